/*
 * Shows two strings derived from the bean in vm.resource on tvChooseEnvironment and tvChooseSafe,
 * and hides viewSafeInfo when vm.showBotton holds true. setVm and the observable callbacks set
 * bits in mDirtyFlags under the lock and request a rebind. executeBindings clears them and
 * recomputes only the affected values. Binding is one-way: no text watcher or inverse listener is
 * installed.
 */
package com.dravevel.resource.resource.investigation.databinding;

import com.dravevel.resource.resource.investigation.BR;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class IncludeDetailsSafeBindingImpl extends IncludeDetailsSafeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is found by id; all five are located through binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    // dirty flag: 0x1 vm.showBotton, 0x2 vm.resource, 0x4 vm, 0x8 initial binding
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public IncludeDetailsSafeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 llSafe, 1 mboundView1, 2 tvChooseEnvironment, 3 tvChooseSafe, 4
        // viewSafeInfo.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private IncludeDetailsSafeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: registration id 0 for showBotton and 1 for resource.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[4]
            );
        this.llSafe.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvChooseEnvironment.setTag(null);
        this.tvChooseSafe.setTag(null);
        this.viewSafeInfo.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is in every mask executeBindings tests, so the first pass fills both
                // texts and the visibility.
                mDirtyFlags = 0x8L;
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
            setVm((com.dravevel.resource.resource.investigation.model.SubmitViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x4 lies in both 0xd and 0xe, so a new model rereads both fields and re-registers on
     * them; notifyPropertyChanged tells listeners on this binding that vm changed.
     */
    public void setVm(@Nullable com.dravevel.resource.resource.investigation.model.SubmitViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Cases match the ids given to updateRegistration; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmShowBotton((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmResource((androidx.databinding.ObservableField<com.dravevel.provider.network.investigation.bean.SumbitResourceBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmShowBotton(androidx.databinding.ObservableField<java.lang.Boolean> VmShowBotton, int fieldId) {
        // Only BR._all marks the bit; a true return lets the base class schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmResource(androidx.databinding.ObservableField<com.dravevel.provider.network.investigation.bean.SumbitResourceBean> VmResource, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // vm
        com.dravevel.resource.resource.investigation.model.SubmitViewModel vm = mVm;
        // vm.resource.obtainEnvironmentalIssues()
        java.lang.String vmResourceObtainEnvironmentalIssues = null;
        // vm.showBotton.get() == true ? View.GONE : View.VISIBLE
        int vmShowBottonViewGONEViewVISIBLE = 0;
        // vm.resource.obtainHiddenDanger()
        java.lang.String vmResourceObtainHiddenDanger = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // Example: a null showBotton unboxes to false, so vmShowBottonGetNot is true, 0x20 is
            // set on the local copy and the visibility stays 0, which is View.VISIBLE.
            if ((dirtyFlags & 0xdL) != 0) {
                // vm.showBotton
                androidx.databinding.ObservableField<java.lang.Boolean> vmShowBotton = null;
                if (vm != null) {
                    vmShowBotton = vm.getShowBotton();
                }
                // Replaces any earlier registration under id 0, so only the current observable
                // triggers rebinds.
                updateRegistration(0, vmShowBotton);

                // !vm.showBotton.get()
                boolean vmShowBottonGetNot = !ViewDataBinding.safeUnbox(vmShowBotton != null ? vmShowBotton.get() : null);
                dirtyFlags |= vmShowBottonGetNot ? 0x20L : 0x10L;
                if (!vmShowBottonGetNot) {
                    vmShowBottonViewGONEViewVISIBLE = View.GONE;
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                // vm.resource
                androidx.databinding.ObservableField<com.dravevel.provider.network.investigation.bean.SumbitResourceBean> vmResource = null;
                if (vm != null) {
                    vmResource = vm.getResource();
                }
                updateRegistration(1, vmResource);

                com.dravevel.provider.network.investigation.bean.SumbitResourceBean vmResourceGet = null;
                if (vmResource != null) {
                    vmResourceGet = vmResource.get();
                }
                // Both obtain methods are called only on a non-null bean; otherwise null goes to
                // both TextViews.
                if (vmResourceGet != null) {
                    vmResourceObtainEnvironmentalIssues = vmResourceGet.obtainEnvironmentalIssues();
                    vmResourceObtainHiddenDanger = vmResourceGet.obtainHiddenDanger();
                }
            }
        }
        // Texts are rewritten only when resource, vm or the initial bit changed; a showBotton
        // change alone leaves them.
        if ((dirtyFlags & 0xeL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvChooseEnvironment, vmResourceObtainEnvironmentalIssues);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvChooseSafe, vmResourceObtainHiddenDanger);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.viewSafeInfo.setVisibility(vmShowBottonViewGONEViewVISIBLE);
        }
    }
}
