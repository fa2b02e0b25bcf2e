/*
 * Concrete submit-screen binding: it maps the 17 bound views of the layout, six of them included
 * sub-layouts, and keeps them in step with a SubmitViewModel. Changes become dirty bits in
 * mDirtyFlags, set by setVm, invalidateAll or onFieldChange when vm.showBotton or an included
 * binding reports a change. requestRebind later runs executeBindings, which snapshots and clears
 * the bits, recomputes only the expressions whose bits are set, then executes every child binding.
 * The showBotton Boolean drives the visibility of mboundView2, and the vm is forwarded to five
 * included layouts; the title include receives no vm here.
 */
package com.dravevel.resource.resource.investigation.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dravevel.resource.resource.investigation.BR;
import com.dravevel.resource.resource.investigation.R;

public class ActivitySubmitBindingImpl extends ActivitySubmitBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The first argument of setIncludes is the bound view that contains the includes. The
        // title include sits in the root (slot 0) and takes slot 3; the five details includes sit
        // in slot 1 and take slots 4 to 8 in the listed order, each paired with its layout id.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, 
            new String[] {"include_title"},
            new int[] {3},
            new int[] {R.layout.include_title});
        sIncludes.setIncludes(1, 
            new String[] {"include_details_base_info", "include_details_score", "include_details_safe", "include_details_file_info", "include_details_fill_info"},
            new int[] {4, 5, 6, 7, 8},
            new int[] {R.layout.include_details_base_info, R.layout.include_details_score,
                R.layout.include_details_safe, R.layout.include_details_file_info,
                R.layout.include_details_fill_info});
        // Views found by id are mapped to slots 9 to 16, which the constructor hands to the
        // superclass as the TextView and line fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_base_info, 9);
        sViewsWithIds.put(R.id.tv_score_info, 10);
        sViewsWithIds.put(R.id.tv_safe_info, 11);
        sViewsWithIds.put(R.id.tv_file_info, 12);
        sViewsWithIds.put(R.id.tv_fill_info, 13);
        sViewsWithIds.put(R.id.as_tv_save, 14);
        sViewsWithIds.put(R.id.as_tv_line, 15);
        sViewsWithIds.put(R.id.as_tv_commit, 16);
    }
    /**
     * Slots 0 to 2 are LinearLayouts without ids; only mboundView2 is updated later, by the
     * showBotton visibility binding.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    public ActivitySubmitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 17-element array by walking root with the include and id tables
        // built above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivitySubmitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the count of observable local fields, matching ids 0 to 6 in onFieldChange.
        // Superclass parameters follow declaration order, so slots are reordered here: asTvCommit
        // is slot 16 and layoutFileInfo is slot 7.
        super(bindingComponent, root, 7
            , (android.widget.TextView) bindings[16]
            , (android.view.View) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (com.dravevel.resource.resource.investigation.databinding.IncludeDetailsBaseInfoBinding) bindings[4]
            , (com.dravevel.resource.resource.investigation.databinding.IncludeDetailsFileInfoBinding) bindings[7]
            , (com.dravevel.resource.resource.investigation.databinding.IncludeDetailsFillInfoBinding) bindings[8]
            , (com.dravevel.resource.resource.investigation.databinding.IncludeDetailsSafeBinding) bindings[6]
            , (com.dravevel.resource.resource.investigation.databinding.IncludeDetailsScoreBinding) bindings[5]
            , (com.dravevel.resource.resource.investigation.databinding.IncludeTitleBinding) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Tags on the unnamed containers are cleared; setRootTag then links root to this binding.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Sets the initial-bind flag so the first executeBindings evaluates every expression.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags with 0x100. Both masks 0x181 and 0x180
                // include that bit, so the next executeBindings recomputes showBotton visibility
                // and pushes the vm to the includes. Each child is invalidated too, so its own
                // views are rebound.
                mDirtyFlags = 0x100L;
        }
        llTitle.invalidateAll();
        layoutBaseInfo.invalidateAll();
        layoutScoreInfo.invalidateAll();
        layoutSafeInfo.invalidateAll();
        layoutFileInfo.invalidateAll();
        layoutFillInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This binding's own bits are checked first under the lock; then any include with pending
        // work also makes the whole screen pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (llTitle.hasPendingBindings()) {
            return true;
        }
        if (layoutBaseInfo.hasPendingBindings()) {
            return true;
        }
        if (layoutScoreInfo.hasPendingBindings()) {
            return true;
        }
        if (layoutSafeInfo.hasPendingBindings()) {
            return true;
        }
        if (layoutFileInfo.hasPendingBindings()) {
            return true;
        }
        if (layoutFillInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.vm is accepted; any other id returns false and leaves the binding unchanged.
        if (BR.vm == variableId) {
            setVm((com.dravevel.resource.resource.investigation.model.SubmitViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Storing the vm and setting 0x80 before requestRebind makes both masks 0x181 and 0x180 match
     * on the next pass. notifyPropertyChanged(BR.vm) tells observers of this binding about the new
     * vm. Passing null hides mboundView2, since safeUnbox of a null Boolean gives false.
     */
    public void setVm(@Nullable com.dravevel.resource.resource.investigation.model.SubmitViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The same owner is given to every included binding so their lifecycle-aware expressions
        // follow this screen's owner.
        super.setLifecycleOwner(lifecycleOwner);
        llTitle.setLifecycleOwner(lifecycleOwner);
        layoutBaseInfo.setLifecycleOwner(lifecycleOwner);
        layoutScoreInfo.setLifecycleOwner(lifecycleOwner);
        layoutSafeInfo.setLifecycleOwner(lifecycleOwner);
        layoutFileInfo.setLifecycleOwner(lifecycleOwner);
        layoutFillInfo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot: 0 is the vm.showBotton ObservableField registered
        // in executeBindings, and 1 to 6 are the included bindings, each mapped to its own dirty
        // bit. A true return makes the framework schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmShowBotton((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeLayoutBaseInfo((com.dravevel.resource.resource.investigation.databinding.IncludeDetailsBaseInfoBinding) object, fieldId);
            case 2 :
                return onChangeLayoutScoreInfo((com.dravevel.resource.resource.investigation.databinding.IncludeDetailsScoreBinding) object, fieldId);
            case 3 :
                return onChangeLayoutFileInfo((com.dravevel.resource.resource.investigation.databinding.IncludeDetailsFileInfoBinding) object, fieldId);
            case 4 :
                return onChangeLayoutFillInfo((com.dravevel.resource.resource.investigation.databinding.IncludeDetailsFillInfoBinding) object, fieldId);
            case 5 :
                return onChangeLlTitle((com.dravevel.resource.resource.investigation.databinding.IncludeTitleBinding) object, fieldId);
            case 6 :
                return onChangeLayoutSafeInfo((com.dravevel.resource.resource.investigation.databinding.IncludeDetailsSafeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmShowBotton(androidx.databinding.ObservableField<java.lang.Boolean> VmShowBotton, int fieldId) {
        // Only a whole-object change (BR._all) sets 0x1; ObservableField.set notifies with that
        // id, so setting showBotton reaches the visibility update through mask 0x181.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutBaseInfo(com.dravevel.resource.resource.investigation.databinding.IncludeDetailsBaseInfoBinding LayoutBaseInfo, int fieldId) {
        // Included-binding changes set bits 0x2 to 0x40, which no mask in executeBindings tests;
        // the returned true still schedules a pass, and executeBindingsOn then updates the child.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutScoreInfo(com.dravevel.resource.resource.investigation.databinding.IncludeDetailsScoreBinding LayoutScoreInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutFileInfo(com.dravevel.resource.resource.investigation.databinding.IncludeDetailsFileInfoBinding LayoutFileInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutFillInfo(com.dravevel.resource.resource.investigation.databinding.IncludeDetailsFillInfoBinding LayoutFillInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLlTitle(com.dravevel.resource.resource.investigation.databinding.IncludeTitleBinding LlTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutSafeInfo(com.dravevel.resource.resource.investigation.databinding.IncludeDetailsSafeBinding LayoutSafeInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so changes arriving during binding set fresh bits
            // and cause another pass instead of being erased.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int vmShowBottonBoolean0int0intVmShowBottonGetValueVisibleGone = 0;
        java.lang.Boolean vmShowBottonGetValue = null;
        com.dravevel.resource.resource.investigation.model.SubmitViewModel vm = mVm;
        androidx.databinding.ObservableField<java.lang.Boolean> vmShowBotton = null;
        boolean vmShowBottonBoolean0 = false;

        // Mask 0x181 combines the initial-bind bit 0x100, the vm bit 0x80 and the showBotton bit
        // 0x1. For example, after setVm alone the flags are 0x80, and 0x80 & 0x181 = 0x80, so
        // showBotton is read again.
        if ((dirtyFlags & 0x181L) != 0) {



                if (vm != null) {
                    // read vm.showBotton
                    vmShowBotton = vm.getShowBotton();
                }
                // Registers vmShowBotton in local field slot 0, replacing any field from an
                // earlier vm, so later set calls on it reach onChangeVmShowBotton.
                updateRegistration(0, vmShowBotton);


                if (vmShowBotton != null) {
                    // read vm.showBotton.get()
                    vmShowBottonGetValue = vmShowBotton.get();
                }
                // read safeUnbox(vm.showBotton.get())
                vmShowBottonBoolean0 = androidx.databinding.ViewDataBinding.safeUnbox(vmShowBottonGetValue);
            // 0x400 and 0x200 record the true or false branch of showBotton in the local copy
            // only.
            if((dirtyFlags & 0x181L) != 0) {
                if(vmShowBottonBoolean0) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                // read safeUnbox(vm.showBotton.get()) ? View.VISIBLE : View.GONE
                vmShowBottonBoolean0int0intVmShowBottonGetValueVisibleGone = ((vmShowBottonBoolean0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mask 0x180 omits 0x1, so a showBotton change alone does not push the vm again. After
        // invalidateAll or setVm, all five details includes receive the same vm, which may be
        // null.
        if ((dirtyFlags & 0x180L) != 0) {

                this.layoutBaseInfo.setVm(vm);
                this.layoutFileInfo.setVm(vm);
                this.layoutFillInfo.setVm(vm);
                this.layoutSafeInfo.setVm(vm);
                this.layoutScoreInfo.setVm(vm);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // VISIBLE when showBotton holds true; GONE when it holds false or null, or when the vm
            // is null.
            this.mboundView2.setVisibility(vmShowBottonBoolean0int0intVmShowBottonGetValueVisibleGone);
        }
        // Children run after this binding's own updates, so they bind with the vm just passed to
        // them.
        executeBindingsOn(llTitle);
        executeBindingsOn(layoutBaseInfo);
        executeBindingsOn(layoutScoreInfo);
        executeBindingsOn(layoutSafeInfo);
        executeBindingsOn(layoutFileInfo);
        executeBindingsOn(layoutFillInfo);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.showBotton
        flag 1 (0x2L): layoutBaseInfo
        flag 2 (0x4L): layoutScoreInfo
        flag 3 (0x8L): layoutFileInfo
        flag 4 (0x10L): layoutFillInfo
        flag 5 (0x20L): llTitle
        flag 6 (0x40L): layoutSafeInfo
        flag 7 (0x80L): vm
        flag 8 (0x100L): null
        flag 9 (0x200L): safeUnbox(vm.showBotton.get()) is false
        flag 10 (0x400L): safeUnbox(vm.showBotton.get()) is true
    flag mapping end*/
}
