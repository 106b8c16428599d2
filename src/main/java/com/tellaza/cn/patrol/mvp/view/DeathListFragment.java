/*
 * Shows a pond's death records as a paged list inside a view pager. A refresh starts the first
 * time the page becomes visible, and again when a DateRefreshEvent named "RecordsActivity"
 * arrives. Refresh and load-more both go through queryDeaths, which sends pondId plus an optional
 * date and then replaces or extends the dataList shared with the adapter. Every reply, success or
 * failure, closes the matching indicator. The fragment registers with EventBus in onCreate and
 * unregisters in onDestroy.
 */
package com.tellaza.cn.patrol.mvp.view;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.tellaza.cn.R;
import com.tellaza.cn.base.ViewPagerFragment;
import com.tellaza.cn.bean.event.InspectionDeath;
import com.tellaza.cn.bean.event.pond.DateRefreshEvent;
import com.tellaza.cn.network.mvp.presenter.IHttpGetPresenter;
import com.tellaza.cn.patrol.adapter.AdapterDeathList;
import com.tellaza.cn.patrol.mvp.presenter.QueryDeathsPresenterImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 巡塘-死亡
 */
public class DeathListFragment extends ViewPagerFragment {

    /**
     * These are the request kinds passed to queryDeaths; only REFRESH is compared for the list and
     * the indicator, so any other value appends rows and finishes load-more.
     */
    public static int REFRESH = 2;
    public static int LOADMORE = 1;

    @BindView(R.id.smartRefreshLayout)
    RefreshLayout refreshLayout;

    @BindView(R.id.listView)
    RecyclerView mListview;

    private AdapterDeathList adapter;
    private List<InspectionDeath> dataList;

    private RecordsActivity activity;
    private String searchDate;  // 查询日期

    public static String POND_ID = "pondId";
    private String pondId;

    /**
     * The pond id travels in the arguments bundle, so onCreate reads it back even when the
     * fragment is recreated.
     */
    public static DeathListFragment newInstance(String pondId) {
        DeathListFragment myFragment = new DeathListFragment();
        Bundle bundle = new Bundle();
        bundle.putString(POND_ID, pondId);
        myFragment.setArguments(bundle);
        return myFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            pondId = getArguments().getString(POND_ID);
        }
        EventBus.getDefault().register(this);
        Log.d("zb556","DeathListFragment      onCreate ");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // An existing rootView is reused, so binding and init run once per instance even if the
        // view is asked for again.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_death_list, container, false);
            ButterKnife.bind(this, rootView);
            init();
        }
        return rootView;
    }

    /**
     * 获取所选日期
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getDate(DateRefreshEvent event){
        // Events from other sources are ignored, and the chosen date is kept for every later
        // refresh until a new event replaces it.
        if(TextUtils.equals(event.getName(),"RecordsActivity")){
            searchDate = event.getTime();
            //刷新 调用加载数据方法
            refreshLayout.autoRefresh();
        }
    }

    /**
     * 初始化页面
     */
    private void init() {
        dataList = new ArrayList<>();
        // dataList is handed to the adapter, so queryDeaths edits it in place and then only
        // notifies.
        adapter = new AdapterDeathList(getContext(),dataList,"鱼品");
        mListview.setLayoutManager(new LinearLayoutManager(getContext()));
        mListview.setAdapter(adapter);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                queryDeaths(LOADMORE);
            }
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                queryDeaths(REFRESH);
            }
        });
    }

    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        // isFirstVisible limits the automatic load to the first showing, so later visits keep the
        // list already loaded.
        if (isVisible && isFirstVisible) {
            isFirstVisible = false;
            refreshLayout.autoRefresh();
        }
    }

    /**
     * 获取全部死亡的数据,分页
     */
    private void queryDeaths(int type) {
        httpGetPresenter = new QueryDeathsPresenterImpl(new IHttpGetPresenter.IQueryDeathPCallback() {
            @Override
            public void onSuccess(List<InspectionDeath> deathList) {
                refreshLayoutFinishByType(type);
                // A refresh clears the list even when the reply is null, leaving it empty; a
                // load-more only appends and skips the notify when nothing came back.
                if(REFRESH == type){
                    dataList.clear();
                    if(deathList != null){
                        dataList.addAll(deathList);
                    }
                    adapter.notifyDataSetChanged();
                }else{
                    if(deathList != null){
                        dataList.addAll(deathList);
                        adapter.notifyDataSetChanged();
                    }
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
        HashMap<String, String> requestData = new HashMap<>();
        // A refresh sends searchDate when one has been chosen and no date otherwise, and at most
        // one date key is set per request because the two checks require different types.
        String lastDate = adapter.getLastTime();
        if(!TextUtils.isEmpty(searchDate) && type == REFRESH){
            requestData.put("date", searchDate);
        }
        // 加载更多时以当前列表最后一条的时间作为查询日期
        if(!TextUtils.isEmpty(lastDate) && type == LOADMORE){
            requestData.put("date", lastDate);
        }
        requestData.put("pondId", pondId);
        httpGetPresenter.requestData(getTag(),getContext(),requestData);
    }

    /**
     * 根据刷新类型结束刷新或加载
     */
    private void refreshLayoutFinishByType(int type){
        // Each reply has to end the indicator that started it, or that refresh or load-more
        // indicator keeps showing.
        if (type == REFRESH) {
            refreshLayout.finishRefresh();
        } else {
            refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The check keeps onDestroy from failing if the fragment is not registered at this point.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this); //反注册EventBus
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // activity stays null when the host is not a RecordsActivity.
        if (context instanceof RecordsActivity) {
            activity = (RecordsActivity) context;
        }
    }
}
