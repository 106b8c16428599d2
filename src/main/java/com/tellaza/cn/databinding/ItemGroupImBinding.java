/*
 * Gives typed access to the expand-arrow image of item_group_im and holds the bean that feeds the
 * layout's expressions. setBean is left to the subclass, which stores the bean and requests a
 * rebind. getBean reads the stored value back. Bindings are made by inflating
 * R.layout.item_group_im or by binding a view that already holds it. The overloads without a
 * component pass DataBindingUtil's default on to the deprecated overloads.
 */
package com.tellaza.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tellaza.cn.R;
import com.tellaza.cn.mine.bean.ImLoginBean;

/**
 * Holds the views of item_group_im plus one bindable bean, whose serverType is the group's
 * title; image is the expand arrow.
 */
public abstract class ItemGroupImBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @Bindable
  protected ImLoginBean.UsersBean mBean;

  /**
   * Only the image view is passed up. The title view stays private to the subclass because it is
   * filled by an expression.
   */
  protected ItemGroupImBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
  }

  /**
   * Callers set the bean through this method and not through the field. The subclass
   * implementation also marks the binding dirty and schedules a rebind.
   */
  public abstract void setBean(@Nullable ImLoginBean.UsersBean bean);

  @Nullable
  public ImLoginBean.UsersBean getBean() {
    // Returns the last value given to setBean, or null before any call.
    return mBean;
  }

  @NonNull
  public static ItemGroupImBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGroupImBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for its root.
    return ViewDataBinding.<ItemGroupImBinding>inflateInternal(inflater, R.layout.item_group_im, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGroupImBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGroupImBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemGroupImBinding>inflateInternal(inflater, R.layout.item_group_im, null, false, component);
  }

  public static ItemGroupImBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGroupImBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view as an item_group_im layout and casts the result to this class.
    return (ItemGroupImBinding)bind(component, view, R.layout.item_group_im);
  }
}
