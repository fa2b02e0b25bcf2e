/*
 * Concrete binding over a root view; its constructor passes the optional component and the root to
 * PlainBinding.
 */
package com.dravevel.provider.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ItemPopTagBindingImpl extends ItemPopTagBinding {
    public ItemPopTagBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
