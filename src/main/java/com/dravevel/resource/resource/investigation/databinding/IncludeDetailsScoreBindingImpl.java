/*
 * Keeps the nine score fields and an overlay view in step with a SubmitViewModel. setVm and change
 * callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the lock and updates just the views whose inputs changed. Two
 * observables are watched: showBotton hides the overlay when true, and resource supplies nine
 * numeric scores shown as text. Subscriptions are renewed inside executeBindings, so a new view
 * model's observables are followed from the pass after setVm.
 */
package com.dravevel.resource.resource.investigation.databinding;

import com.dravevel.resource.resource.investigation.BR;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dravevel.provider.network.investigation.bean.SumbitResourceBean;
import com.dravevel.resource.resource.investigation.R;
import com.dravevel.resource.resource.investigation.model.SubmitViewModel;

public class IncludeDetailsScoreBindingImpl extends IncludeDetailsScoreBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the totals and the level label are found by id; slots 0 to 10 are absent from this
        // map, so mapBindings reaches them through their binding tags.
        sViewsWithIds.put(R.id.tv_value_total, 11);
        sViewsWithIds.put(R.id.tv_value_total2, 12);
        sViewsWithIds.put(R.id.tv_value_total3, 13);
        sViewsWithIds.put(R.id.tv_resource_level, 14);
    }
    // dirty flag: 0x1 vm.showBotton, 0x2 vm.resource, 0x4 vm, 0x8 initial binding
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public IncludeDetailsScoreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots: 0 root FrameLayout, 1 to 9 the scores, 10 the overlay view, 11 to 14 the totals and level.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private IncludeDetailsScoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 matches the two observables registered in executeBindings. Views go
        // in argument order, not slot order: slot 0 becomes llScore, and slot 14, the level label,
        // comes before the totals in slots 11 to 13.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[9]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[10]
            );
        // Clears the binding tags on the tag-found views, slots 0 to 10, once they have been
        // matched.
        this.llScore.setTag(null);
        this.etScore1.setTag(null);
        this.etScore2.setTag(null);
        this.etScore3.setTag(null);
        this.etScore4.setTag(null);
        this.etScore5.setTag(null);
        this.etScore6.setTag(null);
        this.etScore7.setTag(null);
        this.etScore8.setTag(null);
        this.etScore9.setTag(null);
        this.viewScoreInfo.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, but 0x8 lies in both masks 0xd and 0xe, so the next
                // pass recomputes visibility and all nine scores whatever bits were set before.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings clears the flags, and again
            // after any setVm or observed change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        if (BR.vm == variableId) {
            setVm((SubmitViewModel) variable);
            return true;
        }
        return false;
    }

    public void setVm(@Nullable SubmitViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x4 falls in both masks, so a new view model refreshes visibility, scores and both
            // subscriptions.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is vm.showBotton, 1 is vm.resource; only whole-value changes (field id 0) count.
        if (fieldId != BR._all || localFieldId > 1) {
            return false;
        }
        synchronized(this) {
                // For example, showBotton.set(true) arrives as local field 0 and sets 0x1;
                // returning true makes the library request a rebind.
                mDirtyFlags |= localFieldId == 0 ? 0x1L : 0x2L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags under the lock means a change arriving mid-pass sets
            // fresh bits and causes another pass instead of being lost.
            mDirtyFlags = 0;
        }
        SubmitViewModel vm = mVm;
        // vm.showBotton.get() == true ? View.GONE : View.VISIBLE
        int viewScoreInfoVisibility = View.VISIBLE;
        // vm.resource.get(): the nine scores as text, null while no resource is loaded
        String[] scores = new String[9];

        // Mask 0xd covers showBotton, vm and the initial pass. For example, flags 0x1 run this
        // branch, while 0x1 & 0xe is 0, so the scores are left untouched.
        if ((dirtyFlags & 0xdL) != 0) {
            ObservableField<Boolean> vmShowBotton = vm != null ? vm.getShowBotton() : null;
            // Subscribes local field 0 to this observable, replacing the previous one; a null vm
            // passes null, which drops the subscription.
            updateRegistration(0, vmShowBotton);
            // safeUnbox turns a null Boolean into false, so a missing vm or an unset value leaves
            // the overlay visible.
            if (ViewDataBinding.safeUnbox(vmShowBotton != null ? vmShowBotton.get() : null)) {
                viewScoreInfoVisibility = View.GONE;
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            ObservableField<SumbitResourceBean> vmResource = vm != null ? vm.getResource() : null;
            updateRegistration(1, vmResource);
            SumbitResourceBean vmResourceGet = vmResource != null ? vmResource.get() : null;
            if (vmResourceGet != null) {
                // Array order maps to the fields: getRecreationDegree fills etScore1 and
                // getSuitableAndUse etScore9. For example, a getRareDegree of 4 shows as "4" in
                // etScore3.
                int[] values = {vmResourceGet.getRecreationDegree(), vmResourceGet.getValueDegree(), vmResourceGet.getRareDegree(), vmResourceGet.getAbundance(),
                        vmResourceGet.getIntegrity(), vmResourceGet.getCombinationDegree(), vmResourceGet.getPopularity(),
                        vmResourceGet.getTransportAndFacilities(), vmResourceGet.getSuitableAndUse()};
                for (int i = 0; i < values.length; i++) {
                    scores[i] = String.valueOf(values[i]);
                }
            }
            TextViewBindingAdapter.setText(this.etScore1, scores[0]);
            TextViewBindingAdapter.setText(this.etScore2, scores[1]);
            TextViewBindingAdapter.setText(this.etScore3, scores[2]);
            TextViewBindingAdapter.setText(this.etScore4, scores[3]);
            TextViewBindingAdapter.setText(this.etScore5, scores[4]);
            TextViewBindingAdapter.setText(this.etScore6, scores[5]);
            TextViewBindingAdapter.setText(this.etScore7, scores[6]);
            TextViewBindingAdapter.setText(this.etScore8, scores[7]);
            TextViewBindingAdapter.setText(this.etScore9, scores[8]);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.viewScoreInfo.setVisibility(viewScoreInfoVisibility);
        }
    }
}
