/*
 * Sets up an MPAndroidChart LineChart once and then redraws it from LineChartEvent data. The
 * constructor caches the three axes and styles the legend, axes and gestures; the right axis is on
 * only when isShow is true. drawLineChart plots either one checked series or every series with a
 * legend. drawHistoryKeyChart plots one series per map key, with a left-axis range chosen from the
 * chart name. Both rebuild their data sets from scratch, install string x labels and a
 * LineChartMarkView marker, and replace the chart's data. setYAxis, setRightYAxis and setXAxis
 * change ranges on the cached axes and redraw.
 */
package com.tellaza.cn.pond.linechart;

import android.graphics.Color;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.google.common.collect.Lists;
import com.tellaza.cn.R;
import com.tellaza.cn.base.BaseApp;
import com.tellaza.cn.pond.bean.event.LineChartEvent;
import com.tellaza.cn.util.ColorUtil;
import com.tellaza.cn.util.DensityUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;
import java.util.TreeMap;

public class LineChartManager {
    /**
     * Every method draws into this chart. The axis fields below hold its own axis objects, so
     * styling them changes this chart directly.
     */
    private LineChart lineChart;
    private YAxis rightAxis;
    private YAxis leftAxis;
    private XAxis xAxis;

    /**
     * The right axis is switched on or off only here. drawLineChart's own isShow only sets that
     * axis's range and formatter, which have no visible effect while the axis is off.
     */
    public LineChartManager(LineChart lineChart, boolean isShow) {
        this.lineChart = lineChart;
        this.leftAxis = lineChart.getAxisLeft();
        this.rightAxis = lineChart.getAxisRight();
        this.xAxis = lineChart.getXAxis();
        initLineChart(isShow);
    }


