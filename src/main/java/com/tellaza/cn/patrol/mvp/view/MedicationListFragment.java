/*
 * Lists one pond's medication records in a RecyclerView with pull-to-refresh and load-more. Both
 * gestures go to `query` with the REFRESH or LOADMORE code. `query` builds a new presenter and
 * sends the pond id plus an optional "date" parameter. The callback then replaces or extends
 * `dataList`, the list the adapter was built on, and ends the matching indicator. The first time
 * the page is visible, and each time a `DateRefreshEvent` arrives over EventBus, `autoRefresh`
 * starts the same refresh path. EventBus registration is made in `onCreate` and released in
 * `onDestroy`.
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
import com.tellaza.cn.bean.event.InspectionMedicine;
import com.tellaza.cn.bean.event.pond.DateRefreshEvent;
import com.tellaza.cn.network.mvp.presenter.IHttpGetPresenter;
import com.tellaza.cn.patrol.adapter.AdapterDeathList;
import com.tellaza.cn.patrol.mvp.presenter.QueryMedicationPresenterImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MedicationListFragment extends ViewPagerFragment {
    /**
     * Bundle key written by `newInstance` and read back in `onCreate`.
     */
    public static String POND_ID = "pondId";
    @BindView(R.id.listView)
    RecyclerView mListview;
    @BindView(R.id.smartRefreshLayout)
    RefreshLayout refreshLayout;
    /**
     * Request-type codes passed to `query` and `refreshLayoutFinishByType`, which compare them by
     * value.
     */
    public int LOADMORE = 1;
    public int REFRESH = 2;
    private String pondId;
    /**
     * The same list instance given to the adapter in `init`. The callbacks change it in place and
     * then call `notifyDataSetChanged`.
     */
    private List<InspectionMedicine> dataList;
    private AdapterDeathList adapter;
    /**
     * Date from the last `DateRefreshEvent`. It is sent as "date" only on a REFRESH request.
     */
    private String searchDate;
    private RecordsActivity activity;

    public static MedicationListFragment newInstance(String pondId) {
        MedicationListFragment fragment = new MedicationListFragment();
        Bundle bundle = new Bundle();
        bundle.putString(POND_ID, pondId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, `pondId` stays null and is still put into the request map under
        // "pondId".
        if (getArguments() != null) {
            pondId = getArguments().getString(POND_ID);
        }
        // Registered here so that `getDate` receives events for the fragment's whole life, until
        // `onDestroy` removes it.
        EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The root view is inflated only once and reused when the pager asks for the view again,
        // so binding, `init` and the loaded list survive.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_death_list, container, false);
            ButterKnife.bind(this, rootView);
            init();
        }
        return rootView;
    }

    private void init() {
        dataList = new ArrayList<>();
        // The adapter gets a fixed label string as its third argument and supplies `getLastTime`
        // for load-more paging.
        adapter = new AdapterDeathList(getContext(), dataList, "药品");
        mListview.setLayoutManager(new LinearLayoutManager(getContext()));
        mListview.setAdapter(adapter);
        // Both gestures go through `query`. Only the type code differs, and it decides how the
        // result is merged.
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
        // `isFirstVisible` is cleared so only the first visible moment auto-refreshes.
        // `autoRefresh` then fires `onRefresh`, which calls `query(REFRESH)`.
        if (isVisible && isFirstVisible) {
            isFirstVisible = false;
            //自动触发刷新
            refreshLayout.autoRefresh();
        }
    }

    private void query(int type) {
        // A new presenter replaces the inherited `httpGetPresenter` on every call. Each callback
        // captures `type`, so a late response still merges and finishes by the type that started
        // it.
        httpGetPresenter = new QueryMedicationPresenterImpl(new IHttpGetPresenter.IQueryMedicationPCallback() {
            @Override
            public void onSuccess(List<InspectionMedicine> list) {
                // The indicator is ended before the data is touched, so it stops even if merging
                // fails.
                refreshLayoutFinishByType(type);
                // REFRESH clears the list even when `list` is null, so an empty response empties
                // the screen. LOADMORE only appends, and skips the notify when `list` is null.
                if (REFRESH == type) {
                    dataList.clear();
                    if (list != null) {
                        dataList.addAll(list);
                    }
                    adapter.notifyDataSetChanged();
                } else {
                    if (list != null) {
                        dataList.addAll(list);
                        adapter.notifyDataSetChanged();
                    }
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
        HashMap<String, String> map = new HashMap<>();
        // The adapter's last time acts as the paging cursor. For example, LOADMORE with lastTime
        // "T" sends {date=T, pondId}, while REFRESH with searchDate "S" sends {date=S, pondId}.
        // The two checks are exclusive by type, so "date" is never overwritten, and an empty value
        // leaves "date" out.
        String lastTime = adapter.getLastTime();
        if (!TextUtils.isEmpty(searchDate) && type == REFRESH) {
            map.put("date", searchDate);
        }
        if (!TextUtils.isEmpty(lastTime) && type == LOADMORE) {
            map.put("date", lastTime);
        }
        map.put("pondId", pondId);
        // The fragment's tag is passed as the request tag.
        httpGetPresenter.requestData(getTag(), getContext(), map);
    }

    /**
     * Any type other than REFRESH ends the load-more indicator.
     */
    private void refreshLayoutFinishByType(int type) {
        if (type == REFRESH) {
            refreshLayout.finishRefresh();
        } else {
            refreshLayout.finishLoadMore();
        }
    }

    /**
     * Delivered on the main thread because it drives the refresh layout. The new date is used by
     * the refresh that `autoRefresh` triggers.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getDate(DateRefreshEvent event) {
        searchDate = event.getTime();
        refreshLayout.autoRefresh();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters only when registered, matching the registration in `onCreate`.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host is kept only when it is a `RecordsActivity`; otherwise `activity` stays null.
        if (context instanceof RecordsActivity) {
            activity = (RecordsActivity) context;
        }
    }
}
