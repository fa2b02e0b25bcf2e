/*
 * Abstract binding type with no members; its constructor hands the component and root straight to
 * PlainBinding.
 */
package com.dravevel.provider.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public abstract class LayoutMapMyLocationBinding extends PlainBinding {
  protected LayoutMapMyLocationBinding(DataBindingComponent _bindingComponent, View _root) {
    super(_bindingComponent, _root);
  }
}
