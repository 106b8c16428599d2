/*
 * A text view that, once given a DeviceSensor, makes itself visible, takes its text from the
 * sensor's disPn() and becomes enabled.
 */
package com.tellaza.cn.equipment.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.tellaza.cn.bean.event.DeviceSensor;

public class ConfectSensorTextView extends AppCompatTextView {

    public ConfectSensorTextView(Context context) {
        this(context, null);
    }

    public ConfectSensorTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ConfectSensorTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The sensor must not be null, since disPn() is called on it directly; nothing here hides or
     * disables the view again.
     */
    public void dispView(DeviceSensor deviceSensor){
        setVisibility(View.VISIBLE);
        setText(deviceSensor.disPn());
        setEnabled(true);
    }
}
