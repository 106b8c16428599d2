/*
 * ButterKnife view binder for CommonEditDialog. Either constructor looks up the four views by id
 * under a root view and assigns them to the dialog's fields. unbind clears them again and may run
 * only once.
 */
package com.tellaza.cn.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellaza.cn.R;

public class CommonEditDialog_ViewBinding implements Unbinder {
  private CommonEditDialog target;

  public CommonEditDialog_ViewBinding(CommonEditDialog target) {
    // Uses the dialog window's decor view as the root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public CommonEditDialog_ViewBinding(CommonEditDialog target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if a view with this id is missing or has another type, naming
    // the field in the message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'tvTitle'", TextView.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.message, "field 'tvMessage'", EditText.class);
    target.tvOk = Utils.findRequiredViewAsType(source, R.id.ok, "field 'tvOk'", TextView.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.cancel, "field 'tvCancel'", TextView.class);
  }

  @Override
  public void unbind() {
    CommonEditDialog target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvMessage = null;
    target.tvOk = null;
    target.tvCancel = null;
  }
}
