/*
 * Concrete binding for the add-material layout: it locates each view of the inflated tree by
 * index, hands the views to the abstract parent, and tracks only the included toolbar binding for
 * changes. Construction runs mapBindings and then invalidateAll, which schedules a first rebind.
 * executeBindings later clears the dirty bits and forwards to the toolbar, since this layout binds
 * no expressions of its own. onFieldChange and onChangeToolbar set bit 0 when the toolbar reports
 * a change, and hasPendingBindings reads these bits plus the toolbar's own state.
 */
package com.tellaza.cn.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tellaza.cn.R;

public class ActivityAddMaterialBindingImpl extends ActivityAddMaterialBinding{


    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots: index 0 is the root, 1 is the toolbar include declared under root index 0,
        // and 2 to 6 are the id-mapped views listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar_new"},
            new int[] {1},
            new int[] {R.layout.layout_toolbar_new});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_classify, 2);
        sViewsWithIds.put(R.id.tv_brand, 3);
        sViewsWithIds.put(R.id.name, 4);
        sViewsWithIds.put(R.id.tv_spec, 5);
        sViewsWithIds.put(R.id.recyclerview, 6);
    }
    @NonNull
    private final LinearLayout mboundView0;

    // bit 0: toolbar changed, bit 1: full rebind requested
    private long mDirtyFlags = -1L;

    public ActivityAddMaterialBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills an Object[7] using sIncludes and sViewsWithIds. For
        // example, the view with R.id.name lands in index 4 and becomes the name field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityAddMaterialBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 passed as the local field count matches the single observed slot, the toolbar,
        // which onFieldChange handles as localFieldId 0.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[4]
            , (com.tellaza.cn.custom.MRecyclerView) bindings[6]
            , (com.tellaza.cn.databinding.LayoutToolbarNewBinding) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers toolbar as a child binding, so its rebind requests go through this one.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.tellaza.cn.databinding.LayoutToolbarNewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.tellaza.cn.databinding.LayoutToolbarNewBinding Toolbar, int fieldId) {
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
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
