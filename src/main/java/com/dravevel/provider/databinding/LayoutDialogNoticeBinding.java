/*
 * Abstract binding type declaring nothing of its own; its constructor passes the component and
 * root to PlainBinding.
 */
package com.dravevel.provider.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public abstract class LayoutDialogNoticeBinding extends PlainBinding {
  protected LayoutDialogNoticeBinding(DataBindingComponent _bindingComponent, View _root) {
    super(_bindingComponent, _root);
  }
}
