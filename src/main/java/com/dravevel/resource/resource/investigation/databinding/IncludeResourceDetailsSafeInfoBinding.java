/*
 * Defines the binding for the section built from the include_resource_details_safe_info layout. It
 * exposes the root LinearLayout, the tvChooseEnvironment and tvChooseSafe text views, and the
 * bound ResourceDetailsViewModel. The static inflate and bind overloads create instances, and each
 * one routes to ViewDataBinding with that layout id. setVm is abstract, so the subclass decides
 * how the view model's data reaches these views.
 */
package com.dravevel.resource.resource.investigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravevel.resource.resource.investigation.R;
import com.dravevel.resource.resource.investigation.model.ResourceDetailsViewModel;

/**
 * 已采集资源详情-安全性评估
 *
 */
public abstract class IncludeResourceDetailsSafeInfoBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llSafe;
    /**
     * Exposed as fields, so code that holds the binding can set these texts or attach listeners
     * directly without a view lookup.
     */
    @NonNull
    public final TextView tvChooseEnvironment;
    @NonNull
    public final TextView tvChooseSafe;
    /**
     * Holds whatever setVm last received; getVm returns it and may return null.
     */
    @Bindable
    protected ResourceDetailsViewModel mVm;

    /**
     * The view fields are final and are assigned once, here, from the views the subclass maps from
     * the layout.
     */
    protected IncludeResourceDetailsSafeInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llSafe, TextView tvChooseEnvironment, TextView tvChooseSafe) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llSafe = llSafe;
        this.tvChooseEnvironment = tvChooseEnvironment;
        this.tvChooseSafe = tvChooseSafe;
    }

    public abstract void setVm(@Nullable ResourceDetailsViewModel vm);

    @Nullable
    public ResourceDetailsViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static IncludeResourceDetailsSafeInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static IncludeResourceDetailsSafeInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated root is added to root, and the component is
        // passed through unchanged.
        return ViewDataBinding.<IncludeResourceDetailsSafeInfoBinding>inflateInternal(inflater, R.layout.include_resource_details_safe_info, root, attachToRoot, component);
    }

    @NonNull
    public static IncludeResourceDetailsSafeInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static IncludeResourceDetailsSafeInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent, the root's layout params are not resolved against any container.
        return ViewDataBinding.<IncludeResourceDetailsSafeInfoBinding>inflateInternal(inflater, R.layout.include_resource_details_safe_info, null, false, component);
    }

    public static IncludeResourceDetailsSafeInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static IncludeResourceDetailsSafeInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // The shared bind looks up the binding for this layout id on view; the cast assumes that
        // view is the root of that layout.
        return (IncludeResourceDetailsSafeInfoBinding) bind(component, view, R.layout.include_resource_details_safe_info);
    }
}
