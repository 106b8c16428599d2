/*
 * Binds the HistoryActivity view fields by id from a root view, failing when a required view is
 * missing or has the wrong type, and routes clicks on the end-time view to onViewClicked. The
 * one-argument constructor uses the window's decor view as the root. unbind clears every bound
 * field and the click listener; a second call throws.
 */
package com.tellaza.cn.pond.mvp.view;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellaza.cn.R;
import com.tellaza.cn.custom.MyListView;
import com.tellaza.cn.pond.custom.HistoryTimeTextView;

public class HistoryActivity_ViewBinding implements Unbinder {
    private HistoryActivity target;

    private View endTimeClickView;

    public HistoryActivity_ViewBinding(HistoryActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public HistoryActivity_ViewBinding(final HistoryActivity target, View source) {
        this.target = target;

        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'title'", TextView.class);
        target.actionOK = Utils.findRequiredViewAsType(source, R.id.action_ok, "field 'actionOK'", TextView.class);
        target.mCheckBox = Utils.findRequiredViewAsType(source, R.id.checkbox_continuous, "field 'mCheckBox'", CheckBox.class);
        target.mSpanRadio = Utils.findRequiredViewAsType(source, R.id.spanRadio, "field 'mSpanRadio'", RadioGroup.class);
        target.mCheckBoxDate = Utils.findRequiredViewAsType(source, R.id.checkBox_date, "field 'mCheckBoxDate'", CheckBox.class);
        target.mFrameLayout = Utils.findRequiredViewAsType(source, R.id.date_layout, "field 'mFrameLayout'", FrameLayout.class);
        // The end-time view is kept in endTimeClickView so that unbind can still remove its
        // listener after the target's fields are nulled.
        View view = Utils.findRequiredView(source, R.id.end_time, "field 'mEndTime' and method 'onViewClicked'");
        target.mEndTime = Utils.castView(view, R.id.end_time, "field 'mEndTime'", HistoryTimeTextView.class);
        endTimeClickView = view;
        // DebouncingOnClickListener hands clicks to doClick, which forwards them to the activity's
        // onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mListView = Utils.findRequiredViewAsType(source, R.id.linechartlistview, "field 'mListView'", MyListView.class);
    }

    @Override
    public void unbind() {
        HistoryActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target here makes any later unbind call fail the check above.
        this.target = null;

        target.mToolbar = null;
        target.title = null;
        target.actionOK = null;
        target.mCheckBox = null;
        target.mSpanRadio = null;
        target.mCheckBoxDate = null;
        target.mFrameLayout = null;
        target.mEndTime = null;
        target.mListView = null;

        endTimeClickView.setOnClickListener(null);
        endTimeClickView = null;
    }
}
