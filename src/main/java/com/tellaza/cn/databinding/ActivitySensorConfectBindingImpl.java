/*
 * Fills the sensor screen binding from a 4-slot view array and keeps its included toolbar binding
 * in step. mapBindings uses the static tables to put the root in slot 0, the toolbar in slot 1 and
 * the two named views in slots 2 and 3. A dirty-bit long tracks pending work. invalidateAll and
 * toolbar change callbacks set bits, and executeBindings clears them and only rebinds the toolbar.
 * Invalidation, pending checks and the lifecycle owner are forwarded to the toolbar.
 */
package com.tellaza.cn.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tellaza.cn.R;

public class ActivitySensorConfectBindingImpl extends ActivitySensorConfectBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The root, slot 0, holds the toolbar include at slot 1. The 4 must match the count passed
        // to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar_new"},
            new int[] {1},
            new int[] {R.layout.layout_toolbar_new});
        // ll_sensor goes into slot 2 and sensor_list into slot 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_sensor, 2);
        sViewsWithIds.put(R.id.sensor_list, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySensorConfectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array is filled once here, and the private constructor's casts index into it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivitySensorConfectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the toolbar. The toolbar slot, 1, is passed last because it
        // follows the two views in parameter order.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[2]
            , (com.tellaza.cn.custom.MyListView) bindings[3]
            , (com.tellaza.cn.databinding.LayoutToolbarNewBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag mapBindings read from the root, now that slot 0 holds it.
        this.mboundView0.setTag(null);
        // Makes this binding the toolbar's container, so toolbar changes are reported to
        // onFieldChange.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Must come after the toolbar field is set, since invalidateAll calls into it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-refresh bit 0x2. Bit 0x1 is reserved for toolbar changes.
                mDirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work inside the toolbar counts even when this binding's own flags are 0.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar holds a separate owner, so it gets the same one here.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the toolbar, is handled, and any other id yields false.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.tellaza.cn.databinding.LayoutToolbarNewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.tellaza.cn.databinding.LayoutToolbarNewBinding Toolbar, int fieldId) {
        // Field id 0 sets bit 0x1, and any other field id changes nothing and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing before the work means bits set during the rebind stay for the next pass.
            mDirtyFlags = 0;
        }
        // The only binding work is running the toolbar's pending bindings.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
