/*
 * Runs the app's launch screen: it checks for a newer APK, loads the data and sensor dictionaries
 * into the local database, can play a video ad, and then opens the login page or the main page.
 * Control passes as a chain of callbacks: queryApkVersion leads to queryDic, then querySensorDic,
 * then tryShowSplashAdThenEntry, then entryActivity. The ad data and the user's person info are
 * fetched in parallel from onCreate. Their completion flags are read later rather than awaited.
 * SplashAdOverlayController drives the ad and calls back into the public visibility methods and
 * startAdvertWebForResult, while failed dictionary requests end at a dialog whose button listener
 * exits the app.
 */
package com.tellaza.cn.main.mvp.view;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.allenliu.versionchecklib.callback.APKDownloadListener;
import com.allenliu.versionchecklib.callback.OnCancelListener;
import com.allenliu.versionchecklib.v2.AllenVersionChecker;
import com.allenliu.versionchecklib.v2.builder.UIData;
import com.allenliu.versionchecklib.v2.callback.CustomDownloadingDialogListener;
import com.allenliu.versionchecklib.v2.callback.CustomVersionDialogListener;
import com.amap.api.services.core.ServiceSettings;
import com.igexin.sdk.PushManager;
import com.qrcode.rxtools.RxTool;
import com.tellaza.cn.R;
import com.tellaza.cn.apk.bean.ApkVersionResponse;
import com.tellaza.cn.apk.mvp.presenter.QueryNewApkPresenterImpl;
import com.tellaza.cn.base.BaseActivity;
import com.tellaza.cn.base.BaseApp;
import com.tellaza.cn.base.BaseDialog;
import com.tellaza.cn.bean.event.Dictionary;
import com.tellaza.cn.bean.response.SensorDictionaryResponse;
import com.tellaza.cn.dao.Dictionaries;
import com.tellaza.cn.dialog.CustomerDialog;
import com.tellaza.cn.login.mvp.view.LoginActivity;
import com.tellaza.cn.main.bean.response.SplashAdResponse;
import com.tellaza.cn.main.mvp.presenter.QuerySensorDictionariesPresenterImpl;
import com.tellaza.cn.main.mvp.presenter.QuerySplashAdPresenterImpl;
import com.tellaza.cn.mine.bean.PersonInfoBean;
import com.tellaza.cn.mine.mvp.presenter.GetPersonInfoPresenterImpl;
import com.tellaza.cn.network.mvp.presenter.IHttpGetPresenter;
import com.tellaza.cn.network.mvp.presenter.IHttpPostPresenter;
import com.tellaza.cn.patrol.bean.DictionariesResponse;
import com.tellaza.cn.patrol.mvp.presenter.QueryDictionariesPresenterImpl;
import com.tellaza.cn.util.DaoUtils;
import com.tellaza.cn.util.StringUtils;
import com.tellaza.cn.waitingView.WaitingView;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class SplashActivity extends BaseActivity {

    /** 等待个人信息预取的最大重试次数（50ms × 40 = 2s） */
    private static final int ENTER_MAIN_MAX_RETRY = 40;
    /**
     * Request code for the ad web page. onActivityResult reacts only to this code, and
     * startAdvertWebForResult is the only place that uses it to start an activity.
     */
    static final int REQ_SPLASH_AD_WEB = 1002;
    /** 启动页最多等待广告接口 3 秒，超时后视为请求结束 */
    private static final long SPLASH_AD_PREFETCH_TIMEOUT_MS = 3_000L;

    /**
     * Static launch image that stays under the ad until its video plays. It is null when onCreate
     * finishes early, which is why the visibility methods check it.
     */
    private View launcherImage;
    /**
     * Container for the ad. It is bound to the controller in onCreate and kept visible during the
     * hand-off to the main page.
     */
    private View splashAdOverlay;
    /**
     * Stays null when the activity is not the task root, so every lifecycle method checks it
     * before use.
     */
    private SplashAdOverlayController splashAdController;
    /** 启动页广告接口请求 Presenter */
    private IHttpGetPresenter splashAdPresenter;
    /** 预取到的广告数据，展示前校验 isShow 与视频地址 */
    private SplashAdResponse cachedSplashAd;
    /** 广告接口是否已结束（成功、失败或超时） */
    private boolean splashAdRequestFinished;
    /** 是否正在展示广告，暂停/恢复时使用 */
    private boolean splashAdShowing;
    /** 等待个人信息预取时的重试次数，超过上限直接进入 */
    private int enterMainRetryCount;
    /** 标志位：防止返回广告网页时重复调用进入流程 */
    private boolean webReturnHandled;
    /** 标志位：从广告网页返回后进入首页时，不再保留广告页转场 */
    private boolean pendingNavigateMainFromWeb;
    /** 个人信息预取是否已结束（成功、失败或超时） */
    private boolean personInfoPrefetchFinished;

    // Home 键广播监听器
    private BroadcastReceiver mHomeReceiver = new BroadcastReceiver() {
        // Extra key and its two values in the close-system-dialogs broadcast that say whether the
        // home key or the recent-apps key caused it.
        final String SYSTEM_DIALOG_REASON_KEY = "reason";
        final String SYSTEM_DIALOG_REASON_HOME_KEY = "homekey";
        final String SYSTEM_HOME_KEY_LONG = "recentapps";

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();

            // Only the close-system-dialogs broadcast is inspected, which is the action
            // initBroadcast registers this receiver for.
            if (action.equals(Intent.ACTION_CLOSE_SYSTEM_DIALOGS)) {
                String reason = intent.getStringExtra(SYSTEM_DIALOG_REASON_KEY);
                // The reason extra may be absent, so a null value is skipped before the string
                // comparisons.
                if (reason != null) {
                    if (reason.equals(SYSTEM_DIALOG_REASON_HOME_KEY)) {
                    } else if (reason.equals(SYSTEM_HOME_KEY_LONG)) {
                    }
                }
            }
        }
    };

    /**
     * Shared by every network error dialog. Pressing its button exits the whole app through
     * BaseApp.
     */
    private CustomerDialog.ButtonClickListener mButtonClickListener = new CustomerDialog.ButtonClickListener() {
        @Override
        public void buttonClick() {
            BaseApp.getBaseApp().exit();
        }
    };
    /**
     * When the update dialog is cancelled, startup continues with the dictionary download just as
     * if no update existed.
     */
    private OnCancelListener mOnCancelListener = new OnCancelListener() {
        @Override
        public void onCancel() {
            queryDic();
        }
    };
    /**
     * Set when the APK download succeeds. onResume then continues startup with queryDic once the
     * activity is back in the foreground.
     */
    private boolean isInstall = false;

    private APKDownloadListener mAPKDownloadListener = new APKDownloadListener() {

        @Override
        public void onDownloading(int progress) {
        }

        @Override
        public void onDownloadSuccess(File file) {
            isInstall = true;
        }

        @Override
        public void onDownloadFail() {
        }

    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        BaseApp.getBaseApp().setRestart(false);
        super.onCreate(savedInstanceState);
        // 非根任务时直接结束，不调用 setContentView
        if (!isTaskRoot()) {
            // Finishing before setContentView leaves launcherImage, splashAdOverlay and
            // splashAdController null, and the later null checks allow for this.
            finish();
            return;
        }
        setContentView(R.layout.activity_splash);
        launcherImage = findViewById(R.id.launcher_image);
        splashAdOverlay = findViewById(R.id.splash_ad_overlay);
        splashAdController = new SplashAdOverlayController();
        splashAdController.bind(this, splashAdOverlay);
        isInstall = false;
        // The ad and person-info requests start at once, alongside the version check and the
        // dictionary downloads. Their results are read only later, by tryShowSplashAdThenEntry and
        // enterMainWhenReady.
        prefetchSplashAd();
        prefetchPersonInfoIfNeeded();

        // 延迟 500ms 检查新版本
        postMaiThreadDelay(new Runnable() {
            @Override
            public void run() {
                // Every outcome of queryApkVersion except an offered update goes straight to
                // queryDic. An offered update continues startup only through a cancel or a
                // finished download.
                queryApkVersion();
            }

        }, 500);
    }

    /**
     * Initializes the third-party SDKs needed after launch. It runs on a deferred call from
     * navigateToMain, and directly in entryMainAfterAdvertWeb before navigating. It is never
     * reached on the login path.
     */
    private void initShareAndWeb() {
        // 初始化IM
        BaseApp.getBaseApp().initIm();
        // 初始化微信接口
        BaseApp.getBaseApp().initWx();
        // 初始化分享sdk
        BaseApp.getBaseApp().initShareSdK();
        // 初始化 WebView 内核
        BaseApp.getBaseApp().initAPIWebviewTBS();
        // 防止崩溃
        RxTool.init(BaseApp.getBaseApp());
        // 防止高德SDK获取信息失败
        ServiceSettings.updatePrivacyShow(SplashActivity.this, true, true);
        ServiceSettings.updatePrivacyAgree(SplashActivity.this, true);
        // 初始化个推 SDK
        PushManager.getInstance().initialize(this);
    }

    /**
     * Chooses the destination. The main page needs both a stored authorization and the accepted
     * agreement; if either is missing, the user goes to login.
     */
    private void entryActivity() {
        if (DaoUtils.hasAuthorization() && BaseApp.getBaseApp().isAgreement()) {
            enterMainWhenReady();
        } else {
            navigateToLogin();
        }
    }

    /**
     * 已登录时进入首页：个人信息预取未结束且无缓存时每 50ms 重试，最多 ENTER_MAIN_MAX_RETRY 次；
     * 有缓存的个人信息则直接进入首页，否则先请求个人信息。
     */
    private void enterMainWhenReady() {
        // Example: if the prefetch finishes 120 ms after the first call, the calls at about 50 and
        // 100 ms post another retry and the one at about 150 ms falls through. With 40 retries,
        // the wait ends near 2 s whatever the prefetch state.
        if (!personInfoPrefetchFinished && !hasCachedPersonInfo()
                && enterMainRetryCount < ENTER_MAIN_MAX_RETRY) {
            enterMainRetryCount++;
            postMaiThreadDelay(new Runnable() {
                @Override
                public void run() {
                    enterMainWhenReady();
                }
            }, 50);
            return;
        }
        // A cached profile goes straight to the main page. Otherwise queryPersonInfo fetches it,
        // and only its success navigates.
        if (hasCachedPersonInfo()) {
            navigateToMain();
        } else {
            queryPersonInfo(false);
        }
    }

    /** 无动画跳转到登录页，并结束启动页。 */
    private void navigateToLogin() {
        Intent intent = new Intent(this, LoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        startActivity(intent);
        overridePendingTransition(0, 0);
        // finish is posted to the decor view so that the login page is started first and the
        // splash is removed afterwards. The transition is set to none on both steps.
        getWindow().getDecorView().post(new Runnable() {
            @Override
            public void run() {
                finish();
                overridePendingTransition(0, 0);
            }
        });
    }

    private boolean hasCachedPersonInfo() {
        PersonInfoBean cached = BaseApp.getBaseApp().getMemoryData().getPersonInfoBean();
        // A userId of 0 counts as no cached profile, so a bean holding default values does not
        // skip the request.
        return cached != null && cached.getUserId() != 0;
    }

    private void prefetchPersonInfoIfNeeded() {
        // There is nothing to prefetch without a login. Marking the prefetch finished lets
        // enterMainWhenReady skip its wait.
        if (!DaoUtils.hasAuthorization() || !BaseApp.getBaseApp().isAgreement()) {
            personInfoPrefetchFinished = true;
            return;
        }
        if (hasCachedPersonInfo()) {
            personInfoPrefetchFinished = true;
            return;
        }
        // These callbacks only record the result. Navigation is left to enterMainWhenReady, which
        // polls personInfoPrefetchFinished.
        GetPersonInfoPresenterImpl presenter = new GetPersonInfoPresenterImpl(
                new IHttpPostPresenter.ISavePersonInfoPCallback() {
                    @Override
                    public void onSuccess(PersonInfoBean bean) {
                        BaseApp.getBaseApp().getMemoryData().setPersonInfoBean(bean);
                        personInfoPrefetchFinished = true;
                    }
                    @Override
                    public void onError(String error) {
                        personInfoPrefetchFinished = true;
                    }
                    @Override
                    public void onTimeout(String errorMsg) {
                        personInfoPrefetchFinished = true;
                    }
                });
        // The request name gets a _prefetchPerson suffix, so it differs from the bare class name
        // used by queryPersonInfo and the dictionary queries.
        presenter.requestData(getClass().getName() + "_prefetchPerson", this, null, false);
    }

    /**
     * On success it stores the bean and opens the main page. On error or timeout it stops the
     * loading view, shows a toast and leaves the user on the splash screen. Both callers pass
     * false for showLoading.
     */
    private void queryPersonInfo(boolean showLoading) {
        // Stored in the shared httpGetPresenter field, replacing the previous presenter. The cast
        // below reaches the four-argument requestData that takes showLoading.
        httpGetPresenter = new GetPersonInfoPresenterImpl(new IHttpPostPresenter.ISavePersonInfoPCallback() {
            @Override
            public void onSuccess(PersonInfoBean bean) {
                BaseApp.getBaseApp().getMemoryData().setPersonInfoBean(bean);
                navigateToMain();
            }

            @Override
            public void onError(String error) {
                WaitingView.stopLoading();
                showToast(error);
            }

            @Override
            public void onTimeout(String errorMsg) {
                WaitingView.stopLoading();
                showToast(errorMsg);
            }
        });
        ((GetPersonInfoPresenterImpl) httpGetPresenter).requestData(getClass().getName(),
                this, null, showLoading);
    }

    /**
     * 展示广告前显示启动图
     */
    public void restoreLauncherBeforeEntry() {
        // Shows the static image while the ad prepares, so it covers the screen until
        // onAdVideoPlaying hides it.
        if (launcherImage!=null){
            launcherImage.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 视频开始播放时，隐藏启动图
     */
    public void onAdVideoPlaying() {
        if (launcherImage!=null){
            launcherImage.setVisibility(View.GONE);
        }
    }

    /**
     * 转场准备阶段：隐藏launcherImage，显示splashAdOverlay，
     * 避免下层内容透出造成闪烁
     */
    public void keepAdPageForTransition() {
        if (launcherImage!=null) {
            launcherImage.setVisibility(View.GONE);
        }
        if (splashAdOverlay!=null){
            splashAdOverlay.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 从广告网页返回后（onActivityResult 或 onResume）关闭广告并进入后续流程，只处理一次。
     */
    private void handleReturnFromAdvertWeb() {
        // onActivityResult and onResume can both fire on return from the ad page. This flag turns
        // the second call into a no-op.
        if (webReturnHandled) {
            return;
        }
        // Acts only when the controller reports a pending web return, so any other result or
        // resume does nothing here.
        if (splashAdController != null && splashAdController.shouldHandleWebReturnOnResume()) {
            webReturnHandled = true;
            // Cleared before dismissing, so onPause and onBackPressed stop forwarding to the
            // controller.
            splashAdShowing = false;
            splashAdController.dismissAdAfterWebReturn();
            entryMainAfterAdvertWeb();
        }
    }

    /**
     * 广告网页返回后的进入流程：未登录则进入登录页；
     * 否则初始化 SDK，有缓存的个人信息直接进入首页，没有则先请求个人信息。
     */
    private void entryMainAfterAdvertWeb() {
        // Set first so that navigateToMain skips keepAdPageForTransition, because the ad has
        // already been dismissed.
        pendingNavigateMainFromWeb = true;
        enterMainRetryCount = 0;
        // Same check as entryActivity. SDK initialization is skipped on the login path.
        if (!DaoUtils.hasAuthorization() || !BaseApp.getBaseApp().isAgreement()) {
            navigateToLogin();
            return;
        }
        // 1) 初始化 IM/WX/高德/个推 等
        initShareAndWeb();
        // 2) 有缓存直接进入首页，否则请求个人信息，成功后 navigateToMain()
        if (hasCachedPersonInfo()) {
            navigateToMain();
        } else {
            queryPersonInfo(false);
        }
    }

    /**
     * Package-private entry point. It opens the ad web page with REQ_SPLASH_AD_WEB, so its return
     * reaches handleReturnFromAdvertWeb.
     */
    void startAdvertWebForResult(Intent intent) {
        startActivityForResult(intent, REQ_SPLASH_AD_WEB);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQ_SPLASH_AD_WEB) {
            handleReturnFromAdvertWeb();
        }
    }

    private void navigateToMain() {
        // Stops any loading view left over from queryPersonInfo.
        WaitingView.stopLoading();
        // On the web-return path the flag is consumed here. On the normal path the ad overlay
        // stays on screen for the hand-off.
        if (pendingNavigateMainFromWeb) {
            pendingNavigateMainFromWeb = false;
        } else {
            keepAdPageForTransition();
        }
        Intent intent = new Intent(SplashActivity.this, MainActivity.class);
        // The hasOnlineDevice value read from local storage goes to MainActivity as an extra.
        intent.putExtra("hasOnlineDevice", DaoUtils.readHasOnlineDevice(this));
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        startActivity(intent);
        overridePendingTransition(0, 0);
        // finish is posted so it runs after startActivity has returned. Transitions are set to
        // none both when starting and when finishing.
        getWindow().getDecorView().post(new Runnable() {
            @Override
            public void run() {
                finish();
                overridePendingTransition(0, 0);
            }
        });
        // SDK initialization is deferred through postMaiThreadDelay with zero delay instead of
        // running inline with the navigation.
        postMaiThreadDelay(new Runnable() {
            @Override
            public void run() {
                initShareAndWeb();
            }
        }, 0);
    }

    @Override
    protected void onPause() {
        // The ad video is paused only while an ad is showing, and the controller is told before
        // super.onPause.
        if (splashAdShowing && splashAdController != null) {
            splashAdController.onPause();
        }
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // On return from the ad page, web-return handling replaces the normal resume. Neither the
        // controller's onResume nor the post-download queryDic runs on that pass.
        if (splashAdController != null && splashAdController.shouldHandleWebReturnOnResume()) {
            handleReturnFromAdvertWeb();
            return;
        }
        if (splashAdShowing && splashAdController != null) {
            splashAdController.onResume();
        }
        // After a successful APK download, coming back to the foreground continues startup with
        // the dictionaries.
        if (isInstall) {
            queryDic();
        }
    }

    @Override
    protected void onDestroy() {
        // The controller is shut down before super.onDestroy. It is null when onCreate finished
        // early.
        if (splashAdController != null) {
            splashAdController.onDestroy();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Back closes the ad only when skipping is enabled. In every other case, including an ad
        // that cannot be skipped, it exits the app.
        if (splashAdShowing && splashAdController != null
                && splashAdController.isSkipEnabled()) {
            splashAdController.dismissByUser();
            return;
        }
        BaseApp.getBaseApp().exit();
    }


    /**
     * Second download step. Only its success moves on to the ad and navigation; an error or
     * timeout stops startup at the error dialog.
     */
    private void querySensorDic() {
        httpGetPresenter = new QuerySensorDictionariesPresenterImpl(new IHttpGetPresenter.IQuerySensorDicPCallback() {
            @Override
            public void onSuccess(SensorDictionaryResponse response) {
                // A null response saves nothing but still continues to tryShowSplashAdThenEntry.
                if (response != null) {
                    Set<String> keys = response.keySet();
                    for (String key : keys) {
                        DaoUtils.saveSensorToDB(key, response.get(key));
                    }
                }
                // 字典加载完成，尝试显示广告
                tryShowSplashAdThenEntry();
            }

            @Override
            public void onError(String error) {
                NetAbnormalDialog(error);
            }

            @Override
            public void onTimeout(String errorMsg) {
                NetAbnormalDialog(errorMsg);
            }
        });
        httpGetPresenter.requestData(getClass().getName(), this, null);
    }

    protected void queryDic() {
        httpGetPresenter = new QueryDictionariesPresenterImpl(new IHttpGetPresenter.IQueryDictionariesPCallback() {
            @Override
            public void onSuccess(DictionariesResponse response) {
                // querySensorDic starts before the old dictionary rows are deleted and the new
                // ones are written.
                querySensorDic();
                // With a null response, the existing dictionary rows are kept and startup still
                // proceeds through querySensorDic.
                if (response != null) {
                    // 清空旧数据
                    DaoUtils.deleteDao();
                    Set<String> keys = response.keySet();
                    for (String key : keys) {
                        saveDicToSqlite(key, response.get(key));
                    }
                }
            }

            @Override
            public void onError(String error) {
                NetAbnormalDialog(error);
            }

            @Override
            public void onTimeout(String errorMsg) {
                NetAbnormalDialog(errorMsg);
            }
        });
        httpGetPresenter.requestData(getClass().getName(), this, null);
    }

    /**
     * Turns one response key into rows. A key with three entries becomes three Dictionaries rows
     * that all carry that key as their type, written in one insert-or-replace batch. dictionaries
     * must not be null, because the loop iterates it directly.
     */
    private void saveDicToSqlite(String type,
            List<Dictionary> dictionaries) {
        List<Dictionaries> daos = new ArrayList<>();
        for (Dictionary dictionary : dictionaries) {
            Dictionaries dao = new Dictionaries();

            dao.setCode(dictionary.getCode());
            dao.setName(dictionary.getName());
            dao.setType(type);

            daos.add(dao);
        }

        DaoUtils.dicInsertOrReplace(daos);
    }

    private void initBroadcast() {
        IntentFilter intentFilter = new IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
        // Registers mHomeReceiver for the close-system-dialogs broadcast.
        registerReceiver(mHomeReceiver, intentFilter);
    }

    private void NetAbnormalDialog(String errorMsg) {
        // When this app is not on top, the error is dropped and no further startup step is
        // scheduled.
        if (!BaseApp.getBaseApp().isTopActivity(getPackageName())) {
            return;
        }
        FragmentTransaction fragmentTransaction = getSupportFragmentManager()
                //        Open a fragment transaction session
                .beginTransaction();
        Fragment fragment = getSupportFragmentManager()
                //        Find the fragment by checking the tag
                .findFragmentByTag(CustomerDialog.class.getName());
        // A dialog already added under the class-name tag is shown again rather than adding a
        // second copy.
        if (fragment != null) {
            // commitAllowingStateLoss lets the transaction commit even after the activity state
            // has been saved, which a late network callback can run into.
            fragmentTransaction.show(fragment).commitAllowingStateLoss();
        } else {
            CustomerDialog customerDialog =
                    CustomerDialog.newInstance(errorMsg);
            // The new dialog's button exits the app through mButtonClickListener.
            customerDialog.setButtonClickListener(mButtonClickListener);
            fragmentTransaction.add(customerDialog,
                    customerDialog.getTag());
            fragmentTransaction.show(customerDialog).commitAllowingStateLoss();
        }

    }

    /**
     * 启动页入口接口广告数据请求，与 queryDic/querySensorDic 等并行，固定 3s 超时。
     * 请求类型使用 class.name+_splashAd；成功/失败/超时均标记 requestFinished，供 tryShowSplashAdThenEntry 判断。
     */
    private void prefetchSplashAd() {
        // 固定 3s 超时：无论请求结果如何，3s 后标记 finished
        postMaiThreadDelay(new Runnable() {
            @Override
            public void run() {
                // The timer only sets the flag and leaves cachedSplashAd alone. A response that
                // arrives after 3 s is still stored, and it is used if doShowSplashAdOrEntry has
                // not yet run.
                if (!splashAdRequestFinished) {
                    splashAdRequestFinished = true;
                }
            }
        }, SPLASH_AD_PREFETCH_TIMEOUT_MS);
        // Each callback marks the request finished. Only success keeps the response, which
        // isValidSplashAd checks later.
        splashAdPresenter = new QuerySplashAdPresenterImpl(new IHttpGetPresenter.IQuerySplashAdPCallback() {
            @Override
            public void onSuccess(SplashAdResponse response) {
                cachedSplashAd = response;
                splashAdRequestFinished = true;
            }

            @Override
            public void onError(String error) {
                splashAdRequestFinished = true;
            }

            @Override
            public void onTimeout(String errorMsg) {
                splashAdRequestFinished = true;
            }
        });
        splashAdPresenter.requestData(getClass().getName() + "_splashAd", this, null);
    }

    /**
     * 字典加载完成后尝试显示广告。若广告接口尚未结束，延迟 1s 后再判定是否展示广告。
     */
    private void tryShowSplashAdThenEntry() {
        // If the ad request is still pending, the code waits a fixed 1 s and then decides once
        // without checking the flag again. If nothing has arrived, cachedSplashAd is still null
        // and startup continues without an ad. Example: dictionaries done at 0.8 s with no ad
        // reply gives a decision near 1.8 s.
        if (!splashAdRequestFinished) {
            postMaiThreadDelay(new Runnable() {
                @Override
                public void run() {
                    doShowSplashAdOrEntry();
                }
            }, 1000);
            return;
        }
        doShowSplashAdOrEntry();
    }

    /**
     * 广告有效则展示，结束后进入登录或首页；否则直接进入登录或首页。
     */
    private void doShowSplashAdOrEntry() {
        // A missing or invalid ad goes straight to entryActivity.
        if (!isValidSplashAd(cachedSplashAd)) {
            entryActivity();
            return;
        }
        // 展示开始时显示启动图
        restoreLauncherBeforeEntry();
        splashAdShowing = true;
        // The runnable given to the controller clears the showing flag and then calls
        // entryActivity, the same routing used when no ad is shown.
        splashAdController.show(cachedSplashAd, new Runnable() {
            @Override
            public void run() {
                splashAdShowing = false;
                entryActivity();
            }
        });
    }

    /**
     * 广告有效条件：isShow=true、有视频地址、视频 URL 以 http 开头
     */
    private boolean isValidSplashAd(SplashAdResponse response) {
        // Each check returns false early. A URL starting with https passes the prefix test because
        // it begins with http, while a relative path such as /ad.mp4 fails.
        if (response == null) {
            return false;
        }
        if (!response.isShow()) {
            return false;
        }
        String videoUrl = response.getVideoUrl();
        if (TextUtils.isEmpty(videoUrl)) {
            return false;
        }
        if (!videoUrl.startsWith("http")) {
            return false;
        }
        return true;
    }

    /**
     * Asks the server for the latest APK. A null response, no newer version, an error or a timeout
     * leads to queryDic, and errors and timeouts show a toast first.
     */
    private void queryApkVersion() {
        httpGetPresenter = new QueryNewApkPresenterImpl(new IHttpGetPresenter.IQueryNewApkPCallback() {
            @Override
            public void onSuccess(ApkVersionResponse response) {
                if (response != null) {
                    if (StringUtils.isUpdate(BaseApp.getBaseAppContext(), response.getVersion(),
                            response.getUrl())) {
                        // An update is downloaded only through the user's choice in the custom
                        // dialog. It forces a fresh download, shows a notification and saves into
                        // the app-specific Downloads directory, with a trailing slash added to the
                        // path.
                        AllenVersionChecker.getInstance().downloadOnly(crateUIData(response))
                                .setForceRedownload(true)
                                .setCustomVersionDialogListener(createUpdataDialog())
                                .setOnCancelListener(mOnCancelListener)
                                .setCustomDownloadingDialogListener(createLoadingDialog())
                                .setApkDownloadListener(mAPKDownloadListener)
                                .setShowNotification(true)
                                .setDownloadAPKPath(getExternalFilesDir(
                                        Environment.DIRECTORY_DOWNLOADS).getPath() + "/")
                                .excuteMission(SplashActivity.this);
                    } else {
                        queryDic();
                    }
                } else {
                    queryDic();
                }
            }

            @Override
            public void onError(String error) {
                showToast(error);
                queryDic();
            }

            @Override
            public void onTimeout(String errorMsg) {
                showToast(errorMsg);
                queryDic();
            }
        });

        Map<String, String> params = new HashMap<>();
        // A fixed pack value is sent with every version query.
        params.put("pack", "zyiot");
        httpGetPresenter.requestData(getClass().getName(), this,
                params);
    }

    private UIData crateUIData(ApkVersionResponse response) {
        UIData uiData = UIData.create();
        // Example: version 2.1 gives the title V2.1.
        uiData.setTitle("V" + response.getVersion());
        uiData.setDownloadUrl(response.getUrl());
        uiData.setContent(response.getContent());
        return uiData;
    }

    private CustomVersionDialogListener createUpdataDialog() {
        return (context, versionBundle) -> {
            BaseDialog baseDialog = new BaseDialog(context, R.style.BaseDialog,
                    R.layout.custom_dialog_one_layout);
            TextView textView = baseDialog.findViewById(R.id.tv_title);
            TextView tvMsg = baseDialog.findViewById(R.id.tv_msg);
            // The version title is appended to the title text already in the layout, so the dialog
            // shows that text followed by, for example, V2.1.
            textView.setText(textView.getText().toString() + versionBundle.getTitle());
            tvMsg.setText(versionBundle.getContent());
            return baseDialog;
        };

    }

    /**
     * The download dialog is created once without progress. updateUI then sets the bar and the
     * label for each progress value it receives.
     */
    private CustomDownloadingDialogListener createLoadingDialog() {
        return new CustomDownloadingDialogListener() {
            @Override
            public Dialog getCustomDownloadingDialog(Context context, int progress,
                    UIData versionBundle) {
                BaseDialog baseDialog = new BaseDialog(context, R.style.BaseDialog,
                        R.layout.custom_dialog_two_layout);
                return baseDialog;
            }

            @Override
            public void updateUI(Dialog dialog, int progress, UIData versionBundle) {
                TextView tv = dialog.findViewById(R.id.tv_progress);
                ProgressBar pb = dialog.findViewById(R.id.pb);
                pb.setProgress(progress);
                // The progress integer fills the versionchecklib_progress format string.
                tv.setText(getString(R.string.versionchecklib_progress, progress));
            }
        };
    }
}
