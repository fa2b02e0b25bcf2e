/*
 * Binds the write screen's layout to a WriteViewModel: a ConstraintLayout root holding a title
 * include, seven section includes and several id-bearing views. Views and includes are located
 * once, through the static include and id tables. After that, every change sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings consumes those bits: it passes the view model
 * to four section includes, shows or hides tvSave and tvSubmit from the resource's state, and then
 * runs each include's own pending bindings. Changes to the observed resource field and to each
 * include arrive through onFieldChange, keyed by local field ids 0 to 8.
 */
package com.dravevel.resource.resource.investigation.databinding;

import com.dravevel.resource.resource.investigation.BR;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dravevel.resource.resource.investigation.R;

public class ActivityWriteBindingImpl extends ActivityWriteBinding  {

    /**
     * Lists the layouts included into the root's containers; the slot numbers index the bindings
     * array that mapBindings fills.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 22 is the total number of binding slots and matches the count given to mapBindings in
        // the public constructor; every slot index used below must stay under it.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        // The title include sits inside the view at slot 1 (mboundView1), and its binding lands in
        // slot 5.
        sIncludes.setIncludes(1, 
            new String[] {"include_title"},
            new int[] {5},
            new int[] {R.layout.include_title});
        // The seven section includes sit inside the view at slot 2 (mboundView2) and take slots 6
        // to 12 in order; the three arrays must keep the same length and stay aligned by position.
        sIncludes.setIncludes(2, 
            new String[] {"include_resource_write_base_info", "include_resource_write_score_info", "include_resource_write_safe_info", "include_resource_write_file_info", "include_resource_write_fill_info", "include_resourcce_details_log_info", "include_resourcce_details_verify_info"},
            new int[] {6, 7, 8, 9, 10, 11, 12},
            new int[] {R.layout.include_resource_write_base_info, R.layout.include_resource_write_score_info, R.layout.include_resource_write_safe_info, R.layout.include_resource_write_file_info, R.layout.include_resource_write_fill_info, R.layout.include_resourcce_details_log_info, R.layout.include_resourcce_details_verify_info});
        // Views that carry an id but no binding expression, mapped to slots 13 to 21 so they can
        // be handed to the superclass constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_base_info, 13);
        sViewsWithIds.put(R.id.tv_score_info, 14);
        sViewsWithIds.put(R.id.tv_safe_info, 15);
        sViewsWithIds.put(R.id.tv_file_info, 16);
        sViewsWithIds.put(R.id.tv_fill_info, 17);
        sViewsWithIds.put(R.id.tv_log_info, 18);
        sViewsWithIds.put(R.id.tv_verify_info, 19);
        sViewsWithIds.put(R.id.ll_save, 20);
        sViewsWithIds.put(R.id.tv_commit, 21);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    /**
     * Resolves every view and include into a 22-slot array and then delegates; the root must have
     * been inflated from this layout for the casts below to hold.
     */
    public ActivityWriteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    /**
     * 9 is the number of observed local fields: the resource field plus eight includes, matching
     * ids 0 to 8 in onFieldChange.
     */
    private ActivityWriteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 9
            , (com.dravevel.resource.resource.investigation.databinding.IncludeResourceWriteBaseInfoBinding) bindings[6]
            , (com.dravevel.resource.resource.investigation.databinding.IncludeResourceWriteFileInfoBinding) bindings[9]
            , (com.dravevel.resource.resource.investigation.databinding.IncludeResourcceDetailsLogInfoBinding) bindings[11]
            , (com.dravevel.resource.resource.investigation.databinding.IncludeResourceWriteSafeInfoBinding) bindings[8]
            , (com.dravevel.resource.resource.investigation.databinding.IncludeResourceWriteScoreInfoBinding) bindings[7]
            , (com.dravevel.resource.resource.investigation.databinding.IncludeResourcceDetailsVerifyInfoBinding) bindings[12]
            , (com.dravevel.resource.resource.investigation.databinding.IncludeResourceWriteFillInfoBinding) bindings[10]
            , (android.widget.LinearLayout) bindings[20]
            , (com.dravevel.resource.resource.investigation.databinding.IncludeTitleBinding) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[19]
            );
        // Slot 0 is the root itself; each view found by its tag has that tag cleared once it is
        // stored.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.tvSave.setTag(null);
        this.tvSubmit.setTag(null);
        // Links the root to this binding; invalidateAll then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces any earlier flags with the single bit 0x400, which both masks in executeBindings
     * (0x602 and 0x600) include. It also invalidates each include, so the whole tree is rebound
     * together.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        llTitle.invalidateAll();
        layoutDetailsBaseInfo.invalidateAll();
        layoutDetailsScoreInfo.invalidateAll();
        layoutDetailsSafeInfo.invalidateAll();
        layoutDetailsFileInfo.invalidateAll();
        layouteDetailsFillInfo.invalidateAll();
        layoutDetailsLogInfo.invalidateAll();
        layoutDetailsVerifyInfo.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true as soon as this binding or any include still has unbound changes; the binding's
     * own flags are checked under the lock first.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (llTitle.hasPendingBindings()) {
            return true;
        }
        if (layoutDetailsBaseInfo.hasPendingBindings()) {
            return true;
        }
        if (layoutDetailsScoreInfo.hasPendingBindings()) {
            return true;
        }
        if (layoutDetailsSafeInfo.hasPendingBindings()) {
            return true;
        }
        if (layoutDetailsFileInfo.hasPendingBindings()) {
            return true;
        }
        if (layouteDetailsFillInfo.hasPendingBindings()) {
            return true;
        }
        if (layoutDetailsLogInfo.hasPendingBindings()) {
            return true;
        }
        if (layoutDetailsVerifyInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id is rejected and false is returned so callers can tell it was not set.
        if (BR.vm == variableId) {
            setVm((com.dravevel.resource.resource.investigation.model.WriteViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model, sets bit 0x200, notifies observers of the vm property and schedules a
     * rebind; the new model reaches the views only in the next executeBindings.
     */
    @Override
    public void setVm(@Nullable com.dravevel.resource.resource.investigation.model.WriteViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    /**
     * Forwards the owner to every include, so their observable data follows the same lifecycle as
     * the parent.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        llTitle.setLifecycleOwner(lifecycleOwner);
        layoutDetailsBaseInfo.setLifecycleOwner(lifecycleOwner);
        layoutDetailsScoreInfo.setLifecycleOwner(lifecycleOwner);
        layoutDetailsSafeInfo.setLifecycleOwner(lifecycleOwner);
        layoutDetailsFileInfo.setLifecycleOwner(lifecycleOwner);
        layouteDetailsFillInfo.setLifecycleOwner(lifecycleOwner);
        layoutDetailsLogInfo.setLifecycleOwner(lifecycleOwner);
        layoutDetailsVerifyInfo.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes a change from a registered observable to its handler by local field id: 1 is
     * vm.resource and the others are include bindings. Each handler reacts only to BR._all, sets
     * its own bit and returns true so a rebind follows; an unmatched id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutDetailsBaseInfo((com.dravevel.resource.resource.investigation.databinding.IncludeResourceWriteBaseInfoBinding) object, fieldId);
            case 1 :
                return onChangeVmResource((ObservableField<com.dravevel.provider.network.investigation.bean.SumbitResourceBean>) object, fieldId);
            case 2 :
                return onChangeLayoutDetailsFileInfo((com.dravevel.resource.resource.investigation.databinding.IncludeResourceWriteFileInfoBinding) object, fieldId);
            case 3 :
                return onChangeLayouteDetailsFillInfo((com.dravevel.resource.resource.investigation.databinding.IncludeResourceWriteFillInfoBinding) object, fieldId);
            case 4 :
                return onChangeLayoutDetailsLogInfo((com.dravevel.resource.resource.investigation.databinding.IncludeResourcceDetailsLogInfoBinding) object, fieldId);
            case 5 :
                return onChangeLayoutDetailsScoreInfo((com.dravevel.resource.resource.investigation.databinding.IncludeResourceWriteScoreInfoBinding) object, fieldId);
            case 6 :
                return onChangeLayoutDetailsVerifyInfo((com.dravevel.resource.resource.investigation.databinding.IncludeResourcceDetailsVerifyInfoBinding) object, fieldId);
            case 7 :
                return onChangeLayoutDetailsSafeInfo((com.dravevel.resource.resource.investigation.databinding.IncludeResourceWriteSafeInfoBinding) object, fieldId);
            case 8 :
                return onChangeLlTitle((com.dravevel.resource.resource.investigation.databinding.IncludeTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutDetailsBaseInfo(com.dravevel.resource.resource.investigation.databinding.IncludeResourceWriteBaseInfoBinding LayoutDetailsBaseInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only this handler's bit (0x2) falls inside the 0x602 mask in executeBindings; bits 0x1 and
     * 0x4 to 0x100 from the include handlers appear in neither mask there.
     */
    private boolean onChangeVmResource(ObservableField<com.dravevel.provider.network.investigation.bean.SumbitResourceBean> VmResource, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutDetailsFileInfo(com.dravevel.resource.resource.investigation.databinding.IncludeResourceWriteFileInfoBinding LayoutDetailsFileInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayouteDetailsFillInfo(com.dravevel.resource.resource.investigation.databinding.IncludeResourceWriteFillInfoBinding LayouteDetailsFillInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutDetailsLogInfo(com.dravevel.resource.resource.investigation.databinding.IncludeResourcceDetailsLogInfoBinding LayoutDetailsLogInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutDetailsScoreInfo(com.dravevel.resource.resource.investigation.databinding.IncludeResourceWriteScoreInfoBinding LayoutDetailsScoreInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutDetailsVerifyInfo(com.dravevel.resource.resource.investigation.databinding.IncludeResourcceDetailsVerifyInfoBinding LayoutDetailsVerifyInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutDetailsSafeInfo(com.dravevel.resource.resource.investigation.databinding.IncludeResourceWriteSafeInfoBinding LayoutDetailsSafeInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLlTitle(com.dravevel.resource.resource.investigation.databinding.IncludeTitleBinding LlTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs on a rebind: it takes a snapshot of the dirty bits, recomputes only the values whose
     * bits are set, writes them to views and then runs each include's bindings.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so changes that arrive during this pass set
        // fresh bits for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dravevel.resource.resource.investigation.model.WriteViewModel vm = mVm;
        ObservableField<com.dravevel.provider.network.investigation.bean.SumbitResourceBean> vmResource = null;
        com.dravevel.provider.network.investigation.bean.SumbitResourceBean vmResourceGet = null;
        // Defaults used when any link in vm.resource.get().state is null: the state stays 0, which
        // makes both buttons visible.
        int vmResourceGetState = 0;
        boolean vmResourceGetStateInt0 = false;
        int vmResourceGetStateInt0ViewVISIBLEViewGONE = 0;

        // 0x602 covers a new vm (0x200), a resource field change (0x2) and a full invalidate
        // (0x400).
        if ((dirtyFlags & 0x602L) != 0) {
                if (vm != null) {
                    // read vm.resource
                    vmResource = vm.getResource();
                }
            // Registers the listener under local id 1 on the current resource field, so a later
            // set on it comes back through onFieldChange case 1; passing null drops the previous
            // registration.
            updateRegistration(1, vmResource);


                if (vmResource != null) {
                    // read vm.resource.get()
                    vmResourceGet = vmResource.get();
                }


                // Example: state 0 gives View.VISIBLE, while any other state, such as 1, gives
                // View.GONE.
                if (vmResourceGet != null) {
                    // read vm.resource.get().state
                    vmResourceGetState = vmResourceGet.getState();
                }


                // read vm.resource.get().state == 0
                vmResourceGetStateInt0 = (vmResourceGetState) == (0);
            if ((dirtyFlags & 0x602L) != 0) {
                if (vmResourceGetStateInt0) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }


                // read vm.resource.get().state == 0 ? View.VISIBLE : View.GONE
                vmResourceGetStateInt0ViewVISIBLEViewGONE = ((vmResourceGetStateInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Only the base, safe, score and fill includes receive vm; the file, log and verify
        // includes get none here.
        if ((dirtyFlags & 0x600L) != 0) {

            this.layoutDetailsBaseInfo.setVm(vm);
            this.layoutDetailsSafeInfo.setVm(vm);
            this.layoutDetailsScoreInfo.setVm(vm);
            this.layouteDetailsFillInfo.setVm(vm);
        }
        // Both buttons always take the same visibility value.
        if ((dirtyFlags & 0x602L) != 0) {

                this.tvSave.setVisibility(vmResourceGetStateInt0ViewVISIBLEViewGONE);
                this.tvSubmit.setVisibility(vmResourceGetStateInt0ViewVISIBLEViewGONE);
        }
        // Includes run their own bindings after this binding's writes, so a vm set just above is
        // bound in the same pass.
        executeBindingsOn(llTitle);
        executeBindingsOn(layoutDetailsBaseInfo);
        executeBindingsOn(layoutDetailsScoreInfo);
        executeBindingsOn(layoutDetailsSafeInfo);
        executeBindingsOn(layoutDetailsFileInfo);
        executeBindingsOn(layouteDetailsFillInfo);
        executeBindingsOn(layoutDetailsLogInfo);
        executeBindingsOn(layoutDetailsVerifyInfo);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutDetailsBaseInfo
        flag 1 (0x2L): vm.resource
        flag 2 (0x4L): layoutDetailsFileInfo
        flag 3 (0x8L): layouteDetailsFillInfo
        flag 4 (0x10L): layoutDetailsLogInfo
        flag 5 (0x20L): layoutDetailsScoreInfo
        flag 6 (0x40L): layoutDetailsVerifyInfo
        flag 7 (0x80L): layoutDetailsSafeInfo
        flag 8 (0x100L): llTitle
        flag 9 (0x200L): vm
        flag 10 (0x400L): null
        flag 11 (0x800L): vm.resource.get().state == 0 ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): vm.resource.get().state == 0 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
