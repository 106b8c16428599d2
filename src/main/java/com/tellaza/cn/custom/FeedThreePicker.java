/*
 * A wheel picker with two columns. The constructor stores the two lists, setSelectedIndex stores
 * the starting indexes, and the two label setters store the labels. makeCenterView builds the
 * wheels from those fields, so values set after it runs do not change the wheels already shown.
 * Each wheel writes its new selection back into its own index field and, if a listener is set,
 * reports that index and its item.
 */
package com.tellaza.cn.custom;

import android.app.Activity;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.qqtheme.framework.picker.WheelPicker;
import cn.qqtheme.framework.widget.WheelView;

import java.util.List;

/**
 * 两列选择器（时长的小时、分钟）：ThreePicker without its first column. The names of the two
 * columns stay "second" and "three", as in ThreePicker.
 */
public class FeedThreePicker extends WheelPicker {

    private List<String> secondData;
    private List<String> threeData;

    private CharSequence secondPrefixLabel;
    private CharSequence secondSuffixLabel;
    private CharSequence threePrefixLabel;
    private CharSequence threeSuffixLabel;

    /**
     * Each column starts at the first item; these values are kept when setSelectedIndex gets an
     * index out of range.
     */
    private int selectedSecondIndex = 0;
    private int selectedThreeIndex = 0;

    /**
     * Optional; while it is null, a wheel change only updates the index fields.
     */
    private OnWheelListener onWheelListener;

    /**
     * The lists are kept as passed, not copied.
     */
    public FeedThreePicker(Activity activity, List<String> secondList, List<String> threeList) {
        super(activity);
        this.secondData = secondList;
        this.threeData = threeList;
    }

    /**
     * An index outside its list is ignored and the previous selection of that column is kept.
     */
    public void setSelectedIndex(int secondIndex, int threeIndex) {
        if (secondIndex >= 0 && secondIndex < secondData.size()) {
            this.selectedSecondIndex = secondIndex;
        }
        if (threeIndex >= 0 && threeIndex < threeData.size()) {
            this.selectedThreeIndex = threeIndex;
        }
    }

    public void setSecondLabel(CharSequence secondPrefixLabel, CharSequence secondSuffixLabel) {
        this.secondPrefixLabel = secondPrefixLabel;
        this.secondSuffixLabel = secondSuffixLabel;
    }

    public void setThreeLabel(CharSequence threePrefixLabel, CharSequence threeSuffixLabel) {
        this.threePrefixLabel = threePrefixLabel;
        this.threeSuffixLabel = threeSuffixLabel;
    }

    private void addLabel(LinearLayout layout, CharSequence label) {
        // TextUtils.isEmpty treats null and "" alike, so an unset prefix or suffix adds no view at
        // all.
        if (!TextUtils.isEmpty(label)) {
            TextView labelView = createLabelView();
            labelView.setLayoutParams(new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            labelView.setText(label);
            layout.addView(labelView);
        }
    }

    /**
     * 内容：each column is an optional prefix label, the wheel and an optional suffix label; the
     * two wheels share the width equally.
     */
    @Override
    protected View makeCenterView() {
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        layout.setGravity(Gravity.CENTER);

        addLabel(layout, secondPrefixLabel);
        final WheelView secondWheelView = createWheelView();
        // Width 0 with weight 1 makes the two wheels split evenly the space left after the label
        // views.
        secondWheelView.setLayoutParams(
                new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f));
        layout.addView(secondWheelView);
        addLabel(layout, secondSuffixLabel);

        addLabel(layout, threePrefixLabel);
        final WheelView threeWheelView = createWheelView();
        threeWheelView.setLayoutParams(
                new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f));
        layout.addView(threeWheelView);
        addLabel(layout, threeSuffixLabel);

        // The stored index is passed with the items, so the wheel opens on the saved selection.
        secondWheelView.setItems(secondData, selectedSecondIndex);
        secondWheelView.setOnItemSelectListener(new WheelView.OnItemSelectListener() {
            @Override
            public void onSelected(int index) {
                // The field is updated before the listener runs, so the listener and the picker
                // see the same index.
                selectedSecondIndex = index;
                if (onWheelListener != null) {
                    onWheelListener.onSecondWheeled(selectedSecondIndex, secondData.get(selectedSecondIndex));
                }
            }
        });
        threeWheelView.setItems(threeData, selectedThreeIndex);
        threeWheelView.setOnItemSelectListener(new WheelView.OnItemSelectListener() {
            @Override
            public void onSelected(int index) {
                selectedThreeIndex = index;
                if (onWheelListener != null) {
                    onWheelListener.onThreeWheeled(selectedThreeIndex, threeData.get(selectedThreeIndex));
                }
            }
        });
        return layout;
    }

    public void setOnWheelListener(OnWheelListener onWheelListener) {
        this.onWheelListener = onWheelListener;
    }

    /**
     * Each callback carries only its own column's new index and item; the other column's choice is
     * not passed along.
     */
    public interface OnWheelListener {

        void onSecondWheeled(int index, String item);

        void onThreeWheeled(int index, String item);
    }
}
