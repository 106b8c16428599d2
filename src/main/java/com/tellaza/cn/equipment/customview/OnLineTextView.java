/*
 * Renders an equipment run state as a colored label. setStatusText maps a status code to a prefix
 * label followed by the time, and to one of four color resources. ON and OFF get their own open
 * and stop colors, the seven fault codes share the fault color, and anything else shows a fixed
 * unknown label, without the time, in the unknown color. A null code clears the text and leaves
 * the current color as it was.
 */
package com.tellaza.cn.equipment.customview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.tellaza.cn.R;

public class OnLineTextView extends AppCompatTextView {
    public OnLineTextView(Context context) {
        this(context, null);
    }

    public OnLineTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OnLineTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setStatusText(String online, String time) {
        int color;
        // The null check has to come before the switch, because switching on a null String throws
        // NullPointerException.
        if (online == null) {
            setText("");
            return;
        }
        switch (online) {
            case "ON":
                // time is concatenated as it is, so a null time appears as the text null after the
                // prefix.
                setText("开启：" + time);
                color = getResources().getColor(R.color.asset_open_color);
                break;
            case "OFF":
                setText("停止：" + time);
                color = getResources().getColor(R.color.asset_stop_color);
                break;
            case "ALL_OFF":
                setText("急停：" + time);
                color = getResources().getColor(R.color.asset_fault_color);
                break;
            case "BROKEN":
                setText("故障：" + time);
                color = getResources().getColor(R.color.asset_fault_color);
                break;
            case "LOSS_PHASE":
                setText("缺相：" + time);
                color = getResources().getColor(R.color.asset_fault_color);
                break;
            case "LEAKAGE":
                setText("漏电：" + time);
                color = getResources().getColor(R.color.asset_fault_color);
                break;
            case "OVERLOAD":
                setText("过载：" + time);
                color = getResources().getColor(R.color.asset_fault_color);
                break;
            case "SHORT_CIRCUIT":
                setText("短路：" + time);
                color = getResources().getColor(R.color.asset_fault_color);
                break;
            case "UNDER_VOLTAGE":
                setText("过欠压：" + time);
                color = getResources().getColor(R.color.asset_fault_color);
                break;
            default:
                // Matching is case-sensitive: on or Off lands here and shows the unknown label
                // without the time.
                setText("未知");
                color = getResources().getColor(R.color.asset_unknow_color);
                break;
        }
        setTextColor(color);
    }
}
