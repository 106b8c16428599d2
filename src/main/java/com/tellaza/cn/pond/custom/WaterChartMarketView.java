/*
 * A chart marker view for water data that holds a label, a right value and two text views from its
 * layout, plus a helper that reformats a time string between two TimeUtills formats.
 */
package com.tellaza.cn.pond.custom;

import android.content.Context;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.tellaza.cn.R;
import com.tellaza.cn.util.TimeUtills;

import java.text.ParseException;
import java.util.Date;

public class WaterChartMarketView extends MarkerView {
    private TextView mvWaterValueMarker;

    private float right = 0;
    // 时间
    private TextView mDate;
    // 标签
    private String mLabel = "";

    /**
     * This constructor does not look up the layout's text views, so mDate and mvWaterValueMarker
     * stay null and mLabel stays empty.
     */
    public WaterChartMarketView(Context context, int layoutResource) {
        super(context, layoutResource);
    }

    public WaterChartMarketView(Context context, int layoutResource, float right, String label) {
        super(context, layoutResource);
        this.right = right;
        // 标签名称
        mLabel = label;
        // Looked up by id in the inflated layoutResource; if the layout lacks an id, the matching
        // field is null.
        mDate = findViewById(R.id.date);
        mvWaterValueMarker = findViewById(R.id.mvWaterValueMarker);
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
    }

    /**
     * 转换时间
     *
     * @param date 日期
     */
    private String timeChange(String date) {
        // Parses with hmFormat and re-formats with hmFormat2; if parsing fails, the stack trace is
        // printed and an empty string is returned.
        String time = "";
        try {
            Date d = TimeUtills.hmFormat.parse(date);
            time = TimeUtills.hmFormat2.format(d);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

}
