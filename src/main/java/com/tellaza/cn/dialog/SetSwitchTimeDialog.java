/*
 * Shows a titled dialog with three wheels, 0–4 days, 0–23 hours and 0–59 minutes, and reports the
 * chosen span as a total number of minutes. onCreateDialog binds the views, fills the three label
 * lists in initData, then builds the ThreePicker from them in onTimePicker and adds its view to
 * the container. That order matters because the picker takes the lists as they are when it is
 * built. The wheel listener keeps first, second and three in step with the wheels. ok passes their
 * total to the listener through checkTime, or just closes when no listener is set.
 */
package com.tellaza.cn.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.common.collect.Lists;
import com.tellaza.cn.R;
import com.tellaza.cn.base.BaseDialogFragment;
import com.tellaza.cn.custom.ThreePicker;
import com.tellaza.cn.util.DensityUtil;

import java.util.ArrayList;

public class SetSwitchTimeDialog extends BaseDialogFragment {
    @BindView(R.id.dialog_title)
    TextView dialogTitle;
    @BindView(R.id.picker_content)
    LinearLayout pickerLayout;

    private String title;
    private ArrayList<String> firstData = Lists.newArrayList();
    private ArrayList<String> secondData = Lists.newArrayList();
    private ArrayList<String> threeData = Lists.newArrayList();

    /**
     * Days, hours and minutes, each equal to its wheel index because the label for value i is at
     * index i. The defaults preselect 0 days 0 hours 20 minutes, which ok reports as 20 if the
     * wheels are left alone.
     */
    private int first = 0, second = 0, three = 20;
    private OnSelectTimeClickListener mSelecteListener;
    private ThreePicker picker;

    public SetSwitchTimeDialog() {
        this("");
    }

    public SetSwitchTimeDialog(String title) {
        this.title = title;
    }

    public SetSwitchTimeDialog(String title, int first, int second, int three) {
        this.title = title;
        this.first = first;
        this.second = second;
        this.three = three;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), R.style.CustomDialog);
        dialog.setContentView(R.layout.set_switch_time_dialog);
        dialog.setCanceledOnTouchOutside(true);

        // Must come before setText and addView, which use fields this call fills.
        ButterKnife.bind(this, dialog);
        dialogTitle.setText(title);

        initData();
        onTimePicker();
        pickerLayout.addView(picker.getContentView());

        return dialog;
    }

    private void initData() {
        // Each list is cleared before filling, so running onCreateDialog again on this instance
        // keeps 5, 24 and 60 entries rather than doubling them.
        firstData.clear();
        for (int i = 0; i <= 4; i++) {
            if (i < 10) {
                firstData.add(i + "天");
            } else {
                firstData.add(i + "天");
            }
        }

        secondData.clear();
        for (int i = 0; i <= 23; i++) {
            if (i < 10) {
                secondData.add(i + "小时");
            } else {
                secondData.add(i + "小时");
            }
        }

        threeData.clear();
        for (int i = 0; i <= 59; i++) {
            if (i < 10) {
                threeData.add(i + "分钟");
            } else {
                threeData.add(i + "分钟");
            }
        }
    }

    public void onTimePicker() {
        picker = new ThreePicker(getActivity(), firstData, secondData, threeData);
        picker.setCanceledOnTouchOutside(true);
        picker.setUseWeight(true);
        picker.setDividerVisible(false);
        picker.setCycleDisable(true);
        // Values are used directly as indices, so a value handed to the four-argument constructor
        // selects that index as it is.
        picker.setSelectedIndex(first, second, three);
        picker.setFirstLabel(null, null);
        picker.setSecondLabel(null, null);
        picker.setThreeLabel(null, null);
        picker.setTextSize(DensityUtil.dimension2dp(getResources().getDimension(R.dimen.dimem_16dp)));
        picker.setLineSpaceMultiplier(4);
        picker.setTextColor(getResources().getColor(R.color.text_color_16), getResources().getColor(R.color.text_color_3));
        picker.setOffset(2);
        picker.setOnWheelListener(new ThreePicker.OnWheelListener() {
            @Override
            public void onFirstWheeled(int index, String item) {
                // Day labels carry a one-character unit, so only one character is cut. The label
                // of 3 days has length 2, and substring(0, 1) gives "3".
                first = Integer.valueOf(item.substring(0, item.length() - 1));
            }

            @Override
            public void onSecondWheeled(int index, String item) {
                // Hour and minute labels carry a two-character unit. The label of 45 minutes has
                // length 4, and substring(0, 2) gives "45".
                second = Integer.valueOf(item.substring(0, item.length() - 2));
            }

            @Override
            public void onThreeWheeled(int index, String item) {
                three = Integer.valueOf(item.substring(0, item.length() - 2));
            }
        });
    }

    public void setSelecteListener(OnSelectTimeClickListener mSelecteListener) {
        this.mSelecteListener = mSelecteListener;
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
                if (mSelecteListener != null) {
                    checkTime();
                } else {
                    dismiss();
                }
                break;
        }
    }

    private void checkTime() {
        // Total minutes: 2 days 3 hours 15 minutes gives 2 * 1440 + 3 * 60 + 15 = 3075. The wheel
        // maxima give 4 * 1440 + 23 * 60 + 59 = 7199, far inside int range. Only an all-zero
        // choice reaches the error branch, which leaves the dialog open.
        int count = first * 24 * 60 + second * 60 + three;
        if (count <= 0) {
            mSelecteListener.error("时间应大于0分钟");
        } else {
            mSelecteListener.selectedTime(count);
            dismiss();
        }
    }

    /**
     * selectedTime gets the total in minutes, after which the dialog closes. error gets a message
     * for a zero total while the dialog stays up.
     */
    public interface OnSelectTimeClickListener {
        void selectedTime(int count);

        void error(String message);
    }
}
