/*
 * Builds a three-column wheel picker on top of WheelPicker. The constructor keeps the three string
 * lists. setSelectedIndex and the label setters only store values, which makeCenterView reads when
 * it builds the row, so call them before that. Each wheel's select callback writes its index back
 * to the matching selected index field and reports the item to an OnWheelListener. onSubmit hands
 * the three indices to an OnPickListener, and the getSelected item methods turn the current
 * indices into strings.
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

import java.util.ArrayList;
import java.util.List;

/**
 * 三列选择器
 */
public class ThreePicker extends WheelPicker {

    /**
     * These empty lists only last until the constructor replaces them with its arguments;
     * threeData has no initializer and is set there too.
     */
    private List<String> firstData = new ArrayList<>();
    private List<String> secondData = new ArrayList<>();
    private List<String> threeData;

    /**
     * Optional text placed before and after each wheel; a null or empty value means no label view
     * is added.
     */
    private CharSequence firstPrefixLabel;
    private CharSequence firstSuffixLabel;
    private CharSequence secondPrefixLabel;
    private CharSequence secondSuffixLabel;
    private CharSequence threePrefixLabel;
    private CharSequence threeSuffixLabel;

    /**
     * Index of the current item in each list, starting at 0. They are changed by setSelectedIndex
     * and, once the row is built, by the wheels.
     */
    private int selectedFirstIndex = 0;
    private int selectedSecondIndex = 0;
    private int selectedThreeIndex = 0;

    private OnPickListener onPickListener;
    private OnWheelListener onWheelListener;

    /**
     * Keeps references to the given lists rather than copies.
     */
    public ThreePicker(Activity activity, List<String> firstList, List<String> secondList,List<String>
            threeList) {
        super(activity);
        this.firstData = firstList;
        this.secondData = secondList;
        this.threeData = threeList;
    }

    /**
     * Each index is checked against its own list, and an out-of-range one is ignored. For example,
     * with a three-item first list, setSelectedIndex(5, 1, 0) keeps the old first index and still
     * sets the other two if their lists are long enough.
     */
    public void setSelectedIndex(int firstIndex, int secondIndex,int threeIndex) {
        if (firstIndex >= 0 && firstIndex < firstData.size()) {
            this.selectedFirstIndex = firstIndex;
        }
        if (secondIndex >= 0 && secondIndex < secondData.size()) {
            this.selectedSecondIndex = secondIndex;
        }
        if (threeIndex >= 0 && threeIndex < threeData.size()) {
            this.selectedThreeIndex = threeIndex;
        }
    }

    public void setFirstLabel(CharSequence firstPrefixLabel, CharSequence firstSuffixLabel) {
        this.firstPrefixLabel = firstPrefixLabel;
        this.firstSuffixLabel = firstSuffixLabel;
    }

    public void setSecondLabel(CharSequence secondPrefixLabel, CharSequence secondSuffixLabel) {
        this.secondPrefixLabel = secondPrefixLabel;
        this.secondSuffixLabel = secondSuffixLabel;
    }

    public void setThreeLabel(CharSequence threePrefixLabel, CharSequence threeSuffixLabel) {
        this.threePrefixLabel = threePrefixLabel;
        this.threeSuffixLabel = threeSuffixLabel;
    }

    /**
     * Returns "" instead of throwing when the index is past the list end, for example with an
     * empty list and index 0.
     */
    public String getSelectedFirstItem() {
        if (firstData.size() > selectedFirstIndex) {
            return firstData.get(selectedFirstIndex);
        }
        return "";
    }

    public String getSelectedSecondItem() {
        if (secondData.size() > selectedSecondIndex) {
            return secondData.get(selectedSecondIndex);
        }
        return "";
    }

    public String getSelectedThreeItem() {
        if (threeData.size() > selectedThreeIndex) {
            return threeData.get(selectedThreeIndex);
        }
        return "";
    }

