/*
 * Binds the no-data notice, a layout with no mapped views or variables. The constructor maps only
 * the root, clears its tag and records the binding on it, and every other method refuses input or
 * does nothing.
 */
package com.dravevel.resource.resource.investigation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implementation for include_no_data: no variables, no expressions.
 */
public class IncludeNoDataBindingImpl extends IncludeNoDataBinding {
    public IncludeNoDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        ((View) mapBindings(bindingComponent, root, 1, null, null)[0]).setTag(null);
        // Lets this binding be found again from the root view.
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
