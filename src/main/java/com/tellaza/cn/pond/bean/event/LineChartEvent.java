package com.tellaza.cn.pond.bean.event;

import com.github.mikephil.charting.data.Entry;
import com.tellaza.cn.util.StringUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

/**
 * One chart of a water parameter: the series per line name for the hourly view (xValues/yValues)
 * and for the whole period (xAllValues/yAllValuesMap), and the value range. max is the axis top
 * (the real peak plus some headroom), realMax the real peak; check selects the hourly view.
 */
public class LineChartEvent {

    private String name;
    private String unit;
    private float max;
    private float min;
    private float realMax;
    private boolean check;
    private List<String> xValues;
    /**
     * A TreeMap keeps the lines sorted by name. Iterating over it always yields the series in name
     * order, whatever order they were added in.
     */
    private TreeMap<String, ArrayList<Entry>> yValues;
    private ArrayList<String> xAllValues;
    private TreeMap<String, ArrayList<Entry>> yAllValuesMap;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public float getMax() {
        return max;
    }

    public void setMax(float max) {
        this.max = max;
    }

    public float getMin() {
        return min;
    }

    public void setMin(float min) {
        this.min = min;
    }

    public float getRealMax() {
        return realMax;
    }

    public void setRealMax(float realMax) {
        this.realMax = realMax;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public List<String> getxValues() {
        return xValues;
    }

    public void setxValues(List<String> xValues) {
        this.xValues = xValues;
    }

    public TreeMap<String, ArrayList<Entry>> getyValues() {
        return yValues;
    }

    public void setyValues(TreeMap<String, ArrayList<Entry>> yValues) {
        this.yValues = yValues;
    }

    public ArrayList<String> getxAllValues() {
        return xAllValues;
    }

    /**
     * An ArrayList is kept as it is, any other list is copied into one.
     */
    public void setxAllValues(List<String> xAllValues) {
        // A null list stays null and an ArrayList is shared rather than copied. The cast is only
        // applied to those two cases.
        this.xAllValues = xAllValues == null || xAllValues instanceof ArrayList
                ? (ArrayList<String>) xAllValues : new ArrayList<>(xAllValues);
    }

    public TreeMap<String, ArrayList<Entry>> getyAllValuesMap() {
        return yAllValuesMap;
    }

    public void setyAllValuesMap(TreeMap<String, ArrayList<Entry>> yAllValuesMap) {
        this.yAllValuesMap = yAllValuesMap;
    }

    /**
     * Top of the right (saturation) axis: the left axis top as a percentage of the real peak, so
     * the peak sits at 100%; 100 when there is no positive peak.
     */
    public float getRightMax() {
        // For example, max 10 and realMax 8 give 125. The right axis then reads 100% at the height
        // of the real peak. A realMax of 0 or below returns 100 instead of dividing by zero or
        // giving a negative top.
        return realMax > 0 ? max / realMax * 100 : 100;
    }

    /**
     * The lowest and the real highest value with the unit, e.g. "最低 5.2mg/L  最高 8.1mg/L".
     */
    public String diaplayMinMax() {
        String u = unit == null ? "" : unit;
        // String.valueOf(5.0f) gives "5.0" before trimming. Very small or very large floats come
        // out in exponent form, such as "1.0E-4".
        return "最低 " + StringUtils.trimTail0(String.valueOf(min)) + u
                + "  最高 " + StringUtils.trimTail0(String.valueOf(realMax)) + u;
    }
}
