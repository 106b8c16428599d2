/*
 * Lets the user edit the free-text note of a task clone kept by the hosting EquipDetailActivity,
 * picking the timing or smart clone from the task_type argument. newInstance stores that type.
 * init seeds the field from the clone's current note through getInstruction. The OK click writes
 * the text back and then pops the back stack. The host must be an EquipDetailActivity that holds
 * the matching clone by the time OK is pressed, because the write path casts and dereferences it
 * with no null check.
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

public class InputInstructionFragment extends BaseFragment {

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.tv_toolbar_title)
    TextView title;
    @BindView(R.id.action_ok)
    TextView rightOk;
    @BindView(R.id.et_input_name)
    EditText mInputEt;

    /**
     * The task type is the only argument. getTaskType reads it back from the Bundle on every use
     * instead of caching it in a field.
     */
    public static InputInstructionFragment newInstance(String type) {
        InputInstructionFragment inputInstructionFragment = new InputInstructionFragment();

        // 传递输入数据到Fragment中
        Bundle args = new Bundle();
        args.putString("task_type", type);
        inputInstructionFragment.setArguments(args);

        return inputInstructionFragment;
    }

    @OnClick({R.id.action_ok})
    public void onViewClicked(View view) {
        // When a rapid repeat tap is reported for this view id, the click ends here, before the
        // keyboard is hidden or anything is written.
        if (ButtonClickUtils.isFastDoubleClick(view.getId())) {
            return; // 点击频繁不做任何事
        }
        int id = view.getId();
        if (id == R.id.action_ok) {
            KeyboardUtils.hideKeyboard(getActivity(), mInputEt);

            String value = mInputEt.getText().toString();
            // Empty text clears the note to null rather than storing an empty string.
            if (TextUtils.isEmpty(value)) {
                if ("timking_task".equals(getTaskType())) {
                    ((EquipDetailActivity) getActivity()).getCloneTimingTask().setNote(null);
                } else if ("smart_task".equals(getTaskType())) {
                    ((EquipDetailActivity) getActivity()).getCloneSmartTask().setNote(null);
                }
            } else {
                // A task_type other than timking_task or smart_task writes nothing here, but the
                // screen still closes below.
                if ("timking_task".equals(getTaskType())) {
                    ((EquipDetailActivity) getActivity()).getCloneTimingTask().setNote(value);
                } else if ("smart_task".equals(getTaskType())) {
                    ((EquipDetailActivity) getActivity()).getCloneSmartTask().setNote(value);
                }
            }


            if (getFragmentManager() != null) {
                getFragmentManager().popBackStack();
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_input_name;
    }

    @Override
    protected void init() {
        initToolBar(mToolbar, false, "");
        title.setText(getString(R.string.instruction_text));
        rightOk.setVisibility(View.VISIBLE);
        // The filter is installed before setText, so the seeded note also passes through the
        // 30-character limit. A stored 40-character note is shown cut to 30 and would be saved
        // that way on OK.
        mInputEt.setFilters(new InputFilter[]{new InputFilter.LengthFilter(30)});
        mInputEt.setText(getInstruction());
        KeyboardUtils.showKeyboard(getContext(), mInputEt);
    }

    /**
     * Falls back to an empty string when the type is unknown, the clone is null or its note is
     * empty, so setText always receives a non-null string.
     */
    private String getInstruction() {
        String instruction = "";
        if ("timking_task".equals(getTaskType())) {
            TimingControlEvent timingControlEvent = ((EquipDetailActivity) getActivity()).getCloneTimingTask();
            if (timingControlEvent != null && !TextUtils.isEmpty(timingControlEvent.getNote())) {
                instruction = timingControlEvent.getNote();
            }
        } else if ("smart_task".equals(getTaskType())) {
            SmartControlEvent smartControlEvent = ((EquipDetailActivity) getActivity()).getCloneSmartTask();
            if (smartControlEvent != null && !TextUtils.isEmpty(smartControlEvent.getNote())) {
                instruction = smartControlEvent.getNote();
            }
        }
        return instruction;
    }

    /**
     * Arguments come from newInstance. A fragment created without them makes getArguments() return
     * null, and this call then throws NullPointerException.
     */
    private String getTaskType() {
        return getArguments().getString("task_type");
    }
}
