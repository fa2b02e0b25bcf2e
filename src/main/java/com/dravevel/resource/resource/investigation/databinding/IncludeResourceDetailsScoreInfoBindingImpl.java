/*
 * Writes the view model's scores and resource level into the score section. It watches two
 * LiveData objects: vm.getResource() in observer slot 0 and vm.getResourceLevel() in slot 1.
 * Setters and LiveData callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings then takes those bits and uses the masks 0xd and 0xe to refresh just the score
 * texts, just the level text, or both. Each score is an int read from the resource value and shown
 * with the 分 suffix.
 */
package com.dravevel.resource.resource.investigation.databinding;

import com.dravevel.resource.resource.investigation.BR;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class IncludeResourceDetailsScoreInfoBindingImpl extends IncludeResourceDetailsScoreInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView8;

    public IncludeResourceDetailsScoreInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen views are mapped, indices 0 to 13; index 8 is an inner LinearLayout that is
        // kept only so its tag can be cleared.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private IncludeResourceDetailsScoreInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are two local field slots, one for each watched LiveData. The indices do not
        // follow field order: etScore8 and etScore9 come from 9 and 10, tvScore10 from 11,
        // tvValueTotal from 12 and tvResourceLevel from 13, which leaves 8 for mboundView8.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        // Clears the tags that mapBindings used to find each view, now that every view is held in
        // a field.
        this.etScore1.setTag(null);
        this.etScore2.setTag(null);
        this.etScore3.setTag(null);
        this.etScore4.setTag(null);
        this.etScore5.setTag(null);
        this.etScore6.setTag(null);
        this.etScore7.setTag(null);
        this.etScore8.setTag(null);
        this.etScore9.setTag(null);
        this.llScore.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.tvResourceLevel.setTag(null);
        this.tvScore10.setTag(null);
        this.tvValueTotal.setTag(null);
        setRootTag(root);
        // Sets the full-invalidation flag so the first pass fills every view, even before vm is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 on its own is enough, because it lies in both 0xd and 0xe, so the next pass
                // re-reads both the resource and the level.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A bit still set here means executeBindings has not yet taken that change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.vm is handled; any other id makes this method return false.
        if (BR.vm == variableId) {
            setVm((com.dravevel.resource.resource.investigation.model.ResourceDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.dravevel.resource.resource.investigation.model.ResourceDetailsViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x4 lies in both masks, so a new vm refreshes the scores and the level together; the
            // OR keeps any LiveData bits that are already pending.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the slot number passed to updateLiveDataRegistration in
        // executeBindings: 0 for the resource and 1 for the level.
        switch (localFieldId) {
            case 0 :
                return onChangeVmResource((androidx.lifecycle.MutableLiveData<com.dravevel.provider.network.investigation.bean.SumbitResourceBean>) object, fieldId);
            case 1 :
                return onChangeVmResourceLevel((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmResource(androidx.lifecycle.MutableLiveData<com.dravevel.provider.network.investigation.bean.SumbitResourceBean> VmResource, int fieldId) {
        // Only a whole-object change (BR._all) counts; other ids leave the flags alone and return
        // false, so no rebind follows.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmResourceLevel(androidx.lifecycle.MutableLiveData<java.lang.String> VmResourceLevel, int fieldId) {
        // A level change sets 0x2, which only the 0xe mask contains. For example, flags of 0x2
        // give 0x2 & 0xd = 0 and 0x2 & 0xe = 0x2, so only tvResourceLevel is written again.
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
            // The flags are read and zeroed under the lock, so changes that land during this pass
            // stay set for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dravevel.resource.resource.investigation.model.ResourceDetailsViewModel vm = mVm;
        // Every score starts at 0 and every string at null, and these defaults are what the views
        // get when vm, the LiveData or its value is missing.
        int vmResourceValueDegree = 0;
        java.lang.String vmResourceSuitableAndUseTextScoreString = null;
        com.dravevel.provider.network.investigation.bean.SumbitResourceBean vmResourceValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmResourceLevel = null;
        java.lang.String vmResourceRareDegreeTextScoreString = null;
        java.lang.String vmResourceValueDegreeTextScoreString = null;
        androidx.lifecycle.MutableLiveData<com.dravevel.provider.network.investigation.bean.SumbitResourceBean> vmResource = null;
        int vmResourceTransportAndFacilities = 0;
        java.lang.String vmResourceLevelValue = null;
        java.lang.String vmResourceAbundanceTextScoreString = null;
        int vmResourceTotalScore = 0;
        int vmResourceSuitableAndUse = 0;
        java.lang.String vmResourceTransportAndFacilitiesTextScoreString = null;
        int vmResourceAbundance = 0;
        java.lang.String vmResourceEnvironmentTextScoreString = null;
        java.lang.String vmResourceRecreationDegreeTextScoreString = null;
        int vmResourceRareDegree = 0;
        int vmResourceCombinationDegree = 0;
        int vmResourceRecreationDegree = 0;
        java.lang.String vmResourceTotalScoreTextScoreString = null;
        int vmResourceEnvironment = 0;
        int vmResourceIntegrity = 0;
        int vmResourcePopularity = 0;
        java.lang.String vmResourceCombinationDegreeTextScoreString = null;
        java.lang.String vmResourceIntegrityTextScoreString = null;

        // 0xf covers every flag; the two inner tests choose which chain is read.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd combines resource 0x1, vm 0x4 and full 0x8, which is every flag that can change
            // the resource value.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (vm != null) {
                        // read vm.resource
                        vmResource = vm.getResource();
                    }
                    // Called even when vmResource is null, so slot 0 follows the current vm's
                    // LiveData and is given null when there is none.
                    updateLiveDataRegistration(0, vmResource);


                    if (vmResource != null) {
                        // read vm.resource.getValue()
                        vmResourceValue = vmResource.getValue();
                    }


                    // If the value is null, every score stays 0 and still gets its suffix below.
                    if (vmResourceValue != null) {
                        // read vm.resource.getValue().transportAndFacilities
                        vmResourceTransportAndFacilities = vmResourceValue.getTransportAndFacilities();
                        // read vm.resource.getValue().valueDegree
                        vmResourceValueDegree = vmResourceValue.getValueDegree();
                        // read vm.resource.getValue().suitableAndUse
                        vmResourceSuitableAndUse = vmResourceValue.getSuitableAndUse();
                        // read vm.resource.getValue().environment
                        vmResourceEnvironment = vmResourceValue.getEnvironment();
                        // read vm.resource.getValue().totalScore
                        vmResourceTotalScore = vmResourceValue.getTotalScore();
                        // read vm.resource.getValue().combinationDegree
                        vmResourceCombinationDegree = vmResourceValue.getCombinationDegree();
                        // read vm.resource.getValue().rareDegree
                        vmResourceRareDegree = vmResourceValue.getRareDegree();
                        // read vm.resource.getValue().integrity
                        vmResourceIntegrity = vmResourceValue.getIntegrity();
                        // read vm.resource.getValue().abundance
                        vmResourceAbundance = vmResourceValue.getAbundance();
                        // read vm.resource.getValue().recreationDegree
                        vmResourceRecreationDegree = vmResourceValue.getRecreationDegree();
                        // Unlike the other scores, popularity has no string local; its text is
                        // formed where etScore7 is set.
                        vmResourcePopularity = vmResourceValue.getPopularity();
                    }

                    // read (vm.resource.getValue().transportAndFacilities) + ("分")
                    vmResourceTransportAndFacilitiesTextScoreString = (vmResourceTransportAndFacilities) + ("分");
                    // read (vm.resource.getValue().valueDegree) + ("分")
                    vmResourceValueDegreeTextScoreString = (vmResourceValueDegree) + ("分");
                    // read (vm.resource.getValue().suitableAndUse) + ("分")
                    vmResourceSuitableAndUseTextScoreString = (vmResourceSuitableAndUse) + ("分");
                    // read (vm.resource.getValue().environment) + ("分")
                    vmResourceEnvironmentTextScoreString = (vmResourceEnvironment) + ("分");
                    // read (vm.resource.getValue().totalScore) + ("分")
                    vmResourceTotalScoreTextScoreString = (vmResourceTotalScore) + ("分");
                    // read (vm.resource.getValue().combinationDegree) + ("分")
                    vmResourceCombinationDegreeTextScoreString = (vmResourceCombinationDegree) + ("分");
                    // read (vm.resource.getValue().rareDegree) + ("分")
                    vmResourceRareDegreeTextScoreString = (vmResourceRareDegree) + ("分");
                    // read (vm.resource.getValue().integrity) + ("分")
                    vmResourceIntegrityTextScoreString = (vmResourceIntegrity) + ("分");
                    // read (vm.resource.getValue().abundance) + ("分")
                    vmResourceAbundanceTextScoreString = (vmResourceAbundance) + ("分");
                    // read (vm.resource.getValue().recreationDegree) + ("分")
                    vmResourceRecreationDegreeTextScoreString = (vmResourceRecreationDegree) + ("分");
            }
            // 0xe combines level 0x2, vm 0x4 and full 0x8.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (vm != null) {
                        // read vm.resourceLevel
                        vmResourceLevel = vm.getResourceLevel();
                    }
                    // Slot 1 holds the level LiveData; as with slot 0, null is passed when vm has
                    // none.
                    updateLiveDataRegistration(1, vmResourceLevel);


                    // The level string is shown as it is, and it is null when there is no vm, no
                    // LiveData or no value.
                    if (vmResourceLevel != null) {
                        // read vm.resourceLevel.getValue()
                        vmResourceLevelValue = vmResourceLevel.getValue();
                    }
            }
        }
        // Score views are written only under 0xd, so a level-only change (0x2) leaves them
        // untouched.
        if ((dirtyFlags & 0xdL) != 0) {

            // Each text is the int score with 分 appended, so a recreationDegree of 8 shows as 8分,
            // and a missing value shows as 0分, never blank.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etScore1, vmResourceRecreationDegreeTextScoreString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etScore2, vmResourceValueDegreeTextScoreString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etScore3, vmResourceRareDegreeTextScoreString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etScore4, vmResourceAbundanceTextScoreString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etScore5, vmResourceIntegrityTextScoreString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etScore6, vmResourceCombinationDegreeTextScoreString);
            // etScore7 shows popularity, built here in the same integer-plus-分 form.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etScore7, (vmResourcePopularity) + ("分"));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etScore8, vmResourceTransportAndFacilitiesTextScoreString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etScore9, vmResourceSuitableAndUseTextScoreString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvScore10, vmResourceEnvironmentTextScoreString);
            // tvValueTotal shows the totalScore stored on the bean; it is not summed here from the
            // other scores.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvValueTotal, vmResourceTotalScoreTextScoreString);
        }
        // The level text follows 0xe, so a resource-only change skips it: 0x1 & 0xe = 0.
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvResourceLevel, vmResourceLevelValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.resource
        flag 1 (0x2L): vm.resourceLevel
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
}
