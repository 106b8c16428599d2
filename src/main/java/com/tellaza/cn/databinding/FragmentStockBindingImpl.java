/*
 * Concrete binding for fragment_stock. It maps the inflated views into numbered slots, registers
 * the two included layouts as child bindings, and keeps a dirty bit mask recording which parts
 * need rebinding. The layout has no expressions of its own, so a binding pass only clears the mask
 * and runs each child's bindings. Invalidation, pending-state checks and lifecycle owner changes
 * are all forwarded to both children.
 */
package com.tellaza.cn.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.tabs.TabLayout;
import com.tellaza.cn.R;
import com.tellaza.cn.base.CustomScrollViewPager;

public class FragmentStockBindingImpl extends FragmentStockBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are seven slots: 0 and 1 are the two LinearLayouts with no id, 2 and 3 are the
        // included bindings, and 4 to 6 are views found by id. The include inside slot 0's view
        // lands in slot 2, and the one inside slot 1's view lands in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar_new"},
            new int[] {2},
            new int[] {R.layout.layout_toolbar_new});
        sIncludes.setIncludes(1, 
            new String[] {"layout_fragment_stock_list_no_data"},
            new int[] {3},
            new int[] {R.layout.layout_fragment_stock_list_no_data});
        // Views that have an id but no expression are looked up by id and stored at the given
        // slot, which the private constructor then reads back by index.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_data, 4);
        sViewsWithIds.put(R.id.tab, 5);
        sViewsWithIds.put(R.id.view_pager, 6);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * The root (slot 0) and the inner LinearLayout (slot 1) have no id, so they are kept only in
     * these private fields.
     */
    @NonNull
    private final LinearLayout mboundView1;

    public FragmentStockBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's hierarchy once and fills a seven-entry array using
        // sIncludes and sViewsWithIds; the private constructor then unpacks that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentStockBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields. Id 0 is the toolbar binding and id 1 the
        // no-data binding, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (LayoutToolbarNewBinding) bindings[2]
            , (LinearLayout) bindings[4]
            , (LayoutFragmentStockListNoDataBinding) bindings[3]
            , (TabLayout) bindings[5]
            , (CustomScrollViewPager) bindings[6]
            );
        // Marks both included bindings as children of this one; executeBindings later runs them
        // through executeBindingsOn.
        setContainedBinding(this.layoutToolbar);
        setContainedBinding(this.llNoData);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears each captured view's tag once it is stored in its field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding in the root's tag, so DataBindingUtil.getBinding can find it from
        // the root view.
        setRootTag(root);
        // Schedules the first binding pass for this binding and both children.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the whole-layout bit. Assigning it, rather than OR-ing it in, replaces
                // the all-ones starting value.
                mDirtyFlags = 0x4L;
        }
        layoutToolbar.invalidateAll();
        llNoData.invalidateAll();
        // Posts a rebind only after both children have been invalidated.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is due. Otherwise the answer depends on the two children,
            // which are checked outside the lock.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutToolbar.hasPendingBindings()) {
            return true;
        }
        if (llNoData.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id but stores nothing; no field here holds a variable.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutToolbar.setLifecycleOwner(lifecycleOwner);
        llNoData.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId says which observed child changed: 0 for the toolbar, 1 for no-data. Any
        // other id is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutToolbar((LayoutToolbarNewBinding) object, fieldId);
            case 1 :
                return onChangeLlNoData((LayoutFragmentStockListNoDataBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutToolbar(LayoutToolbarNewBinding LayoutToolbar, int fieldId) {
        // Only fieldId 0, a change to the whole child, sets bit 0x1. Any other field id leaves the
        // mask unchanged and returns false, so no rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLlNoData(LayoutFragmentStockListNoDataBinding LlNoData, int fieldId) {
        // Follows the same rule as for the toolbar, but sets bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The mask is reset under the lock before the children run, so a change arriving
            // during this pass sets a fresh bit instead of being wiped.
            mDirtyFlags = 0;
        }
        // Runs each child's pending bindings in order: first the toolbar, then the no-data layout.
        executeBindingsOn(layoutToolbar);
        executeBindingsOn(llNoData);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutToolbar
        flag 1 (0x2L): llNoData
        flag 2 (0x4L): null
    flag mapping end*/
}
