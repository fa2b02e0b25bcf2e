package com.dravevel.resource.resource.investigation.databinding;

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
        int[] ids = {R.id.clBack, R.id.clNoReport, R.id.clNoWrite, R.id.clPass, R.id.clVerify, R.id.clVerifyPass,
                R.id.ivBack, R.id.ivBackMain, R.id.ivNo, R.id.ivNoReport, R.id.ivNoWrite, R.id.ivVerify, R.id.ivVerifyPass,
                R.id.tvBack, R.id.tvCount, R.id.tvCountTitle, R.id.tvNoReport, R.id.tvNoWrite, R.id.tvPass, R.id.tvVerify,
                R.id.tvVerifyPass};
        for (int i = 0; i < ids.length; i++) {
            sViewsWithIds.put(ids[i], i + 1);
        }
    }

    public FragmentMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, null, sViewsWithIds));
    }

    private FragmentMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] b) {
        super(bindingComponent, root, 0,
            (ConstraintLayout) b[1], (ConstraintLayout) b[2], (ConstraintLayout) b[3], (ConstraintLayout) b[4],
            (ConstraintLayout) b[5], (ConstraintLayout) b[6],
            (ImageView) b[7], (ImageView) b[8], (ImageView) b[9], (ImageView) b[10], (ImageView) b[11],
            (ImageView) b[12], (ImageView) b[13],
            (TextView) b[14], (TextView) b[15], (TextView) b[16], (TextView) b[17], (TextView) b[18],
            (TextView) b[19], (TextView) b[20], (TextView) b[21]);
        ((View) b[0]).setTag(null);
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
        if (15 == variableId) {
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
