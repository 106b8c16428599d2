/*
 * Shows and edits a pond's alarm configuration: a selected alarm phone group plus an expandable
 * list of devices, each with on/off switches for child alarm types. init builds the adapter over
 * devicesList and loads the settings for the host activity's pond id. The load writes the server's
 * phone group into the host AlarmInfoActivity, which holds the phone data shared with the rest of
 * the activity, and then fills devicesList. Expand, collapse and switch taps change the
 * AlarmConfigEvent objects in place, and Save builds a request from them. The host must be an
 * AlarmInfoActivity, since the code casts getActivity() to it.
 */
package com.tellaza.cn.pond.mvp.view;

import android.content.Intent;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.tellaza.cn.R;
import com.tellaza.cn.base.BaseFragment;
import com.tellaza.cn.network.mvp.presenter.IHttpGetPresenter;
import com.tellaza.cn.network.mvp.presenter.IHttpPostPresenter;
import com.tellaza.cn.pond.adapter.AlarmSettingAdapter;
import com.tellaza.cn.pond.bean.event.AlarmConfigEvent;
import com.tellaza.cn.pond.bean.event.AlarmPhoneEvent;
import com.tellaza.cn.pond.bean.event.AlarmSettingEvent;
import com.tellaza.cn.pond.bean.request.AlarmSettingRequest;
import com.tellaza.cn.pond.bean.response.AlarmSettingResponse;
import com.tellaza.cn.pond.custom.AlarmPhoneGroupTextView;
import com.tellaza.cn.pond.mvp.presenter.EditPondAlarmConfigurePresenterImpl;
import com.tellaza.cn.pond.mvp.presenter.QueryPondAlarmConfigurePresenterImpl;
import com.tellaza.cn.util.ButtonClickUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AlarmSettingFragment extends BaseFragment {
	/**
	 * handleSaveData compares each child alarm's name against these three strings to decide which
	 * request flag it sets; a child whose name matches none of them is skipped.
	 */
	public static  String ENABLEOFFLINEALERT = "断线告警";
	public static  String ENABLEPROBEALERT = "水质告警";
	public static   String ENABLEEQUIPMENTALERT = "设备告警";
	@BindView(R.id.toolbar)
	Toolbar mToolbar;
	@BindView(R.id.tv_toolbar_title)
	TextView title;

	@BindView(R.id.action_ok)
	TextView rightOk;
	//告警电话组
	@BindView(R.id.name)
	AlarmPhoneGroupTextView groupName;
	@BindView(R.id.device_listview)
	ExpandableListView mExpandableListView;

	public static  AlarmSettingFragment newInstance() {
		return new AlarmSettingFragment();
	}
	/**
	 * queryPondAlarmConfigure fills this list in place and handleSaveData reads it back; init
	 * hands this same object to the adapter, and the field is never reassigned.
	 */
	private List<AlarmConfigEvent> devicesList = new ArrayList<>();
	private AlarmSettingAdapter mAdapter;

	@Override
	protected int getLayoutId() {
		return R.layout.fragment_alarm_setting;
	}

	@Override
	protected void init() {
		initToolBar(mToolbar, false, "");
		title.setText(getString(R.string.phone_alarm_setting));
		rightOk.setText("保存");
		rightOk.setVisibility(View.VISIBLE);
 		mAdapter = new AlarmSettingAdapter(getContext(),mExpandableListView,devicesList);
		mAdapter.setClickListener(mClickListener);
		mExpandableListView.setAdapter(mAdapter);
		setExpandableListViewListener();
		// Loading runs last because its success callback calls mAdapter.notifyDataSetChanged, so
		// the adapter must already exist.
		queryPondAlarmConfigure();
	}
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Request code 9 is the one waterAlertClick uses for WaterAlertActivity. Only a result
		// code of 10 reloads the configuration; any other result leaves the list as it was.
		if(requestCode==9&&resultCode==10){
			queryPondAlarmConfigure();
		}
	}
	/**
	 *添加监听
	 */
	private void setExpandableListViewListener(){
		mExpandableListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
			@Override
			public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
				return false;
			}
		});
		// Returning false leaves the click unconsumed, so ExpandableListView still expands or
		// collapses the group itself, which then fires the collapse and expand listeners below.
		mExpandableListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
			@Override
			public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
				return false;
			}
		});
		//收起时关闭该组告警，展开时开启
		mExpandableListView.setOnGroupCollapseListener(new ExpandableListView.OnGroupCollapseListener() {
			@Override
			public void onGroupCollapse(int groupPosition) {
				((AlarmConfigEvent) mAdapter.getGroup(groupPosition)).setEnableAlert(false);
				// Redraws the row; the flag just set is what handleSaveData sends as the device's
				// enableAlert.
				mAdapter.notifyDataSetChanged();
			}
		});
		mExpandableListView.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
			@Override
			public void onGroupExpand(int groupPosition) {
				((AlarmConfigEvent) mAdapter.getGroup(groupPosition)).setEnableAlert(true);
				mAdapter.notifyDataSetChanged();
			}
		});
	}
	@OnClick({R.id.action_ok, R.id.name_layout})
	public void onViewClicked(View view) {
		// If ButtonClickUtils reports a fast repeat for this view id, the click is ignored.
		if (ButtonClickUtils.isFastDoubleClick(view.getId())) {
			return;
		}
		switch (view.getId()) {
			case R.id.name_layout:
				//切换告警电话组
				 ((AlarmInfoActivity)getActivity()).putSettingPhoneFragment(groupName.getAlertPhoneId());
				break;
			case R.id.action_ok://保存

				// Sends the current in-memory state; nothing is reloaded after the save.
				setPondAlarmConfigure();
				break;
		}
	}
	/***
	 * 展示分组名称
	 */
	private void showPhoneGroup(){
		// Reads whatever phone group the host activity holds at this moment, which the load
		// callback or another screen of the activity may have just written.
		AlarmPhoneEvent mAlarmPhoneBeans = ((AlarmInfoActivity) getActivity()).getPhoneData();
		groupName.setPhoneGroupName(mAlarmPhoneBeans.getAlertPhonesId(),mAlarmPhoneBeans.getName());
	}
	@Override
	public void onHiddenChanged(boolean hidden) {
		super.onHiddenChanged(hidden);
		// Each time the fragment is shown again, the label is redrawn from the host activity's
		// phone data, so a group chosen elsewhere in the activity shows up here.
		if(!hidden){
			showPhoneGroup();
		}
	}
	/**
	 * 获取告警配置数据
	 */
	private void queryPondAlarmConfigure() {
		// A new presenter replaces the field on every call, including reloads triggered from
		// onActivityResult.
		httpGetPresenter = new QueryPondAlarmConfigurePresenterImpl(new IHttpGetPresenter.IPondAlarmConfigurePCallback() {
			@Override
			public void onSuccess(AlarmSettingEvent data) {
				//回传告警电话组
				((AlarmInfoActivity) getActivity()).getPhoneData().setAlertPhonesId(data.getAlertPhoneId());
				((AlarmInfoActivity) getActivity()).getPhoneData().setName(data.getAlertPhoneName());
				// The server's group is copied into the host activity first, because
				// showPhoneGroup reads from there and not from data.
				showPhoneGroup();

				ArrayList<AlarmConfigEvent> alarmList = data.getAlarmList();
				// A null or empty list keeps the previous rows instead of clearing them.
				if (alarmList!=null&&!alarmList.isEmpty()){
				//设置列表数据
					devicesList.clear();
					devicesList.addAll(alarmList);
					mAdapter.notifyDataSetChanged();

				}
			}

			@Override
			public void onError(String msg) {
				showToast(msg);
			}

			@Override
			public void onTimeout(String msg) {
				showToast(msg);
			}
		});
		Map<String, String> map = new HashMap<>();
		// The pond id comes from the host activity and goes out as a string query parameter.
		map.put("pondId", String.valueOf(((AlarmInfoActivity) getActivity()).getPondId()));
		httpGetPresenter.requestData(getTag(), getContext(), map);
	}

	/**
	 * 设置告警配置数据
	 */
	private void setPondAlarmConfigure() {
		httpPostPresenter = new EditPondAlarmConfigurePresenterImpl(new IHttpPostPresenter.IEditPondAlarmConfigurePCallback() {
			@Override
			public void onSuccess(AlarmSettingResponse data) {
				// Only a toast; the list and the phone group stay as the user edited them.
				showToast("更新池塘告警配置成功");
			}

			@Override
			public void onError(String msg) {
				showToast(msg);
			}

			@Override
			public void onTimeout(String msg) {
				showToast(msg);
			}
		});
		//组装数据
		httpPostPresenter.requestData(getTag(), getContext(), handleSaveData());
	}
	/**
	 * 组装保存数据
	 */
	private AlarmSettingRequest handleSaveData() {
		// Pond id and phone group are read from the host activity, so a group picked but not yet
		// saved is included.
		AlarmSettingRequest mRequest = new AlarmSettingRequest();
		//组装数据
			mRequest.setPondId(((AlarmInfoActivity) getActivity()).getPondId());
		mRequest.setAlertPhoneId(((AlarmInfoActivity) getActivity()).getPhoneData().getAlertPhonesId());
		mRequest.setAlertPhoneName(((AlarmInfoActivity) getActivity()).getPhoneData().getName());
		List<AlarmSettingResponse.DevicesResponse> alarmContents = new ArrayList<>();
		// With no devices, setDevices is never called and the request carries only the pond and
		// phone fields.
		if (devicesList!=null&&!devicesList.isEmpty()){
			for (AlarmConfigEvent mAlarmConfigEvent :devicesList){
				//设备元素
				AlarmSettingResponse.DevicesResponse devicesElement = new AlarmSettingResponse.DevicesResponse();

				devicesElement.setId(mAlarmConfigEvent.getId());
				devicesElement.setName(mAlarmConfigEvent.getName());
				// enableAlert mirrors the group's expanded state, as set by the expand and
				// collapse listeners.
				devicesElement.setEnableAlert(mAlarmConfigEvent.isEnableAlert());
				//获取子类开关状态
				ArrayList<AlarmConfigEvent.ChlidAlarmEvent> mChlidAlarms = mAlarmConfigEvent.getChlidAlarms();
				String id = String.valueOf(mAlarmConfigEvent.getSn());
				// Each child switch is matched by name. For example, a device with isHasProbe
				// false and its ENABLEPROBEALERT child switched on still sends enableProbeAlert
				// false. Likewise, isHasRelay false forces enableEquipmentAlert to false.
				for (AlarmConfigEvent.ChlidAlarmEvent element :mChlidAlarms){
					//逐项赋值
					if (ENABLEOFFLINEALERT.equals(element.getName())){
						devicesElement.setEnableOfflineAlert(element.isEnable());
					}
					if (ENABLEPROBEALERT.equals(element.getName())){
						if (mAlarmConfigEvent.isHasProbe()){
							devicesElement.setEnableProbeAlert(element.isEnable());
						}else {
							devicesElement.setEnableProbeAlert(false);
						}
					}
					if (ENABLEEQUIPMENTALERT.equals(element.getName())){
						if (mAlarmConfigEvent.isHasRelay()){
							devicesElement.setEnableEquipmentAlert(element.isEnable());
						}else {
							devicesElement.setEnableEquipmentAlert(false);
						}

					}
				}
				alarmContents.add(devicesElement);
			}
			mRequest.setDevices(alarmContents);
		}
		return mRequest;
	}

	@Override
	public boolean onBackPressed() {
		// When getStartInitial is true, the stored phone group is reset to an empty
		// AlarmPhoneEvent and the activity stays open; otherwise the activity is finished. In both
		// cases the base class result is returned.
		if (((AlarmInfoActivity) getActivity()).getStartInitial()){
			//清除保存的数据
			((AlarmInfoActivity) getActivity()).setPhoneData(new AlarmPhoneEvent());
		}else {
			getActivity().finish();
		}
		return super.onBackPressed();
	}
	private AlarmSettingAdapter.OnCustomerItemClickListener mClickListener= new AlarmSettingAdapter.OnCustomerItemClickListener(){
				@Override
				public void alertButtonClick(AlarmConfigEvent.ChlidAlarmEvent mChlidAlarmEvent) {
							// Flips the child switch in place; the change reaches the server only
							// when Save runs handleSaveData.
							mChlidAlarmEvent.setEnable(!mChlidAlarmEvent.isEnable());
							mAdapter.notifyDataSetChanged();
				}
		@Override
		public void waterAlertClick(int position, AlarmConfigEvent.WaterAlertBean waterAlert) {
			Intent intent = new Intent(getActivity(), WaterAlertActivity.class);
			// position is the device id the adapter hands over (AlarmConfigEvent.getId()).
			intent.putExtra("deviceId",position);
			intent.putExtra("waterAlert",waterAlert);
			// Request code 9 links this launch to the reload check in onActivityResult.
			startActivityForResult(intent,9);
		}
		@Override
		public void deviceAlertClick(int position) {
			Intent intent = new Intent(getActivity(), DeviceAlertActivity.class);
			intent.putExtra("deviceId",position);
			// Started without a request code, so returning from DeviceAlertActivity does not
			// reload the configuration.
			startActivity(intent);
		}
	};
}
