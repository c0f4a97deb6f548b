/*
 * Binds the current region item: its text view shows the name from
 * NetRadioDetailsViewModel.browseRegionLiveData, and its image view shows an up or down arrow from
 * NetRadioViewModel.dropDownState. Setters and the two LiveData callbacks set bits in mDirtyFlags
 * and request a rebind. executeBindings clears the bits under the lock and redraws only what the
 * masks 0x15 (arrow) and 0x1a (name) select. invalidateAll in the constructor makes the first pass
 * fill both views, and no clicks are handled here.
 */
package com.jieli.btsmart.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jieli.btsmart.BR;
import com.jieli.btsmart.R;

public class ItemCurrentRegionBindingImpl extends ItemCurrentRegionBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Both tables are null because there are no included layouts and no id-only views, so all
     * three views are found through their tags in slots 0 to 2.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;

    public ItemCurrentRegionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemCurrentRegionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two LiveData slots are observed, 0 for dropDownState and 1 for browseRegionLiveData,
        // matching the cases of onFieldChange.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only 0x10, which belongs to both 0x15 and 0x1a, so the next pass redraws the arrow and
     * the name.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // A pass is pending whenever any bit remains set.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts the same two variables as the net radio fragment binding; any other id returns
        // false.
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
     * Bit 0x4 lies only in mask 0x15, so a new NetRadioViewModel refreshes only the arrow and its
     * dropDownState registration.
     */
    @Override
    public void setNetRadioViewModel(@Nullable com.jieli.btsmart.viewmodel.NetRadioViewModel NetRadioViewModel) {
        this.mNetRadioViewModel = NetRadioViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.netRadioViewModel);
        super.requestRebind();
    }
    /**
     * Bit 0x8 lies only in mask 0x1a, so a new details view model refreshes only the region name
     * and its registration.
     */
    @Override
    public void setNetRadioDetailsViewModel(@Nullable com.jieli.btsmart.viewmodel.NetRadioDetailsViewModel NetRadioDetailsViewModel) {
        this.mNetRadioDetailsViewModel = NetRadioDetailsViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.netRadioDetailsViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers come from the updateLiveDataRegistration calls in executeBindings. Each
        // change sets its bit and returns true to request a rebind; other slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeNetRadioViewModelDropDownState((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeNetRadioDetailsViewModelBrowseRegionLiveData((androidx.lifecycle.MutableLiveData<com.jieli.jl_http.bean.NetRadioRegionInfo>) object, fieldId);
        }
        return false;
    }
    /**
     * Bit 0x1 reaches only the arrow mask 0x15.
     */
    private boolean onChangeNetRadioViewModelDropDownState(androidx.lifecycle.MutableLiveData<java.lang.Boolean> NetRadioViewModelDropDownState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 reaches only the name mask 0x1a.
     */
    private boolean onChangeNetRadioDetailsViewModelBrowseRegionLiveData(androidx.lifecycle.MutableLiveData<com.jieli.jl_http.bean.NetRadioRegionInfo> NetRadioDetailsViewModelBrowseRegionLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the flags in one locked step so that changes arriving during the pass
        // are kept for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean netRadioViewModelDropDownStateValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> netRadioViewModelDropDownState = null;
        java.lang.String netRadioDetailsViewModelBrowseRegionLiveDataValueName = null;
        android.graphics.drawable.Drawable netRadioViewModelDropDownStateAndroidDrawableIcUpArrowsBlackAndroidDrawableIcDownArrowsBlack = null;
        boolean netRadioViewModelDropDownStateValueJavaLangBooleanTrueBoolean = false;
        com.jieli.btsmart.viewmodel.NetRadioDetailsViewModel netRadioDetailsViewModel = mNetRadioDetailsViewModel;
        com.jieli.btsmart.viewmodel.NetRadioViewModel netRadioViewModel = mNetRadioViewModel;
        androidx.lifecycle.MutableLiveData<com.jieli.jl_http.bean.NetRadioRegionInfo> netRadioDetailsViewModelBrowseRegionLiveData = null;
        com.jieli.jl_http.bean.NetRadioRegionInfo netRadioDetailsViewModelBrowseRegionLiveDataValue = null;

        // Arrow block, entered for bits 0x1, 0x4 or 0x10. For example, a region change alone (0x2)
        // gives 0x2 & 0x15 = 0 and skips it.
        if ((dirtyFlags & 0x15L) != 0) {



                if (netRadioViewModel != null) {
                    // read netRadioViewModel.dropDownState
                    netRadioViewModelDropDownState = netRadioViewModel.dropDownState;
                }
            // Re-points slot 0 at the current dropDownState before reading it, and stops observing
            // when the view model is null.
            updateLiveDataRegistration(0, netRadioViewModelDropDownState);


                if (netRadioViewModelDropDownState != null) {
                    // read netRadioViewModel.dropDownState.value
                    netRadioViewModelDropDownStateValue = netRadioViewModelDropDownState.getValue();
                }


                // read safeUnbox(netRadioViewModel.dropDownState.value)
                netRadioViewModelDropDownStateValueJavaLangBooleanTrueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(netRadioViewModelDropDownStateValue);
            if((dirtyFlags & 0x15L) != 0) {
                // A true value picks ic_up_arrows_black, and false or a null value (unboxed to
                // false) picks ic_down_arrows_black; 0x40 and 0x20 record the branch.
                if(netRadioViewModelDropDownStateValueJavaLangBooleanTrueBoolean) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read netRadioViewModel.dropDownState.value ? @drawable/ic_up_arrows_black : @drawable/ic_down_arrows_black
                netRadioViewModelDropDownStateAndroidDrawableIcUpArrowsBlackAndroidDrawableIcDownArrowsBlack = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView2.getContext(), netRadioViewModelDropDownStateValueJavaLangBooleanTrueBoolean ? R.drawable.ic_up_arrows_black : R.drawable.ic_down_arrows_black);
        }
        // Name block, entered for bits 0x2, 0x8 or 0x10; a null view model, LiveData or region
        // leaves the name null.
        if ((dirtyFlags & 0x1aL) != 0) {



                if (netRadioDetailsViewModel != null) {
                    // read netRadioDetailsViewModel.browseRegionLiveData
                    netRadioDetailsViewModelBrowseRegionLiveData = netRadioDetailsViewModel.browseRegionLiveData;
                }
            // Slot 1 follows the browseRegionLiveData of the details view model now set.
            updateLiveDataRegistration(1, netRadioDetailsViewModelBrowseRegionLiveData);


                if (netRadioDetailsViewModelBrowseRegionLiveData != null) {
                    // read netRadioDetailsViewModel.browseRegionLiveData.value
                    netRadioDetailsViewModelBrowseRegionLiveDataValue = netRadioDetailsViewModelBrowseRegionLiveData.getValue();
                }


                if (netRadioDetailsViewModelBrowseRegionLiveDataValue != null) {
                    // read netRadioDetailsViewModel.browseRegionLiveData.value.name
                    netRadioDetailsViewModelBrowseRegionLiveDataValueName = netRadioDetailsViewModelBrowseRegionLiveDataValue.getName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x1aL) != 0) {

            // Writes happen after both computations, each guarded by its own mask, so a view whose
            // inputs did not change keeps its content.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, netRadioDetailsViewModelBrowseRegionLiveDataValueName);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView2, netRadioViewModelDropDownStateAndroidDrawableIcUpArrowsBlackAndroidDrawableIcDownArrowsBlack);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): netRadioViewModel.dropDownState
        flag 1 (0x2L): netRadioDetailsViewModel.browseRegionLiveData
        flag 2 (0x4L): netRadioViewModel
        flag 3 (0x8L): netRadioDetailsViewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): netRadioViewModel.dropDownState.value ? @drawable/ic_up_arrows_black : @drawable/ic_down_arrows_black
        flag 6 (0x40L): netRadioViewModel.dropDownState.value ? @drawable/ic_up_arrows_black : @drawable/ic_down_arrows_black
    flag mapping end*/
}
