/*
 * Fills one log row. The constructor takes the root and four text views from five tag-mapped
 * slots. executeBindings writes the log's status, operation user, operation time and getRemake
 * value into slots 1 to 4. A single boolean replaces a dirty bit mask because every change,
 * whether a new item or invalidateAll, redraws all four texts.
 */
package com.dravevel.resource.resource.investigation.databinding;

import com.dravevel.resource.resource.investigation.BR;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dravevel.provider.network.investigation.bean.OperationLog;

/** Shows an OperationLog's status, user, time and remark in the four tagged text views. */
public class ItemLogListBindingImpl extends ItemLogListBinding {
    @NonNull private final TextView mboundView1;
    @NonNull private final TextView mboundView2;
    @NonNull private final TextView mboundView3;
    @NonNull private final TextView mboundView4;
    /**
     * This starts true so the first pass after construction draws the row even before any item is
     * set, writing null texts.
     */
    private boolean mDirty = true;

    public ItemLogListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }

    private ItemLogListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirty = true;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirty;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 2 is the id of the "item" variable
        if (BR.item == variableId) {
            setItem((OperationLog) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setItem(@Nullable OperationLog Item) {
        this.mItem = Item;
        synchronized (this) {
            // The flag is set under the same lock that executeBindings uses, so a set that lands
            // during a pass marks the row dirty again for the next one.
            mDirty = true;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Returning early when clean skips redundant text writes; clearing the flag before
            // writing lets a concurrent setItem schedule a fresh pass.
            if (!mDirty) return;
            mDirty = false;
        }
        // Reading mItem once into a local means all four texts come from the same log even if
        // setItem replaces mItem meanwhile.
        OperationLog item = mItem;
        TextViewBindingAdapter.setText(mboundView1, item == null ? null : item.getStatus());
        TextViewBindingAdapter.setText(mboundView2, item == null ? null : item.getOperationUser());
        TextViewBindingAdapter.setText(mboundView3, item == null ? null : item.getOperationTime());
        TextViewBindingAdapter.setText(mboundView4, item == null ? null : item.getRemake());
    }
}
