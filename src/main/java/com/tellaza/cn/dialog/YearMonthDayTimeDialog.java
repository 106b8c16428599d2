/*
 * Shows a date-and-time picker dialog whose header shows the chosen value as "yyyy-MM-dd HH:mm"
 * and hands that header text to a listener on OK. The constructors set the five selected parts,
 * either parsed from a string or taken from the current time. onCreateDialog binds the views,
 * draws the header and builds the picker from those parts. Each wheel move stores its new value in
 * the matching field and redraws the header. Dates range from 2017-01-01 to today, and times cover
 * the whole day.
 */
package com.tellaza.cn.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.qqtheme.framework.picker.DateTimePicker;
import cn.qqtheme.framework.util.ConvertUtils;

import com.tellaza.cn.R;
import com.tellaza.cn.base.BaseDialogFragment;
import com.tellaza.cn.util.DensityUtil;

import java.util.Calendar;

/**
 * 选择日期弹出框
 */

public class YearMonthDayTimeDialog extends BaseDialogFragment {

  @BindView(R.id.calendar_top_show)
  TextView titleTime;
  @BindView(R.id.picker_content)
  LinearLayout pickerLayout;

  /**
   * Set to the current time at construction and never moved; it supplies the default selection and
   * the picker's last selectable date.
   */
  private Calendar calendar;   //日历
  private DateTimePicker picker;
  private OnSelectTimeClickListener mSelecteListener;

  /**
   * Selected parts as strings; the wheels overwrite them one at a time and setTopTime joins them.
   */
  private String selecteYear = null;
  private String selecteMonth = null;
  private String selecteDay = null;
  private String selecteHour = null;
  private String selecteMinute = null;

  /**
   * With no input, the selection starts at the current date and minute.
   */
  public YearMonthDayTimeDialog() {
    calendar = Calendar.getInstance();
    defauleTime();
  }

  public YearMonthDayTimeDialog(String time) {   //yyyy-MM-dd HH:mm
    if (calendar == null) {
      calendar = Calendar.getInstance();
    }

    // All three separators must be present, otherwise the current time is used.
    if (TextUtils.isEmpty(time) || !time.contains("-") || !time.contains(" ") || !time.contains(":")) {
      defauleTime();
    } else {
      // Dashes and colons become spaces, so "2018-03-05 09:30" splits into "2018", "03", "05",
      // "09", "30". Any other count of pieces, for instance six from a doubled space, falls back
      // to the current time.
      String times[] = time.replace("-", " ").replace(":", " ").split(" ");
      if (times.length != 5) {
        defauleTime();
      } else {
        selecteYear = times[0];
        selecteMonth = times[1];
        selecteDay = times[2];
        selecteHour = times[3];
        selecteMinute = times[4];
      }
    }
  }

  /**
   * Calendar months are 0-based, hence the plus one; padding gives "03" for March and "09" for
   * nine o'clock.
   */
  private void defauleTime() {
    selecteYear = String.valueOf(calendar.get(Calendar.YEAR));
    selecteMonth = String.format("%02d", calendar.get(Calendar.MONTH)+1);
    selecteDay = String.format("%02d", calendar.get(Calendar.DAY_OF_MONTH));
    selecteHour = String.format("%02d", calendar.get(Calendar.HOUR_OF_DAY));
    selecteMinute = String.format("%02d", calendar.get(Calendar.MINUTE));
  }

  private void setTopTime() { //设置当前选择的时间在原文本显示
    titleTime.setText(selecteYear + "-" + selecteMonth + "-" + selecteDay + " " + selecteHour + ":" + selecteMinute);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    Dialog dialog = new Dialog(getActivity(), R.style.CustomDialog);
    dialog.setContentView(R.layout.year_month_day_time_layout);
    dialog.setCanceledOnTouchOutside(true);
    // Binding comes first because setTopTime and the picker setup use the bound views.
    ButterKnife.bind(YearMonthDayTimeDialog.this, dialog);
    setTopTime();
    onYearMonthDayTimePicker(getActivity());
    pickerLayout.addView(picker.getContentView());
    return dialog;
  }

  private void onYearMonthDayTimePicker(Activity activity) {
    picker = new DateTimePicker(activity, 3);
    picker.setCanceledOnTouchOutside(true);
    picker.setUseWeight(true);
    picker.setTopPadding(ConvertUtils.toPx(activity, 10));
    picker.setDateRangeStart(2017, 1, 1);
    // Ends at today's date, so future days cannot be chosen.
    picker.setDateRangeEnd(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH)+1, calendar.get(Calendar.DAY_OF_MONTH));
    picker.setTimeRangeStart(0, 0);
    picker.setTimeRangeEnd(23, 59);
    // A part that is not a number makes Integer.valueOf throw here.
    picker.setSelectedItem(Integer.valueOf(selecteYear), Integer.valueOf(selecteMonth), Integer.valueOf(selecteDay),
        Integer.valueOf(selecteHour),
        Integer.valueOf(selecteMinute));
    picker.setResetWhileWheel(false);
    picker.setTopLineColor(0xFF0000);
    picker.setLabel("", "", "", "", "");
    picker.setTextColor(getResources().getColor(R.color.text_color_16), getResources().getColor(R.color.text_color_3));
    picker.setTextSize(DensityUtil.dimension2dp(getResources().getDimension(R.dimen.dimem_15dp)));
    picker.setLineSpaceMultiplier(4.0f);
    picker.setGravity(Gravity.CENTER);
    picker.setBackgroundColor(Color.BLACK);
    picker.setOffset(2);
    picker.setDividerVisible(false);
    picker.setOnDateTimePickListener(new DateTimePicker.OnYearMonthDayTimePickListener() {

      @Override
      public void onDateTimePicked(String year, String month, String day, String hour, String minute) {
        // 选择的时间由 onWheel 监听处理
      }
    });
    picker.setOnWheelListener(new DateTimePicker.OnWheelListener() {
      @Override
      public void onYearWheeled(int index, String year) {
        // The handlers keep the selected fields in step with the wheels, so setTopTime always
        // shows all five current values.
        selecteYear = year;
        setTopTime();
      }

      @Override
      public void onMonthWheeled(int index, String month) {
        selecteMonth = month;
        setTopTime();
      }

      @Override
      public void onDayWheeled(int index, String day) {
        selecteDay = day;
        setTopTime();
      }

      @Override
      public void onHourWheeled(int index, String hour) {
        selecteHour = hour;
        setTopTime();
      }

      @Override
      public void onMinuteWheeled(int index, String minute) {
        selecteMinute = minute;
        setTopTime();
      }
    });

  }

  public void setSelecteListener(OnSelectTimeClickListener listener) {
    this.mSelecteListener = listener;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return super.onCreateView(inflater, container, savedInstanceState);
  }

  @OnClick({R.id.cancel_dialog, R.id.ok_dialog})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.cancel_dialog:
        dismiss();
        break;
      case R.id.ok_dialog:
        // The listener gets the header text, e.g. "2018-03-05 09:30"; without a listener the
        // dialog just closes.
        if (mSelecteListener != null) {
          mSelecteListener.selectedTime(titleTime.getText().toString());
        }
        dismiss();
        break;
    }
  }

  public interface OnSelectTimeClickListener {
    void selectedTime(String time);
  }
}
