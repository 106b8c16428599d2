// Stand-in for CheckVersionLib's CustomVersionDialogListener: the app builds the dialog that offers
// the new version (see DownloadBuilder for the views it may hold).
package com.allenliu.versionchecklib.v2.callback;

import android.app.Dialog;
import android.content.Context;

import com.allenliu.versionchecklib.v2.builder.UIData;

public interface CustomVersionDialogListener {

    Dialog getCustomVersionDialog(Context context, UIData versionBundle);
}
