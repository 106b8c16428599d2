/*
 * Shows the equipment of the pond held by the hosting PondDetailActivity as a pull-to-refresh
 * list, and from it lets the user switch relays and pumps, open history, alarm, operation-record
 * and camera screens, and change pond. queryPondDetail fetches the pond detail, the success
 * callback hands it to the activity through setPondDetail, and showData copies the activity's
 * getDetail list into the list the adapter draws. The activity can also trigger showData through
 * HaveDataShowInterface, which is registered while the fragment is visible and cleared when it is
 * hidden or its view is destroyed. A switch tap stores its target in opeEquip, which operationPump
 * or operationRelay read to build the request and to update the matching row on success. A local
 * broadcast for a successful payment reloads the pond.
 */
package com.tellaza.cn.pond.mvp.view;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.tellaza.cn.R;
import com.tellaza.cn.base.BaseApp;
import com.tellaza.cn.base.BaseFragment;
import com.tellaza.cn.base.MQTTHandle;
import com.tellaza.cn.bean.Request.CameraBean;
import com.tellaza.cn.bean.event.pond.PondInfoEvent;
import com.tellaza.cn.dialog.AlarmDialog;
import com.tellaza.cn.dialog.CommonDialog;
import com.tellaza.cn.dialog.MenuDialog;
import com.tellaza.cn.dialog.SetSwitchTimeDialog;
import com.tellaza.cn.dialog.SingleSelectorDialog;
import com.tellaza.cn.dialog.bean.MenuBean;
import com.tellaza.cn.equipment.customview.DialogCompleteInfo;
import com.tellaza.cn.equipment.mvp.view.EquipDetailActivity;
import com.tellaza.cn.mine.bean.PersonInfoBean;
import com.tellaza.cn.mine.mvp.presenter.GetPersonInfoPresenterImpl;
import com.tellaza.cn.mine.mvp.view.PersonInfoActivity;
import com.tellaza.cn.network.mvp.presenter.IHttpGetPresenter;
import com.tellaza.cn.network.mvp.presenter.IHttpPostPresenter;
import com.tellaza.cn.patrol.bean.response.PondCheckList;
import com.tellaza.cn.pay.NewRenewalListActivity;
import com.tellaza.cn.pond.adapter.PondDetailAdapter;
import com.tellaza.cn.pond.bean.event.PondDetailEvent;
import com.tellaza.cn.pond.bean.request.OperationPumpRequest;
import com.tellaza.cn.pond.bean.request.OperationRelayRequest;
import com.tellaza.cn.pond.bean.request.ReadWaterRequest;
import com.tellaza.cn.pond.custom.PondEquipSwitchTextView;
import com.tellaza.cn.pond.dialog.PondWaterLongClickDialog;
import com.tellaza.cn.pond.mvp.presenter.OperationPumpPresenterImpl;
import com.tellaza.cn.pond.mvp.presenter.OperationRelayPresenterImpl;
import com.tellaza.cn.pond.mvp.presenter.PondVideoPresenterImpl;
import com.tellaza.cn.pond.mvp.presenter.QueryPondDetailPresenterImpl;
import com.tellaza.cn.pond.mvp.presenter.ReadWaterFromEquipPresenterImpl;
import com.tellaza.cn.pond.mvp.presenter.TurnOnAirPumPPresenterImpl;
import com.tellaza.cn.pond.pondinterface.PondWaterInterface;
import com.tellaza.cn.stock.bean.StringBean;
import com.tellaza.cn.util.ButtonClickUtils;
import com.tellaza.cn.util.ChannelUtils;
import com.tellaza.cn.util.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import xyz.doikki.videocontroller.StandardVideoController;
import xyz.doikki.videoplayer.player.VideoView;

/**
 * Every pond lookup casts getActivity() to PondDetailActivity, so the fragment only works inside
 * that activity and while it is attached.
 */
