/*
 * Connects the map screen's layout views to its binding variables. mapBindings fills a seven-slot
 * array, and the constructor hands the slots to the base class. A string given to setLatLon
 * reaches the text view in slot 1 on the next rebind. Setters and onFieldChange record changes as
 * dirty bits under the instance lock, and executeBindings takes and clears those bits in one
 * locked step before it touches any view. The included title binding is invalidated, checked for
 * pending work and rebound together with this one, so both refresh in the same pass.
 */
package com.dravevel.resource.resource.investigation.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dravevel.resource.resource.investigation.BR;
import com.dravevel.resource.resource.investigation.R;

/**
 * Implementation for activity_gao_dlocation: binds latLon into the text under the map (binding_1).
 */
public class ActivityGaoDlocationBindingImpl extends ActivityGaoDlocationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots: 0 root, 1 the latLon text, 2 the title include, 3 to 6 views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0,
            new String[] {"include_title"},
            new int[] {2},
            new int[] {R.layout.include_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.m_map, 3);
        sViewsWithIds.put(R.id.iv_self_location, 4);
        sViewsWithIds.put(R.id.tv_cancel, 5);
        sViewsWithIds.put(R.id.sure_mylocation, 6);
    }
    @NonNull
    private final android.widget.TextView mboundView1;

    public ActivityGaoDlocationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityGaoDlocationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 tracks the included title binding as field 0, which is why
        // onFieldChange tests localFieldId 0. The slots are passed in the base constructor's
        // parameter order, not in slot order.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (com.dravevel.resource.resource.investigation.databinding.IncludeTitleBinding) bindings[2]
            , (com.amap.api.maps.MapView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        ((View) bindings[0]).setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        // The layout tags bound views so that mapBindings can find them, and each tag is cleared
        // once the view is mapped.
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Calling invalidateAll here schedules the first bind, so the text is applied even if
        // setLatLon is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the flag that every mask in executeBindings includes (0xa is 0x8 | 0x2),
                // so a full invalidation reapplies every binding.
                mDirtyFlags = 0x8L;
        }
        // The include keeps its own dirty flags, so it must be invalidated separately for its
        // views to refresh too.
        llTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The binding counts as pending while either its own bits or the include's bits are set.
        return llTitle.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.latLon == variableId) {
            setLatLon((java.lang.String) variable);
        }
        else if (BR.vm == variableId) {
            setVm((com.dravevel.resource.resource.investigation.model.GaoDLocationViewModel) variable);
        }
        else {
            // Returning false tells the caller that this layout does not declare the given
            // variable id.
            variableSet = false;
        }
            return variableSet;
    }

    public void setLatLon(@Nullable java.lang.String LatLon) {
        this.mLatLon = LatLon;
        synchronized(this) {
            // 0x2 is the latLon bit, and executeBindings picks it up through the 0xa mask.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.latLon);
        // This schedules a rebind rather than running one, so several setter calls made in a row
        // end in a single executeBindings.
        super.requestRebind();
    }

    public void setVm(@Nullable com.dravevel.resource.resource.investigation.model.GaoDLocationViewModel Vm) {
        this.mVm = Vm;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        llTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true makes the base class request a rebind, and any other field id or change
        // is ignored.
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
            // Reading and resetting the bits under one lock means that a setter running during the
            // pass sets bits for the next pass instead of losing them.
            mDirtyFlags = 0;
        }
        java.lang.String latLon = mLatLon;

        // After setLatLon alone the dirty bits are 0x2, and 0x2 & 0xa is nonzero, so the text is
        // rewritten.
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, latLon);
        }
        // The include runs its own pending bindings on every pass, whatever this binding's bits
        // are.
        executeBindingsOn(llTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): llTitle
        flag 1 (0x2L): latLon
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
}
