// Stand-in for AndroidPicker's DoublePicker: two independent wheels of strings, each with optional
// prefix/suffix labels. Moving a wheel reports (index, item) to the OnWheelListener; submitting
// reports both selected indexes to the OnPickListener.
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

import cn.qqtheme.framework.widget.WheelView;

import java.util.List;

public class DoublePicker extends WheelPicker {

    public interface OnWheelListener {
        void onFirstWheeled(int index, String item);

        void onSecondWheeled(int index, String item);
    }

    public interface OnPickListener {
        void onPicked(int selectedFirstIndex, int selectedSecondIndex);
    }

    private final List<String> firstData;
    private final List<String> secondData;
    private int selectedFirstIndex = 0;
    private int selectedSecondIndex = 0;
    private CharSequence firstPrefixLabel, firstSuffixLabel, secondPrefixLabel, secondSuffixLabel;
    private OnWheelListener onWheelListener;
    private OnPickListener onPickListener;

    public DoublePicker(Activity activity, List<String> firstData, List<String> secondData) {
        super(activity);
        this.firstData = firstData;
        this.secondData = secondData;
    }

    /** Indexes outside their list are ignored. */
    public void setSelectedIndex(int firstIndex, int secondIndex) {
        if (firstIndex >= 0 && firstIndex < firstData.size()) selectedFirstIndex = firstIndex;
        if (secondIndex >= 0 && secondIndex < secondData.size()) selectedSecondIndex = secondIndex;
    }

    public void setFirstLabel(CharSequence prefix, CharSequence suffix) {
        firstPrefixLabel = prefix;
        firstSuffixLabel = suffix;
    }

    public void setSecondLabel(CharSequence prefix, CharSequence suffix) {
        secondPrefixLabel = prefix;
        secondSuffixLabel = suffix;
    }

    public void setOnWheelListener(OnWheelListener listener) {
        onWheelListener = listener;
    }

    public void setOnPickListener(OnPickListener listener) {
        onPickListener = listener;
    }

    @Override
    protected View makeCenterView() {
        LinearLayout layout = newRow();
        WheelView firstWheel = addWheel(layout, firstPrefixLabel, firstSuffixLabel);
        WheelView secondWheel = addWheel(layout, secondPrefixLabel, secondSuffixLabel);
        firstWheel.setItems(firstData, selectedFirstIndex);
        firstWheel.setOnItemSelectListener(new WheelView.OnItemSelectListener() {
            @Override
            public void onSelected(int index) {
                selectedFirstIndex = index;
                if (onWheelListener != null) onWheelListener.onFirstWheeled(index, firstData.get(index));
            }
        });
        secondWheel.setItems(secondData, selectedSecondIndex);
        secondWheel.setOnItemSelectListener(new WheelView.OnItemSelectListener() {
            @Override
            public void onSelected(int index) {
                selectedSecondIndex = index;
                if (onWheelListener != null) onWheelListener.onSecondWheeled(index, secondData.get(index));
            }
        });
        return layout;
    }

    @Override
    protected void onSubmit() {
        if (onPickListener != null) onPickListener.onPicked(selectedFirstIndex, selectedSecondIndex);
    }
}
