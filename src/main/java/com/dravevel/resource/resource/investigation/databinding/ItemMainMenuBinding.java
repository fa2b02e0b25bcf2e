package com.dravevel.resource.resource.investigation.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for the item_main_menu layout, which nothing in the app inflates yet; no views, no variables.
 */
public abstract class ItemMainMenuBinding extends ViewDataBinding {
    /**
     * There is only the root view and no fields, so nothing else can be reached through this
     * binding.
     */
    protected ItemMainMenuBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
