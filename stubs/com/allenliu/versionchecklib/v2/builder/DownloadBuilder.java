// Stand-in for CheckVersionLib's DownloadBuilder. It keeps the settings and, on excuteMission, shows
// the version dialog that the app's CustomVersionDialogListener builds. A cancel of that dialog (back
// key, touch outside, or a click on a view with the id named "versionchecklib_version_dialog_cancel")
// calls the OnCancelListener. A click on a view with the id named
// "versionchecklib_version_dialog_commit" starts the "download": the app's downloading dialog is shown
// at 0 %, but no APK is fetched (there is no network to an outside host), so the APKDownloadListener
// is told onDownloadFail, the downloading dialog is closed, and the mission ends as a cancel
// (OnCancelListener), so that a caller waiting for the offer to end (SplashActivity) goes on.
package com.allenliu.versionchecklib.v2.builder;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.allenliu.versionchecklib.callback.APKDownloadListener;
import com.allenliu.versionchecklib.callback.OnCancelListener;
import com.allenliu.versionchecklib.v2.callback.CustomDownloadingDialogListener;
import com.allenliu.versionchecklib.v2.callback.CustomVersionDialogListener;

public class DownloadBuilder {

    private final UIData uiData;
    /**
     * forceRedownload, showNotification and downloadAPKPath are stored but never read in this
     * stub, while the library uses them to control re-downloading, the download notification and
     * where the APK is saved.
     */
    private boolean forceRedownload;
    private boolean showNotification;
    private String downloadAPKPath;
    private CustomVersionDialogListener customVersionDialogListener;
    private CustomDownloadingDialogListener customDownloadingDialogListener;
    private OnCancelListener onCancelListener;
    private APKDownloadListener apkDownloadListener;

    public DownloadBuilder(UIData uiData) {
        this.uiData = uiData;
    }

    public DownloadBuilder setForceRedownload(boolean forceRedownload) {
        this.forceRedownload = forceRedownload;
        return this;
    }

    public DownloadBuilder setShowNotification(boolean showNotification) {
        this.showNotification = showNotification;
        return this;
    }

    public DownloadBuilder setDownloadAPKPath(String downloadAPKPath) {
        this.downloadAPKPath = downloadAPKPath;
        return this;
    }

    public DownloadBuilder setCustomVersionDialogListener(CustomVersionDialogListener listener) {
        this.customVersionDialogListener = listener;
        return this;
    }

    public DownloadBuilder setCustomDownloadingDialogListener(CustomDownloadingDialogListener listener) {
        this.customDownloadingDialogListener = listener;
        return this;
    }

    public DownloadBuilder setOnCancelListener(OnCancelListener onCancelListener) {
        this.onCancelListener = onCancelListener;
        return this;
    }

    public DownloadBuilder setApkDownloadListener(APKDownloadListener apkDownloadListener) {
        this.apkDownloadListener = apkDownloadListener;
        return this;
    }

    public void excuteMission(Context context) {
        final Dialog versionDialog = customVersionDialogListener.getCustomVersionDialog(context, uiData);
        versionDialog.setOnCancelListener(dialog -> cancel());
        View commit = findByName(versionDialog, context, "versionchecklib_version_dialog_commit");
        if (commit != null) {
            commit.setOnClickListener(v -> {
                versionDialog.dismiss();
                download(context);
            });
        }
        View cancel = findByName(versionDialog, context, "versionchecklib_version_dialog_cancel");
        if (cancel != null) {
            cancel.setOnClickListener(v -> versionDialog.cancel());
        }
        versionDialog.show();
    }

    private void download(Context context) {
        Dialog downloadingDialog = customDownloadingDialogListener.getCustomDownloadingDialog(context, 0, uiData);
        downloadingDialog.show();
        customDownloadingDialogListener.updateUI(downloadingDialog, 0, uiData);
        if (apkDownloadListener != null) {
            apkDownloadListener.onDownloadFail();
        }
        downloadingDialog.dismiss();
        cancel();
    }

    private void cancel() {
        if (onCancelListener != null) {
            onCancelListener.onCancel();
        }
    }

    private static View findByName(Dialog dialog, Context context, String idName) {
        int id = context.getResources().getIdentifier(idName, "id", context.getPackageName());
        return id == 0 ? null : dialog.findViewById(id);
    }
}
