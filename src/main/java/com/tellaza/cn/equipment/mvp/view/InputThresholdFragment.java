/*
 * Edits one numeric threshold of a task clone kept by the hosting EquipDetailActivity: either the
 * timing clone's value, or the smart clone's max or min, chosen by number_type. The title argument
 * labels the screen and, for timing tasks, selects the range that verify enforces. init seeds the
 * 7-character field through getNumber. OK writes a Float back, or null when the field is empty,
 * and then pops the back stack. Smart values skip verify and are parsed once, before max or min is
 * chosen, so invalid text is caught whatever number_type holds.
 */
package com.tellaza.cn.equipment.mvp.view;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.tellaza.cn.R;
import com.tellaza.cn.base.BaseFragment;
import com.tellaza.cn.equipment.bean.event.SmartControlEvent;
import com.tellaza.cn.equipment.bean.event.TimingControlEvent;
import com.tellaza.cn.util.ButtonClickUtils;
import com.tellaza.cn.util.KeyboardUtils;
import com.tellaza.cn.util.StringUtils;
import com.tellaza.cn.util.ToastUtils;

public class InputThresholdFragment extends BaseFragment {

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.tv_toolbar_title)
    TextView title;
    @BindView(R.id.action_ok)
    TextView rightOk;
    @BindView(R.id.et_input_breed_size)
    EditText mInputEt;

    public static InputThresholdFragment newInstance(String title_name, String type, String numberType) {
        InputThresholdFragment inputPondSizeFragment = new InputThresholdFragment();
        Bundle bundle = new Bundle();
        bundle.putString("title_name", title_name);
        bundle.putString("task_type", type);
        // number_type is put only when it is non-null, so timing tasks read it back as null.
        if (numberType != null) {
            bundle.putString("number_type", numberType);
        }
        inputPondSizeFragment.setArguments(bundle);
        return inputPondSizeFragment;
    }

    @OnClick({R.id.action_ok})
    public void onViewClicked(View view) {
        if (ButtonClickUtils.isFastDoubleClick(view.getId())) {
            return; // 点击频繁不做任何事
        }
        int id = view.getId();
        if (id == R.id.action_ok) {
            KeyboardUtils.hideKeyboard(getActivity(), mInputEt);
            String value = mInputEt.getText().toString();
            // Empty text stores null and skips every check.
            if (TextUtils.isEmpty(value)) {
                if ("timking_task".equals(getTaskType())) {
                    ((EquipDetailActivity) getActivity()).getCloneTimingTask().setValue(null);
                } else if ("smart_task".equals(getTaskType())) {
                    if ("max_number".equals(getNumberType())) {
                        ((EquipDetailActivity) getActivity()).getCloneSmartTask().setMax(null);
                    } else if ("min_number".equals(getNumberType())) {
                        ((EquipDetailActivity) getActivity()).getCloneSmartTask().setMin(null);
                    }
                }
            } else {
                if ("timking_task".equals(getTaskType())) {
                    // A failed verify returns before the pop, leaving the screen open with the
                    // typed text.
                    if (!verify(value)) return;
                    ((EquipDetailActivity) getActivity()).getCloneTimingTask().setValue(Float.valueOf(value));
                } else if ("smart_task".equals(getTaskType())) {
                    // Text like "." is not a number, so it is rejected since smart values skip verify.
                    Float smartNumber;
                    try {
                        smartNumber = Float.valueOf(value);
                    } catch (NumberFormatException e) {
                        ToastUtils.show("请输入有效数字");
                        return;
                    }
                    // Because parsing happens before the max/min choice, invalid text is rejected
                    // even when number_type matches neither branch. A valid number then writes
                    // nothing but still closes the screen.
                    if ("max_number".equals(getNumberType())) {
                        ((EquipDetailActivity) getActivity()).getCloneSmartTask().setMax(smartNumber);
                    } else if ("min_number".equals(getNumberType())) {
                        ((EquipDetailActivity) getActivity()).getCloneSmartTask().setMin(smartNumber);
                    }
                }
            }


            // popBackStack throws IllegalStateException once the state is saved, so the pop is
            // skipped then, even though the value has already been written.
            if (getFragmentManager() != null && !isStateSaved()) {
                getFragmentManager().popBackStack();
            }

        }
    }

    /**
     * Returns true only for a parsable number within the range tied to the exact title argument.
     * Unmatched titles accept any parsable number. For example, with the PH title, 14 passes and
     * 14.1 fails.
     */
    private boolean verify(String value) {

        float number;
        try {
            number = Float.parseFloat(value);
        } catch (NumberFormatException e) {
            ToastUtils.show("请输入有效数字");
            return false;
        }
        if (TextUtils.equals(getTitleName(), "温度值(℃)")) {
            if (number < 0.0 ||number > 200) {
                ToastUtils.show("温度值范围:0-200");
                return false;
            }
        } else if (TextUtils.equals(getTitleName(), "溶解氧值(mg/L)")) {
            // Here the dissolved-oxygen range is 0 to 100 inclusive, with no limit on decimal
            // places.
            if (number < 0.0 ||number > 100) {
                ToastUtils.show("溶解氧值范围:0-100");
                return false;
            }
        } else if (TextUtils.equals(getTitleName(), "PH值")) {
            if (number < 0.0 ||number > 14) {
                ToastUtils.show("PH值范围:0-14");
                return false;
            }
        } else if (TextUtils.equals(getTitleName(), "叶绿素A值(ug/L)")) {
            if (number < 0.0 ||number > 2000) {
                ToastUtils.show("叶绿素A值范围:0-2000");
                return false;
            }
        }
        return true;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_input_pond_size;
    }

    @Override
    protected void init() {
        initToolBar(mToolbar, false, "");
        title.setText(getTitleName());
        rightOk.setVisibility(View.VISIBLE);
        // Seven characters fit a value such as 2000.00 exactly.
        mInputEt.setFilters(new InputFilter[]{new InputFilter.LengthFilter(7)});
        // The seeded text passes through the length filter that was just installed.
        mInputEt.setText(getNumber());
        KeyboardUtils.showKeyboard(getContext(), mInputEt);
    }

    /**
     * Returns the title text up to its first '('. For example, 温度值(℃) gives 温度值, and a title
     * without '(' is returned whole.
     */
    private String getHandleTitle() {
        String title_name = title.getText().toString();

        if (title_name.contains("(")) {
            int index = title_name.indexOf("(");
            return title_name.substring(0, index);
        }
        return title_name;
    }

    /**
     * Empty string when the type is unknown, the clone is null or the value is null. Otherwise,
     * for example, 36.5f becomes "36.5" and is passed through StringUtils.trimTail0.
     */
    private String getNumber() {
        String number = "";

        if ("timking_task".equals(getTaskType())) {
            TimingControlEvent timerEvent = ((EquipDetailActivity) getActivity()).getCloneTimingTask();
            if (timerEvent != null) {
                Float value = timerEvent.getValue();
                if (value != null) {
                    number = StringUtils.trimTail0(String.valueOf(value));
                }
            }
        } else if ("smart_task".equals(getTaskType())) {
            SmartControlEvent smartControlEvent = ((EquipDetailActivity) getActivity()).getCloneSmartTask();
            if ("max_number".equals(getNumberType())) {
                if (smartControlEvent != null) {
                    Float value = smartControlEvent.getMax();
                    if (value != null) {
                        number = StringUtils.trimTail0(String.valueOf(value));
                    }
                }
            } else if ("min_number".equals(getNumberType())) {
                if (smartControlEvent != null) {
                    Float value = smartControlEvent.getMin();
                    if (value != null) {
                        number = StringUtils.trimTail0(String.valueOf(value));
                    }
                }
            }

        }

        return number;
    }

    /**
     * The argument getters depend on newInstance having set the arguments. Without them
     * getArguments() is null and each getter throws.
     */
    private String getTitleName() {
        return getArguments().getString("title_name");
    }

    private String getTaskType() {
       return getArguments().getString("task_type");
    }

    private String getNumberType() {
        return getArguments().getString("number_type");
    }
}
