package dravevel.com.widget.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the layout_add_picture add tile; the adapter uses none of its views.
 */
public abstract class LayoutAddPictureBinding extends ViewDataBinding {
  /**
   * _localFieldCount is the number of observed fields; the Impl passes 0.
   */
  protected LayoutAddPictureBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
