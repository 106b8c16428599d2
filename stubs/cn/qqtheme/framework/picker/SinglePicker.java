// Stand-in for AndroidPicker's SinglePicker: one wheel showing the items' toString(); moving it
// reports (index, item) to the OnWheelListener.
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

import cn.qqtheme.framework.widget.WheelView;

import java.util.List;

public class SinglePicker<T> extends WheelPicker {

    public interface OnWheelListener<T> {
        void onWheeled(int index, T item);
    }

    private final List<T> items;
    private int selectedIndex = 0;
    private OnWheelListener<T> onWheelListener;

    public SinglePicker(Activity activity, List<T> items) {
        super(activity);
        this.items = items;
    }

    /** An index outside the list is ignored. */
    public void setSelectedIndex(int index) {
        if (index >= 0 && index < items.size()) selectedIndex = index;
    }

    /**
     * Submitting reports nothing here, while the library's SinglePicker can also report the picked
     * item on submit.
     */
    public void setOnWheelListener(OnWheelListener<T> listener) {
        onWheelListener = listener;
    }

    @Override
    protected View makeCenterView() {
        LinearLayout layout = newRow();
        WheelView wheelView = addWheel(layout, null, null);
        wheelView.setItems(items, selectedIndex);
        wheelView.setOnItemSelectListener(new WheelView.OnItemSelectListener() {
            @Override
            public void onSelected(int index) {
                selectedIndex = index;
                if (onWheelListener != null) onWheelListener.onWheeled(index, items.get(index));
            }
        });
        return layout;
    }
}
