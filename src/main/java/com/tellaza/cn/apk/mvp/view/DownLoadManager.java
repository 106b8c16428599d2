/*
 * Decides whether an update should be offered. The version name given at construction must be
 * newer than the installed app's versionName, and the download URL must be non-empty. checkUpdate
 * runs this check synchronously and passes the boolean to an optional callback. If a dotted name
 * can't be parsed, both names are reduced to numbers by removing the dots, and those numbers are
 * compared instead.
 */
package com.tellaza.cn.apk.mvp.view;

import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.ProgressBar;

/**
 * Decides whether an update exists by comparing the version name passed in with the installed
 * versionName, part by part between the dots.
 */
public class DownLoadManager {

    private Context mContext;
    private ProgressBar mProgress;
    private int progress;
    private Dialog mDownloadDialog;

    /**
     * This default is replaced by the constructor argument, which may be null.
     */
    private String mVersionName = "1.0.0";

    private final String DOWNLOAD_FILE_NAME = "fishingsys";

    private static final int DOWNLOAD = 1;
    private static final int DOWNLOAD_FINISH = 2;

    private String mSavePath;
    private boolean cancelUpdate = false;

    private OnUpdateChecked mOnUpdate;

    private String mDownloadUrl;

    public interface OnUpdateChecked {
        void onUpdateChecked(boolean isUpdate);
        void onStartInstallation();
    }

    /**
     * Both strings are stored as given; a null versionName makes the dotted comparison throw,
     * which falls back to the numeric codes.
     */
    public DownLoadManager(Context context,String versionName, String downloadUrl) {
        this.mContext = context;
        this.mVersionName = versionName;
        this.mDownloadUrl = downloadUrl;
    }

    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case DOWNLOAD:
                    mProgress.setProgress(progress);
                    break;
                default:
                    break;
            }
        }

        ;
    };

    public void checkUpdate(OnUpdateChecked onUpdateChecked) {
        // The callback is stored and called synchronously with the result; with a null callback
        // the check still runs but nothing is reported.
        mOnUpdate = onUpdateChecked;

        if (isUpdate()) {
            if (mOnUpdate != null) {
                mOnUpdate.onUpdateChecked(true);
            }
        } else {
            if (mOnUpdate != null) {
                mOnUpdate.onUpdateChecked(false);
            }
        }
    }

    public boolean isUpdate() {
        // Both numeric codes are computed on every call but are used only when compareVersions
        // can't parse the dotted names.
        Double code = interceptCode();

        Double vCode = getVersionCode(mContext);
        // An update needs a strictly higher version and a non-empty download URL.
        return compareVersions(code, vCode) > 0 && !TextUtils.isEmpty(mDownloadUrl);
    }

    // Compares the dotted versions part by part; uses the numeric codes when a name cannot be read.
    private int compareVersions(Double code, Double vCode) {
        try {
            String name = mVersionName;
            // Keeps only the text after "Android": "Android1.2.10" becomes "1.2.10".
            if (name.contains("Android")) {
                name = name.substring(name.indexOf("Android") + "Android".length());
            }
            String[] a = name.split("\\.");
            String[] b = mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), 0).versionName.split("\\.");
            // Missing parts count as 0, so "1.2" equals "1.2.0". "1.2.10" against an installed
            // "1.2.9" first differs at the third part, where 10 > 9 returns 1.
            for (int i = 0; i < Math.max(a.length, b.length); i++) {
                double x = i < a.length ? Double.parseDouble(a[i]) : 0;
                double y = i < b.length ? Double.parseDouble(b[i]) : 0;
                if (x != y) {
                    return x > y ? 1 : -1;
                }
            }
            return 0;
        } catch (Exception e) {
            // Reached on a non-numeric part, a null name or a failed package lookup; for example,
            // codes 123.0 and 122.0 return 1.
            return code.compareTo(vCode);
        }
    }

    private Double getVersionCode(Context context) {
        Double versionCode = 1.0;
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            // "1.2.9" becomes 129.0; if the package lookup fails, the default 1.0 is kept.
            String vname = packageInfo.versionName.replace(".", "");
            versionCode = Double.valueOf(vname);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionCode;
    }

    // 版本名去掉点号后转为数字，含"Android"时取其后的部分
    private Double interceptCode() {
        Double code = 1.0;
        try {
            if (!TextUtils.isEmpty(mVersionName)) {
                if (mVersionName.contains("Android")) {
                    // "Android1.2.3" becomes "Android123", which splits into ["", "123"], giving
                    // 123.0. An empty name or any parse failure keeps 1.0.
                    String[] codes = mVersionName.replace(".", "").split("Android");
                    code = Double.valueOf(codes[1]);
                } else {
                    code = Double.valueOf(mVersionName.replace(".", ""));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return code;
    }

    public String getDownloadUrl() {
        return mDownloadUrl;
    }

    public String getVersionName() {
        // Returns a display string with a Chinese "new version V" prefix, for example "新版本V1.2.3".
        return "新版本V" + mVersionName;
    }
}
