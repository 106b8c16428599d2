/*
 * Hosts the alarm-phone screens in one container: the list fragment at start, then the add/edit
 * fragment on request. Both fragments reach this activity by casting getActivity() and share its
 * alarmPhoneList and editData, so that state outlives either fragment.
 */
package com.tellaza.cn.mine.mvp.view;

import android.os.Bundle;

import com.tellaza.cn.R;
import com.tellaza.cn.base.BaseActivity;
import com.tellaza.cn.mine.bean.response.AlarmPhoneResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * 设置报警电话
 */

public class AlarmActivity extends BaseActivity {

    /**
     * One list instance is handed to the list adapter, so callers change its contents in place
     * rather than replacing it.
     */
    private List<AlarmPhoneResponse> alarmPhoneList = new ArrayList<>();
    private AlarmPhoneResponse editData = new AlarmPhoneResponse();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_person_info);
        putAlarmFragment();
    }

    // 放入报警电话列表的布局
    private void putAlarmFragment() {
        putFragment(R.id.fl_person_container, AlarmFragment.newInstance());
    }

    // 放入修改或添加报警电话的布局
    public void putAddAlarmFragment(boolean isEditShow,Integer position) {
        putFragment(R.id.fl_person_container, AddAlarmFragment.newInstance(isEditShow,position));
    }

    public List<AlarmPhoneResponse> getAlarmPhoneList() {
        return alarmPhoneList;
    }

    public AlarmPhoneResponse getEditData() {
        return editData;
    }

    public void setEditData(AlarmPhoneResponse editData) {
        this.editData = editData;
    }
}
