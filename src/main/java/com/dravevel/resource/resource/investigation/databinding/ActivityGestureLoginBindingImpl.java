/*
 * Keeps the account field and the view model's account value in step in both directions.
 * executeBindings reads vm.account, registers it as observed field 0 and writes its text into the
 * EditText. A text watcher installed on the first pass calls the listener below, which stores the
 * typed text back into the same field. Setting vm, a change reported by the field, or
 * invalidateAll each set a dirty bit, and the next rebind applies only the parts those bits
 * select.
 */
package com.dravevel.resource.resource.investigation.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dravevel.resource.resource.investigation.BR;
import com.dravevel.resource.resource.investigation.R;
import com.dravevel.resource.resource.investigation.model.LoginGestureViewModel;

public class ActivityGestureLoginBindingImpl extends ActivityGestureLoginBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only the button and the link are mapped by id. The account field reaches slot 1 through
        // its binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_login, 2);
        sViewsWithIds.put(R.id.tv_login_pwd, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // Inverse Binding Event Handlers: typing writes the text back into vm.account
    private InverseBindingListener etAccountandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // mVm is read on each keystroke, so the text goes to whichever model is current, even
            // one set after the watcher was installed.
            LoginGestureViewModel vm = mVm;
            // When the model or its account field is null, the typed text is not stored anywhere.
            if (vm != null && vm.getAccount() != null) {
                vm.getAccount().set(TextViewBindingAdapter.getTextString(etAccount));
            }
        }
    };

    public ActivityGestureLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The four slots are the root, the account field and the two views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ActivityGestureLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable field: slot 0 vm.account.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // The account field was tagged for binding, and that tag is cleared once it is mapped.
        this.etAccount.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is in both the 0x7 and the 0x4 masks, so the first pass sets the text and
                // installs the watcher.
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
            setVm((LoginGestureViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable LoginGestureViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Calling setVm(newVm) leaves the bits at 0x2. The 0x7 mask rereads newVm.account into
            // the field, while 0x2 & 0x4 is 0, so the watcher is not installed again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // When the observed vm.account reports a change, bit 0x1 is set and the next pass rewrites
        // the text.
        if (localFieldId == 0 && fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LoginGestureViewModel vm = mVm;
        ObservableField<String> vmAccount = null;
        String vmAccountGet = null;

        if ((dirtyFlags & 0x7L) != 0) {
                if (vm != null) {
                    vmAccount = vm.getAccount();
                }
            // updateRegistration moves the observation onto the current model's account field, or
            // stops observing when that field is null. This is what routes later changes to
            // onFieldChange as field 0.
            updateRegistration(0, vmAccount);
            if (vmAccount != null) {
                vmAccountGet = vmAccount.get();
            }
            // TextViewBindingAdapter.setText leaves the field untouched when the text is
            // unchanged. This keeps text that the listener has just written back from being set
            // again.
            TextViewBindingAdapter.setText(this.etAccount, vmAccountGet);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // This replaces any watcher the adapter installed earlier, so a repeated full pass
            // does not stack watchers.
            TextViewBindingAdapter.setTextWatcher(this.etAccount, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etAccountandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.account
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
