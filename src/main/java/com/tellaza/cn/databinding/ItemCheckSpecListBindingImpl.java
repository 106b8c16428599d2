/*
 * Wires the item_check_spec_list layout to ItemCheckSpecListBinding. It maps the root LinearLayout
 * and three TextViews in one tree pass and passes the three to the parent. No variables are
 * declared, so the bind cycle is only a dirty flag. The constructor sets that flag and
 * requestRebind clears it through executeBindings.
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

public class ItemCheckSpecListBindingImpl extends ItemCheckSpecListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Three ids occupy slots 1 to 3 behind the root's slot 0, which is why mapBindings
        // allocates 4.
        sViewsWithIds.put(R.id.standard, 1);
        sViewsWithIds.put(R.id.num, 2);
        sViewsWithIds.put(R.id.stock_original, 3);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ItemCheckSpecListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemCheckSpecListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent expects num, standard, stockOriginal, which come from slots 2, 1 and 3.
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The mapping tag on the root is cleared, and setRootTag records this binding on the root
        // for later lookup.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the lone flag 0x1 in place of the all-ones start value. A rebind is then
                // reported as pending until executeBindings runs.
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
        // Accepts every variable id with true while storing nothing, since the layout has none.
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
            // Only the flag is reset. There are no bound expressions to apply.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
