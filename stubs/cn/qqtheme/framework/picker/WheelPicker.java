// Stand-in for AndroidPicker's WheelPicker: a ConfirmPopup whose centre view is made of WheelViews.
// It keeps the wheel styling (text size in sp, focus/normal colours, dividers, row spacing,
// visible rows, cycling, equal-width wheels) and hands it to every wheel and label it creates.
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.qqtheme.framework.popup.ConfirmPopup;
import cn.qqtheme.framework.widget.WheelView;

public abstract class WheelPicker extends ConfirmPopup {

    protected int textSize = 16;
    protected int textColorNormal = 0xFF999999;
    protected int textColorFocus = 0xFF0288CE;
    protected boolean dividerVisible = true;
    protected float lineSpaceMultiplier = 2.5f;
    protected int offset = 3;
    protected boolean cycleDisable = true;
    protected boolean useWeight = false;

    public WheelPicker(Activity activity) {
        super(activity);
    }

    /** Text size in sp. */
    public void setTextSize(int textSize) {
        this.textSize = textSize;
    }

    public void setTextColor(int textColorFocus, int textColorNormal) {
        this.textColorFocus = textColorFocus;
        this.textColorNormal = textColorNormal;
    }

    public void setDividerVisible(boolean dividerVisible) {
        this.dividerVisible = dividerVisible;
    }

    public void setLineSpaceMultiplier(float multiplier) {
        lineSpaceMultiplier = multiplier;
    }

    /** Rows shown above and below the selected one. */
    public void setOffset(int offset) {
        this.offset = offset;
    }

    /** true: wheels stop at their first and last items; false: they wrap around. */
    public void setCycleDisable(boolean cycleDisable) {
        this.cycleDisable = cycleDisable;
    }

    /** true: the wheels share the width equally. */
    public void setUseWeight(boolean useWeight) {
        this.useWeight = useWeight;
    }

    protected WheelView createWheelView() {
        WheelView wheelView = new WheelView(activity);
        wheelView.setTextSize(textSize);
        wheelView.setTextColor(textColorFocus, textColorNormal);
        wheelView.setDividerVisible(dividerVisible);
        wheelView.setLineSpaceMultiplier(lineSpaceMultiplier);
        wheelView.setOffset(offset);
        wheelView.setCycleDisable(cycleDisable);
        return wheelView;
    }

    protected TextView createLabelView() {
        TextView labelView = new TextView(activity);
        labelView.setTextColor(textColorFocus);
        labelView.setTextSize(textSize);
        labelView.setGravity(Gravity.CENTER);
        return labelView;
    }

    /** Adds prefix label, a new wheel and suffix label (labels only when not empty) to layout. */
    WheelView addWheel(LinearLayout layout, CharSequence prefix, CharSequence suffix) {
        addLabel(layout, prefix);
        WheelView wheelView = createWheelView();
        wheelView.setLayoutParams(useWeight
                ? new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f)
                : new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        layout.addView(wheelView);
        addLabel(layout, suffix);
        return wheelView;
    }

    private void addLabel(LinearLayout layout, CharSequence text) {
        if (!TextUtils.isEmpty(text)) {
            TextView labelView = createLabelView();
            labelView.setText(text);
            layout.addView(labelView);
        }
    }

    LinearLayout newRow() {
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        layout.setGravity(Gravity.CENTER);
        return layout;
    }
}