    /**
     * 内容
     */
    @Override
    protected View makeCenterView() {
        // The row is horizontal. Each label wraps its text, while each wheel gets width 0 and
        // weight 1, so the three wheels split the space left after the labels equally.
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        layout.setGravity(Gravity.CENTER);
        // A prefix label is added before its wheel and a suffix label after it, so each column
        // reads prefix, wheel, suffix, in first, second, third order.
        if (!TextUtils.isEmpty(firstPrefixLabel)) {
            TextView labelView = createLabelView();
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            labelView.setLayoutParams(params);
            labelView.setText(firstPrefixLabel);
            layout.addView(labelView);
        }
        final WheelView firstWheelView = createWheelView();
        firstWheelView.setLayoutParams(
                new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f));
        layout.addView(firstWheelView);
        if (!TextUtils.isEmpty(firstSuffixLabel)) {
            TextView labelView = createLabelView();
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            labelView.setLayoutParams(params);
            labelView.setText(firstSuffixLabel);
            layout.addView(labelView);
        }

        if (!TextUtils.isEmpty(secondPrefixLabel)) {
            TextView labelView = createLabelView();
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            labelView.setLayoutParams(params);
            labelView.setText(secondPrefixLabel);
            layout.addView(labelView);
        }
        final WheelView secondWheelView = createWheelView();
        secondWheelView.setLayoutParams(
                new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f));
        layout.addView(secondWheelView);
        if (!TextUtils.isEmpty(secondSuffixLabel)) {
            TextView labelView = createLabelView();
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            labelView.setLayoutParams(params);
            labelView.setText(secondSuffixLabel);
            layout.addView(labelView);
        }

        if (!TextUtils.isEmpty(threePrefixLabel)) {
            TextView labelView = createLabelView();
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            labelView.setLayoutParams(params);
            labelView.setText(threePrefixLabel);
            layout.addView(labelView);
        }
        final WheelView threeWheelView = createWheelView();
        threeWheelView.setLayoutParams(
                new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f));
        layout.addView(threeWheelView);
        if (!TextUtils.isEmpty(threeSuffixLabel)) {
            TextView labelView = createLabelView();
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            labelView.setLayoutParams(params);
            labelView.setText(threeSuffixLabel);
            layout.addView(labelView);
        }


        // Wheels open at the stored indices. The callback updates the index before notifying, so
        // the getters and onSubmit see the new choice even when no OnWheelListener is set.
        firstWheelView.setItems(firstData, selectedFirstIndex);
        firstWheelView.setOnItemSelectListener(new WheelView.OnItemSelectListener() {
            @Override
            public void onSelected(int index) {
                selectedFirstIndex = index;
                if (onWheelListener != null) {
                    onWheelListener.onFirstWheeled(selectedFirstIndex, firstData.get(selectedFirstIndex));
                }
            }
        });
        // Same wiring as the first wheel, for the second list and index.
        secondWheelView.setItems(secondData, selectedSecondIndex);
        secondWheelView.setOnItemSelectListener(new WheelView.OnItemSelectListener() {
            @Override
            public void onSelected(int index) {
                selectedSecondIndex = index;
                if (onWheelListener != null) {
                    onWheelListener.onSecondWheeled(selectedSecondIndex, secondData.get(selectedSecondIndex));
                }
            }
        });

        // Same wiring again, for the third list and index.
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

    /**
     * Reports indices only; callers get the strings through the getSelected item methods. Without
     * a listener, submitting does nothing here.
     */
    @Override
    public void onSubmit() {
        if (onPickListener != null) {
            onPickListener.onPicked(selectedFirstIndex, selectedSecondIndex, selectedThreeIndex);
        }
    }

    public void setOnWheelListener(OnWheelListener onWheelListener) {
        this.onWheelListener = onWheelListener;
    }

    public void setOnPickListener(OnPickListener onPickListener) {
        this.onPickListener = onPickListener;
    }

    /**
     * Receives each wheel change for a column as the new index and its item, before any submit.
     */
    public interface OnWheelListener {

        public void onFirstWheeled(int index, String item);

        public void onSecondWheeled(int index, String item);

        public void onThreeWheeled(int index, String item);
    }

    /**
     * Only indices are delivered; items come from the getters or from the caller's own lists.
     */
    public interface OnPickListener {
        /**
         * Called when the picker is submitted.
         *
         * @param firstIndex
         * @param secondIndex
         * @param threeIndex
         */
        public void onPicked(int firstIndex, int secondIndex, int threeIndex);
    }
}
