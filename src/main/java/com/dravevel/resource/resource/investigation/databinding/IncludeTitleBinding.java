/*
 * Holds the title bar's back icon, search icon and title text, filled once by the generated
 * subclass. inflate builds include_title through the default binding component and returns its
 * binding. bind wraps an already inflated include_title view instead, and both return this
 * abstract type rather than the implementation class.
 */
package com.dravevel.resource.resource.investigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravevel.resource.resource.investigation.R;

/**
 * Binding for the include_title layout: the title bar with back, title and search.
 */
public abstract class IncludeTitleBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivSearch;
    @NonNull
    public final TextView tvTitle;

    protected IncludeTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivBack, ImageView ivSearch, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.ivSearch = ivSearch;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static IncludeTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing root with attachToRoot false lets the layout params come from root without
        // adding the view to it.
        return ViewDataBinding.<IncludeTitleBinding>inflateInternal(inflater, R.layout.include_title, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static IncludeTitleBinding bind(@NonNull View view) {
        return (IncludeTitleBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.include_title);
    }
}
