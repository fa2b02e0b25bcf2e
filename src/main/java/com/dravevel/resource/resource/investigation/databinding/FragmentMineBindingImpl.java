/*
 * Collects the three entry views by id in one mapBindings pass and passes slots 1 to 3 to the
 * superclass. The layout declares no variables, so setVariable refuses every id and there is
 * nothing to bind or invalidate.
 */
package com.dravevel.resource.resource.investigation.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dravevel.resource.resource.investigation.R;

/**
 * Implementation for fragment_mine: slot 0 the root, 1 to 3 the entries by id; nothing is bound.
 */
public class FragmentMineBindingImpl extends FragmentMineBinding {
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers must match the constructor casts: tv_edit_pwd fills tvEditPwd, tv_gesture
        // fills tvGesture and tv_logout fills tvLogout.
        sViewsWithIds.put(R.id.tv_edit_pwd, 1);
        sViewsWithIds.put(R.id.tv_gesture, 2);
        sViewsWithIds.put(R.id.tv_logout, 3);
    }

    public FragmentMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private FragmentMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[3]);
        ((View) bindings[0]).setTag(null);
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
        // Returns false for every id because the layout has no variables, so a caller setting one
        // learns it was ignored.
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
