/*
 * Implements the expandable-list layout binding over a three-slot view array: slot 0 is the root,
 * slot 1 the included toolbar, slot 2 the list. Construction maps the tree, passes the views up,
 * links the toolbar as a contained binding and marks everything stale. The long at the end holds
 * pending work. Toolbar changes set bit 0x1, invalidateAll sets 0x2, and executeBindings zeroes it
 * before running the toolbar.
 */
package com.tellaza.cn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class ActivityImMainBindingImpl extends ActivityImMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 3, the same count the public constructor passes to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar_new"},
            new int[] {1},
            new int[] {com.tellaza.cn.R.layout.layout_toolbar_new});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.tellaza.cn.R.id.ex_list_view, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityImMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityImMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ExpandableListView) bindings[2]
            , (com.tellaza.cn.databinding.LayoutToolbarNewBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the toolbar to this binding so that a rebind the toolbar requests goes through
        // this one.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces whatever bits were set with 0x2 alone; the toolbar keeps its own flags.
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
        // The toolbar is asked outside the lock, and only after this binding's own flags are found
        // clear.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The toolbar is local field 0, the single field announced by the 1 passed to super; any
        // other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.tellaza.cn.databinding.LayoutToolbarNewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.tellaza.cn.databinding.LayoutToolbarNewBinding Toolbar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Only field id 0 dirties this binding; for example, a mask of 0 becomes
                        // 0x1.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared first, so a flag set while the toolbar runs is kept for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
