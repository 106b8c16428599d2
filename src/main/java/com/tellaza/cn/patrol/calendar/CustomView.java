/*
 * Draws a one-month calendar: a title row with previous and next arrows, a year-month label and a
 * right-hand text, a weekday header, and a grid of day cells. Each day cell shows its number, a
 * lunar label from a callback, a red ring on today and a green dot with a check mark for days in a
 * supplied list. The shared calendar field holds the month shown: setCalendarTitle moves it, and
 * setCalendar resizes the view to that month's row count and redraws. Each draw rebuilds the cell
 * geometry and then fills in each cell's date and tappability. Touch handling reads those cells to
 * turn a tap into a title action or a day, reported through OnTouchListener.
 */
package com.tellaza.cn.patrol.calendar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.tellaza.cn.R;
import com.tellaza.cn.util.LogUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class CustomView extends View {
    /**
     * Widths of the left title slots (previous, label, next) and the right title slots. drawTitle
     * centres text in them and click uses the same sums as hit boundaries, so both must change
     * together. getResources() works in these initializers because they run after the View super
     * constructor.
     */
    private final float LEFT_TITLE_LEFT_BTN_WIDTH = getResources().getDimension(R.dimen.dimem_30dp);
    private final float LEFT_TITLE_CONTENT_WIDTH = getResources().getDimension(R.dimen.dimem_60dp);
    private final float LEFT_TITLE_RIGHT_BTN_WIDTH = getResources().getDimension(R.dimen.dimem_30dp);
    private final float RIGHT_TITLE_CONTENT_WIDTH = getResources().getDimension(R.dimen.dimem_30dp);
    private final float RIGHT_TITLE_RIGHT_BTN_WIDTH = getResources().getDimension(R.dimen.dimem_10dp);
    /**
     * Cell height as a multiple of cell width; 1 gives square cells.
     */
    private static final float HEIGHT_B_WIDTH = 1f;
    private static final String STROKE_COLOR = "#d2d2d2";
    private static final String TITLE_RIGHT_TEXT_COLOR = "#666666";
    public static final String WEEK_TITLE_TEXT_COLOR = "#999999";
    private static final String TAG = "CustomView3";
    /**
     * Text at the right of the title row; setTitleRightText replaces it and posts a redraw.
     */
    private String titleRightText = "所有";
    /**
     * Today's date, refreshed by initWeekMatrixPoints on every draw. The month is zero-based, as
     * Calendar returns it.
     */
    private int currentYear, currentMonth, currentDay;

    /**
     * Column 0 comes first, matching the grid, which offsets the first day by DAY_OF_WEEK - 1 (0
     * for Calendar.SUNDAY).
     */
    private String[] weeks = new String[]{"日", "一", "二", "三", "四", "五", "六"};

    /**
     * Measured view width, already reduced by 40dp in onMeasure; matrixWidth is one seventh of it
     * after horizontal padding.
     */
    private float width;
    private float matrixWidth;
    private float paddingLeft;
    private float paddingTop;
    private float paddingRight;
    private float paddingBottom;

    /**
     * paintGR draws round 9dp green dots and paintOk draws the white centred check mark; every
     * constructor configures both.
     */
    Paint paintGR = new Paint(Paint.ANTI_ALIAS_FLAG);
    Paint paintOk = new Paint();

    /**
     * Returns a new empty list on each call; nothing is kept.
     */
    public List<Integer> getTestRoundList() {
        List<Integer> testListGreenRound = new ArrayList<>();
        return testListGreenRound;
    }

    /**
     * Keeps the caller's list itself, so later changes by the caller appear on the next draw;
     * setCalendar copies the entries instead.
     */
    public void setListGreenRound(List<Integer> listGreenRound) {
        this.listGreenRound = listGreenRound;
    }

    /**
     * Day-of-month numbers, 1-based, that get a green dot; the same numbers apply to whichever
     * month is shown.
     */
    private List<Integer> listGreenRound = new ArrayList<>();


    /**
     * Height of the title row; a touch whose down and up points both lie at or above this y is
     * treated as a title click.
     */
    private float titleHeight = getResources().getDimension(R.dimen.dimem_40dp);

    public void setTitleRightText(String titleRightText) {
        this.titleRightText = titleRightText;
        postInvalidate();
    }

    public String getTitleRightText() {
        return titleRightText;
    }

    private float tightRightTextSize = getResources().getDimension(R.dimen.dimem_14dp);
    private float weekTitleHeight = getResources().getDimension(R.dimen.dimem_25dp);
    private float strokeWidth = getResources().getDimension(R.dimen.dimem_1dp);

    /**
     * Month on display. getCurrentMonthMaxWeeks leaves its day at the month's last day, and
     * drawWeekMatrixPoints leaves it at day 1, so only the year and month are meaningful between
     * calls.
     */
    public Calendar calendar = Calendar.getInstance();
    private Paint paint = new Paint();
    /**
     * Position from ACTION_DOWN, compared with ACTION_UP to tell a tap from a swipe.
     */
    private float onTouchEventX;
    private float onTouchEventY;
    private CallBackLunarCalendar callBackLunarCalendar;

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawTitle(canvas, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH));
        paint.setColor(Color.parseColor(STROKE_COLOR));
        canvas.drawLine(0, titleHeight, width, titleHeight, paint);
        drawWeekTitle(canvas);
        initWeekMatrixPoints();
        drawWeekMatrixPoints(canvas);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        paddingLeft = getPaddingLeft();
        paddingTop = getPaddingTop();
        paddingRight = getPaddingRight();
        paddingBottom = getPaddingBottom();
        ViewGroup.LayoutParams layoutParams = getLayoutParams();
        if (layoutParams != null) {
            if (layoutParams.width == ViewGroup.LayoutParams.MATCH_PARENT
                    || layoutParams.width == ViewGroup.LayoutParams.WRAP_CONTENT) {
                float viewParentWidth = getViewParentWidth(getParent());
                // -3 is getViewParentWidth's result when no fixed-width ancestor exists.
                if (viewParentWidth == -3) {
                    width = getResources().getDisplayMetrics().widthPixels;
                } else {
                    width = viewParentWidth;
                }
            } else {
                width = layoutParams.width;
            }
        }

        // Example at density 3 with zero padding: a 1080 px width minus 120 px (40dp) gives 960,
        // so matrixWidth is about 137.1 px.
        width = width - getResources().getDimension(R.dimen.dimem_40dp);
        matrixWidth = (width - paddingLeft - paddingRight) / 7;
        setMeasuredDimension((int) width, (int) getViewHeight());
    }

    /**
     * Rows × cell height + title + divider + weekday header + bottom padding; top padding is not
     * added. Example: 5 rows of 137.1 px give 685.7 px before the fixed parts.
     */
    private float getViewHeight() {
        float viewHeight = matrixWidth * HEIGHT_B_WIDTH * getCurrentMonthMaxWeeks()
                + titleHeight + strokeWidth + weekTitleHeight + paddingBottom;
        return viewHeight;
    }

    /**
     * Rows = leading blank cells plus days, rounded up to whole weeks. Examples: 31 days starting
     * on Saturday gives (6+31+6)/7 = 6; 28 days starting on Sunday gives (0+28+6)/7 = 4.
     * getActualMaximum is read before the day is moved, and the calendar is left on the last day.
     */
    private int getCurrentMonthMaxWeeks() {
        int actualMaximum = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        int day = calendar.get(Calendar.DAY_OF_WEEK) - 1;
        calendar.set(Calendar.DAY_OF_MONTH, actualMaximum);
        return (day + actualMaximum + 6) / 7;
    }

    /**
     * Climbs while ancestors use MATCH_PARENT or WRAP_CONTENT and returns the first other
     * ancestor's current laid-out width, which is 0 before layout. It returns -3 once the parent
     * is not a ViewGroup, for example at the view root.
     */
    private float getViewParentWidth(ViewParent viewParent) {
        if (viewParent instanceof ViewGroup) {
            ViewGroup v = (ViewGroup) viewParent;
            ViewGroup.LayoutParams layoutParams = v.getLayoutParams();
            if (layoutParams.width == ViewGroup.LayoutParams.MATCH_PARENT
                    || layoutParams.width == ViewGroup.LayoutParams.WRAP_CONTENT) {
                return getViewParentWidth(viewParent.getParent());
            } else {
                return v.getWidth();
            }
        } else {
            return -3;
        }
    }

    /**
     * All three constructors apply the same paint setup.
     */
    public CustomView(Context context) {
        super(context);
        paintOk.setColor(Color.WHITE);
        //字体大小
        paintOk.setTextSize(getResources().getDimension(R.dimen.dimem_8dp));
        //字体居中样式
        paintOk.setTextAlign(Paint.Align.CENTER);

        //绿色画笔
        paintGR.setColor(Color.GREEN);
        //设置为圆形画笔
        paintGR.setStrokeCap(Paint.Cap.ROUND);
        //点的大小为9dp
        paintGR.setStrokeWidth(getResources().getDimension(R.dimen.dimem_9dp));
    }

    public CustomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paintOk.setColor(Color.WHITE);
        //字体大小
        paintOk.setTextSize(getResources().getDimension(R.dimen.dimem_8dp));
        //字体居中样式
        paintOk.setTextAlign(Paint.Align.CENTER);

        //绿色画笔
        paintGR.setColor(Color.GREEN);
        //设置为圆形画笔
        paintGR.setStrokeCap(Paint.Cap.ROUND);
        //点的大小为9dp
        paintGR.setStrokeWidth(getResources().getDimension(R.dimen.dimem_9dp));
    }

    public CustomView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paintOk.setColor(Color.WHITE);
        //字体大小
        paintOk.setTextSize(getResources().getDimension(R.dimen.dimem_8dp));
        //字体居中样式
        paintOk.setTextAlign(Paint.Align.CENTER);

        //绿色画笔
        paintGR.setColor(Color.GREEN);
        //设置为圆形画笔
        paintGR.setStrokeCap(Paint.Cap.ROUND);
        //点的大小为9dp
        paintGR.setStrokeWidth(getResources().getDimension(R.dimen.dimem_9dp));

    }

    /**
     * Sets the day to 1 first so the month change cannot overflow. For example, from January 31,
     * setting February would otherwise resolve to early March. This neither resizes nor redraws;
     * setCalendar does both.
     */
    public void setCalendarTitle(int year, int month) {
        calendar.set(Calendar.DATE, 1);
        calendar.set(Calendar.MONTH, month);
        calendar.set(Calendar.YEAR, year);
    }

    /**
     * Replaces the marked days with a copy of the given entries (null clears them), then sets the
     * layout height for the shown month, because the row count can be 4, 5 or 6, and invalidates.
     */
    public void setCalendar(List<Integer> listGreenRound) {


        if (calendar != null) {
            this.listGreenRound.clear();
            if (listGreenRound!=null) {
                LogUtil.i("接收数据中的大小：" + listGreenRound.size());
                this.listGreenRound.addAll(listGreenRound);
            }

        }
        ViewGroup.LayoutParams layoutParams = getLayoutParams();
        if (layoutParams != null) {
            layoutParams.height = (int) getViewHeight();
            setLayoutParams(layoutParams);
        }
        LogUtil.i("内容重绘中的listGreenRound：" + this.listGreenRound.size());

        invalidate();
    }

    /**
     * Cell i holds day i - day + 1, where day is the first day's weekday offset. For a month
     * starting on Wednesday (offset 3), cells 0 to 2 are blank and cell 3 is day 1. Blank cells
     * are marked untappable.
     */
    private void drawWeekMatrixPoints(Canvas canvas) {
        int calendarYear, calendarMonth, calendarDay;
        calendarYear = calendar.get(Calendar.YEAR);
        calendarMonth = calendar.get(Calendar.MONTH);
        // Relies on currentYear and currentMonth, which initWeekMatrixPoints set earlier in the
        // same draw.
        boolean isCurrentMonth= (currentYear == calendarYear && currentMonth == calendarMonth);
        calendar.set(Calendar.DATE, 1);
        int day = calendar.get(Calendar.DAY_OF_WEEK) - 1;
        int actualMaximum = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        // The day numbers use whatever text size drawWeekTitle last gave the shared paint, half
        // the header height.
        paint.setColor(Color.parseColor("#333333"));
        paint.setTextAlign(Paint.Align.CENTER);
        // Lunar label paint, 11dp, drawn one label height below the day-number baseline.
        Paint paint1 = new Paint();
        float smallTextSize = getResources().getDimension(R.dimen.dimem_11dp);
        paint1.setTextSize(smallTextSize);
        paint1.setColor(Color.parseColor(TITLE_RIGHT_TEXT_COLOR));
        paint1.setTextAlign(Paint.Align.CENTER);

        for (int i = 0; i < weekMatrixPoints.size(); i++) {
            calendarDay = i - day;
            //根据当前这个月的最大天数来判断遍历几次矩阵
            if (calendarDay >= 0 && calendarDay < actualMaximum) {
                //日历上标记当前日期的是否在本月
                if (isCurrentMonth&&calendarDay + 1 == currentDay) {//设置当前天外圈轮廓为红色
                    // Red ring of radius shortR around today's cell, centred on the day-number
                    // baseline point.
                    Paint paint3 = new Paint();
                    //设置为红色画笔
                    paint3.setColor(Color.RED);
                    //描边
                    paint3.setAntiAlias(true);
                    paint3.setStyle(Paint.Style.STROKE);
                    //空心圆设置
                    paint3.setStrokeWidth(strokeWidth);
                    canvas.drawCircle(weekMatrixPoints.get(i).x, weekMatrixPoints.get(i).y, weekMatrixPoints.get(i).shortR, paint3);
                }
                // Stores the cell's date so click can report it without recomputing the offset.
                weekMatrixPoints.get(i).year = calendarYear;
                weekMatrixPoints.get(i).month = calendarMonth;
                weekMatrixPoints.get(i).day = calendarDay + 1;
                canvas.drawText(weekMatrixPoints.get(i).day + "", weekMatrixPoints.get(i).x, weekMatrixPoints.get(i).y, paint);

                // 农历
                String lunarCalendar = callBackLunarCalendar == null ? "农历" : callBackLunarCalendar.callBackLunarCalendar(calendarYear,
                        calendarMonth, calendarDay + 1);

                canvas.drawText(lunarCalendar, weekMatrixPoints.get(i).x,
                        weekMatrixPoints.get(i).y + smallTextSize,
                        paint1);

                //绿色打卡点
                if (listGreenRound != null) {
                    if (listGreenRound.contains((calendarDay + 1))) {

                        // Dot is offset up and right by 0.6 shortR; the check mark is drawn at
                        // almost the same point (0.5 shortR up) in white so it sits on the dot.
                        canvas.drawPoint(weekMatrixPoints.get(i).x + weekMatrixPoints.get(i).shortR * 0.6f, weekMatrixPoints.get(i).y - weekMatrixPoints.get(i).shortR * 0.6f, paintGR);
                        //在画笔点的位置画出对勾
                        String okString = "✓";

                        canvas.drawText(okString, weekMatrixPoints.get(i).x + weekMatrixPoints.get(i).shortR * 0.6f, weekMatrixPoints.get(i).y - weekMatrixPoints.get(i).shortR * 0.5f, paintOk);


                    }
                }

                // Only cells flagged here trigger onClickDayMatrix.
                weekMatrixPoints.get(i).isListener = true;
            } else {
                weekMatrixPoints.get(i).isListener = false;
            }
        }
    }

    private void drawWeekTitle(Canvas canvas) {
        paint.setTextAlign(Paint.Align.CENTER);
        // Header text is half the header height, with its baseline at three quarters of the header
        // band.
        paint.setTextSize(weekTitleHeight / 2);
        paint.setColor(Color.parseColor(WEEK_TITLE_TEXT_COLOR));
        for (int i = 0; i < 7; i++) {
            canvas.drawText(weeks[i], paddingLeft + i * matrixWidth + matrixWidth / 2, titleHeight + strokeWidth + weekTitleHeight / 4 * 3, paint);
        }
    }

    /**
     * The parameters shadow the fields of the same names; the month is zero-based, hence +1 in the
     * label.
     */
    private void drawTitle(Canvas canvas, int currentYear, int currentMonth) {
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(getResources().getDimension(R.dimen.dimem_14dp));
        paint.setColor(Color.parseColor(TITLE_RIGHT_TEXT_COLOR));
        // Baselines sit at three quarters of the title height. With 30/60/30dp slots, the texts
        // are centred 15, 60 and 105dp right of the left padding.
        canvas.drawText("＜", paddingLeft + LEFT_TITLE_LEFT_BTN_WIDTH / 2, titleHeight / 4 * 3, paint);
        canvas.drawText(currentYear + "年" + (currentMonth + 1) + "月", paddingLeft + LEFT_TITLE_LEFT_BTN_WIDTH + LEFT_TITLE_CONTENT_WIDTH / 2, titleHeight / 4 * 3, paint);
        canvas.drawText("＞", paddingLeft + LEFT_TITLE_LEFT_BTN_WIDTH + LEFT_TITLE_CONTENT_WIDTH + LEFT_TITLE_RIGHT_BTN_WIDTH / 2, titleHeight / 4 * 3, paint);

        paint.setColor(Color.parseColor(TITLE_RIGHT_TEXT_COLOR));
        paint.setTextSize(tightRightTextSize);
        // Right-aligned, so x is each text's right edge: the arrow ends 5dp and the right text
        // 25dp inside the right padding.
        paint.setTextAlign(Paint.Align.RIGHT);
        canvas.drawText("∨", width - paddingRight - RIGHT_TITLE_RIGHT_BTN_WIDTH / 2, titleHeight / 4 * 3, paint);
        canvas.drawText(titleRightText, width - paddingRight - RIGHT_TITLE_RIGHT_BTN_WIDTH - RIGHT_TITLE_CONTENT_WIDTH / 2, titleHeight / 4 * 3, paint);
    }

    /**
     * Cells in row-major order, seven per row. The list only grows; cells beyond the current
     * month's rows stay cleared.
     */
    private List<WeekMatrixPoint> weekMatrixPoints = new ArrayList<>();

    /**
     * Refreshes today's date, clears every cell, appends cells if this month needs more rows, then
     * sets geometry for this month's rows only. Leftover cells keep shortR 0, which click uses to
     * find the last real row.
     */
    private void initWeekMatrixPoints() {
        java.util.Calendar nowCalendar = Calendar.getInstance();
        currentYear = nowCalendar.get(Calendar.YEAR);
        currentMonth = nowCalendar.get(Calendar.MONTH);
        currentDay = nowCalendar.get(Calendar.DATE);
        //防止出现第6周的情况，会产生java.lang.IndexOutOfBoundsException: Index: 36, Size: 35错误
        int size = weekMatrixPoints.size();
        for (WeekMatrixPoint weekMatrixPoint : weekMatrixPoints) {
            weekMatrixPoint.clear();
        }
        int maxWeeks = getCurrentMonthMaxWeeks();
        float smallHeightAdd = titleHeight + strokeWidth + weekTitleHeight;
        float largeHeightAdd = matrixWidth * HEIGHT_B_WIDTH;
        // The circle must fit both cell sides, so the smaller side is used and halved into a
        // radius.
        float shortR = Math.min(matrixWidth, largeHeightAdd);
        int maxCount = maxWeeks * 7;
        // Adds only the shortfall. Cells at index maxCount or above always fall past the month's
        // last day, because maxCount ≥ offset + days, so they draw as blanks.
        for (int x = 0; x < maxCount - size; x++) {
            weekMatrixPoints.add(new WeekMatrixPoint(0, 0, 0));
        }
        for (int i = 0; i < maxWeeks; i++) {
            float smallHeightAdd2 = smallHeightAdd + i * largeHeightAdd;
            for (int j = 0; j < 7; j++) {
                WeekMatrixPoint weekMatrixPoint = weekMatrixPoints.get(i * 7 + j);
                weekMatrixPoint.x = paddingLeft + j * matrixWidth + matrixWidth / 2;
                // Vertical centre of the row; the day number's baseline is placed here.
                weekMatrixPoint.y = smallHeightAdd2 + largeHeightAdd / 2;
                weekMatrixPoint.shortR = shortR / 2;
            }
        }
    }

    /**
     * One grid cell: centre, half-size radius used for both drawing and hit testing, the date
     * written during drawing, and whether a tap reports it.
     */
    private class WeekMatrixPoint {
        float x;
        float y;
        float shortR;
        boolean isListener;
        int year;
        int month;
        int day;

        WeekMatrixPoint(float x, float y, float shortR) {
            this.x = x;
            this.y = y;
            this.shortR = shortR;
        }

        /**
         * Resets all fields before each geometry rebuild so stale dates and flags from a longer
         * month cannot remain.
         */
        void clear() {
            x = 0;
            y = 0;
            shortR = 0;
            isListener = false;
            year = 0;
            month = 0;
            day = 0;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                onTouchEventX = event.getX();
                onTouchEventY = event.getY();
                break;
            case MotionEvent.ACTION_UP:
                float ex = event.getX() - onTouchEventX;
                float ey = event.getY() - onTouchEventY;
                // 横向大幅滑动不当作点击
                if (Math.abs(ex) > Math.abs(ey) && Math.abs(ex) > getWidth() / 3) {
                } else {
                    click(onTouchEventX, onTouchEventY, event.getX(), event.getY());
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                break;
        }
        return true;
    }

    /**
     * Both the down and up points must fall in the same region. The left title slots map to
     * previous month, select year and month, or next month. The right area spans the right slots
     * plus 100 raw pixels; at density 3 that is 220 px inside the right padding.
     */
    private void click(float downX, float downY, float upX, float upY) {
        if (downY <= titleHeight && upY <= titleHeight) {
            if (downX <= paddingLeft + LEFT_TITLE_LEFT_BTN_WIDTH + LEFT_TITLE_CONTENT_WIDTH + LEFT_TITLE_RIGHT_BTN_WIDTH
                    && upX <= paddingLeft + LEFT_TITLE_LEFT_BTN_WIDTH + LEFT_TITLE_CONTENT_WIDTH + LEFT_TITLE_RIGHT_BTN_WIDTH) {
                if (downX < paddingLeft + LEFT_TITLE_LEFT_BTN_WIDTH
                        && upX < paddingLeft + LEFT_TITLE_LEFT_BTN_WIDTH) {
                    if (onTouchListener != null) {
                        onTouchListener.onClickTitle(OnTouchListener.CLICK_REDUCE_MONTH);
                    }
                } else if (downX > paddingLeft + LEFT_TITLE_LEFT_BTN_WIDTH + LEFT_TITLE_CONTENT_WIDTH
                        && upX > paddingLeft + LEFT_TITLE_LEFT_BTN_WIDTH + LEFT_TITLE_CONTENT_WIDTH) {
                    if (onTouchListener != null) {
                        onTouchListener.onClickTitle(OnTouchListener.CLICK_ADD_MONTH);
                    }
                } else {
                    if (onTouchListener != null) {
                        onTouchListener.onClickTitle(OnTouchListener.CLICK_SELECT_YEAR_AND_MONTH);
                    }
                }
            } else if (downX >= width - RIGHT_TITLE_CONTENT_WIDTH - RIGHT_TITLE_RIGHT_BTN_WIDTH - paddingRight - 100
                    && upX >= width - RIGHT_TITLE_CONTENT_WIDTH - RIGHT_TITLE_RIGHT_BTN_WIDTH - paddingRight - 100) {
                if (onTouchListener != null) {
                    onTouchListener.onClickTitle(OnTouchListener.CLICK_RIGHT);
                }
            }
        } else {
            // The last cell with a nonzero radius is the final cell of this month's last row; it
            // bounds the grid from below.
            WeekMatrixPoint maxWeekMatrixPoint = null;
            for (int i = weekMatrixPoints.size(); i > 0; i--) {
                if (weekMatrixPoints.get(i - 1).shortR > 0) {
                    maxWeekMatrixPoint = weekMatrixPoints.get(i - 1);
                    break;
                }
            }
            // Touches in the title, divider or weekday header band are ignored.
            if (downY <= titleHeight + strokeWidth + weekTitleHeight || upY <= titleHeight + strokeWidth + weekTitleHeight) {
                return;
            }
            if (maxWeekMatrixPoint == null || maxWeekMatrixPoint.y + maxWeekMatrixPoint.shortR < downY
                    || maxWeekMatrixPoint.y + maxWeekMatrixPoint.shortR < upY) {
                return;
            }
            // Each row is matched by its first cell's vertical range, then each column by its
            // horizontal range. Both points must lie within the same cell's square of side 2 ×
            // shortR.
            for (int i = 0; i < weekMatrixPoints.size() / 7; i++) {
                WeekMatrixPoint weekMatrixPoint = weekMatrixPoints.get(i * 7);
                if (downY >= weekMatrixPoint.y - weekMatrixPoint.shortR && upY >= weekMatrixPoint.y - weekMatrixPoint.shortR
                        && downY <= weekMatrixPoint.y + weekMatrixPoint.shortR && upY <= weekMatrixPoint.y + weekMatrixPoint.shortR) {
                    for (int j = 0; j < 7; j++) {
                        WeekMatrixPoint weekMatrixPoint1 = weekMatrixPoints.get(i * 7 + j);
                        if (downX >= weekMatrixPoint1.x - weekMatrixPoint1.shortR && upX >= weekMatrixPoint1.x - weekMatrixPoint1.shortR
                                && downX <= weekMatrixPoint1.x + weekMatrixPoint1.shortR && upX <= weekMatrixPoint1.x + weekMatrixPoint1.shortR) {
                            if (weekMatrixPoint1.isListener) {
                                if (onTouchListener != null) {
                                    onTouchListener.onClickDayMatrix(weekMatrixPoint1.year, weekMatrixPoint1.month,
                                            weekMatrixPoint1.day);
                                }
                            } else {
                                // Blank cells inside the grid only log.
                                Log.i(TAG, "click: 空白 ，没有触摸事件响应");
                            }
                            return;
                        }
                    }
                }
            }
        }
    }

    /**
     * Receives title and day taps; while it is null, taps are ignored.
     */
    private OnTouchListener onTouchListener;

    /**
     * The CLICK_ constants are the statuses passed to onClickTitle. onClickDayMatrix gets a
     * zero-based month and a 1-based day.
     */
    public interface OnTouchListener {
        int CLICK_REDUCE_MONTH = 0;
        int CLICK_ADD_MONTH = 1;
        int CLICK_SELECT_YEAR_AND_MONTH = 2;
        int CLICK_RIGHT = 3;

        void onClickDayMatrix(int year, int month, int day);

        void onBigScrollH(boolean scrollUp);

        void onClickTitle(int status);
    }

    public void setOnTouchListener(OnTouchListener onTouchListener) {
        this.onTouchListener = onTouchListener;
    }

    /**
     * Called once for each visible day on every draw to supply its lower label.
     */
    public void setCallBackLunarCalendar(CallBackLunarCalendar callBackLunarCalendar) {
        this.callBackLunarCalendar = callBackLunarCalendar;
    }

    /**
     * The month is zero-based, as from Calendar.MONTH, and the day is 1-based.
     */
    public interface CallBackLunarCalendar {
        String callBackLunarCalendar(int year, int month, int day);
    }
}
