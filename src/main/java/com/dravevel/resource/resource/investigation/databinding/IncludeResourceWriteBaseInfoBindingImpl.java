/*
 * Implements two-way binding between the base-info form views and a WriteViewModel. Model-to-view
 * updates run in three steps: setVm, invalidateAll or an observer callback sets bits in
 * mDirtyFlags, requestRebind schedules a pass, and executeBindings reads those bits to decide
 * which view groups to refresh. Bit 0x1 tracks vm.resource, an ObservableField holding the bean,
 * and bit 0x2 tracks vm.typeList, a LiveData list. Bit 0x4 marks a new vm, and bit 0x8 marks a
 * full invalidation. View-to-model updates go the other way: six InverseBindingListeners copy
 * edited text straight into the current bean's setters.
 */
package com.dravevel.resource.resource.investigation.databinding;

import com.dravevel.resource.resource.investigation.BR;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.dravevel.provider.network.investigation.bean.SumbitResourceBean;
import com.dravevel.resource.resource.investigation.R;
import com.dravevel.resource.resource.investigation.model.WriteViewModel;

import java.util.List;

public class IncludeResourceWriteBaseInfoBindingImpl extends IncludeResourceWriteBaseInfoBinding  {

    /**
     * Null because the layout contains no included sub-layouts that need their own bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have an id but no binding expression get slots 20 to 29 of the array that
        // mapBindings fills; tagged views with expressions take slots 0 to 19, which makes 30
        // slots in all.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_lat_lng, 20);
        sViewsWithIds.put(R.id.fl_map, 21);
        sViewsWithIds.put(R.id.mapView, 22);
        sViewsWithIds.put(R.id.iv_self_location, 23);
        sViewsWithIds.put(R.id.tv_fuction, 24);
        sViewsWithIds.put(R.id.tv_character, 25);
        sViewsWithIds.put(R.id.et_index, 26);
        sViewsWithIds.put(R.id.tv_index, 27);
        sViewsWithIds.put(R.id.tv_complex, 28);
        sViewsWithIds.put(R.id.tv_no_complex, 29);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * The mboundView fields are LinearLayouts that carry binding tags but no id, so only this
     * class can reach them; mboundView4 has its visibility driven by the type-list size.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    @NonNull
    private final android.widget.LinearLayout mboundView11;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    // Inverse Binding Event Handlers
    private InverseBindingListener etAddressandroidTextAttrChanged = new InverseBindingListener() {
        // Each inverse listener fires on a text change and walks vm, then vm.resource, then its
        // current bean; if any link is null the edit is dropped without being stored anywhere.
        @Override
        public void onChange() {
            // vm.resource.administrativeAddress
            String text = TextViewBindingAdapter.getTextString(etAddress);
            // Reads mVm once into a local so that a concurrent setVm cannot swap the model between
            // the null check and its use.
            WriteViewModel vm = mVm;
            if (vm != null) {
                ObservableField<SumbitResourceBean> vmResource = vm.getResource();
                if (vmResource != null) {
                    SumbitResourceBean vmResourceValue = vmResource.get();
                    if (vmResourceValue != null) {
                        vmResourceValue.setAdministrativeAddress(text);
                    }
                }
            }
        }
    };
    /**
     * Writes edited etAreaInfo text into the bean's regionInOutCondition, with the same null-chain
     * rule as the address listener.
     */
    private InverseBindingListener etAreaInfoandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // vm.resource.regionInOutCondition
            String text = TextViewBindingAdapter.getTextString(etAreaInfo);
            WriteViewModel vm = mVm;
            if (vm != null) {
                ObservableField<SumbitResourceBean> vmResource = vm.getResource();
                if (vmResource != null) {
                    SumbitResourceBean vmResourceValue = vmResource.get();
                    if (vmResourceValue != null) {
                        vmResourceValue.setRegionInOutCondition(text);
                    }
                }
            }
        }
    };
    /**
     * Writes edited etComplexInfo text into complexFound; the complex flag that drives the radio
     * buttons is not touched here.
     */
    private InverseBindingListener etComplexInfoandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // vm.resource.complexFound
            String text = TextViewBindingAdapter.getTextString(etComplexInfo);
            WriteViewModel vm = mVm;
            if (vm != null) {
                ObservableField<SumbitResourceBean> vmResource = vm.getResource();
                if (vmResource != null) {
                    SumbitResourceBean vmResourceValue = vmResource.get();
                    if (vmResourceValue != null) {
                        vmResourceValue.setComplexFound(text);
                    }
                }
            }
        }
    };
    /**
     * Writes edited etFeatureInfo text into natureAndFeature.
     */
    private InverseBindingListener etFeatureInfoandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // vm.resource.natureAndFeature
            String text = TextViewBindingAdapter.getTextString(etFeatureInfo);
            WriteViewModel vm = mVm;
            if (vm != null) {
                ObservableField<SumbitResourceBean> vmResource = vm.getResource();
                if (vmResource != null) {
                    SumbitResourceBean vmResourceValue = vmResource.get();
                    if (vmResourceValue != null) {
                        vmResourceValue.setNatureAndFeature(text);
                    }
                }
            }
        }
    };
    /**
     * Writes edited etManagerInfo text into managementState.
     */
    private InverseBindingListener etManagerInfoandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // vm.resource.managementState
            String text = TextViewBindingAdapter.getTextString(etManagerInfo);
            WriteViewModel vm = mVm;
            if (vm != null) {
                ObservableField<SumbitResourceBean> vmResource = vm.getResource();
                if (vmResource != null) {
                    SumbitResourceBean vmResourceValue = vmResource.get();
                    if (vmResourceValue != null) {
                        vmResourceValue.setManagementState(text);
                    }
                }
            }
        }
    };
    /**
     * Writes tvResourceName text into the bean's name, so this TextView works as a two-way field
     * even though it is typed as a TextView.
     */
    private InverseBindingListener tvResourceNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // vm.resource.name
            String text = TextViewBindingAdapter.getTextString(tvResourceName);
            WriteViewModel vm = mVm;
            if (vm != null) {
                ObservableField<SumbitResourceBean> vmResource = vm.getResource();
                if (vmResource != null) {
                    SumbitResourceBean vmResourceValue = vmResource.get();
                    if (vmResourceValue != null) {
                        vmResourceValue.setName(text);
                    }
                }
            }
        }
    };

    /**
     * mapBindings walks the inflated tree once and places each tagged or listed view into a
     * 30-slot array by index, which the private constructor then unpacks.
     */
    public IncludeResourceWriteBaseInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private IncludeResourceWriteBaseInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 reserves observer slot 0 for vm.resource and slot 1 for
        // vm.typeList; the array indexes below must match the slot numbers chosen in sViewsWithIds
        // and in the layout tags.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[3]
            , (com.dravevel.resource.resource.investigation.view.EditTextWithScrollView) bindings[18]
            , (com.dravevel.resource.resource.investigation.view.EditTextWithScrollView) bindings[16]
            , (com.dravevel.resource.resource.investigation.view.EditTextWithScrollView) bindings[17]
            , (android.widget.EditText) bindings[26]
            , (com.dravevel.resource.resource.investigation.view.EditTextWithScrollView) bindings[19]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.ImageView) bindings[23]
            , (com.amap.api.maps.TextureMapView) bindings[22]
            , (android.widget.RadioButton) bindings[13]
            , (android.widget.RadioButton) bindings[12]
            , (android.widget.RadioButton) bindings[15]
            , (android.widget.RadioButton) bindings[14]
            , (android.widget.ScrollView) bindings[0]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the binding tags placed on views by the layout so that view tags are free for
        // other use after the mapping has been done.
        this.etAddress.setTag(null);
        this.etAreaInfo.setTag(null);
        this.etComplexInfo.setTag(null);
        this.etFeatureInfo.setTag(null);
        this.etManagerInfo.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.rbtnComplexNo.setTag(null);
        this.rbtnComplexYes.setTag(null);
        this.rbtnNewDiscoveryNo.setTag(null);
        this.rbtnNewDiscoveryYes.setTag(null);
        this.slBaseInfo.setTag(null);
        this.tvResourceName.setTag(null);
        this.tvType1.setTag(null);
        this.tvType2.setTag(null);
        this.tvType3.setTag(null);
        // Tags the root with this binding so that a later bind on the same view can find it and
        // does not create a second one.
        setRootTag(root);
        // Schedules the first full pass; without it, the views would keep their layout defaults
        // until some property changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs: 0x8 alone is enough, because both group masks, 0xd and 0xe,
        // contain it, and it also installs the text watchers; this replaces the all-ones starting
        // value of mDirtyFlags.
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any bit left in mDirtyFlags means a pass is still owed; executeBindings clears the field
        // to 0 when it starts.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the vm variable exists in this layout; any other id returns false so the caller can
        // tell the variable was not accepted.
        if (BR.vm == variableId) {
            setVm((com.dravevel.resource.resource.investigation.model.WriteViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.dravevel.resource.resource.investigation.model.WriteViewModel Vm) {
        // Bit 0x4 lies in both 0xd and 0xe, so a new model refreshes the resource and type-list
        // groups but does not reinstall the watchers, which only 0x8 triggers.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The framework calls this with the observer slot number passed to updateRegistration or
        // updateLiveDataRegistration; returning true tells it to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmResource((androidx.databinding.ObservableField<com.dravevel.provider.network.investigation.bean.SumbitResourceBean>) object, fieldId);
            case 1 :
                return onChangeVmTypeList((androidx.lifecycle.MutableLiveData<java.util.List<java.lang.String>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmResource(androidx.databinding.ObservableField<com.dravevel.provider.network.investigation.bean.SumbitResourceBean> VmResource, int fieldId) {
        // Only a whole-object change counts, which is the id ObservableField.set and LiveData
        // changes report; other property ids return false and cause no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x1 is part of mask 0xd, so a new bean refreshes every resource-driven
                    // view but leaves the type labels alone.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTypeList(androidx.lifecycle.MutableLiveData<java.util.List<java.lang.String>> VmTypeList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 is part of mask 0xe, so a new list value refreshes only mboundView4
                    // and the three type labels.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock, so that a change arriving during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WriteViewModel vm = mVm;
        String vmResourceAdministrativeAddress = null;
        String vmResourceRegionInOutCondition = null;
        String vmResourceComplexFound = null;
        String vmResourceNatureAndFeature = null;
        String vmResourceManagementState = null;
        String vmResourceName = null;
        boolean vmResourceComplexInt0 = false;
        boolean vmResourceComplexInt1 = false;
        boolean vmResourceNewDiscoveryInt0 = false;
        boolean vmResourceNewDiscoveryInt1 = false;
        List<String> vmTypeListValue = null;
        boolean vmTypeListSizeGt0 = false;
        boolean vmTypeListSizeGt1 = false;
        boolean vmTypeListSizeGt2 = false;
        int vmTypeListSizeGt0Visibility = 0;

        // 0xf is the union of the four source bits; when none of them is set, every group below is
        // skipped.
        if ((dirtyFlags & 0xfL) != 0) {

                // 0xd covers bit 0x1 (bean changed), 0x4 (new vm) and 0x8 (full pass).
                if ((dirtyFlags & 0xdL) != 0) {
                        ObservableField<SumbitResourceBean> vmResource = null;
                        SumbitResourceBean vmResourceValue = null;
                        int vmResourceComplex = 0;
                        Integer vmResourceNewDiscovery = null;

                        if (vm != null) {
                            // read vm.resource
                            vmResource = vm.getResource();
                        }
                        // Registration follows the current ObservableField even when it is null,
                        // which drops the observer on a field the previous vm owned.
                        updateRegistration(0, vmResource);

                        if (vmResource != null) {
                            // read vm.resource.get()
                            vmResourceValue = vmResource.get();
                        }

                        // With no bean, the strings stay null and complex stays 0; for example a
                        // null bean gives complex 0, so rbtnComplexNo is checked and
                        // rbtnComplexYes is not.
                        if (vmResourceValue != null) {
                            // read vm.resource.complexFound
                            vmResourceComplexFound = vmResourceValue.getComplexFound();
                            // read vm.resource.complex
                            vmResourceComplex = vmResourceValue.getComplex();
                            // read vm.resource.managementState
                            vmResourceManagementState = vmResourceValue.getManagementState();
                            // read vm.resource.newDiscovery
                            vmResourceNewDiscovery = vmResourceValue.getNewDiscovery();
                            // read vm.resource.natureAndFeature
                            vmResourceNatureAndFeature = vmResourceValue.getNatureAndFeature();
                            // read vm.resource.name
                            vmResourceName = vmResourceValue.getName();
                            // read vm.resource.regionInOutCondition
                            vmResourceRegionInOutCondition = vmResourceValue.getRegionInOutCondition();
                            // read vm.resource.administrativeAddress
                            vmResourceAdministrativeAddress = vmResourceValue.getAdministrativeAddress();
                        }

                        // read vm.resource.complex == 0
                        vmResourceComplexInt0 = (vmResourceComplex) == (0);
                        // read vm.resource.complex == 1
                        vmResourceComplexInt1 = (vmResourceComplex) == (1);
                        // read androidx.databinding.ViewDataBinding.safeUnbox(vm.resource.newDiscovery)
                        int vmResourceNewDiscoveryUnboxed = ViewDataBinding.safeUnbox(vmResourceNewDiscovery);
                    // These branch bits (0x10 to 0x20000) exist only in the local dirtyFlags; of
                    // all the branch bits, later code reads just 0x80, 0x200 and 0x80000.
                    if((dirtyFlags & 0xdL) != 0) {
                        if(vmResourceComplexInt0) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }
                    // complex equal to 1 selects the Yes button; a value other than 0 or 1, say 2,
                    // leaves both complex buttons unchecked.
                    if((dirtyFlags & 0xdL) != 0) {
                        if(vmResourceComplexInt1) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }

                        // read vm.resource.newDiscovery == 1
                        vmResourceNewDiscoveryInt1 = (vmResourceNewDiscoveryUnboxed) == (1);
                        // read vm.resource.newDiscovery == 0
                        vmResourceNewDiscoveryInt0 = (vmResourceNewDiscoveryUnboxed) == (0);
                    // safeUnbox maps a null newDiscovery to 0, so a bean without that value shows
                    // rbtnNewDiscoveryNo as checked.
                    if((dirtyFlags & 0xdL) != 0) {
                        if(vmResourceNewDiscoveryInt1) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                    }
                    if((dirtyFlags & 0xdL) != 0) {
                        if(vmResourceNewDiscoveryInt0) {
                                dirtyFlags |= 0x20000L;
                        }
                        else {
                                dirtyFlags |= 0x10000L;
                        }
                    }
                }
                // 0xe covers bit 0x2 (list changed), 0x4 (new vm) and 0x8 (full pass).
                if ((dirtyFlags & 0xeL) != 0) {
                        MutableLiveData<List<String>> vmTypeList = null;
                        int vmTypeListSize = 0;

                        if (vm != null) {
                            // read vm.typeList
                            vmTypeList = vm.getTypeList();
                        }
                        // LiveData registration observes through the binding's lifecycle owner, if
                        // one is set, and a null vmTypeList removes the previous observer from
                        // slot 1.
                        updateLiveDataRegistration(1, vmTypeList);

                        if (vmTypeList != null) {
                            // read vm.typeList.getValue()
                            vmTypeListValue = vmTypeList.getValue();
                        }

                        if (vmTypeListValue != null) {
                            // read vm.typeList.size()
                            vmTypeListSize = vmTypeListValue.size();
                        }

                        // read vm.typeList != null
                        boolean vmTypeListNotNull = vmTypeListValue != null;

                        // read vm.typeList != null && vm.typeList.size() > 0
                        vmTypeListSizeGt0 = vmTypeListNotNull && (vmTypeListSize) > (0);
                        // read vm.typeList != null && vm.typeList.size() > 1
                        vmTypeListSizeGt1 = vmTypeListNotNull && (vmTypeListSize) > (1);
                        // read vm.typeList != null && vm.typeList.size() > 2
                        vmTypeListSizeGt2 = vmTypeListNotNull && (vmTypeListSize) > (2);
                    // Example: a list with the two values A and B gives Gt0 and Gt1 true and Gt2
                    // false, so bits 0x80 and 0x80000 are set along with 0x100, and the labels
                    // become A, B and the empty string.
                    if((dirtyFlags & 0xeL) != 0) {
                        if(vmTypeListSizeGt0) {
                                dirtyFlags |= 0x80L;
                                    dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                                    dirtyFlags |= 0x4000L;
                        }
                    }
                    if((dirtyFlags & 0xeL) != 0) {
                        if(vmTypeListSizeGt1) {
                                dirtyFlags |= 0x80000L;
                        }
                        else {
                                dirtyFlags |= 0x40000L;
                        }
                    }
                    if((dirtyFlags & 0xeL) != 0) {
                        if(vmTypeListSizeGt2) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }

                        // read vm.typeList.size() > 0 ? View.VISIBLE : View.GONE
                        vmTypeListSizeGt0Visibility = ((vmTypeListSizeGt0) ? (View.VISIBLE) : (View.GONE));
                }
        }
        // Each get(i) is gated by a size bit that is only set when the list has more than i items,
        // so the reads never go past the end; those bits only appear when the type-list group ran.
        String vmTypeListItem0 = null;
        String vmTypeListItem1 = null;
        String vmTypeListItem2 = null;
        if ((dirtyFlags & 0x80000L) != 0 && vmTypeListValue != null) {
                // read vm.typeList.get(1)
                vmTypeListItem1 = vmTypeListValue.get(1);
        }
        if ((dirtyFlags & 0x200L) != 0 && vmTypeListValue != null) {
                // read vm.typeList.get(2)
                vmTypeListItem2 = vmTypeListValue.get(2);
        }
        if ((dirtyFlags & 0x80L) != 0 && vmTypeListValue != null) {
                // read vm.typeList.get(0)
                vmTypeListItem0 = vmTypeListValue.get(0);
        }
        String vmTypeListText0 = null;
        String vmTypeListText1 = null;
        String vmTypeListText2 = null;
        // A label whose index is out of range gets the empty string rather than null, so a shorter
        // list clears labels left over from a longer one.
        if ((dirtyFlags & 0xeL) != 0) {
                vmTypeListText0 = ((vmTypeListSizeGt0) ? (vmTypeListItem0) : (""));
                vmTypeListText2 = ((vmTypeListSizeGt2) ? (vmTypeListItem2) : (""));
                vmTypeListText1 = ((vmTypeListSizeGt1) ? (vmTypeListItem1) : (""));
        }
        // TextViewBindingAdapter.setText skips text that is unchanged, so writing the bean's own
        // value back does not move the cursor or refire the inverse listeners.
        if ((dirtyFlags & 0xdL) != 0) {
                TextViewBindingAdapter.setText(this.etAddress, vmResourceAdministrativeAddress);
                TextViewBindingAdapter.setText(this.etAreaInfo, vmResourceRegionInOutCondition);
                TextViewBindingAdapter.setText(this.etComplexInfo, vmResourceComplexFound);
                TextViewBindingAdapter.setText(this.etFeatureInfo, vmResourceNatureAndFeature);
                TextViewBindingAdapter.setText(this.etManagerInfo, vmResourceManagementState);
                // Both buttons of each pair are set from separate equality checks, so they can
                // never both be checked.
                CompoundButtonBindingAdapter.setChecked(this.rbtnComplexNo, vmResourceComplexInt0);
                CompoundButtonBindingAdapter.setChecked(this.rbtnComplexYes, vmResourceComplexInt1);
                CompoundButtonBindingAdapter.setChecked(this.rbtnNewDiscoveryNo, vmResourceNewDiscoveryInt0);
                CompoundButtonBindingAdapter.setChecked(this.rbtnNewDiscoveryYes, vmResourceNewDiscoveryInt1);
                TextViewBindingAdapter.setText(this.tvResourceName, vmResourceName);
        }
        // Only a full invalidation installs the watchers; setTextWatcher replaces any watcher that
        // the adapter installed before, so repeated full passes do not stack listeners.
        if ((dirtyFlags & 0x8L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAddress, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etAddressandroidTextAttrChanged);
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAreaInfo, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etAreaInfoandroidTextAttrChanged);
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etComplexInfo, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etComplexInfoandroidTextAttrChanged);
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etFeatureInfo, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etFeatureInfoandroidTextAttrChanged);
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etManagerInfo, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etManagerInfoandroidTextAttrChanged);
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvResourceName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvResourceNameandroidTextAttrChanged);
        }
        // mboundView4 is hidden when the list is null or empty; the labels are still written, and
        // each gets the empty string in that case.
        if ((dirtyFlags & 0xeL) != 0) {
                this.mboundView4.setVisibility(vmTypeListSizeGt0Visibility);
                TextViewBindingAdapter.setText(this.tvType1, vmTypeListText0);
                TextViewBindingAdapter.setText(this.tvType2, vmTypeListText1);
                TextViewBindingAdapter.setText(this.tvType3, vmTypeListText2);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
