/*
 * Binds the PondDetailFragment layout to the fragment's view fields and attaches click listeners
 * on the title and OK views, both of which forward to onViewClicked. The constructor takes the
 * inflated root, and every lookup is required, so a missing id fails at bind time. unbind clears
 * all fields and listeners and may run only once.
 */
package com.tellaza.cn.pond.mvp.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.tellaza.cn.R;

import xyz.doikki.videoplayer.player.VideoView;

public class PondDetailFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind and checked there, so a second unbind is detected.
     */
    private PondDetailFragment target;

    /**
     * Kept only so unbind can detach the click listeners set in the constructor.
     */
    private View titleView;
    private View okView;

    public PondDetailFragment_ViewBinding(final PondDetailFragment target, View source) {
        this.target = target;

        // The description string appears in the exception thrown when the view id is missing or
        // has the wrong type.
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        View view = Utils.findRequiredView(source, R.id.tv_toolbar_title, "field 'title' and method 'onViewClicked'");
        target.title = Utils.castView(view, R.id.tv_toolbar_title, "field 'title'", TextView.class);
        titleView = view;
        // The debouncing listener drops rapid repeated clicks before they reach onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rightMore = Utils.findRequiredViewAsType(source, R.id.action_more, "field 'rightMore'", ImageView.class);
        // The local view variable is reused for the second clickable view.
        view = Utils.findRequiredView(source, R.id.action_ok, "field 'tvOk' and method 'onViewClicked'");
        target.tvOk = Utils.castView(view, R.id.action_ok, "field 'tvOk'", TextView.class);
        okView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.noEquip = Utils.findRequiredViewAsType(source, R.id.no_equip, "field 'noEquip'", TextView.class);
        target.mListview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'mListview'", ListView.class);
        target.mShutterView = Utils.findRequiredView(source, R.id.shutter, "field 'mShutterView'");
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
        target.videoView = Utils.findRequiredViewAsType(source, R.id.player, "field 'videoView'", VideoView.class);
    }

    @Override
    public void unbind() {
        PondDetailFragment target = this.target;
        // A second unbind call throws instead of silently clearing nothing.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");


        // Cleared before the fields so that any later unbind call fails the check above.
        this.target = null;

        target.mToolbar = null;
        target.title = null;
        target.rightMore = null;
        target.tvOk = null;
        target.noEquip = null;
        target.mListview = null;
        target.mShutterView = null;
        target.refreshLayout = null;
        target.videoView = null;

        // Detaches the listeners so the views no longer call into the released fragment.
        titleView.setOnClickListener(null);
        titleView = null;

        okView.setOnClickListener(null);
        okView = null;
    }
}
