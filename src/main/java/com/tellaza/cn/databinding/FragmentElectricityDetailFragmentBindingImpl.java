/*
 * Walks the inflated fragment_electricity_detail_fragment once with mapBindings to fill ten slots,
 * then casts nine of them into FragmentElectricityDetailFragmentBinding's fields and keeps the
 * LinearLayout root in mboundView0. The constructor ends by clearing the root's tag, setting this
 * binding as the root tag and calling invalidateAll. Dirty tracking is one bit in mDirtyFlags
 * under the object's lock; executeBindings clears it and writes to no view.
 */
package com.tellaza.cn.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tellaza.cn.R;
import com.tellaza.cn.pond.custom.HistoryTimeTextView;

/**
 * Binds fragment_electricity_detail_fragment. It has no variables.
 */
public class FragmentElectricityDetailFragmentBindingImpl extends FragmentElectricityDetailFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root and slots 1 to 9 the views with ids.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.end_time, 1);
        sViewsWithIds.put(R.id.price, 2);
        sViewsWithIds.put(R.id.spanRadio, 3);
        sViewsWithIds.put(R.id.span1, 4);
        sViewsWithIds.put(R.id.span2, 5);
        sViewsWithIds.put(R.id.span3, 6);
        sViewsWithIds.put(R.id.span4, 7);
        sViewsWithIds.put(R.id.span5, 8);
        sViewsWithIds.put(R.id.recyclerView, 9);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentElectricityDetailFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the array length, one more than the highest slot, recyclerView at 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    /**
     * Worked order for the casts below: recyclerView from slot 9 is the third argument, spanRadio
     * from slot 3 the last, and span1 to span5 from slots 4 to 8 fill the middle in order.
     */
    private FragmentElectricityDetailFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the field order of FragmentElectricityDetailFragmentBinding, not the slot order.
        super(bindingComponent, root, 0
            , (HistoryTimeTextView) bindings[1]
            , (TextView) bindings[2]
            , (RecyclerView) bindings[9]
            , (RadioButton) bindings[4]
            , (RadioButton) bindings[5]
            , (RadioButton) bindings[6]
            , (RadioButton) bindings[7]
            , (RadioButton) bindings[8]
            , (RadioGroup) bindings[3]
            );
        // A ClassCastException in this block means a view's type in the layout no longer matches
        // its cast.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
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
        // Any variable id is accepted and nothing is stored; there is nothing to bind.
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
            // The same lock guards every read and write of mDirtyFlags, so other threads see the
            // cleared value.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
