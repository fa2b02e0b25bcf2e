/*
 * Picks the back icon, search icon and refresh container out of the inflated tree by id, hands
 * them to the superclass in slot order and schedules an initial rebind. The only variable is vm,
 * which setVm stores without flags or notifications. executeBindings is empty, so a rebind changes
 * no view.
 */
package com.dravevel.resource.resource.investigation.databinding;

import com.dravevel.resource.resource.investigation.BR;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dravevel.resource.resource.investigation.R;
import com.dravevel.resource.resource.investigation.model.SaveFragmentViewModel;

/**
 * Implementation for fragment_save_list: views by id, no expressions; vm is only stored.
 */
public class FragmentSaveListBindingImpl extends FragmentSaveListBinding {
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers line up with the constructor casts: 1 becomes ivBack, 2 ivSearch and 3
        // refreshSave.
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.iv_search, 2);
        sViewsWithIds.put(R.id.refresh_save, 3);
    }

    public FragmentSaveListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private FragmentSaveListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Asks for a binding pass on a coming frame; with no expressions that pass leaves the
        // views as inflated.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.vm == variableId) {
            // Any object passed under BR.vm that is not a SaveFragmentViewModel throws
            // ClassCastException here.
            setVm((SaveFragmentViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setVm(@Nullable SaveFragmentViewModel Vm) {
        this.mVm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
