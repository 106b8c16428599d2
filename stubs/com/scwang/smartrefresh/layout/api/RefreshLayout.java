// Stand-in for SmartRefreshLayout 1.x: what the app asks of a refresh layout. SmartRefreshLayout is
// the only implementation.
package com.scwang.smartrefresh.layout.api;

import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public interface RefreshLayout {

    /**
     * Colour resources: the first is the header/footer background, the second their text colour.
     */
    RefreshLayout setPrimaryColorsId(int... primaryColorId);

    RefreshLayout setEnableRefresh(boolean enabled);

    RefreshLayout setEnableLoadMore(boolean enabled);

    /**
     * When on, load-more starts by itself once the content is scrolled to its end.
     */
    RefreshLayout setEnableAutoLoadMore(boolean enabled);

    RefreshLayout setOnRefreshListener(OnRefreshListener listener);

    RefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener);

    /**
     * Starts a refresh as if the user had pulled: shows the header and calls the refresh listener.
     * Returns false when refresh is disabled or a refresh or load-more is already running.
     */
    boolean autoRefresh();

    RefreshLayout finishRefresh();

    RefreshLayout finishRefresh(boolean success);

    RefreshLayout finishLoadMore();
}
