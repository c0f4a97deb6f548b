/*
 * Binds the net radio fragment layout to two view models: the current radio's name goes into a
 * text view, the play button's icon follows playStateLiveData, and the collection button's icon
 * follows the current radio's collect state. Variable setters and LiveData callbacks only set bits
 * in mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits under the
 * lock and rewrites just the views whose masks they hit. Button clicks return through
 * _internalCallbackOnClick with a source id and call into the view models, whose LiveData changes
 * then flow back through onFieldChange to refresh the icons. The constructor ends with
 * invalidateAll so the first pass fills every view and installs the click listeners.
 */
package com.jieli.btsmart.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jieli.btsmart.BR;
import com.jieli.btsmart.R;

/**
 * Implements the click Listener so both buttons funnel into one _internalCallbackOnClick, told
 * apart by the source id each OnClickListener was built with.
 */
public class FragmentNetRadioBindingImpl extends FragmentNetRadioBinding implements com.jieli.btsmart.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts, so mapBindings has no nested bindings to create for this
     * layout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that carry no binding expression to their slot in the bindings array,
     * so mapBindings can still find them by id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These slot numbers must match the indexes the private constructor casts: for example
        // R.id.cl_net_control is stored in slot 4, which is passed on as a ConstraintLayout, and
        // R.id.nav_view goes in slot 8, passed as the CommonTabLayout; slots 0 to 3 are filled
        // from the views that carry expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_net_control, 4);
        sViewsWithIds.put(R.id.iv_net_control_logo, 5);
        sViewsWithIds.put(R.id.vp2_net_radio, 6);
        sViewsWithIds.put(R.id.fl_cover, 7);
        sViewsWithIds.put(R.id.nav_view, 8);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * mCallback2 carries source id 1 and is set on the play button; mCallback3 carries source id 2
     * and is set on the collection button.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public FragmentNetRadioBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, indexes 0 to 8, cover the four expression views and the five ids in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentNetRadioBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of LiveData slots this binding observes: 0 for the collect state, 1
        // for the current radio and 2 for the play state, matching the cases of onFieldChange. The
        // views after it must follow the superclass constructor's parameter order.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (com.flyco.tablayout.CommonTabLayout) bindings[8]
            , (androidx.viewpager2.widget.ViewPager2) bindings[6]
            );
        // Clears the tags on the expression views now that they are held in fields.
        this.clLayout.setTag(null);
        this.ibNetControlCollection.setTag(null);
        this.ibNetControlPlay.setTag(null);
        // The superclass has no field for the name text view, so this class keeps its own
        // reference.
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        // Ties this binding to the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback2 = new com.jieli.btsmart.generated.callback.OnClickListener(this, 1);
        mCallback3 = new com.jieli.btsmart.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x20 alone. That bit is inside every mask executeBindings tests
     * (0x2b, 0x2c, 0x2a and 0x20), so the next pass recomputes the name and both icons and
     * reattaches the listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means a pass is still due; there are no child bindings to consult.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes by BR id to the matching setter and returns false for an id this layout does not
     * declare, leaving the binding untouched.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.netRadioViewModel == variableId) {
            setNetRadioViewModel((com.jieli.btsmart.viewmodel.NetRadioViewModel) variable);
        }
        else if (BR.netRadioDetailsViewModel == variableId) {
            setNetRadioDetailsViewModel((com.jieli.btsmart.viewmodel.NetRadioDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the view model and sets bit 0x8, which lies in masks 0x2b, 0x2c and 0x2a, so the
     * name, both icons and all three LiveData registrations are redone. A null view model makes
     * every read below yield null or false.
     */
    @Override
    public void setNetRadioViewModel(@Nullable com.jieli.btsmart.viewmodel.NetRadioViewModel NetRadioViewModel) {
        this.mNetRadioViewModel = NetRadioViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.netRadioViewModel);
        super.requestRebind();
    }
    /**
     * Sets bit 0x10, which no mask in executeBindings contains, so this call alone rewrites no
     * view; the details view model is read only when the collection button is clicked.
     */
    @Override
    public void setNetRadioDetailsViewModel(@Nullable com.jieli.btsmart.viewmodel.NetRadioDetailsViewModel NetRadioDetailsViewModel) {
        this.mNetRadioDetailsViewModel = NetRadioDetailsViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.netRadioDetailsViewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration. Each handler turns a LiveData
     * change into its dirty bit and returns true so a rebind follows; an unknown slot returns
     * false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNetRadioViewModelCurrentPlayRadioInfoLiveDataCollectStateLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeNetRadioViewModelCurrentPlayRadioInfoLiveData((androidx.lifecycle.MutableLiveData<com.jieli.jl_http.bean.NetRadioListInfo>) object, fieldId);
            case 2 :
                return onChangeNetRadioViewModelPlayStateLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * A collect state change sets 0x1, which is only in mask 0x2b, so the collection icon is
     * recomputed. Because 0x1 is outside 0x2a, the name is not rewritten.
     */
    private boolean onChangeNetRadioViewModelCurrentPlayRadioInfoLiveDataCollectStateLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> NetRadioViewModelCurrentPlayRadioInfoLiveDataCollectStateLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * A new current radio sets 0x2, which is in masks 0x2b and 0x2a, so the name and the
     * collection icon refresh and the observer moves to the new radio's collect state LiveData.
     */
    private boolean onChangeNetRadioViewModelCurrentPlayRadioInfoLiveData(androidx.lifecycle.MutableLiveData<com.jieli.jl_http.bean.NetRadioListInfo> NetRadioViewModelCurrentPlayRadioInfoLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * A play state change sets 0x4, found only in mask 0x2c, so just the play icon is redrawn.
     */
    private boolean onChangeNetRadioViewModelPlayStateLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> NetRadioViewModelPlayStateLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and zeroes the flags inside the lock, so a change that lands during this pass sets
     * fresh bits and gets its own pass instead of being wiped.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String netRadioViewModelCurrentPlayRadioInfoLiveDataValueName = null;
        androidx.lifecycle.MutableLiveData<com.jieli.jl_http.bean.NetRadioListInfo> netRadioViewModelCurrentPlayRadioInfoLiveData = null;
        java.lang.Boolean netRadioViewModelCurrentPlayRadioInfoLiveDataCollectStateLiveDataValue = null;
        com.jieli.jl_http.bean.NetRadioListInfo netRadioViewModelCurrentPlayRadioInfoLiveDataValue = null;
        com.jieli.btsmart.viewmodel.NetRadioViewModel netRadioViewModel = mNetRadioViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> netRadioViewModelCurrentPlayRadioInfoLiveDataCollectStateLiveData = null;
        java.lang.Boolean netRadioViewModelPlayStateLiveDataValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> netRadioViewModelPlayStateLiveData = null;
        com.jieli.btsmart.viewmodel.NetRadioDetailsViewModel netRadioDetailsViewModel = mNetRadioDetailsViewModel;
        boolean netRadioViewModelCurrentPlayRadioInfoLiveDataCollectStateLiveDataValueJavaLangBooleanFalse = false;
        android.graphics.drawable.Drawable netRadioDetailsViewModelDrawableNetRadioViewModelCollectionJavaLangBooleanTrueIbNetControlCollectionAndroidDrawableIc_net_radio_collection_sol = null;
        android.graphics.drawable.Drawable netRadioViewModelPlayStateLiveDataValueIbNetControlPlayAndroidDrawableIc_net_radio_pauseIbNetControlPlayAndroidDrawableIc_net_radio_play = null;

        // Collection icon block, entered for bits 0x1, 0x2, 0x8 or 0x20. For example, a play state
        // change alone gives 0x4 & 0x2b = 0 and skips this block.
        if ((dirtyFlags & 0x2bL) != 0) {


                if (netRadioViewModel != null) {
                    // read netRadioViewModel.currentPlayRadioInfoLiveData
                    netRadioViewModelCurrentPlayRadioInfoLiveData = netRadioViewModel.currentPlayRadioInfoLiveData;
                }
                // The registration for slot 1 is updated before the value is read, so the observer
                // tracks the LiveData of the view model now set; passing null stops observing the
                // old one.
                updateLiveDataRegistration(1, netRadioViewModelCurrentPlayRadioInfoLiveData);


                if (netRadioViewModelCurrentPlayRadioInfoLiveData != null) {
                    // read netRadioViewModel.currentPlayRadioInfoLiveData.value
                    netRadioViewModelCurrentPlayRadioInfoLiveDataValue = netRadioViewModelCurrentPlayRadioInfoLiveData.getValue();
                }


                // The name is read only for bits 0x2, 0x8 or 0x20. A bare collect state change
                // (0x1) still walks this block but leaves the name unread and, at the end,
                // unwritten.
                if ((dirtyFlags & 0x2aL) != 0) {



                        if (netRadioViewModelCurrentPlayRadioInfoLiveDataValue != null) {
                            // read netRadioViewModel.currentPlayRadioInfoLiveData.value.name
                            netRadioViewModelCurrentPlayRadioInfoLiveDataValueName = netRadioViewModelCurrentPlayRadioInfoLiveDataValue.getName();
                        }
                }

                if (netRadioViewModelCurrentPlayRadioInfoLiveDataValue != null) {
                    // read netRadioViewModel.currentPlayRadioInfoLiveData.value.collectStateLiveData
                    netRadioViewModelCurrentPlayRadioInfoLiveDataCollectStateLiveData = netRadioViewModelCurrentPlayRadioInfoLiveDataValue.getCollectStateLiveData();
                }
            // Slot 0 follows the collect state LiveData of whichever radio is current. With no
            // current radio it becomes null, and the old radio's state is no longer observed.
            updateLiveDataRegistration(0, netRadioViewModelCurrentPlayRadioInfoLiveDataCollectStateLiveData);


                if (netRadioViewModelCurrentPlayRadioInfoLiveDataCollectStateLiveData != null) {
                    // read netRadioViewModel.currentPlayRadioInfoLiveData.value.collectStateLiveData.value
                    netRadioViewModelCurrentPlayRadioInfoLiveDataCollectStateLiveDataValue = netRadioViewModelCurrentPlayRadioInfoLiveDataCollectStateLiveData.getValue();
                }


                // read safeUnbox(netRadioViewModel.currentPlayRadioInfoLiveData.value.collectStateLiveData.value)
                netRadioViewModelCurrentPlayRadioInfoLiveDataCollectStateLiveDataValueJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(netRadioViewModelCurrentPlayRadioInfoLiveDataCollectStateLiveDataValue);
            // Records in the local flags which drawable branch was taken: 0x200 for a collected
            // radio, 0x100 otherwise.
            if((dirtyFlags & 0x2bL) != 0) {
                // safeUnbox turns a null Boolean into false, so a missing radio or an unset
                // collect state shows ic_net_radio_collection_nor.
                if(netRadioViewModelCurrentPlayRadioInfoLiveDataCollectStateLiveDataValueJavaLangBooleanFalse) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read netRadioViewModel.currentPlayRadioInfoLiveData.value.collectStateLiveData.value ? @drawable/ic_net_radio_collection_sel : @drawable/ic_net_radio_collection_nor
                netRadioDetailsViewModelDrawableNetRadioViewModelCollectionJavaLangBooleanTrueIbNetControlCollectionAndroidDrawableIc_net_radio_collection_sol = androidx.appcompat.content.res.AppCompatResources.getDrawable(ibNetControlCollection.getContext(), netRadioViewModelCurrentPlayRadioInfoLiveDataCollectStateLiveDataValueJavaLangBooleanFalse ? R.drawable.ic_net_radio_collection_sel : R.drawable.ic_net_radio_collection_nor);
        }
        // Play icon block, entered for bits 0x4, 0x8 or 0x20.
        if ((dirtyFlags & 0x2cL) != 0) {



                if (netRadioViewModel != null) {
                    // read netRadioViewModel.playStateLiveData
                    netRadioViewModelPlayStateLiveData = netRadioViewModel.playStateLiveData;
                }
            // Slot 2 is re-pointed to the current playStateLiveData before its value is read, the
            // same way slot 1 is above.
            updateLiveDataRegistration(2, netRadioViewModelPlayStateLiveData);


                if (netRadioViewModelPlayStateLiveData != null) {
                    // read netRadioViewModel.playStateLiveData.value
                    netRadioViewModelPlayStateLiveDataValue = netRadioViewModelPlayStateLiveData.getValue();
                }


                // read safeUnbox(netRadioViewModel.playStateLiveData.value)
                netRadioViewModelPlayStateLiveDataValue = androidx.databinding.ViewDataBinding.safeUnbox(netRadioViewModelPlayStateLiveDataValue);
            if((dirtyFlags & 0x2cL) != 0) {
                // A true play state picks ic_net_radio_pause and false picks ic_net_radio_play; a
                // null value unboxes to false and also shows the play icon. 0x80 and 0x40 record
                // which branch was chosen.
                if(netRadioViewModelPlayStateLiveDataValue) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read netRadioViewModel.playStateLiveData.value ? @drawable/ic_net_radio_pause : @drawable/ic_net_radio_play
                netRadioViewModelPlayStateLiveDataValueIbNetControlPlayAndroidDrawableIc_net_radio_pauseIbNetControlPlayAndroidDrawableIc_net_radio_play = androidx.appcompat.content.res.AppCompatResources.getDrawable(ibNetControlPlay.getContext(), netRadioViewModelPlayStateLiveDataValue ? R.drawable.ic_net_radio_pause : R.drawable.ic_net_radio_play);
        }
        // Listeners are attached only on a full invalidation, since among the setters and change
        // handlers only invalidateAll sets bit 0x20.
        if ((dirtyFlags & 0x20L) != 0) {

            this.ibNetControlCollection.setOnClickListener(mCallback3);
            this.ibNetControlPlay.setOnClickListener(mCallback2);
        }
        // Views are written only after every value is computed, each under the same mask as its
        // computation, so a skipped block never pushes its null default onto a view.
        if ((dirtyFlags & 0x2bL) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ibNetControlCollection, netRadioDetailsViewModelDrawableNetRadioViewModelCollectionJavaLangBooleanTrueIbNetControlCollectionAndroidDrawableIc_net_radio_collection_sol);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ibNetControlPlay, netRadioViewModelPlayStateLiveDataValueIbNetControlPlayAndroidDrawableIc_net_radio_pauseIbNetControlPlayAndroidDrawableIc_net_radio_play);
        }
        // The name is written for bits 0x2, 0x8 or 0x20 and is null when no radio is current.
        if ((dirtyFlags & 0x2aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, netRadioViewModelCurrentPlayRadioInfoLiveDataValueName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // netRadioViewModel != null
        boolean netRadioViewModelJavaLangObjectNull = false;
        // netRadioDetailsViewModel
        com.jieli.btsmart.viewmodel.NetRadioDetailsViewModel netRadioDetailsViewModel = mNetRadioDetailsViewModel;
        // netRadioViewModel
        com.jieli.btsmart.viewmodel.NetRadioViewModel netRadioViewModel = mNetRadioViewModel;
        // netRadioViewModel.currentPlayRadioInfoLiveData
        androidx.lifecycle.MutableLiveData<com.jieli.jl_http.bean.NetRadioListInfo> netRadioViewModelCurrentPlayRadioInfoLiveData = null;
        // netRadioViewModel != null
        boolean netRadioViewModelJavaLangObjectNull1 = false;
        // netRadioViewModel.currentPlayRadioInfoLiveData.value
        com.jieli.jl_http.bean.NetRadioListInfo netRadioViewModelCurrentPlayRadioInfoLiveDataValue = null;
        // netRadioViewModel.currentPlayRadioInfoLiveData != null
        boolean netRadioViewModelCurrentPlayRadioInfoLiveDataJavaLangObjectNull1 = false;
        // netRadioViewModel.currentPlayRadioInfoLiveData.value != null
        boolean netRadioViewModelCurrentPlayRadioInfoLiveDataValueJavaLangObjectNull = false;
        // netRadioViewModel.currentPlayRadioInfoLiveData.value.collectStateLiveData
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> netRadioViewModelCurrentPlayRadioInfoLiveDataCollectStateLiveData = null;
        // netRadioViewModel.currentPlayRadioInfoLiveData.value.collectStateLiveData != null
        boolean netRadioViewModelCurrentPlayRadioInfoLiveDataCollectStateLiveDataJavaLangObjectNull = false;
        // netRadioViewModel.currentPlayRadioInfoLiveData.value.collectStateLiveData.value
        java.lang.Boolean netRadioViewModelCurrentPlayRadioInfoLiveDataCollectStateLiveDataValue = null;
        // netRadioViewModel.currentPlayRadioInfoLiveData.value.collectStateLiveData.value
        boolean netRadioViewModelCurrentPlayRadioInfoLiveDataCollectStateLiveDataValueJavaLangBooleanFalse = false;


        // sourceId is the id each OnClickListener was built with: 1 for the play button, 2 for the
        // collection button. The view models were copied into locals above, so the whole click
        // works with one pair of instances.
        switch(sourceId) {
            // Walks from netRadioViewModel to its currentPlayRadioInfoLiveData, then to that value
            // and its collectStateLiveData, and does nothing if any link is null.
            case 2: {
                // netRadioViewModel != null
                netRadioViewModelJavaLangObjectNull1 = (netRadioViewModel) != (null);
                if (netRadioViewModelJavaLangObjectNull1) {



                    if (netRadioViewModel != null) {
                        // read netRadioViewModel.currentPlayRadioInfoLiveData
                        netRadioViewModelCurrentPlayRadioInfoLiveData = netRadioViewModel.currentPlayRadioInfoLiveData;
                    }


                    // netRadioViewModel.currentPlayRadioInfoLiveData != null
                    netRadioViewModelCurrentPlayRadioInfoLiveDataJavaLangObjectNull1 = (netRadioViewModelCurrentPlayRadioInfoLiveData) != (null);
                    if (netRadioViewModelCurrentPlayRadioInfoLiveDataJavaLangObjectNull1) {



                        if (netRadioViewModelCurrentPlayRadioInfoLiveData != null) {
                            // read netRadioViewModel.currentPlayRadioInfoLiveData.value
                            netRadioViewModelCurrentPlayRadioInfoLiveDataValue = netRadioViewModelCurrentPlayRadioInfoLiveData.getValue();
                        }


                        // netRadioViewModel.currentPlayRadioInfoLiveData.value != null
                        netRadioViewModelCurrentPlayRadioInfoLiveDataValueJavaLangObjectNull = (netRadioViewModelCurrentPlayRadioInfoLiveDataValue) != (null);
                        if (netRadioViewModelCurrentPlayRadioInfoLiveDataValueJavaLangObjectNull) {



                            if (netRadioViewModelCurrentPlayRadioInfoLiveDataValue != null) {
                                // read netRadioViewModel.currentPlayRadioInfoLiveData.value.collectStateLiveData
                                netRadioViewModelCurrentPlayRadioInfoLiveDataCollectStateLiveData = netRadioViewModelCurrentPlayRadioInfoLiveDataValue.getCollectStateLiveData();
                            }


                            // netRadioViewModel.currentPlayRadioInfoLiveData.value.collectStateLiveData != null
                            netRadioViewModelCurrentPlayRadioInfoLiveDataCollectStateLiveDataJavaLangObjectNull = (netRadioViewModelCurrentPlayRadioInfoLiveDataCollectStateLiveData) != (null);
                            if (netRadioViewModelCurrentPlayRadioInfoLiveDataCollectStateLiveDataJavaLangObjectNull) {



                                if (netRadioViewModelCurrentPlayRadioInfoLiveDataCollectStateLiveData != null) {
                                    // read netRadioViewModel.currentPlayRadioInfoLiveData.value.collectStateLiveData.value
                                    netRadioViewModelCurrentPlayRadioInfoLiveDataCollectStateLiveDataValue = netRadioViewModelCurrentPlayRadioInfoLiveDataCollectStateLiveData.getValue();
                                }


                                    // read netRadioViewModel.currentPlayRadioInfoLiveData.value.collectStateLiveData.value == true
                                    netRadioViewModelCurrentPlayRadioInfoLiveDataCollectStateLiveDataValueJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(netRadioViewModelCurrentPlayRadioInfoLiveDataCollectStateLiveDataValue);
                                    // Toggles the collection: a true collect state removes the
                                    // current radio through deleteCollectedRadio, while false or
                                    // null adds it through addCollectRadio. Without a details view
                                    // model nothing happens.
                                    if (netRadioViewModelCurrentPlayRadioInfoLiveDataCollectStateLiveDataValueJavaLangBooleanFalse) {
                                        // netRadioDetailsViewModel != null
                                        boolean netRadioDetailsViewModelJavaLangObjectNull = false;



                                        netRadioDetailsViewModelJavaLangObjectNull = (netRadioDetailsViewModel) != (null);
                                        if (netRadioDetailsViewModelJavaLangObjectNull) {


                                            // This method does not touch the icon; the icon
                                            // changes only when the observed collect state
                                            // LiveData reports a change through slot 0.
                                            netRadioDetailsViewModel.deleteCollectedRadio(netRadioViewModelCurrentPlayRadioInfoLiveDataValue);
                                        }
                                    }
                                    else {
                                        // netRadioDetailsViewModel != null
                                        boolean netRadioDetailsViewModelJavaLangObjectNull1 = false;



                                        netRadioDetailsViewModelJavaLangObjectNull1 = (netRadioDetailsViewModel) != (null);
                                        if (netRadioDetailsViewModelJavaLangObjectNull1) {


                                            netRadioDetailsViewModel.addCollectRadio(netRadioViewModelCurrentPlayRadioInfoLiveDataValue);
                                        }
                                    }
                            }
                        }
                    }
                }
                break;
            }
            // Play button: asks the view model to toggle playback. The icon updates only through
            // playStateLiveData in slot 2.
            case 1: {
                // netRadioViewModel != null
                netRadioViewModelJavaLangObjectNull = (netRadioViewModel) != (null);



                if (netRadioViewModelJavaLangObjectNull) {


                    netRadioViewModel.playOrPause();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): netRadioViewModel.currentPlayRadioInfoLiveData.value.collectStateLiveData
        flag 1 (0x2L): netRadioViewModel.currentPlayRadioInfoLiveData
        flag 2 (0x4L): netRadioViewModel.playStateLiveData
        flag 3 (0x8L): netRadioViewModel
        flag 4 (0x10L): netRadioDetailsViewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): netRadioViewModel.playStateLiveData.value ? @drawable/ic_net_radio_pause : @drawable/ic_net_radio_play
        flag 7 (0x80L): netRadioViewModel.playStateLiveData.value ? @drawable/ic_net_radio_pause : @drawable/ic_net_radio_play
        flag 8 (0x100L): netRadioViewModel.currentPlayRadioInfoLiveData.value.collectStateLiveData.value ? @drawable/ic_net_radio_collection_sel : @drawable/ic_net_radio_collection_nor
        flag 9 (0x200L): netRadioViewModel.currentPlayRadioInfoLiveData.value.collectStateLiveData.value ? @drawable/ic_net_radio_collection_sel : @drawable/ic_net_radio_collection_nor
    flag mapping end*/
}
