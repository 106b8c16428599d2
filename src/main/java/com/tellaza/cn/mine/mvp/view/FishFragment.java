/*
 * Shows a list of wiki or news items, picked by the type argument, with pull to refresh and load
 * more, and opens an item's detail in the host WikiActivity. newInstance stores the type and fish
 * code as arguments. The first time the fragment becomes visible, autoRefresh triggers onRefresh,
 * which clears the list and calls queryWiki or queryNews. Each query replaces httpGetPresenter
 * with a new presenter whose callback appends results to dataList, the list shared with the
 * adapter, and ends the refresh or load-more animation that started it.
 */
package com.tellaza.cn.mine.mvp.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.tellaza.cn.R;
import com.tellaza.cn.base.ViewPagerFragment;
import com.tellaza.cn.mine.adapter.WikiAdapter;
import com.tellaza.cn.mine.bean.response.WikiResponse;
import com.tellaza.cn.mine.mvp.presenter.QueryNewsPresenterImpl;
import com.tellaza.cn.mine.mvp.presenter.QueryWikiPresenterImpl;
import com.tellaza.cn.network.mvp.presenter.IHttpGetPresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FishFragment extends ViewPagerFragment{

    @BindView(R.id.shrimp_listview)
    ListView mListview;
    @BindView(R.id.shrimp_refreshLayout)
    RefreshLayout refreshLayout;

    private WikiAdapter mAdapter;
    private List<WikiResponse> dataList = new ArrayList<>();

    /**
     * Both values are read back through getArguments, so instances must be created here or given
     * the same argument keys.
     */
    public static FishFragment newInstance(String wikiType, String fishType) {
        FishFragment fragment = new FishFragment();
        Bundle args = new Bundle();
        args.putString(WikiFragment.WIKI_TYPE, wikiType);
        args.putString(WikiFragment.FISH_TYPE, fishType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated view is kept in rootView, so when the view is requested again the same
        // layout, bindings and listeners are returned instead of being built again.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_fish, container, false);
            ButterKnife.bind(this, rootView);
            init();
        }
        return rootView;
    }

    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        // Only the first visible change loads data; later switches back to this page keep the
        // current list.
        if (isVisible && isFirstVisible) {
            isFirstVisible = false;
            refreshLayout.autoRefresh();
        }
    }

    private void init() {

        mAdapter = new WikiAdapter(getContext(), dataList);
        mListview.setAdapter(mAdapter);

        mListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The cast assumes the host is WikiActivity; any other host throws
                // ClassCastException on item click.
                WikiResponse wiki = (WikiResponse) mAdapter.getItem(position);
                ((WikiActivity) getActivity()).putWikiDetailFragment(wiki.getTitle(), wiki.getUrl());
            }
        });

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Only the two type strings start a request; any other type does nothing here.
                if ("wiki_history_list".equals(getType())) {
                    queryWiki(WikiFragment.LOADMORE, null);
                } else if ("news_history_list".equals(getType())) {
                    queryNews(WikiFragment.LOADMORE, null);
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The list is emptied before the request so the screen shows no stale items while
                // it runs.
                dataList.clear();
                mAdapter.notifyDataSetChanged();
                if ("wiki_history_list".equals(getType())) {
                    queryWiki(WikiFragment.REFRESH, null);
                }  else if ("news_history_list".equals(getType())) {
                    queryNews(WikiFragment.REFRESH, null);
                }
            }
        });

    }

    private String getType() {
        // Throws if the fragment was created without arguments; a missing key gives an empty
        // string.
        return getArguments().getString(WikiFragment.WIKI_TYPE, "");
    }

    private String getFishType() {
        return getArguments().getString(WikiFragment.FISH_TYPE, "");
    }

    private void queryWiki(final int type, String searchContent) {

        httpGetPresenter = new QueryWikiPresenterImpl(new IHttpGetPresenter.IQueryWikiPCallback() {
            @Override
            public void onSuccess(List<WikiResponse> list) {
                refreshLayoutFinishByType(type);
                // onRefresh already cleared the list, but clearing again here drops anything added
                // between that clear and this response.
                if (WikiFragment.REFRESH == type) {
                    dataList.clear();
                    mAdapter.notifyDataSetChanged();
                }
                if (list != null) {
                    dataList.addAll(list);
                    mAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(String message) {
                refreshLayoutFinishByType(type);
                showToast(message);
            }

            @Override
            public void onTimeout(String message) {
                refreshLayoutFinishByType(type);
                showToast(message);
            }

        });
        Map<String, String> paramMap = new HashMap<>();
        // Paging state comes from the adapter: its last time, when non-empty, is sent as time, the
        // fish code as fishCode, and search text as kw; callers here pass null, so kw is not sent.
        final String lastTime = mAdapter.getLastTime();
        if (!TextUtils.isEmpty(lastTime)) {
            paramMap.put("time", lastTime);
        }
        if (!TextUtils.isEmpty(getFishType())) {
            paramMap.put("fishCode", getFishType());
        }
        if (!TextUtils.isEmpty(searchContent)) {
            paramMap.put("kw", searchContent);
        }
        httpGetPresenter.requestData(getTag(), getContext(), paramMap);

    }

    private void queryNews(final int type, String searchContent) {

        httpGetPresenter = new QueryNewsPresenterImpl(new IHttpGetPresenter.IQueryWikiPCallback() {
            @Override
            public void onSuccess(List<WikiResponse> list) {
                refreshLayoutFinishByType(type);
                // Unlike queryWiki, success never clears the list, so a refresh relies on
                // onRefresh having emptied it.
                if (list != null) {
                    dataList.addAll(list);
                    mAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(String message) {
                refreshLayoutFinishByType(type);
                showToast(message);
            }

            @Override
            public void onTimeout(String message) {
                refreshLayoutFinishByType(type);
                showToast(message);
            }

        });
        Map<String, String> paramMap = new HashMap<>();
        final String lastTime = mAdapter.getLastTime();
        if (!TextUtils.isEmpty(lastTime)) {
            paramMap.put("time", lastTime);
        }
        if (!TextUtils.isEmpty(getFishType())) {
            paramMap.put("fishCode", getFishType());
        }
        if (!TextUtils.isEmpty(searchContent)) {
            paramMap.put("kw", searchContent);
        }
        httpGetPresenter.requestData(getTag(), getContext(), paramMap);

    }

    /**
     * REFRESH ends the pull-down animation; any other type, such as LOADMORE, ends the load-more
     * one.
     */
    private void refreshLayoutFinishByType(int type) {
        if (type == WikiFragment.REFRESH) {
            refreshLayout.finishRefresh();
        } else {
            refreshLayout.finishLoadMore();
        }
    }

    @Override
    public boolean onBackPressed() {
        // Back closes the whole host activity and reports the event as handled.
        getActivity().finish();
        return true;
    }
}
