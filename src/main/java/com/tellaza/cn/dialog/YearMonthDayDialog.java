/*
 * Shows a date picker dialog whose header shows the chosen date and its weekday, and hands the
 * header text to a listener on OK. The constructor records today's date and the initial selection,
 * either parsed from a "yyyy-MM-dd" string or defaulted to today, and points the shared calendar
 * at it. onCreateDialog binds the views, fills the header and builds the picker. Every wheel move
 * then rewrites the calendar from the picker's current year, month and day and redraws the header
 * and weekday from it. The selection stays between 2017-01-01 and today.
 */
package com.tellaza.cn.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.qqtheme.framework.picker.DatePicker;
import cn.qqtheme.framework.util.ConvertUtils;

import com.tellaza.cn.R;
import com.tellaza.cn.base.BaseDialogFragment;
import com.tellaza.cn.util.DensityUtil;

import java.util.Calendar;

public class YearMonthDayDialog extends BaseDialogFragment {

  @BindView(R.id.calendar_top_show)
  TextView selecteTime;
  @BindView(R.id.week_top_show)
  TextView selecteWeek;
  @BindView(R.id.picker_content)
  LinearLayout pickerLayout;

  private OnSelectTimeClickListener mSelecteListener;
  private DatePicker picker;

  /**
   * Drives the weekday label, so it is moved to the chosen date rather than kept at today.
   */
  private Calendar calendar;  //当前日历
  //当前的年月日
  private String selecteYear = null;
  private String selecteMonth = null;
  private String selecteDay = null;
  //当前系统时间
  private int currentYear;
  private int currentMonth;
  private int currentDay;

  public YearMonthDayDialog() {
    this(null);
  }

  public YearMonthDayDialog(String time) {
    if (calendar == null) {
      calendar = Calendar.getInstance();
    }
    currentYear = calendar.get(Calendar.YEAR);
    currentMonth = calendar.get(Calendar.MONTH) + 1;
    currentDay = calendar.get(Calendar.DAY_OF_MONTH);

    // Null, empty or dash-free input falls back to today.
    if (TextUtils.isEmpty(time) || !time.contains("-")) {
      defauleTime();
    } else {
      // Dashes become spaces before splitting, so "2018-03-05" yields "2018", "03", "05". An input
      // with a time part such as "2018-03-05 10:00" splits into four pieces and also falls back to
      // today.
      String times[] = time.replace("-", " ").split(" ");
      if (times.length != 3) {
        defauleTime();
      } else {
        selecteYear = times[0];
        selecteMonth = times[1];
        selecteDay = times[2];
        // Calendar months are 0-based, hence the minus one; a piece that is not a number makes
        // Integer.valueOf throw.
        calendar.set(Calendar.YEAR, Integer.valueOf(selecteYear));
        calendar.set(Calendar.MONTH, Integer.valueOf(selecteMonth) - 1);
        calendar.set(Calendar.DAY_OF_MONTH, Integer.valueOf(selecteDay));
      }
    }
  }

  /**
   * Month and day are zero-padded, so March 5 becomes "03" and "05", matching the parsed form.
   */
  private void defauleTime() {
    selecteYear = String.valueOf(currentYear);
    selecteMonth = String.format("%02d", currentMonth);
    selecteDay = String.format("%02d", currentDay);
  }

  //设置当前选择的时间在原文本显示
  private void setTopTime() {
    // Needs the views bound, so it may only run after ButterKnife.bind in onCreateDialog.
    selecteTime.setText(selecteYear + "-" + selecteMonth + "-" + selecteDay);
    selecteWeek.setText(getNeek());
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    Dialog dialog = new Dialog(getActivity(), R.style.CustomDialog);
    dialog.setContentView(R.layout.year_month_day_layout);
    dialog.setCanceledOnTouchOutside(true);
    // Binding must come before setTopTime and the picker setup, which both touch the bound views.
    ButterKnife.bind(YearMonthDayDialog.this, dialog);
    setTopTime();
    onYearMonthDayPicker(getActivity());
    // Only the picker's content view is embedded in this dialog's layout; the picker is not shown
    // as its own window.
    pickerLayout.addView(picker.getContentView());
    return dialog;
  }

