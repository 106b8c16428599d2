/*
 * Shows a refreshable, pageable list of articles for the CRAB fish code and opens a detail page
 * when an item is tapped. Pull-to-refresh empties the list and reloads it, while load-more appends
 * to it; in both cases the fragment's type chooses the wiki or the news presenter. Each query puts
 * a new presenter in the fragment's shared httpGetPresenter field and sends the adapter's last
 * time value with the fish code. Its callback stops the matching indicator, appends any results
 * and shows errors as toasts.
 */
package com.tellaza.cn.mine.mvp.view;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.tellaza.cn.R;
import com.tellaza.cn.base.BaseView;
import com.tellaza.cn.mine.adapter.WikiAdapter;
import com.tellaza.cn.mine.bean.response.WikiResponse;
import com.tellaza.cn.mine.mvp.presenter.QueryNewsPresenterImpl;
import com.tellaza.cn.mine.mvp.presenter.QueryWikiPresenterImpl;
import com.tellaza.cn.network.mvp.presenter.IHttpGetPresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CrabView extends BaseView {
    @BindView(R.id.crab_listview)
    ListView mListview;
    @BindView(R.id.crab_refreshLayout)
    RefreshLayout refreshLayout;
    /**
     * This list is shared with mAdapter by reference, so the view changes it in place and then
     * calls notifyDataSetChanged.
     */
    private List<WikiResponse> dataList = new ArrayList<>();
    private WikiAdapter mAdapter;
    private WikiFragment fragment;
    /**
     * Sent as the fishCode parameter with every wiki and news request from this view.
     */
    private static String FISHCODE = "CRAB";

    public CrabView(Context context, View baseView, WikiFragment fragment) {
        super(context, baseView);
        ButterKnife.bind(this, baseView);
        this.fragment = fragment;
        loadUi();
    }

    @Override
    protected void loadUi() {
        mAdapter = new WikiAdapter(getContext(), dataList);
        mListview.setAdapter(mAdapter);
        mListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The fragment's hosting activity must be a WikiActivity; the cast throws
                // otherwise.
                WikiResponse response = (WikiResponse) mAdapter.getItem(i);
                ((WikiActivity) fragment.getActivity()).putWikiDetailFragment(response.getTitle(), response.getUrl());
            }
        });
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // If the fragment's type is neither WIKI nor NEWS, no request is sent.
                if (WikiFragment.WIKI.equals(fragment.getType())) {
                    queryWiki(WikiFragment.LOADMORE, null);
                } else if (WikiFragment.NEWS.equals(fragment.getType())) {
                    queryNews(WikiFragment.LOADMORE, null);
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The list is emptied and the adapter notified before the request starts, so the
                // new results replace the old items instead of following them.
                dataList.clear();
                mAdapter.notifyDataSetChanged();
                if (WikiFragment.WIKI.equals(fragment.getType())) {
                    queryWiki(WikiFragment.REFRESH, null);
                } else if (WikiFragment.NEWS.equals(fragment.getType())) {
                    queryNews(WikiFragment.REFRESH, null);
                }
            }
        });
    }

    public void hide() {
        getBaseView().setVisibility(View.INVISIBLE);
    }

    public void show() {
        getBaseView().setVisibility(View.VISIBLE);
        if (dataList.isEmpty()) {
            // autoRefresh starts the refresh indicator and fires onRefresh, so the first load
            // happens when the view is shown with no data; later calls keep the existing list.
            refreshLayout.autoRefresh();
        }
    }

    private void queryWiki(int type, String kw) {
        // The new presenter replaces the one the fragment held before. The type is captured so
        // that each callback ends the same indicator, refresh or load-more, that started the
        // request.
        fragment.httpGetPresenter = new QueryWikiPresenterImpl(new IHttpGetPresenter.IQueryWikiPCallback() {

            @Override
            public void onSuccess(List<WikiResponse> dataList) {
                refreshLayoutFinishByType(type);
                if (dataList != null) {
                    // The callback parameter hides the field of the same name, so the qualified
                    // name is needed to append to this view's list.
                    CrabView.this.dataList.addAll(dataList);
                    mAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(String err) {
                refreshLayoutFinishByType(type);
                fragment.showToast(err);
            }

            @Override
            public void onTimeout(String err) {
                refreshLayoutFinishByType(type);
                fragment.showToast(err);
            }
        });
        HashMap<String, String> args = new HashMap<>();
        // The time argument is sent only when the adapter returns a non-empty value, and kw only
        // when a keyword is given; every caller here passes null.
        String time = mAdapter.getLastTime();
        if (!TextUtils.isEmpty(time)) args.put("time", time);
        if (!TextUtils.isEmpty(FISHCODE)) args.put("fishCode", FISHCODE);
        if (!TextUtils.isEmpty(kw)) args.put("kw", kw);

        fragment.httpGetPresenter.requestData(fragment.getTag(), getContext(), args);
    }

    private void queryNews(int type, String kw) {
        // Same flow as queryWiki, but through the news presenter, with the same callback type and
        // arguments.
        fragment.httpGetPresenter = new QueryNewsPresenterImpl(new IHttpGetPresenter.IQueryWikiPCallback() {

            @Override
            public void onSuccess(List<WikiResponse> dataList) {
                refreshLayoutFinishByType(type);
                if (dataList != null) {
                    CrabView.this.dataList.addAll(dataList);
                    mAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(String err) {
                refreshLayoutFinishByType(type);
                fragment.showToast(err);
            }

            @Override
            public void onTimeout(String err) {
                refreshLayoutFinishByType(type);
                fragment.showToast(err);
            }
        });
        HashMap<String, String> args = new HashMap<>();
        String time = mAdapter.getLastTime();
        if (!TextUtils.isEmpty(time)) args.put("time", time);
        if (!TextUtils.isEmpty(FISHCODE)) args.put("fishCode", FISHCODE);
        if (!TextUtils.isEmpty(kw)) args.put("kw", kw);

        fragment.httpGetPresenter.requestData(fragment.getTag(), getContext(), args);
    }

    private void refreshLayoutFinishByType(int type) {
        // Any type other than REFRESH, such as LOADMORE, ends the load-more indicator.
        if (type == WikiFragment.REFRESH) {
            refreshLayout.finishRefresh();
        } else {
            refreshLayout.finishLoadMore();
        }
    }
}
