/*
 * Finds the eight named views by id in a single mapBindings pass, passes them to the superclass in
 * constructor order and then requests a rebind. executeBindings is empty and there are no dirty
 * flags, so that rebind and any later invalidateAll only schedule a pass that changes nothing. The
 * view model is stored but never read here.
 */
package com.dravevel.resource.resource.investigation.databinding;

import com.dravevel.resource.resource.investigation.BR;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dravevel.resource.resource.investigation.R;
import com.dravevel.resource.resource.investigation.model.ManagerFragementViewModel;

/**
 * Implementation for fragment_resource_manager: views by id, no expressions; vm is only stored.
 */
public class FragmentResourceManagerBindingImpl extends FragmentResourceManagerBinding {
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each id's number is its array slot, and the constructor casts slot 1 to ivBack, 4 to
        // recyclerManager and 6 to refreshManager, so the map and the casts must change together.
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.iv_search, 2);
        sViewsWithIds.put(R.id.llState, 3);
        sViewsWithIds.put(R.id.recyclerManager, 4);
        sViewsWithIds.put(R.id.recyclerType, 5);
        sViewsWithIds.put(R.id.refreshManager, 6);
        sViewsWithIds.put(R.id.tv_resource_level, 7);
        sViewsWithIds.put(R.id.tv_resource_state, 8);
    }

    public FragmentResourceManagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private FragmentResourceManagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Schedules the first binding pass through requestRebind, just as every later
        // invalidateAll call does.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Always false, since this class keeps no dirty flags to track.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.vm == variableId) {
            // A value of another type passed under BR.vm makes this cast throw ClassCastException.
            setVm((ManagerFragementViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setVm(@Nullable ManagerFragementViewModel Vm) {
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
