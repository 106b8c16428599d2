/*
 * Collects the five id'd views of fragment_main_stock and its LinearLayout root through
 * mapBindings into six slots, casts them into FragmentMainStockBinding's fields and keeps the root
 * in mboundView0. The constructor finishes by tagging the root with this binding and calling
 * invalidateAll. One dirty bit under the object's lock is all the state: it is set by
 * invalidateAll, read by hasPendingBindings and cleared by executeBindings, which touches no view.
 */
package com.tellaza.cn.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tellaza.cn.R;
import com.tellaza.cn.custom.NoScrollViewPager;

/**
 * Binds fragment_main_stock. It has no variables.
 */
public class FragmentMainStockBindingImpl extends FragmentMainStockBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root and slots 1 to 5 the views with ids.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_pager, 1);
        sViewsWithIds.put(R.id.radio_group, 2);
        sViewsWithIds.put(R.id.stock_rb, 3);
        sViewsWithIds.put(R.id.put_away_rb, 4);
        sViewsWithIds.put(R.id.record_rb, 5);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentMainStockBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the slot count, one more than record_rb's slot 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    /**
     * Example of the reorder: put_away_rb from slot 4 is the first argument, cast to Button, and
     * view_pager from slot 1 is the last.
     */
    private FragmentMainStockBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the field order of FragmentMainStockBinding, not the slot order.
        super(bindingComponent, root, 0
            , (Button) bindings[4]
            , (RadioGroup) bindings[2]
            , (RadioButton) bindings[5]
            , (RadioButton) bindings[3]
            , (NoScrollViewPager) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Kept last so every field is assigned before a rebind; it replaces the all-ones start
        // value of mDirtyFlags with 0x1.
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
        // Accepts any id and stores nothing, since the layout has no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
