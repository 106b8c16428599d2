/*
 * Shows a titled dialog with two wheels, 0–23 hours and 0–59 minutes, and reports the chosen span
 * as a total number of minutes. onCreateDialog binds the views, fills the label lists in initData,
 * then builds the FeedThreePicker from those lists in onTimePicker and adds its view to the
 * container, in that order. The wheel listener keeps second (hours) and three (minutes) in step
 * with the wheels. The ok button turns them into a total in checkTime and hands it to the
 * listener. With no listener set, ok just closes the dialog.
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
import com.tellaza.cn.custom.FeedThreePicker;
import com.tellaza.cn.util.DensityUtil;

import java.util.ArrayList;

public class SetFeedSwitchTimeDialog extends BaseDialogFragment {
    @BindView(R.id.dialog_title)
    TextView dialogTitle;
    @BindView(R.id.picker_content)
    LinearLayout pickerLayout;

    private String title;
    private ArrayList<String> secondData = Lists.newArrayList();
    private ArrayList<String> threeData = Lists.newArrayList();

    /**
     * Both also serve as wheel indices, because the label for value i sits at index i. The
     * defaults preselect 0 hours 20 minutes, so tapping ok without moving the wheels reports 20.
     */
    private int second = 0, three = 20;
    private OnSelectTimeClickListener mSelecteListener;
    private FeedThreePicker picker;

    public SetFeedSwitchTimeDialog() {
        this("");
    }

    public SetFeedSwitchTimeDialog(String title) {
        this.title = title;
    }

    public SetFeedSwitchTimeDialog(String title, int second, int three) {
        this.title = title;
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
        dialog.setContentView(R.layout.set_feed_switch_time_dialog);
        dialog.setCanceledOnTouchOutside(true);

        // Must come first, because dialogTitle and pickerLayout stay null until it runs.
        ButterKnife.bind(this, dialog);
        dialogTitle.setText(title);

        initData();
        onTimePicker();
        pickerLayout.addView(picker.getContentView());

        return dialog;
    }

    private void initData() {
        // Cleared first so that a second onCreateDialog on the same instance does not append a
        // second set of labels.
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
        picker = new FeedThreePicker(getActivity(), secondData, threeData);
        picker.setCanceledOnTouchOutside(true);
        picker.setUseWeight(true);
        picker.setDividerVisible(false);
        picker.setCycleDisable(true);
        // This works because values and indices coincide: a value passed to the three-argument
        // constructor is used as an index as it is.
        picker.setSelectedIndex(second, three);
        picker.setSecondLabel(null, null);
        picker.setThreeLabel(null, null);
        picker.setTextSize(DensityUtil.dimension2dp(getResources().getDimension(R.dimen.dimem_16dp)));
        picker.setLineSpaceMultiplier(4);
        picker.setTextColor(getResources().getColor(R.color.text_color_16), getResources().getColor(R.color.text_color_3));
        picker.setOffset(2);
        picker.setOnWheelListener(new FeedThreePicker.OnWheelListener() {
            @Override
            public void onSecondWheeled(int index, String item) {
                // Strips the two-character unit from the label. For the label of 12 hours (length
                // 4), substring(0, 2) gives "12".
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
        // Total minutes, e.g. 1 hour 30 minutes gives 1 * 60 + 30 = 90. Only 0 hours 0 minutes
        // reaches the error branch, and there the dialog stays open so the user can pick again.
        int count = second * 60 + three;
        if (count <= 0) {
            mSelecteListener.error("时间应大于0分钟");
        } else {
            mSelecteListener.selectedTime(count);
            dismiss();
        }
    }

    /**
     * selectedTime gets the total in minutes (1 to 1439 from the wheels), after which the dialog
     * closes. error gets a message when the total is zero.
     */
    public interface OnSelectTimeClickListener {
        void selectedTime(int count);

        void error(String message);
    }
}
