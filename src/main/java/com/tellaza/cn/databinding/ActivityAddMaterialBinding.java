/*
 * Declares typed view handles for the add-material screen and the static entry points that produce
 * them. Callers either inflate R.layout.activity_add_material through inflate or attach to an
 * already inflated view through bind. Both paths end in ViewDataBinding, which creates the
 * concrete subclass for that layout and fills the final fields through the protected constructor.
 * The non-deprecated overloads only add DataBindingUtil.getDefaultComponent() and delegate to the
 * deprecated ones, which carry an explicit component.
 */
package com.tellaza.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tellaza.cn.R;
import com.tellaza.cn.custom.MRecyclerView;

public abstract class ActivityAddMaterialBinding extends ViewDataBinding{
    @NonNull
    public final EditText name;
    @NonNull
    public final MRecyclerView recyclerview;
    @NonNull
    public final LayoutToolbarNewBinding toolbar;
    @NonNull
    public final TextView tvBrand;
    @NonNull
    public final TextView tvClassify;
    @NonNull
    public final TextView tvSpec;

    /**
     * _localFieldCount is the number of observable slots the subclass tracks. The view arguments
     * are assigned once here and never change afterwards.
     */
    protected ActivityAddMaterialBinding(Object _bindingComponent, View _root, int _localFieldCount,
        EditText name, MRecyclerView recyclerview, LayoutToolbarNewBinding toolbar,
        TextView tvBrand, TextView tvClassify, TextView tvSpec) {
      super(_bindingComponent, _root, _localFieldCount);
      this.name = name;
      this.recyclerview = recyclerview;
      this.toolbar = toolbar;
      this.tvBrand = tvBrand;
      this.tvClassify = tvClassify;
      this.tvSpec = tvSpec;
    }

    @NonNull
    public static ActivityAddMaterialBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityAddMaterialBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
      return ViewDataBinding.<ActivityAddMaterialBinding>inflateInternal(inflater, R.layout.activity_add_material, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityAddMaterialBinding inflate(@NonNull LayoutInflater inflater) {
      // Inflates with no parent and attachToRoot false, so the caller must add binding.getRoot()
      // to a hierarchy itself.
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityAddMaterialBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
      return ViewDataBinding.<ActivityAddMaterialBinding>inflateInternal(inflater, R.layout.activity_add_material, null, false, component);
    }

    public static ActivityAddMaterialBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAddMaterialBinding bind(@NonNull View view, @Nullable Object component) {
      return (ActivityAddMaterialBinding)bind(component, view, R.layout.activity_add_material);
    }
}
