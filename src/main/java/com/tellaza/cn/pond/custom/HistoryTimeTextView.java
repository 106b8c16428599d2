/*
 * Turns an end day and a day count into a date range: setTime builds the list of days counting
 * back from the end day, shows the range as text, and keeps the start and end for the getters.
 */
package com.tellaza.cn.pond.custom;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.tellaza.cn.util.TimeUtills;

import java.text.ParseException;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;

/**
 *   历史水质本地保存的历史条件设置
 *
 */
public class HistoryTimeTextView extends AppCompatTextView {

    private String startTime;
    private String endTime;
    public HistoryTimeTextView(Context context) {
        super(context);
    }

    public HistoryTimeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HistoryTimeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * With index 2 the list holds the given day, then the days one and two earlier, and that last
     * entry becomes startTime; index 0 shows just the day. If parsing fails, only endTime changes
     * and the list holds the single input string; a negative index makes timeList.get throw.
     */
    public List<String> setTime(String time,int index){
        endTime=time;
        List<String> timeList=new LinkedList<>();
        timeList.add(time);
        Date date= null;
        try {
            date = TimeUtills.ymdFormat.parse(time);
            for (int i=1;i<=index;i++){
                long createTime=date.getTime()-i*24L*60*60*1000;
                timeList.add(TimeUtills.ymdFormat.format(createTime));
            }
            startTime=timeList.get(index);
            setText(index!=0?startTime+" 至 "+time:time);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timeList;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }
}
