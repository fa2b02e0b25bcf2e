/*
 * Exposes the resource-manager screen's fragment frame and bottom tab bar as final fields, each
 * assigned once in the constructor. The screen's view model sits in a bindable field that a
 * subclass writes through setVm and getVm reads back.
 */
package com.dravevel.resource.resource.investigation.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dravevel.resource.resource.investigation.model.ResourceManagerViewModel;
import com.flyco.tablayout.CommonTabLayout;

/**
 * Binding for the activity_resource_manager layout: the fragment container and the bottom tab bar.
 */
public abstract class ActivityResourceManagerBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout flContainer;
    @NonNull
    public final CommonTabLayout tabLayoutBottom;

    @Bindable
    protected ResourceManagerViewModel mVm;

    protected ActivityResourceManagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout flContainer, CommonTabLayout tabLayoutBottom) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flContainer = flContainer;
        this.tabLayoutBottom = tabLayoutBottom;
    }

    public abstract void setVm(@Nullable ResourceManagerViewModel vm);

    @Nullable
    public ResourceManagerViewModel getVm() {
        return mVm;
    }
}
