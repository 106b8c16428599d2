/*
 * Shows the installed version and, as soon as the fragment initialises, asks the server whether a
 * newer one exists. When isUpdate agrees, queryApkVersion flags the label and prepares a download
 * builder with custom prompt and progress dialogs. Otherwise it flags the label as current. A
 * later tap on the update area runs that builder, or shows a toast if none was prepared. The other
 * two items ask the host VersionActivity to show the introduction page or the privacy page.
 * builder is the state shared between the query callback and the click handler.
 */
package com.tellaza.cn.mine.mvp.view;

import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.allenliu.versionchecklib.v2.AllenVersionChecker;
import com.allenliu.versionchecklib.v2.builder.DownloadBuilder;
import com.allenliu.versionchecklib.v2.builder.UIData;
import com.allenliu.versionchecklib.v2.callback.CustomDownloadingDialogListener;
import com.allenliu.versionchecklib.v2.callback.CustomVersionDialogListener;
import com.tellaza.cn.R;
import com.tellaza.cn.apk.bean.ApkVersionResponse;
import com.tellaza.cn.apk.mvp.presenter.QueryNewApkPresenterImpl;
import com.tellaza.cn.base.BaseApp;
import com.tellaza.cn.base.BaseDialog;
import com.tellaza.cn.base.BaseFragment;
import com.tellaza.cn.mine.customview.VersionTextView;
import com.tellaza.cn.network.mvp.presenter.IHttpGetPresenter;
import com.tellaza.cn.util.ButtonClickUtils;
import com.tellaza.cn.util.StringUtils;

import java.util.HashMap;
import java.util.Map;

