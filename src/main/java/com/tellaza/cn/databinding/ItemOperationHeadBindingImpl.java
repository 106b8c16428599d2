/*
 * Fills ItemOperationHeadBinding from an item_operation_head tree. The public constructor has
 * mapBindings gather four slots: the root, then duration, kw and electricity. The private
 * constructor maps those slots onto the superclass's alphabetical parameters and keeps the root
 * LinearLayout itself. As nothing is observed and no variables exist, a binding pass only clears a
 * single dirty bit.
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
 * Binds item_operation_head. It has no variables.
 */
public class ItemOperationHeadBindingImpl extends ItemOperationHeadBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root and slots 1 to 3 the views with ids.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.duration, 1);
        sViewsWithIds.put(R.id.kw, 2);
        sViewsWithIds.put(R.id.electricity, 3);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ItemOperationHeadBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the root plus three ids; adding an id to sViewsWithIds needs this count raised too.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemOperationHeadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the field order of ItemOperationHeadBinding, not the slot order.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removes the layout tag from the root after mapBindings has read it.
        this.mboundView0.setTag(null);
        // Links root to this binding, so a later bind(view) returns this object.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 exists, so this one bit marks everything as stale.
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
            // Accepts any id and stores nothing, since the layout declares no variables.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing to bind, the pass just clears the flags, and hasPendingBindings then
            // returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
