/*
 * Draws a 24-hour dial and, once update has been called, concentric rings of coloured arcs that
 * mark when equipment was running. update stores grouped records and a last index, then asks for a
 * redraw; onDraw paints the circle, hour ticks and hour labels, then calls drawArc(index) for each
 * group from 0 to that index. drawArc draws onto the Canvas that onDraw keeps in a field, so it
 * can only run during a draw pass. Each group gets its own ring, further inward as the index
 * grows, and its own colour from the color array. Minutes of the day map onto the circle at a
 * quarter degree per minute, with midnight at the top.
 */
package com.tellaza.cn.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.tellaza.cn.R;
import com.tellaza.cn.pond.bean.response.ElectricityDetailBean;
import com.tellaza.cn.util.TimeUtills;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

/**
 * 自定义表盘View
 */

public class CircleView extends View {

    /**
     * Colour resources chosen by group index in drawArc; the five entries match ring indexes 0 to
     * 4.
     */
    private int[] color = new int[]{R.color.normal_color, R.color.color_red_921920, R.color.color_red_C9001E,
            R.color.color_blue_274FE2, R.color.color_yellow_2E8A410};

    private Paint mPaint;

    private float radius;   // 刻度盘圆半径
    private int w;          // View宽度
    private int h;          // View高度
    /**
     * For example 06:30 is 390 minutes, so it sits 97.5 degrees clockwise from the top.
     */
    private float degreesPerMinute = 0.25f;     // 每分钟转动的角度，即  360度/1440分钟（24小时）
    /**
     * Set at the start of each onDraw so drawArc can draw onto the current canvas.
     */
    private Canvas canvas;
    private ArrayList<ArrayList<ElectricityDetailBean.EquipmentActionBean.DataBean>> dataList;
    /**
     * The last group index to draw, not a group count: onDraw loops from 0 up to and including it.
     */
    private int count;
    /**
     * Until update is called, onDraw draws only the dial.
     */
    private boolean upDate = false;
    private SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss", Locale.CHINESE);

    public CircleView(Context context) {
        this(context, null);
    }

