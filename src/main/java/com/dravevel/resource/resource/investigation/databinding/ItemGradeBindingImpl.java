/*
 * Writes item.name into the label whenever the item is set or everything is invalidated. One dirty
 * bit, 0x1, covers both cases. executeBindings takes and clears that bit under the lock and then
 * sets the text, using null when the item is null.
 */
package com.dravevel.resource.resource.investigation.databinding;

import com.dravevel.resource.resource.investigation.BR;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dravevel.provider.network.investigation.bean.MenuBean;

/**
 * Implementation for item_grade: the label (tag binding_1) shows item.name.
 */
public class ItemGradeBindingImpl extends ItemGradeBinding {
    /**
     * This starts with every bit set; the constructor's invalidateAll then narrows it to 0x1, so
     * the first pass draws the label.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemGradeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots are used, the root at 0 and the label at 1, found through their binding tags
        // since no id table is passed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private ItemGradeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.TextView) bindings[1]);
        ((View) bindings[0]).setTag(null);
        this.tvLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.item == variableId) {
            setItem((MenuBean) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setItem(@Nullable MenuBean Item) {
        // notifyPropertyChanged tells observers of this binding that item changed; the rebind
        // itself is only requested afterwards.
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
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
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if (dirtyFlags != 0) {
            TextViewBindingAdapter.setText(this.tvLabel, mItem == null ? null : mItem.getName());
        }
    }
}
