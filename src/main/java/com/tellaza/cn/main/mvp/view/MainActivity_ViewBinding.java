/*
 * Binds MainActivity's four view fields to views found by id under a given root view, and clears
 * them again in unbind. The one-argument constructor searches the activity window's decor view.
 * findRequiredViewAsType throws if a view is missing or has the wrong type. unbind works once; a
 * second call throws IllegalStateException because target is already null.
 */
package com.tellaza.cn.main.mvp.view;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellaza.cn.R;
import com.tellaza.cn.patrol.customview.BadgeTextView;

public class MainActivity_ViewBinding implements Unbinder {
    private MainActivity target;

    public MainActivity_ViewBinding(MainActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MainActivity_ViewBinding(MainActivity target, View source) {
        this.target = target;

        target.mBottomMenuRg = Utils.findRequiredViewAsType(source, R.id.main_radioGroup, "field 'mBottomMenuRg'", RadioGroup.class);
        target.mPatrolRb = Utils.findRequiredViewAsType(source, R.id.main_patrolRb, "field 'mPatrolRb'", RadioButton.class);
        target.mPondRb = Utils.findRequiredViewAsType(source, R.id.main_pondRb, "field 'mPondRb'", RadioButton.class);
        target.redCircle= Utils.findRequiredViewAsType(source, R.id.red_point, "field 'redCircle'", BadgeTextView.class);
    }

    @Override
    public void unbind() {
        MainActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mBottomMenuRg = null;
        target.mPatrolRb = null;
        target.mPondRb = null;
        target.redCircle=null;
    }
}
