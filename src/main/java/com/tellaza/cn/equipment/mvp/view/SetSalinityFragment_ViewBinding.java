/*
 * Connects SetSalinityFragment to its layout. The constructor finds the toolbar, its title, the
 * save text and the input field in source and stores them in the fragment's fields. It also hooks
 * the save view to onViewClicked through a debouncing listener. unbind undoes all of this, and a
 * second call throws because target is already null.
 */
package com.tellaza.cn.equipment.mvp.view;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellaza.cn.R;

/**
 * Wires the views and the save click of SetSalinityFragment; unbind must run once per binding.
 */
public class SetSalinityFragment_ViewBinding implements Unbinder {
    private SetSalinityFragment target;

    /**
     * Kept only so unbind can detach the listener from the save view, which is the same view that
     * is stored in rightOk.
     */
    private View view7f0a;
    @UiThread
    public SetSalinityFragment_ViewBinding(final SetSalinityFragment target, View source) {
        this.target = target;

        View view;
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'title'", TextView.class);
        view = Utils.findRequiredView(source, R.id.action_ok, "field 'rightOk' and method 'onViewClicked'");
        target.rightOk = Utils.castView(view, R.id.action_ok, "field 'rightOk'", TextView.class);
        view7f0a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mInputEt = Utils.findRequiredViewAsType(source, R.id.et_input_breed_size, "field 'mInputEt'", EditText.class);
    }

    @Override
    public void unbind() {
        SetSalinityFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

            target.mToolbar = null;
            target.title = null;
            target.rightOk = null;
            target.mInputEt = null;

        // Removing the listener drops the anonymous class that captures the fragment, so the view
        // no longer keeps the fragment reachable.
        view7f0a.setOnClickListener(null);
        this.view7f0a = null;
    }
}
