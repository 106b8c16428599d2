/*
 * Shows a sensor reading stored as a scaled integer. It turns the reading back into a decimal,
 * rounds it, and colours it by whether it falls inside an allowed range.
 */
package com.tellaza.cn.patrol.customview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.tellaza.cn.R;

import java.math.BigDecimal;

public class SensorDataTextView extends androidx.appcompat.widget.AppCompatTextView {
    public SensorDataTextView(Context context) {
        super(context);
    }

    public SensorDataTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public SensorDataTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setSensorData(Object sensorData, int point, double min,double max){
        // A String or null counts as no reading and shows R.string.why in text_color_3.
        if(sensorData instanceof String || sensorData == null){
            setTextColor(getResources().getColor(R.color.text_color_3));
            setText(getResources().getString(R.string.why));
        }else{
            // Any other type, such as a Long or a Double, leaves the text and colour unchanged.
            if(sensorData instanceof Integer) {
                // point is the number of implied decimal places, so 725 with point 2 gives 7.25.
                // With min 6 and max 9, 7.25 is in range and gets text_color_4, while 9.5 would
                // get text_color_7.
                Double dbValue = Double.valueOf((Integer) sensorData) / Double.valueOf(Math.pow(10, point));
                if(dbValue < min || dbValue > max){
                    setTextColor(getResources().getColor(R.color.text_color_7));
                }else{
                    setTextColor(getResources().getColor(R.color.text_color_4));
                }
                // Rounding half up to point places removes the double's binary error. For example,
                // 73 with point 1 gives a double just under 7.3, which displays as "7.3".
                setText(String.valueOf(new BigDecimal(dbValue).setScale(point,BigDecimal.ROUND_HALF_UP)));
            }
        }
    }
}
