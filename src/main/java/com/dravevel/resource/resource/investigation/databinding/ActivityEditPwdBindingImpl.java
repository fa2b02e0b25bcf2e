/*
 * Two-way binding for the change-password form. The three EditTexts mirror vm's oldPwd, newPwd and
 * reNewPwd ObservableFields, and the save button is enabled only when old is non-empty and both
 * new entries are longer than 5 characters. Changes come in through setVm, through field callbacks
 * routed by onFieldChange, and through invalidateAll. Each sets bits in mDirtyFlags under the
 * object lock and leads to a rebind, whose executeBindings snapshots and clears the flags and
 * updates only the views whose bits are set. Typing flows back through the three
 * InverseBindingListeners, which write the text into the matching field.
 */
package com.dravevel.resource.resource.investigation.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dravevel.resource.resource.investigation.BR;
import com.dravevel.resource.resource.investigation.R;

public class ActivityEditPwdBindingImpl extends ActivityEditPwdBinding  {

    /**
     * No included layouts in this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array; slots 5 to 9 are views with ids but no
        // expressions, while slots 0 to 4 are found by mapBindings through their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 5);
        sViewsWithIds.put(R.id.iv_search, 6);
        sViewsWithIds.put(R.id.lineOldPwd, 7);
        sViewsWithIds.put(R.id.lineNewPwd, 8);
        sViewsWithIds.put(R.id.lineReNewPwd, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener etNewPwdandroidTextAttrChanged = new InverseBindingListener() {
        // Runs from the text watcher installed in executeBindings whenever etNewPwd changes; it
        // does nothing when vm or vm.newPwd is null.
        @Override
        public void onChange() {
            // Inverse of vm.newPwd.get()
            //         is vm.newPwd.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etNewPwd);
            // localize variables for thread safety
            // vm.newPwd != null
            boolean vmNewPwdJavaLangObjectNull = false;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.newPwd
            androidx.databinding.ObservableField<java.lang.String> vmNewPwd = null;
            // vm
            com.dravevel.resource.resource.investigation.model.EditPwdViewModel vm = mVm;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmNewPwd = vm.getNewPwd();



                vmNewPwdJavaLangObjectNull = (vmNewPwd) != (null);
                if (vmNewPwdJavaLangObjectNull) {
                    // Setting the field triggers onChangeVmNewPwd and a rebind;
                    // TextViewBindingAdapter.setText then leaves the EditText alone because its
                    // text already matches, so typing does not loop.
                    vmNewPwd.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener etOldPwdandroidTextAttrChanged = new InverseBindingListener() {
        // Same round trip as the newPwd listener, for etOldPwd and vm.oldPwd.
        @Override
        public void onChange() {
            // Inverse of vm.oldPwd.get()
            //         is vm.oldPwd.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etOldPwd);
            // localize variables for thread safety
            // vm.oldPwd
            androidx.databinding.ObservableField<java.lang.String> vmOldPwd = null;
            // vm.oldPwd != null
            boolean vmOldPwdJavaLangObjectNull = false;
            // vm
            com.dravevel.resource.resource.investigation.model.EditPwdViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmOldPwd = vm.getOldPwd();



                vmOldPwdJavaLangObjectNull = (vmOldPwd) != (null);
                if (vmOldPwdJavaLangObjectNull) {
                    vmOldPwd.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener etReNewPwdandroidTextAttrChanged = new InverseBindingListener() {
        // Same round trip as the newPwd listener, for etReNewPwd and vm.reNewPwd.
        @Override
        public void onChange() {
            // Inverse of vm.reNewPwd.get()
            //         is vm.reNewPwd.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etReNewPwd);
            // localize variables for thread safety
            // vm.reNewPwd
            androidx.databinding.ObservableField<java.lang.String> vmReNewPwd = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            com.dravevel.resource.resource.investigation.model.EditPwdViewModel vm = mVm;
            // vm.reNewPwd != null
            boolean vmReNewPwdJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmReNewPwd = vm.getReNewPwd();



                vmReNewPwdJavaLangObjectNull = (vmReNewPwd) != (null);
                if (vmReNewPwdJavaLangObjectNull) {
                    vmReNewPwd.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Ten slots, indexes 0 to 9, matching the casts in the constructor below.
     */
    public ActivityEditPwdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityEditPwdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 local fields are the registration ids used in executeBindings: 0 for newPwd, 1 for
        // reNewPwd, 2 for oldPwd. The slot order is not the field order, e.g. etNewPwd is slot 2
        // and tvSavePwd is slot 4.
        super(bindingComponent, root, 3
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the binding tags that mapBindings used to find these views.
        this.etNewPwd.setTag(null);
        this.etOldPwd.setTag(null);
        this.etReNewPwd.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSavePwd.setTag(null);
        setRootTag(root);
        // Queues a first pass in which every branch of executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, but 0x20 is part of every mask in executeBindings, so
                // nothing pending is skipped; it is also the only bit that installs the text
                // watchers.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is still waiting for executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Setting by BR id: setVariable(BR.vm, model) is the same as setVm(model). For a matching id,
     * a value of the wrong type throws ClassCastException from the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false and changes nothing.
        if (BR.vm == variableId) {
            setVm((com.dravevel.resource.resource.investigation.model.EditPwdViewModel) variable);
        }
        else if (BR.view == variableId) {
            setView((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x8 falls under the 0x2f block and all three setText masks, so every field is re-read
     * from the new vm and the listeners move to its fields.
     */
    public void setVm(@Nullable com.dravevel.resource.resource.investigation.model.EditPwdViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    /**
     * executeBindings never reads mView, so no dirty bit is set and no rebind is requested.
     */
    public void setView(@Nullable android.view.View.OnClickListener View) {
        this.mView = View;
    }

    /**
     * localFieldId is the id given to updateRegistration. Returning true asks the base class for a
     * rebind; unknown ids return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmNewPwd((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmReNewPwd((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmOldPwd((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmNewPwd(androidx.databinding.ObservableField<java.lang.String> VmNewPwd, int fieldId) {
        // ObservableField.set notifies with BR._all (0); any other field id is ignored and
        // triggers no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmReNewPwd(androidx.databinding.ObservableField<java.lang.String> VmReNewPwd, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmOldPwd(androidx.databinding.ObservableField<java.lang.String> VmOldPwd, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Flags are copied and cleared under the lock, so a change that arrives during this pass sets
     * fresh bits for the next one.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmNewPwdGet = null;
        java.lang.String vmReNewPwdGet = null;
        boolean vmReNewPwdJavaLangStringLength5BooleanTrueVmOldPwdJavaLangStringLength0 = false;
        com.dravevel.resource.resource.investigation.model.EditPwdViewModel vm = mVm;
        androidx.databinding.ObservableField<java.lang.String> vmNewPwd = null;
        java.lang.String vmOldPwdGet = null;
        boolean vmNewPwdJavaLangStringLength5 = false;
        androidx.databinding.ObservableField<java.lang.String> vmReNewPwd = null;
        androidx.databinding.ObservableField<java.lang.String> vmOldPwd = null;
        int vmOldPwdJavaLangStringLength = 0;
        boolean vmNewPwdJavaLangStringLength5BooleanTrue = false;
        boolean vmOldPwdJavaLangStringLength0 = false;
        int vmNewPwdJavaLangStringLength = 0;
        int vmReNewPwdJavaLangStringLength = 0;
        boolean vmReNewPwdJavaLangStringLength5 = false;

        // 0x2f covers bits 0 to 3 and 5; all three fields are read together because the button
        // depends on all of them.
        if ((dirtyFlags & 0x2fL) != 0) {



                // With vm null, all three fields stay null, so registrations are dropped, texts
                // become null, lengths are 0 and the button is disabled.
                if (vm != null) {
                    // read vm.newPwd
                    vmNewPwd = vm.getNewPwd();
                    // read vm.reNewPwd
                    vmReNewPwd = vm.getReNewPwd();
                    // read vm.oldPwd
                    vmOldPwd = vm.getOldPwd();
                }
            // Attaches the change listener to the current field object under this id and detaches
            // any earlier one, so a replaced vm or field no longer triggers rebinds.
            updateRegistration(0, vmNewPwd);
            updateRegistration(1, vmReNewPwd);
            updateRegistration(2, vmOldPwd);


            if (vmNewPwd != null) {
                // read vm.newPwd.get()
                vmNewPwdGet = vmNewPwd.get();
            }
            if (vmReNewPwd != null) {
                // read vm.reNewPwd.get()
                vmReNewPwdGet = vmReNewPwd.get();
            }
            if (vmOldPwd != null) {
                // read vm.oldPwd.get()
                vmOldPwdGet = vmOldPwd.get();
            }


            // read vm.newPwd.get().length()
            vmNewPwdJavaLangStringLength = vmNewPwdGet != null ? vmNewPwdGet.length() : 0;
            // read vm.reNewPwd.get().length()
            vmReNewPwdJavaLangStringLength = vmReNewPwdGet != null ? vmReNewPwdGet.length() : 0;
            // read vm.oldPwd.get().length()
            vmOldPwdJavaLangStringLength = vmOldPwdGet != null ? vmOldPwdGet.length() : 0;


            // read (vm.newPwd.get().length()) > (5)
            vmNewPwdJavaLangStringLength5 = (vmNewPwdJavaLangStringLength) > (5);
            // read (vm.reNewPwd.get().length()) > (5)
            vmReNewPwdJavaLangStringLength5 = (vmReNewPwdJavaLangStringLength) > (5);
            // read (vm.oldPwd.get().length()) > (0)
            vmOldPwdJavaLangStringLength0 = (vmOldPwdJavaLangStringLength) > (0);


            // read ((vm.newPwd.get().length()) > (5)) && ((vm.reNewPwd.get().length()) > (5))
            vmNewPwdJavaLangStringLength5BooleanTrue = (vmNewPwdJavaLangStringLength5) && (vmReNewPwdJavaLangStringLength5);
            // read ((vm.newPwd.get().length()) > (5)) && ((vm.reNewPwd.get().length()) > (5))?((vm.oldPwd.get().length()) > (0))
            vmReNewPwdJavaLangStringLength5BooleanTrueVmOldPwdJavaLangStringLength0 = vmNewPwdJavaLangStringLength5BooleanTrue?vmOldPwdJavaLangStringLength0:false;
        }
        // 0x29 is bits 0, 3 and 5: newPwd, vm or full invalidation.
        if ((dirtyFlags & 0x29L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etNewPwd, vmNewPwdGet);
        }
        // Only invalidateAll sets 0x20, so the watchers are installed on the first pass and
        // reinstalled only after another invalidateAll.
        if ((dirtyFlags & 0x20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etNewPwd, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etNewPwdandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etOldPwd, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etOldPwdandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etReNewPwd, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etReNewPwdandroidTextAttrChanged);
        }
        // 0x2c is bits 2, 3 and 5: oldPwd, vm or full invalidation.
        if ((dirtyFlags & 0x2cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etOldPwd, vmOldPwdGet);
        }
        // 0x2a is bits 1, 3 and 5: reNewPwd, vm or full invalidation.
        if ((dirtyFlags & 0x2aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etReNewPwd, vmReNewPwdGet);
        }
        // Same mask as the computation block, so the flag is used only on a pass that computed it.
        if ((dirtyFlags & 0x2fL) != 0) {

            this.tvSavePwd.setEnabled(vmReNewPwdJavaLangStringLength5BooleanTrueVmOldPwdJavaLangStringLength0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.newPwd
        flag 1 (0x2L): vm.reNewPwd
        flag 2 (0x4L): vm.oldPwd
        flag 3 (0x8L): vm
        flag 4 (0x10L): view
        flag 5 (0x20L): null
    flag mapping end*/
}
