/*
 * Boots shared services in the app's main process and acts as a hub for the rest of the app.
 * onCreate runs init, which sets the static context and then sets up HTTP, the local database, the
 * BLE stack and its write queue, MQTT, EventBus and the video player. Other SDKs start later
 * through the public init methods. BLE bytes go out through setWrite, a queue thread and
 * writeToBle, and come back through the GATT callback, which turns connection events and notified
 * data into app-wide broadcasts. The class also tracks open activities so it can finish them, show
 * push alarms over the top one, and run work on worker, scheduled or main threads.
 */
package com.tellaza.cn.base;

import android.app.Activity;
import android.app.ActivityManager;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Handler;
import android.os.StrictMode;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.multidex.MultiDexApplication;

import cn.bingoogolapple.photopicker.imageloader.BGAGlideImageLoader;
import cn.bingoogolapple.photopicker.imageloader.BGAImage;

import com.clj.fastble.BleManager;
import com.clj.fastble.callback.BleGattCallback;
import com.clj.fastble.callback.BleNotifyCallback;
import com.clj.fastble.callback.BleWriteCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.exception.BleException;
import com.clj.fastble.utils.HexUtil;
import com.igexin.sdk.message.GTNotificationMessage;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.tencent.imsdk.v2.V2TIMSDKConfig;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.config.CustomFaceConfig;
import com.tencent.qcloud.tim.uikit.config.GeneralConfig;
import com.tencent.qcloud.tim.uikit.config.TUIKitConfigs;
import com.tencent.tauth.Tencent;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.PlatformConfig;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.cookie.CookieJarImpl;
import com.zhy.http.okhttp.cookie.store.PersistentCookieStore;
import com.tellaza.cn.R;
import com.tellaza.cn.dao.UserDaoMaster;
import com.tellaza.cn.dao.UserDaoSession;
import com.tellaza.cn.dialog.AlarmDialog;
import com.tellaza.cn.dialog.CustomerDialog;
import com.tellaza.cn.main.mvp.view.MainActivity;
import com.tellaza.cn.util.DaoUtils;
import com.tellaza.cn.util.DensityUtil;
import com.tellaza.cn.util.DynamicTimeFormat;
import com.tellaza.cn.util.IntervalTaskThread;
import com.tellaza.cn.util.PhoneInfoUtils;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import xyz.doikki.videoplayer.exo.ExoMediaPlayerFactory;
import xyz.doikki.videoplayer.ijk.IjkPlayerFactory;
import xyz.doikki.videoplayer.player.VideoViewConfig;
import xyz.doikki.videoplayer.player.VideoViewManager;

/**
 * The static members (context, DAO session, write characteristic, write queue) are filled by init
 * only in the main process. In any other process they stay null, so the static helpers that check
 * them quietly do nothing there.
 */
public class BaseApp extends MultiDexApplication {

    /**
     * Device set by callers through setBleDevice; disconnectBlueTooth acts only while this is
     * non-null.
     */
    private BleDevice bleDevice = null;
    private static UserDaoSession daoSession;
    private static Context mContext;
    private final int BLUESCANTIME = 10000;
    private APIWebviewTBS mAPIWebviewTBS;
    /**
     * Characteristic matched in onConnectSuccess and kept for callers that pass it to setWrite.
     */
    private static BluetoothGattCharacteristic writeCharacteristic;
    private static IntervalTaskThread<BleCmd> bleWriteThread;
    /**
     * Mask 12 is PROPERTY_WRITE (8) combined with PROPERTY_WRITE_NO_RESPONSE (4); writeToBle also
     * accepts a characteristic whose properties equal exactly this mask.
     */
    private static final int RITE_NO_RESPONSE = 12;
    private MemoryData mMemoryData;
    private IWXAPI msgApi;

    /**
     * One queued write: the target device, the raw bytes and the characteristic, captured when
     * setWrite is called so the queue thread can send them later.
     */
    static class BleCmd {
        private BleDevice bleDevice;
        private byte[] instruction;
        private BluetoothGattCharacteristic characteristic;

