/*
 * Shows two yes/no answers from the WriteViewModel's current SumbitResourceBean as pairs of
 * checked RadioButtons, in one direction only. setVm, a replacement of the resource value or
 * invalidateAll sets a bit in mDirtyFlags and requests a rebind. executeBindings then reads
 * hiddenDanger and environmentalIssues, checking the Yes button for 1 and the No button for 0. No
 * listeners are attached, so taps on the buttons are not written back to the bean.
 */
package com.dravevel.resource.resource.investigation.databinding;

import com.dravevel.resource.resource.investigation.BR;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

public class IncludeResourceWriteSafeInfoBindingImpl extends IncludeResourceWriteSafeInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, mapBindings finds all five views by their binding tags.
        sViewsWithIds = null;
    }

    public IncludeResourceWriteSafeInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private IncludeResourceWriteSafeInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, index 0, for vm.resource. The array order differs from the
        // parameter order: index 1 is the environment Yes button and index 2 the No button, and
        // likewise 3 and 4 for the safe pair.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[0]
            , (RadioButton) bindings[2]
            , (RadioButton) bindings[1]
            , (RadioButton) bindings[4]
            , (RadioButton) bindings[3]
            );
        // Clears the tags used for lookup, stores this binding on the root, and queues the first
        // pass.
        this.llSafe.setTag(null);
        this.rbtnEnvironmentNo.setTag(null);
        this.rbtnEnvironmentYes.setTag(null);
        this.rbtnSafeNo.setTag(null);
        this.rbtnSafeYes.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 2 alone is enough for a full pass, because the read block and the apply
                // block both test the 0x7 mask.
                mDirtyFlags = 0x4L;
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
        if (BR.vm == variableId) {
            setVm((com.dravevel.resource.resource.investigation.model.WriteViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets the vm bit, notifies BR.vm observers and requests a pass that re-reads both answers
     * from the new model.
     */
    public void setVm(@Nullable com.dravevel.resource.resource.investigation.model.WriteViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the resource field registered in executeBindings; with a local field count of
        // 1, no other slot exists.
        switch (localFieldId) {
            case 0 :
                return onChangeVmResource((androidx.databinding.ObservableField<com.dravevel.provider.network.investigation.bean.SumbitResourceBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmResource(androidx.databinding.ObservableField<com.dravevel.provider.network.investigation.bean.SumbitResourceBean> VmResource, int fieldId) {
        switch (fieldId) {
            // Replacing the bean reports BR._all, which sets flag 0 and returns true so a rebind
            // is scheduled; other ids are ignored.
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so changes made during the pass set bits for the next
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean vmResourceEnvironmentalIssuesInt0 = false;
        boolean vmResourceEnvironmentalIssuesInt1 = false;
        boolean vmResourceHiddenDangerInt0 = false;
        boolean vmResourceHiddenDangerInt1 = false;
        int vmResourceGetHiddenDanger = 0;
        int vmResourceGetEnvironmentalIssues = 0;
        com.dravevel.provider.network.investigation.bean.SumbitResourceBean vmResourceGet = null;
        androidx.databinding.ObservableField<com.dravevel.provider.network.investigation.bean.SumbitResourceBean> vmResource = null;
        com.dravevel.resource.resource.investigation.model.WriteViewModel vm = mVm;

        if ((dirtyFlags & 0x7L) != 0) {



                if (vm != null) {
                    // read vm.resource
                    vmResource = vm.getResource();
                }
                // Moves slot 0's listener to the current model's resource field, or releases it
                // when there is none.
                updateRegistration(0, vmResource);


                if (vmResource != null) {
                    // read vm.resource.get()
                    vmResourceGet = vmResource.get();
                }


                // Without a bean, both ints keep their default 0, so each No button ends up
                // checked and each Yes button unchecked.
                if (vmResourceGet != null) {
                    // read vm.resource.get().hiddenDanger
                    vmResourceGetHiddenDanger = vmResourceGet.getHiddenDanger();
                    // read vm.resource.get().environmentalIssues
                    vmResourceGetEnvironmentalIssues = vmResourceGet.getEnvironmentalIssues();
                }


                // read vm.resource.get().hiddenDanger == 0
                vmResourceHiddenDangerInt0 = (vmResourceGetHiddenDanger) == (0);
                // read vm.resource.get().hiddenDanger == 1
                vmResourceHiddenDangerInt1 = (vmResourceGetHiddenDanger) == (1);
                // read vm.resource.get().environmentalIssues == 1
                vmResourceEnvironmentalIssuesInt1 = (vmResourceGetEnvironmentalIssues) == (1);
                // read vm.resource.get().environmentalIssues == 0
                vmResourceEnvironmentalIssuesInt0 = (vmResourceGetEnvironmentalIssues) == (0);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Each pair follows one value: 1 checks Yes and unchecks No, 0 does the reverse, and
            // any other number, such as 2, unchecks both.
            CompoundButtonBindingAdapter.setChecked(this.rbtnEnvironmentNo, vmResourceEnvironmentalIssuesInt0);
            CompoundButtonBindingAdapter.setChecked(this.rbtnEnvironmentYes, vmResourceEnvironmentalIssuesInt1);
            CompoundButtonBindingAdapter.setChecked(this.rbtnSafeNo, vmResourceHiddenDangerInt0);
            CompoundButtonBindingAdapter.setChecked(this.rbtnSafeYes, vmResourceHiddenDangerInt1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.resource
        flag 1 (0x2L): vm
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
