/*
 * Shows the environment and hidden-danger answers from the view model's resource LiveData in two
 * text views, and redraws them when that LiveData changes. setVm stores the view model, marks bit
 * 0x2 and asks for a rebind. A change of the observed LiveData reaches onFieldChange and marks bit
 * 0x1, and invalidateAll marks 0x4. executeBindings takes and clears the dirty bits under the
 * lock, re-registers LiveData slot 0 to the current vm.getResource(), then writes both texts,
 * using null whenever vm, the LiveData or its value is missing.
 */
package com.dravevel.resource.resource.investigation.databinding;

import com.dravevel.resource.resource.investigation.BR;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Shows vm.resource's environment and safety answers (是/否/请选择) in tvChooseEnvironment and
 * tvChooseSafe.
 */
public class IncludeResourceDetailsSafeInfoBindingImpl extends IncludeResourceDetailsSafeInfoBinding {

    public IncludeResourceDetailsSafeInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots: 0 the root llSafe, 1 tvChooseEnvironment, 2 tvChooseSafe.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private IncludeResourceDetailsSafeInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: 0 is vm.resource.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.llSafe.setTag(null);
        this.tvChooseEnvironment.setTag(null);
        this.tvChooseSafe.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any earlier pending bits are replaced; 0x4
                // alone still falls inside the 0x7 mask and forces a full pass.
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
        if (BR.vm == variableId) {
            setVm((com.dravevel.resource.resource.investigation.model.ResourceDetailsViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setVm(@Nullable com.dravevel.resource.resource.investigation.model.ResourceDetailsViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the resource LiveData, is registered, and only a whole-object change
        // (BR._all) marks it dirty; returning true tells the base class a rebind is needed.
        if (localFieldId == 0 && fieldId == BR._all) {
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
        // Reading and zeroing the flags under the lock means a setVm arriving during this pass
        // sets its bit again and earns another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dravevel.resource.resource.investigation.model.ResourceDetailsViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<com.dravevel.provider.network.investigation.bean.SumbitResourceBean> vmResource = null;
        com.dravevel.provider.network.investigation.bean.SumbitResourceBean vmResourceValue = null;
        java.lang.String vmResourceObtainEnvironmentalIssues = null;
        java.lang.String vmResourceObtainHiddenDanger = null;

        // Example: after setVm only 0x2 is set, and 0x2 & 0x7 is nonzero, so both texts are
        // rewritten.
        if ((dirtyFlags & 0x7L) != 0) {
            if (vm != null) {
                vmResource = vm.getResource();
            }
            // This runs even when vm is null, so slot 0 follows whichever LiveData the current
            // view model holds, null included.
            updateLiveDataRegistration(0, vmResource);
            if (vmResource != null) {
                vmResourceValue = vmResource.getValue();
            }
            if (vmResourceValue != null) {
                vmResourceObtainEnvironmentalIssues = vmResourceValue.obtainEnvironmentalIssues();
                vmResourceObtainHiddenDanger = vmResourceValue.obtainHiddenDanger();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvChooseEnvironment, vmResourceObtainEnvironmentalIssues);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvChooseSafe, vmResourceObtainHiddenDanger);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.resource
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
