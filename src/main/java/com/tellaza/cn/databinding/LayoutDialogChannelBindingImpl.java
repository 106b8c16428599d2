/*
 * Turns an inflated layout_dialog_channel tree into the typed dialog binding and runs a rebind
 * cycle that touches no view. The public constructor has mapBindings fill ten slots from the id
 * table, and the private constructor hands those slots to the parent, keeps the root LinearLayout
 * and marks the binding dirty. A single long of dirty bits, read and written under the instance
 * lock, is the only state shared between invalidateAll, hasPendingBindings and executeBindings.
 */
package com.tellaza.cn.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tellaza.cn.R;

/**
 * Binds layout_dialog_channel. It has no variables.
 */
public class LayoutDialogChannelBindingImpl extends LayoutDialogChannelBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Every id needs its own slot, and each slot must stay below the count of 10 given to
     * mapBindings.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root and slots 1 to 9 the views with ids.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_pass_name, 1);
        sViewsWithIds.put(R.id.et_name, 2);
        sViewsWithIds.put(R.id.tv_type, 3);
        sViewsWithIds.put(R.id.tv_powerType, 4);
        sViewsWithIds.put(R.id.cb_overLoad, 5);
        sViewsWithIds.put(R.id.cb_underVoltage, 6);
        sViewsWithIds.put(R.id.cb_lossPhase, 7);
        sViewsWithIds.put(R.id.cancel, 8);
        sViewsWithIds.put(R.id.ok, 9);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public LayoutDialogChannelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten is the root in slot 0 plus nine id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    /**
     * For example, R.id.cancel fills slot 8 and becomes the first view argument, while R.id.ok in
     * slot 9 is the sixth.
     */
    private LayoutDialogChannelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the field order of LayoutDialogChannelBinding, not the slot order.
        super(bindingComponent, root, 0
            , (TextView) bindings[8]
            , (CheckBox) bindings[7]
            , (CheckBox) bindings[5]
            , (CheckBox) bindings[6]
            , (EditText) bindings[2]
            , (TextView) bindings[9]
            , (TextView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            );
        // The root has no id and sits in slot 0; its binding tag is cleared before setRootTag
        // records this binding on it.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Lowers the all-ones initial flags to bit 0 and requests a rebind, so hasPendingBindings
        // is true until executeBindings runs.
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
            // Returns true for any id and value, null included, and keeps nothing.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass; no view is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