public class VersionMainFragment extends BaseFragment {

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.tv_toolbar_title)
    TextView title;
    @BindView(R.id.cur_ver)
    TextView curVersion;

    @BindView(R.id.mTextView)
    VersionTextView mTextView;

    //用于当前版本的下载的实例
    private DownloadBuilder builder;
    public static VersionMainFragment newInstance() {
        return new VersionMainFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_version_main;
    }

    @Override
    protected void init() {
        initToolBar(mToolbar, false, "");
        title.setText(getString(R.string.version_info));
        // Shows the installed versionName prefixed with V, e.g. 1.2.3 becomes V1.2.3.
        curVersion.setText(getVersionCode(getContext()));
        queryApkVersion();
    }

    private String getVersionCode(Context context) {
        String verName = "";
        try {
            verName = context.getPackageManager().
                    getPackageInfo(context.getPackageName(), 0).versionName;
            // The prefix is added only after a successful lookup, so a failed lookup returns the
            // empty string rather than a bare V.
            verName = "V"+verName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return verName;
    }

    @Override
    public boolean onBackPressed() {
        // Back finishes the whole host activity from this page and reports the event as handled.
        getActivity().finish();
        return true;
    }

    @OnClick({R.id.function_introduction, R.id.privacy,R.id.mFrameLayout})
    public void onViewClicked(View view) {

        // Fast repeat clicks on the same id are ignored before the switch.
        int id = view.getId();
        if (ButtonClickUtils.isFastDoubleClick(id)){
            return;
        }

        switch (id){
            // The host must be a VersionActivity, because any other host makes these casts throw.
            case R.id.function_introduction:
              ((VersionActivity) getActivity()).putFunctionIntroductionFragment();
                break;
            case R.id.privacy:
                ((VersionActivity) getActivity()).putPrivacyFragment();
                break;
            // Runs the download only if the update check has already prepared a builder.
            case R.id.mFrameLayout:
                updateApk();
                break;
        }
    }

    //查询新版本
    private void  queryApkVersion(){
        // The reply arrives some time after init. Until it does, and whenever no update is found,
        // builder stays unset and a tap on the update area only shows a toast.
        httpGetPresenter = new QueryNewApkPresenterImpl(new IHttpGetPresenter.IQueryNewApkPCallback() {
            @Override
            public void onSuccess(ApkVersionResponse bean) {
                if (bean!=null){
                    // On true, isNewVersion receives false with the server version and a download
                    // builder is prepared. On false, isNewVersion receives true and builder is
                    // left as it was.
                    if (StringUtils.isUpdate(BaseApp.getBaseAppContext(), bean.getVersion(), bean.getUrl())){
                        mTextView.isNewVersion(false, bean.getVersion());
                        // Downloads from the UI data built out of the reply, with a forced
                        // redownload, a notification, the two custom dialogs and the app's
                        // external Downloads directory plus a trailing slash as the target path.
                        builder = AllenVersionChecker
                                .getInstance()
                                .downloadOnly(crateUIData(bean))
                                .setForceRedownload(true)
                                .setCustomVersionDialogListener(createUpdataDialog())
                                .setCustomDownloadingDialogListener(createLoadingDialog())
                                .setShowNotification(true)
                                .setDownloadAPKPath(getContext().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).getPath()+"/");

                    }else {
                        mTextView.isNewVersion(true,bean.getVersion());
                    }
                }else {
                    // A null reply is shown as current with empty version text, and it drops any
                    // builder prepared earlier.
                    mTextView.isNewVersion(true, "");
                    builder = null;
                }
            }

            @Override
            public void onError(String message) {
                showToast(message);
            }

            @Override
            public void onTimeout(String message) {
                showToast(message);
            }
        });

        Map<String,String> map = new HashMap<>();
        // The server is queried with a fixed package key, and the request is tagged with this
        // fragment's tag.
        map.put("pack","zyiot");
        httpGetPresenter.requestData(getTag(),getContext(),map);

    }


    //构造apk的更新实体
    private  UIData crateUIData(ApkVersionResponse bean){
        // The title gets the same V prefix as the installed-version label, e.g. server version 2.0
        // is shown as V2.0.
        UIData uiData = UIData.create();
        uiData.setTitle("V"+bean.getVersion());
        uiData.setDownloadUrl(bean.getUrl());
        uiData.setContent(bean.getContent());
        return uiData;
    }

    //软件更新对话框实例
    private CustomVersionDialogListener createUpdataDialog(){
       // Builds the prompt dialog that the library shows before downloading. The layout's existing
       // title text is kept and the version title is appended to it, so V2.0 follows whatever text
       // the layout already holds.
       return (context, versionBundle) -> {
            BaseDialog baseDialog = new BaseDialog(context, R.style.BaseDialog, R.layout.custom_dialog_one_layout);
            TextView tvTitle = baseDialog.findViewById(R.id.tv_title);
            TextView tvMsg = baseDialog.findViewById(R.id.tv_msg);

            tvTitle.setText(tvTitle.getText().toString() + versionBundle.getTitle());
            tvMsg.setText(versionBundle.getContent());
            return baseDialog;
        };
    }

    //软件下载对话框
    private CustomDownloadingDialogListener createLoadingDialog(){
        // getCustomDownloadingDialog only creates the dialog from its layout. Progress values
        // arrive through updateUI, which sets the bar and the formatted progress text.
        return new CustomDownloadingDialogListener() {
            @Override
            public Dialog getCustomDownloadingDialog(Context context, int progress, UIData versionBundle) {
                BaseDialog baseDialog = new BaseDialog(context, R.style.BaseDialog, R.layout.custom_dialog_two_layout);
                return baseDialog;

            }
            @Override
            public void updateUI(Dialog dialog, int progress, UIData versionBundle) {
                TextView tvProgress = dialog.findViewById(R.id.tv_progress);
                ProgressBar progressBar = dialog.findViewById(R.id.pb);
                progressBar.setProgress(progress);
                tvProgress.setText(getString(R.string.versionchecklib_progress,progress));

            }
        };
    }

    //开始下载更新软件
    private void updateApk(){
        // builder exists only after a check that found an update, so a tap before the reply
        // arrives, or when the app is current, shows a toast instead.
        if (builder!=null){
            builder.excuteMission(getContext());
        }else {
            showToast(getString(R.string.is_new_version));
        }
    }
}
