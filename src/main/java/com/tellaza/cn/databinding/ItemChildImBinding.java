/*
 * Declares the item_child_im binding: an UnreadCountTextView, two TextViews and one bindable
 * ServerUsersBean that the layout reads. setBean is left abstract so ItemChildImBindingImpl can
 * mark the binding dirty and schedule a rebind. getBean simply returns the last value stored. The
 * static inflate and bind methods all resolve to R.layout.item_child_im, using DataBindingUtil's
 * default component unless one is given.
 */
package com.tellaza.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.qcloud.tim.uikit.component.UnreadCountTextView;
import com.tellaza.cn.R;
import com.tellaza.cn.mine.bean.ImLoginBean;

public abstract class ItemChildImBinding extends ViewDataBinding {
    @NonNull
    public final UnreadCountTextView conversationUnread;
    @NonNull
    public final TextView desc;
    @NonNull
    public final TextView name;
    /**
     * Written only by the subclass's setBean. It stays null until a bean is set, and
     * executeBindings reads it to fill name and desc.
     */
    @Bindable
    protected ImLoginBean.UsersBean.ServerUsersBean mBean;

    protected ItemChildImBinding(Object _bindingComponent, View _root, int _localFieldCount, UnreadCountTextView conversationUnread,
                                 TextView desc, TextView name) {
        super(_bindingComponent, _root, _localFieldCount);
        this.conversationUnread = conversationUnread;
        this.desc = desc;
        this.name = name;
    }

    /**
     * Implementations must store the value in mBean and request a rebind, because the layout's
     * text only updates through executeBindings.
     */
    public abstract void setBean(@Nullable ImLoginBean.UsersBean.ServerUsersBean bean);

    @Nullable
    public ImLoginBean.UsersBean.ServerUsersBean getBean() {
        // Returns the stored reference with no rebind side effect. It is null before any setBean
        // call.
        return mBean;
    }

    @NonNull
    public static ItemChildImBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                             boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemChildImBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                             boolean attachToRoot, @Nullable Object component) {
        // A non-null root lends its layout params. The view is attached to it only when
        // attachToRoot is true.
        return ViewDataBinding.<ItemChildImBinding>inflateInternal(inflater, R.layout.item_child_im, root, attachToRoot, component);
    }

    @NonNull
    public static ItemChildImBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemChildImBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflated without a parent, so no container layout params apply to the root.
        return ViewDataBinding.<ItemChildImBinding>inflateInternal(inflater, R.layout.item_child_im, null, false, component);
    }

    public static ItemChildImBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemChildImBinding bind(@NonNull View view, @Nullable Object component) {
        // Passing item_child_im's layout id makes the library construct ItemChildImBindingImpl,
        // which is why the cast holds.
        return (ItemChildImBinding)bind(component, view, R.layout.item_child_im);
    }
}
