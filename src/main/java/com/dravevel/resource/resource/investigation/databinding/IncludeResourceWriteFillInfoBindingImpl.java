/*
 * Binds three text views of the fill-info layout two ways to the SumbitResourceBean held in the
 * WriteViewModel's resource ObservableField. In the forward direction, setVm, a replacement of the
 * resource value or invalidateAll sets a dirty bit. executeBindings then walks vm, resource and
 * bean, and writes fillUser, fillInTime and surveyUser into etFillUser, tvFillTime and tvWrite. In
 * the reverse direction, a TextWatcher on each view calls its InverseBindingListener, which copies
 * the view's text into the matching bean setter. mDirtyFlags is shared by the setters and
 * executeBindings and is read and changed under synchronized(this).
 */
package com.dravevel.resource.resource.investigation.databinding;

import com.dravevel.resource.resource.investigation.BR;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dravevel.provider.network.investigation.bean.SumbitResourceBean;
import com.dravevel.resource.resource.investigation.model.WriteViewModel;

public class IncludeResourceWriteFillInfoBindingImpl extends IncludeResourceWriteFillInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, mapBindings locates all four views by their binding tags.
        sViewsWithIds = null;
    }
    // Inverse Binding Event Handlers
    private InverseBindingListener etFillUserandroidTextAttrChanged = new InverseBindingListener() {
        // Runs from the TextWatcher attached in executeBindings. If vm, resource or its current
        // bean is null, the typed text is dropped; otherwise it is written into the bean in place.
        // The field's value is not replaced, so this write does not reach onChangeVmResource.
        @Override
        public void onChange() {
            // Inverse of vm.resource.get().fillUser
            String text = TextViewBindingAdapter.getTextString(etFillUser);
            WriteViewModel vm = mVm;
            if (vm != null) {
                ObservableField<SumbitResourceBean> resource = vm.getResource();
                if (resource != null) {
                    SumbitResourceBean bean = resource.get();
                    if (bean != null) {
                        bean.setFillUser(text);
                    }
                }
            }
        }
    };
    private InverseBindingListener tvFillTimeandroidTextAttrChanged = new InverseBindingListener() {
        // Same null chain as above, writing tvFillTime's text to fillInTime.
        @Override
        public void onChange() {
            // Inverse of vm.resource.get().fillInTime
            String text = TextViewBindingAdapter.getTextString(tvFillTime);
            WriteViewModel vm = mVm;
            if (vm != null) {
                ObservableField<SumbitResourceBean> resource = vm.getResource();
                if (resource != null) {
                    SumbitResourceBean bean = resource.get();
                    if (bean != null) {
                        bean.setFillInTime(text);
                    }
                }
            }
        }
    };
    private InverseBindingListener tvWriteandroidTextAttrChanged = new InverseBindingListener() {
        // Same null chain, writing tvWrite's text to surveyUser.
        @Override
        public void onChange() {
            // Inverse of vm.resource.get().surveyUser
            String text = TextViewBindingAdapter.getTextString(tvWrite);
            WriteViewModel vm = mVm;
            if (vm != null) {
                ObservableField<SumbitResourceBean> resource = vm.getResource();
                if (resource != null) {
                    SumbitResourceBean bean = resource.get();
                    if (bean != null) {
                        bean.setSurveyUser(text);
                    }
                }
            }
        }
    };

    public IncludeResourceWriteFillInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root llFill at index 0 and the three text views at indexes 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private IncludeResourceWriteFillInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves one observable slot, index 0, which executeBindings uses for vm.resource.
        super(bindingComponent, root, 1
            , (EditText) bindings[1]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        // Clears the binding tags mapBindings used to find the views, then stores this binding on
        // the root and queues the first pass.
        this.etFillUser.setTag(null);
        this.llFill.setTag(null);
        this.tvFillTime.setTag(null);
        this.tvWrite.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 2, which passes both masks in executeBindings, so the first pass
                // applies the texts and also attaches the TextWatchers.
                mDirtyFlags = 0x4L;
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
            setVm((com.dravevel.resource.resource.investigation.model.WriteViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets the vm bit, notifies observers of BR.vm and schedules a pass. For example, dirty 0x2
     * passes the 0x7 mask, so the chain is re-read and the three texts are reset, but it fails the
     * 0x4 test, so the watchers stay as they are.
     */
    public void setVm(@Nullable com.dravevel.resource.resource.investigation.model.WriteViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable: the resource field of the current vm.
        switch (localFieldId) {
            case 0 :
                return onChangeVmResource((androidx.databinding.ObservableField<com.dravevel.provider.network.investigation.bean.SumbitResourceBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmResource(androidx.databinding.ObservableField<com.dravevel.provider.network.investigation.bean.SumbitResourceBean> VmResource, int fieldId) {
        switch (fieldId) {
            // ObservableField.set reports BR._all, so replacing the bean sets flag 0, and
            // returning true asks for a rebind; other ids are ignored.
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the bits under the lock, so a change arriving during this pass sets
        // fresh bits for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmResourceFillUser = null;
        com.dravevel.provider.network.investigation.bean.SumbitResourceBean vmResourceGet = null;
        java.lang.String vmResourceFillInTime = null;
        androidx.databinding.ObservableField<com.dravevel.provider.network.investigation.bean.SumbitResourceBean> vmResource = null;
        com.dravevel.resource.resource.investigation.model.WriteViewModel vm = mVm;
        java.lang.String vmResourceSurveyUser = null;

        // Any of the three bits re-reads the chain from vm to bean; a null at any step leaves
        // every later value null.
        if ((dirtyFlags & 0x7L) != 0) {



                if (vm != null) {
                    // read vm.resource
                    vmResource = vm.getResource();
                }
                // Re-registers slot 0 on each pass. After setVm swaps models, only the new model's
                // resource field is watched; with a null field the slot is released.
                updateRegistration(0, vmResource);


                if (vmResource != null) {
                    // read vm.resource.get()
                    vmResourceGet = vmResource.get();
                }


                if (vmResourceGet != null) {
                    // read vm.resource.get().fillUser
                    vmResourceFillUser = vmResourceGet.getFillUser();
                    // read vm.resource.get().surveyUser
                    vmResourceSurveyUser = vmResourceGet.getSurveyUser();
                    // read vm.resource.get().fillInTime
                    vmResourceFillInTime = vmResourceGet.getFillInTime();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // TextViewBindingAdapter.setText skips a view whose text already matches, so a rebind
            // right after typing leaves that view untouched.
            TextViewBindingAdapter.setText(this.etFillUser, vmResourceFillUser);
            TextViewBindingAdapter.setText(this.tvFillTime, vmResourceFillInTime);
            TextViewBindingAdapter.setText(this.tvWrite, vmResourceSurveyUser);
        }
        // Only the invalidate-all bit attaches the watchers, so they are installed on the first
        // pass and not again on each setVm or resource change.
        if ((dirtyFlags & 0x4L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.etFillUser, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etFillUserandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.tvFillTime, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, tvFillTimeandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.tvWrite, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, tvWriteandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.resource
        flag 1 (0x2L): vm
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
