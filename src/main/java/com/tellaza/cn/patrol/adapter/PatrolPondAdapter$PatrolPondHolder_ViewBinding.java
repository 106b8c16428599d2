/*
 * Finds each view of a pond row for PatrolPondAdapter.PatrolPondHolder and assigns it to the
 * matching field, and clears those fields on unbind. unbind runs once: it nulls target first and
 * throws if it finds target already null.
 */
package com.tellaza.cn.patrol.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellaza.cn.R;
import com.tellaza.cn.custom.EasySwipeMenuLayout;
import com.tellaza.cn.pond.custom.PondFocusTextView;

public class PatrolPondAdapter$PatrolPondHolder_ViewBinding implements Unbinder {
  private PatrolPondAdapter.PatrolPondHolder target;

  public PatrolPondAdapter$PatrolPondHolder_ViewBinding(PatrolPondAdapter.PatrolPondHolder target,
      View source) {
    this.target = target;

    target.mEasySwipeMenuLayout = Utils.findRequiredViewAsType(source, R.id.easy_swipeMenu_layout, "field 'mEasySwipeMenuLayout'", EasySwipeMenuLayout.class);
    target.waterScore = Utils.findRequiredViewAsType(source, R.id.score_bg, "field 'waterScore'", TextView.class);
    // star is declared as a plain View, so it is fetched without the type check applied to the
    // other fields.
    target.star = Utils.findRequiredView(source, R.id.focus, "field 'star'");
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.cotent_layout, "field 'linearLayout'", LinearLayout.class);
    target.pondName = Utils.findRequiredViewAsType(source, R.id.pond_name, "field 'pondName'", TextView.class);
    target.patrolStatus = Utils.findRequiredViewAsType(source, R.id.patrol_status, "field 'patrolStatus'", TextView.class);
    target.baitStatus = Utils.findRequiredViewAsType(source, R.id.bait_status, "field 'baitStatus'", TextView.class);
    // The focus field is bound to the view with id right, while star takes the view with id focus.
    // The field names and ids therefore do not pair up by name.
    target.focus = Utils.findRequiredViewAsType(source, R.id.right, "field 'focus'", PondFocusTextView.class);
    target.mImageView = Utils.findRequiredViewAsType(source, R.id.img_to_left, "field 'mImageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    PatrolPondAdapter.PatrolPondHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields is what makes a second unbind fail rather than repeat the
    // work.
    this.target = null;

    target.mEasySwipeMenuLayout = null;
    target.waterScore = null;
    target.star = null;
    target.linearLayout = null;
    target.pondName = null;
    target.patrolStatus = null;
    target.baitStatus = null;
    target.focus = null;
    target.mImageView = null;
  }
}
