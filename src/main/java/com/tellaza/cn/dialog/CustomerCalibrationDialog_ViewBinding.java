/*
 * Wires a CustomerCalibrationDialog to views found under a source view and sends cancel clicks to
 * its onViewClicked. The constructor does every lookup at once, so a missing or wrongly typed view
 * fails there rather than later. unbind undoes the wiring and may run only once per binding.
 */
package com.tellaza.cn.dialog;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellaza.cn.R;

/**
 * Binds the title, the list and the cancel button of CustomerCalibrationDialog (the sensor
 * calibration picker of the device detail).
 */
public class CustomerCalibrationDialog_ViewBinding implements Unbinder {

    /**
     * Held only so unbind can reach the dialog; it is nulled by unbind, and that null is how a
     * second unbind is caught.
     */
    private CustomerCalibrationDialog target;

    /**
     * Kept so unbind can remove the click listener from the cancel view.
     */
    private View cancelView;

    public CustomerCalibrationDialog_ViewBinding(CustomerCalibrationDialog target, View source) {
        this.target = target;

        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
        // One lookup serves both the cancel field and its click handler, and the description names
        // both, so the error for a missing view says what needed it.
        View view = Utils.findRequiredView(source, R.id.cancel, "field 'cancel' and method 'onViewClicked'");
        target.cancel = Utils.castView(view, R.id.cancel, "field 'cancel'", TextView.class);
        cancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        CustomerCalibrationDialog target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.title = null;
        target.listview = null;
        target.cancel = null;

        cancelView.setOnClickListener(null);
        this.cancelView = null;
    }
}
