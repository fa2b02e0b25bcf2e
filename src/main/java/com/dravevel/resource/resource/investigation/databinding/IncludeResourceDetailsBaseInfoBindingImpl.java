/*
 * Concrete binding for the base-info layout that turns a ResourceDetailsViewModel's resource and
 * typeList LiveData into text and visibility on the layout's views. The constructor gathers 22
 * indexed views via mapBindings, clears their marker tags and marks everything dirty. setVm sets a
 * bit and requests a rebind; for the two LiveData sources, onFieldChange sets a bit and returns
 * true so the base class schedules one. executeBindings takes and clears the bits, re-reads only
 * the affected sources, derives display strings and visibilities, and then writes the views. Bits
 * 0 to 3 are listed in the mapping at the end; higher bits in the local copy only record which
 * branch each condition took.
 */
package com.dravevel.resource.resource.investigation.databinding;

import com.dravevel.resource.resource.investigation.BR;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dravevel.resource.resource.investigation.R;

public class IncludeResourceDetailsBaseInfoBindingImpl extends IncludeResourceDetailsBaseInfoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These four ids get indices 18 to 21, after the 18 tagged views at 0 to 17; they are
        // reached by id only, and executeBindings never writes to them.
        sViewsWithIds.put(R.id.tv_complex_info, 18);
        sViewsWithIds.put(R.id.tv_feature_info, 19);
        sViewsWithIds.put(R.id.tv_area_info, 20);
        sViewsWithIds.put(R.id.tv_manager_info, 21);
    }
    /**
     * Indexed views not exposed publicly; the numeric suffix is each view's slot in the bindings
     * array, and the expressions below set text or visibility on them.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.LinearLayout mboundView11;
    @NonNull
    private final android.widget.LinearLayout mboundView13;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.TextView mboundView17;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.LinearLayout mboundView9;

    public IncludeResourceDetailsBaseInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 slots: 0 to 17 for the tagged views and 18 to 21 for the ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private IncludeResourceDetailsBaseInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local fields, one per observed LiveData: slot 0 for vm.resource and slot 1 for
        // vm.typeList, matching the ids given to updateLiveDataRegistration and switched on in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ScrollView) bindings[0]
            , (com.dravevel.resource.resource.investigation.view.ExpandTextView) bindings[20]
            , (android.widget.TextView) bindings[14]
            , (com.dravevel.resource.resource.investigation.view.ExpandTextView) bindings[18]
            , (com.dravevel.resource.resource.investigation.view.ExpandTextView) bindings[19]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (com.dravevel.resource.resource.investigation.view.ExpandTextView) bindings[21]
            , (android.widget.TextView) bindings[2]
            );
        // Each tagged view's marker tag is cleared once mapBindings has mapped it.
        this.etAddress.setTag(null);
        this.etIndex.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.slBaseInfo.setTag(null);
        this.tvCharacter.setTag(null);
        this.tvFuction.setTag(null);
        this.tvLatLng.setTag(null);
        this.tvResourceName.setTag(null);
        setRootTag(root);
        // Runs last, so every field is assigned before a rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the null bit; the masks 0xd and 0xe both include it, so the next
                // executeBindings recomputes both the resource branch and the typeList branch.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        if (BR.vm == variableId) {
            setVm((com.dravevel.resource.resource.investigation.model.ResourceDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.dravevel.resource.resource.investigation.model.ResourceDetailsViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x4 is included in both 0xd and 0xe, so a new model makes executeBindings re-read
            // resource and typeList and re-register both observers.
            mDirtyFlags |= 0x4L;
        }
        // Listeners of the vm property are told of the change before the rebind is requested.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration; an unknown slot returns
        // false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeVmResource((androidx.lifecycle.MutableLiveData<com.dravevel.provider.network.investigation.bean.SumbitResourceBean>) object, fieldId);
            case 1 :
                return onChangeVmTypeList((androidx.lifecycle.MutableLiveData<java.util.List<java.lang.String>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmResource(androidx.lifecycle.MutableLiveData<com.dravevel.provider.network.investigation.bean.SumbitResourceBean> VmResource, int fieldId) {
        // Only a BR._all notification sets 0x1, and only the resource mask 0xd tests that bit; any
        // other fieldId returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTypeList(androidx.lifecycle.MutableLiveData<java.util.List<java.lang.String>> VmTypeList, int fieldId) {
        // 0x2 is tested only by the typeList mask 0xe, so a typeList change leaves the
        // resource-derived texts untouched.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags inside the lock means a bit set concurrently after this
            // point survives for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so both branches work from the same model even if setVm runs
        // during the pass.
        com.dravevel.resource.resource.investigation.model.ResourceDetailsViewModel vm = mVm;
        java.lang.String vmResourceResourceCharacteristicsName = null;
        java.lang.String vmResourceFunctionalPropertyName = null;
        java.lang.String vmResourceAdministrativeAddress = null;
        java.lang.String vmResourceSerialNumber = null;
        java.lang.String vmResourceName = null;
        java.lang.String vmResourceLatLng = null;
        boolean vmResourceResourceCharacteristicsNameIsEmpty = false;
        boolean vmResourceFunctionalPropertyNameIsEmpty = false;
        int vmResourceComplex = 0;
        int vmResourceNewDiscovery = 0;
        boolean vmResourceComplexIsOne = false;
        boolean vmResourceNewDiscoveryIsOne = false;
        java.util.List<java.lang.String> vmTypeListValue = null;
        boolean vmTypeListSizeGT0 = false;
        boolean vmTypeListSizeGT1 = false;
        boolean vmTypeListSizeGT2 = false;
        int vmTypeListSizeGT0Visibility = 0;
        int vmTypeListSizeGT1Visibility = 0;
        int vmTypeListSizeGT2Visibility = 0;

        // 0xf covers all four mapped bits; 0xd selects resource, vm and null, and 0xe selects
        // typeList, vm and null.
        if ((dirtyFlags & 0xfL) != 0) {

            if ((dirtyFlags & 0xdL) != 0) {
                    androidx.lifecycle.MutableLiveData<com.dravevel.provider.network.investigation.bean.SumbitResourceBean> vmResource = null;
                    com.dravevel.provider.network.investigation.bean.SumbitResourceBean vmResourceValue = null;
                    java.lang.Integer vmResourceNewDiscoveryBoxed = null;
                    double vmResourceLatitude = 0;
                    double vmResourceLongitude = 0;

                    if (vm != null) {
                        // read vm.resource
                        vmResource = vm.getResource();
                    }
                    // This call also runs when vm is null, so the registration in slot 0 is
                    // replaced by whichever LiveData (possibly null) the current model gives.
                    updateLiveDataRegistration(0, vmResource);


                    if (vmResource != null) {
                        // read vm.resource.getValue()
                        vmResourceValue = vmResource.getValue();
                    }


                    // If the model, its resource or the resource's value is null, every field
                    // keeps its default, for example both characteristics and function texts end
                    // up empty, the complex and newDiscovery values of 0 both show 否, and the
                    // coordinates read 东经E0.0 and 北纬N0.0.
                    if (vmResourceValue != null) {
                        vmResourceResourceCharacteristicsName = vmResourceValue.getResourceCharacteristicsName();
                        vmResourceLatitude = vmResourceValue.getLatitude();
                        vmResourceComplex = vmResourceValue.getComplex();
                        vmResourceNewDiscoveryBoxed = vmResourceValue.getNewDiscovery();
                        vmResourceName = vmResourceValue.getName();
                        vmResourceLongitude = vmResourceValue.getLongitude();
                        vmResourceFunctionalPropertyName = vmResourceValue.getFunctionalPropertyName();
                        vmResourceSerialNumber = vmResourceValue.getSerialNumber();
                        vmResourceAdministrativeAddress = vmResourceValue.getAdministrativeAddress();
                    }


                    vmResourceResourceCharacteristicsNameIsEmpty = android.text.TextUtils.isEmpty(vmResourceResourceCharacteristicsName);
                    vmResourceComplexIsOne = (vmResourceComplex) == (1);
                    // safeUnbox turns a null Integer into 0 instead of throwing, so a missing
                    // newDiscovery is handled like 0.
                    vmResourceNewDiscovery = androidx.databinding.ViewDataBinding.safeUnbox(vmResourceNewDiscoveryBoxed);
                    vmResourceFunctionalPropertyNameIsEmpty = android.text.TextUtils.isEmpty(vmResourceFunctionalPropertyName);
                    // These higher bits record which side each condition took; later blocks test
                    // them, for example 0x40000 (complex is not 1) gates the 否 or empty-text
                    // computation.
                    if((dirtyFlags & 0xdL) != 0) {
                        if(vmResourceResourceCharacteristicsNameIsEmpty) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }
                    if((dirtyFlags & 0xdL) != 0) {
                        if(vmResourceComplexIsOne) {
                                dirtyFlags |= 0x80000L;
                        }
                        else {
                                dirtyFlags |= 0x40000L;
                        }
                    }
                    if((dirtyFlags & 0xdL) != 0) {
                        if(vmResourceFunctionalPropertyNameIsEmpty) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }
                    vmResourceNewDiscoveryIsOne = (vmResourceNewDiscovery) == (1);
                    if((dirtyFlags & 0xdL) != 0) {
                        if(vmResourceNewDiscoveryIsOne) {
                                dirtyFlags |= 0x200000L;
                        }
                        else {
                                dirtyFlags |= 0x100000L;
                        }
                    }
                    // Example: latitude 30.5 and longitude 104.0 give "东经E104.0\n北纬N30.5"; the
                    // longitude follows the E label and the latitude the N label.
                    vmResourceLatLng = "东经E" + vmResourceLongitude + "\n北纬N" + vmResourceLatitude;
            }

            if ((dirtyFlags & 0xeL) != 0) {
                    androidx.lifecycle.MutableLiveData<java.util.List<java.lang.String>> vmTypeList = null;
                    int vmTypeListValueSize = 0;
                    boolean vmTypeListValueNotNull = false;

                    if (vm != null) {
                        // read vm.typeList
                        vmTypeList = vm.getTypeList();
                    }
                    // As in slot 0, a null list or a null model replaces the slot 1 registration
                    // with none.
                    updateLiveDataRegistration(1, vmTypeList);


                    if (vmTypeList != null) {
                        // read vm.typeList.getValue()
                        vmTypeListValue = vmTypeList.getValue();
                    }


                    if (vmTypeListValue != null) {
                        // read vm.typeList.getValue().size()
                        vmTypeListValueSize = vmTypeListValue.size();
                    }
                    // A null list leaves the size at 0, so all three size checks are false and all
                    // three type rows are hidden.
                    vmTypeListValueNotNull = (vmTypeListValue) != (null);

                    // Example: a two-element list gives GT0 and GT1 true and GT2 false, so rows
                    // one and two show entries 0 and 1, and row three is GONE with empty text.
                    vmTypeListSizeGT0 = vmTypeListValueNotNull & ((vmTypeListValueSize) > (0));
                    vmTypeListSizeGT1 = vmTypeListValueNotNull & ((vmTypeListValueSize) > (1));
                    vmTypeListSizeGT2 = vmTypeListValueNotNull & ((vmTypeListValueSize) > (2));

                    // Bits 0x200, 0x800 and 0x20000 are set only when entries 0, 1 and 2 exist,
                    // and they gate the get calls below, so get is never called past the list's
                    // end.
                    if((dirtyFlags & 0xeL) != 0) {
                        if(vmTypeListSizeGT0) {
                                dirtyFlags |= 0x200L;
                                dirtyFlags |= 0x800000L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                                dirtyFlags |= 0x400000L;
                        }
                    }
                    if((dirtyFlags & 0xeL) != 0) {
                        if(vmTypeListSizeGT1) {
                                dirtyFlags |= 0x800L;
                                dirtyFlags |= 0x2000000L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                                dirtyFlags |= 0x1000000L;
                        }
                    }
                    if((dirtyFlags & 0xeL) != 0) {
                        if(vmTypeListSizeGT2) {
                                dirtyFlags |= 0x20000L;
                                dirtyFlags |= 0x8000000L;
                        }
                        else {
                                dirtyFlags |= 0x10000L;
                                dirtyFlags |= 0x4000000L;
                        }
                    }

                    // Visible when the matching entry exists, otherwise GONE, so a missing row
                    // takes up no space.
                    vmTypeListSizeGT1Visibility = ((vmTypeListSizeGT1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    vmTypeListSizeGT2Visibility = ((vmTypeListSizeGT2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    vmTypeListSizeGT0Visibility = ((vmTypeListSizeGT0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }

        java.lang.String vmTypeListGet1 = null;
        // Reached only when the list has more than one element, so get(1) stays in range.
        if ((dirtyFlags & 0x2000000L) != 0) {

                if (vmTypeListValue != null) {
                    // read vm.typeList.getValue().get(1)
                    vmTypeListGet1 = vmTypeListValue.get(1);
                }
        }
        java.lang.String tvCharacterText = null;
        java.lang.String tvFuctionText = null;
        if ((dirtyFlags & 0xdL) != 0) {

                // TextUtils.isEmpty treats null and "" alike, so either one becomes "" on screen.
                tvCharacterText = ((vmResourceResourceCharacteristicsNameIsEmpty) ? ("") : (vmResourceResourceCharacteristicsName));
                tvFuctionText = ((vmResourceFunctionalPropertyNameIsEmpty) ? ("") : (vmResourceFunctionalPropertyName));
        }
        java.lang.String vmTypeListGet2 = null;
        if ((dirtyFlags & 0x20000L) != 0) {

                if (vmTypeListValue != null) {
                    // read vm.typeList.getValue().get(2)
                    vmTypeListGet2 = vmTypeListValue.get(2);
                }
        }
        java.lang.String vmResourceComplexNotOneText = null;
        // Computed only when complex is not 1: a value of 0 gives 否, and any other value, such as
        // 2 or -1, gives empty text.
        if ((dirtyFlags & 0x40000L) != 0) {

                boolean vmResourceComplexIsZero = (vmResourceComplex) == (0);
                if((dirtyFlags & 0x40000L) != 0) {
                    if(vmResourceComplexIsZero) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                vmResourceComplexNotOneText = ((vmResourceComplexIsZero) ? ("否") : (""));
        }
        java.lang.String vmResourceNewDiscoveryNotOneText = null;
        // Same rule for newDiscovery: when it is not 1, a value of 0 gives 否 and any other value
        // gives empty text.
        if ((dirtyFlags & 0x100000L) != 0) {

                boolean vmResourceNewDiscoveryIsZero = (vmResourceNewDiscovery) == (0);
                if((dirtyFlags & 0x100000L) != 0) {
                    if(vmResourceNewDiscoveryIsZero) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                vmResourceNewDiscoveryNotOneText = ((vmResourceNewDiscoveryIsZero) ? ("否") : (""));
        }
        java.lang.String vmTypeListGet0 = null;
        if ((dirtyFlags & 0x200L) != 0) {

                if (vmTypeListValue != null) {
                    // read vm.typeList.getValue().get(0)
                    vmTypeListGet0 = vmTypeListValue.get(0);
                }
        }
        java.lang.String typeOneText = null;
        java.lang.String typeTwoText = null;
        java.lang.String typeThreeText = null;
        // A missing entry is given "" rather than being left unset, so an old type name does not
        // remain on screen when the list shrinks.
        if ((dirtyFlags & 0xeL) != 0) {

                typeOneText = ((vmTypeListSizeGT0) ? (vmTypeListGet0) : (""));
                typeTwoText = ((vmTypeListSizeGT1) ? (vmTypeListGet1) : (""));
                typeThreeText = ((vmTypeListSizeGT2) ? (vmTypeListGet2) : (""));
        }
        java.lang.String vmResourceNewDiscoveryText = null;
        java.lang.String vmResourceComplexText = null;
        if ((dirtyFlags & 0xdL) != 0) {

                // Example: newDiscovery 1 shows 是, 0 shows 否 and 3 shows empty text; the complex
                // text follows the same rule.
                vmResourceNewDiscoveryText = ((vmResourceNewDiscoveryIsOne) ? ("是") : (vmResourceNewDiscoveryNotOneText));
                vmResourceComplexText = ((vmResourceComplexIsOne) ? ("是") : (vmResourceComplexNotOneText));
        }

        // Resource-derived views are written only when 0x1, 0x4 or 0x8 was set, so a typeList
        // change alone does not rewrite them.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAddress, vmResourceAdministrativeAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etIndex, vmResourceSerialNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, vmResourceComplexText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, vmResourceNewDiscoveryText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCharacter, tvCharacterText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFuction, tvFuctionText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLatLng, vmResourceLatLng);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvResourceName, vmResourceName);
        }
        // Each type row's container visibility and its text view are updated together; the
        // ExpandTextViews and the ScrollView get no values here.
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, typeThreeText);
            this.mboundView5.setVisibility(vmTypeListSizeGT0Visibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, typeOneText);
            this.mboundView7.setVisibility(vmTypeListSizeGT1Visibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, typeTwoText);
            this.mboundView9.setVisibility(vmTypeListSizeGT2Visibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.resource
        flag 1 (0x2L): vm.typeList
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
}