public class PondDetailFragment extends BaseFragment {

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.tv_toolbar_title)
    TextView title;
    @BindView(R.id.action_more)
    ImageView rightMore;
    @BindView(R.id.listview)
    ListView mListview;
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    @BindView(R.id.no_equip)
    TextView noEquip;
    private PopupWindow mPopupWindow;
    @BindView(R.id.action_ok)
    TextView tvOk;
    @BindView(R.id.player)
    VideoView videoView;
    @BindView(R.id.shutter)
    View mShutterView;
    /**
     * Holds every air-pump countdown started in turnOnPump so that onDestroy can cancel them.
     * Finished timers are not removed, so the list grows by one per successful press.
     */
    private ArrayList<CountDownTimer> listCountDownTimer = new ArrayList<>();
    /**
     * This is the same list instance given to PondDetailAdapter, so showData clears and refills it
     * in place; assigning a new list here would leave the adapter drawing the old one.
     */
    private List<PondDetailEvent> pondDetailDataList = new ArrayList<>();
    private PondDetailAdapter mAdapter;
    private MenuDialog menuDialog;
    /**
     * Equipment picked by the last switch tap. It is set before operationPump, the time dialog or
     * operationRelay(1) runs, read when the request is built and again in the success callback to
     * find the row, and cleared only when that row is found. Both operation methods return at once
     * while it is null.
     */
    private PondDetailEvent.EquipmentEvent opeEquip;
    /**
     * Camera list cached after a successful fetch for the current pond. While it is null, choosing video
     * surveillance queries the server again.
     */
    private ArrayList<CameraBean> liveUrlsList;


    public PondDetailFragment() {
    }


    public static PondDetailFragment newInstance() {
        PondDetailFragment pondDetailFragment = new PondDetailFragment();
        return pondDetailFragment;
    }

    /**
     * Reads the id from the activity on each call, so it changes as soon as the activity's pond
     * changes. Called while detached, the cast target is null and this throws.
     */
    private int getPondId() {
        return ((PondDetailActivity) getActivity()).getPondId();
    }

    private String getPondName() {
        return ((PondDetailActivity) getActivity()).getPondName();
    }

    /**
     * Registered in onCreate and unregistered in onDestroy, so refresh broadcasts are also
     * received while the fragment is hidden or paused.
     */
    private LocalBroadcastManager localBroadcastManager;
    private IntentFilter intentFilter = new IntentFilter();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        localBroadcastManager = LocalBroadcastManager.getInstance(getContext());
        // The action string must match the one checked in broadcastReceiver.onReceive.
        intentFilter.addAction("com.zy.ui.ACTION_REFRESH_PAY_SUCCESS");
        localBroadcastManager.registerReceiver(broadcastReceiver, intentFilter);
    }


    @Override
    protected void init() {
        initToolBar(mToolbar, false, "");
        tvOk.setVisibility(View.VISIBLE);
        tvOk.setText(getString(R.string.menu));
        title.setText(getPondName());
        mAdapter = new PondDetailAdapter(getContext(), pondDetailDataList);
        mAdapter.setOnItemClickListener(mClickListener);
        mAdapter.setLongClick(mLongClick);
        mListview.setAdapter(mAdapter);
        ((PondDetailActivity) getActivity()).setHaveDataShowInterface(mHaveDataShowInterfacepr);
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableRefresh(true);
        // autoRefresh calls in this fragment (pond switch, payment broadcast) end up here, so all
        // reloads of the list go through queryPondDetail.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
                queryPondDetail();
            }
        });
        // Subscribes with the current pond id before the first query; the same call is repeated
        // after a pond switch and whenever the fragment is shown again.
        MQTTHandle.getInstance().mqttWaterSubscribe3(getPondId());
        queryPondDetail();
    }

    public void queryPondDetail() {
        // A new presenter replaces httpGetPresenter on each call; queryPersonInfo and
        // videoLiveUrlList reuse the same field for their own requests.
        httpGetPresenter = new QueryPondDetailPresenterImpl(new IHttpGetPresenter.IGetPondDetailCallBack() {

            @Override
            public void onSuccess() {
                // Finishing the refresh comes before the detach check so the spinner stops even
                // when the result is dropped.
                refreshLayout.finishRefresh();
                if (((PondDetailActivity) getActivity()) == null) return;
                ((PondDetailActivity) getActivity()).setPondDetail(BaseApp.getBaseApp().getMemoryData().getPondDeatail(getPondId()));
                showData();
            }

            @Override
            public void onError(String msg) {
                refreshLayout.finishRefresh();
                showToast(msg);
            }

            @Override
            public void onTimeout(String msg) {
                refreshLayout.finishRefresh();
                showToast(msg);
            }
        });
        Map<String, String> map = new HashMap<>();
        // If the fragment is already detached, getPondId would throw, so no request is sent.
        if (((PondDetailActivity) getActivity()) == null) return;
        map.put("pondId", String.valueOf(getPondId()));
        httpGetPresenter.requestData(getTag(), getContext(), map);
    }


    private PondDetailActivity.HaveDataShowInterface mHaveDataShowInterfacepr = new PondDetailActivity.HaveDataShowInterface() {
        @Override
        public void showRealTimeDataToUi() {
            showData();
        }
    };

    /**
     * 刷新界面
     */
    private void showData() {
        // The title is reset because the pond may have been switched since the last draw.
        title.setText(getPondName());
        pondDetailDataList.clear();

        // A null detail from the activity is treated as no equipment: the list stays empty and the
        // placeholder is shown.
        List<PondDetailEvent> detail = ((PondDetailActivity) getActivity()).getDetail();
        if (detail != null) {
            pondDetailDataList.addAll(detail);
        }
        mAdapter.notifyDataSetChanged();
        // INVISIBLE rather than GONE keeps both views' layout space, so switching between the
        // placeholder and the list does not reflow the screen.
        if (pondDetailDataList.isEmpty()) {
            noEquip.setVisibility(View.VISIBLE);
            mListview.setVisibility(View.INVISIBLE);
        } else {
            noEquip.setVisibility(View.INVISIBLE);
            mListview.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The time chosen in SetSwitchTimeDialog goes straight to operationRelay as the request
     * duration, using opeEquip set in switchOperation; its unit is whatever the dialog produces.
     */
    private SetSwitchTimeDialog.OnSelectTimeClickListener mSelecteTime = new SetSwitchTimeDialog.OnSelectTimeClickListener() {
        @Override
        public void selectedTime(int time) {
            operationRelay(time);
        }

        @Override
        public void error(String s) {
            showToast(s);
        }
    };

    /**
     * Each action first checks isExpired and, for an expired device, shows the renewal dialog
     * instead of acting.
     */
    private PondDetailAdapter.OnItemClickListener mClickListener = new PondDetailAdapter.OnItemClickListener() {
        @Override
        public void goToAssetDetail(int equipId, boolean isExpired) {
            if (isExpired) {
                showPayDialog();
            } else {
                Intent intent = new Intent(getContext(), EquipDetailActivity.class);
                intent.putExtra("pondId", getPondId());
                intent.putExtra("deviceId", equipId);
                startActivity(intent);
            }
        }

        @Override
        public void goToHistory(int equipId, int id, boolean isExpired) {
            if (isExpired) {
                showPayDialog();
            } else {
                // With no cached profile, queryPersonInfo fetches it and runs the same completion
                // check in its callback; with a cached one, the check runs at once.
                PersonInfoBean personInfoBean2 = BaseApp.getBaseApp().getMemoryData().getPersonInfoBean2();
                if(personInfoBean2 == null){
                    queryPersonInfo(equipId, id);
                } else {
                    if (personInfoBean2.isInfoCompletion()) {
                        goHistory(equipId, id);
                    } else {
                        completeInfoDialogShow(equipId, id);
                    }
                }
            }
        }

        /**
         * 设备开关操作
         */
        @Override
        public void switchOperation(PondDetailEvent.EquipmentEvent equipmentEvent, boolean isExpired, PondEquipSwitchTextView equipSwitch) {
            if(isExpired){
                showPayDialog();
                return;
            }

            // The type string must match exactly. The button is greyed and made unclickable here
            // and is enabled again by turnOnPump's error, timeout or countdown finish.
            if(TextUtils.equals("airPumb", equipmentEvent.getEquipmentType())){
                //grey
                equipSwitch.setClickable(false);
                equipSwitch.setBackground(getResources().getDrawable(R.drawable.bg_gray_rect));
                turnOnPump(String.valueOf(equipmentEvent.getDeviceId()), String.valueOf(equipmentEvent.getProbeId()), equipSwitch);
            }else if(TextUtils.equals("WEIGH_FEEDING_MACHINE", equipmentEvent.getEquipmentType())){
                //FeedingMachineActivity
                Intent intent = new Intent(getContext(), FeedingMachineActivity.class);
                intent.putExtra("deviceId", equipmentEvent.getDeviceId());
                startActivity(intent);
            }else {
                // isOnButton false means the device is in a protected state; instead of sending
                // anything, an alarm dialog says it cannot be switched on.
                if(equipmentEvent.isOnButton()){
                    opeEquip = equipmentEvent;
                    // A null equipment type takes the pump path with no time dialog; any other
                    // type takes the relay path.
                    if(equipmentEvent.getEquipmentType() == null){
                        operationPump();
                    } else {
                        String tip = "请设置关闭时间";
                        // Example: status "ON" with controlJob 0 and controlLimit 0 skips the
                        // dialog and calls operationRelay(1), which sends status "OFF" with
                        // duration 1; status "ON" with either value non-zero asks for a closing
                        // time instead.
                        if("OFF".equals(equipmentEvent.getStatus())){
                            tip = "请设置开启时间";
                        } else if(equipmentEvent.getControlJob() == 0 && equipmentEvent.getControlLimit() == 0){
                            operationRelay(1);
                            return;
                        }
                        // The tip text also picks the dialog's constructor in
                        // showSetSwitchTimeDialog, so the two literal strings must stay identical.
                        showSetSwitchTimeDialog(tip, equipmentEvent.getDeviceId());
                    }
                } else {
                    FragmentTransaction ft = getFragmentManager().beginTransaction();
                    Fragment fragment = getFragmentManager().findFragmentByTag(AlarmDialog.class.getName());
                    AlarmDialog dialog = AlarmDialog.newInstance("",
                            "保护状态下养殖设备不能开启，请检查后重启设备!");
                    ft.add(dialog, dialog.getTag());
                    // commitAllowingStateLoss lets the dialog be added even after the activity has
                    // saved its state, where a plain commit would throw.
                    ft.show(dialog).commitAllowingStateLoss();
                }
            }
        }
    };

    private void queryPersonInfo(int equipId, int id) {
        // Also replaces httpGetPresenter; the request takes no parameters and the result is cached
        // in the memory data before it is used.
        httpGetPresenter = new GetPersonInfoPresenterImpl(new IHttpPostPresenter.ISavePersonInfoPCallback() {
            @Override
            public void onSuccess(PersonInfoBean personInfoBean) {
                BaseApp.getBaseApp().getMemoryData().setPersonInfoBean(personInfoBean);
                if (personInfoBean.isInfoCompletion()) {
                    goHistory(equipId, id);
                } else {
                    completeInfoDialogShow(equipId, id);
                }
            }
            @Override
            public void onError(String s) {
                showToast(s);
            }

            @Override
            public void onTimeout(String s) {
                showToast(s);
            }
        });
        httpGetPresenter.requestData(getTag(), getContext(), null);

    }

    private void completeInfoDialogShow(final int equipId, final int id) {
        // The dialog never blocks history: one button opens PersonInfoActivity to complete the
        // profile, the other goes to history anyway.
        final DialogCompleteInfo dialogCompleteInfo = DialogCompleteInfo.newInstance("是否完善个人信息", "完善信息", "历史数据");
        dialogCompleteInfo.deleteItem(new DialogCompleteInfo.OnDialogItemClick() {
            @Override
            public void onDeleteItem() {
                goHistory(equipId, id);
            }

            @Override
            public void onOkItem() {
                startActivity(new Intent(getContext(), PersonInfoActivity.class));
            }
        });
        dialogCompleteInfo.show(getFragmentManager(), dialogCompleteInfo.getClass().getName());
    }

    /**
     * 跳转历史数据页面
     */
    private void goHistory(int equipId, int id) {
        // The extras carry the pond, the device and the probe that the row was tapped on.
        Intent intent = new Intent(getContext(), HistoryElectricity2Activity.class);
        intent.putExtra("pondId", getPondId());
        intent.putExtra("deviceId",equipId);
        intent.putExtra("probeId", id);
        startActivity(intent);
    }

    @OnClick({R.id.action_ok,R.id.tv_toolbar_title})
    public void onViewClicked(View view) {
        // Ignores a second tap on the same view that follows too quickly, so a dialog is not
        // opened twice.
        if (ButtonClickUtils.isFastDoubleClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.action_ok://右边点击
                showMenuDialog();
                break;
            case R.id.tv_toolbar_title:
                showPondDialog();
                break;
        }
    }

    /**
     * 显示塘口对话框
     */
    private void showPondDialog(){
        // The raw list is passed on untyped; listener below treats each item as a PondCheckList.
        List fuSearchBeanList = BaseApp.getBaseApp().getMemoryData().getPondList();
        FragmentTransaction ft = getFragmentManager().beginTransaction();
        Fragment prev = getFragmentManager().findFragmentByTag(SingleSelectorDialog.class.getName());
        if (prev != null) {
            ft.remove(prev);
        }
        SingleSelectorDialog single = new SingleSelectorDialog<>(fuSearchBeanList, "池塘切换");
        single.setSelecteListener(listener);
        single.show(getFragmentManager(),SingleSelectorDialog.class.getName());
    }
    /**
     * The activity is given the new pond's detail before the MQTT subscribe and the refresh, both
     * of which read the pond id back from the activity.
     */
    private SingleSelectorDialog.SelectListener listener = new SingleSelectorDialog.SelectListener<PondCheckList>() {
        @Override
        public void select(PondCheckList dataBean, int position) {
            PondInfoEvent pondDeatail = BaseApp.getBaseApp().getMemoryData().getPondDeatail(dataBean.getId());
            ((PondDetailActivity) getActivity()).setPondDetail(pondDeatail);
            // Dropping the camera cache makes the next video surveillance choice query cameras for
            // the new pond instead of playing the old one.
            liveUrlsList = null;
            title.setText(dataBean.getName());
            MQTTHandle.getInstance().mqttWaterSubscribe3(getPondId());
            // autoRefresh runs the OnRefreshListener set in init, so the new pond is loaded
            // through queryPondDetail.
            refreshLayout.autoRefresh();
        }

        @Override
        public void cancel() {

        }
    };

    /**
     * 显示菜单对话框
     */
    private void showMenuDialog() {
        // The menu is built once and reused. Positions in the click switch follow the order of the
        // add calls, so adding or reordering an entry means changing the switch too.
        if (menuDialog == null) {
            List<MenuBean> listMenu = new ArrayList<>();
            listMenu.add(new MenuBean(getString(R.string.pond_info_text),R.drawable.ic_tab_pond_light));
            listMenu.add(new MenuBean(getString(R.string.alarm_info),R.mipmap.alertmsg_icon));
            listMenu.add(new MenuBean(getString(R.string.alarm_setting),R.mipmap.gaojingshezhi));
            listMenu.add(new MenuBean(getString(R.string.text_operation_record),R.mipmap.yunxingjilu));
            listMenu.add(new MenuBean(getString(R.string.text_bind_camera),R.mipmap.yunxingjilu));
            listMenu.add(new MenuBean(getString(R.string.text_video_surveillance),R.mipmap.yunxingjilu));
            menuDialog = new MenuDialog(getContext(), listMenu);
            menuDialog.setMenuClickListener(new MenuDialog.MenuClickListener() {

                @Override
                public void click(int position, Object data) {
                    switch (position) {
                        case 0:
                            ((PondDetailActivity) getActivity()).putPondInfoFragment(false);
                            break;
                        case 1:
                            Intent intent = new Intent(getActivity(), AlarmInfoActivity.class);
                            intent.putExtra("pondId", getPondId());
                            startActivity(intent);
                            break;
                        case 2:
                            Intent intent1 = new Intent(getActivity(), AlarmInfoActivity.class);
                            intent1.putExtra("pondId", getPondId());
                            // Same screen as position 1, opened with start_initial_alarminfo false
                            // for the alarm settings entry.
                            intent1.putExtra("start_initial_alarminfo", false);
                            startActivity(intent1);
                            break;
                        case 3:
                            // Only devices with a relay are offered. One such device opens its
                            // record directly, several open a picker. When the pond has no
                            // equipment at all, operationRecord has already shown the same toast,
                            // so it appears twice.
                            List<PondDetailEvent> equipLists = operationRecord();
                            if (equipLists.size() == 0) {
                                ToastUtils.show(getString(R.string.text_no_equip));
                            } else {
                                if (equipLists.size() == 1) {
                                    Intent intent2 = new Intent(getActivity(), OperationRecordActivity.class);
                                    // The cast relies on PondDetailEvent being Parcelable.
                                    intent2.putExtra("equip", (Parcelable) equipLists.get(0));
                                    startActivity(intent2);
                                }
                                if (equipLists.size() > 1) {
                                    showEquipDialog(equipLists);
                                }

                            }
                            break;
                        case 4:
                            Intent cameraIntent = new Intent(getActivity(), CameraBindActivity.class);
                            cameraIntent.putExtra("pondId",getPondId());
                            startActivity(cameraIntent);
                            break;
                        case 5:
                            // A non-null cache is always non-empty, since videoLiveUrlList only
                            // fills it from a non-empty result, so setVideoViewUI can read element
                            // 0.
                            if(liveUrlsList == null){
                                videoLiveUrlList();
                            }else {
                                setVideoViewUI();
                            }
                            break;
                    }
                }
            });
        }
        menuDialog.show();
    }

    /**
     * 操作水泵
     */
    private void operationPump() {
        if (opeEquip == null) return;
        // Sends the opposite of the row's current status; the success callback then flips the
        // shown status without waiting for a new query.
        httpPostPresenter = new OperationPumpPresenterImpl(new IHttpPostPresenter.IOperationPumpPCallback() {
            @Override
            public void onSuccess() {
                if (pondDetailDataList != null) {
                    for (PondDetailEvent pondDetailEvent : pondDetailDataList) {
                        // The row is matched through contains and indexOf, which use
                        // EquipmentEvent.equals. The row takes the status that was asked for
                        // instead of re-querying the pond (the device's report may have rebuilt
                        // the list already).
                        if (pondDetailEvent.getEquipList() != null && pondDetailEvent.getEquipList().contains(opeEquip)) {
                            int i = pondDetailEvent.getEquipList().indexOf(opeEquip);
                            PondDetailEvent.EquipmentEvent equipmentEvent = pondDetailEvent.getEquipList().get(i);
                            // Example: opeEquip status "OFF" sets the row to "ON"; "ON", or any
                            // other value, sets it to "OFF", mirroring the status sent in the
                            // request.
                            if ("OFF".equals(opeEquip.getStatus())) {
                                equipmentEvent.setStatus("ON");
                            } else {
                                equipmentEvent.setStatus("OFF");
                            }
                            mAdapter.notifyDataSetChanged();
                            // opeEquip is cleared only when a matching row is found; if the list
                            // was rebuilt without it, opeEquip keeps its old value.
                            opeEquip = null;
                            return;
                        }
                    }
                }
            }

            @Override
            public void onError(String s) {
                showToast(s);
            }

            @Override
            public void onTimeout(String s) {
                showToast(s);
            }
        });
        OperationPumpRequest operationPumpRequest = new OperationPumpRequest();
        operationPumpRequest.setDeviceId(opeEquip.getDeviceId());
        operationPumpRequest.setProbeId(opeEquip.getProbeId());
        operationPumpRequest.setChannel(opeEquip.getChannel());
        if ("OFF".equals(opeEquip.getStatus())) {
            operationPumpRequest.setStatus("ON");
        } else {
            operationPumpRequest.setStatus("OFF");
        }
        httpPostPresenter.requestData(getTag(), getActivity(), operationPumpRequest);

    }

    private void operationRelay(Integer time) {
        if (opeEquip == null) return;
        // Like operationPump, but the row moves to a transitional status and the request carries a
        // duration and a converted channel.
        httpPostPresenter = new OperationRelayPresenterImpl(new IHttpPostPresenter.IOperationRelayPCallback() {
            @Override
            public void onSuccess() {
                if (pondDetailDataList != null) {
                    for (PondDetailEvent pondDetailEvent : pondDetailDataList) {
                        if (pondDetailEvent.getEquipList() != null && pondDetailEvent.getEquipList().contains(opeEquip)) {
                            int i = pondDetailEvent.getEquipList().indexOf(opeEquip);
                            PondDetailEvent.EquipmentEvent equipmentEvent = pondDetailEvent.getEquipList().get(i);
                            // Example: a row in "OFF" or "ONING" becomes "ONING", a row in "ON"
                            // becomes "OFFING"; the tip is cleared and the time label set to a
                            // just-now text until fresh data arrives.
                            if ("OFF".equals(equipmentEvent.getStatus()) || "ONING".equals(equipmentEvent.getStatus())) {
                                equipmentEvent.setStatus("ONING");
                            } else {
                                equipmentEvent.setStatus("OFFING");
                            }
                            equipmentEvent.setTip("");
                            equipmentEvent.setTime("刚刚");
                            mAdapter.notifyDataSetChanged();
                            opeEquip = null;
                            return;
                        }
                    }
                }
            }

            @Override
            public void onError(String s) {
                showToast(s);
            }

            @Override
            public void onTimeout(String s) {
                showToast(s);
            }
        });
        OperationRelayRequest operationRelayRequest = new OperationRelayRequest();
        operationRelayRequest.setDeviceId(opeEquip.getDeviceId());
        // The equipment's probe id is sent as the relay id, and the stored channel position is
        // converted by ChannelUtils before sending.
        operationRelayRequest.setRelayId(opeEquip.getProbeId());
        operationRelayRequest.setChannel(ChannelUtils.getChannelByPositon(opeEquip.getChannel()));
        operationRelayRequest.setDuration(time);
        // The same status rule as the row update above: "OFF" or "ONING" asks for "ON", anything
        // else asks for "OFF".
        if ("OFF".equals(opeEquip.getStatus()) || "ONING".equals(opeEquip.getStatus())) {
            operationRelayRequest.setStatus("ON");
        } else {
            operationRelayRequest.setStatus("OFF");
        }
        httpPostPresenter.requestData(getTag(), getActivity(), operationRelayRequest);
    }

    private void showSetSwitchTimeDialog(String info, int deviceId) {
        FragmentTransaction mFragTransaction = getFragmentManager().beginTransaction();
        // An existing dialog under this tag is reused instead of creating a second one.
        Fragment fragment = getFragmentManager().findFragmentByTag(SetSwitchTimeDialog.class.getName());
        if (fragment != null) {
            mFragTransaction.show(fragment);
        } else {
            SetSwitchTimeDialog fragment1 = null;
            // The string must match the opening tip built in switchOperation; only that tip
            // selects the constructor with the extra arguments.
            if ("请设置开启时间".equals(info)) {
                fragment1 = new SetSwitchTimeDialog(info, 1, 0, 0);
            } else {
                fragment1 = new SetSwitchTimeDialog(info);
            }
            // The listener is only attached to a newly created dialog; a reused one keeps the
            // listener it got at creation.
            fragment1.setSelecteListener(mSelecteTime);
            fragment1.show(getFragmentManager(), SetSwitchTimeDialog.class.getName());
        }
    }

    @Override
    public boolean onBackPressed() {
        // Back finishes the whole activity and returns true so no other handler runs.
        getActivity().finish();
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        ((PondDetailActivity) getActivity()).setHaveDataShowInterface(null);
        super.onDestroyView();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // While hidden the fragment missed updates, so on becoming visible it re-registers,
        // redraws from the activity's current data and subscribes again.
        if (!hidden) {
            ((PondDetailActivity) getActivity()).setHaveDataShowInterface(mHaveDataShowInterfacepr);
            showData();
            MQTTHandle.getInstance().mqttWaterSubscribe3(getPondId());
        } else {
            ((PondDetailActivity) getActivity()).setHaveDataShowInterface(null);
        }
    }

    private void videoLiveUrlList(){
        // The request is keyed with the class name rather than getTag().
        httpGetPresenter = new PondVideoPresenterImpl(new IHttpGetPresenter.VideoListCallback() {
            @Override
            public void onSuccess(List<CameraBean> cameraBeanList) {
                // A null or empty result leaves liveUrlsList null, so the next menu tap queries
                // again.
                if (cameraBeanList!=null && !cameraBeanList.isEmpty()){
                    // A fresh list is created for every successful result.
                    liveUrlsList = new ArrayList<>();
                    liveUrlsList.clear();
                    liveUrlsList.addAll(cameraBeanList);
                    setVideoViewUI();
                }else {
                    ToastUtil.toastShortMessage("该池塘没有绑定监控");
                }
            }

            @Override
            public void onError(String s) {
                showToast(s);
            }

            @Override
            public void onTimeout(String s) {
                showToast(s);
            }
        });

        HashMap<String, String> map = new HashMap<>();
        map.put("pondId", String.valueOf(getPondId()));
        httpGetPresenter.requestData(
                getClass().getName(),getContext(), map);
    }

    /**
     * 设置视频控制UI
     */
    private void setVideoViewUI(){
        videoView.setVisibility(View.VISIBLE);
        CameraBean cameraBean = liveUrlsList.get(0);
        videoView.setUrl(cameraBean.getLiveUrl());
        StandardVideoController controller = new StandardVideoController(getContext());
        controller.addDefaultControlComponent(cameraBean.getCameraSerialNumber(), true);
        videoView.setVideoController(controller);
        videoView.start();
    }

    /**
     * Hands on the ids chosen in the long-press dialog by position: equipId becomes
     * readWaterFromEquip's first parameter, pondId its second.
     */
    private PondWaterLongClickDialog.SelecteListener mSelecteListener = new PondWaterLongClickDialog.SelecteListener() {
        @Override
        public void selecte(int equipId, int pondId) {
           readWaterFromEquip(equipId,pondId);
        }
    };

    /**
     * Long-pressing a water row in the adapter opens PondWaterLongClickDialog for that pond and
     * equipment.
     */
    private PondWaterInterface mLongClick = new PondWaterInterface() {
        @Override
        public void pondWaterLongClick(int pondId, int equipId) {
            showPondWaterLongClickDialog(pondId,equipId);
        }
    };

    private void showPondWaterLongClickDialog(int pondId, int equipId) {
        FragmentTransaction ft = getFragmentManager().beginTransaction();
        Fragment prev = getFragmentManager().findFragmentByTag(PondWaterLongClickDialog.class.getName());
        // The removal is only queued on ft and takes effect if ft is committed.
        if (prev != null) {
            ft.remove(prev);
        }
        PondWaterLongClickDialog single = new PondWaterLongClickDialog( pondId, equipId);
        single.setSelecteListener(mSelecteListener);
        single.show(getFragmentManager(),PondWaterLongClickDialog.class.getName());
    }

    private void readWaterFromEquip(int pondId, int equipId) {
        // Asks the server to read water data from the equipment; success only shows a toast and
        // does not reload the list.
        httpPostPresenter = new ReadWaterFromEquipPresenterImpl(new IHttpPostPresenter.IReadWaterPCallback() {

            @Override
            public void onSuccess() {
                showToast("刷新成功");
            }

            @Override
            public void onError(String s) {
                showToast(s);
            }

            @Override
            public void onTimeout(String s) {
                showToast(s);
            }
        });
        ReadWaterRequest readWaterRequest = new ReadWaterRequest();
        // The first parameter is sent as the device id and the second as the probe id.
        readWaterRequest.setDeviceId(pondId);
        readWaterRequest.setProbeId(equipId);
        httpPostPresenter.requestData(getTag(), getContext(), readWaterRequest);

    }

    /**
     * 筛选出有继电器的数据
     */
    private List<PondDetailEvent> operationRecord() {
        List<PondDetailEvent> list = new ArrayList<>();
        if (pondDetailDataList == null || pondDetailDataList.size() == 0) {
            ToastUtils.show(getString(R.string.text_no_equip));
        } else {
            for (PondDetailEvent datum : pondDetailDataList) {
                if (datum.isHasRelay()) {
                    list.add(datum);
                }
            }
        }
        return list;
    }

    private void showEquipDialog(final List<PondDetailEvent> equipLists) {
        List<StringBean> mOperationEquip = new ArrayList<>();
        // Names are added in the same order as equipLists, so the position returned by the picker
        // indexes straight into equipLists.
        for (int i = 0; i < equipLists.size(); i++) {
            PondDetailEvent pondDetailEvent = equipLists.get(i);
            StringBean stringBean = new StringBean(pondDetailEvent.getDeviceName());
            mOperationEquip.add(stringBean);
        }
        FragmentTransaction ft = getFragmentManager().beginTransaction();
        Fragment prev = getFragmentManager().findFragmentByTag(SingleSelectorDialog.class.getName());
        if (prev != null) {
            ft.remove(prev);
        }
        SingleSelectorDialog single = new SingleSelectorDialog<>(mOperationEquip, getString(R.string.text_equip_list));
        single.setSelecteListener(new SingleSelectorDialog.SelectListener<StringBean>() {
            @Override
            public void select(StringBean dataBean, int position) {
                Intent intent = new Intent(getActivity(), OperationRecordActivity.class);
                intent.putExtra("equip", (Parcelable) equipLists.get(position));
                startActivity(intent);
            }

            @Override
            public void cancel() {

            }
        });
        single.show(getFragmentManager(),SingleSelectorDialog.class.getName());
    }

    /**
     * Shared by every expired-device branch; its pay button opens the renewal list.
     */
    private void showPayDialog() {
        CommonDialog dialog = CommonDialog.newInstance(getString(R.string.string_device_expired), null,getString(R.string.string_pay_fees), getContext());
        dialog.setButtonClickListener(new CommonDialog.ButtonClickListener() {
            @Override
            public void buttonClick() {
                getContext().startActivity(new Intent(getContext(), NewRenewalListActivity.class));
            }
        });
        dialog.show();
    }

    private void turnOnPump(String deviceId, String probeId,PondEquipSwitchTextView equipSwitch){
        // On success the button stays disabled for a ten-second countdown; on error or timeout it
        // is enabled and turned white again at once, without a countdown.
        httpPostPresenter = new TurnOnAirPumPPresenterImpl(new IHttpPostPresenter.StringCallback() {
            @Override
            public void onSuccess(String s) {
                ToastUtils.show(s);
                CountDownTimer countDownTimer = new CountDownTimer(10000, 1000) {

                    @Override
                    public void onTick(long l) {
                        // The remaining milliseconds are divided with integer division, so 9,600
                        // ms shows 9.
                        equipSwitch.setText(String.format(getString(R.string.format_down_s), l / 1000));
                    }

                    @Override
                    public void onFinish() {
                        // When the countdown ends the button is enabled again and gets back its
                        // label and white background.
                        equipSwitch.setClickable(true);
                        equipSwitch.setText("吹一下");
                        equipSwitch.setBackground(getResources().getDrawable(R.drawable.bg_white_rect));
                    }
                };
                // The timer refers to the button and the fragment's resources, so it is kept here
                // for onDestroy to cancel.
                listCountDownTimer.add(countDownTimer);
                countDownTimer.start();
            }

            @Override
            public void onTimeout(String s) {
                ToastUtils.show(s);
                equipSwitch.setClickable(true);
                equipSwitch.setBackground(getResources().getDrawable(R.drawable.bg_white_rect));
            }

            @Override
            public void onError(String s) {
                ToastUtils.show(s);
                equipSwitch.setClickable(true);
                equipSwitch.setBackground(getResources().getDrawable(R.drawable.bg_white_rect));
            }
        });
        Map<String, String> map = new HashMap<>();
        map.put("deviceId", deviceId);
        map.put("probeId", probeId);
        httpPostPresenter.requestData(getTag(),getContext(), map);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops pending ticks and onFinish from calling getResources or touching views
        // after the fragment is destroyed.
        if(!listCountDownTimer.isEmpty()) for (CountDownTimer countDownTimer : listCountDownTimer) countDownTimer.cancel();
        localBroadcastManager.unregisterReceiver(broadcastReceiver);
        // Releases the player used by setVideoViewUI.
        videoView.release();
    }

    private BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if("com.zy.ui.ACTION_REFRESH_PAY_SUCCESS".equals(action)){
                // After a payment, the pond is reloaded through the refresh listener.
                refreshLayout.autoRefresh();
            }
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_pond_detail;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Playback is paused whenever the fragment pauses.
        videoView.pause();
    }
}
