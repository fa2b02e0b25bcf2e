package dravevel.com.widget.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the layout_img picture slot: the picture and its cancel icon.
 */
public abstract class LayoutImgBinding extends ViewDataBinding {
  @NonNull
  public final ImageView mCancelIv;

  @NonNull
  public final ImageView mImgIv;

  /**
   * The views arrive already found by the Impl's mapBindings and stay fixed for the binding's
   * lifetime.
   */
  protected LayoutImgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView mCancelIv, ImageView mImgIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mCancelIv = mCancelIv;
    this.mImgIv = mImgIv;
  }
}
