/*
 * Carries the main screen's fragment frame and bottom tab bar as final fields that the constructor
 * fixes once. It also holds a view-model slot, which a subclass writes through setVm and callers
 * read back with getVm.
 */
package com.dravevel.resource.resource.investigation.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dravevel.resource.resource.investigation.model.MainViewModel;
import com.flyco.tablayout.CommonTabLayout;

/**
 * Binding for the activity_main layout: the tabs' fragment container and the bottom tab bar.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout flContainer;
    @NonNull
    public final CommonTabLayout tabLayoutBottom;

    /**
     * Null until setVm stores a model; getVm returns whatever was stored last, null included.
     */
    @Bindable
    protected MainViewModel mVm;

    protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout flContainer, CommonTabLayout tabLayoutBottom) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flContainer = flContainer;
        this.tabLayoutBottom = tabLayoutBottom;
    }

    public abstract void setVm(@Nullable MainViewModel vm);

    @Nullable
    public MainViewModel getVm() {
        return mVm;
    }
}