    public CircleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPaint = new Paint();                                                   //创建画笔
        mPaint.setStrokeWidth(5);                                               //设置画笔宽度
        mPaint.setAntiAlias(true);                                              //去除锯齿
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        w = width;
        h = height;
        // 圆半径 = 最短边的一半
        radius = Math.min(width, height) / 2f - mPaint.getStrokeWidth() / 2;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        this.w = w;
        this.h = h;
    }

    private float textSize = 35.0F;

    private int timeColor = Color.BLACK;

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        mPaint.setColor(Color.BLACK);
        this.canvas = canvas;

        // 画外层圆
        mPaint.setStyle(Paint.Style.STROKE);
        canvas.drawCircle(getWidth() / 2, getHeight() / 2, radius, mPaint);

        // 画刻度线
        if (w < h) {
            // Each tick is one hour, 15 degrees apart. After 24 turns the canvas is back at 360
            // degrees, so the label pass starts unrotated. A tick runs from the top edge of the
            // circle's square down to 39/40 of the radius from the centre.
            for (int i = 0; i < 24; i++) {
                canvas.drawLine(getWidth() / 2, getHeight() / 2 - getWidth() / 2, getWidth() / 2, getHeight() / 2f -
                        radius / 40 * 39, mPaint);
                canvas.rotate(15, getWidth() / 2, getHeight() / 2);
            }
        } else {
            for (int i = 0; i < 24; i++) {
                canvas.drawLine(getWidth() / 2, 0, getWidth() / 2, getHeight() / 2f -
                        radius / 40 * 39, mPaint);
                canvas.rotate(15, getWidth() / 2, getHeight() / 2);
            }
        }

        // 画时间
        String text;
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setTextSize(textSize);
        // Labels sit at 17/20 of the radius. The first rotate moves label j to its hour's angle.
        // The second turns back by the same amount around the label's centre, so the digit stays
        // upright. That pivot is raised by half of -(ascent + descent) from the baseline to reach
        // the glyph's middle. save and restore stop the turns from adding up across labels.
        for (int j = 0; j < 24; j++) {
            canvas.save();
            text = j + "";
            canvas.rotate(15 * (j), getWidth() / 2, getHeight() / 2);
            canvas.rotate(360 - 15 * j, getWidth() / 2f, getHeight() / 2f - radius / 20 * 17 - (-(mPaint.ascent() +
                            mPaint.descent()))
                    / 2);
            canvas.drawText(text, getWidth() / 2f - mPaint.measureText(text) / 2, getHeight() / 2f - radius / 20 * 17,
                    mPaint);
            canvas.restore();
        }

        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(0xffa4c739);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(20);

        if (upDate) {
            for (int i = 0; i <= count; i++) {
                drawArc(i);
            }
        }
    }

    /**
     * A new paint is made for each arc. Its width, radius/10 - 4, keeps neighbouring rings apart,
     * because they are radius/10 apart: a radius of 200 gives 16 px strokes spaced 20 px apart.
     */
    private Paint getPaint(int colorRes) {
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(getContext().getResources().getColor(colorRes));
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(radius / 10 - 4);
        return paint;
    }

    /**
     * 根据分组数据画进度条
     */
    public void update(ArrayList<ArrayList<ElectricityDetailBean.EquipmentActionBean.DataBean>> list, int count) {
        upDate = true;
        this.dataList = list;
        this.count = count;
        invalidate();
    }

    public void drawArc(int index) {
        try {
            ArrayList<ElectricityDetailBean.EquipmentActionBean.DataBean> dataList = this.dataList.get(index);
            if (dataList == null || dataList.size() == 0) return;

            // Ring 0 has 15/20 of the radius, and each later index has 2/20 less: index 1 at
            // 13/20, index 4 at 7/20.
            int dIndex = 15 - index * 2;
            RectF rectF = new RectF(getWidth() / 2 - radius * dIndex / 20, getHeight() / 2 - radius * dIndex / 20, getWidth() / 2 + radius * dIndex / 20, getHeight() / 2 + dIndex * radius / 20);
            for (ElectricityDetailBean.EquipmentActionBean.DataBean bean : dataList) {
                Calendar calendar = Calendar.getInstance();
                // Only hour and minute of onlineTime set the start; seconds and the date are
                // dropped. A ParseException ends this group's remaining arcs and is printed.
                calendar.setTime(TimeUtills.ymdhmsFormat.parse(bean.getOnlineTime()));
                int hour = calendar.get(Calendar.HOUR_OF_DAY);
                int min = calendar.get(Calendar.MINUTE);

                // Canvas angles start at three o'clock, so -90 puts midnight at the top. For
                // example 08:00 starts at -90 + 0.25 * 480 = 30 degrees, and a duration of 120
                // sweeps 30 degrees, to 10:00.
                float startAngle = -90f + degreesPerMinute * ((hour * 60) + min);
                float sweepAngle = (float) bean.getDuration() * degreesPerMinute;
                canvas.drawArc(rectF, startAngle, sweepAngle, false, getPaint(color[index]));
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }

    }

    /**
     * 测试，随便画5段圆弧
     */
    public void drawArc() {
        // Uses the same ring radii, 15/20 down to 7/20, with fixed angles and colours, and also
        // needs the canvas stored by onDraw.
        RectF rectF;
        rectF = new RectF(getWidth() / 2 - radius * 15 / 20, getHeight() / 2 - radius * 15 / 20, getWidth() / 2 + radius * 15 / 20, getHeight() / 2 + radius * 15 / 20);
        RectF rectF1 = new RectF(getWidth() / 2 - radius * 13 / 20, getHeight() / 2 - radius * 13 / 20, getWidth() / 2 + radius * 13 / 20, getHeight() / 2 + radius * 13 / 20);
        RectF rectF2 = new RectF(getWidth() / 2 - radius * 11 / 20, getHeight() / 2 - radius * 11 / 20, getWidth() / 2 + radius * 11 / 20, getHeight() / 2 + radius * 11 / 20);
        RectF rectF3 = new RectF(getWidth() / 2 - radius * 9 / 20, getHeight() / 2 - radius * 9 / 20, getWidth() / 2 + radius * 9 / 20, getHeight() / 2 + radius * 9 / 20);
        RectF rectF4 = new RectF(getWidth() / 2 - radius * 7 / 20, getHeight() / 2 - radius * 7 / 20, getWidth() / 2 + radius * 7 / 20, getHeight() / 2 + radius * 7 / 20);

        canvas.drawArc(rectF, 0, -90, false, getPaint(R.color.colorAccent));
        canvas.drawArc(rectF1, -90, 90, false, getPaint(R.color.colorPrimary));
        canvas.drawArc(rectF2, 90, -90, false, getPaint(R.color.colorPrimaryDark));
        canvas.drawArc(rectF3, 0, 90, false, getPaint(R.color.asset_open_color));
        canvas.drawArc(rectF4, -90, -90, false, getPaint(R.color.asset_open_color));
    }
}
