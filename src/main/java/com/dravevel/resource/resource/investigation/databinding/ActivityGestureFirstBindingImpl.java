/*
 * Maps the gesture setup layout's views into the fields of its base binding. A table from view id
 * to slot lets mapBindings fill an eleven-slot array, and the constructor casts each slot to its
 * view type. The layout has no variables, so setVariable reports false for every id. A single
 * dirty bit is set by invalidateAll and cleared by executeBindings, and that bit is all that
 * hasPendingBindings reports.
 */
package com.dravevel.resource.resource.investigation.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dravevel.resource.resource.investigation.R;

/** No variables and no observed fields: a rebind only clears the dirty flags. */
public class ActivityGestureFirstBindingImpl extends ActivityGestureFirstBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 10 hold the views with ids and slot 0 holds the root, which is why the array
        // passed to mapBindings has 11 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_title, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.tv_name, 3);
        sViewsWithIds.put(R.id.tv_label, 4);
        sViewsWithIds.put(R.id.gesture_view, 5);
        sViewsWithIds.put(R.id.ll_gesture, 6);
        sViewsWithIds.put(R.id.tv_reset_gesture, 7);
        sViewsWithIds.put(R.id.tv_save_gesture, 8);
        sViewsWithIds.put(R.id.tv_jump, 9);
        sViewsWithIds.put(R.id.tv_account_login, 10);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityGestureFirstBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private ActivityGestureFirstBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With zero local fields no observable is registered, so onFieldChange has nothing to
        // handle. The arguments follow the base constructor's order: gestureView comes first
        // although it sits in slot 5.
        super(bindingComponent, root, 0
            , (com.syd.oden.gesturelock.view.GestureLockViewGroup) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's binding tag is cleared once the root is mapped.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, and setting it is enough to make hasPendingBindings true
                // until the next rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view depends on data, so a rebind only resets the bit.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
