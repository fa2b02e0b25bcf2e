/*
 * Supplies the concrete binding for activity_resource_details: it maps the inflated tree into a
 * 21-slot array, wires eight nested include bindings and forwards the view model into four of
 * them. A bit set in mDirtyFlags records what changed. setVm, invalidateAll and the per-include
 * change handlers set bits and request a rebind, and executeBindings later takes and clears the
 * bits under the instance lock before pushing the model and running each include's bindings.
 * Lifecycle owner, invalidation and pending-binding checks are passed on to all eight includes, so
 * they follow this binding instead of being driven separately.
 */
package com.dravevel.resource.resource.investigation.databinding;

import com.dravevel.resource.resource.investigation.BR;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
public class ActivityResourceDetailsBindingImpl extends ActivityResourceDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root LinearLayout, holding the title include at slot 2. Slot 1 is the
        // inner LinearLayout, holding the seven detail includes at slots 3 through 9 in the order
        // listed. The name, slot and layout arrays must line up index by index.
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(0, 
            new String[] {"include_title"},
            new int[] {2},
            new int[] {com.dravevel.resource.resource.investigation.R.layout.include_title});
        sIncludes.setIncludes(1, 
            new String[] {"include_resource_details_base_info", "include_resource_details_score_info", "include_resource_details_safe_info", "include_resourcce_details_file_info", "include_resource_details_fill_info", "include_resourcce_details_log_info", "include_resourcce_details_verify_info"},
            new int[] {3, 4, 5, 6, 7, 8, 9},
            new int[] {com.dravevel.resource.resource.investigation.R.layout.include_resource_details_base_info, com.dravevel.resource.resource.investigation.R.layout.include_resource_details_score_info, com.dravevel.resource.resource.investigation.R.layout.include_resource_details_safe_info, com.dravevel.resource.resource.investigation.R.layout.include_resourcce_details_file_info, com.dravevel.resource.resource.investigation.R.layout.include_resource_details_fill_info, com.dravevel.resource.resource.investigation.R.layout.include_resourcce_details_log_info, com.dravevel.resource.resource.investigation.R.layout.include_resourcce_details_verify_info});
        // Views mapped by id fill slots 10 to 20; together with slots 0 to 9 from the include
        // table this gives the 21 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dravevel.resource.resource.investigation.R.id.tv_base_info, 10);
        sViewsWithIds.put(com.dravevel.resource.resource.investigation.R.id.tv_score_info, 11);
        sViewsWithIds.put(com.dravevel.resource.resource.investigation.R.id.tv_safe_info, 12);
        sViewsWithIds.put(com.dravevel.resource.resource.investigation.R.id.tv_file_info, 13);
        sViewsWithIds.put(com.dravevel.resource.resource.investigation.R.id.tv_fill_info, 14);
        sViewsWithIds.put(com.dravevel.resource.resource.investigation.R.id.tv_log_info, 15);
        sViewsWithIds.put(com.dravevel.resource.resource.investigation.R.id.tv_verify_info, 16);
        sViewsWithIds.put(com.dravevel.resource.resource.investigation.R.id.ll_report, 17);
        sViewsWithIds.put(com.dravevel.resource.resource.investigation.R.id.tv_report, 18);
        sViewsWithIds.put(com.dravevel.resource.resource.investigation.R.id.tv_submit, 19);
        sViewsWithIds.put(com.dravevel.resource.resource.investigation.R.id.tv_edit, 20);
    }
    /**
     * Root container from slot 0, kept so its tag can be reset after mapping.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Inner container from slot 1 that holds the seven detail includes.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityResourceDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root using the include and id tables and returns a 21-entry array,
        // which the private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityResourceDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the count of observed local fields, matching onFieldChange ids 0 to 7. Each
        // argument takes its slot from the tables above: for example, tvEdit comes from slot 20
        // because R.id.tv_edit was mapped to 20, and llTitle comes from slot 2.
        super(bindingComponent, root, 8
            , (com.dravevel.resource.resource.investigation.databinding.IncludeResourceDetailsBaseInfoBinding) bindings[3]
            , (com.dravevel.resource.resource.investigation.databinding.IncludeResourcceDetailsFileInfoBinding) bindings[6]
            , (com.dravevel.resource.resource.investigation.databinding.IncludeResourcceDetailsLogInfoBinding) bindings[8]
            , (com.dravevel.resource.resource.investigation.databinding.IncludeResourceDetailsSafeInfoBinding) bindings[5]
            , (com.dravevel.resource.resource.investigation.databinding.IncludeResourceDetailsScoreInfoBinding) bindings[4]
            , (com.dravevel.resource.resource.investigation.databinding.IncludeResourcceDetailsVerifyInfoBinding) bindings[9]
            , (com.dravevel.resource.resource.investigation.databinding.IncludeResourceDetailsFillInfoBinding) bindings[7]
            , (android.widget.LinearLayout) bindings[17]
            , (com.dravevel.resource.resource.investigation.databinding.IncludeTitleBinding) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[19]
            , (android.widget.TextView) bindings[16]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each bound container's tag is reset to null after mapping, so the live view keeps no tag
        // from the layout.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view, so a later lookup for that view yields this
        // instance.
        setRootTag(root);
        // Runs after every field is set. mDirtyFlags got its all-ones initial value when super
        // returned, and this call overwrites it with 0x200, so the first executeBindings pushes
        // the view model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 9 alone lies inside the 0x300 mask that executeBindings tests, so a full
                // invalidation re-sends the view model to the includes even if setVm was never
                // called; in that case null is sent.
                mDirtyFlags = 0x200L;
        }
        // Each include is invalidated as well, because its own content is rebound by
        // executeBindingsOn, not by this binding.
        llTitle.invalidateAll();
        layoutDetailsBaseInfo.invalidateAll();
        layoutDetailsScoreInfo.invalidateAll();
        layoutDetailsSafeInfo.invalidateAll();
        layoutDetailsFileInfo.invalidateAll();
        layouteDetailsFillInfo.invalidateAll();
        layoutDetailsLogInfo.invalidateAll();
        layoutDetailsVerifyInfo.invalidateAll();
        // Schedules a later executeBindings pass instead of binding at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own bits are checked under the lock first. Then each include is asked in turn, and
            // the first one reporting pending work ends the scan with true.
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
        // Any other id leaves this binding unchanged and returns false.
        if (BR.vm == variableId) {
            // A null argument is accepted. An object of another type makes the cast throw
            // ClassCastException.
            setVm((com.dravevel.resource.resource.investigation.model.ResourceDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.dravevel.resource.resource.investigation.model.ResourceDetailsViewModel Vm) {
        // Stores the model and then sets bit 0x100 under the lock. For example, with flags at 0
        // they become 0x100, and 0x100 & 0x300 is nonzero, so the next executeBindings hands the
        // model to the four includes.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The same owner goes to all eight includes, so any lifecycle-aware observation inside
        // them follows this binding's owner.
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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow this switch's order, not the field declaration order. Any id
        // outside 0 to 7 returns false and sets no bit.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutDetailsScoreInfo((com.dravevel.resource.resource.investigation.databinding.IncludeResourceDetailsScoreInfoBinding) object, fieldId);
            case 1 :
                return onChangeLayoutDetailsBaseInfo((com.dravevel.resource.resource.investigation.databinding.IncludeResourceDetailsBaseInfoBinding) object, fieldId);
            case 2 :
                return onChangeLayoutDetailsVerifyInfo((com.dravevel.resource.resource.investigation.databinding.IncludeResourcceDetailsVerifyInfoBinding) object, fieldId);
            case 3 :
                return onChangeLayoutDetailsSafeInfo((com.dravevel.resource.resource.investigation.databinding.IncludeResourceDetailsSafeInfoBinding) object, fieldId);
            case 4 :
                return onChangeLayoutDetailsFileInfo((com.dravevel.resource.resource.investigation.databinding.IncludeResourcceDetailsFileInfoBinding) object, fieldId);
            case 5 :
                return onChangeLayouteDetailsFillInfo((com.dravevel.resource.resource.investigation.databinding.IncludeResourceDetailsFillInfoBinding) object, fieldId);
            case 6 :
                return onChangeLayoutDetailsLogInfo((com.dravevel.resource.resource.investigation.databinding.IncludeResourcceDetailsLogInfoBinding) object, fieldId);
            case 7 :
                return onChangeLlTitle((com.dravevel.resource.resource.investigation.databinding.IncludeTitleBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) counts: it sets bit 0 and returns true so the base
     * class schedules a rebind. A change to a single property of the include returns false and
     * leaves the flags untouched. The handlers below follow the same pattern with bits 1 to 7.
     */
    private boolean onChangeLayoutDetailsScoreInfo(com.dravevel.resource.resource.investigation.databinding.IncludeResourceDetailsScoreInfoBinding LayoutDetailsScoreInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutDetailsBaseInfo(com.dravevel.resource.resource.investigation.databinding.IncludeResourceDetailsBaseInfoBinding LayoutDetailsBaseInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutDetailsVerifyInfo(com.dravevel.resource.resource.investigation.databinding.IncludeResourcceDetailsVerifyInfoBinding LayoutDetailsVerifyInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutDetailsSafeInfo(com.dravevel.resource.resource.investigation.databinding.IncludeResourceDetailsSafeInfoBinding LayoutDetailsSafeInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutDetailsFileInfo(com.dravevel.resource.resource.investigation.databinding.IncludeResourcceDetailsFileInfoBinding LayoutDetailsFileInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayouteDetailsFillInfo(com.dravevel.resource.resource.investigation.databinding.IncludeResourceDetailsFillInfoBinding LayouteDetailsFillInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutDetailsLogInfo(com.dravevel.resource.resource.investigation.databinding.IncludeResourcceDetailsLogInfoBinding LayoutDetailsLogInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * None of bits 0 to 7 lies in the 0x300 mask, so an include change alone only re-runs
     * executeBindingsOn and does not re-send the model. For example, local field 3 sets 0x8, and
     * 0x8 & 0x300 is 0.
     */
    private boolean onChangeLlTitle(com.dravevel.resource.resource.investigation.databinding.IncludeTitleBinding LlTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing happen in one locked step. A change reported while bindings run
            // therefore sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dravevel.resource.resource.investigation.model.ResourceDetailsViewModel vm = mVm;
        // 0x300 covers bit 8 (setVm) and bit 9 (invalidateAll). Only the base, safe, score and
        // fill includes receive the model here; the file, log, verify and title includes get none
        // from this binding.
        if ((dirtyFlags & 0x300L) != 0) {
                    layoutDetailsBaseInfo.setVm(vm);
                    layoutDetailsSafeInfo.setVm(vm);
                    layoutDetailsScoreInfo.setVm(vm);
                    layouteDetailsFillInfo.setVm(vm);
        }
        // Every include is executed on each pass, whatever bits were set, and each applies only
        // its own pending work.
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
        flag 0 (0x1L): layoutDetailsScoreInfo
        flag 1 (0x2L): layoutDetailsBaseInfo
        flag 2 (0x4L): layoutDetailsVerifyInfo
        flag 3 (0x8L): layoutDetailsSafeInfo
        flag 4 (0x10L): layoutDetailsFileInfo
        flag 5 (0x20L): layouteDetailsFillInfo
        flag 6 (0x40L): layoutDetailsLogInfo
        flag 7 (0x80L): llTitle
        flag 8 (0x100L): vm
        flag 9 (0x200L): null
    flag mapping end*/
}
