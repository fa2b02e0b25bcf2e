/*
 * Binds include_title with no variables. The constructor maps the root and the three ids into four
 * slots and passes them to the base fields. Every binding hook is a no-op, so screens set the
 * title text and click listeners on the fields themselves.
 */
package com.dravevel.resource.resource.investigation.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dravevel.resource.resource.investigation.R;

/**
 * Implementation for include_title: no variables; the screens set the title and the clicks.
 */
public class IncludeTitleBindingImpl extends IncludeTitleBinding {
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots are iv_back 1, tv_title 2 and iv_search 3, and the constructor's casts must follow
        // these numbers; for example, ivSearch comes from slot 3 although it is the second base
        // parameter.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.iv_search, 3);
    }

    public IncludeTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private IncludeTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This only schedules a pass; executeBindings is empty, so the pass changes nothing.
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
