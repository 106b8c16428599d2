/*
 * Shows an update prompt and, once the user confirms, downloads the APK from the intent's
 * downloadUrl extra on a background thread into the app's external files directory. The worker
 * thread writes the shared progress field and posts DOWNLOAD, DOWNLOAD_FINISH or DOWNLOAD_ERROR
 * codes to a main-thread Handler. The Handler then updates the dialog text, switches it to an
 * error alert, or closes the activity and launches the installer. Installation is requested only
 * when the downloaded archive has this app's package name and the same signature set as the
 * installed app; otherwise the file is deleted and the error state is shown.
 */
package com.tellaza.cn.apk.mvp.view;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.FileProvider;
import android.util.Log;
import android.view.View;

import com.tellaza.cn.R;
import com.tellaza.cn.base.BaseApp;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Arrays;
import java.util.HashSet;

public class AppUpdateDialogActivity extends DialogActivity {

    /**
     * The file name is fixed, so each download overwrites the previous one and installAPK can
     * rebuild the same path without it being passed along.
     */
    private final String DOWNLOAD_FILE_NAME = "zyiot";

    private static final int DOWNLOAD = 1;
    private static final int DOWNLOAD_FINISH = 2;
    private static final int DOWNLOAD_ERROR = 3;

    private String mDownloadUrl;

    /**
     * Set when confirm starts the download and not cleared in this class; it changes how back and
     * confirm behave from then on.
     */
    private boolean isDownloading;

    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case DOWNLOAD:
                    // Runs on the main thread and reads the progress value the worker wrote last;
                    // for example, 50 is shown as "50%" in the complete_download format.
                    setContentText(String.format(getString(R.string.complete_download), progress + "%"));
                    break;
                case DOWNLOAD_FINISH:
                    finish();
                    installAPK();
                    break;
                case DOWNLOAD_ERROR:
                    // Reached on a signature mismatch or any IOException; hiding cancel leaves
                    // confirm, which finishes the activity because isDownloading is still true.
                    changeAlertType(1);
                    showCancelButton(false);
                    setTitleText("更新出错");
                    setContentText("下载失败");
                    setConfirmText("确认");
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mDownloadUrl = getIntent().getStringExtra("downloadUrl");

        setTitleText("软件更新");
        setContentText(getString(R.string.app_name) + "有新版本，立即更新吗?");
        setCancelText("稍后更新");
        setConfirmText("更新");
    }

    /**
     * 未在下载时返回则退出应用
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Backing out before an update has started shuts the whole app down through BaseApp; once
        // a download has begun, back does not exit the app.
        if (!isDownloading) {
            BaseApp.getBaseApp().exit();
        }
    }

    @Override
    public boolean setCancelClickListener(View v) {
        return false;
    }

    @Override
    public boolean setConfirmClickListener(View v) {
        // The first confirm switches to the progress view and starts the download; any later
        // confirm only finishes this activity.
        if (isDownloading) {
            finish();
        } else {
            //切换为下载进度显示
            showDownloadDialog();
        }
        return true;
    }

    /**
     * 显示下载对话框
     */
    private void showDownloadDialog() {
        // Set before the worker starts so that back and confirm presses made during the download
        // are treated as in progress.
        isDownloading = true;
        changeAlertType(5);//设置为加载的对话框类型。
        getProgressHelper().setBarColor(getResources().getColor(R.color.green_4));
        setTitleText(getString(R.string.downloading_new_version));
        setContentText("");
        setCancelText("确定");
        downloadApk();
    }

    /**
     * 下载apk文件
     */
    private void downloadApk() {
        new downloadApkThread().start();
    }

    int progress;

    /**
     * Streams the response body to the fixed file in 1 KB reads, posts a progress update after
     * every read, and checks the signature once the stream ends.
     */
    private class downloadApkThread extends Thread {
        @Override
        public void run() {
            try {
                Log.d(getClass().getName(), "1");
                File apkFile = new File(getExternalFilesDir(null), DOWNLOAD_FILE_NAME);
                Log.i("AppUpdateDialogActivity","apkFile :" + apkFile.toString());
                URL url = new URL(mDownloadUrl);
                //创建连接
                HttpURLConnection conn = (HttpURLConnection) url.openConnection();

                conn.connect();

                // The size from the Content-Length header, used only as the progress denominator.
                int length = conn.getContentLength();
                //创建输入流
                InputStream is = conn.getInputStream();

                FileOutputStream fos = new FileOutputStream(apkFile);
                int count = 0;
                //缓存
                byte buf[] = new byte[1024];
                do {
                    int numRead = is.read(buf);
                    count += numRead;
                    // Float division keeps the fraction: 512000 of 1024000 bytes gives 0.5, so
                    // progress becomes 50.
                    progress = (int) (((float) count / length) * 100);
                    //更新进度
                    mHandler.sendEmptyMessage(DOWNLOAD);
                    // read returns -1 at the end of the stream; the output file is closed before
                    // it is parsed as an archive.
                    if (numRead <= 0) {
                        fos.close();
                        is.close();
                        //下载完成，签名与当前应用一致时通知安装
                        if (hasSameSignature(apkFile)) {
                            mHandler.sendEmptyMessage(DOWNLOAD_FINISH);
                        } else {
                            // Removing the file means a rejected archive does not remain at the
                            // fixed path that installAPK reads.
                            apkFile.delete();
                            mHandler.sendEmptyMessage(DOWNLOAD_ERROR);
                        }
                        break;
                    }
                    //写入文件
                    fos.write(buf, 0, numRead);
                } while (true);

            } catch (IOException e) {
                // Any connection, read or write failure ends the thread and puts the dialog into
                // the error state.
                mHandler.sendEmptyMessage(DOWNLOAD_ERROR);
                e.printStackTrace();

            }

            Log.d(getClass().getName(), "1");
        }
    }

    /**
     * Parses the downloaded file with PackageManager and accepts it only if its package name
     * equals this app's and its signatures match the installed app's. Comparing HashSets ignores
     * order. An unreadable archive, an empty signature list or a failed lookup of the installed
     * package each return false.
     */
    private boolean hasSameSignature(File apkFile) {
        PackageManager pm = getPackageManager();
        PackageInfo archiveInfo = pm.getPackageArchiveInfo(apkFile.getPath(), PackageManager.GET_SIGNATURES);
        if (archiveInfo == null || archiveInfo.signatures == null || archiveInfo.signatures.length == 0
                || !getPackageName().equals(archiveInfo.packageName)) {
            return false;
        }
        try {
            PackageInfo installedInfo = pm.getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
            if (installedInfo.signatures == null || installedInfo.signatures.length == 0) {
                return false;
            }
            return new HashSet<Signature>(Arrays.asList(installedInfo.signatures))
                    .equals(new HashSet<Signature>(Arrays.asList(archiveInfo.signatures)));
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * 安装apk
     *
     */
    private void installAPK() {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        //获取外部私有目录
        File file = new File(getExternalFilesDir(null), DOWNLOAD_FILE_NAME);
        if (Build.VERSION.SDK_INT >= 24) {//判读版本是否在7.0以上
            Uri apkUri = FileProvider.getUriForFile(getApplicationContext(), getApplicationInfo().processName + ".fileProvider", file);
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
        } else {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
        }
        startActivity(intent);
    }

}
