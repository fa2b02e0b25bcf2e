/*
 * Binds include_resourcce_details_log_info with no variables and no expressions, so each rebind
 * does nothing. The public constructor has mapBindings walk the layout into a two-slot array, with
 * the root in slot 0 and the view with id recycler_log in slot 1. The private constructor then
 * hands those slots to the base class as llLog and recyclerLog.
 */
package com.dravevel.resource.resource.investigation.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dravevel.resource.resource.investigation.R;

/** No variables: the screens fill recyclerLog through their own adapter. */
public class IncludeResourcceDetailsLogInfoBindingImpl extends IncludeResourcceDetailsLogInfoBinding {
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is where mapBindings puts recycler_log, and the private constructor reads it back
        // from bindings[1].
        sViewsWithIds.put(R.id.recycler_log, 1);
    }

    public IncludeResourcceDetailsLogInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private IncludeResourcceDetailsLogInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0, matching onFieldChange, which has nothing to watch.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.llLog.setTag(null);
        setRootTag(root);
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
