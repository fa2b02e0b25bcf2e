/*
 * Keeps the fill-in section in step with a SubmitViewModel: the fill user and fill-in time of the
 * bean in vm.resource go into idfiEtUser and idfiEtTime, and vm.showBotton hides or shows
 * viewFillInfo. setVm and the two observable callbacks set bits in mDirtyFlags under the lock and
 * request a rebind. executeBindings then takes and clears those bits and recomputes only the
 * values whose bits are set, re-registering on the observables it reads. Text typed into
 * idfiEtUser flows the other way through idfiEtUserandroidTextAttrChanged, which writes it into
 * the same bean.
 */
package com.dravevel.resource.resource.investigation.databinding;

import com.dravevel.resource.resource.investigation.BR;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravevel.resource.resource.investigation.R;

public class IncludeDetailsFillInfoBindingImpl extends IncludeDetailsFillInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only idfi_ll_1 is located by id, and it lands in slot 6 after the six tagged views.
        sViewsWithIds.put(R.id.idfi_ll_1, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener idfiEtUserandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.resource.fillUser
            //         is vm.resource.setFillUser((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(idfiEtUser);
            // localize variables for thread safety
            // vm.resource != null
            boolean vmResourceJavaLangObjectNull = false;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.resource
            androidx.databinding.ObservableField<com.dravevel.provider.network.investigation.bean.SumbitResourceBean> vmResource = null;
            // vm.resource.get()
            com.dravevel.provider.network.investigation.bean.SumbitResourceBean vmResourceGet = null;
            // vm
            com.dravevel.resource.resource.investigation.model.SubmitViewModel vm = mVm;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {




                vmResource = vm.getResource();

                vmResourceJavaLangObjectNull = (vmResource) != (null);
                if (vmResourceJavaLangObjectNull) {




                    vmResourceGet = vmResource.get();

                    // The same flag is reused for the bean check, so only a non-null bean receives
                    // the new text.
                    vmResourceJavaLangObjectNull = (vmResourceGet) != (null);
                    if (vmResourceJavaLangObjectNull) {




                        vmResourceGet.setFillUser(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    // dirty flag: 0x1 vm.showBotton, 0x2 vm.resource, 0x4 vm, 0x8 initial binding
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public IncludeDetailsFillInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 fillCl, 1 mboundView1, 2 idfiEtUser, 3 idfiLl2, 4 idfiEtTime, 5
        // viewFillInfo, 6 idfiLl1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private IncludeDetailsFillInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields, matching registration ids 0 (showBotton) and 1 (resource) in
        // executeBindings and onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.EditText) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (android.view.View) bindings[5]
            );
        // Clears the binding tags that mapBindings used to find these views; idfiLl1 was found by
        // id and keeps its tag.
        this.fillCl.setTag(null);
        this.idfiEtTime.setTag(null);
        this.idfiEtUser.setTag(null);
        this.idfiLl2.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.viewFillInfo.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone is enough: every mask tested in executeBindings (0xf, 0xd, 0xe, 0x8)
                // includes it, so the first pass sets both texts, the visibility and the text
                // watcher.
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
     * Bit 0x4 lies in both 0xd and 0xe, so the next pass rereads showBotton and resource from the
     * new model and moves the registrations to its fields.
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
        // Local field ids are the ones passed to updateRegistration; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmShowBotton((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmResource((androidx.databinding.ObservableField<com.dravevel.provider.network.investigation.bean.SumbitResourceBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmShowBotton(androidx.databinding.ObservableField<java.lang.Boolean> VmShowBotton, int fieldId) {
        // Only a whole-object change (BR._all, as sent when an ObservableField is set) marks the
        // bit; a true return lets the base class schedule a rebind, and other ids cause none.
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
        // idfiEtTime := vm.resource.fillInTime
        java.lang.String idfiEtTimeVmResourceFillInTime = null;
        // vm.showBotton.get() == true ? View.GONE : View.VISIBLE
        int vmShowBottonViewGONEViewVISIBLE = 0;
        // idfiEtUser := vm.resource.fillUser
        java.lang.String idfiEtUserVmResourceFillUser = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd covers showBotton, vm or initial. Example: showBotton holding true gives
            // vmShowBottonGetNot false, bit 0x10 and View.GONE. False or null unboxes to false and
            // leaves 0, which is View.VISIBLE.
            if ((dirtyFlags & 0xdL) != 0) {
                // vm.showBotton
                androidx.databinding.ObservableField<java.lang.Boolean> vmShowBotton = null;
                if (vm != null) {
                    vmShowBotton = vm.getShowBotton();
                }
                // Replaces whatever was registered under id 0, so a replaced field no longer
                // triggers rebinds here.
                updateRegistration(0, vmShowBotton);

                // !vm.showBotton.get()
                boolean vmShowBottonGetNot = !ViewDataBinding.safeUnbox(vmShowBotton != null ? vmShowBotton.get() : null);
                // These bits only record on the local copy which branch was taken; mDirtyFlags is
                // not touched.
                dirtyFlags |= vmShowBottonGetNot ? 0x20L : 0x10L;
                if (!vmShowBottonGetNot) {
                    vmShowBottonViewGONEViewVISIBLE = View.GONE;
                }
            }
            // 0xe covers resource, vm or initial.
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
                // When vm, resource or its bean is null, both strings stay null and null is passed
                // to both views.
                if (vmResourceGet != null) {
                    idfiEtUserVmResourceFillUser = vmResourceGet.getFillUser();
                    idfiEtTimeVmResourceFillInTime = vmResourceGet.getFillInTime();
                }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idfiEtTime, idfiEtTimeVmResourceFillInTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idfiEtUser, idfiEtUserVmResourceFillUser);
        }
        // Runs only when 0x8 is set, which only invalidateAll sets, so the watcher that feeds the
        // inverse listener is installed on the initial pass.
        if ((dirtyFlags & 0x8L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.idfiEtUser, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, idfiEtUserandroidTextAttrChanged);
        }
        // Visibility is rewritten only when showBotton, vm or the initial bit changed.
        if ((dirtyFlags & 0xdL) != 0) {
            this.viewFillInfo.setVisibility(vmShowBottonViewGONEViewVISIBLE);
        }
    }
}
