/*
 * Binds the login form in both directions and wires its clicks. executeBindings reads the model's
 * account, password and code fields, observes them as fields 0 to 2 and writes each into its
 * EditText. Text watchers installed on a full pass write typed text back into the same fields. Six
 * dirty bits record what changed, and each view update is guarded by a mask that combines the bits
 * it depends on. A change to one field therefore rewrites only that field's text.
 */
package com.dravevel.resource.resource.investigation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dravevel.resource.resource.investigation.BR;
import com.dravevel.resource.resource.investigation.model.LoginViewModel;

public class ActivityLoginBindingImpl extends ActivityLoginBinding {

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // Inverse Binding Event Handlers: typing writes the text back into vm.account, vm.password, vm.code
    private InverseBindingListener etAccountandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // mVm is read when the text changes, so input goes to whichever model is current.
            LoginViewModel vm = mVm;
            // When the model or the field is null, the typed text is not stored anywhere.
            if (vm != null && vm.getAccount() != null) {
                vm.getAccount().set(TextViewBindingAdapter.getTextString(etAccount));
            }
        }
    };
    private InverseBindingListener etPwdandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Same as the account listener, for the password field.
            LoginViewModel vm = mVm;
            if (vm != null && vm.getPassword() != null) {
                vm.getPassword().set(TextViewBindingAdapter.getTextString(etPwd));
            }
        }
    };
    private InverseBindingListener etCodeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Same as the account listener, for the captcha code field.
            LoginViewModel vm = mVm;
            if (vm != null && vm.getCode() != null) {
                vm.getCode().set(TextViewBindingAdapter.getTextString(etCode));
            }
        }
    };

    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The root and the seven bound views (binding_1 to binding_7).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, null));
    }
    /**
     * The slots follow the binding tags: 1 account, 2 password, 3 toggle, 4 code, 5 captcha image,
     * 6 button, 7 gesture link. The super call reorders them into the base constructor's parameter
     * order.
     */
    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable fields: slot 0 vm.account, 1 vm.password, 2 vm.code.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[6]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            );
        // Each bound view's binding tag is cleared once the view is mapped.
        this.btnLogin.setTag(null);
        this.etAccount.setTag(null);
        this.etCode.setTag(null);
        this.etPwd.setTag(null);
        this.ivPwdHide.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvLoginGesture.setTag(null);
        this.verifyCode.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is in every mask (0x2f, 0x29, 0x2a, 0x2c, 0x20, 0x30), so a full
                // invalidation sets all texts, installs the watchers and attaches the clicks.
                mDirtyFlags = 0x20L;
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
            setVm((LoginViewModel) variable);
        }
        else if (BR.view == variableId) {
            setView((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable LoginViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x8 is in the text masks but not in 0x30, so a new model refreshes the three fields
            // and leaves the click listeners as they are.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    public void setView(@Nullable View.OnClickListener View) {
        this.mView = View;
        synchronized(this) {
            // 0x10 only meets the 0x30 mask, so a new listener reattaches the clicks without
            // rewriting any text.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a whole-value change (BR._all, what ObservableField.set reports) marks the field dirty.
        if (fieldId != BR._all || localFieldId < 0 || localFieldId > 2) {
            return false;
        }
        synchronized(this) {
                // The shift turns a slot into its flag. A password change in slot 1 gives 0x2,
                // which matches 0x2a but not 0x29 or 0x2c, so only etPwd is rewritten.
                mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LoginViewModel vm = mVm;
        View.OnClickListener view = mView;
        ObservableField<String> vmAccount = null;
        ObservableField<String> vmPassword = null;
        ObservableField<String> vmCode = null;
        String vmAccountGet = null;
        String vmPasswordGet = null;
        String vmCodeGet = null;

        // All three fields are reread whenever any of them, the model or the full flag is dirty.
        // This way updateRegistration always receives the current model's objects.
        if ((dirtyFlags & 0x2fL) != 0) {
                if (vm != null) {
                    vmAccount = vm.getAccount();
                    vmPassword = vm.getPassword();
                    vmCode = vm.getCode();
                }
            // The registration slots 0, 1 and 2 are the localFieldId values that onFieldChange
            // turns into bits.
            updateRegistration(0, vmAccount);
            updateRegistration(1, vmPassword);
            updateRegistration(2, vmCode);
            if (vmAccount != null) {
                vmAccountGet = vmAccount.get();
            }
            if (vmPassword != null) {
                vmPasswordGet = vmPassword.get();
            }
            if (vmCode != null) {
                vmCodeGet = vmCode.get();
            }
        }
        // 0x29 combines account 0x1, vm 0x8 and full 0x20.
        if ((dirtyFlags & 0x29L) != 0) {
            TextViewBindingAdapter.setText(this.etAccount, vmAccountGet);
        }
        // 0x2a combines password 0x2, vm 0x8 and full 0x20.
        if ((dirtyFlags & 0x2aL) != 0) {
            TextViewBindingAdapter.setText(this.etPwd, vmPasswordGet);
        }
        // 0x2c combines code 0x4, vm 0x8 and full 0x20.
        if ((dirtyFlags & 0x2cL) != 0) {
            TextViewBindingAdapter.setText(this.etCode, vmCodeGet);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // The watchers are installed only on a full pass, and each call replaces the watcher
            // the adapter installed before.
            TextViewBindingAdapter.setTextWatcher(this.etAccount, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etAccountandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etPwd, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etPwdandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etCode, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etCodeandroidTextAttrChanged);
        }
        // android:onClick="@{view}" on the captcha image, the password toggle, the button and the link
        if ((dirtyFlags & 0x30L) != 0) {
            // A null view listener removes the click handler from all four views.
            this.btnLogin.setOnClickListener(view);
            this.ivPwdHide.setOnClickListener(view);
            this.tvLoginGesture.setOnClickListener(view);
            this.verifyCode.setOnClickListener(view);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.account
        flag 1 (0x2L): vm.password
        flag 2 (0x4L): vm.code
        flag 3 (0x8L): vm
        flag 4 (0x10L): view
        flag 5 (0x20L): null
    flag mapping end*/
}