  private void onYearMonthDayPicker(Activity activity) {
    picker = new DatePicker(activity);
    picker.setCanceledOnTouchOutside(true);
    picker.setUseWeight(true);
    picker.setTopPadding(ConvertUtils.toPx(activity, 10));

    picker.setRangeStart(2017, 1, 1);//开始范围
    // The end date is today, so future dates cannot be chosen.
    picker.setRangeEnd(currentYear, currentMonth, currentDay);//结束范围
    //正常是设置成系统时间，方便进入时，如果有当前系统时间
    picker.setSelectedItem(Integer.valueOf(selecteYear), Integer.valueOf(selecteMonth), Integer.valueOf(selecteDay));
    picker.setResetWhileWheel(false);
    picker.setTopLineColor(0xFF0000);
    picker.setLabel("", "", "");
    picker.setTextColor(getResources().getColor(R.color.text_color_16), getResources().getColor(R.color.text_color_3));
    picker.setTextSize(DensityUtil.dimension2dp(getResources().getDimension(R.dimen.dimem_16dp)));
    picker.setLineSpaceMultiplier(4.0f);
    picker.setGravity(Gravity.CENTER);
    picker.setBackgroundColor(Color.BLACK);
    picker.setOffset(2);
    picker.setDividerVisible(false);
    picker.setOnWheelListener(new DatePicker.OnWheelListener() {
      @Override
      public void onYearWheeled(int index, String year) {
        // Each handler takes the moved wheel's value from its argument and the other two from the
        // picker, so the calendar and header reflect all three wheels.
        calendar.set(Calendar.YEAR, Integer.valueOf(year));
        calendar.set(Calendar.MONTH, Integer.valueOf(picker.getSelectedMonth()) - 1);
        calendar.set(Calendar.DAY_OF_MONTH, Integer.valueOf(picker.getSelectedDay()));
        selecteTime.setText(year + "-" + picker.getSelectedMonth() + "-" + picker.getSelectedDay());
        selecteWeek.setText(getNeek());
      }

      @Override
      public void onMonthWheeled(int index, String month) {
        calendar.set(Calendar.YEAR, Integer.valueOf(picker.getSelectedYear()));
        calendar.set(Calendar.MONTH, Integer.valueOf(month) - 1);
        calendar.set(Calendar.DAY_OF_MONTH, Integer.valueOf(picker.getSelectedDay()));
        selecteTime.setText(picker.getSelectedYear() + "-" + month + "-" + picker.getSelectedDay());
        selecteWeek.setText(getNeek());
      }

      @Override
      public void onDayWheeled(int index, String day) {
        calendar.set(Calendar.YEAR, Integer.valueOf(picker.getSelectedYear()));
        calendar.set(Calendar.MONTH, Integer.valueOf(picker.getSelectedMonth()) - 1);
        calendar.set(Calendar.DAY_OF_MONTH, Integer.valueOf(day));
        selecteTime.setText(picker.getSelectedYear() + "-" + picker.getSelectedMonth() + "-" + day);
        selecteWeek.setText(getNeek());
      }
    });
  }

  /**
   * Maps Calendar.DAY_OF_WEEK, where 1 is Sunday and 7 is Saturday, to the Chinese weekday name;
   * any other value gives an empty string.
   */
  private String getNeek() {
    switch (calendar.get(Calendar.DAY_OF_WEEK)) {
      case 1:
        return "星期日";
      case 2:
        return "星期一";
      case 3:
        return "星期二";
      case 4:
        return "星期三";
      case 5:
        return "星期四";
      case 6:
        return "星期五";
      case 7:
        return "星期六";
      default:
        return "";
    }
  }

  @OnClick({R.id.cancel_dialog, R.id.ok_dialog})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.cancel_dialog:
        dismiss();
        break;
      case R.id.ok_dialog:
        // Passes the header text, e.g. "2018-03-05", which tracks the wheels, rather than the
        // selecte fields, which keep their initial values. With no listener the dialog just
        // closes.
        if (mSelecteListener != null) {
          mSelecteListener.selectedTime(selecteTime.getText().toString());
        }
        dismiss();
        break;
    }
  }

  public void setSelecteListener(OnSelectTimeClickListener listener) {
    this.mSelecteListener = listener;
  }

  public interface OnSelectTimeClickListener {
    void selectedTime(String time);
  }
}
