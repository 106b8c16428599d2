/*
 * Shows a paged list of advice for the pond of the hosting PatrolDetailActivity. A refresh clears
 * the list and requests from the start. A load-more sends the creation time of the last item
 * shown, and the returned items are appended. Tapping an unread item marks it read locally and
 * posts the adapter's suggestion on EventBus. Every tap asks the activity to open the detail page
 * for the item's URL. getInstance hands out one shared instance.
 */
package com.tellaza.cn.patrol.mvp.view;

import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.tellaza.cn.R;
import com.tellaza.cn.base.BaseFragment;
import com.tellaza.cn.network.mvp.presenter.IHttpGetPresenter;
import com.tellaza.cn.patrol.adapter.AdviceAdapter;
import com.tellaza.cn.patrol.bean.response.AdviceResponse;
import com.tellaza.cn.patrol.mvp.presenter.QueryAdvicePresenterImpl;
import com.tellaza.cn.util.TimeUtills;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class AdviceFragment extends BaseFragment {

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.tv_toolbar_title)
    TextView title;
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    @BindView(R.id.advice_listview)
    ListView mListView;
    private AdviceAdapter mAdapter;
    /**
     * The adapter is built on this list, so it must be changed in place and then notified, never
     * replaced.
     */
    private List<AdviceResponse> adviceList = new ArrayList<>();
    /**
     * Static, so getInstance returns the same fragment, with its list, on every call.
     */
    private static AdviceFragment fragment;
    /**
     * LOADMORE and REFRESH tell refreshLayoutFinishByType which indicator to stop.
     */
    private static int LOADMORE = 1;
    private static int REFRESH = 2;

    public static AdviceFragment getInstance() {
        if (null == fragment) {
            fragment = new AdviceFragment();
        }
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_advice;
    }

    @Override
    protected void init() {
        initToolBar(mToolbar, false, "");
        title.setText(getString(R.string.advice));
        // The list is cleared first because the shared instance can be initialised again while
        // still holding items from an earlier run.
        adviceList.clear();
        mAdapter = new AdviceAdapter(getContext(), adviceList);
        mListView.setAdapter(mAdapter);
        mListView.setOnItemClickListener(mItemClickListener);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                queryAdavice(getTime(), LOADMORE);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Clearing before the query makes getTime return null, so a refresh sends no time
                // and starts from the beginning.
                adviceList.clear();
                mAdapter.notifyDataSetChanged();
                queryAdavice(getTime(), REFRESH);
            }
        });
        if (adviceList.isEmpty()) {
            refreshLayout.autoRefresh();
        }
    }

    private AdapterView.OnItemClickListener mItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            AdviceResponse response = (AdviceResponse) mAdapter.getItem(position);
            // 未读时在本地标记为已读
            if (TextUtils.isEmpty(response.getReadAt())) {
                // Stamps the read time with the current moment, so the item no longer counts as
                // unread on the next tap.
                response.setReadAt(TimeUtills.ymdhmsFormat.format(new Date()));
                mAdapter.notifyDataSetChanged();
                EventBus.getDefault().post(mAdapter.getSuggestion());
            }
            goToAdviceDetailFragment(response.getUrl());
        }
    };


    /**
     * Returns the last item's createTime as the paging cursor, or null when the list is empty. For
     * example, if the last row has createTime T, the next load-more sends time=T.
     */
    private String getTime() {
        String createTime = null;
        if (adviceList != null && !adviceList.isEmpty()) {
            createTime = adviceList.get(adviceList.size() - 1).getCreateTime();
        }
        return createTime;
    }

    private String getPondId()  {
       // The fragment must be hosted by PatrolDetailActivity; any other host makes this cast
       // throw.
       return ((PatrolDetailActivity)getActivity()).getPondId().toString();
    }

    private void queryAdavice(String time, int type) {

        httpGetPresenter = new QueryAdvicePresenterImpl(new IHttpGetPresenter.IQueryAdvicePCallback() {
            @Override
            public void onSuccess(List<AdviceResponse> list) {
                // The indicator is stopped on every outcome, so the spinner does not stay on after
                // an error or timeout.
                refreshLayoutFinishByType(type);
                // A null or empty result leaves the list as it is, which also marks the end of
                // load-more paging.
                if (list != null && !list.isEmpty()) {

                    adviceList.addAll(list);
                    mAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(String msg) {
                refreshLayoutFinishByType(type);
                showToast(msg);
            }

            @Override
            public void onTimeout(String msg) {
                refreshLayoutFinishByType(type);
                showToast(msg);
            }
        });

        Map<String, String> map = new HashMap<>();
        map.put("pondId", getPondId());
        // isEmpty also covers null, so the first page is requested with only pondId.
        if (!TextUtils.isEmpty(time)) {
            map.put("time", time);
        }
        httpGetPresenter.requestData(getTag(), getContext(), map);
    }

    private void refreshLayoutFinishByType(int type) {
        // Any type other than REFRESH is treated as load-more.
        if (type == REFRESH ) {
            refreshLayout.finishRefresh();
        } else {
            refreshLayout.finishLoadMore();
        }

    }

    /**
     * The detail page is opened by the host activity, not by this fragment.
     */
    private void goToAdviceDetailFragment(String url) {

        ((PatrolDetailActivity)getActivity()).putAdviceDetailFragment(url);
    }

}
