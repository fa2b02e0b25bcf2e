/*
 * Binds the picture slot layout. mapBindings fills a three-slot array with the root and the two
 * ids listed in sViewsWithIds, and the constructor hands those views to the LayoutImgBinding
 * fields. There are no variables, so the dirty flag only tracks the one initial rebind that
 * invalidateAll requests.
 */
package dravevel.com.widget.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import dravevel.com.widget.R;

/**
 * Has no variables; the two views are found by id (slots 1 and 2, the root is slot 0).
 */
public class LayoutImgBindingImpl extends LayoutImgBinding {
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // These slot numbers decide which array index each view lands in. The constructor reads
        // mImgIv from slot 1 and mCancelIv from slot 2.
        sViewsWithIds.put(R.id.mImgIv, 1);
        sViewsWithIds.put(R.id.mCancelIv, 2);
    }

    public LayoutImgBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private LayoutImgBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the cancel view before the picture view, so slot 2 is passed first.
        // Swapping them would give each field the other ImageView.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
