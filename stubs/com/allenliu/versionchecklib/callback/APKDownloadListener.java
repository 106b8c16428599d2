// Stand-in for CheckVersionLib's APKDownloadListener: told how the APK download goes. In this
// stand-in no download is made, so only onDownloadFail is ever called (see DownloadBuilder).
package com.allenliu.versionchecklib.callback;

import java.io.File;

public interface APKDownloadListener {

    void onDownloading(int progress);

    void onDownloadSuccess(File file);

    void onDownloadFail();
}
