/*
 * Turns an inflated layout_item_choose_material tree into the row binding and runs a rebind cycle
 * that writes no view. The public constructor has mapBindings fill seven slots from the id table.
 * The private constructor passes them to the parent, whose itemView field takes the root, so this
 * class keeps no root copy of its own. The instance lock guards one long of dirty bits shared by
 * invalidateAll, hasPendingBindings and executeBindings.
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

import com.tellaza.cn.R;

/**
 * Binds layout_item_choose_material. It has no variables.
 */
public class LayoutItemChooseMaterialBindingImpl extends LayoutItemChooseMaterialBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each id takes its own slot below the count of 7 passed to mapBindings; slot 0 is kept for
     * the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root and slots 1 to 6 the views with ids.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.standard, 1);
        sViewsWithIds.put(R.id.stock, 2);
        sViewsWithIds.put(R.id.delete, 3);
        sViewsWithIds.put(R.id.ll_content, 4);
        sViewsWithIds.put(R.id.num, 5);
        sViewsWithIds.put(R.id.price, 6);
    }
    // views

    public LayoutItemChooseMaterialBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven is the root plus six id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * For example, R.id.delete fills slot 3 and is the first view argument, while the root from
     * slot 0 goes in second as itemView.
     */
    private LayoutItemChooseMaterialBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the field order of LayoutItemChooseMaterialBinding, not the slot order.
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (LinearLayout) bindings[0]
            , (LinearLayout) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        // The root is reached through the parent field itemView; its binding tag is cleared before
        // setRootTag records this binding.
        this.itemView.setTag(null);
        setRootTag(root);
        // Drops the all-ones initial flags to bit 0 and requests a rebind; hasPendingBindings
        // reports true until executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            // Returns true for any id and value and keeps nothing.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flags; no view is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
