/*
 * Binds one region row of a net radio list to a single text view. The row shows the region's name.
 * When the view model's currently browsed region has the same id, the row is marked selected with
 * white text; otherwise it shows black text. Tapping the text view passes this row's region to the
 * view model as the new browsed region. Setters and the observed LiveData only raise bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * instance lock and refreshes only the view properties the bits cover.
 */
package com.jieli.btsmart.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jieli.btsmart.BR;
import com.jieli.btsmart.R;

/**
 * Implements the click listener interface so the one callback object made in the constructor
 * routes every click back into _internalCallbackOnClick.
 */
public class ItemNetRadioRegionBindingImpl extends ItemNetRadioRegionBinding implements com.jieli.btsmart.generated.callback.OnClickListener.Listener {

    /**
     * Both tables stay null, so mapBindings works with no included layouts and no id table.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;

    public ItemNetRadioRegionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 2 views into the array: index 0 is the root ConstraintLayout and
        // index 1 is the text view handed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemNetRadioRegionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots. Slot 0 is used for the view model's
        // browseRegionLiveData.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            );
        this.btItemFreqCollect.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback14 = new com.jieli.btsmart.generated.callback.OnClickListener(this, 1);
        // Sets only 0x8, the full-refresh bit, so the first executeBindings computes selection,
        // colour and text and attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment is enough, because 0x8 alone passes every mask tested in
                // executeBindings (0xf, 0xc and 0x8).
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for variable ids this layout does not declare, so the caller can tell the
        // value was not applied.
        boolean variableSet = true;
        if (BR.netRadioDetailsViewModel == variableId) {
            setNetRadioDetailsViewModel((com.jieli.btsmart.viewmodel.NetRadioDetailsViewModel) variable);
        }
        else if (BR.regionInfo == variableId) {
            setRegionInfo((com.jieli.jl_http.bean.NetRadioRegionInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNetRadioDetailsViewModel(@Nullable com.jieli.btsmart.viewmodel.NetRadioDetailsViewModel NetRadioDetailsViewModel) {
        this.mNetRadioDetailsViewModel = NetRadioDetailsViewModel;
        synchronized(this) {
            // 0x2 falls only inside mask 0xf. When only the view model is set, dirty is 0x2 and
            // 0x2 & 0xc is 0, so selection and colour are recomputed but the name is not re-read.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.netRadioDetailsViewModel);
        super.requestRebind();
    }
    @Override
    public void setRegionInfo(@Nullable com.jieli.jl_http.bean.NetRadioRegionInfo RegionInfo) {
        this.mRegionInfo = RegionInfo;
        synchronized(this) {
            // 0x4 lies in both 0xf and 0xc, so a new region recomputes selection, colour and name.
            // It does not re-attach the click listener, because 0x8 is not set.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.regionInfo);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is observed; a change reported for any other slot returns false and triggers
        // no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeNetRadioDetailsViewModelBrowseRegionLiveData((androidx.lifecycle.MutableLiveData<com.jieli.jl_http.bean.NetRadioRegionInfo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNetRadioDetailsViewModelBrowseRegionLiveData(androidx.lifecycle.MutableLiveData<com.jieli.jl_http.bean.NetRadioRegionInfo> NetRadioDetailsViewModelBrowseRegionLiveData, int fieldId) {
        // Only a whole-value change (BR._all) of the LiveData marks 0x1; any other field id
        // returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock means a setter running during this pass sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied into locals so the whole pass uses one view model and one region, even
        // if setters run meanwhile.
        com.jieli.btsmart.viewmodel.NetRadioDetailsViewModel netRadioDetailsViewModel = mNetRadioDetailsViewModel;
        com.jieli.jl_http.bean.NetRadioRegionInfo regionInfo = mRegionInfo;
        java.lang.String regionInfoName = null;
        boolean netRadioDetailsViewModelBrowseRegionLiveDataRegionInfoId = false;
        int btItemFreqCollectAndroidColorWhiteRegionInfoIdEqualsBtItemFreqCollectAndroidColorBlackRegionInfoIdJavaLangStringBtItemFreqCollectAndroidColorBlackFlitStraightBrowse = 0;
        androidx.lifecycle.MutableLiveData<com.jieli.jl_http.bean.NetRadioRegionInfo> netRadioDetailsViewModelBrowseRegionLiveData = null;
        java.lang.String regionInfoId = null;
        com.jieli.jl_http.bean.NetRadioRegionInfo netRadioDetailsViewModelBrowseRegionLiveDataValue = null;
        java.lang.String netRadioDetailsViewModelBrowseRegionLiveDataValueId = null;

        // Example: with a browsed region id of 3 and a row id of 3, selected is true and the text
        // is white. If the browsed value or its id is null, selected is false and the text is
        // black, even when the row id is null too.
        if ((dirtyFlags & 0xfL) != 0) {



                if (netRadioDetailsViewModel != null) {
                    // read NetRadioDetailsViewModel.browseRegionLiveData
                    netRadioDetailsViewModelBrowseRegionLiveData = netRadioDetailsViewModel.browseRegionLiveData;
                }
                // Re-registering slot 0 on each pass moves observation to the current view model's
                // LiveData, or drops it when the view model is null.
                updateLiveDataRegistration(0, netRadioDetailsViewModelBrowseRegionLiveData);


                if (regionInfo != null) {
                    // read regionInfo.id
                    regionInfoId = regionInfo.getId();
                }
                if (netRadioDetailsViewModelBrowseRegionLiveData != null) {
                    // read NetRadioDetailsViewModel.browseRegionLiveData.value
                    netRadioDetailsViewModelBrowseRegionLiveDataValue = netRadioDetailsViewModelBrowseRegionLiveData.getValue();
                }


                // read (NetRadioDetailsViewModel.browseRegionLiveData.value != null) ? NetRadioDetailsViewModel.browseRegionLiveData.value.id : null
                if (netRadioDetailsViewModelBrowseRegionLiveDataValue != null) {
                    // read NetRadioDetailsViewModel.browseRegionLiveData.value.id
                    netRadioDetailsViewModelBrowseRegionLiveDataValueId = netRadioDetailsViewModelBrowseRegionLiveDataValue.getId();
                }


                // selected when the browsed region's id equals regionInfo.id
                netRadioDetailsViewModelBrowseRegionLiveDataRegionInfoId = netRadioDetailsViewModelBrowseRegionLiveDataValueId != null ? netRadioDetailsViewModelBrowseRegionLiveDataValueId.equals(regionInfoId) : false;
            if((dirtyFlags & 0xfL) != 0) {
                if(netRadioDetailsViewModelBrowseRegionLiveDataRegionInfoId) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // selected ? @color/white_ffffff : @color/black_242424
                btItemFreqCollectAndroidColorWhiteRegionInfoIdEqualsBtItemFreqCollectAndroidColorBlackRegionInfoIdJavaLangStringBtItemFreqCollectAndroidColorBlackFlitStraightBrowse = androidx.databinding.ViewDataBinding.safeUnbox(netRadioDetailsViewModelBrowseRegionLiveDataRegionInfoId) ? getColorFromResource(btItemFreqCollect, R.color.white_ffffff) : getColorFromResource(btItemFreqCollect, R.color.black_242424);
        }
        // Mask 0xc means the name is recomputed only for a new region (0x4) or a full refresh
        // (0x8). A change of the browsed region alone (0x1) leaves the text untouched.
        if ((dirtyFlags & 0xcL) != 0) {

                if (regionInfo != null) {
                    // read regionInfo.name
                    regionInfoName = regionInfo.getName();
                }
        }
        // The listener is attached only on a full refresh, since mCallback14 never changes.
        if ((dirtyFlags & 0x8L) != 0) {

            this.btItemFreqCollect.setOnClickListener(mCallback14);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // The same boolean drives both the selected state and the text colour, so the two
            // always agree.
            com.jieli.btsmart.util.BindingUtil.setViewSelected(this.btItemFreqCollect, netRadioDetailsViewModelBrowseRegionLiveDataRegionInfoId);
            this.btItemFreqCollect.setTextColor(btItemFreqCollectAndroidColorWhiteRegionInfoIdEqualsBtItemFreqCollectAndroidColorBlackRegionInfoIdJavaLangStringBtItemFreqCollectAndroidColorBlackFlitStraightBrowse);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btItemFreqCollect, regionInfoName);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // netRadioDetailsViewModel
        com.jieli.btsmart.viewmodel.NetRadioDetailsViewModel netRadioDetailsViewModel = mNetRadioDetailsViewModel;
        // netRadioDetailsViewModel != null
        boolean netRadioDetailsViewModelJavaLangObjectNull = false;
        // regionInfo
        com.jieli.jl_http.bean.NetRadioRegionInfo regionInfo = mRegionInfo;



        // A click with no view model does nothing. When a view model is present, a null regionInfo
        // is still passed on.
        netRadioDetailsViewModelJavaLangObjectNull = (netRadioDetailsViewModel) != (null);
        if (netRadioDetailsViewModelJavaLangObjectNull) {




            netRadioDetailsViewModel.setBrowseRegion(regionInfo);
        }
    }
    /**
     * Starts with all bits set; the constructor's invalidateAll then replaces this with 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
