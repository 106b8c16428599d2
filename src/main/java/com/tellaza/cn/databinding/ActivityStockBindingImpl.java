/*
 * Builds the stock screen binding by mapping the view tree into seven slots. Its superclass keeps
 * the radio group, the radio buttons and the page pager as fields. The layout has no includes and
 * no variables, so there is no observed field and no view is written. The dirty-flag word only
 * records that a bind was requested, and executeBindings clears it.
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
 * Binds activity_stock. It has no variables, so no view is ever written by the binding.
 */
public class ActivityStockBindingImpl extends ActivityStockBinding  {

    /**
     * Null because the layout embeds no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.viee_pager, 1);
        sViewsWithIds.put(R.id.main_radio_group, 2);
        sViewsWithIds.put(R.id.main_stock_rb, 3);
        sViewsWithIds.put(R.id.main_put_away_rb, 4);
        sViewsWithIds.put(R.id.main_record_rb, 5);
        sViewsWithIds.put(R.id.main_home_rb, 6);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityStockBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the seven-slot array before this() passes it on, because the
        // superclass needs the views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityStockBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed. The casts follow the superclass
        // parameter order, starting with slot 6, the home button, and ending with slot 1, the
        // pager.
        super(bindingComponent, root, 0
            , (Button) bindings[6]
            , (Button) bindings[4]
            , (RadioGroup) bindings[2]
            , (RadioButton) bindings[5]
            , (RadioButton) bindings[3]
            , (NoScrollViewPager) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removes the inflation tag from the root once mapBindings has identified the layout with
        // it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Resets the all-ones initial flags to 0x1 and requests a bind that only clears them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag; it means a bind was requested without any variable.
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
        // Returns true for any id while storing nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every input, since no field is observed.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is all the binding does here; no view is updated.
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
