/*
 * Binds the views of WaterAlertFragment: the constructor finds each required view in the given
 * root, casts it into the matching fragment field, and routes clicks on the OK action through a
 * debouncing listener to registerClick. unbind clears those fields and detaches the listener, and
 * may run only once, since target is nulled on the first call.
 */
package com.tellaza.cn.equipment.mvp.view;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellaza.cn.R;

public class WaterAlertFragment_ViewBinding implements Unbinder {
    private WaterAlertFragment target;

    private View rightOkView;

    public WaterAlertFragment_ViewBinding(final WaterAlertFragment target, View source) {
        this.target = target;

        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'title'", TextView.class);
        View view;
        // The description text is used in the exception message if the view with this id is
        // missing from the layout.
        view = Utils.findRequiredView(source, R.id.action_ok, "field 'rightOk' and method 'registerClick'");
        target.rightOk = Utils.castView(view, R.id.action_ok, "field 'rightOk'", TextView.class);

        // The view is kept so unbind can remove its click listener after the fragment fields are
        // cleared.
        rightOkView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.registerClick(clicked);
            }
        });
        target.mListview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'mListview'", ListView.class);
    }

    @Override
    public void unbind() {
        WaterAlertFragment target = this.target;
        // A second unbind throws here because target was already set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mToolbar = null;
        target.title = null;
        target.rightOk = null;
        target.mListview = null;

        rightOkView.setOnClickListener(null);
        rightOkView = null;
    }
}