    /**
     * 初始化lineChart
     */
    private void initLineChart(boolean isShow) {
        // Styling is applied once, so the axis and legend settings below stay in force for every
        // later draw unless a draw method overrides them.
        lineChart.setDrawGridBackground(false);//设置是否绘制背景网格颜色
        lineChart.setDrawBorders(false); //是否绘制边框
        lineChart.animateY(500, Easing.EasingOption.Linear);  //Y轴动画
        lineChart.animateX(500, Easing.EasingOption.Linear);
        lineChart.setDragEnabled(true); //能够移动左右，上下
        lineChart.setScaleXEnabled(true); //x是否缩放
        // Only horizontal zoom is allowed, so fixed y ranges set through setYAxis stay fully in
        // view while the user zooms.
        lineChart.setScaleYEnabled(false); //y是否不缩放

        //描述示例
        Legend l = lineChart.getLegend();//图表的注解
        l.setForm(Legend.LegendForm.SQUARE);//设置比例块形状，默认为方块 LINE:线型，CIRCLE:圆点，SQUARE:方块，NONE:不做样式
        l.setFormToTextSpace(6f);//设置比例块与文字间距
        // getDimension returns pixels, while the chart's text size setters take dp, so the
        // resource value is converted back through DensityUtil.dimension2dp; the axes below use
        // the same conversion.
        l.setTextSize(DensityUtil.dimension2dp(BaseApp.getBaseApp().getResources().getDimension(R.dimen.dimem_10dp)));//设置字体大小
        l.setTextColor(0xff333333);//设置字体颜色
        l.setXEntrySpace(7f);//设置x轴间距	LIne：就是两部分间距，piechart：就是图例示例离Chart边体的距离
        l.setYEntrySpace(6f);//设置y轴间距	LIne：就是两部分间距，piechart：就是图例示例离Chart边体的距离
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);//设置图例的垂直方向  BOTOM：底部 TOP:顶部
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);//设置图例的水平方向 LEFT，CENTER，RIGHT
        l.setOrientation(Legend.LegendOrientation.HORIZONTAL);// 设置成水平还是竖直
        // The legend may take up to 90% of the chart and wraps onto new lines, which matters when
        // a draw adds many named series.
        l.setMaxSizePercent(0.9f);
        l.setWordWrapEnabled(true);
        l.setDrawInside(false);//设置图例是否绘制在内部

        //x轴
        xAxis.setAxisLineColor(0xFF535353);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);//设置x轴的位置，顶部或者底部
        // A granularity of 1 keeps x labels on whole positions, which the string formatter can map
        // onto entries of its x value list.
        xAxis.setGranularity(1f);// 设置坐标的最小间隔
        xAxis.setDrawLabels(true);//设置x轴是否绘制数字
        xAxis.setTextColor(0xff333333);//字体颜色
        xAxis.setYOffset(5);//在x轴名字与坐标轴的距离
        // One unit of space after the last point keeps the final entry away from the chart's right
        // edge.
        xAxis.setSpaceMax(1);//X轴末端留出的空间
        xAxis.setAvoidFirstLastClipping(false);
        xAxis.setDrawGridLines(false);
        xAxis.setTextSize(DensityUtil.dimension2dp(BaseApp.getBaseApp().getResources().getDimension(R.dimen.dimem_10dp)));


        //Y轴left
        leftAxis.setAxisLineColor(0xFF535353);
        leftAxis.setGridColor(0xffBFBFBF);
        leftAxis.setGridLineWidth(0.7f);
        // 虚线（线长，符号线长，偏移量）
        leftAxis.enableGridDashedLine(5, 5, 0);
        // A minimum width keeps the plot area from shifting when label widths change between
        // charts.
        leftAxis.setMinWidth(24f);
        leftAxis.setXOffset(7f);
        leftAxis.setTextSize(DensityUtil.dimension2dp(BaseApp.getBaseApp().getResources().getDimension(R.dimen.dimem_12dp)));

        //Y轴right

        if (isShow) {
            rightAxis.setEnabled(true);
            rightAxis.setAxisLineColor(0xFF535353);
            // This minimum of 1 lasts only until setRightYAxis runs; drawLineChart calls it with a
            // minimum of 0.
            rightAxis.setAxisMinimum(1f);
            rightAxis.setGridColor(0xffBFBFBF); //网格颜色
            rightAxis.setDrawGridLines(false);
            rightAxis.setMinWidth(24f);
            rightAxis.setXOffset(5f);
            rightAxis.setTextSize(DensityUtil.dimension2dp(BaseApp.getBaseApp().getResources().getDimension(R.dimen.dimem_10dp)));
            rightAxis.setTextColor(0xffA9A9A9);
        } else {
            rightAxis.setEnabled(false);
        }

    }


    /**
     * 初始化折线(Line)，每次初始化一条
     *
     * @param lineDataSet 改变的那条线
     */
    private void initLineDataSet(LineDataSet lineDataSet, int color, boolean isFillFormat) {
        // drawCircle, applied after this method in drawHistoryKeyChart, sets the circle color
        // again.
        lineDataSet.setColor(color);//设置折线颜色
        lineDataSet.setCircleColor(color);//设置折线圆点颜色
        lineDataSet.setLineWidth(1f);//设置曲线线宽
        // A value text size of 0 keeps the number next to each point from being drawn.
        lineDataSet.setValueTextSize(0);//设置数值的文字大小
        lineDataSet.setHighlightLineWidth(0.7f); //设置跟随线宽度
        lineDataSet.setHighLightColor(Color.RED);// 设置十字线颜色
        // Every caller in this class passes false, so no line has an area fill.
        lineDataSet.setDrawFilled(isFillFormat);//设置允许填充

        lineDataSet.setFormLineWidth(1f); //线的宽度
        lineDataSet.setFormSize(15.f);//设置Form的大小
        lineDataSet.setMode(LineDataSet.Mode.LINEAR);//设置折线模式
    }

    /**
     * 设置圆圈
     *
     * @param lineDataSet
     * @param circleColorHole
     */
    private void drawCircle(LineDataSet lineDataSet, int circleColorHole) {
        lineDataSet.setDrawCircles(true);//设置有圆点
        lineDataSet.setCircleColor(circleColorHole);//设置折线圆点颜色
        // The radius is converted back to dp in the same way as the text sizes, because the data
        // set expects dp.
        lineDataSet.setCircleRadius(DensityUtil.dimension2dp(BaseApp.getBaseApp().getResources().getDimension(R.dimen.dimem_3dp)));
        lineDataSet.setDrawCircleHole(true);
        // The white hole draws each point as a colored ring.
        lineDataSet.setCircleColorHole(Color.WHITE);
    }

    /**
     * 设置无圆圈
     *
     * @param lineDataSet
     */
    private void noDrawCircle(LineDataSet lineDataSet) {
        // The hole is turned off as well, so a data set switched from circles to none shows no
        // leftover holes.
        lineDataSet.setDrawCircles(false);//设置无圆点
        lineDataSet.setDrawCircleHole(false);
    }


    /**
     * 绘制
     *
     * @param lineChartEvent .
     * @param isShow         是否显示右侧
     */
    public void drawLineChart(LineChartEvent lineChartEvent, boolean isShow) {
        ArrayList<ILineDataSet> lineDataSets = new ArrayList<>();
        Legend legend = lineChart.getLegend();//图表的注解

        // A checked event draws one series without a legend, over x labels from getxValues.
        // Otherwise every series in getyAllValuesMap is drawn with a legend, over x labels from
        // getxAllValues.
        if (lineChartEvent.isCheck()) {
            legend.setEnabled(false);
            xAxis.setValueFormatter(new StringAxisValueFormatter(lineChartEvent.getxValues()));
            int[] chartColor = ColorUtil.getColor2();
            LineDataSet mYdateLineDatas;
            TreeMap<String, ArrayList<Entry>> stringArrayListTreeMap = lineChartEvent.getyValues();
            Set<String> set = stringArrayListTreeMap.keySet();
            // The TreeMap returns keys in ascending String order, so the series drawn is the one
            // whose name sorts first. With three or more keys this block is skipped and no line is
            // added. An empty map adds no line either.
            if (set.size() <= 2) {
                Iterator<String> iter = set.iterator();
                // 只绘制第一条折线
                if (iter.hasNext()) {
                    String name = iter.next();
                    mYdateLineDatas = new LineDataSet(stringArrayListTreeMap.get(name), name);
                    mYdateLineDatas.setAxisDependency(YAxis.AxisDependency.LEFT);
                    initLineDataSet(mYdateLineDatas, chartColor[0], false);
                    noDrawCircle(mYdateLineDatas);
                    lineDataSets.add(mYdateLineDatas);
                }
            }


            if (isShow) {
                // The right axis spans 0 up to getRightMax with 10 labels. If that maximum is
                // below 0, setRightYAxis returns early and leaves the axis range as it was.
                setRightYAxis(lineChartEvent.getRightMax(), 0f, 10);
                rightAxis.setValueFormatter(new KeyYAxisValueFormatter("饱和度"));
            }
        } else {
            legend.setEnabled(true);
            xAxis.setValueFormatter(new StringAxisValueFormatter(lineChartEvent.getxAllValues()));

            int[] chartColor;
            LineDataSet mYdateLineDatas;
            TreeMap<String, ArrayList<Entry>> stringArrayListTreeMap = lineChartEvent.getyAllValuesMap();
            Set<String> set = stringArrayListTreeMap.keySet();
            Iterator<String> iter = set.iterator();
            // Colors are taken by series position, so chartColor[item] follows the iteration
            // order; with three keys, indexes 0, 1 and 2 are used.
            chartColor = ColorUtil.getColor(set.size());

            int item = 0;
            while (iter.hasNext()) {
                String name = iter.next();
                mYdateLineDatas = new LineDataSet(stringArrayListTreeMap.get(name), name);
                initLineDataSet(mYdateLineDatas, chartColor[item], false);
                noDrawCircle(mYdateLineDatas);
                lineDataSets.add(mYdateLineDatas);
                item++;
            }
        }

        // An empty text replaces the chart's default description label.
        setDescription("");
        LineData data = new LineData(lineDataSets);

        // Scale factors of 0 are clamped by the viewport to its minimum scale, which undoes any
        // zoom the user applied to the previous data.
        lineChart.zoom(0, 0, 0, 0);

        lineChart.setData(data);

        // Each draw creates a new marker and attaches it, replacing the marker from the previous
        // call.
        LineChartMarkView mv = new LineChartMarkView(lineChart.getContext());
        mv.setChartView(lineChart);
        lineChart.setMarker(mv);

    }


    /**
     * @param name       .
     * @param lineChartE .
     */
    public void drawHistoryKeyChart(String name, LineChartEvent lineChartE) {
        ArrayList<String> xAllValues = lineChartE.getxAllValues();
        // With no x labels the method returns before touching any axis, so the previous chart
        // stays on screen unchanged.
        if (xAllValues == null || xAllValues.isEmpty()) return;
        xAxis.setValueFormatter(new StringAxisValueFormatter(xAllValues));
        // The left-axis formatter receives the same name used below to pick the range, so category
        // charts show text labels on the values they fix.
        leftAxis.setValueFormatter(new KeyYAxisValueFormatter(name));

        ArrayList<ILineDataSet> lineDataSets = Lists.newArrayList();
        LineDataSet mYdateLineDatas;
        TreeMap<String, ArrayList<Entry>> stringArrayListTreeMap = lineChartE.getyAllValuesMap();
        Set<String> set = stringArrayListTreeMap.keySet();
        Iterator<String> iter = set.iterator();

        int[] chartColor = ColorUtil.getColor(set.size());
        int item = 0;
        while (iter.hasNext()) {
            String item_depth = iter.next();
            ArrayList<Entry> entries = stringArrayListTreeMap.get(item_depth);

            // Series with up to 10 points get ringed dots, and longer ones are a plain line; for
            // example, 10 entries show dots and 11 do not.
            if (entries.size()<=10) {
                mYdateLineDatas = new LineDataSet(entries, item_depth);
                initLineDataSet(mYdateLineDatas, chartColor[item], false);
                drawCircle(mYdateLineDatas, chartColor[item]);
            } else {
                mYdateLineDatas = new LineDataSet(entries, item_depth);
                initLineDataSet(mYdateLineDatas, chartColor[item], false);
                noDrawCircle(mYdateLineDatas);
            }
            lineDataSets.add(mYdateLineDatas);
            item++;
        }
        // Legend settings persist between calls, so both branches set form and color. A single
        // series gets no form box and white text; several series get square boxes and dark text.
        if (item == 1) {
            Legend legend = lineChart.getLegend();
            legend.setForm(Legend.LegendForm.NONE);
            legend.setTextColor(Color.parseColor("#ffffff"));
        } else {
            Legend legend = lineChart.getLegend();
            legend.setForm(Legend.LegendForm.SQUARE);
            legend.setTextColor(0xff333333);
        }
        if (name.equals("水色")) {
            // Category charts get fixed ranges with labels about one unit apart: 0–11 with 11
            // labels, 0–8 with 8 and 0–4 with 4.
            setYAxis(11, 0, 11);
        } else if (name.equals("藻相")) {
            setYAxis(8, 0, 8);
        } else if (name.equals("倒藻")) {
            setYAxis(4, 0, 4);
        } else {

            // Other charts start at 0. pH stops at 14. Any other name gets its maximum from the
            // data again, because resetAxisMaximum removes a fixed maximum left behind by an
            // earlier category or pH chart.
            leftAxis.setAxisMinimum(0f);
            if (name.equals("pH")) {
                leftAxis.setAxisMaximum(14f);
            } else {
                leftAxis.resetAxisMaximum();
            }
            // The count of 6 is not forced, so the chart may choose round steps near that count.
            leftAxis.setLabelCount(6, false);
            lineChart.invalidate();
        }

        setDescription("");
        LineData data = new LineData(lineDataSets);
        lineChart.setData(data);
        // Here the zoom is reset after the new data is set, while drawLineChart resets it before
        // setData.
        lineChart.zoom(0, 0, 0, 0);
        //折线显示在Y轴对应的数值上
        LineChartMarkView mv = new LineChartMarkView(lineChart.getContext());
        mv.setChartView(lineChart);
        lineChart.setMarker(mv);

    }


    /**
     * 设置限制线
     *
     * @param max            设置限制线的数值
     * @param min            .
     */
    private void drawLimitLine(float max, float min) {
        // 创建限制线
        LimitLine lowerLimitLine = new LimitLine(min, "");
        // 设置限制线宽
        lowerLimitLine.setLineWidth(0.8f);
        // 设置限制线颜色
        lowerLimitLine.setLineColor(Color.BLACK);
        // 虚线（线长，符号线长，偏移量）
        lowerLimitLine.enableDashedLine(20f, 15f, 0f);
        // Limit lines build up on the left axis. Each call adds two more, and nothing in this
        // class removes them.
        leftAxis.addLimitLine(lowerLimitLine);//设置起始限制线

        LimitLine limitLineMax = new LimitLine(max, "");
        // 设置限制线宽
        limitLineMax.setLineWidth(0.8f);
        // 设置限制线颜色
        limitLineMax.setLineColor(Color.BLACK);
        // 虚线（线长，符号线长，偏移量）
        limitLineMax.enableDashedLine(20f, 15f, 0f);
        leftAxis.addLimitLine(limitLineMax);//设置结束限制线
    }


    /**
     * 设置左Y轴值
     *
     * @param max           The maximum accepted value this axis can have.
     * @param min           The minimum accepted value this axis can have.
     * @param labelCount    The number of labels for the y-axis
     */
    public void setYAxis(float max, float min, int labelCount) {
        // A maximum below the minimum makes the call do nothing; equal values are accepted.
        if (max < min) {
            return;
        }
        leftAxis.setAxisMaximum(max);
        leftAxis.setAxisMinimum(min);
        // The count is not forced, so the axis may show a nearby count with rounder steps.
        leftAxis.setLabelCount(labelCount, false);
        lineChart.invalidate();
    }


    /**
     * 设置右Y轴值
     *
     * @param max           The maximum accepted value this axis can have.
     * @param min           The minimum accepted value this axis can have.
     * @param labelCount    The number of labels for the y-axis
     */
    public void setRightYAxis(float max, float min, int labelCount) {
        if (max < min) {
            return;
        }
        rightAxis.setAxisMaximum(max);
        rightAxis.setAxisMinimum(min);

        rightAxis.setLabelCount(labelCount, false);
        lineChart.invalidate();
    }

    /**
     * 设置X轴的值
     *
     * @param max        The maximum accepted value this axis can have.
     * @param min        The minimum accepted value this axis can have.
     * @param labelCount The number of labels for the x-axis
     */
    public void setXAxis(float max, float min, int labelCount) {
        xAxis.setAxisMaximum(max);
        xAxis.setAxisMinimum(min);
        // Unlike the y helpers, the x count is forced. Exactly labelCount labels are spread evenly
        // from min to max, even if they land on fractional positions.
        xAxis.setLabelCount(labelCount, true);
        lineChart.invalidate();
    }

    /**
     * 设置图表描述
     *
     * @param str
     */
    public void setDescription(String str) {
        Description description = new Description();
        description.setText(str);
        // A new Description object is installed on each call, replacing the previous one along
        // with its styling.
        lineChart.setDescription(description);
        lineChart.invalidate();
    }

}
