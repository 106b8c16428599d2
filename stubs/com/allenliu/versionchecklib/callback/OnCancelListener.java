// Stand-in for CheckVersionLib's OnCancelListener: called when the update offer ends without an
// update (see DownloadBuilder).
package com.allenliu.versionchecklib.callback;

public interface OnCancelListener {

    void onCancel();
}