        public BleCmd(BleDevice bleDevice, byte[] instruction, BluetoothGattCharacteristic characteristic) {
            this.bleDevice = bleDevice;
            this.instruction = instruction;
            this.characteristic = characteristic;
        }
    }

    //支持矢量图
    static {
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);

        //设置全局的Header构建器
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new DefaultRefreshHeaderCreator() {
            @Override
            public RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
                layout.setPrimaryColorsId(R.color.grey_1, R.color.text_color_9);//全局设置主题颜色
                ClassicsHeader header = new ClassicsHeader(context);
                // Sizes come from dimension resources through the app context. The creator only
                // runs when a refresh layout is built, after init has set that context in the main
                // process; outside it the context is null.
                float f = DensityUtil.dimension2dp(getBaseAppContext().getResources().getDimension(R.dimen.dimem_20dp));
                header.setDrawableSize(f);
                header.setTimeFormat(new DynamicTimeFormat("更新于 %s"));
                float textSizeTitle = DensityUtil.dimension2dp(getBaseAppContext().getResources().getDimension(R.dimen.dimem_14dp));
                header.setTextSizeTitle(textSizeTitle);
                float timeTitle = DensityUtil.dimension2dp(getBaseAppContext().getResources().getDimension(R.dimen.dimem_13dp));
                header.setTextSizeTime(timeTitle);
                return header;
            }
        });
        //设置全局的Footer构建器
        SmartRefreshLayout.setDefaultRefreshFooterCreator(new DefaultRefreshFooterCreator() {
            @Override
            public RefreshFooter createRefreshFooter(Context context, RefreshLayout layout) {
                //指定为经典Footer
                layout.setPrimaryColorsId(R.color.grey_1, R.color.text_color_9);//全局设置主题颜色
                // The footer uses the same colors, icon size and title size as the header, but has
                // no time line.
                ClassicsFooter classicsFooter = new ClassicsFooter(context);
                float f = DensityUtil.dimension2dp(getBaseAppContext().getResources().getDimension(R.dimen.dimem_20dp));
                classicsFooter.setDrawableSize(f);
                float textSizeTitle = DensityUtil.dimension2dp(getBaseAppContext().getResources().getDimension(R.dimen.dimem_14dp));
                classicsFooter.setTextSizeTitle(textSizeTitle);
                return classicsFooter;
            }
        });
    }

    /**
     * 蓝牙监听回调
     */
    public static BleGattCallback bleGattCallback = new BleGattCallback() {
        // Each connection event of this shared callback becomes a broadcast with its own action
        // string, so listeners register receivers for those actions instead of holding the
        // callback.
        @Override
        public void onStartConnect() {
            Log.d("blueT", "蓝牙开始连接");
            broadcastConnectionUpdate("com.zy.bluetooth.le.ACTION_GATT_START_CONNECT");
        }

        @Override
        public void onConnectFail(BleDevice bleDevice, BleException exception) {
            Log.d("blueT", "蓝牙连接失败");

            // On failure every connected device is dropped, not only the one that failed, before
            // the error broadcast goes out.
            if (BleManager.getInstance() != null) {
                BleManager.getInstance().disconnectAllDevice();
            }
            broadcastConnectionUpdate("com.zy.bluetooth.le.ACTION_GATT_CONNECT_ERROR");

        }

        @Override
        public void onConnectSuccess(BleDevice bleDevice, BluetoothGatt gatt, int status) {
            Log.d("blueT", "蓝牙连接成功：" + bleDevice.getName());
            // Only the service with the fixed UUID below counts. If no service matches, no success
            // broadcast is sent and neither characteristic is set up, though the link stays open.
            List<BluetoothGattService> serviceList = gatt.getServices();
            for (BluetoothGattService service : serviceList) {
                if (!"0003cdd0-0000-1000-8000-00805f9b0131".equals(service.getUuid().toString())) {
                    continue;
                }
                // The MAC is saved before the characteristics are checked, so the device is
                // remembered as last connected even if the check below returns early.
                DaoUtils.writeLastBlueToothMac(getBaseAppContext(), bleDevice);
                broadcastConnectionUpdate("com.zy.bluetooth.le.ACTION_GATT_CONNECT_SUCCESS");
                List<BluetoothGattCharacteristic> characteristicList = service.getCharacteristics();
                // With fewer than two characteristics the notify and write pair cannot both exist.
                // Setup stops here, after the success broadcast has already been sent.
                if (characteristicList == null || characteristicList.size() < 2) {
                    return;
                }
                for (BluetoothGattCharacteristic characteristic : characteristicList) {
                    //设置接收通知，读取蓝牙发送的数据
                    if ("0003cdd1-0000-1000-8000-00805f9b0131".equals(characteristic.getUuid().toString())) {
                        setNotify(bleDevice, characteristic);
                    }
                    //设置写入特征值
                    else if ("0003cdd2-0000-1000-8000-00805f9b0131".equals(characteristic.getUuid().toString())) {
                        setWriteCharacteristic(characteristic);
                    }
                }
                // Only the first matching service is handled.
                break;
            }


        }

        @Override
        public void onDisConnected(boolean isActiveDisConnected, BleDevice bleDevice, BluetoothGatt gatt, int status) {
            Log.d("blueT", "蓝牙断开");
            // Closing the GATT releases the client handle for this connection, so a later connect
            // works on a fresh one.
            gatt.close();
            broadcastConnectionUpdate("com.zy.bluetooth.le.ACTION_GATT_DISCONNECT");
        }
    };


    @Override
    public void onCreate() {
        super.onCreate();
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        builder.detectFileUriExposure();
        // init runs first; the image loader and the reflective step below run in every process,
        // unlike init's main-process work.
        init();
        BGAImage.setImageLoader(new BGAGlideImageLoader());
        closeAndroidPDialog();
    }

    private void init() {
        String packageName = getApplicationContext().getPackageName();
        String processName = PhoneInfoUtils.getProcessName(android.os.Process.myPid());

        // Pre-init runs in every process; the full UMConfigure.init happens later, in
        // initShareSdK.
        UMConfigure.preInit(this, "YOUR_UMENG_APP_KEY", "umeng");

        // The heavy setup below runs only in the main process, or when the process name cannot be
        // read. Other processes of the app skip it and keep mContext null.
        if (processName == null || processName.equals(packageName)) {
            // mContext has to be set before the other steps, since the callbacks, broadcasts and
            // preference helpers all read it.
            mContext = getApplicationContext();
            initOkHttpUtils();    // 初始化okHttpClient
            initDao();
            initBleManager();
            initBleWriteThread();
            mMemoryData = new MemoryData();
            // MQTT is bound once here and unbound in exit. Registering with EventBus lets
            // GTNotificationMessageResult receive posted GTNotificationMessage events.
            MQTTHandle.getInstance().bindMQTTService();
            EventBus.getDefault().register(this);
            VideoViewManager.setConfig(VideoViewConfig.newBuilder()
                    .setPlayerFactory(IjkPlayerFactory.create())
                    .setPlayerFactory(ExoMediaPlayerFactory.create())
                    .build());
        }
    }

    /**
     * 初始化腾讯云聊天服务
     */
    public void initIm() {
        // Each config is a new default instance, so the kit starts with default SDK, face and
        // general settings.
        TUIKitConfigs configs = TUIKit.getConfigs();
        configs.setSdkConfig(new V2TIMSDKConfig());
        configs.setCustomFaceConfig(new CustomFaceConfig());
        configs.setGeneralConfig(new GeneralConfig());
        TUIKit.init(this, 0, configs); // SDKAppID
    }

    /**
     * 初始化微信
     */
    public void initWx() {
        // msgApi stays null until this runs, so getMsgApi returns null before that.
        msgApi = WXAPIFactory.createWXAPI(mContext, null);
        msgApi.registerApp("YOUR_WX_APP_ID");
        // The receiver registers the app again each time a broadcast with this action arrives.
        registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // 将该app注册到微信
                msgApi.registerApp("YOUR_WX_APP_ID");
            }
        }, new IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"));
    }

    /**
     * 初始化TBS浏览器组件
     */
    public void initAPIWebviewTBS() {
        mAPIWebviewTBS = APIWebviewTBS.getAPIWebview();
        mAPIWebviewTBS.initTbs(getApplicationContext());
    }

    /**
     * 初始化分享sdk
     */
    public void initShareSdK() {
        //分享初始化
        UMConfigure.init(this, "YOUR_UMENG_APP_KEY", "umeng", UMConfigure.DEVICE_TYPE_PHONE, "");

        /*微信 appid appsecret*/
        PlatformConfig.setWeixin("YOUR_WX_SHARE_APP_ID", "YOUR_WX_SHARE_APP_SECRET");

        /*微信 FileProvider*/
        PlatformConfig.setWXFileProvider("com.tellaza.cn.fileProvider");

        /*新浪微博 appkey appsecret*/
        PlatformConfig.setSinaWeibo("YOUR_SINA_APP_KEY", "YOUR_SINA_APP_SECRET", "http://sns.whalecloud.com");
        PlatformConfig.setSinaFileProvider("com.tellaza.cn.fileProvider");

        /*qq zone*/
        PlatformConfig.setQQZone("YOUR_QQ_APP_ID", "YOUR_QQ_APP_KEY");
        PlatformConfig.setQQFileProvider("com.tellaza.cn.fileProvider");
        Tencent.setIsPermissionGranted(true);

        //设置分享日志关闭
        UMConfigure.setLogEnabled(false);

        //加密传输
        UMConfigure.setEncryptEnabled(true);
    }

    /**
     * 取消蓝牙扫描
     */
    public void cnacelToothScan() {
        // A scan is cancelled only while the adapter is enabled; otherwise nothing happens.
        if (BleManager.getInstance().isBlueEnable()) {
            BleManager.getInstance().cancelScan();
        }
    }

    public BleDevice getBleDevice() {
        return bleDevice;
    }

    public void setBleDevice(BleDevice bleDevice) {
        this.bleDevice = bleDevice;
    }

    /**
     * 清空蓝牙队列
     */
    public static void clearBleTaskQueue() {
        // Drops commands that are queued but not yet sent; does nothing before the queue thread
        // exists.
        if (bleWriteThread != null) {
            bleWriteThread.clear();
        }
    }

    /**
     * 发送指令(添加到蓝牙任务队列)
     *
     * @param instruction
     */
    public static void setWrite(BleDevice bleDevice, byte[] instruction, BluetoothGattCharacteristic characteristic) {
        // Only enqueues and returns at once; the bytes go out later from the queue thread through
        // writeToBle. The command is silently dropped when the queue was never created, as in
        // non-main processes.
        if (bleWriteThread != null) {
            bleWriteThread.sendMessage(new BleCmd(bleDevice, instruction, characteristic));
        }
    }

    /**
     * 数据通信(发送数据)
     *
     * @param instruction 指令
     */
    private void writeToBle(BleDevice bleDevice, byte[] instruction, BluetoothGattCharacteristic characteristic) {
        BleManager manager = BleManager.getInstance();

        if (manager != null) {
            // Properties are compared as a whole mask. A characteristic with properties 4 or 12 is
            // written. One with 8 (write with response only) or 6 (read plus no-response) is
            // skipped, leaving only the log line.
            int CHARA_PROP = characteristic.getProperties();
            Log.d("blueT", "指令：" + new String(HexUtil.encodeHex(instruction)));
            if (CHARA_PROP == BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE
                    || CHARA_PROP == RITE_NO_RESPONSE) {
                //对应的service
                manager.write(bleDevice, characteristic.getService().getUuid().toString(), characteristic.getUuid().toString(), instruction, new BleWriteCallback() {
                    /**
                     * 写入成功
                     *
                     * @param current       当前发送第几次数据
                     * @param total         一共分成几次发送
                     * @param justWrite     刚刚发送的数据
                     */
                    @Override
                    public void onWriteSuccess(int current, int total, byte[] justWrite) {
                    }

                    /**
                     * 写入失败
                     *
                     * @param exception 异常对象
                     */
                    @Override
                    public void onWriteFailure(BleException exception) {
                    }
                });
            }
        }

    }

    /**
     * 开启通知
     *
     * @param bleDevice
     */
    private static void setNotify(BleDevice bleDevice, BluetoothGattCharacteristic characteristic) {
        BleManager manager = BleManager.getInstance();

        if (manager != null) {
            // Exact match again: properties 16 subscribes, while 18 (read plus notify) is skipped,
            // so no data would arrive from that characteristic.
            if (characteristic.getProperties() == BluetoothGattCharacteristic.PROPERTY_NOTIFY) {
                manager.notify(bleDevice, characteristic.getService().getUuid().toString(),
                        characteristic.getUuid().toString(), new BleNotifyCallback() {
                            /**
                             * 打开通知操作成功
                             */
                            @Override
                            public void onNotifySuccess() {
                            }

                            /**
                             * 打开通知操作失败
                             */
                            @Override
                            public void onNotifyFailure(BleException exception) {
                            }

                            /**
                             * 本次接收到的是设备蓝牙发送过来的数据
                             */
                            @Override
                            public void onCharacteristicChanged(byte[] data) {
                                Log.d("blueT", "收到数据" + new String(HexUtil.encodeHex(data)));
                                // Each notification's bytes are logged as hex and then rebroadcast
                                // to the app.
                                broadcastNotiy(data);
                            }
                        });
            }
        }
    }

    /**
     * 发送广播(蓝牙连接状态)
     *
     * @param action
     */
    private static void broadcastConnectionUpdate(final String action) {
        // The intent carries only the action and no extras; nothing is sent while mContext is
        // null.
        if (mContext != null) {
            Intent intent = new Intent(action);
            mContext.sendBroadcast(intent);
        }
    }

    /**
     * 发送广播(蓝牙通知)
     *
     * @param data
     */
    private static void broadcastNotiy(final byte[] data) {
        if (mContext != null) {
            Intent intent = new Intent("com.zy.bluetooth.le.ACTION_GATT_NOTIY");
            Bundle bundle = new Bundle();
            // Receivers read the payload with getByteArray using this same key.
            bundle.putByteArray("com.zy.bluetooth.le.NOTIY", data);
            intent.putExtras(bundle);
            mContext.sendBroadcast(intent);
        }
    }

    /**
     * 初始化okhttp
     */
    private void initOkHttpUtils() {
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
            @Override
            public void log(String message) {
                Log.i("zyAndroid", "log: " + message);
            }
        });
        // BASIC logs the request line and the response code and size, without headers or bodies.
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                // System property api.base (e.g. http://127.0.0.1:8080), read per request: when set, every
                // request goes to that server (scheme, host and port replaced, path and query kept).
                .addInterceptor(chain -> {
                    HttpUrl base = HttpUrl.parse(System.getProperty("api.base", ""));
                    return chain.proceed(base == null ? chain.request() : chain.request().newBuilder().url(chain.request().url()
                            .newBuilder().scheme(base.scheme()).host(base.host()).port(base.port()).build()).build());
                })
                .addInterceptor(loggingInterceptor)
                .cookieJar(new CookieJarImpl(new PersistentCookieStore(getApplicationContext())))
                .connectTimeout(30000L, TimeUnit.MILLISECONDS)
                .readTimeout(30000L, TimeUnit.MILLISECONDS)
                .writeTimeout(30000L, TimeUnit.MILLISECONDS)
                .build();
        // The rewrite interceptor is added before the logging one, so the log shows the rewritten
        // URL. Cookies persist across launches through the persistent store, and each timeout is
        // 30 s.
        OkHttpUtils.initClient(okHttpClient);
    }

    /**
     * 初始化dao
     */
    private void initDao() {
        UserDaoMaster.DevOpenHelper helper = new UserDaoMaster.DevOpenHelper(this, "zy_customer");
        SQLiteDatabase db = helper.getReadableDatabase();
        UserDaoMaster userDaoMaster = new UserDaoMaster(db);
        // One session is shared app-wide through getDaoSession; it is null outside the main
        // process.
        daoSession = userDaoMaster.newSession();
    }

    public static UserDaoSession getDaoSession() {
        return daoSession;
    }

    /**
     * 初始化蓝牙框架
     */
    private void initBleManager() {
        BleManager.getInstance().init(this);
        BleManager.getInstance()
                .enableLog(false) // 是否输出log
                .setMaxConnectCount(7)// 设置最大连接数
                .setReConnectCount(2, 1000L)// 设置连接失败后重连次数和重连间隔
                .setOperateTimeout(5000);// 设置操作超时时长
    }

    /**
     * 初始化蓝牙发送线程
     */
    private void initBleWriteThread() {
        // Each queued BleCmd is handed to process on this thread, which sends it through
        // writeToBle.
        bleWriteThread = new IntervalTaskThread<BleCmd>(2000) {
            @Override
            public void process(BleCmd cmd) {
                writeToBle(cmd.bleDevice, cmd.instruction, cmd.characteristic);
            }
        };
    }

    /**
     * Returns null before init and in non-main processes.
     */
    public static Context getBaseAppContext() {
        return mContext;
    }

    public static BaseApp getBaseApp() {
        // The cast works because mContext comes from getApplicationContext(), which is this
        // Application; it returns null wherever mContext is unset.
        return (BaseApp) mContext;
    }

    public static BluetoothGattCharacteristic getWriteCharacteristic() {
        return writeCharacteristic;
    }

    public static void setWriteCharacteristic(BluetoothGattCharacteristic mCharacteristic) {
        BaseApp.writeCharacteristic = mCharacteristic;
    }

    public MemoryData getMemoryData() {
        // The fallback object is new on each call and is not stored, so data put into it is lost
        // and clearing it has no lasting effect.
        return mMemoryData == null ? new MemoryData() : mMemoryData;
    }

    public IWXAPI getMsgApi() {
        return msgApi;
    }

    @Subscribe
    public void GTNotificationMessageResult(GTNotificationMessage intentService) {
        // A tracked activity is needed to host the dialog.
        if (activityList == null || activityList.isEmpty()) {
            return;
        }
        // The last added activity is treated as the one on top.
        if (isTopActivity(getPackageName())) {
            showAlarmDialog(activityList.get(activityList.size() - 1), intentService);
        }
    }

    //判断app是否在前台
    public boolean isTopActivity(String packageName) {
        ActivityManager manager = (ActivityManager) getApplicationContext().getSystemService(ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> runningList = manager.getRunningAppProcesses();
        if (runningList.size() == 0) {
            return false;
        }
        for (ActivityManager.RunningAppProcessInfo process : runningList) {
            // The app counts as in front when its process importance is FOREGROUND,
            // FOREGROUND_SERVICE or TOP_SLEEPING; VISIBLE or background levels return false.
            if (process.processName.equals(packageName) && (process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                    || process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_TOP_SLEEPING || process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND_SERVICE
            )) {
                return true;
            }
        }
        return false;
    }


    private void showAlarmDialog(AppCompatActivity activity, GTNotificationMessage intentService) {
        // The lookup tag is the CustomerDialog class name. If a fragment with that tag exists it
        // is shown; otherwise a new AlarmDialog is built from the push title and content.
        FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
        AlarmDialog alarmDialog;
        Fragment fragment = activity.getSupportFragmentManager().
                findFragmentByTag(CustomerDialog.class.getName());

        if (fragment != null) {
            transaction.show(fragment);
        } else {
            alarmDialog = AlarmDialog.newInstance(intentService.getTitle(), intentService.getContent());
            transaction.add(alarmDialog, alarmDialog.getTag());
            // commitAllowingStateLoss lets the commit run even after the activity has saved its
            // state, instead of throwing.
            transaction.show(alarmDialog).commitAllowingStateLoss();
        }
    }


    /**
     * Filled by addActivity and deleteActivity in the order activities register. The last entry is
     * treated as the top one, and index 0 is the one exit2 keeps.
     */
    private List<AppCompatActivity> activityList = new LinkedList<>();

    public void addActivity(AppCompatActivity activity) {
        activityList.add(activity);
    }

    public void deleteActivity(AppCompatActivity activity) {
        activityList.remove(activity);
    }

    //应用终止时关闭所有activity
    @Override
    public void onTerminate() {
        // Android calls onTerminate only in emulated processes, so on real devices this cleanup
        // runs only through a direct exit call.
        super.onTerminate();
        Log.d("BroadcastReceiver", "onTerminate");
        EventBus.getDefault().isRegistered(this);
        exit();
    }

    // 程序退出，关闭所有activity
    public void exit() {

        for (Activity activity : activityList) {
            activity.finish();
        }
        // BLE is dropped only if a device was set, and MQTT unbinding pairs with the bind in init.
        disconnectBlueTooth();
        getMemoryData().clearMemoryData();
        MQTTHandle.getInstance().unBindMQTTService();
    }

    // 关闭所有activity
    public void exit1() {
        // Only finishes activities, leaving BLE, memory data and MQTT untouched, unlike exit.
        for (Activity activity : activityList) {
            activity.finish();
        }
    }

    // 关闭除第一个之外的所有activity
    public void exit2() {
        // Example: with three activities, indexes 1 and 2 are finished and index 0 stays. With one
        // or none, nothing is finished, yet BLE and memory data are cleared in every case.
        int size = activityList.size();
        if (size > 1) {
            for (int i = 0; i < size; i++) {
                Activity activity = activityList.get(i);
                if (i != 0) {
                    activity.finish();
                }
            }
        }
        disconnectBlueTooth();
        getMemoryData().clearMemoryData();
    }

    public void disconnectBlueTooth() {
        // Checks only the stored device, but disconnects every device BleManager holds.
        if (bleDevice != null && BleManager.getInstance() != null) {
            BleManager.getInstance().disconnectAllDevice();
        }
    }

    /**
     * These flags live in memory only; they default to true and reset each time the process
     * starts.
     */
    private boolean isRestart = true;
    private boolean isLowBatteryShow = true;

    public boolean isRestart() {
        return isRestart;
    }

    public void setRestart(boolean restart) {
        isRestart = restart;
    }

    public boolean isLowBatteryShow() {
        return isLowBatteryShow;
    }

    public void setLowBatteryShow(boolean lowBatteryShow) {
        isLowBatteryShow = lowBatteryShow;
    }

    ///第一步：添加一些变量
    private ExecutorService mWorkThreads = Executors.newFixedThreadPool(2);
    /**
     * Two pools of two threads each: mWorkThreads runs tasks at once and this one runs delayed
     * tasks. Both last for the whole process and are never shut down here.
     */
    protected ScheduledExecutorService mSchedExecThread = Executors.newScheduledThreadPool(2);
    /**
     * Created while the Application is constructed on the main thread, so this handler posts to
     * the main looper.
     */
    protected Handler mMainHandler = new Handler() {
    };

    ///第二步：对外提供线程池处理对象
    public ExecutorService getWorkThreads() {
        return mWorkThreads;
    }


    /**
     * 将一个线程投递到主线程中去执行
     */
    public void postMainThread(final Runnable runnable) {
        mMainHandler.post(runnable);
    }

    /**
     * 将一个线程投递到主线程中去执行，给予一个延迟
     */
    public void postMaiThreadDelay(final Runnable runnable, long delayMillis) {
        mMainHandler.postDelayed(runnable, delayMillis);
    }

    /**
     * 投递到线程池中执行一个任务
     */
    public void execute(final Runnable runnable) {
        getWorkThreads().execute(runnable);
    }

    /**
     * 投递到线程池中执行一个任务，给予一个延迟
     */
    public void executeDelay(final Runnable runnable, long delayMillis) {
        // The delay is in milliseconds, and the task runs on the scheduled pool, not the work
        // pool.
        mSchedExecThread.schedule(runnable, delayMillis, TimeUnit.MILLISECONDS);
    }

    /**
     * 投递到线程池中执行一个任务，给予一个执行时间点
     */
    public void executeAtTime(final Runnable runnable, long dueTime) {
        // Example: a dueTime 1500 ms ahead is scheduled with a 1500 ms delay, while one already
        // past runs at once on the work pool. A delay of exactly 0 still goes through the
        // scheduler.
        long delayMillis = dueTime - System.currentTimeMillis();
        if (delayMillis < 0) {
            mWorkThreads.execute(runnable);
        } else {
            mSchedExecThread.schedule(runnable, delayMillis, TimeUnit.MILLISECONDS);
        }
    }

    /**
     * 隐藏“The hidden API is disabled for your device”弹窗
     */
    private void closeAndroidPDialog() {
        // Each reflective step has its own try, so if the first fails (for example, the class is
        // absent) the second still runs; errors are only printed.
        try {
            Class<?> aClass = Class.forName("android.content.pm.PackageParser$Package");
            Constructor<?> declaredConstructor = aClass.getDeclaredConstructor(String.class);
            declaredConstructor.setAccessible(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            Class<?> cls = Class.forName("android.app.ActivityThread");
            Method declaredMethod = cls.getDeclaredMethod("currentActivityThread");
            declaredMethod.setAccessible(true);
            // currentActivityThread is static, so it is invoked with a null receiver. Setting the
            // flag to true on that instance marks the hidden-API warning as already shown.
            Object activityThread = declaredMethod.invoke(null);
            Field mHiddenApiWarningShown = cls.getDeclaredField("mHiddenApiWarningShown");
            mHiddenApiWarningShown.setAccessible(true);
            mHiddenApiWarningShown.setBoolean(activityThread, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取sharePreference中的保存内容
     */
    public float getFontScale() {
        // Read from the "zywl" file, defaulting to 1.0 when never set. Relies on mContext, which
        // init sets only in the main process.
        SharedPreferences sharedPreferences = mContext.getSharedPreferences("zywl", Context.MODE_PRIVATE);
        return sharedPreferences.getFloat("fontScale", 1.0f);
    }

    /**
     * 将信息保存到sharePreference中
     */
    public void setFontScale(float fontScale) {
        SharedPreferences sharedPreferences = mContext.getSharedPreferences("zywl", Context.MODE_PRIVATE);
        // apply writes to disk asynchronously, but getFontScale sees the new value at once.
        sharedPreferences.edit().putFloat("fontScale", fontScale).apply();
    }

    /**
     * 是否同意用户协议
     */
    public boolean isAgreement() {
        SharedPreferences sharedPreferences = mContext.getSharedPreferences("ZYWL_AGREEMENT", Context.MODE_PRIVATE);
        // The agreement and permission flags share the ZYWL_AGREEMENT file; this stays false until
        // agreement() is called.
        return sharedPreferences.getBoolean("AGREEMENT", false);
    }

    /**
     * 同意用户协议
     */
    public void agreement() {
        SharedPreferences sharedPreferences = mContext.getSharedPreferences("ZYWL_AGREEMENT", Context.MODE_PRIVATE);
        sharedPreferences.edit().putBoolean("AGREEMENT", true).apply();
    }

    /**
     * 是否是第一次申请权限
     */
    public boolean isFirstPermission() {
        SharedPreferences sharedPreferences = mContext.getSharedPreferences("ZYWL_AGREEMENT", Context.MODE_PRIVATE);
        // Defaults to true, meaning this is the first request; firstPermission sets it to false
        // for good.
        return sharedPreferences.getBoolean("Permission", true);
    }

    /**
     * 第一次申请权限
     */
    public void firstPermission() {
        SharedPreferences sharedPreferences = mContext.getSharedPreferences("ZYWL_AGREEMENT", Context.MODE_PRIVATE);
        sharedPreferences.edit().putBoolean("Permission", false).apply();
    }


    public void recreateMainActivity() {
        // Recreates every tracked MainActivity instance; other activities are left alone.
        for (Activity activity : activityList) {
            if (activity instanceof MainActivity) {
                activity.recreate();
            }
        }
    }


    /**
     * 判断应用是否安装
     *
     * @param context
     * @param packageName
     * @return
     */
    public boolean checkAppInstalled(Context context, String packageName) {
        // A null or empty name returns false before the package manager is queried.
        if (packageName == null || packageName.isEmpty())
            return false;
        PackageManager pm = context.getPackageManager();
        // A linear scan that compares each installed package name; a null or empty list returns
        // false.
        List<PackageInfo> info = pm.getInstalledPackages(0);
        if (info == null || info.isEmpty())
            return false;
        for (int i = 0; i < info.size(); i++) {
            if (packageName.equals(info.get(i).packageName)) {
                return true;
            }
        }
        return false;
    }
}
