/*
 * Fills the service outlets binding from a 6-slot view array and keeps its included toolbar
 * binding in step. The static tables place the root in slot 0 and the toolbar in slot 1. They
 * place area, smartRefreshLayout, recyclerView and empty in slots 2 to 5. A dirty-bit long records
 * pending work. invalidateAll and toolbar changes set bits, and executeBindings clears them and
 * passes the rebind to the toolbar. Invalidation, pending checks and the lifecycle owner all reach
 * the toolbar too.
 */
package com.tellaza.cn.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tellaza.cn.R;

public class ActivityServiceOutletsctivityBindingImpl extends ActivityServiceOutletsctivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The toolbar include sits under the root and lands in slot 1. The 6 equals the slot count
        // used by mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar_new"},
            new int[] {1},
            new int[] {R.layout.layout_toolbar_new});
        // Ids map to slots in layout order: area is slot 2 and empty is slot 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.area, 2);
        sViewsWithIds.put(R.id.smartRefreshLayout, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
        sViewsWithIds.put(R.id.empty, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityServiceOutletsctivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 6-entry array that the private constructor then casts slot by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityServiceOutletsctivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the toolbar. Slots follow parameter order: bindings[2] (area),
        // then 5, 4, 3, and toolbar's slot 1 last.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (com.tellaza.cn.custom.EmptyView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[3]
            , (com.tellaza.cn.databinding.LayoutToolbarNewBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag after mapBindings has used it.
        this.mboundView0.setTag(null);
        // Registers this binding as the toolbar's container, so its changes come back through
        // onFieldChange.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Called after all fields are set because it reaches into the toolbar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-refresh bit is 0x2, and 0x1 is kept for toolbar changes.
                mDirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The toolbar's own pending work makes this binding report pending too.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The same lifecycle owner goes to the toolbar, which tracks its own.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar, and other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.tellaza.cn.databinding.LayoutToolbarNewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.tellaza.cn.databinding.LayoutToolbarNewBinding Toolbar, int fieldId) {
        // Only field id 0 sets bit 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are reset under the lock before rebinding, so bits set during the pass remain
            // for the next one.
            mDirtyFlags = 0;
        }
        // The rebind only forwards to the toolbar, because this binding has no expressions of its
        // own.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
