/*
 * An MPAndroidChart marker that pops up over a highlighted point and shows the date and value of
 * the HistoryKeyEvent stored as the entry's data. The date is rewritten from one TimeUtills format
 * into another. For three specific event names the float value is a key into a text map from
 * HistoryWaterUtils, so a word is shown instead of a number. The offsets place the marker centered
 * above the point.
 */
package com.tellaza.cn.patrol.mvp.view;

import android.content.Context;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.tellaza.cn.R;
import com.tellaza.cn.patrol.bean.event.HistoryKeyEvent;
import com.tellaza.cn.util.HistoryWaterUtils;
import com.tellaza.cn.util.TimeUtills;

import java.text.ParseException;
import java.util.Date;
import java.util.HashMap;

public class HistoryKeyMarketView extends MarkerView {

    private float right;
    private TextView mvKeyValueMarker;
    private String mLabel;
    private TextView mDate;
    public HistoryKeyMarketView(Context context, int layoutResource) {
        super(context, layoutResource);
        right = 0;
        mLabel = "";
    }

    /**
     * This constructor resolves the two TextViews that refreshContent writes into; label becomes
     * the prefix before the colon in the value text.
     */
    public HistoryKeyMarketView(Context context, int layoutResource,float right,String label) {
        super(context, layoutResource);
        this.right = right;
        mLabel = label;
        mDate = findViewById(R.id.date);
        mvKeyValueMarker = findViewById(R.id.mvWaterValueMarker);
    }


    // callbacks every time the MarkerView is redrawn, can be used to update the
    // content (range)
    @Override
    public void refreshContent(Entry entry, Highlight highlight) {

        // Returning early leaves whatever text the marker showed for the previous point.
        if(entry==null){
            return;
        }
        Object data = entry.getData();
        if(data==null||!(data instanceof HistoryKeyEvent)){
           return;
        }
        HistoryKeyEvent event = (HistoryKeyEvent) data;

        mDate.setText(timeChange(event.getDate()));
        float val = entry.getVal();

        String key = event.getName();

        // The float is boxed and matched exactly against the map keys: a value of 2.0 shows label
        // + ":" + the entry for 2.0f, and a value with no entry shows label + ":null".
        if(key.equals("水色")){
            HashMap<Float, String> colorMap = HistoryWaterUtils.getWaterColorMap();
            mvKeyValueMarker.setText(mLabel+":"+colorMap.get(val));
        }else if(key.equals("藻相")){
            HashMap<Float, String> zaoMap = HistoryWaterUtils.getZaoxiangMap();
            mvKeyValueMarker.setText(mLabel+":"+zaoMap.get(val));
        }else if(key.equals("倒藻")){
            HashMap<Float, String> daozaoMap = HistoryWaterUtils.getDaozaoMap();
            mvKeyValueMarker.setText(mLabel+":"+daozaoMap.get(val));
        }else {
            // Any other event name shows the raw float, so 3.5 gives "label:3.5".
            mvKeyValueMarker.setText(mLabel+":"+val);
        }
    }

    @Override
    public int getXOffset(float xpos) {
        // this will center the marker-view horizontally
        return -(getWidth() / 2);
    }

    @Override
    public int getYOffset(float ypos) {
        // this will cause the marker-view to be above the selected value
        return -getHeight();
    }


    /**
     * A date that TimeUtills.ymdFormat cannot parse prints the stack trace and yields an empty
     * string, which blanks the date line.
     */
    private String timeChange(String date){
        String timeStr = "";
        try {
            Date time = TimeUtills.ymdFormat.parse(date);
            timeStr = TimeUtills.mdFormat.format(time);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timeStr;
    }
}
