/*
 * Fills the three text views of the fill-in section with the fill user, fill-in time and survey
 * user of the view model's resource value. Calling setVm, or a change in the observed resource
 * LiveData, sets a bit in mDirtyFlags and requests a rebind. executeBindings later takes and
 * clears those bits, reads vm.getResource() again, registers that LiveData in observer slot 0 and
 * writes the strings. The bits are 0x1 for the resource LiveData, 0x2 for vm and 0x4 for a full
 * invalidation.
 */
package com.dravevel.resource.resource.investigation.databinding;

import com.dravevel.resource.resource.investigation.BR;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class IncludeResourceDetailsFillInfoBindingImpl extends IncludeResourceDetailsFillInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public IncludeResourceDetailsFillInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four views are mapped from the layout: index 0 is the root LinearLayout and indices 1 to
        // 3 are the text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private IncludeResourceDetailsFillInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, filled by the resource LiveData that executeBindings registers.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[0]
            );
        // The tags only served mapBindings to find these views, so they are cleared once each view
        // is held in a field.
        this.llFill.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first pass writes every view, even before vm is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the flags rather than ORing them; because executeBindings tests 0x7,
                // this single bit is enough to read every value again.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A bit still set here means executeBindings has not yet taken that change.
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
            // Any object passed with BR.vm is cast to ResourceDetailsViewModel; a value of another
            // type throws ClassCastException.
            setVm((com.dravevel.resource.resource.investigation.model.ResourceDetailsViewModel) variable);
        }
        else {
            // An unknown variable id is reported as not handled instead of throwing.
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.dravevel.resource.resource.investigation.model.ResourceDetailsViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // The OR keeps any resource bit that is already pending, so neither change is lost
            // before the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // executeBindings registers only vm.getResource() in slot 0, so this cast matches
                // what was put there.
                return onChangeVmResource((androidx.lifecycle.MutableLiveData<com.dravevel.provider.network.investigation.bean.SumbitResourceBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmResource(androidx.lifecycle.MutableLiveData<com.dravevel.provider.network.investigation.bean.SumbitResourceBean> VmResource, int fieldId) {
        // Only a whole-object change (BR._all) sets the resource bit; any other field id returns
        // false and triggers no rebind.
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
            // The flags are read and zeroed under the lock, so a change that arrives during this
            // pass sets fresh bits that stay for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmResourceFillUser = null;
        com.dravevel.provider.network.investigation.bean.SumbitResourceBean vmResourceValue = null;
        com.dravevel.resource.resource.investigation.model.ResourceDetailsViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<com.dravevel.provider.network.investigation.bean.SumbitResourceBean> vmResource = null;
        java.lang.String vmResourceSurveyUser = null;
        java.lang.String vmResourceFillInTime = null;

        // 0x7 covers every flag, so any pending change re-reads the whole chain of vm, resource
        // and value.
        if ((dirtyFlags & 0x7L) != 0) {


                if (vm != null) {
                    // read vm.resource
                    vmResource = vm.getResource();
                }
                // Runs even when vmResource is null, so slot 0 always follows the current vm's
                // LiveData, and is given null when there is none.
                updateLiveDataRegistration(0, vmResource);


                if (vmResource != null) {
                    // read vm.resource.getValue()
                    vmResourceValue = vmResource.getValue();
                }


                // With no vm, no LiveData or no value, the three strings stay null and null is
                // what the text views receive.
                if (vmResourceValue != null) {
                    // read vm.resource.getValue().fillUser
                    vmResourceFillUser = vmResourceValue.getFillUser();
                    // read vm.resource.getValue().fillInTime
                    vmResourceFillInTime = vmResourceValue.getFillInTime();
                    // read vm.resource.getValue().surveyUser
                    vmResourceSurveyUser = vmResourceValue.getSurveyUser();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmResourceFillUser);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmResourceFillInTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmResourceSurveyUser);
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
