/*
 * Exposes the three text entries of fragment_mine as final fields fixed by the constructor. The
 * static inflate builds the binding straight from that layout resource with the default binding
 * component.
 */
package com.dravevel.resource.resource.investigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravevel.resource.resource.investigation.R;

/**
 * Binding for fragment_mine: the change-password, gesture and logout entries; no variables.
 */
public abstract class FragmentMineBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvEditPwd;
    @NonNull
    public final TextView tvGesture;
    @NonNull
    public final TextView tvLogout;

    protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvEditPwd, TextView tvGesture, TextView tvLogout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvEditPwd = tvEditPwd;
        this.tvGesture = tvGesture;
        this.tvLogout = tvLogout;
    }

    /**
     * Delegates to inflateInternal with R.layout.fragment_mine; with attachToRoot true the new
     * views are added to root, otherwise root only supplies layout parameters.
     */
    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
