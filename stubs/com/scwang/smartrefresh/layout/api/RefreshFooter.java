// Stand-in for SmartRefreshLayout 1.x: the view shown below the content while it is pulled up or
// loading more. SmartRefreshLayout tells it the state through these methods.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

public interface RefreshFooter {

    View getView();

    /**
     * Resolved colours: background, then text.
     */
    void setPrimaryColors(int... colors);

    /**
     * The content is being pulled up; willLoad tells whether letting go now starts loading.
     */
    void onPulling(boolean willLoad);

    void onLoading();

    void onFinish(boolean success);
}
