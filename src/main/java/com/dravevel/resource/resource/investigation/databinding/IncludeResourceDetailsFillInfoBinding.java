/*
 * Provides the binding for the fill-in section of the resource details screen, built from the
 * include_resource_details_fill_info layout. It holds the root LinearLayout and the bound
 * ResourceDetailsViewModel. Every static inflate and bind overload ends in ViewDataBinding with
 * that layout id. A caller first gets an instance from one of them, then calls setVm. A subclass
 * implements setVm and writes the view model's resource data into the layout's text views.
 */
package com.dravevel.resource.resource.investigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravevel.resource.resource.investigation.R;
import com.dravevel.resource.resource.investigation.model.ResourceDetailsViewModel;

/**
 * 已采集资源详情-填报信息
 *
 */
public abstract class IncludeResourceDetailsFillInfoBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llFill;
    /**
     * Read back through getVm and written only by a subclass's setVm, so it is null until a view
     * model has been set.
     */
    @Bindable
    protected ResourceDetailsViewModel mVm;

    /**
     * _localFieldCount is the number of observable slots the subclass watches, and it is passed
     * straight through to ViewDataBinding.
     */
    protected IncludeResourceDetailsFillInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llFill) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llFill = llFill;
    }

    public abstract void setVm(@Nullable ResourceDetailsViewModel vm);

    @Nullable
    public ResourceDetailsViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static IncludeResourceDetailsFillInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent, so it behaves like the deprecated overload called
        // with that component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static IncludeResourceDetailsFillInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<IncludeResourceDetailsFillInfoBinding>inflateInternal(inflater, R.layout.include_resource_details_fill_info, root, attachToRoot, component);
    }

    @NonNull
    public static IncludeResourceDetailsFillInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and attachToRoot false, so the root view is returned detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static IncludeResourceDetailsFillInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<IncludeResourceDetailsFillInfoBinding>inflateInternal(inflater, R.layout.include_resource_details_fill_info, null, false, component);
    }

    public static IncludeResourceDetailsFillInfoBinding bind(@NonNull View view) {
        // The view must be the root of include_resource_details_fill_info, because the shared bind
        // result is cast to this type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static IncludeResourceDetailsFillInfoBinding bind(@NonNull View view, @Nullable Object component) {
        return (IncludeResourceDetailsFillInfoBinding) bind(component, view, R.layout.include_resource_details_fill_info);
    }
}
