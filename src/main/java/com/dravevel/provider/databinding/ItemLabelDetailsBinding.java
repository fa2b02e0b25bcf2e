/*
 * Abstract binding type declaring nothing itself; its constructor hands the component and root to
 * PlainBinding.
 */
package com.dravevel.provider.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public abstract class ItemLabelDetailsBinding extends PlainBinding {
  protected ItemLabelDetailsBinding(DataBindingComponent _bindingComponent, View _root) {
    super(_bindingComponent, _root);
  }
}
