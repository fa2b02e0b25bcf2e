/*
 * Concrete binding for the resource manager layout, with no expressions to evaluate. It maps a
 * FrameLayout container and a CommonTabLayout by id and stores the view model. mapBindings fills
 * three slots (the root plus the two id-mapped views), and the constructor hands the two views to
 * the parent's fields. The dirty flags let hasPendingBindings report the first pass after
 * construction, but executeBindings does nothing beyond clearing them.
 */
package com.dravevel.resource.resource.investigation.databinding;

import com.dravevel.resource.resource.investigation.BR;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
public class ActivityResourceManagerBindingImpl extends ActivityResourceManagerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root, so the id-mapped views take 1 and 2. The tab layout's id is read
        // from the R class of another package.
        sViewsWithIds.put(com.dravevel.resource.resource.investigation.R.id.flContainer, 1);
        sViewsWithIds.put(com.dravevel.resource.resource.investigation.liaoning.R.id.tabLayoutBottom, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityResourceManagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityResourceManagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since nothing here is observed; that is why onFieldChange has no
        // cases and always returns false.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (com.flyco.tablayout.CommonTabLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as pending, and no code reads single bits.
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
        if (BR.vm == variableId) {
            setVm((com.dravevel.resource.resource.investigation.model.ResourceManagerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.dravevel.resource.resource.investigation.model.ResourceManagerViewModel Vm) {
        // Only stores the reference. No bit is set and no rebind is requested, and executeBindings
        // reads nothing from it.
        this.mVm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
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
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
