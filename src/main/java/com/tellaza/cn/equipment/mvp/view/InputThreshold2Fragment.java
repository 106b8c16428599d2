/*
 * Edits one numeric threshold of a task clone kept by the hosting AddTaskActivity: either the
 * timing clone's value, or the smart clone's max or min, chosen by number_type. init shows the
 * title argument, limits input to 7 characters and seeds the field from the clone through
 * getNumber. On OK the text is parsed, checked and written back as a Float, or as null when the
 * field is empty, and then the back stack is popped. Timing values go through verify, whose range
 * depends on the exact title string, while smart values are only checked to be numbers. Any
 * rejection shows a toast and keeps the screen open.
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
import com.tellaza.cn.pond.mvp.view.AddTaskActivity;
import com.tellaza.cn.util.ButtonClickUtils;
import com.tellaza.cn.util.KeyboardUtils;
import com.tellaza.cn.util.StringUtils;
import com.tellaza.cn.util.ToastUtils;

public class InputThreshold2Fragment extends BaseFragment {

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.tv_toolbar_title)
    TextView title;
    @BindView(R.id.action_ok)
    TextView rightOk;
    @BindView(R.id.et_input_breed_size)
    EditText mInputEt;

    public static InputThreshold2Fragment newInstance(String title_name, String type, String numberType) {
        InputThreshold2Fragment inputPondSizeFragment = new InputThreshold2Fragment();
        Bundle bundle = new Bundle();
        bundle.putString("title_name", title_name);
        bundle.putString("task_type", type);
        // number_type is stored only when it is given. For timing tasks getNumberType therefore
        // returns null, and the smart max/min branches never match.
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
            // Empty text stores null, which clears the threshold, and skips all validation.
            if (TextUtils.isEmpty(value)) {
                if ("timking_task".equals(getTaskType())) {
                    ((AddTaskActivity) getActivity()).getCloneTimingTask().setValue(null);
                } else if ("smart_task".equals(getTaskType())) {
                    if ("max_number".equals(getNumberType())) {
                        ((AddTaskActivity) getActivity()).getCloneSmartTask().setMax(null);
                    } else if ("min_number".equals(getNumberType())) {
                        ((AddTaskActivity) getActivity()).getCloneSmartTask().setMin(null);
                    }
                }
            } else {
                if ("timking_task".equals(getTaskType())) {
                    // verify parses the text on its own. A false result returns before the pop so
                    // the user can correct the entry.
                    if (!verify(value)) return;
                    ((AddTaskActivity) getActivity()).getCloneTimingTask().setValue(Float.valueOf(value));
                } else if ("smart_task".equals(getTaskType())) {
                    // Text like "." or "-" is not a number, so nothing is saved and the screen
                    // stays open.
                    try {
                        // A number_type other than max_number or min_number parses nothing here.
                        // In that case invalid text closes the screen without any toast.
                        if ("max_number".equals(getNumberType())) {
                            ((AddTaskActivity) getActivity()).getCloneSmartTask().setMax(Float.valueOf(value));
                        } else if ("min_number".equals(getNumberType())) {
                            ((AddTaskActivity) getActivity()).getCloneSmartTask().setMin(Float.valueOf(value));
                        }
                    } catch (NumberFormatException e) {
                        ToastUtils.show("请输入有效数字");
                        return;
                    }
                }
            }


            // popBackStack would throw IllegalStateException after the state has been saved. The
            // pop is skipped then, and the screen stays open even though the value was already
            // written.
            if (getFragmentManager() != null && !isStateSaved()) {
                getFragmentManager().popBackStack();
            }

        }
    }

    /**
     * Returns true only for a parsable number inside the range tied to the exact title argument. A
     * title that matches none of the branches accepts any parsable number. For example, with the
     * temperature title, 200 passes and 200.5 fails.
     */
    private boolean verify(String value) {

        // Input that is not a number is rejected.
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
            // 小数点后超过两位时提示错误
            String _str = String.valueOf(number);
            String[] _arr = _str.contains(".") ? _str.split("\\.") : null;

            if (_arr != null && _arr.length > 1 && _arr[1].length() > 2) {
                ToastUtils.show("溶解氧值最多允许两位小数");
                return false;
            }

            // The bounds are inclusive, so 0 and 21 both pass. The decimal check runs first, so
            // 21.555 gets the decimal message rather than the range message.
            if (number < 0.0 ||number > 21) {
                ToastUtils.show("溶解氧值范围:0-21");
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
        // The seeded text also passes through the 7-character filter that was just installed.
        mInputEt.setText(getNumber());
        KeyboardUtils.showKeyboard(getContext(), mInputEt);
    }

    /**
     * Returns the title text before its first '('. For example, 温度值(℃) yields 温度值, and PH值 comes
     * back unchanged.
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
     * Returns the current threshold as text. It returns an empty string when the type is unknown,
     * the clone is null or the value is null. For example, 25.0f becomes "25.0" before
     * StringUtils.trimTail0 is applied.
     */
    private String getNumber() {
        String number = "";

        if ("timking_task".equals(getTaskType())) {
            TimingControlEvent timerEvent = ((AddTaskActivity) getActivity()).getCloneTimingTask();
            if (timerEvent != null) {
                Float value = timerEvent.getValue();
                if (value != null) {
                    number = StringUtils.trimTail0(String.valueOf(value));
                }
            }
        } else if ("smart_task".equals(getTaskType())) {
            SmartControlEvent smartControlEvent = ((AddTaskActivity) getActivity()).getCloneSmartTask();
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
     * These three getters read arguments set in newInstance. They fail with NullPointerException
     * if the fragment was created without arguments.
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
