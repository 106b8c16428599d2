/*
 * Edits the note of a task being built in AddTaskActivity. The task_type argument picks the clone:
 * the timing task for "timking_task" and the smart task for "smart_task". init fills the text
 * field with that task's current note, and the OK action writes the text back (empty becomes null)
 * and pops this fragment. For any other type the field starts empty and OK only closes the page.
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

public class InputInstruction2Fragment extends BaseFragment {
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.tv_toolbar_title)
    TextView title;
    @BindView(R.id.action_ok)
    TextView rightOk;
    @BindView(R.id.et_input_name)
    EditText mInputEt;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_input_name;
    }

    /**
     * The task type is stored in the arguments bundle, so it survives re-creation of the fragment.
     */
    public static InputInstruction2Fragment newInstance(String taskType) {
        InputInstruction2Fragment addInstructionFragment = new InputInstruction2Fragment();
        Bundle bundle = new Bundle();
        bundle.putString("task_type", taskType);
        addInstructionFragment.setArguments(bundle);
        return addInstructionFragment;
    }

    @Override
    protected void init() {
        initToolBar(mToolbar, false, "");
        title.setText(getString(R.string.instruction_text));
        rightOk.setVisibility(View.VISIBLE);
        // Notes are limited to 30 characters as the user types.
        mInputEt.setFilters(new InputFilter[]{
                new InputFilter.LengthFilter(30)
        });

        // getInstruction returns an empty string when the task or its note is missing.
        mInputEt.setText(getInstruction());
        KeyboardUtils.showKeyboard(getContext(), mInputEt);
    }

    @OnClick({R.id.action_ok})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (ButtonClickUtils.isFastDoubleClick(id)) {
            return;
        }
        switch (id) {
            case R.id.action_ok:
                KeyboardUtils.hideKeyboard(getActivity(), mInputEt);
                String name = mInputEt.getText().toString();
                // Empty input clears the note to null instead of storing an empty string.
                if (TextUtils.isEmpty(name)) {
                    if ("timking_task".equals(getTaskType())) {
                        ((AddTaskActivity) getActivity()).getCloneTimingTask().setNote(null);
                    } else if ("smart_task".equals(getTaskType())) {
                        ((AddTaskActivity) getActivity()).getCloneSmartTask().setNote(null);
                    }
                } else {
                    if ("timking_task".equals(getTaskType())) {
                        ((AddTaskActivity) getActivity()).getCloneTimingTask().setNote(name);
                    } else if ("smart_task".equals(getTaskType())) {
                        ((AddTaskActivity) getActivity()).getCloneSmartTask().setNote(name);
                    }
                }
                // getFragmentManager is null once the fragment is detached, so popping is skipped
                // then.
                if (getFragmentManager() != null) {
                    getFragmentManager().popBackStack();
                }
                break;
        }

    }

    /**
     * Reads the note from the same clone task that onViewClicked writes to, so reopening the page
     * shows the last saved text.
     */
    private String getInstruction() {
        String instruction = "";
        if ("timking_task".equals(getTaskType())) {
            TimingControlEvent event = ((AddTaskActivity) getActivity()).getCloneTimingTask();
            if (event != null && !TextUtils.isEmpty(event.getNote())) {
                instruction = event.getNote();
            }
        } else if ("smart_task".equals(getTaskType())) {
            SmartControlEvent event = ((AddTaskActivity) getActivity()).getCloneSmartTask();
            if (event != null && !TextUtils.isEmpty(event.getNote())) {
                instruction = event.getNote();
            }
        }
        return instruction;
    }

    private String getTaskType() {
        // Depends on the arguments set in newInstance; the value is read again on each call rather
        // than cached.
        return getArguments().getString("task_type");
    }


}
