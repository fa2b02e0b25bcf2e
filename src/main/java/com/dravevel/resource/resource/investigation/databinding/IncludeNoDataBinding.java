package com.dravevel.resource.resource.investigation.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for the include_no_data layout: the "no data" notice, with no variables.
 */
public abstract class IncludeNoDataBinding extends ViewDataBinding {
    /**
     * No views or observables are exposed; only the root is bound.
     */
    protected IncludeNoDataBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
