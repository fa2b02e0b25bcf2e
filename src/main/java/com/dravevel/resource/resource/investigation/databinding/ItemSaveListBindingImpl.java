/*
 * Fills the four text views of a save list row from a SumbitResourceBean; the delete image is
 * located by its id but never written. Flag bit 0x1 marks the item and bit 0x2 a full refresh from
 * invalidateAll. Either bit matches mask 0x3, so executeBindings treats both cases alike and
 * rewrites all four text views. setItem stores the bean, marks its bit, notifies listeners and
 * requests a rebind. executeBindings runs later, reading and clearing the flags under the lock.
 */
package com.dravevel.resource.resource.investigation.databinding;

import com.dravevel.resource.resource.investigation.BR;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dravevel.resource.resource.investigation.R;

public class ItemSaveListBindingImpl extends ItemSaveListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Index 5 is found by its id rather than by a binding tag, which is also why its tag is
        // not cleared in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.isl_iv_delete, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemSaveListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemSaveListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's parameter order, not the index order: image
        // 5, grade 3, name 1, position 4, score 2.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.islTvGrade.setTag(null);
        this.islTvName.setTag(null);
        this.islTvPosition.setTag(null);
        this.islTvScore.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full refresh needs only bit 0x2, because 0x2 & 0x3 is nonzero.
                mDirtyFlags = 0x2L;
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
        if (BR.item == variableId) {
            setItem((com.dravevel.provider.network.investigation.bean.SumbitResourceBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.dravevel.provider.network.investigation.bean.SumbitResourceBean Item) {
        // The field is written before the flag is set, so the pending pass sees this bean.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing the flags together under the lock keeps a concurrent setItem
            // from being dropped: its bit lands after the clear and starts another pass.
            mDirtyFlags = 0;
        }
        com.dravevel.provider.network.investigation.bean.SumbitResourceBean item = mItem;
        java.lang.String stringValueOfItemGradeName = null;
        java.lang.String itemName = null;
        java.lang.String stringValueOfItemTotalScore = null;
        int itemTotalScore = 0;
        java.lang.String itemAdministrativeAddress = null;
        java.lang.String itemGradeName = null;

        // With a null item, the name and position stay null. The score becomes its prefix followed
        // by 0, and the grade becomes its prefix followed by the text null from string
        // concatenation.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.name
                    itemName = item.getName();
                    // read item.totalScore
                    itemTotalScore = item.getTotalScore();
                    // read item.administrativeAddress
                    itemAdministrativeAddress = item.getAdministrativeAddress();
                    // read item.gradeName
                    itemGradeName = item.getGradeName();
                }


                // read ("等级：") + (item.gradeName)
                stringValueOfItemGradeName = ("等级：") + (itemGradeName);
                // read ("景区评分：") + (item.totalScore)
                stringValueOfItemTotalScore = ("景区评分：") + (itemTotalScore);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.islTvGrade, stringValueOfItemGradeName);
            TextViewBindingAdapter.setText(this.islTvName, itemName);
            // Unlike the score and grade, the position is shown as the raw address with no prefix.
            TextViewBindingAdapter.setText(this.islTvPosition, itemAdministrativeAddress);
            TextViewBindingAdapter.setText(this.islTvScore, stringValueOfItemTotalScore);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
