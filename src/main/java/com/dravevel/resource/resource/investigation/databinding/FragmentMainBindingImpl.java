/*
 * Wires the fragment's 21 id-named views into the binding by numbering them from one id list.
 * mapBindings collects them in a single pass over the view tree, and the resulting array slots go
 * to the superclass constructor. The view model can be set by id or directly, but it is only kept:
 * no expression reads it and nothing here requests a rebind.
 */
package com.dravevel.resource.resource.investigation.databinding;

import com.dravevel.resource.resource.investigation.BR;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dravevel.resource.resource.investigation.R;

/**
 * Implementation for fragment_main: slot 0 the root, 1 to 21 the views by id in the order of the
 * binding's constructor; vm is only stored (the fragment fills the counts).
 */
public class FragmentMainBindingImpl extends FragmentMainBinding {
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Array order is slot order, because the loop gives ids[i] slot i + 1, so clBack gets 1
        // and tvVerifyPass 21. Reordering this list without reordering the constructor casts hands
        // views to the wrong fields or fails a cast.
        int[] ids = {R.id.clBack, R.id.clNoReport, R.id.clNoWrite, R.id.clPass, R.id.clVerify, R.id.clVerifyPass,
                R.id.ivBack, R.id.ivBackMain, R.id.ivNo, R.id.ivNoReport, R.id.ivNoWrite, R.id.ivVerify, R.id.ivVerifyPass,
                R.id.tvBack, R.id.tvCount, R.id.tvCountTitle, R.id.tvNoReport, R.id.tvNoWrite, R.id.tvPass, R.id.tvVerify,
                R.id.tvVerifyPass};
        for (int i = 0; i < ids.length; i++) {
            sViewsWithIds.put(ids[i], i + 1);
        }
    }

    public FragmentMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size must be one more than ids.length, since slot 0 is kept for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, null, sViewsWithIds));
    }

    private FragmentMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
            (ConstraintLayout) bindings[1], (ConstraintLayout) bindings[2], (ConstraintLayout) bindings[3], (ConstraintLayout) bindings[4],
            (ConstraintLayout) bindings[5], (ConstraintLayout) bindings[6],
            (ImageView) bindings[7], (ImageView) bindings[8], (ImageView) bindings[9], (ImageView) bindings[10], (ImageView) bindings[11],
            (ImageView) bindings[12], (ImageView) bindings[13],
            (TextView) bindings[14], (TextView) bindings[15], (TextView) bindings[16], (TextView) bindings[17], (TextView) bindings[18],
            (TextView) bindings[19], (TextView) bindings[20], (TextView) bindings[21]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only BR.vm is accepted; passing an object of another type under that id makes the cast
        // throw ClassCastException.
        if (BR.vm == variableId) {
            setVm((com.dravevel.resource.resource.investigation.model.MainFragmentViewModel) variable);
            return true;
        }
        return false;
    }

    public void setVm(@Nullable com.dravevel.resource.resource.investigation.model.MainFragmentViewModel Vm) {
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
