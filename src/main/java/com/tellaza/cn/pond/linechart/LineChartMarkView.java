/*
 * Draws the popup shown on a highlighted point of an MPAndroidChart line chart. refreshContent
 * fills two text views from the data attached to the entry. getOffsetForDrawingAtPoint decides
 * whether the popup sits above or below the touched point, and whether it sits left of, right of
 * or centred on it. draw calls that same offset method, builds a box-with-arrow outline at the
 * chosen spot, then paints the inflated layout inside it. The library calls refreshContent before
 * draw, so the text and size used for placement are the current ones.
 */
package com.tellaza.cn.pond.linechart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.widget.TextView;

import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;
import com.tellaza.cn.R;
import com.tellaza.cn.patrol.bean.event.HistoryKeyEvent;
import com.tellaza.cn.pond.bean.event.HisToryWaterEvent;
import com.tellaza.cn.util.HistoryWaterUtils;
import com.tellaza.cn.util.StringUtils;

import java.util.HashMap;

public class LineChartMarkView extends MarkerView {

    /**
     * Both views come from the marker layout; refreshContent sets their text and the layout pass
     * inside draw paints them.
     */
    private final TextView timeData;
    private final TextView valueData;

    /**
     * Data set index of the latest highlight, recorded on each refreshContent.
     */
    private int index;
    /**
     * Besides the first border width, it shapes the path: it lowers the upper arrow tip and gives
     * half the base of a centred arrow (2 × 5 = 10 px each side).
     */
    private static final float STOKE_WIDTH = 5;
    /**
     * Extra gap between a popup placed above the point and the point itself; it also shortens the
     * lower arrow tip.
     */
    private static final float CIRCLE_OFFSET = 5;
    /**
     * Arrow height, also used as the vertical clearance when choosing the popup position.
     */
    public static final int ARROW_SIZE = 20;

    public LineChartMarkView(Context context) {
        super(context, R.layout.history_data_chart_marker);
        timeData = findViewById(R.id.date);
        valueData = findViewById(R.id.mvWaterValueMarker);
    }

