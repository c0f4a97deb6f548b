/*
 * Binds a one-label row whose text switches between a finished string and a manage string,
 * following a Boolean LiveData. setManageState registers the LiveData in observation slot 0,
 * stores it and raises bit 0x1. A whole-value change on that LiveData raises the same bit through
 * onFieldChange. executeBindings takes and clears the bits under the lock; when any bit of 0x3 is
 * set, it reads the current value and sets the label text.
 */
package com.jieli.btsmart.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jieli.btsmart.BR;
import com.jieli.btsmart.R;

public class ItemRegionCollectManageBindingImpl extends ItemRegionCollectManageBinding  {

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
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ItemRegionCollectManageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 2 views: index 0 is the root LinearLayout and index 1 is the label
        // TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemRegionCollectManageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used for the manageState LiveData.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // invalidateAll sets 0x2, so the first pass fills the label even if manageState is never
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit. A plain assignment suffices, since executeBindings
                // tests only mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only manageState is accepted; any other id returns false.
        if (BR.manageState == variableId) {
            setManageState((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setManageState(@Nullable androidx.lifecycle.MutableLiveData<java.lang.Boolean> ManageState) {
        // Registration happens before the field is stored. Passing null clears slot 0, so a
        // removed LiveData stops driving the label.
        updateLiveDataRegistration(0, (androidx.lifecycle.MutableLiveData<java.lang.Boolean>) ManageState);
        this.mManageState = ManageState;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.manageState);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeManageState((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeManageState(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ManageState, int fieldId) {
        // Only a whole-value change marks the label dirty; other field ids return false.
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
            dirtyFlags = mDirtyFlags;
            // Reading and clearing under the lock keeps a setter call made during this pass for
            // the next pass.
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> manageState = mManageState;
        java.lang.Boolean manageStateGetValue = null;
        java.lang.String mboundView1AndroidStringDevicePairedFinishMboundView1AndroidStringManage = null;
        boolean manageStateValue = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null LiveData and a null value both unbox to false, so the label shows the
                // manage string. Only a true value selects device_paired_finish.
                if (manageState != null) {
                    // read manageState.getValue()
                    manageStateGetValue = manageState.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(manageState.getValue())
                manageStateValue = androidx.databinding.ViewDataBinding.safeUnbox(manageStateGetValue);
            if((dirtyFlags & 0x3L) != 0) {
                if(manageStateValue) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read androidx.databinding.ViewDataBinding.safeUnbox(manageState.getValue()) ? @string/device_paired_finish : @string/manage
                mboundView1AndroidStringDevicePairedFinishMboundView1AndroidStringManage = ((manageStateValue) ? (mboundView1.getResources().getString(R.string.device_paired_finish)) : (mboundView1.getResources().getString(R.string.manage)));
        }
        // The text is set after every setter call, every LiveData value change and every full
        // refresh, since each of these sets a bit inside 0x3.
        if ((dirtyFlags & 0x3L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, mboundView1AndroidStringDevicePairedFinishMboundView1AndroidStringManage);
        }
    }
    /**
     * Starts with all bits set; the constructor's invalidateAll replaces this with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
