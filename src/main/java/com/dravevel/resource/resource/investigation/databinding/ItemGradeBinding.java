/*
 * Declares the type-menu row's label and the MenuBean it shows. The generated subclass supplies
 * the TextView and implements setItem, while getItem returns the current item or null.
 */
package com.dravevel.resource.resource.investigation.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dravevel.provider.network.investigation.bean.MenuBean;

/**
 * Binding for the item_grade layout: one entry of the type menu.
 */
public abstract class ItemGradeBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvLabel;

    @Bindable
    protected MenuBean mItem;

    protected ItemGradeBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvLabel = tvLabel;
    }

    public abstract void setItem(@Nullable MenuBean item);

    @Nullable
    public MenuBean getItem() {
        return mItem;
    }
}
