/*
 * Shows an OperationLog in a verify list row: the remark goes to tvVerifyInfo, the status to
 * tvVerifyResult and the operation time to tvVerifyTime. Bit 0x1 marks the item and bit 0x2 a full
 * refresh, which invalidateAll sets from the constructor. Either bit makes executeBindings rewrite
 * all three views. An empty remark is replaced by a fixed placeholder text before it is displayed.
 */
package com.dravevel.resource.resource.investigation.databinding;

import com.dravevel.resource.resource.investigation.BR;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ItemVerifyListBindingImpl extends ItemVerifyListBinding  {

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

    public ItemVerifyListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots are mapped: index 0 is the root layout, 1 the result view, 2 the info view
        // and 3 the time view. They are passed to the base constructor in its own parameter order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemVerifyListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvVerifyInfo.setTag(null);
        this.tvVerifyResult.setTag(null);
        this.tvVerifyTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone is enough for a full pass, because 0x2 & 0x3 is nonzero.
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
        // Other ids are reported as not set.
        if (BR.item == variableId) {
            setItem((com.dravevel.provider.network.investigation.bean.OperationLog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.dravevel.provider.network.investigation.bean.OperationLog Item) {
        // Setting the field before the flag lets the scheduled pass read this log.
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
        // The flags are read and cleared in one locked block, so a setItem called after it marks
        // the item again and gets a fresh pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemOperationTime = null;
        java.lang.String itemRemake = null;
        java.lang.String itemStatus = null;
        com.dravevel.provider.network.investigation.bean.OperationLog item = mItem;
        java.lang.String tvVerifyInfoText = null;
        boolean itemRemakeEmpty = false;

        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.operationTime
                    itemOperationTime = item.getOperationTime();
                    // read item.remake
                    itemRemake = item.getRemake();
                    // read item.status
                    itemStatus = item.getStatus();
                }
                // Only a non-null remark is tested. A null item or a null remark leaves
                // itemRemakeEmpty false, so tvVerifyInfo receives null; only an empty remark
                // selects the placeholder.
                if (itemRemake != null) {
                    // read item.remake.equals("")
                    itemRemakeEmpty = itemRemake.equals("");
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemRemakeEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // For example, a remark of "" gives the placeholder text, which ends in a space,
                // while a remark of "ok" is shown as ok.
                if (itemRemakeEmpty) {
                    // read item.remake.equals("") ? "暂无审核意见 " : item.remake
                    tvVerifyInfoText = "暂无审核意见 ";
                }
                else {
                    // read item.remake.equals("") ? "暂无审核意见 " : item.remake
                    tvVerifyInfoText = itemRemake;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Info, result and time are all written on any item change or refresh, even when only
            // one of them differs.
            TextViewBindingAdapter.setText(this.tvVerifyInfo, tvVerifyInfoText);
            TextViewBindingAdapter.setText(this.tvVerifyResult, itemStatus);
            TextViewBindingAdapter.setText(this.tvVerifyTime, itemOperationTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag 2 (0x4L): item.remake.equals("") ? "暂无审核意见 " : item.remake
        flag 3 (0x8L): item.remake.equals("") ? "暂无审核意见 " : item.remake
    flag mapping end*/
}
