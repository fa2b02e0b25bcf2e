/*
 * Defines the binding for the score section built from the include_resource_details_score_info
 * layout. It exposes the root LinearLayout, the etScore1 to etScore9 text views, tvScore10,
 * tvValueTotal and tvResourceLevel, plus the bound ResourceDetailsViewModel. A subclass implements
 * setVm and writes the view model's scores and level into these views. Callers get an instance
 * from the static inflate and bind overloads, and each overload ends in ViewDataBinding with the
 * same layout id.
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
 * 已采集资源详情-资源评级
 *
 */
public abstract class IncludeResourceDetailsScoreInfoBinding extends ViewDataBinding {
    /**
     * These are declared as TextView, and the subclass writes each one as an integer followed by
     * 分; for example, 7 is shown as 7分.
     */
    @NonNull
    public final TextView etScore1;
    @NonNull
    public final TextView etScore2;
    @NonNull
    public final TextView etScore3;
    @NonNull
    public final TextView etScore4;
    @NonNull
    public final TextView etScore5;
    @NonNull
    public final TextView etScore6;
    @NonNull
    public final TextView etScore7;
    @NonNull
    public final TextView etScore8;
    @NonNull
    public final TextView etScore9;
    @NonNull
    public final LinearLayout llScore;
    /**
     * Shows the resource level string exactly as given, with no suffix added.
     */
    @NonNull
    public final TextView tvResourceLevel;
    /**
     * Receives the environment score in the same integer-plus-分 form.
     */
    @NonNull
    public final TextView tvScore10;
    /**
     * Receives the stored total score in the same form.
     */
    @NonNull
    public final TextView tvValueTotal;
    /**
     * Null until setVm runs; getVm hands it back unchanged.
     */
    @Bindable
    protected ResourceDetailsViewModel mVm;

    /**
     * The arguments arrive in field order, which is not the order of the layout's view indices;
     * the subclass does that mapping.
     */
    protected IncludeResourceDetailsScoreInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView etScore1, TextView etScore2, TextView etScore3, TextView etScore4, TextView etScore5, TextView etScore6, TextView etScore7, TextView etScore8, TextView etScore9, LinearLayout llScore, TextView tvResourceLevel, TextView tvScore10, TextView tvValueTotal) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etScore1 = etScore1;
        this.etScore2 = etScore2;
        this.etScore3 = etScore3;
        this.etScore4 = etScore4;
        this.etScore5 = etScore5;
        this.etScore6 = etScore6;
        this.etScore7 = etScore7;
        this.etScore8 = etScore8;
        this.etScore9 = etScore9;
        this.llScore = llScore;
        this.tvResourceLevel = tvResourceLevel;
        this.tvScore10 = tvScore10;
        this.tvValueTotal = tvValueTotal;
    }

    public abstract void setVm(@Nullable ResourceDetailsViewModel vm);

    @Nullable
    public ResourceDetailsViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static IncludeResourceDetailsScoreInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static IncludeResourceDetailsScoreInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated root is added to root; the component is passed
        // on as given.
        return ViewDataBinding.<IncludeResourceDetailsScoreInfoBinding>inflateInternal(inflater, R.layout.include_resource_details_score_info, root, attachToRoot, component);
    }

    @NonNull
    public static IncludeResourceDetailsScoreInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static IncludeResourceDetailsScoreInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the root view is returned detached.
        return ViewDataBinding.<IncludeResourceDetailsScoreInfoBinding>inflateInternal(inflater, R.layout.include_resource_details_score_info, null, false, component);
    }

    public static IncludeResourceDetailsScoreInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static IncludeResourceDetailsScoreInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // The shared bind result is cast, so view has to be the root of
        // include_resource_details_score_info.
        return (IncludeResourceDetailsScoreInfoBinding) bind(component, view, R.layout.include_resource_details_score_info);
    }
}
