/*
 * Binds an ExpiredInfoBean into the order dialog. setBean, or setVariable with id 1, stores the
 * bean and sets flag 0x1, while invalidateAll sets flag 0x2; both request a rebind.
 * executeBindings takes and clears the flags under the lock and, if either was set, reads title,
 * pondName and renewDate from the bean and writes them to the text views in slots 1 to 3. The
 * views in slots 4 to 7 are only passed to the parent and are never written.
 */
package com.tellaza.cn.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.tellaza.cn.R;
import com.tellaza.cn.pay.bean.ExpiredInfoBean;

/**
 * Binds dialog_order. The bean's title, pondName and renewDate are written into their text views on
 * each rebind.
 */
public class DialogOrderBindingImpl extends DialogOrderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv, 4);
        sViewsWithIds.put(R.id.recyclerView, 5);
        sViewsWithIds.put(R.id.tv_count, 6);
        sViewsWithIds.put(R.id.btn_ok, 7);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;

    public DialogOrderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root, three bound text views and four id-bearing views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 7 is R.id.btn_ok, 4 is iv, 5 is recyclerView and 6 is tv_count, matching the map
        // above.
        super(bindingComponent, root, 0
            , (Button) bindings[7]
            , (ImageView) bindings[4]
            , (RecyclerView) bindings[5]
            , (TextView) bindings[6]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        // Each bound text view has its layout tag cleared once mapBindings has located it.
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Because invalidateAll sets 0x2, the first rebind writes the three text views even when
        // no bean has been set, giving them null text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, which drops a pending bean flag; 0x2 alone still
                // passes the 0x3 test, so the bean is read anyway.
                mDirtyFlags = 0x2L;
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
        // Starts true and turns false only when the id is not the bean's.
        boolean variableSet = true;
        // 1 is the id of the "bean" variable
        if (1 == variableId) {
            setBean((ExpiredInfoBean) variable);
        }
        else {
            // Any other id is ignored and reported as not set.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable ExpiredInfoBean Bean) {
        // The field is written outside the lock; only the flag update is synchronized.
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners that property 1 changed; the rebind is requested even if the same bean
        // is passed again.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing inside the bean is observed, so after changing its values a caller must call
        // setBean again or invalidateAll to refresh the views.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are cleared before the views are written, so a setBean during the writes sets
            // them again and causes another pass.
            mDirtyFlags = 0;
        }
        // Reading mBean once keeps all three values from the same bean even if setBean runs
        // meanwhile.
        ExpiredInfoBean bean = mBean;
        String beanTitle = null;
        String beanPondName = null;
        String beanRenewDate = null;

        // 0x3 covers the bean flag and the invalidate-all flag; a null bean clears the views.
        if ((dirtyFlags & 0x3L) != 0) {
                if (bean != null) {
                    beanTitle = bean.getTitle();
                    beanPondName = bean.getPondName();
                    beanRenewDate = bean.getRenewDate();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: after invalidateAll with a null bean, 0x2 & 0x3 is 2, the three strings
            // stay null and all three views get null text.
            TextViewBindingAdapter.setText(this.mboundView1, beanTitle);
            TextViewBindingAdapter.setText(this.mboundView2, beanPondName);
            TextViewBindingAdapter.setText(this.mboundView3, beanRenewDate);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
