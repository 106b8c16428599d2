/*
 * Fills the stock in and out binding from an inflated view tree and keeps its included toolbar
 * binding in step. mapBindings collects nine slots, the private constructor passes them to the
 * superclass in alphabetical parameter order, and then it adopts the toolbar as a child. A single
 * dirty-flag word under this object's lock tracks pending work. invalidateAll and toolbar change
 * events set bits, and executeBindings clears them before running the toolbar's own bindings.
 */
package com.tellaza.cn.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.tellaza.cn.R;

/**
 * Binds activity_stock_out_in. It has no variables; its only work is keeping the included binding
 * in step.
 */
public class ActivityStockOutInBindingImpl extends ActivityStockOutInBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots: 0 is the root LinearLayout, 1 is the toolbar include, and 2 to 8 are the
        // views listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The includes sit directly under the root, slot 0.
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar_new"},
            new int[] {1},
            new int[] {R.layout.layout_toolbar_new});
        // Each id is paired with its slot, so slot 2 is the pond row and slot 8 is the total.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_pond, 2);
        sViewsWithIds.put(R.id.pond_name, 3);
        sViewsWithIds.put(R.id.date, 4);
        sViewsWithIds.put(R.id.title_material, 5);
        sViewsWithIds.put(R.id.add_bait, 6);
        sViewsWithIds.put(R.id.recyclerview, 7);
        sViewsWithIds.put(R.id.money, 8);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityStockOutInBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot array is built as an argument to this(), because the superclass constructor
        // needs the views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityStockOutInBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameters, not slot order. For example, the first
        // argument is slot 6, the add action, and the toolbar in slot 1 comes last.
        super(bindingComponent, root, 1
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            , (LinearLayout) bindings[2]
            , (TextView) bindings[8]
            , (TextView) bindings[3]
            , (RecyclerView) bindings[7]
            , (TextView) bindings[5]
            , (LayoutToolbarNewBinding) bindings[1]
            );
        // Adopting the toolbar as a child routes its changes to onFieldChange as local field 0.
        setContainedBinding(this.toolbar);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removes the inflation tag from the root after mapBindings has recognised the layout by
        // it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x2, invalidates the toolbar and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind flag, and it has no variable behind it.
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
        // A rebind waiting in the toolbar counts as pending here, because it runs only through
        // executeBindings.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id and stores nothing; the layout declares no variables.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar gets the same owner, so both bindings observe against one lifecycle.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The toolbar is local field 0; any other id returns false, and no rebind is
                // scheduled.
                return onChangeToolbar((LayoutToolbarNewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(LayoutToolbarNewBinding Toolbar, int fieldId) {
        // Only field id 0 raises bit 0x1; returning true makes the base class schedule a rebind.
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
            // Clearing before the toolbar runs means a change raised during that run marks this
            // binding dirty again instead of being dropped.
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
