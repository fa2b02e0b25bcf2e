/*
 * Builds the main screen binding by letting mapBindings walk the inflated tree once and collect
 * views by id into a three-slot array, then passes slots 1 and 2 to the superclass fields. No
 * expression reads the view model, so setting it requests no rebind and executeBindings has
 * nothing to do.
 */
package com.dravevel.resource.resource.investigation.databinding;

import com.dravevel.resource.resource.investigation.BR;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dravevel.resource.resource.investigation.R;

/**
 * Implementation for activity_main: slot 0 the root, 1 the container, 2 the tab bar; vm is only stored.
 */
public class ActivityMainBindingImpl extends ActivityMainBinding {
    /**
     * Maps each view id to its slot in the array that mapBindings returns; an id not present in
     * the layout leaves its slot null.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.flContainer, 1);
        sViewsWithIds.put(R.id.tabLayoutBottom, 2);
    }

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (com.flyco.tablayout.CommonTabLayout) bindings[2]
            );
        ((View) bindings[0]).setTag(null);
        // Records this binding on the root view so it can be found again from that view, for
        // example through DataBindingUtil.getBinding.
        setRootTag(root);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only BR.vm is accepted; any other id returns false, telling the caller the variable was
        // not taken.
        if (BR.vm == variableId) {
            setVm((com.dravevel.resource.resource.investigation.model.MainViewModel) variable);
            return true;
        }
        return false;
    }

    public void setVm(@Nullable com.dravevel.resource.resource.investigation.model.MainViewModel Vm) {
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
