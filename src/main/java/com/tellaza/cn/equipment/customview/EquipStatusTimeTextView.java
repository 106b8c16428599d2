/*
 * A text view that shows a time string and colours it by device status. "ON" uses
 * asset_online_color and any other non-empty status uses asset_offline_color; the text is cleared
 * when either the status or the time is empty.
 */
package com.tellaza.cn.equipment.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.tellaza.cn.R;

public class EquipStatusTimeTextView extends AppCompatTextView {

    public EquipStatusTimeTextView(Context context) {
        super(context);
        init(context, null);
    }

    public EquipStatusTimeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public EquipStatusTimeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // obtainStyledAttributes hands out a TypedArray that must be recycled after use, which the
        // last line of this method does.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.EquipStatusTimeTextView);
        ta.getString(R.styleable.EquipStatusTimeTextView_errorColor);
        ta.getString(R.styleable.EquipStatusTimeTextView_normalColor);
        ta.recycle();
    }

    public void setStatus(String status, String timeStr) {
        // Example: setStatus("ON", null) clears the text and leaves the current colour unchanged,
        // since the method returns before any setTextColor call.
        if(TextUtils.isEmpty(status) || TextUtils.isEmpty(timeStr)){
            setText("");
            return;
        }
        setText(TextUtils.isEmpty(timeStr) ? "" : timeStr);
        if("ON".equals(status)){
            setTextColor(getContext().getResources().getColor(R.color.asset_online_color));
        }else {
            setTextColor(getContext().getResources().getColor(R.color.asset_offline_color));
        }

    }
}
