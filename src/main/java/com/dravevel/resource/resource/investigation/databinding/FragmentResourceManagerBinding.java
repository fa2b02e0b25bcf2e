/*
 * Gives typed access to the resource-manager fragment's views: the back and search icons, the
 * state row, the type and resource lists with their pull-to-refresh container, and the grade and
 * state labels. The constructor fixes each field once. The view model lives in a bindable field
 * written by a subclass's setVm. The static inflate creates the binding from
 * fragment_resource_manager through the default component.
 */
package com.dravevel.resource.resource.investigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dravevel.resource.resource.investigation.R;
import com.dravevel.resource.resource.investigation.model.ManagerFragementViewModel;

/**
 * Binding for the fragment_resource_manager layout: title bar, type menu, state and grade filters
 * and the refreshable resource list.
 */
public abstract class FragmentResourceManagerBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivSearch;
    @NonNull
    public final LinearLayout llState;
    @NonNull
    public final RecyclerView recyclerManager;
    @NonNull
    public final RecyclerView recyclerType;
    @NonNull
    public final SwipeRefreshLayout refreshManager;
    @NonNull
    public final TextView tvResourceLevel;
    @NonNull
    public final TextView tvResourceState;

    /**
     * Null until setVm runs; getVm returns the last value stored, which may itself be null.
     */
    @Bindable
    protected ManagerFragementViewModel mVm;

    /**
     * Subclasses must pass arguments in this order. The two RecyclerViews share a type, as do the
     * two TextViews, so swapping them compiles but mixes up the fields.
     */
    protected FragmentResourceManagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivBack, ImageView ivSearch, LinearLayout llState, RecyclerView recyclerManager,
            RecyclerView recyclerType, SwipeRefreshLayout refreshManager, TextView tvResourceLevel,
            TextView tvResourceState) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.ivSearch = ivSearch;
        this.llState = llState;
        this.recyclerManager = recyclerManager;
        this.recyclerType = recyclerType;
        this.refreshManager = refreshManager;
        this.tvResourceLevel = tvResourceLevel;
        this.tvResourceState = tvResourceState;
    }

    public abstract void setVm(@Nullable ManagerFragementViewModel vm);

    @Nullable
    public ManagerFragementViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static FragmentResourceManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated tree is added to root or whether root only
        // supplies layout parameters.
        return ViewDataBinding.<FragmentResourceManagerBinding>inflateInternal(inflater, R.layout.fragment_resource_manager, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
