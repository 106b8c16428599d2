/*
 * Shows a refreshable list of WikiResponse entries for the SHRIMP code inside a WikiFragment, and
 * opens a detail page when an entry is tapped. Pull-to-refresh empties dataList and fetches again,
 * load-more appends, and the fragment's type chooses whether queryWiki or queryNews runs. Each
 * query installs a new presenter on the fragment's shared httpGetPresenter field and builds
 * parameters from the adapter and FISHCODE. On success, error or timeout it stops the matching
 * spinner through refreshLayoutFinishByType. dataList is the list the WikiAdapter reads, so each
 * change to it is followed by notifyDataSetChanged.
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

public class ShrimpView extends BaseView {
    private WikiFragment fragment;

    @BindView(R.id.shrimp_refreshLayout)
    RefreshLayout refreshLayout;

    @BindView(R.id.shrimp_listview)
    ListView mListview;

    /**
     * Sent as the fishCode parameter; since it is non-empty, every request from this view carries
     * it.
     */
    private static String FISHCODE = "SHRIMP";
    /**
     * Handed to WikiAdapter as its backing list, so it is changed in place with clear and addAll
     * and never reassigned.
     */
    private List<WikiResponse> dataList = new ArrayList<>();
    private WikiAdapter mAdapter;

    public ShrimpView(Context context, View view, WikiFragment fragment) {
        super(context, view);
        // Binding must run before loadUi, which uses mListview and refreshLayout straight away.
        ButterKnife.bind(this, view);
        this.fragment = fragment;

        loadUi();
    }

    @Override
    protected void loadUi() {
        mAdapter = new WikiAdapter(getContext(), dataList);
        mListview.setAdapter(mAdapter);

        mListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes into the adapter, which is backed by dataList.
                WikiResponse item = (WikiResponse) mAdapter.getItem(position);

                // The cast requires the fragment to be attached to a WikiActivity; any other host
                // activity throws ClassCastException.
                WikiActivity activity = (WikiActivity) fragment.getActivity();
                activity.putWikiDetailFragment(item.getTitle(), item.getUrl());
            }
        });

        // The query is chosen from fragment.getType() when the gesture fires; a type that is
        // neither WIKI nor NEWS sends no request.
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (WikiFragment.WIKI.equals(fragment.getType())) {
                    queryWiki(WikiFragment.LOADMORE, null);
                } else if (WikiFragment.NEWS.equals(fragment.getType())) {
                    queryNews(WikiFragment.LOADMORE, null);
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Emptying the list before the request makes a refresh replace the content,
                // because onSuccess only appends.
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
        // INVISIBLE hides the view but keeps its layout space, unlike GONE.
        getBaseView().setVisibility(View.INVISIBLE);
    }

    public void show() {
        getBaseView().setVisibility(View.VISIBLE);
        // autoRefresh fires onRefresh, so the first show loads data and later shows keep the list
        // already fetched.
        if (dataList.isEmpty()) {
            refreshLayout.autoRefresh();
        }
    }

    /**
     * type is REFRESH or LOADMORE and only decides which spinner stops; a null or empty keyWord
     * leaves kw out of the parameters.
     */
    private void queryWiki(final int type, String keyWord) {

        // Overwrites the fragment's presenter field, so the fragment refers only to the presenter
        // of the latest request from any view.
        fragment.httpGetPresenter = new QueryWikiPresenterImpl(new IHttpGetPresenter.IQueryWikiPCallback() {

            @Override
            public void onSuccess(List<WikiResponse> data) {
                // The spinner is stopped before the null check, so a null result still ends the
                // refresh or load-more animation.
                refreshLayoutFinishByType(type);

                if (data != null) {
                    dataList.addAll(data);
                    mAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(String message) {
                refreshLayoutFinishByType(type);
                fragment.showToast(message);
            }

            @Override
            public void onTimeout(String message) {
                refreshLayoutFinishByType(type);
                fragment.showToast(message);
            }
        });

        HashMap<String, String> params = new HashMap<>();
        String lastTime = mAdapter.getLastTime();
        // time is sent only when the adapter reports a non-empty value.
        if (!TextUtils.isEmpty(lastTime))
            params.put("time", lastTime);

        if (!TextUtils.isEmpty(FISHCODE))
            params.put("fishCode", FISHCODE);

        if (!TextUtils.isEmpty(keyWord)) {
            params.put("kw", keyWord);
        }

        // The fragment's tag is passed along with the context and the assembled parameters.
        fragment.httpGetPresenter.requestData(fragment.getTag(), getContext(), params);
    }

    private void queryNews(final int type, String keyWord) {

        // Same flow as queryWiki but with QueryNewsPresenterImpl; callbacks and parameters are
        // identical.
        fragment.httpGetPresenter = new QueryNewsPresenterImpl(new IHttpGetPresenter.IQueryWikiPCallback() {

            @Override
            public void onSuccess(List<WikiResponse> data) {
                refreshLayoutFinishByType(type);

                if (data != null) {
                    dataList.addAll(data);
                    mAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(String message) {
                refreshLayoutFinishByType(type);
                fragment.showToast(message);
            }

            @Override
            public void onTimeout(String message) {
                refreshLayoutFinishByType(type);
                fragment.showToast(message);
            }
        });

        HashMap<String, String> params = new HashMap<>();
        String lastTime = mAdapter.getLastTime();
        if (!TextUtils.isEmpty(lastTime))
            params.put("time", lastTime);

        if (!TextUtils.isEmpty(FISHCODE))
            params.put("fishCode", FISHCODE);

        if (!TextUtils.isEmpty(keyWord)) {
            params.put("kw", keyWord);
        }

        fragment.httpGetPresenter.requestData(fragment.getTag(), getContext(), params);
    }

    private void refreshLayoutFinishByType(int type) {
        // Example: REFRESH calls finishRefresh; LOADMORE, or any other value, calls
        // finishLoadMore.
        if (type == WikiFragment.REFRESH) {
            refreshLayout.finishRefresh();
        } else {
            refreshLayout.finishLoadMore();
        }
    }
}
