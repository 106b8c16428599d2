/*
 * Gives each material row of a record typed access to its name and count views, and the ways to
 * obtain one. All inflate overloads end in inflateInternal with
 * R.layout.item_record_standard_list. The forms without a component use
 * DataBindingUtil.getDefaultComponent(), and the deprecated forms take the component as a plain
 * Object. bind wraps an already inflated root instead of inflating again. The two final fields are
 * set once in the constructor.
 */
package com.tellaza.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tellaza.cn.R;

/**
 * Holds the views of item_record_standard_list, one material of a record and its count.
 */
public abstract class ItemRecordStandardListBinding extends ViewDataBinding {
  @NonNull
  public final TextView name;

  @NonNull
  public final TextView num;

  protected ItemRecordStandardListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView name, TextView num) {
    // ItemRecordStandardListBindingImpl passes 0 here, because nothing is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.name = name;
    this.num = num;
  }

  @NonNull
  public static ItemRecordStandardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecordStandardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The same parent rules as LayoutInflater apply: root supplies layout parameters, and
    // attachToRoot decides whether the row is added to it.
    return ViewDataBinding.<ItemRecordStandardListBinding>inflateInternal(inflater, R.layout.item_record_standard_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRecordStandardListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecordStandardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach.
    return ViewDataBinding.<ItemRecordStandardListBinding>inflateInternal(inflater, R.layout.item_record_standard_list, null, false, component);
  }

  public static ItemRecordStandardListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRecordStandardListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is unchecked, so view must be the root of an item_record_standard_list layout.
    return (ItemRecordStandardListBinding)bind(component, view, R.layout.item_record_standard_list);
  }
}
