/*
 * Implements the item_child_im binding, which pushes a ServerUsersBean's name and serverDesc into
 * two TextViews. setBean stores the bean, sets dirty bit 0x1 and requests a rebind. invalidateAll
 * sets bit 0x2 instead. executeBindings later takes and clears the flags under the lock, reads the
 * bean once, and writes both texts when either bit is set. The unread-count view is only mapped by
 * id and never written here.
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
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.tencent.qcloud.tim.uikit.component.UnreadCountTextView;
import com.tellaza.cn.R;
import com.tellaza.cn.mine.bean.ImLoginBean;

public class ItemChildImBindingImpl extends ItemChildImBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only conversation_unread is found by id. desc and name carry data binding tags, so
        // mapBindings places them in slots 2 and 1, which gives 4 slots counting the root.
        sViewsWithIds.put(R.id.conversation_unread, 3);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ItemChildImBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemChildImBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (UnreadCountTextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        // desc, the root and name lose the tags used during mapping. setRootTag then ties the root
        // to this binding.
        this.desc.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit, kept separate from the bean's bit 0x1. Either one
                // is enough to trigger the text update in executeBindings.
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
        // 1 is the id of the "bean" variable
        if (1 == variableId) {
            // The cast throws ClassCastException if the value under id 1 is not a ServerUsersBean.
            // A null value is passed through unchanged.
            setBean((ImLoginBean.UsersBean.ServerUsersBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable ImLoginBean.UsersBean.ServerUsersBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // OR keeps any invalidate-all bit already pending, so a bean set before the first
            // rebind still applies every binding.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of the bean property, then schedules executeBindings for a later
        // frame rather than updating views now.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared together under the lock, so a setBean arriving during
            // the rebind sets a fresh bit and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String beanServerDesc = null;
        ImLoginBean.UsersBean.ServerUsersBean bean = mBean;
        String beanName = null;

        // 0x3 covers both bits. For example, after only setBean, dirtyFlags is 0x1, and 0x1 & 0x3
        // is non-zero, so the bean is read.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean leaves both strings null, so the two TextViews are given null text
                // instead of the previous bean's values.
                if (bean != null) {
                    // read bean.name
                    beanName = bean.getName();
                    // read bean.serverDesc
                    beanServerDesc = bean.getServerDesc();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both texts are always set together, because one combined mask guards them.
            TextViewBindingAdapter.setText(this.desc, beanServerDesc);
            TextViewBindingAdapter.setText(this.name, beanName);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never causes a rebind.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
