/*
 * Publishes the seven views of bmd_dialog as final fields (five text views, a RecyclerView and a
 * BGANinePhotoLayout) and provides static methods that inflate the layout or bind to an existing
 * view of it. Every overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.bmd_dialog; those without a component argument supply
 * DataBindingUtil.getDefaultComponent().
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
import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.photopicker.widget.BGANinePhotoLayout;
import com.tellaza.cn.R;

/**
 * Holds the views of bmd_dialog, the record detail dialog: title, date, the detail rows, total,
 * remark and photos.
 */
public abstract class BmdDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView date;

  /**
   * The photo grid view from the bingoogolapple photopicker library, found under
   * R.id.npl_item_moment_photos.
   */
  @NonNull
  public final BGANinePhotoLayout nplItemMomentPhotos;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView remake;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView total;

  /**
   * Parameters run alphabetically by field name; the subclass must supply its slots in this order,
   * not in id order.
   */
  protected BmdDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancel, TextView date, BGANinePhotoLayout nplItemMomentPhotos,
      RecyclerView recyclerView, TextView remake, TextView title, TextView total) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.date = date;
    this.nplItemMomentPhotos = nplItemMomentPhotos;
    this.recyclerView = recyclerView;
    this.remake = remake;
    this.title = title;
    this.total = total;
  }

  @NonNull
  public static BmdDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated root to root; false only takes layout parameters from
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BmdDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BmdDialogBinding>inflateInternal(inflater, R.layout.bmd_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static BmdDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BmdDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is unattached and has no parent layout
    // parameters.
    return ViewDataBinding.<BmdDialogBinding>inflateInternal(inflater, R.layout.bmd_dialog, null, false, component);
  }

  public static BmdDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BmdDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of bmd_dialog; the result is cast to this type.
    return (BmdDialogBinding)bind(component, view, R.layout.bmd_dialog);
  }
}
