/*
 * Turns axis positions into label text for a chart chosen by the name given to the constructor.
 * LineChartManager puts it on the left axis of history charts, and on the right axis with "饱和度".
 * For the three category names, a value with no entry in its map gets an empty label. Any
 * exception also gives an empty label, so the axis just leaves that position blank.
 */
package com.tellaza.cn.pond.linechart;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.tellaza.cn.util.HistoryWaterUtils;
import com.tellaza.cn.util.TimeUtills;

import java.text.DecimalFormat;
import java.util.HashMap;

/**
 * Formats axis values by chart name: category charts map values to labels, saturation gets a
 * percent, anything else goes through TimeUtills.decimalFormat.
 */
public class KeyYAxisValueFormatter implements IAxisValueFormatter {
    private String name;

    public KeyYAxisValueFormatter(String name) {
        this.name = name;
    }


    @Override
    public String getFormattedValue(float value, AxisBase axis) {

        try {
            if (name.equals("水色")) {
                HashMap<Float, String> waterColorMap= HistoryWaterUtils.getWaterColorMap();
                // The float is boxed to a Float key, so only an exact match finds a label. For
                // example, 2.5 misses a map that holds only whole values and falls through to
                // return "".
                if (waterColorMap.containsKey(value)) return waterColorMap.get(value);
            } else if (name.equals("藻相")) {
                HashMap<Float, String> zaoxiangMap = HistoryWaterUtils.getZaoxiangMap();
                if (zaoxiangMap.containsKey(value)) return zaoxiangMap.get(value);
            } else if (name.equals("倒藻")) {
                HashMap<Float, String> daozaoMap = HistoryWaterUtils.getDaozaoMap();
                if (daozaoMap.containsKey(value)) return daozaoMap.get(value);
            } else if (name.equals("饱和度")){
                DecimalFormat df = new DecimalFormat();
                String style = "#.##";
                df.applyPattern(style);
                // The pattern "#.##" keeps at most two decimals and drops trailing zeros, so 45.0
                // becomes "45%", 7.5 becomes "7.5%" and 12.346 becomes "12.35%".
                return df.format(value) + "%";
            }else {
                return TimeUtills.decimalFormat.format(value);
            }
            return "";
        } catch (Exception e) {
            return "";
        }
    }
}
