/*
 * Shows a numeric reading and colours it by thresholds. The limits come from XML attributes read
 * in init or from the setters, and setTextAndTextColor formats the value and picks the colour by
 * comparing it against those limits.
 */
package com.tellaza.cn.pond.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.tellaza.cn.R;
import com.tellaza.cn.util.StringUtils;

/**
 * 鱼塘重要信息分析报告tv
 */
public class AnalysisReportTextView extends AppCompatTextView {

    /**
     * All four limits start at -1, so with nothing configured no non-negative value falls below
     * them and every reading gets the normal colour.
     */
    private float eryLowMaxLimit=-1;
    private float subnormalMaxLimit=-1;
    private float normalMaxLimit=-1;
    private float uptiltedMaxLimit=-1;

    public AnalysisReportTextView(Context context) {
        super(context);
        init(context,null);
    }

    public AnalysisReportTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context,attrs);
    }

    public AnalysisReportTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context,attrs);
    }

    public void setEryLowMaxLimit(int eryLowMaxLimit) {
        this.eryLowMaxLimit = eryLowMaxLimit;
    }

    public void setSubnormalMaxLimit(int subnormalMaxLimit) {
        this.subnormalMaxLimit = subnormalMaxLimit;
    }

    public void setNormalMaxLimit(int normalMaxLimit) {
        this.normalMaxLimit = normalMaxLimit;
    }

    public void setUptiltedMaxLimit(int uptiltedMaxLimit) {
        this.uptiltedMaxLimit = uptiltedMaxLimit;
    }

    /**
     * Reads the limits by styleable index, with index 2 going to subnormalMaxLimit and index 1 to
     * normalMaxLimit. Views built in code skip this and keep the -1 defaults or whatever the
     * setters set.
     */
    private void init(Context context, AttributeSet attrs){
        if (attrs == null) {
            return;
        }
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.AnalysisReportTextView);
        if (a == null) {
            return;
        }
        eryLowMaxLimit=a.getFloat(0,-1);
        subnormalMaxLimit=a.getFloat(2,-1);
        normalMaxLimit=a.getFloat(1,-1);
        uptiltedMaxLimit=a.getFloat(3,-1);
        a.recycle();
    }


    /**
     * Null or negative values show a dash in the default colour; otherwise StringUtils trims the
     * text and only the first two limits pick the colour. For example, with eryLowMaxLimit 3 and
     * subnormalMaxLimit 5, a value of 2.5 gets polarAltitude_color, 4.0 gets uptilted_color and
     * 6.0 gets normal_color.
     */
    public void setTextAndTextColor(Double value){
        setTextColor(getResources().getColor(R.color.default_color));
        if (value==null||value<0){
            setText("—");
        }else {
            setText(StringUtils.trimTail0(String.valueOf(value)));
            if (value<eryLowMaxLimit){
                setTextColor(getResources().getColor(R.color.polarAltitude_color));
            }else if (value<subnormalMaxLimit){
                setTextColor(getResources().getColor(R.color.uptilted_color));
            }else {
                setTextColor(getResources().getColor(R.color.normal_color));
            }
        }
    }


}
