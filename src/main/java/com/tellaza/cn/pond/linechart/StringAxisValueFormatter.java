/*
 * Turns an x-axis position into a label by using it as an index into the string list given at
 * construction.
 */
package com.tellaza.cn.pond.linechart;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.tellaza.cn.util.TimeUtills;

import java.text.ParseException;
import java.util.List;

public class StringAxisValueFormatter implements IAxisValueFormatter {

    private List<String> xValues;

    public StringAxisValueFormatter(List<String> xValues) {
        this.xValues = xValues;
    }

    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        String s;
        try {
            // Only 0..size−1 yield labels. The float is truncated, so 2.7 shows entry 2; any other
            // value, or a null list caught below, gives an empty label.
            if (value < 0 || value > xValues.size() - 1) {
                s = "";
            } else {
                s = xValues.get((int) value);
            }
        }catch (Exception e){
            s = "";
        }

        return s;
    }

    /**
     * Reformats a full date-time string to hour-minute form with the TimeUtills formats; a parse
     * failure returns an empty string.
     */
    private String timeChange(String name){
        String data = "";
        try {
             data = TimeUtills.hmFormat.format(TimeUtills.ymdhmsFormat.parse(name));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return data;
    }

}
