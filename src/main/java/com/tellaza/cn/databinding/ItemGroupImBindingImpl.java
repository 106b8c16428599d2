/*
 * Keeps the title view of item_group_im in step with the bean. setBean stores the bean, sets dirty
 * bit 0x1 and schedules a rebind. executeBindings then copies the bean's serverType into the
 * tagged text view. invalidateAll uses a separate bit, 0x2, so the title is also written when no
 * bean has been set. mDirtyFlags is read and changed only under the instance lock.
 */
package com.tellaza.cn.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.tellaza.cn.R;
import com.tellaza.cn.mine.bean.ImLoginBean;

/**
 * Binds item_group_im. The bean's serverType is copied into the title view on each rebind.
 */
public class ItemGroupImBindingImpl extends ItemGroupImBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, slot 1 the tagged view and slot 2 the view with an id.
        sViewsWithIds = new SparseIntArray();
        // Only the image has an id. The title view is found through its binding tag, which is why
        // it has no entry here.
        sViewsWithIds.put(R.id.image, 2);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;

    public ItemGroupImBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 3 slots: the root, the tagged title view and the image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemGroupImBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        // Clears the binding tag that mapBindings used to locate the title view.
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit. Setting it alone is enough because the 0x3 mask
                // in executeBindings covers both bits.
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
        boolean variableSet = true;
        // Variable id 1 is the bean. Any other id is ignored and reported with false.
        if (1 == variableId) {
            // The cast throws ClassCastException if a non-null value of another type is passed
            // under id 1.
            setBean((ImLoginBean.UsersBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable ImLoginBean.UsersBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // The OR keeps a pending invalidate-all bit; for example, 0x2 becomes 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners that the value under id 1 has changed.
        notifyPropertyChanged(1);
        // Schedules executeBindings. Several setBean calls before it runs lead to one rebind with
        // the last bean.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking a snapshot and clearing under the lock means a setBean that arrives during
            // the view update sets a fresh bit and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ImLoginBean.UsersBean bean = mBean;
        String beanServerType = null;

        // After the constructor, dirtyFlags is 0x2, and 0x2 & 0x3 is nonzero, so the title is
        // written. After setBean alone it is 0x1, which is also nonzero.
        if ((dirtyFlags & 0x3L) != 0) {
                // A null bean leaves beanServerType null, and that null is passed on as the title
                // text.
                if (bean != null) {
                    // read bean.serverType
                    beanServerType = bean.getServerType();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, beanServerType);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
