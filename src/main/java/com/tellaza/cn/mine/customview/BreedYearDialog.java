/*
 * Shows a year-and-quarter picker inside a dialog and reports the choice to a listener when the
 * confirm button is tapped. onCreate sets the layout and calls loadUi, which builds the year list
 * from 2000 to the current year and the quarter list. loadUi then calls onDoublePicker, which
 * creates the two-wheel picker and preselects the current year and quarter, and loadUi places the
 * picker's content view in the layout. The wheel listener keeps selecteYear and selecteSeason in
 * step with the wheels, and the click handler passes those two strings to the listener before
 * dismissing.
 */
package com.tellaza.cn.mine.customview;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.qqtheme.framework.picker.DoublePicker;

import com.tellaza.cn.R;

import java.util.ArrayList;
import java.util.Calendar;

public class BreedYearDialog extends Dialog {
    private DoublePicker picker;
    private LinearLayout pickerLayout;
    private TextView confirm;
    private TextView cancel;
    private ArrayList<String> yearData;
    private ArrayList<String> seasonData;
    private OnSelectTimeClickListener selectTimeClickListener;
    /**
     * These hold the current picks as the wheels show them: the year string with its 年 suffix and
     * the quarter digit "1" to "4". onDoublePicker sets them first, and every wheel change updates
     * them.
     */
    private String selecteYear;
    private String selecteSeason;
    private Calendar calendar;
    private int endYear;
    private int curMonth;
    private Activity activity;

    public BreedYearDialog(Context context) {
        super(context, R.style.CustomDialog);
        // The context must be an Activity, because the picker is built from it; any other Context
        // throws ClassCastException here.
        activity=(Activity)context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.breed_date_dialog_layout);
        loadUi();
        setCanceledOnTouchOutside(true);
        setCancelable(true);
    }

    public void setSelectTimeClickListener(OnSelectTimeClickListener selectTimeClickListener) {
        this.selectTimeClickListener = selectTimeClickListener;
    }

    private void loadUi() {
        pickerLayout = findViewById(R.id.picker_content);
        cancel = findViewById(R.id.cancel_dialog);
        confirm = findViewById(R.id.ok_dialog);
        yearData=new ArrayList<>();
        seasonData=new ArrayList<>();
        calendar=Calendar.getInstance();
        endYear=calendar.get(Calendar.YEAR);
        // Calendar.MONTH counts from zero, so adding one gives 1 to 12; for example, May yields 4
        // + 1 = 5.
        curMonth=calendar.get(Calendar.MONTH)+1;
        // Years run from 2000 through the current year inclusive, so the list holds endYear - 1999
        // entries, with the current year last.
        for(int i=2000;i<=endYear;i++)
        {
              yearData.add(i+"年");
        }
        // The second wheel lists the quarters 1 to 4, matching the initial selection below.
        for(int i=1;i<=4;i++) {
                 seasonData.add(String.valueOf(i));
        }
        onDoublePicker();

        // The picker is not shown as a separate window here; only its content view goes into this
        // dialog's layout, so onDoublePicker must run first to create picker.
        pickerLayout.addView(picker.getContentView());
        cancel.setOnClickListener(onClick);
        confirm.setOnClickListener(onClick);
    }

    private View.OnClickListener onClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Only the confirm button reports a choice; both buttons dismiss the dialog.
            if (v.getId() == R.id.ok_dialog) {
                if (selectTimeClickListener != null) {
                    selectTimeClickListener.selectedSeason(selecteYear, selecteSeason);
                }
            }
            dismiss();
        }
    };

    public void onDoublePicker() {
        picker = new DoublePicker(activity, yearData, seasonData);
        picker.setCanceledOnTouchOutside(true);
        picker.setUseWeight(true);
        picker.setDividerVisible(false);
        picker.setCycleDisable(true);
        int firstIndex=0;
        int secondIndex=0;
        // Maps the month to its quarter and wheel index; for example, month 5 falls in 4..6, which
        // gives quarter "2" at index 1.
        if(curMonth>=1&&curMonth<=3)
        {
             selecteSeason="1";
             secondIndex=0;
        }else if(curMonth>=4&&curMonth<=6)
        {
            selecteSeason="2";
            secondIndex=1;
        }else if(curMonth>=7&&curMonth<=9)
        {
            selecteSeason="3";
            secondIndex=2;
        }else if(curMonth>=10&&curMonth<=12) {
            selecteSeason = "4";
            secondIndex=3;
        }
        // The initial year string and index both point at the last list entry, the current year,
        // so they match what the first wheel shows.
        selecteYear=endYear+"年";
        if(yearData!=null)
        {
            firstIndex=yearData.size()-1;
        }
        picker.setSelectedIndex(firstIndex,secondIndex);
        picker.setFirstLabel(null,null);
        picker.setSecondLabel(null, null);
        picker.setLineSpaceMultiplier(4.0f);
        picker.setTextColor(0xFF7DCFFF, 0xFF999999);
        picker.setOffset(2);
        picker.setOnPickListener(new DoublePicker.OnPickListener() {
            @Override
            public void onPicked(int selectedWeightIndex, int selectedFractionIndex) {
                Toast.makeText(getContext(),  yearData.get(selectedWeightIndex)+seasonData.get(selectedFractionIndex), Toast.LENGTH_SHORT).show();
            }
        });
        picker.setOnWheelListener(new DoublePicker.OnWheelListener() {
            @Override
            public void onFirstWheeled(int index, String item) {
                selecteYear=item;
            }

            @Override
            public void onSecondWheeled(int index, String item) {
                selecteSeason=item;
            }
        });
    }

    public interface OnSelectTimeClickListener {
        void selectedSeason(String year, String season);
    }
}
