/*
 * Builds the item_stock_list binding from an inflated view tree: mapBindings places the root and
 * seven views with ids into eight slots, the private constructor casts them into the base class
 * fields, and a single dirty flag runs the rebind cycle. Because nothing is bound, executeBindings
 * only clears that flag and hasPendingBindings just reads it.
 */
package com.tellaza.cn.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tellaza.cn.R;
import com.tellaza.cn.custom.EasySwipeMenuLayout;

/**
 * Binds item_stock_list. It has no variables.
 */
public class ItemStockListBindingImpl extends ItemStockListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root and slots 1 to 7 the views with ids.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_name, 1);
        sViewsWithIds.put(R.id.iv_warn, 2);
        sViewsWithIds.put(R.id.tv_norms, 3);
        sViewsWithIds.put(R.id.tv_stock, 4);
        sViewsWithIds.put(R.id.tv_money, 5);
        sViewsWithIds.put(R.id.img_to_left, 6);
        sViewsWithIds.put(R.id.tv_check, 7);
    }
    // views

    public ItemStockListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root and the seven ids above; each number in sViewsWithIds must stay
        // below this size.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    /**
     * With tv_name in slot 1 and img_to_left in slot 6, tvName receives bindings[1] and imgToLeft
     * bindings[6]; the root EasySwipeMenuLayout in slot 0 becomes easySwipeLayout.
     */
    private ItemStockListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the field order of ItemStockListBinding, not the slot order.
        super(bindingComponent, root, 0
            , (EasySwipeMenuLayout) bindings[0]
            , (ImageView) bindings[6]
            , (ImageView) bindings[2]
            , (TextView) bindings[7]
            , (TextView) bindings[5]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            );
        // easySwipeLayout is the root here, so it is the view whose plain tag is cleared once
        // mapping is done.
        this.easySwipeLayout.setTag(null);
        setRootTag(root);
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered, change callbacks never mark the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
