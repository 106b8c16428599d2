/*
 * Implements the table layout binding. mapBindings gathers twelve slots (the root, the included
 * toolbar and ten id-tagged views), and the private constructor casts them in the parent's
 * argument order. After that, the binding only tracks whether a pass is due, in a long bitmask at
 * the end. Each pass clears that mask and runs the toolbar binding, and the lifecycle owner and
 * invalidation are passed on to the toolbar.
 */
package com.tellaza.cn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class ActivityInvestmentBindingImpl extends ActivityInvestmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twelve slots: 0 is the root, 1 the toolbar included under slot 0, and 2 to 11 the ids
        // below, in that order.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar_new"},
            new int[] {1},
            new int[] {com.tellaza.cn.R.layout.layout_toolbar_new});
        sViewsWithIds = new android.util.SparseIntArray();
        // Trace: season maps to slot 2, and the private constructor's sixth argument casts
        // bindings[2] to TextView, which becomes the season field.
        sViewsWithIds.put(com.tellaza.cn.R.id.season, 2);
        sViewsWithIds.put(com.tellaza.cn.R.id.type, 3);
        sViewsWithIds.put(com.tellaza.cn.R.id.investment, 4);
        sViewsWithIds.put(com.tellaza.cn.R.id.weight, 5);
        sViewsWithIds.put(com.tellaza.cn.R.id.tv_table_title_left, 6);
        sViewsWithIds.put(com.tellaza.cn.R.id.title_horsv, 7);
        sViewsWithIds.put(com.tellaza.cn.R.id.right_title_container, 8);
        sViewsWithIds.put(com.tellaza.cn.R.id.left_container_listview, 9);
        sViewsWithIds.put(com.tellaza.cn.R.id.content_horsv, 10);
        sViewsWithIds.put(com.tellaza.cn.R.id.right_container_listview, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityInvestmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 12 matches the size given to IncludedLayouts above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityInvestmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A slot holding a different view type would throw ClassCastException at one of these
        // casts.
        super(bindingComponent, root, 1
            , (com.shanghai.flexiblelibrary.SyncHorizontalScrollView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (com.shanghai.flexiblelibrary.SyncHorizontalScrollView) bindings[7]
            , (com.tellaza.cn.databinding.LayoutToolbarNewBinding) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes the toolbar's rebind requests go through this binding.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, so a 0x1 from a toolbar change is dropped while 0x2
                // still keeps a pass pending.
                mDirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        // Schedules executeBindings; the flags are set beforehand so the pass finds them.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id is reported as set and nothing is stored.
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
        switch (localFieldId) {
            case 0 :
                // The object is the toolbar binding registered as local field 0.
                return onChangeToolbar((com.tellaza.cn.databinding.LayoutToolbarNewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.tellaza.cn.databinding.LayoutToolbarNewBinding Toolbar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Example: with the mask at 0x2 after invalidateAll, a toolbar change
                        // makes it 0x3.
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
            mDirtyFlags = 0;
        }
        // Only the toolbar has bindings to run; nothing else is updated here.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
