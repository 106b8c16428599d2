/*
 * Gives each stock record row typed access to its eight views and the usual ways to obtain one.
 * Every inflate overload reaches inflateInternal with R.layout.item_record_list. The three- and
 * one-argument forms add DataBindingUtil.getDefaultComponent(), and the deprecated forms take the
 * component as a plain Object. bind wraps a view already inflated from this layout instead of
 * inflating again. The constructor fills the final fields once, from views a subclass has already
 * found.
 */
package com.tellaza.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tellaza.cn.R;
import com.tellaza.cn.custom.EasySwipeMenuLayout;

/**
 * Holds the views of item_record_list, one stock in/out record: time, pond, the patrol mark
 * of records made by a patrol (which cannot be edited), the list of its materials and the
 * edit and delete swipe menu. Its page (stock.mvp.view.RecordListFragment) is not in the
 * tree yet.
 */
public abstract class ItemRecordListBinding extends ViewDataBinding {
  @NonNull
  public final TextView delete;

  /**
   * The swipe container is the root of the layout rather than a child; ItemRecordListBindingImpl
   * takes it from slot 0.
   */
  @NonNull
  public final EasySwipeMenuLayout easySwipeLayout;

  @NonNull
  public final TextView edit;

  @NonNull
  public final ImageView ivChehua;

  /**
   * This is a RecyclerView nested inside the row, so it needs its own adapter and layout manager
   * before it shows any items.
   */
  @NonNull
  public final RecyclerView mylist;

  @NonNull
  public final TextView patrol;

  @NonNull
  public final TextView pond;

  @NonNull
  public final TextView time;

  protected ItemRecordListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView delete, EasySwipeMenuLayout easySwipeLayout, TextView edit, ImageView ivChehua,
      RecyclerView mylist, TextView patrol, TextView pond, TextView time) {
    // The subclass passes 0 here, so this binding tracks no observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.delete = delete;
    this.easySwipeLayout = easySwipeLayout;
    this.edit = edit;
    this.ivChehua = ivChehua;
    this.mylist = mylist;
    this.patrol = patrol;
    this.pond = pond;
    this.time = time;
  }

  @NonNull
  public static ItemRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the row is added to root at once. With false, it only borrows root's
    // layout parameters, which is what a RecyclerView adapter needs, since it attaches the row
    // itself.
    return ViewDataBinding.<ItemRecordListBinding>inflateInternal(inflater, R.layout.item_record_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRecordListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root gets no layout parameters from a container here.
    return ViewDataBinding.<ItemRecordListBinding>inflateInternal(inflater, R.layout.item_record_list, null, false, component);
  }

  public static ItemRecordListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRecordListBinding bind(@NonNull View view, @Nullable Object component) {
    // This is an unchecked cast, so view has to be the root of an item_record_list layout.
    return (ItemRecordListBinding)bind(component, view, R.layout.item_record_list);
  }
}