    // callbacks every time the MarkerView is redrawn, can be used to update the
// content (user-interface)
    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        index = highlight.getDataSetIndex();
        Object data = e.getData();
        // Water-history points show their time, and the event name with the y value after
        // StringUtils.trimTail0.
        if (data instanceof HisToryWaterEvent) {
            HisToryWaterEvent event = (HisToryWaterEvent) data;
            this.timeData.setText(event.getHmTime2() + "");
            valueData.setText(event.getName() + ":" + StringUtils.trimTail0(String.valueOf(e.getY())));
        } else if (data instanceof HistoryKeyEvent) {
            HistoryKeyEvent event = (HistoryKeyEvent) data;
            this.timeData.setText(event.getDate());
            float y = e.getY();
            String name = event.getName();
            if (name.equals("水色")) {
                HashMap<Float, String> map = HistoryWaterUtils.getWaterColorMap();
                valueData.setText(name + ":" + map.get(y));
            } else if (name.equals("藻相")) {
                HashMap<Float, String> map = HistoryWaterUtils.getZaoxiangMap();
                valueData.setText(name + ":" + map.get(y));
            } else if (name.equals("倒藻")) {
                HashMap<Float, String> map = HistoryWaterUtils.getDaozaoMap();
                valueData.setText(name + ":" + map.get(y));
            }else {
                valueData.setText(name + ":" + y);
            }
        }
        // Measured and laid out with the new text (MarkerView), then the chart is redrawn so the
        // new text is painted in this frame.
        super.refreshContent(e, highlight);
        getChartView().invalidate();
    }

    @Override
    public MPPointF getOffsetForDrawingAtPoint(float posX, float posY) {
        MPPointF moffset = getOffset();
        Chart chart = getChartView();
        RectF rectF = chart.getContentRect();

        float width = getWidth();
        float height = getHeight();

        // Near the top the popup goes below the point, otherwise above it. Example with height 60:
        // posY 70 ≤ 80, so y offset is 20 (top at 90); posY 200 gives −85, so the box spans
        // 115..175, ending 25 px above the point.
        if (posY <= height + ARROW_SIZE){
            moffset.y = ARROW_SIZE;
        }else {
            moffset.y = -height - ARROW_SIZE - CIRCLE_OFFSET;
        }

        // Example with chart width 1000, popup width 200 and content left 50. posX 900 > 800, so
        // the right edge sits on the point (700..900). posX 40 ≤ 50 starts at the point. posX 400
        // > 150, so the popup is centred (300..500). posX 120 starts at the point.
        if (posX > (chart.getWidth() - width)){
            moffset.x = -width;
        }else if (posX <= rectF.left){
            moffset.x = 0;
        }else {
            moffset.x = 0;
            if (posX > rectF.left + width/2){
                moffset.x = -width/2;
            }
        }

        return moffset;
    }

    @Override
    public void draw(Canvas canvas, float posX, float posY) {
        Paint markViewBorder = new Paint();
        markViewBorder.setStrokeWidth(STOKE_WIDTH);
        markViewBorder.setStyle(Paint.Style.STROKE);
        markViewBorder.setStrokeJoin(Paint.Join.ROUND);
        // The ARGB colour has alpha 0, so this stroke and the fill below are fully transparent.
        markViewBorder.setColor(0x00FFFFFF);
        markViewBorder.setStrokeWidth(1);

        Paint markViewBg = new Paint();
        markViewBg.setStyle(Paint.Style.FILL);
        markViewBg.setColor(0x00FFFFFF);

        final Chart chart = getChartView();
        final float width = getWidth();
        final float height = getHeight();

        // Gives the outline and the translated layout the same top-left origin.
        MPPointF offset = getOffsetForDrawingAtPoint(posX,posY);

        // Saved so the translation below can be undone, leaving later chart drawing unshifted.
        int save = canvas.save();

        Path markViewBgPath = new Path();
        Path markCirclePath = new Path();
        // Popup below the point, so the arrow is on the top edge. Its tip is at local y −15 and
        // the box top is at posY + 20, so the tip lands 5 px under the point. The corner arrow
        // goes right near the right edge, left when posX ≤ width/2, and centred otherwise.
        if (posY < height + ARROW_SIZE){
            markViewBgPath.moveTo(0, 0);
            if (posX > (chart.getWidth() - width)){
                markViewBgPath.lineTo(width - ARROW_SIZE, 0);
                markViewBgPath.lineTo(width, -ARROW_SIZE + STOKE_WIDTH);
                markViewBgPath.lineTo(width, 0);
            }else if (posX <= width/2){
                markViewBgPath.lineTo(0, -ARROW_SIZE + STOKE_WIDTH);
                markViewBgPath.lineTo(ARROW_SIZE, 0);
            }else {
                markViewBgPath.lineTo(width/2 - STOKE_WIDTH*2, 0);
                markViewBgPath.lineTo(width/2, -ARROW_SIZE + STOKE_WIDTH);
                markViewBgPath.lineTo(width/2 + STOKE_WIDTH*2, 0);
            }

            markViewBgPath.lineTo(width + 0, 0);
            markViewBgPath.lineTo(width + 0, height + 0);
            markViewBgPath.lineTo(0, height + 0);
            markViewBgPath.lineTo(0, 0);
            // Moves the path from local coordinates to the popup's top-left on the chart canvas.
            markViewBgPath.offset(posX + offset.x, posY + offset.y);
        }else {
            markViewBgPath.moveTo(0, 0);
            markViewBgPath.lineTo(width + 0, 0);
            markViewBgPath.lineTo(width + 0, height + 0);
            if (posX > (chart.getWidth() - width)){
                markViewBgPath.lineTo(width, height + ARROW_SIZE - CIRCLE_OFFSET);
                markViewBgPath.lineTo(width - ARROW_SIZE, height + 0);
                markViewBgPath.lineTo(0, height + 0);
            }else if (posX <= width/2){
                markViewBgPath.lineTo(ARROW_SIZE, height + 0);
                markViewBgPath.lineTo(0, height + ARROW_SIZE - CIRCLE_OFFSET);
                markViewBgPath.lineTo(0, height + 0);
            }else {
                markViewBgPath.lineTo(width/2 + STOKE_WIDTH*2, height + 0);
                markViewBgPath.lineTo(width/2, height + ARROW_SIZE - CIRCLE_OFFSET);
                markViewBgPath.lineTo(width/2 - STOKE_WIDTH*2, height + 0);
                markViewBgPath.lineTo(0, height + 0);
            }

            markViewBgPath.lineTo(0, 0);
            markViewBgPath.offset(posX + offset.x, posY + offset.y);
        }

        canvas.drawPath(markViewBgPath, markViewBg);
        canvas.drawPath(markViewBgPath, markViewBorder);

        canvas.translate(posX + offset.x,
                posY + offset.y);

        // View.draw paints the inflated layout at the translated origin, on top of the outline.
        draw(canvas);

        canvas.restoreToCount(save);
    }

}
