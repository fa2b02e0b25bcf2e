/*
 * Holds final references to the seven views of complaint_imageview_layout and offers static ways
 * to obtain an instance. Every inflate overload funnels into inflateInternal with that layout id,
 * and every bind overload into the base bind. When no component is given, they use
 * DataBindingUtil's default component.
 */
package com.dravevel.resource.resource.investigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravevel.resource.resource.investigation.R;

public abstract class ComplaintImageviewLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView fileName;

  @NonNull
  public final TextView itemAudio;

  @NonNull
  public final ImageView itemImgageDelete;

  @NonNull
  public final ImageView itemVideo;

  @NonNull
  public final View mask;

  @NonNull
  public final ProgressBar progressBarH;

  @NonNull
  public final ImageView roundedItemImage;

  /**
   * _localFieldCount goes to the base class as the number of observables tracked; the view
   * arguments arrive already cast and are stored unchanged.
   */
  protected ComplaintImageviewLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView fileName, TextView itemAudio, ImageView itemImgageDelete, ImageView itemVideo,
      View mask, ProgressBar progressBarH, ImageView roundedItemImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fileName = fileName;
    this.itemAudio = itemAudio;
    this.itemImgageDelete = itemImgageDelete;
    this.itemVideo = itemVideo;
    this.mask = mask;
    this.progressBarH = progressBarH;
    this.roundedItemImage = roundedItemImage;
  }

  /**
   * With attachToRoot false, root only supplies layout params, and the caller adds the returned
   * root view itself.
   */
  @NonNull
  public static ComplaintImageviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComplaintImageviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ComplaintImageviewLayoutBinding>inflateInternal(inflater, R.layout.complaint_imageview_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no parent layout params.
   */
  @NonNull
  public static ComplaintImageviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComplaintImageviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ComplaintImageviewLayoutBinding>inflateInternal(inflater, R.layout.complaint_imageview_layout, null, false, component);
  }

  /**
   * The base bind picks the binding by layout id; the cast in the overload below assumes the view
   * was inflated from complaint_imageview_layout.
   */
  public static ComplaintImageviewLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComplaintImageviewLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ComplaintImageviewLayoutBinding)bind(component, view, R.layout.complaint_imageview_layout);
  }
}
