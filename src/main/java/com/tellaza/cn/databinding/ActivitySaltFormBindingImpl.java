/*
 * Binds the salt form layout's views to typed fields and keeps an included toolbar binding in step
 * with it. The static tables tell mapBindings where each view lands in a 14-slot array. The
 * private constructor passes those slots to the parent constructor and then registers the toolbar
 * as a child. One long of dirty bits records pending work: invalidateAll and toolbar changes set
 * bits, and executeBindings clears them and forwards the rebind to the toolbar. Invalidation,
 * pending checks and the lifecycle owner are also passed on to the toolbar.
 */
package com.tellaza.cn.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tellaza.cn.R;

public class ActivitySaltFormBindingImpl extends ActivitySaltFormBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, holds one include, and the toolbar layout goes into slot 1. The size
        // 14 must match the slot count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar_new"},
            new int[] {1},
            new int[] {R.layout.layout_toolbar_new});
        // Maps view ids to slots 2 through 13. A view found under one of these ids is stored in
        // that slot of the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.salt, 2);
        sViewsWithIds.put(R.id.reset, 3);
        sViewsWithIds.put(R.id.calculate, 4);
        sViewsWithIds.put(R.id.gai, 5);
        sViewsWithIds.put(R.id.mei, 6);
        sViewsWithIds.put(R.id.jia, 7);
        sViewsWithIds.put(R.id.na, 8);
        sViewsWithIds.put(R.id.ysy, 9);
        sViewsWithIds.put(R.id.lsy, 10);
        sViewsWithIds.put(R.id.tsqy, 11);
        sViewsWithIds.put(R.id.mg, 12);
        sViewsWithIds.put(R.id.nj, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySaltFormBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 14-entry array, so every cast in the
        // private constructor depends on these two tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivitySaltFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, here only the toolbar as field 0. Slots
        // are passed in parameter order, not slot order: bindings[4] comes first and bindings[2]
        // tenth.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[13]
            , (android.widget.Button) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (com.tellaza.cn.databinding.LayoutToolbarNewBinding) bindings[1]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings read from the root view, since slot 0 now holds it.
        this.mboundView0.setTag(null);
        // Makes this binding the toolbar's container, so toolbar changes reach onFieldChange
        // below.
        setContainedBinding(this.toolbar);
        // Tags the root with this binding so a later bind on the same view can find it.
        setRootTag(root);
        // Runs last, after every field including toolbar is assigned, because it calls
        // toolbar.invalidateAll.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full refresh, and bit 0x1 is left for toolbar changes.
                mDirtyFlags = 0x2L;
        }
        // The toolbar keeps its own dirty bits, so it must be invalidated separately.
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
        // A dirty toolbar alone is enough to report pending work, even when this binding's flags
        // are 0.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar keeps its own owner, so the owner is handed down here as well.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar, and any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.tellaza.cn.databinding.LayoutToolbarNewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.tellaza.cn.databinding.LayoutToolbarNewBinding Toolbar, int fieldId) {
        // Only field id 0 sets bit 0x1; for any other id the method returns false and marks
        // nothing.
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
            // Flags are cleared under the lock before the work runs, so a change arriving during
            // the rebind sets fresh bits that survive.
            mDirtyFlags = 0;
        }
        // No expressions of its own are applied here; the rebind only runs the toolbar's pending
        // bindings.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
