/*
 * Typed holder for the log section's views: the root LinearLayout and the RecyclerView that
 * screens fill with their own adapter. A generated subclass sets both fields once in its
 * constructor.
 */
package com.dravevel.resource.resource.investigation.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** Binding for include_resourcce_details_log_info: the operation log section and its list. */
public abstract class IncludeResourcceDetailsLogInfoBinding extends ViewDataBinding {
  @NonNull public final LinearLayout llLog;
  @NonNull public final RecyclerView recyclerLog;

  protected IncludeResourcceDetailsLogInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llLog, RecyclerView recyclerLog) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llLog = llLog;
    this.recyclerLog = recyclerLog;
  }
}
