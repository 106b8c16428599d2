/*
 * Lets the user pick an hour and a minute on two wheels and returns them as zero-padded "HH:mm"
 * text. The constructor reads a starting time from the given TextView. onCreateDialog then fills
 * the hour list 00–23 and the minute list 00–59 before it builds the DoublePicker. The wheel
 * listener keeps selecteHour and selecteMinute in step with the wheels. On the ok button the pair
 * is formatted and handed, together with the same TextView, to the listener set through
 * setSelecteListener. Both buttons close the dialog.
 */
package com.tellaza.cn.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.qqtheme.framework.picker.DoublePicker;

import com.google.common.collect.Lists;
import com.tellaza.cn.R;
import com.tellaza.cn.base.BaseDialogFragment;
import com.tellaza.cn.util.DensityUtil;

import java.util.ArrayList;

public class HourMinuteDialog extends BaseDialogFragment {
    @BindView(R.id.picker_content)
    LinearLayout pickerLayout;
    private ArrayList<String> hourData = Lists.newArrayList();
    private ArrayList<String> minuteData = Lists.newArrayList();
    /**
     * Holds the current hour 0–23 and minute 0–59. They also serve as wheel indices, because each
     * list holds its values in order from 00, so hour 8 sits at index 8.
     */
    private int selecteHour;
    private int selecteMinute;
    private OnSelectTimeClickListener mSelecteListener;
    private DoublePicker picker;
    private TextView textView;


    /**
     * Text "08:30" splits into "08" and "30" and starts the wheels at hour 8, minute 30. Empty
     * text, text without a colon, or text splitting into three parts such as "1:2:3" falls back to
     * 00:00.
     */
    public HourMinuteDialog(TextView textView) {
        this.textView = textView;
        String text = textView.getText().toString();
        if (!TextUtils.isEmpty(text) && text.contains(":")) {
            String[] split = text.split(":");
            if (split.length == 2) {
                selecteHour = Integer.valueOf(split[0]);
                selecteMinute = Integer.valueOf(split[1]);
            } else {
                defauleTime();
            }
        } else {
            defauleTime();
        }

    }

    /**
     * Without a source TextView, the ok callback receives null as its view.
     */
    public HourMinuteDialog() {
        defauleTime();
    }

    private void defauleTime() {
        selecteHour = 0;
        selecteMinute = 0;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // ButterKnife.bind must come before pickerLayout is used, and initData must run before
        // onDoublePicker because the picker is built over the two lists. The picker's content view
        // is then embedded in picker_content inside this dialog.
        Dialog dialog = new Dialog(getActivity(), R.style.CustomDialog);
        dialog.setContentView(R.layout.hour_minute_dialog_layout);
        dialog.setCanceledOnTouchOutside(true);
        ButterKnife.bind(this, dialog);
        initData();
        onDoublePicker(getActivity());
        pickerLayout.addView(picker.getContentView());
        return dialog;
    }


    private void initData() {
        // Each list is cleared first, so a repeated onCreateDialog does not append a second copy
        // of the values.
        hourData.clear();
        for (int i = 0; i <= 23; i++) {
            hourData.add(String.format("%02d", i));
        }
        minuteData.clear();
        for (int i = 0; i <= 59; i++) {
            minuteData.add(String.format("%02d", i));
        }
    }

    /**
     * 初始化时、分两列的DoublePicker
     */
    private void onDoublePicker(Activity activity) {
        picker = new DoublePicker(activity, hourData, minuteData);
        picker.setCanceledOnTouchOutside(true);
        picker.setUseWeight(true);
        picker.setDividerVisible(false);

        picker.setCycleDisable(false);
        // Passing the stored values straight in as indices relies on the list order noted on the
        // fields.
        int firstIndex = selecteHour;
        int secondIndex = selecteMinute;
        picker.setSelectedIndex(firstIndex, secondIndex);
        picker.setFirstLabel(null, null);
        picker.setSecondLabel(null, null);


        picker.setTextSize(DensityUtil.dimension2dp(activity.getResources().getDimension(R.dimen.dimem_16dp)));
        picker.setLineSpaceMultiplier(4);
        picker.setTextColor(getResources().getColor(R.color.text_color_16), getResources().getColor(R.color.text_color_3));
        picker.setOffset(2);
        picker.setOnWheelListener(new DoublePicker.OnWheelListener() {
            @Override
            public void onFirstWheeled(int index, String item) {
                // The item text is parsed, so the item "07" sets the hour to 7.
                selecteHour = Integer.valueOf(item);
            }

            @Override
            public void onSecondWheeled(int index, String item) {
                selecteMinute = Integer.valueOf(item);
            }
        });

    }


    @OnClick({R.id.cancel_dialog, R.id.ok_dialog})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cancel_dialog:
                dismiss();
                break;
            case R.id.ok_dialog:
                if (mSelecteListener != null) {
                    // Each part is zero-padded, so hour 7 and minute 5 give "07:05". With no
                    // listener set, the dialog still closes but the choice is discarded.
                    String selectTime = String.format("%02d", selecteHour) + ":" + String.format("%02d", selecteMinute);
                    mSelecteListener.selectedTime(selectTime, textView);
                }
                dismiss();
                break;
            default:
                break;
        }
    }


    public void setSelecteListener(OnSelectTimeClickListener selecteListener) {
        this.mSelecteListener = selecteListener;
    }


    public interface OnSelectTimeClickListener {
        void selectedTime(String time, TextView textView);
    }
}
