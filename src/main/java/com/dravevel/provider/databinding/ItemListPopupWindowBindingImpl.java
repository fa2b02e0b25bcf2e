/*
 * Concrete, public binding built from a root view; its constructor forwards the nullable component
 * and the root to PlainBinding unchanged.
 */
package com.dravevel.provider.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ItemListPopupWindowBindingImpl extends ItemListPopupWindowBinding {
    public ItemListPopupWindowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
