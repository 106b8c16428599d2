/*
 * Lets the user pick a fish category and one of its species on two linked wheels, and reports the
 * pair on OK. The constructor turns the given names into starting indices, and onCreateDialog
 * builds the dialog and puts the inner picker's view into it. The picker's wheel listeners and the
 * OK handler share selectedProvince and selectedCity: the wheels write them as they turn, and
 * onViewClicked reads them. The listener has to be set before OK is tapped, or the choice is
 * dropped.
 */
package com.tellaza.cn.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.qqtheme.framework.entity.City;
import cn.qqtheme.framework.entity.Province;
import cn.qqtheme.framework.picker.WheelPicker;
import cn.qqtheme.framework.widget.WheelView;

import com.tellaza.cn.R;
import com.tellaza.cn.base.BaseDialogFragment;
import com.tellaza.cn.util.DensityUtil;

import java.util.List;

/**
 * 品种选择: two linked wheels, the fish categories (as Province) and the species of the chosen
 * category (as City). OK reports both.
 */
public class FishTypeSelecteDialog extends BaseDialogFragment {
    @BindView(R.id.dialog_title)
    TextView dialogTitle;
    @BindView(R.id.picker_content)
    LinearLayout pickerLayout;

    /**
     * The categories. This is null only when the system re-created the dialog, and then onCreate
     * closes it.
     */
    private List<Province> fishList;
    /**
     * The index into fishList of the chosen category. It stays 0 unless the constructor finds a
     * match.
     */
    private int selectedProvince;
    /**
     * The index into the chosen category's species. When the category changes, the category wheel
     * resets it to 0, so it always points into the current list or is 0 for an empty one.
     */
    private int selectedCity;
    private OnSelectTimeClickListener mSelecteListener;

    /**
     * Used by the system to re-create the dialog when the screen is restored; its list and
     * listener are gone then, so onCreate closes it unshown.
     */
    public FishTypeSelecteDialog() {
    }

    /**
     * The callers open the dialog only with a non-empty list. The category and species named by
     * provinceName and cityName start chosen; null or unknown names start on the first entries.
     */
    public FishTypeSelecteDialog(List<Province> fishList, String provinceName, String cityName) {
        this.fishList = fishList;
        // There is no break, so with repeated category names the last match wins. For example,
        // provinceName matching index 2 and cityName matching species 1 there gives 2 and 1. A
        // matching category with no matching species leaves selectedCity at 0.
        for (int i = 0; i < fishList.size(); i++) {
            if (TextUtils.equals(fishList.get(i).getAreaName(), provinceName)) {
                selectedProvince = i;
                List<City> cities = getCities(i);
                for (int j = 0; j < cities.size(); j++) {
                    if (TextUtils.equals(cities.get(j).getAreaName(), cityName)) {
                        selectedCity = j;
                    }
                }
            }
        }
    }

    /**
     * May return an empty list, which is why OK checks the size before reading.
     */
    private List<City> getCities(int provinceIndex) {
        return fishList.get(provinceIndex).getCities();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        closeIfRestoredWithout(fishList);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), R.style.CustomDialog);
        dialog.setContentView(R.layout.picker_dialog_layout);
        dialog.setCanceledOnTouchOutside(true);
        // Binding has to happen before the title and picker container are used below.
        ButterKnife.bind(this, dialog);
        dialogTitle.setText(R.string.select_fish_type);
        // The picker is styled here, before its content view is taken for the dialog.
        FishPicker picker = new FishPicker(getActivity());
        picker.setUseWeight(true);
        picker.setDividerVisible(false);
        picker.setCycleDisable(true);
        // getDimension gives pixels, which are converted to dp for the picker's text size.
        picker.setTextSize(DensityUtil.dimension2dp(getResources().getDimension(R.dimen.dimem_16dp)));
        picker.setLineSpaceMultiplier(4);
        picker.setTextColor(getResources().getColor(R.color.text_color_16), getResources().getColor(R.color.text_color_3));
        picker.setOffset(2);
        pickerLayout.addView(picker.getContentView());
        return dialog;
    }

    @OnClick({R.id.cancel_dialog, R.id.ok_dialog})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cancel_dialog:
                // Cancel only closes the dialog; the listener is not told.
                dismiss();
                break;
            case R.id.ok_dialog:
                // A category may have no species; then there is nothing to report.
                if (mSelecteListener != null && selectedCity < getCities(selectedProvince).size()) {
                    // selectedCity was checked against this same list just above, so get cannot go
                    // out of range.
                    mSelecteListener.selectedTime(fishList.get(selectedProvince), getCities(selectedProvince).get(selectedCity));
                }
                dismiss();
                break;
        }
    }

    /**
     * Set by the caller after construction; it is not kept when the system re-creates the dialog.
     */
    public void setSelecteListener(OnSelectTimeClickListener listener) {
        this.mSelecteListener = listener;
    }

    public interface OnSelectTimeClickListener {
        void selectedTime(Province province, City city);
    }

    /**
     * The two wheels: turning the category wheel fills the species wheel with that category's
     * species and chooses the first one.
     */
    private class FishPicker extends WheelPicker {

        FishPicker(Activity activity) {
            super(activity);
        }

        @Override
        protected View makeCenterView() {
            // Both wheels get width 0 and weight 1, so they split the row equally.
            LinearLayout layout = new LinearLayout(activity);
            layout.setOrientation(LinearLayout.HORIZONTAL);
            layout.setGravity(Gravity.CENTER);
            final WheelView provinceWheel = createWheelView();
            provinceWheel.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f));
            layout.addView(provinceWheel);
            final WheelView cityWheel = createWheelView();
            cityWheel.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f));
            layout.addView(cityWheel);

            // The wheels start on the indices the constructor resolved.
            provinceWheel.setItems(fishList, selectedProvince);
            cityWheel.setItems(getCities(selectedProvince), selectedCity);
            provinceWheel.setOnItemSelectListener(new WheelView.OnItemSelectListener() {
                @Override
                public void onSelected(int index) {
                    // Species are reset to the first entry so the old index cannot point past a
                    // shorter list. For example, species 4 of a five-species category would be out
                    // of range in a two-species one.
                    selectedProvince = index;
                    selectedCity = 0;
                    cityWheel.setItems(getCities(index), 0);
                }
            });
            cityWheel.setOnItemSelectListener(new WheelView.OnItemSelectListener() {
                @Override
                public void onSelected(int index) {
                    // Only the index is kept; OK reads the entry from the list.
                    selectedCity = index;
                }
            });
            return layout;
        }
    }
}
