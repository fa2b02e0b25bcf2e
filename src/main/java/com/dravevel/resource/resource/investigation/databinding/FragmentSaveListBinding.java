/*
 * Exposes the save-list fragment's back and search icons and its pull-to-refresh container as
 * final fields fixed by the constructor. A bindable view-model field is written through a
 * subclass's setVm and read with getVm.
 */
package com.dravevel.resource.resource.investigation.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dravevel.resource.resource.investigation.model.SaveFragmentViewModel;

/**
 * Binding for the fragment_save_list layout: title bar and the refreshable draft list.
 */
public abstract class FragmentSaveListBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivSearch;
    @NonNull
    public final SwipeRefreshLayout refreshSave;

    /**
     * Null until setVm stores a model; nothing in this class changes it afterwards.
     */
    @Bindable
    protected SaveFragmentViewModel mVm;

    /**
     * Both icons are ImageViews, so argument order alone decides which one becomes ivBack.
     */
    protected FragmentSaveListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivBack, ImageView ivSearch, SwipeRefreshLayout refreshSave) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.ivSearch = ivSearch;
        this.refreshSave = refreshSave;
    }

    public abstract void setVm(@Nullable SaveFragmentViewModel vm);

    @Nullable
    public SaveFragmentViewModel getVm() {
        return mVm;
    }
}
