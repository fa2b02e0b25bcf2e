/*
 * Gives typed access to the llFile row, the picture and video rows and the grids inside them. Each
 * field is final and set once by the constructor, and with no variable there is no setter.
 */
package com.dravevel.resource.resource.investigation.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** Binding for include_resourcce_details_file_info: the read-only picture and video grids. */
public abstract class IncludeResourcceDetailsFileInfoBinding extends ViewDataBinding {
  @NonNull public final LinearLayout llFile;
  @NonNull public final LinearLayout llPicture;
  @NonNull public final LinearLayout llVideo;
  @NonNull public final RecyclerView recyclerPicture;
  @NonNull public final RecyclerView recyclerVideo;

  /**
   * The three LinearLayouts share a type, as do the two RecyclerViews, so argument order alone
   * decides each field.
   */
  protected IncludeResourcceDetailsFileInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llFile, LinearLayout llPicture, LinearLayout llVideo, RecyclerView recyclerPicture,
      RecyclerView recyclerVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llFile = llFile;
    this.llPicture = llPicture;
    this.llVideo = llVideo;
    this.recyclerPicture = recyclerPicture;
    this.recyclerVideo = recyclerVideo;
  }
}
