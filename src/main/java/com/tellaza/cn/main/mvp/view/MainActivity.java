/*
 * Hosts the app's five main tabs behind a bottom radio group and starts the network loads that
 * feed them. onCreate registers a broadcast receiver, builds the fragment list, wires the tab
 * listener and picks the first tab from an intent extra. It then fires several presenter requests,
 * whose callbacks refresh or show a no-network state on whichever fragment mCurrentFragment holds
 * at that moment. Pond and patrol data load as a chain: queryPondList leads to queryTodayPatrol,
 * which leads to queryAllPondDevice, and broadcasts can re-enter that chain partway through. Most
 * requests are stored in the inherited httpGetPresenter or httpPostPresenter field, so each new
 * request replaces the previous presenter reference.
 */
package com.tellaza.cn.main.mvp.view;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.google.common.collect.Lists;
import com.igexin.sdk.PushManager;
import com.tellaza.cn.R;
import com.tellaza.cn.base.BaseActivity;
import com.tellaza.cn.base.BaseApp;
import com.tellaza.cn.base.MQTTHandle;
import com.tellaza.cn.equipment.mvp.presenter.GetEquipsPresenterImpl;
import com.tellaza.cn.equipment.mvp.view.EquipmentFragment;
import com.tellaza.cn.main.mvp.presenter.CoordinatePresenterImpl;
import com.tellaza.cn.mine.bean.PersonInfoBean;
import com.tellaza.cn.mine.mvp.presenter.GetPersonInfoPresenterImpl;
import com.tellaza.cn.mine.mvp.view.MyFragment;
import com.tellaza.cn.network.mvp.presenter.IHttpGetPresenter;
import com.tellaza.cn.network.mvp.presenter.IHttpPostPresenter;
import com.tellaza.cn.patrol.bean.response.PondDetailBean;
import com.tellaza.cn.patrol.customview.BadgeTextView;
import com.tellaza.cn.patrol.mvp.presenter.GetPondDetailPresenterImpl;
import com.tellaza.cn.patrol.mvp.presenter.TodayPatrolPresenterImpl;
import com.tellaza.cn.patrol.mvp.view.PatrolFragment;
import com.tellaza.cn.pay.UpSimMessageInterface;
import com.tellaza.cn.pay.bean.ExpiredMsgBean;
import com.tellaza.cn.pay.presenter.ExpiredPresenterImpl;
import com.tellaza.cn.pond.mvp.presenter.PondStarPresenterImpl;
import com.tellaza.cn.pond.mvp.presenter.PondUnStarPresenterImpl;
import com.tellaza.cn.pond.mvp.presenter.QueryPondDevicesListPresenterImpl;
import com.tellaza.cn.pond.mvp.presenter.QueryPondListPresenterImpl;
import com.tellaza.cn.pond.mvp.view.PondFragment;
import com.tellaza.cn.push.PostClient;
import com.tellaza.cn.stock.mvp.view.MainStockFragment;
import com.tellaza.cn.util.BroadcastUtils;
import com.tellaza.cn.util.DeviceIdUtil;
import com.tellaza.cn.util.ToastUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MainActivity extends BaseActivity {

    /**
     * Bottom tab bar; the id of its checked button decides which fragmentList entry is shown.
     */
    @BindView(R.id.main_radioGroup)
    RadioGroup mBottomMenuRg;

    @BindView(R.id.main_patrolRb)
    RadioButton mPatrolRb;

    @BindView(R.id.main_pondRb)
    RadioButton mPondRb;
    /**
     * Badge for the unread count, filled either from cached person info or from queryPersonInfo.
     */
    @BindView(R.id.red_point)
    BadgeTextView redCircle;

    /**
     * One instance per tab in a fixed order: patrol, pond, equipment, stock, mine. setOnListener
     * and expired index into it by position, so reordering it changes which tab each button and
     * each expiry update reaches.
     */
    private List<Fragment> fragmentList;

    /**
     * Starts as an empty bean so getExpiredMsgBean does not return null before the first
     * successful expired() call, which replaces it.
     */
    private ExpiredMsgBean expiredMsgBean = new ExpiredMsgBean();

    /**
     * Reads the launch intent on every call and falls back to false when the extra is absent,
     * which makes the patrol tab the starting tab.
     */
    public boolean getHasOnlineDevice() {
        return getIntent().getBooleanExtra("hasOnlineDevice", false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // 动态注册广播接收器
        initBroadcast();

        // Reports the push client id and the device id each time the activity is created.
        PostClient.postPushInfo(getClass().getName(), this, PushManager.getInstance().getClientid(this), DeviceIdUtil.getDeviceId(this));

        // The list must exist before any button is checked below, because checking fires
        // onCheckedChanged, which indexes fragmentList.
        initFragment();

        setOnListener();

        // Checking a button after setOnListener is what shows the first fragment: true opens the
        // pond tab, false the patrol tab.
        boolean hasOnlineDevice = getHasOnlineDevice();
        if (!hasOnlineDevice) {
            mPatrolRb.setChecked(true);
        } else {
            mPondRb.setChecked(true);
        }

        //查询所有设备详情
        queryAllDeviceDetail();
        //查询所有池塘详情
        queryAllPond();
        //查询过期信息
        expired();

        // A userId of 0 means the cached info is not loaded yet, so the count is fetched over the
        // network instead of read from memory.
        PersonInfoBean personInfoBean = BaseApp.getBaseApp().getMemoryData().getPersonInfoBean();
        if( personInfoBean.getUserId()!=0){
            redCircle.setSuggestionNumber(personInfoBean.getNotReadCount());
        }else {
            queryPersonInfo();
        }


        Coordinate();

    }

    /**
     * Loads person info only to set the badge; errors and timeouts just show a toast.
     */
    private void queryPersonInfo() {
        httpGetPresenter = new GetPersonInfoPresenterImpl(new IHttpPostPresenter.ISavePersonInfoPCallback() {
            @Override
            public void onSuccess(PersonInfoBean personInfoBean) {
                redCircle.setSuggestionNumber(personInfoBean.getNotReadCount());
            }

            @Override
            public void onError(String error) {
                showToast(error);
            }

            @Override
            public void onTimeout(String error) {
                showToast(error);
            }
        });
        httpGetPresenter.requestData(getClass().getName(),this,null);
    }

    /**
     * Sets the badge directly, without a network query.
     */
    public void setNOReadNum(int notRead){
        redCircle.setSuggestionNumber(notRead);
    }

    private void initFragment() {
        fragmentList = Lists.newArrayList();
        fragmentList.add(PatrolFragment.newInstance());
        fragmentList.add(PondFragment.newInstance());
        fragmentList.add(EquipmentFragment.newInstance());
        fragmentList.add(MainStockFragment.newInstance());
        fragmentList.add(MyFragment.newInstance());
    }

    private void setOnListener() {
        mBottomMenuRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkId) {
                // Each tab id maps to a fixed index in fragmentList; any other id leaves the
                // current fragment unchanged.
                switch (checkId) {
                    case R.id.main_patrolRb:
                        changeFragment2(mCurrentFragment, fragmentList.get(0));
                        break;
                    case R.id.main_pondRb:
                        changeFragment2(mCurrentFragment, fragmentList.get(1));
                        break;
                    case R.id.main_equipmentRb:
                        changeFragment2(mCurrentFragment, fragmentList.get(2));
                        break;
                    case R.id.main_stockRb:
                        changeFragment2(mCurrentFragment, fragmentList.get(3));
                        break;
                    case R.id.main_settingRb:
                        changeFragment2(mCurrentFragment, fragmentList.get(4));
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * Double-back-to-exit flag: set by the first back release and cleared 2000 ms later through
     * mHandler.
     */
    private static boolean mExit = false;
    private static final int FLAG = 1;
    /**
     * Only FLAG messages clear the flag. Because the handler and the flag are static, they are
     * shared by every instance of this activity.
     */
    private static Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == FLAG) {
                mExit = false;
            }
        }
    };

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Example: back at t=0 shows the toast, arms the flag and consumes the key. A second back
        // before t=2000 ms calls exit(). Once the delayed message clears the flag, the next back
        // shows the toast again.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (!mExit) {
                mExit = true;
                showToast("再按一次退出「" + getString(R.string.app_name) + "」");
                mHandler.sendEmptyMessageDelayed(FLAG, 2000);
                return true;
            }
            else
                BaseApp.getBaseApp().exit();
        }
        return super.onKeyUp(keyCode, event);
    }

    /**
     * Unstars a pond by id; success has no visible effect, while errors and timeouts show a toast.
     */
    public void pondCancelStar(Integer pondId){
        httpPostPresenter=new PondUnStarPresenterImpl(new IHttpPostPresenter.IPondUnStarPCallback() {
            @Override
            public void onError(String error) {
                showToast(error);
            }

            @Override
            public void onTimeout(String error) {
                showToast(error);
            }

            @Override
            public void onSuccess(boolean success) {
            }
        });

        httpPostPresenter.requestData(getClass().getName(),this,pondId);
    }

    /**
     * Posts an empty parameter map through CoordinatePresenterImpl; all three callbacks are empty,
     * so the outcome never reaches the UI.
     */
    public void Coordinate(){
        IHttpPostPresenter httpPostPresenter =new CoordinatePresenterImpl(new IHttpPostPresenter.NoCallback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onError(String error) {

            }

            @Override
            public void onTimeout(String error) {

            }
        });

        Map<String,String> map=new HashMap<>();
        httpPostPresenter.requestData(getClass().getName(),this,map);
    }


    /**
     * Stars a pond by id; it mirrors pondCancelStar but uses the star presenter.
     */
    public void pondStar(Integer pondId){
        httpPostPresenter=new PondStarPresenterImpl(new IHttpPostPresenter.IPondStarPCallback() {
            @Override
            public void onError(String error) {
                showToast(error);
            }

            @Override
            public void onTimeout(String error) {
                showToast(error);
            }

            @Override
            public void onSuccess(boolean success) {

            }
        });

        httpPostPresenter.requestData(getClass().getName(),this,pondId);
    }



    /**
     * 所有池塘使用列表
     */
    public void queryPondList() {
        // First link of the load chain: on success it continues with queryTodayPatrol, which then
        // continues with queryAllPondDevice.
        httpGetPresenter = new QueryPondListPresenterImpl(new IHttpGetPresenter.IGetAllPondListCallBack() {
            @Override
            public void onSuccess() {
                queryTodayPatrol();
            }

            @Override
            public void onError(String error) {
                showToast(error);
                // Only the patrol and pond tabs get a no-network view from this chain; any other
                // current tab is left as it is.
                if (mCurrentFragment instanceof PatrolFragment)
                    ((PatrolFragment) mCurrentFragment).noNetShow();
                else if (mCurrentFragment instanceof PondFragment)
                    ((PondFragment) mCurrentFragment).noNetShow();
            }

            @Override
            public void onTimeout(String error) {
                showToast(error);
                if (mCurrentFragment instanceof PatrolFragment)
                    ((PatrolFragment) mCurrentFragment).noNetShow();
                else if (mCurrentFragment instanceof PondFragment)
                    ((PondFragment) mCurrentFragment).noNetShow();
            }
        });
        httpGetPresenter.requestData(getClass().getName(), this,null);
    }

    /**
     * 查询今日巡塘，成功后查询所有池塘设备
     */
    public void queryTodayPatrol() {
        // Success only moves the chain on; the patrol data itself is not read here.
        httpGetPresenter = new TodayPatrolPresenterImpl(new IHttpGetPresenter.IToDayPatrolCallback() {
            @Override
            public void onSuccess() {
                queryAllPondDevice();
            }

            @Override
            public void onError(String error) {
                showToast(error);
                if (mCurrentFragment instanceof PatrolFragment)
                    ((PatrolFragment) mCurrentFragment).noNetShow();
                else if (mCurrentFragment instanceof PondFragment)
                    ((PondFragment) mCurrentFragment).noNetShow();
            }

            @Override
            public void onTimeout(String error) {
                showToast(error);
                if (mCurrentFragment instanceof PatrolFragment)
                    ((PatrolFragment) mCurrentFragment).noNetShow();
                else if (mCurrentFragment instanceof PondFragment)
                    ((PondFragment) mCurrentFragment).noNetShow();
            }
        });
        httpGetPresenter.requestData(getClass().getName(),this,null);
    }

    /**
     * 查询所有池塘设备
     */
    public void queryAllPondDevice() {
        httpGetPresenter = new QueryPondDevicesListPresenterImpl(new IHttpGetPresenter.IGetAllPondDeviceListCallBack() {
            @Override
            public void onSuccess() {
                // Only the tab held in mCurrentFragment is redrawn, and only if it is the patrol,
                // pond or equipment tab.
                if (mCurrentFragment instanceof PatrolFragment) {
                    ((PatrolFragment) mCurrentFragment).getDataToShow();
                } else if (mCurrentFragment instanceof PondFragment) {
                    ((PondFragment) mCurrentFragment).getDataToShow();
                }else if (mCurrentFragment instanceof EquipmentFragment) {
                    ((EquipmentFragment) mCurrentFragment).getDataToShow();
                }
            }

            @Override
            public void onError(String error) {
                showToast(error);
                if (mCurrentFragment instanceof PatrolFragment) {
                    ((PatrolFragment) mCurrentFragment).noNetShow();
                } else if (mCurrentFragment instanceof PondFragment) {
                    ((PondFragment) mCurrentFragment).noNetShow();
                }else if (mCurrentFragment instanceof EquipmentFragment) {
                    ((EquipmentFragment) mCurrentFragment).noNetShow();
                }
            }

            @Override
            public void onTimeout(String error) {
                showToast(error);
                if (mCurrentFragment instanceof PatrolFragment) {
                    ((PatrolFragment) mCurrentFragment).noNetShow();
                } else if (mCurrentFragment instanceof PondFragment) {
                    ((PondFragment) mCurrentFragment).noNetShow();
                }
            }
        });
        httpGetPresenter.requestData(getClass().getName(), this,null);
    }

    /**
     * 查询所有设备详情
     */
    public void queryAllDeviceDetail() {
        // Loads all device details, then renews the MQTT water subscription and refreshes the
        // equipment tab if it is current.
        httpGetPresenter = new GetEquipsPresenterImpl(new IHttpGetPresenter.IGetDevicesPCallback() {
            @Override
            public void onSuccess() {
                // The same subscription call runs in onResume, so it happens both after each
                // successful device load and on each return to the foreground.
                MQTTHandle.getInstance().mqttWaterSubscribe();

                BaseApp.getBaseApp().getMemoryData().getAllDeviceListMap();
                if (mCurrentFragment instanceof EquipmentFragment) {
                    ((EquipmentFragment) mCurrentFragment).getDataToShow();
                }
            }

            @Override
            public void onError(String error) {
                showToast(error);
                if (mCurrentFragment instanceof EquipmentFragment) {
                    ((EquipmentFragment) mCurrentFragment).noNetShow();
                }
            }

            @Override
            public void onTimeout(String error) {
                showToast(error);
                if (mCurrentFragment instanceof EquipmentFragment) {
                    ((EquipmentFragment) mCurrentFragment).noNetShow();
                }
            }
        });
        httpGetPresenter.requestData(getClass().getName(), this, null);
    }

    /**
     * 查询所有池塘详情
     */
    public void queryAllPond() {
        // Requests every pond's detail; all three callbacks are empty, so nothing in this class
        // reacts to the result.
        httpGetPresenter = new GetPondDetailPresenterImpl(new IHttpGetPresenter.QueryPondDetailCallback() {
            @Override
            public void onSuccess(List<PondDetailBean> pondDetailBeans) {

            }

            @Override
            public void onError(String error) {

            }

            @Override
            public void onTimeout(String error) {

            }
        });
        httpGetPresenter.requestData(getClass().getName(), this,null);

    }

    /**
     * Request code sent with the storage permission request.
     */
    private static final int REQUEST_EXTERNAL_STORAGE = 1;

    private void permissionCheck() {
        // Runtime permission requests exist only from API 23 on; on older versions the method
        // returns without asking.
        if (Build.VERSION.SDK_INT < 23) {
            return;
        }

        try {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_EXTERNAL_STORAGE);
        } catch (ActivityNotFoundException e) {
            String message = e.getMessage();
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the result to every attached fragment, skipping null entries, so the fragment that
        // made the request gets its callback.
        List<Fragment> fragmentList2 = getSupportFragmentManager().getFragments();
        if (fragmentList2 == null)
            return;
        for (Fragment fragment : fragmentList2) {
            if (fragment != null)
                fragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * 广播接收器：用于接收APP中的消息
     */
    private BroadcastReceiver mRealTimeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Broadcasts are ignored while no tab is visible, so none of the refreshes or network
            // requests below run then.
            if (mCurrentFragment == null || !mCurrentFragment.isVisible())
                return;

            String action = intent.getAction();
            // Online-state changes redraw the pond or equipment tab. Sensor updates reach only the
            // pond tab, and relay updates reach only the equipment tab.
            if ("com.zy.ACTION_REAL_TIME_ONLINE".equals(action)) {
                if (mCurrentFragment instanceof PondFragment)
                    ((PondFragment) mCurrentFragment).getDataToShow();
                else if (mCurrentFragment instanceof EquipmentFragment)
                    ((EquipmentFragment) mCurrentFragment).getDataToShow();
            } else if ("com.zy.ACTION_REAL_TIME_SENSOR".equals(action)) {
                if (mCurrentFragment instanceof PondFragment)
                    ((PondFragment) mCurrentFragment).getDataToShow();
            } else if ("com.zy.ACTION_REAL_TIME_RELAY".equals(action)) {
                if (mCurrentFragment instanceof EquipmentFragment)
                    ((EquipmentFragment) mCurrentFragment).getDataToShow();
            } else if ("com.zy.ui.ACTION_REFRESH_PATROL".equals(action) || "com.zy.ui.ACTION_REFRESH_MAIN".equals(action)) {
                queryTodayPatrol();
            } else if ("com.zy.ui.ACTION_REFRESH_EQUIP_MAIN".equals(action)) {
                queryAllPondDevice();
            } else if ("com.zy.ui.ACTION_REFRESH_PAY_SUCCESS".equals(action)) {
                expired();
            } else if("com.zy.ui.ACTION_ADD_EQUIP".equals(action)) {
                queryAllPondDevice();
            }
        }
    };

    private void initBroadcast() {
        // The filter from BroadcastUtils decides which of the actions handled above are actually
        // delivered.
        registerReceiver(mRealTimeReceiver, BroadcastUtils.makeRealTimeIntentFilter());
    }

    @Override
    protected void onDestroy() {
        // Pairs with the registration made in onCreate.
        unregisterReceiver(mRealTimeReceiver);
        super.onDestroy();
    }

    /**
     * Fetches expiry info, keeps it for getExpiredMsgBean and pushes it to the first three tabs.
     */
    public void expired(){
        httpGetPresenter=new ExpiredPresenterImpl(new IHttpGetPresenter.ExpiredCallback() {
            @Override
            public void onSuccess(ExpiredMsgBean expiredMsgBean) {
                MainActivity.this.expiredMsgBean=expiredMsgBean;
                // i runs from 0 to 2, so only the patrol, pond and equipment tabs get the update.
                // Each of them must implement UpSimMessageInterface, or the cast throws
                // ClassCastException.
                for(int i=0;i<=2;i++){
                    Fragment fragment=fragmentList.get(i);
                    ((UpSimMessageInterface)fragmentList.get(i)).upSimMessage(expiredMsgBean);
                }

            }

            @Override
            public void onError(String error) {
                ToastUtils.show(error);
            }

            @Override
            public void onTimeout(String error) {
                ToastUtils.show(error);
            }
        });

        httpGetPresenter.requestData(getClass().getName(),this,null);

    }

    public ExpiredMsgBean getExpiredMsgBean() {
        return expiredMsgBean;
    }

    @Override
    protected void onResume() {
        super.onResume();
        MQTTHandle.getInstance().mqttWaterSubscribe();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public Resources getResources() {
        Resources resources = super.getResources();
        // A default Configuration carrying only BaseApp's fontScale is applied on each call, so a
        // change to that scale takes effect the next time resources are read.
        Configuration configuration = new Configuration();
        configuration.setToDefaults();
        configuration.fontScale = BaseApp.getBaseApp().getFontScale();
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        return resources;
    }

}
