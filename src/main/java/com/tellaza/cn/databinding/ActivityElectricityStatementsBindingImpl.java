/*
 * Connects the electricity statement layout to its binding. A static table gives each of the nine
 * id'd views a slot from 1 to 9, mapBindings fills a ten-element array in one walk of the root,
 * and the private constructor passes those views to the parent by position. With no include and
 * nothing observed, the only state is mDirtyFlags under this object's lock, and a binding run just
 * clears it.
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
import androidx.recyclerview.widget.RecyclerView;

import com.shanghai.flexiblelibrary.SyncHorizontalScrollView;
import com.tellaza.cn.R;

/**
 * Binds activity_electricity_statements. It has no variables, so no view is ever written by the
 * binding.
 */
public class ActivityElectricityStatementsBindingImpl extends ActivityElectricityStatementsBinding  {

    /**
     * Null because the layout contains no include, so mapBindings has no child layouts to place.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots run in layout order from tv_time at 1 to right_container_listview at 9.
        sViewsWithIds.put(R.id.tv_time, 1);
        sViewsWithIds.put(R.id.tv_channel, 2);
        sViewsWithIds.put(R.id.tv_total_time, 3);
        sViewsWithIds.put(R.id.tv_total_electricity, 4);
        sViewsWithIds.put(R.id.tv_total_money, 5);
        sViewsWithIds.put(R.id.title_horsv, 6);
        sViewsWithIds.put(R.id.left_container_listview, 7);
        sViewsWithIds.put(R.id.content_horsv, 8);
        sViewsWithIds.put(R.id.right_container_listview, 9);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityElectricityStatementsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root in slot 0 plus the nine id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityElectricityStatementsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are no local fields, since nothing is observed. Slots are matched by position:
        // tvTime takes slot 1, tvTotalTime slot 3 and contentHorsv slot 8.
        super(bindingComponent, root, 0
            , (SyncHorizontalScrollView) bindings[8]
            , (RecyclerView) bindings[7]
            , (RecyclerView) bindings[9]
            , (SyncHorizontalScrollView) bindings[6]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removes the tag that inflation left on the root. setRootTag then stores this binding
        // there for later bind lookups.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the single flag. Setting it makes hasPendingBindings true until the next
                // run.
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
        // Accepts any id and stores nothing, because no variables exist.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no field was ever registered for observation.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resetting the flags is the whole run; there is nothing to evaluate.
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
