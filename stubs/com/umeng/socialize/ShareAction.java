// Stand-in for Umeng share's ShareAction. It keeps what is to be shared, but the share services
// (WeChat, QQ, Weibo and Umeng's servers) are not rebuilt, so open() shows no share board and
// reaches no service: it tells the listener onStart and then onError, with an
// UnsupportedOperationException saying that sharing is unavailable, for the first platform of the
// display list. An error (rather than onCancel) is chosen because the share did not fail by the
// user's choice; the app's listener handles both alike (it does nothing), so its code runs on.
package com.umeng.socialize;

import android.app.Activity;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.ShareBoardConfig;

public class ShareAction {

    private final Activity activity;
    private String text;
    private UMWeb media;
    private SHARE_MEDIA[] displayList = new SHARE_MEDIA[0];
    private UMShareListener callback;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction withText(String text) {
        this.text = text;
        return this;
    }

    public ShareAction withMedia(UMWeb media) {
        this.media = media;
        return this;
    }

    public ShareAction setDisplayList(SHARE_MEDIA... displayList) {
        this.displayList = displayList;
        return this;
    }

    public ShareAction setCallback(UMShareListener callback) {
        this.callback = callback;
        return this;
    }

    public void open(ShareBoardConfig config) {
        if (callback == null) {
            return;
        }
        SHARE_MEDIA platform = displayList.length > 0 ? displayList[0] : null;
        callback.onStart(platform);
        callback.onError(platform, new UnsupportedOperationException(
                "Sharing is unavailable: no share service is built into this app"));
    }
}
