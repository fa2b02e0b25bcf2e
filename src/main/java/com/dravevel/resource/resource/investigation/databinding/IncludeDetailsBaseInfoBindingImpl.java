/*
 * Keeps the base-info views in step with a SubmitViewModel in both directions. setVm and the
 * observable-field callbacks set bits in mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits, re-reads only the model parts whose bit is set, re-registers
 * listeners on the fields it read, and writes text and visibility to the views. In the other
 * direction, three InverseBindingListeners copy text from etAddress, etIndex and tvResourceName
 * back into the bean held by vm.resource. Bit 0x80 marks a full refresh and is the only case in
 * which those text watchers get attached.
 */
package com.dravevel.resource.resource.investigation.databinding;

import com.dravevel.resource.resource.investigation.BR;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dravevel.provider.network.investigation.bean.SumbitResourceBean;
import com.dravevel.resource.resource.investigation.model.ClassName;
import com.dravevel.resource.resource.investigation.model.SubmitViewModel;

public class IncludeDetailsBaseInfoBindingImpl extends IncludeDetailsBaseInfoBinding  {

    /**
     * Both stay null, so mapBindings resolves views only through their tags, with no included
     * sub-bindings and no lookups by id alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Shown only when vm.count is greater than 2; see the 0xc8 section of executeBindings.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView11;
    /**
     * Shown when vm.showBotton is true, which is the opposite of the three type-code fields and
     * viewBaseInfo.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView14;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    /**
     * Shown only when vm.count is greater than 1; with count 2 this row is visible while
     * mboundView11 stays hidden.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    // Inverse Binding Event Handlers
    private InverseBindingListener etAddressandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes etAddress text back to vm.resource.get().administrativeAddress
            String textString = TextViewBindingAdapter.getTextString(IncludeDetailsBaseInfoBindingImpl.this.etAddress);
            // Each link of vm, resource and the bean is checked; if any is null the edit is
            // dropped from the model while the view keeps the typed text.
            SubmitViewModel vm = IncludeDetailsBaseInfoBindingImpl.this.mVm;
            if (vm != null) {
                ObservableField<SumbitResourceBean> vmResource = vm.getResource();
                if (vmResource != null) {
                    SumbitResourceBean vmResourceGet = vmResource.get();
                    if (vmResourceGet != null) {
                        // Writes into the bean in place without calling vmResource.set, so no
                        // change notification fires and executeBindings does not push the text
                        // back into the field.
                        vmResourceGet.setAdministrativeAddress(textString);
                    }
                }
            }
        }
    };
    private InverseBindingListener etIndexandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes etIndex text back to vm.resource.get().serialNumber
            String textString = TextViewBindingAdapter.getTextString(IncludeDetailsBaseInfoBindingImpl.this.etIndex);
            // Uses the same null-guarded chain as the address listener; the stored value is the
            // view text as a String, with no trimming or number parsing.
            SubmitViewModel vm = IncludeDetailsBaseInfoBindingImpl.this.mVm;
            if (vm != null) {
                ObservableField<SumbitResourceBean> vmResource = vm.getResource();
                if (vmResource != null) {
                    SumbitResourceBean vmResourceGet = vmResource.get();
                    if (vmResourceGet != null) {
                        vmResourceGet.setSerialNumber(textString);
                    }
                }
            }
        }
    };
    private InverseBindingListener tvResourceNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes tvResourceName text back to vm.resource.get().name
            String textString = TextViewBindingAdapter.getTextString(IncludeDetailsBaseInfoBindingImpl.this.tvResourceName);
            // tvResourceName is a plain TextView, so this listener runs whenever its displayed
            // text changes, including through the setText call in executeBindings; that write
            // copies the bean's own name back onto itself.
            SubmitViewModel vm = IncludeDetailsBaseInfoBindingImpl.this.mVm;
            if (vm != null) {
                ObservableField<SumbitResourceBean> vmResource = vm.getResource();
                if (vmResource != null) {
                    SumbitResourceBean vmResourceGet = vmResource.get();
                    if (vmResourceGet != null) {
                        vmResourceGet.setName(textString);
                    }
                }
            }
        }
    };

    /**
     * mapBindings walks the root hierarchy into a 23-slot array indexed by each view's binding
     * position; the private constructor then picks views out of it by index.
     */
    public IncludeDetailsBaseInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private IncludeDetailsBaseInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable fields this binding can watch, matching localFieldId 0
        // to 5 in onFieldChange and the slots used by updateRegistration.
        super(bindingComponent, root, 6
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[20]
            , (android.widget.EditText) bindings[18]
            , (android.widget.EditText) bindings[19]
            , (android.widget.EditText) bindings[15]
            , (android.widget.EditText) bindings[21]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[13]
            , (android.widget.ScrollView) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[22]
            );
        // Clears the tags that mapBindings relied on to locate each view, so they no longer carry
        // binding data.
        this.etAddress.setTag(null);
        this.etAreaInfo.setTag(null);
        this.etComplexInfo.setTag(null);
        this.etFeatureInfo.setTag(null);
        this.etIndex.setTag(null);
        this.etManagerInfo.setTag(null);
        this.etTypeCode1.setTag(null);
        this.etTypeCode2.setTag(null);
        this.etTypeCode3.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView14 = (android.widget.LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.slBaseInfo.setTag(null);
        this.tvLatLng.setTag(null);
        this.tvResourceComplex.setTag(null);
        this.tvResourceName.setTag(null);
        this.tvResourceNew.setTag(null);
        this.tvType1.setTag(null);
        this.tvType2.setTag(null);
        this.tvType3.setTag(null);
        this.viewBaseInfo.setTag(null);
        // Stores this binding on the root view so it can be retrieved from that view later.
        setRootTag(root);
        // Schedules the first full pass; until it runs, the views show only what the layout itself
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x80 alone is enough: every section's mask
                // includes it (for example 0xc1 = 0x80 | 0x40 | 0x01), so all sections and the
                // watcher setup run on the next pass.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including a lone 0x40 from setVm, means executeBindings still has work to
        // do.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true only for BR.vm, which is routed through setVm so that the dirty bit and
        // rebind request follow.
        boolean variableSet = true;
        // Any other id is reported as not handled.
        if (BR.vm == variableId) {
            setVm((com.dravevel.resource.resource.investigation.model.SubmitViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.dravevel.resource.resource.investigation.model.SubmitViewModel Vm) {
        // 0x40 is part of every per-field mask (0xc1, 0xc2, 0xc4, 0xc8, 0xd0, 0xe0), so a new
        // model re-reads all six fields on the next pass but leaves the text watchers alone, since
        // those need 0x80.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // Reports the change to property callbacks registered on this binding, for anything
        // observing getVm.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 className1, 1 className3, 2
        // showBotton, 3 count, 4 resource, 5 className2; each handler sets bit 1 << id, and
        // unknown ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVmClassName1((androidx.databinding.ObservableField<com.dravevel.resource.resource.investigation.model.ClassName>) object, fieldId);
            case 1 :
                return onChangeVmClassName3((androidx.databinding.ObservableField<com.dravevel.resource.resource.investigation.model.ClassName>) object, fieldId);
            case 2 :
                return onChangeVmShowBotton((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeVmCount((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeVmResource((androidx.databinding.ObservableField<com.dravevel.provider.network.investigation.bean.SumbitResourceBean>) object, fieldId);
            case 5 :
                return onChangeVmClassName2((androidx.databinding.ObservableField<com.dravevel.resource.resource.investigation.model.ClassName>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmClassName1(androidx.databinding.ObservableField<com.dravevel.resource.resource.investigation.model.ClassName> VmClassName1, int fieldId) {
        // Reacts only to a whole-field notification (BR._all), which ObservableField.set sends;
        // returning true tells the caller a rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmClassName3(androidx.databinding.ObservableField<com.dravevel.resource.resource.investigation.model.ClassName> VmClassName3, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShowBotton(androidx.databinding.ObservableField<java.lang.Boolean> VmShowBotton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCount(androidx.databinding.ObservableField<java.lang.Integer> VmCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmResource(androidx.databinding.ObservableField<com.dravevel.provider.network.investigation.bean.SumbitResourceBean> VmResource, int fieldId) {
        // Fires when vm.resource.set replaces the bean; this binding registers on the
        // ObservableField only, never on the bean, so edits inside the bean reach the views only
        // when another bit triggers the 0xd0 section.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmClassName2(androidx.databinding.ObservableField<com.dravevel.resource.resource.investigation.model.ClassName> VmClassName2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the flags under the lock, so bits set by another thread during this
        // pass are kept for the next pass instead of being wiped at the end.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so every section of this pass uses the same model even if setVm
        // runs meanwhile.
        SubmitViewModel vm = mVm;
        ObservableField<ClassName> vmClassName1 = null;
        ClassName vmClassName1Get = null;
        String vmClassName1GetName = null;
        String vmClassName1GetCode = null;
        ObservableField<ClassName> vmClassName3 = null;
        ClassName vmClassName3Get = null;
        String vmClassName3GetName = null;
        String vmClassName3GetCode = null;
        ObservableField<ClassName> vmClassName2 = null;
        ClassName vmClassName2Get = null;
        String vmClassName2GetName = null;
        String vmClassName2GetCode = null;
        ObservableField<Boolean> vmShowBotton = null;
        Boolean vmShowBottonGet = null;
        boolean vmShowBottonGetBoolean = false;
        int vmShowBottonViewVISIBLEViewGONE = 0;
        int vmShowBottonViewGONEViewVISIBLE = 0;
        ObservableField<Integer> vmCount = null;
        Integer vmCountGet = null;
        int vmCountInt = 0;
        boolean vmCountIntGreaterThan1 = false;
        boolean vmCountIntGreaterThan2 = false;
        int vmCountIntGreaterThan1Visibility = 0;
        int vmCountIntGreaterThan2Visibility = 0;
        ObservableField<SumbitResourceBean> vmResource = null;
        SumbitResourceBean vmResourceGet = null;
        String vmResourceGetComplexFound = null;
        String vmResourceObtainNewDiscovery = null;
        double vmResourceGetLatitude = 0.0;
        double vmResourceGetLongitude = 0.0;
        String vmResourceGetManagementState = null;
        String vmResourceGetNatureAndFeature = null;
        String vmResourceGetName = null;
        String vmResourceGetRegionInOutCondition = null;
        String vmResourceGetSerialNumber = null;
        String vmResourceObtainComplex = null;
        String vmResourceGetAdministrativeAddress = null;
        String stringBuilderVmResourceGetLo = null;
        String stringBuilderDongJing = null;
        String stringBuilderVmResourceGetLa = null;

        // 0xff covers the eight tracking bits 0x1 to 0x80; the model is read only if at least one
        // of them is set.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc1 means a full refresh, a new vm, or a className1 change.
            if ((dirtyFlags & 0xc1L) != 0) {

                if (vm != null) {
                    // read vm.className1
                    vmClassName1 = vm.getClassName1();
                }
                // Called even when the field is null, so switching to a model without className1,
                // or to a null vm, drops the listener on the old field; slot 0 is what
                // onFieldChange later receives.
                updateRegistration(0, vmClassName1);
                if (vmClassName1 != null) {
                    // read vm.className1.get()
                    vmClassName1Get = vmClassName1.get();
                }
                // With no ClassName, both strings stay null and the type-1 views receive empty
                // text.
                if (vmClassName1Get != null) {
                    // read vm.className1.get().name
                    vmClassName1GetName = vmClassName1Get.getName();
                    // read vm.className1.get().code
                    vmClassName1GetCode = vmClassName1Get.getCode();
                }
            }
            // 0xc2 for className3, which holds slot 1 and bit 0x2 even though it is the third
            // type.
            if ((dirtyFlags & 0xc2L) != 0) {

                if (vm != null) {
                    // read vm.className3
                    vmClassName3 = vm.getClassName3();
                }
                updateRegistration(1, vmClassName3);
                if (vmClassName3 != null) {
                    // read vm.className3.get()
                    vmClassName3Get = vmClassName3.get();
                }
                if (vmClassName3Get != null) {
                    // read vm.className3.get().name
                    vmClassName3GetName = vmClassName3Get.getName();
                    // read vm.className3.get().code
                    vmClassName3GetCode = vmClassName3Get.getCode();
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                if (vm != null) {
                    // read vm.showBotton
                    vmShowBotton = vm.getShowBotton();
                }
                updateRegistration(2, vmShowBotton);
                if (vmShowBotton != null) {
                    // read vm.showBotton.get()
                    vmShowBottonGet = vmShowBotton.get();
                }

                // read vm.showBotton.get().boolean
                vmShowBottonGetBoolean = ViewDataBinding.safeUnbox(vmShowBottonGet);
                if(vmShowBottonGetBoolean) {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x8000L;
                }

                // Two opposite visibilities come from one flag. True shows mboundView14 and hides
                // the type-code fields and viewBaseInfo. False, or a null Boolean that safeUnbox
                // turns into false, does the reverse.
                vmShowBottonViewVISIBLEViewGONE = vmShowBottonGetBoolean ? View.VISIBLE : View.GONE;
                // read !vm.showBotton.get().boolean
                vmShowBottonViewGONEViewVISIBLE = vmShowBottonGetBoolean ? View.GONE : View.VISIBLE;
            }
            // 0xc8 means a full refresh, a new vm, or a count change.
            if ((dirtyFlags & 0xc8L) != 0) {

                if (vm != null) {
                    // read vm.count
                    vmCount = vm.getCount();
                }
                updateRegistration(3, vmCount);
                if (vmCount != null) {
                    // read vm.count.get()
                    vmCountGet = vmCount.get();
                }

                // read vm.count.get().int
                vmCountInt = ViewDataBinding.safeUnbox(vmCountGet);

                // read vm.count.get().int > 1
                vmCountIntGreaterThan1 = vmCountInt > 1;
                // read vm.count.get().int > 2
                vmCountIntGreaterThan2 = vmCountInt > 2;
                if(vmCountIntGreaterThan1) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
                if(vmCountIntGreaterThan2) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
                // safeUnbox maps a null count to 0. For example, count 0 or 1 hides both rows, 2
                // shows mboundView8 only, and 3 or more shows both.
                vmCountIntGreaterThan1Visibility = vmCountIntGreaterThan1 ? View.VISIBLE : View.GONE;
                vmCountIntGreaterThan2Visibility = vmCountIntGreaterThan2 ? View.VISIBLE : View.GONE;
            }
            // 0xd0 means a full refresh, a new vm, or a replaced resource bean.
            if ((dirtyFlags & 0xd0L) != 0) {

                if (vm != null) {
                    // read vm.resource
                    vmResource = vm.getResource();
                }
                updateRegistration(4, vmResource);
                if (vmResource != null) {
                    // read vm.resource.get()
                    vmResourceGet = vmResource.get();
                }
                // When no bean is present, the strings stay null while latitude and longitude stay
                // 0.0, so the coordinate line still shows numbers.
                if (vmResourceGet != null) {
                    // read vm.resource.get().complexFound
                    vmResourceGetComplexFound = vmResourceGet.getComplexFound();
                    // read vm.resource.get().obtainNewDiscovery()
                    vmResourceObtainNewDiscovery = vmResourceGet.obtainNewDiscovery();
                    // read vm.resource.get().latitude
                    vmResourceGetLatitude = vmResourceGet.getLatitude();
                    // read vm.resource.get().managementState
                    vmResourceGetManagementState = vmResourceGet.getManagementState();
                    // read vm.resource.get().natureAndFeature
                    vmResourceGetNatureAndFeature = vmResourceGet.getNatureAndFeature();
                    // read vm.resource.get().name
                    vmResourceGetName = vmResourceGet.getName();
                    // read vm.resource.get().longitude
                    vmResourceGetLongitude = vmResourceGet.getLongitude();
                    // read vm.resource.get().regionInOutCondition
                    vmResourceGetRegionInOutCondition = vmResourceGet.getRegionInOutCondition();
                    // read vm.resource.get().serialNumber
                    vmResourceGetSerialNumber = vmResourceGet.getSerialNumber();
                    // read vm.resource.get().obtainComplex()
                    vmResourceObtainComplex = vmResourceGet.obtainComplex();
                    // read vm.resource.get().administrativeAddress
                    vmResourceGetAdministrativeAddress = vmResourceGet.getAdministrativeAddress();
                }
            }
            // 0xe0 for className2, which holds slot 5 and bit 0x20, after resource.
            if ((dirtyFlags & 0xe0L) != 0) {

                if (vm != null) {
                    // read vm.className2
                    vmClassName2 = vm.getClassName2();
                }
                updateRegistration(5, vmClassName2);
                if (vmClassName2 != null) {
                    // read vm.className2.get()
                    vmClassName2Get = vmClassName2.get();
                }
                if (vmClassName2Get != null) {
                    // read vm.className2.get().name
                    vmClassName2GetName = vmClassName2Get.getName();
                    // read vm.className2.get().code
                    vmClassName2GetCode = vmClassName2Get.getCode();
                }
            }
        }
        // Builds the two-line coordinate text with default double-to-String conversion, longitude
        // first: longitude 116.4 and latitude 39.9 give the longitude label, 116.4, a newline, the
        // latitude label, then 39.9.
        if ((dirtyFlags & 0xd0L) != 0) {
            stringBuilderVmResourceGetLo = "东经：" + vmResourceGetLongitude;
            stringBuilderDongJing = stringBuilderVmResourceGetLo + "\n北纬：";
            stringBuilderVmResourceGetLa = stringBuilderDongJing + vmResourceGetLatitude;
        }
        // TextViewBindingAdapter.setText leaves a view alone when its text already matches, which
        // keeps the cursor in place and avoids firing its watchers for an unchanged value.
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAddress, vmResourceGetAdministrativeAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAreaInfo, vmResourceGetRegionInOutCondition);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etComplexInfo, vmResourceGetComplexFound);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etFeatureInfo, vmResourceGetNatureAndFeature);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etIndex, vmResourceGetSerialNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etManagerInfo, vmResourceGetManagementState);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLatLng, stringBuilderVmResourceGetLa);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvResourceComplex, vmResourceObtainComplex);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvResourceName, vmResourceGetName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvResourceNew, vmResourceObtainNewDiscovery);
        }
        // Watchers are attached only on a full refresh (0x80); null is passed for the three plain
        // callbacks, so only the inverse listener is installed on each view.
        if ((dirtyFlags & 0x80L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAddress, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etAddressandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etIndex, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etIndexandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvResourceName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvResourceNameandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etTypeCode1, vmClassName1GetCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvType1, vmClassName1GetName);
        }
        // Uses the two visibilities computed in the 0xc4 section, so the type-code fields and
        // viewBaseInfo always take the opposite state to mboundView14.
        if ((dirtyFlags & 0xc4L) != 0) {

            this.etTypeCode1.setVisibility(vmShowBottonViewGONEViewVISIBLE);
            this.etTypeCode2.setVisibility(vmShowBottonViewGONEViewVISIBLE);
            this.etTypeCode3.setVisibility(vmShowBottonViewGONEViewVISIBLE);
            this.mboundView14.setVisibility(vmShowBottonViewVISIBLEViewGONE);
            this.viewBaseInfo.setVisibility(vmShowBottonViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etTypeCode2, vmClassName2GetCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvType2, vmClassName2GetName);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etTypeCode3, vmClassName3GetCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvType3, vmClassName3GetName);
        }
        // Row visibility follows the count thresholds: mboundView8 needs more than 1 and
        // mboundView11 needs more than 2.
        if ((dirtyFlags & 0xc8L) != 0) {

            this.mboundView11.setVisibility(vmCountIntGreaterThan2Visibility);
            this.mboundView8.setVisibility(vmCountIntGreaterThan1Visibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.className1
        flag 1 (0x2L): vm.className3
        flag 2 (0x4L): vm.showBotton
        flag 3 (0x8L): vm.count
        flag 4 (0x10L): vm.resource
        flag 5 (0x20L): vm.className2
        flag 6 (0x40L): vm
        flag 7 (0x80L): null
        flag 8 (0x100L): vm.count.get().int > 1 is false
        flag 9 (0x200L): vm.count.get().int > 1 is true
        flag 10 (0x400L): vm.count.get().int > 2 is false
        flag 11 (0x800L): vm.count.get().int > 2 is true
        flag 12 (0x1000L): vm.showBotton.get().boolean is false
        flag 13 (0x2000L): vm.showBotton.get().boolean is true
        flag 14 (0x4000L): !vm.showBotton.get().boolean is false
        flag 15 (0x8000L): !vm.showBotton.get().boolean is true
    flag mapping end*/
}
