/*
 * Maps the score layout's views into fourteen slots and assigns them to the base fields, but binds
 * no expression. setVm only stores the view model, and executeBindings, hasPendingBindings and
 * onFieldChange do nothing. The ids in sViewsWithIds fix the slot numbers, with the root at 0, and
 * the private constructor casts those slots in the parameter order the base constructor wants.
 */
package com.dravevel.resource.resource.investigation.databinding;

import com.dravevel.resource.resource.investigation.BR;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dravevel.resource.resource.investigation.R;
import com.dravevel.resource.resource.investigation.model.WriteViewModel;

/** No expression reads vm here: the views are reached by id and filled by WriteActivity. */
public class IncludeResourceWriteScoreInfoBindingImpl extends IncludeResourceWriteScoreInfoBinding {
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers here run in layout order: scores 1 to 9, tv_score_10 at 10, btn_veto at 11,
        // the total at 12 and the level at 13.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_score_1, 1);
        sViewsWithIds.put(R.id.et_score_2, 2);
        sViewsWithIds.put(R.id.et_score_3, 3);
        sViewsWithIds.put(R.id.et_score_4, 4);
        sViewsWithIds.put(R.id.et_score_5, 5);
        sViewsWithIds.put(R.id.et_score_6, 6);
        sViewsWithIds.put(R.id.et_score_7, 7);
        sViewsWithIds.put(R.id.et_score_8, 8);
        sViewsWithIds.put(R.id.et_score_9, 9);
        sViewsWithIds.put(R.id.tv_score_10, 10);
        sViewsWithIds.put(R.id.btn_veto, 11);
        sViewsWithIds.put(R.id.tv_value_total, 12);
        sViewsWithIds.put(R.id.tv_resource_level, 13);
    }

    public IncludeResourceWriteScoreInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots are the root plus the thirteen ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }

    private IncludeResourceWriteScoreInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: the first view argument is btnVeto, so it is read from slot 11, not slot 1;
        // moving an id in the table means changing the matching cast here.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[11]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[9]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            );
        this.llScore.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // This still answers true for BR.vm, so a caller setting vm by id is accepted.
        if (BR.vm == variableId) {
            setVm((WriteViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setVm(@Nullable WriteViewModel Vm) {
        // No dirty flag and no rebind are needed, because no expression in this layout reads vm.
        this.mVm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
