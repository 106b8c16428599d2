// Stand-in for SmartRefreshLayout 1.x: the view shown above the content while it is pulled down or
// refreshing. SmartRefreshLayout tells it the state through these methods.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

public interface RefreshHeader {

    View getView();

    /**
     * Resolved colours: background, then text.
     */
    void setPrimaryColors(int... colors);

    /**
     * The content is being pulled; willRefresh tells whether letting go now starts a refresh.
     */
    void onPulling(boolean willRefresh);

    void onRefreshing();

    void onFinish(boolean success);
}
