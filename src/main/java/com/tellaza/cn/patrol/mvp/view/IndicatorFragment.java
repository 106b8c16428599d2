/*
 * Shows a pond's key indicators as a page in a view pager, with pull-to-refresh and load-more. The
 * pond id comes from the arguments. The first time the page becomes visible it refreshes itself. A
 * refresh replaces the list, starting from the date in searchDate if one is set. Load-more
 * appends, starting from the adapter's last time. A DateRefreshEvent from RecordsActivity,
 * received over EventBus between onCreate and onDestroy, sets searchDate to the day after the
 * picked time and triggers a refresh.
 */
package com.tellaza.cn.patrol.mvp.view;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.tellaza.cn.bean.event.KeyIndicator;
import com.tellaza.cn.bean.event.pond.DateRefreshEvent;
import com.tellaza.cn.network.mvp.presenter.IHttpGetPresenter;
import com.tellaza.cn.patrol.adapter.AdapterKeyIndicator;
import com.tellaza.cn.patrol.mvp.presenter.QueryIndicatorPresenterImpl;
import com.tellaza.cn.util.TimeUtills;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class IndicatorFragment extends ViewPagerFragment {

    @BindView(R.id.smartRefreshLayout)
    RefreshLayout refreshLayout;
    private RecordsActivity activity;
    @BindView(R.id.listView)
    RecyclerView mListview;
    private AdapterKeyIndicator adapter;
    private List<KeyIndicator> dataList;
    /**
     * The two type codes go into query and come back to refreshLayoutFinishByType; they are only
     * compared, never changed.
     */
    public int LOADMORE = 1;
    public int REFRESH = 2;
    /**
     * Argument key that newInstance writes and onCreate reads.
     */
    public static String POND_ID = "pondId";
    private String pondId;
    /**
     * Empty until a date event parses successfully; after that every refresh sends it.
     */
    private String searchDate;

    public static IndicatorFragment newInstance(String pondId) {
        IndicatorFragment fragment = new IndicatorFragment();
        Bundle bundle = new Bundle();
        bundle.putString(POND_ID, pondId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            pondId = getArguments().getString(POND_ID);
        }
        // Registration lasts until onDestroy, so date events reach this fragment for its whole
        // life.
        EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The root view is inflated, bound and initialised only once, so the list and its data
        // survive when the pager recreates the view.
        if (null == rootView) {
            rootView = inflater.inflate(R.layout.fragment_death_list, container, false);
            ButterKnife.bind(this, rootView);
            init();
        }
        return rootView;
    }

    private void init() {
        dataList = new ArrayList<>();
        adapter = new AdapterKeyIndicator(getContext(), dataList);
        mListview.setLayoutManager(new LinearLayoutManager(getContext()));
        mListview.setAdapter(adapter);

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                query(LOADMORE);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                query(REFRESH);
            }
        });
    }

    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        // autoRefresh leads to onRefresh and so to query(REFRESH), which gives the first load.
        if (isVisible && isFirstVisible) {
            isFirstVisible = false;
            refreshLayout.autoRefresh();
        }
    }

    private void query(final int type) {
        httpGetPresenter = new QueryIndicatorPresenterImpl(new IHttpGetPresenter.IQueryIndicatorPCallback() {
            @Override
            public void onSuccess(List<KeyIndicator> data) {
                // The spinner for this request type is stopped first, whatever the data holds.
                refreshLayoutFinishByType(type);
                if (REFRESH == type) {
                    // A refresh replaces the list; a null result just clears it, as load-more skips null.
                    dataList.clear();
                    if (null != data) {
                        dataList.addAll(data);
                    }
                    adapter.notifyDataSetChanged();
                } else if (data != null) {
                    // Load-more appends the new page; a null page leaves the list unchanged.
                    dataList.addAll(data);
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(String error) {
                refreshLayoutFinishByType(type);
                showToast(error);
            }

            @Override
            public void onTimeout(String timeout) {
                refreshLayoutFinishByType(type);
                showToast(timeout);
            }
        });

        Map<String, String> params = new HashMap<>();
        // Read before the request is sent and used as the cursor for load-more.
        String value = adapter.getLastTime();
        // At most one date is sent: refresh uses searchDate and load-more uses the last time, and
        // an empty value leaves the key out. For example, a refresh before any date event sends
        // only pondId.
        if (!TextUtils.isEmpty(searchDate) && REFRESH == type) {
            params.put("date", searchDate);
        }
        if (!TextUtils.isEmpty(value) && LOADMORE == type) {
            params.put("date", value);
        }
        params.put("pondId", pondId);
        httpGetPresenter.requestData(getTag(), getContext(), params);
    }

    private void refreshLayoutFinishByType(int type) {
        // Any type other than REFRESH stops the load-more spinner.
        if (type == REFRESH) {
            refreshLayout.finishRefresh();
        } else {
            refreshLayout.finishLoadMore();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getDate(DateRefreshEvent event) {
        // Events carrying any other name are ignored.
        if (TextUtils.equals(event.getName(), "RecordsActivity")) {
            String oldTime = event.getTime();
            Date date1 = null;
            try {
                date1 = TimeUtills.ymdhmFormat.parse(oldTime);
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date1);
                // The parsed minute-level time is moved forward one calendar day and kept as a
                // day-only string, so a time picked on day D makes searchDate day D+1.
                calendar.add(Calendar.DATE, 1);
                date1 = calendar.getTime();
                searchDate = TimeUtills.ymdFormat.format(date1);
            } catch (ParseException e) {
                // If parsing fails, searchDate keeps its previous value and the refresh below
                // still runs.
                e.printStackTrace();
            }

            refreshLayout.autoRefresh();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The check keeps unregister from being called on a subscriber that is not registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Set only when the host is a RecordsActivity; otherwise activity stays null.
        if (context instanceof RecordsActivity) {
            activity = (RecordsActivity) context;
        }
    }
}
