/*
 * Concrete binding for the file-info layout that locates its views and tracks a pending-binding
 * flag, but binds no data into them. The constructor maps seven view slots from the root, hands
 * them to the base class, tags the root and marks everything invalid. executeBindings later only
 * clears that flag. The WriteViewModel passed through setVm or setVariable is stored but not read
 * here.
 */
package com.dravevel.resource.resource.investigation.databinding;

import com.dravevel.resource.resource.investigation.BR;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dravevel.resource.resource.investigation.R;

public class IncludeResourceWriteFileInfoBindingImpl extends IncludeResourceWriteFileInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without binding expressions are found by id; each number is that view's index in
        // the array mapBindings fills, with the root at index 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_picture, 1);
        sViewsWithIds.put(R.id.recycler_picture, 2);
        sViewsWithIds.put(R.id.ll_video, 3);
        sViewsWithIds.put(R.id.tv_video, 4);
        sViewsWithIds.put(R.id.tv_no_video, 5);
        sViewsWithIds.put(R.id.recycler_video, 6);
    }

    public IncludeResourceWriteFileInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the array size: the root plus the six ids listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private IncludeResourceWriteFileInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observable is ever registered, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            );
        // Removes the binding tag from the root view before setRootTag stores this binding on it.
        this.llFile.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with a single one, so hasPendingBindings reports true until
                // executeBindings runs.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts, including the initial all-ones value.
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
            setVm((com.dravevel.resource.resource.investigation.model.WriteViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the model; nothing here reads it, so no dirty bit is set and no rebind is
     * requested.
     */
    public void setVm(@Nullable com.dravevel.resource.resource.investigation.model.WriteViewModel Vm) {
        this.mVm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags under the lock is the whole pass, since this layout has no
            // expressions to apply.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
