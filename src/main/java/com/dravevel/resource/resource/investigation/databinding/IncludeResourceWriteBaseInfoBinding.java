/*
 * Declares the typed binding for the base-info form layout: one final reference per identified
 * view, the bound WriteViewModel, and static factories that either inflate the layout or attach to
 * a view tree that already exists. The factories pass the layout resource to ViewDataBinding,
 * which builds the concrete subclass and fills these fields. Callers then hand a WriteViewModel to
 * setVm, and the subclass keeps the views and the model in step. Views that carry no model
 * expression, such as mapView, ivSelfLocation and tvLatLng, are exposed here only so callers can
 * wire them by hand.
 */
package com.dravevel.resource.resource.investigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.amap.api.maps.TextureMapView;
import com.dravevel.resource.resource.investigation.R;
import com.dravevel.resource.resource.investigation.model.WriteViewModel;
import com.dravevel.resource.resource.investigation.view.EditTextWithScrollView;

public abstract class IncludeResourceWriteBaseInfoBinding extends ViewDataBinding {

    @NonNull
    public final EditText etAddress;

    @NonNull
    public final EditTextWithScrollView etAreaInfo;

    @NonNull
    public final EditTextWithScrollView etComplexInfo;

    @NonNull
    public final EditTextWithScrollView etFeatureInfo;

    @NonNull
    public final EditText etIndex;

    @NonNull
    public final EditTextWithScrollView etManagerInfo;

    @NonNull
    public final LinearLayout flMap;

    @NonNull
    public final ImageView ivSelfLocation;

    @NonNull
    public final TextureMapView mapView;

    @NonNull
    public final RadioButton rbtnComplexNo;

    @NonNull
    public final RadioButton rbtnComplexYes;

    @NonNull
    public final RadioButton rbtnNewDiscoveryNo;

    @NonNull
    public final RadioButton rbtnNewDiscoveryYes;

    @NonNull
    public final ScrollView slBaseInfo;

    @NonNull
    public final TextView tvCharacter;

    @NonNull
    public final TextView tvComplex;

    @NonNull
    public final TextView tvFuction;

    @NonNull
    public final TextView tvIndex;

    @NonNull
    public final TextView tvLatLng;

    @NonNull
    public final TextView tvNoComplex;

    @NonNull
    public final TextView tvResourceName;

    @NonNull
    public final TextView tvType1;

    @NonNull
    public final TextView tvType2;

    @NonNull
    public final TextView tvType3;

    /**
     * Model that getVm returns and that the subclass reads on every binding pass; it stays null
     * until setVm is called, and while it is null the subclass binds empty text and unchecked
     * defaults.
     */
    @Bindable
    protected WriteViewModel mVm;

    /**
     * Called only by the generated subclass, which casts each view out of its mapped bindings
     * array; _localFieldCount sizes the base class's table of observed fields, and the subclass
     * passes 2.
     */
    protected IncludeResourceWriteBaseInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etAddress, EditTextWithScrollView etAreaInfo, EditTextWithScrollView etComplexInfo, EditTextWithScrollView etFeatureInfo, EditText etIndex, EditTextWithScrollView etManagerInfo, LinearLayout flMap, ImageView ivSelfLocation, TextureMapView mapView, RadioButton rbtnComplexNo, RadioButton rbtnComplexYes, RadioButton rbtnNewDiscoveryNo, RadioButton rbtnNewDiscoveryYes, ScrollView slBaseInfo, TextView tvCharacter, TextView tvComplex, TextView tvFuction,
      TextView tvIndex, TextView tvLatLng, TextView tvNoComplex, TextView tvResourceName, TextView tvType1, TextView tvType2, TextView tvType3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etAddress = etAddress;
        this.etAreaInfo = etAreaInfo;
        this.etComplexInfo = etComplexInfo;
        this.etFeatureInfo = etFeatureInfo;
        this.etIndex = etIndex;
        this.etManagerInfo = etManagerInfo;
        this.flMap = flMap;
        this.ivSelfLocation = ivSelfLocation;
        this.mapView = mapView;
        this.rbtnComplexNo = rbtnComplexNo;
        this.rbtnComplexYes = rbtnComplexYes;
        this.rbtnNewDiscoveryNo = rbtnNewDiscoveryNo;
        this.rbtnNewDiscoveryYes = rbtnNewDiscoveryYes;
        this.slBaseInfo = slBaseInfo;
        this.tvCharacter = tvCharacter;
        this.tvComplex = tvComplex;
        this.tvFuction = tvFuction;
        this.tvIndex = tvIndex;
        this.tvLatLng = tvLatLng;
        this.tvNoComplex = tvNoComplex;
        this.tvResourceName = tvResourceName;
        this.tvType1 = tvType1;
        this.tvType2 = tvType2;
        this.tvType3 = tvType3;
    }

    /**
     * The subclass stores the model, marks its bindings dirty and schedules a rebind instead of
     * updating the views at once, so the views change on the next binding pass.
     */
    public abstract void setVm(@Nullable WriteViewModel vm);

    @Nullable
    public WriteViewModel getVm() {
        return mVm;
    }

    /**
     * Uses the application-wide default binding component; with attachToRoot false, the root only
     * supplies layout parameters and the inflated tree is not added to it.
     */
    @NonNull
    public static IncludeResourceWriteBaseInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static IncludeResourceWriteBaseInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @NonNull Object component) {
        // inflateInternal inflates include_resource_write_base_info and returns the binding
        // created for its root, so the cast type depends on that layout declaring data binding.
        return ViewDataBinding.<IncludeResourceWriteBaseInfoBinding>inflateInternal(inflater, R.layout.include_resource_write_base_info, root, attachToRoot, component);
    }

    @NonNull
    public static IncludeResourceWriteBaseInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the returned root gets no layout
        // parameters from a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static IncludeResourceWriteBaseInfoBinding inflate(@NonNull LayoutInflater inflater, @NonNull Object component) {
        return ViewDataBinding.<IncludeResourceWriteBaseInfoBinding>inflateInternal(inflater, R.layout.include_resource_write_base_info, null, false, component);
    }

    /**
     * Attaches to a tree that was already inflated from this layout, using the default component
     * instead of inflating a new one.
     */
    public static IncludeResourceWriteBaseInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static IncludeResourceWriteBaseInfoBinding bind(@NonNull View view, @NonNull Object component) {
        // The shared bind looks up the binding class by layout id; the view must have come from
        // include_resource_write_base_info for the cast to hold.
        return (IncludeResourceWriteBaseInfoBinding)bind(component, view, R.layout.include_resource_write_base_info);
    }
}
