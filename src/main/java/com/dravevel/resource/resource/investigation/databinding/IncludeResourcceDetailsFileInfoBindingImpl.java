/*
 * Finds the picture and video rows and their grids by id, takes the root as llFile and passes all
 * five to the superclass. It then requests a rebind whose empty executeBindings changes nothing,
 * and it accepts no variables and tracks no changes.
 */
package com.dravevel.resource.resource.investigation.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dravevel.resource.resource.investigation.R;

/** No variables: ResourceDetailsActivity fills both grids through UploadUtil. */
public class IncludeResourcceDetailsFileInfoBindingImpl extends IncludeResourcceDetailsFileInfoBinding {
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots are not in field order: 2 is recycler_picture and 3 is ll_video, which is why the
        // constructor passes slot 3 before slot 2.
        sViewsWithIds.put(R.id.ll_picture, 1);
        sViewsWithIds.put(R.id.recycler_picture, 2);
        sViewsWithIds.put(R.id.ll_video, 3);
        sViewsWithIds.put(R.id.recycler_video, 4);
    }

    public IncludeResourcceDetailsFileInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private IncludeResourcceDetailsFileInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root itself, so llFile is the top view of this include.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        // Only the root's tag is cleared; the other four views were found by id.
        this.llFile.setTag(null);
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
