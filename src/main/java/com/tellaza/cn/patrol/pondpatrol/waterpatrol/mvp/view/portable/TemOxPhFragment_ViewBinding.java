/*
 * Connects TemOxPhFragment to its layout. The constructor finds each required view by id under
 * source, casts it to the field's type and stores it on the fragment. It also wires the more icon
 * and the save button to getClick and registerClick through DebouncingOnClickListener. unbind
 * reverses this, clearing the fragment's fields and both click listeners, and may be called only
 * once.
 */
package com.tellaza.cn.patrol.pondpatrol.waterpatrol.mvp.view.portable;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellaza.cn.R;
import com.tellaza.cn.patrol.customview.SaturabilityTextView;
import com.tellaza.cn.patrol.customview.SensorDataTextView;

public class TemOxPhFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null here marks the binding as already released.
     */
    private TemOxPhFragment target;

    /**
     * Both views are kept only so unbind can remove the listeners set in the constructor.
     */
    private View rightMoreView;
    private View saveDataView;

    public TemOxPhFragment_ViewBinding(final TemOxPhFragment target, View source) {
        this.target = target;

        View view;
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'title'", TextView.class);
        // action_more is looked up once and serves both as the rightMore field and as the click
        // source; the description names both and is what the findRequired calls report when an id
        // is missing under source.
        view = Utils.findRequiredView(source, R.id.action_more, "field 'rightMore' and method 'getClick'");
        target.rightMore = Utils.castView(view, R.id.action_more, "field 'rightMore'", ImageView.class);
        rightMoreView = view;
        // The click first passes DebouncingOnClickListener's filter for clicks that follow too
        // closely, then getClick applies its own ButtonClickUtils check.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.getClick(v);
            }
        });
        target.rongyang = Utils.findRequiredViewAsType(source, R.id.ox_num, "field 'rongyang'", SensorDataTextView.class);
        target.wendu = Utils.findRequiredViewAsType(source, R.id.tem_num, "field 'wendu'", SensorDataTextView.class);
        target.ph = Utils.findRequiredViewAsType(source, R.id.ph_num, "field 'ph'", SensorDataTextView.class);
        target.rongyangHis = Utils.findRequiredViewAsType(source, R.id.ox_history, "field 'rongyangHis'", TextView.class);
        target.wenduHis = Utils.findRequiredViewAsType(source, R.id.tem_history, "field 'wenduHis'", TextView.class);
        target.phHis = Utils.findRequiredViewAsType(source, R.id.ph_history, "field 'phHis'", TextView.class);
        target.saturabilityNum = Utils.findRequiredViewAsType(source, R.id.tv_saturability, "field 'saturabilityNum'", SaturabilityTextView.class);
        // save_data has no field on the fragment; it is kept in saveDataView only for listener
        // removal.
        view = Utils.findRequiredView(source, R.id.save_data, "method 'registerClick'");
        saveDataView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.registerClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        TemOxPhFragment target = this.target;
        // A second unbind throws IllegalStateException instead of clearing twice.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target is dropped before its fields are nulled, so the check above catches any later
        // call.
        this.target = null;
        
        target.mToolbar = null;
        target.title = null;
        target.rightMore = null;
        target.rongyang = null;
        target.wendu = null;
        target.ph = null;
        target.rongyangHis = null;
        target.wenduHis = null;
        target.phHis = null;
        target.saturabilityNum = null;

        // Removing the listeners drops their references to the fragment.
        rightMoreView.setOnClickListener(null);
        rightMoreView = null;
        saveDataView.setOnClickListener(null);
        saveDataView = null;
    }
}
