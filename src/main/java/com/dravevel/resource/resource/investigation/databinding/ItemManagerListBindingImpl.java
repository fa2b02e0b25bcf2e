/*
 * Binds a ResourceBean and a state string into five text views of a manager list row. Each setter
 * stores its value, sets a bit in mDirtyFlags under the object lock and requests a rebind.
 * executeBindings later takes and clears those bits and rewrites only the views whose inputs
 * changed. Bit 0x1 is the item, 0x2 the state and 0x4 a full refresh set by invalidateAll, which
 * the constructor calls so the first pass fills every view.
 */
package com.dravevel.resource.resource.investigation.databinding;

import com.dravevel.resource.resource.investigation.BR;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ItemManagerListBindingImpl extends ItemManagerListBinding  {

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
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView5;

    /**
     * Six slots are mapped: index 0 is the root layout, indexes 1, 2, 3 and 5 are the private text
     * views, and index 4 is tvState.
     */
    public ItemManagerListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemManagerListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags on bound views are only needed to find them during mapping, so each one is
        // cleared as soon as its view is captured.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvState.setTag(null);
        // Registers this binding on the root view so that bind() and lookups from the view return
        // this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing them in. Bit 0x4 matches both masks in
                // executeBindings (0x4 & 0x5 and 0x4 & 0x6 are both nonzero), so every view is
                // rewritten.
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
        // Any other id returns false so the caller can try elsewhere.
        if (BR.item == variableId) {
            setItem((com.dravevel.provider.network.investigation.bean.ResourceBean) variable);
        }
        else if (BR.state == variableId) {
            setState((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.dravevel.provider.network.investigation.bean.ResourceBean Item) {
        // The field is written before the flag is set, so the next executeBindings reads the new
        // value.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property-change listeners on this binding, then schedules executeBindings
        // instead of updating the views immediately.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setState(@Nullable java.lang.String State) {
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags inside one lock means a setter called afterwards sets its
        // bit again and triggers another pass, so its change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dravevel.provider.network.investigation.bean.ResourceBean item = mItem;
        java.lang.String state = mState;
        int itemTotalScore = 0;
        java.lang.String stringValueOfItemTotalScore = null;
        java.lang.String itemName = null;
        java.lang.String stringValueOfItemGrade = null;
        java.lang.String itemAdministrativeAddress = null;
        java.lang.String stringValueOfItemAdministrativeAddress = null;
        java.lang.String itemGrade = null;

        // Mask 0x5 covers the item or a full refresh. With a null item the name stays null and the
        // score stays 0. The address and grade are concatenated as the text null after their fixed
        // prefixes.
        if ((dirtyFlags & 0x5L) != 0) {



                if (item != null) {
                    // read item.name
                    itemName = item.getName();
                    // read item.totalScore
                    itemTotalScore = item.getTotalScore();
                    // read item.administrativeAddress
                    itemAdministrativeAddress = item.getAdministrativeAddress();
                    // read item.grade
                    itemGrade = item.getGrade();
                }


                // read ("景区评分：") + (item.totalScore)
                stringValueOfItemTotalScore = ("景区评分：") + (itemTotalScore);
                // read ("行政位置：") + (item.administrativeAddress)
                stringValueOfItemAdministrativeAddress = ("行政位置：") + (itemAdministrativeAddress);
                // read ("等级：") + (item.grade)
                stringValueOfItemGrade = (("等级：") + (itemGrade));
        }
        // Mask 0x6 means only a state change or a full refresh updates tvState. For example, after
        // setState alone the flags are 0x2, and 0x2 & 0x5 is 0, so the four item views are left
        // untouched.
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.tvState, state);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, itemName);
            TextViewBindingAdapter.setText(this.mboundView2, stringValueOfItemTotalScore);
            TextViewBindingAdapter.setText(this.mboundView3, stringValueOfItemGrade);
            TextViewBindingAdapter.setText(this.mboundView5, stringValueOfItemAdministrativeAddress);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): state
        flag 2 (0x4L): null
    flag mapping end*/
}
