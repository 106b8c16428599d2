/*
 * The type comes from the arguments and chooses both the list query and the delete call. The
 * fragment listens on EventBus from onCreate until onDestroy, so it can reload when the date
 * changes or a save happens. Loading, refresh and load-more all go through query, which picks the
 * start time and passes the page to showRecords. The list field is shared with the adapter and is
 * only ever changed in place. A delete removes its row only after the server confirms it.
 */
package com.tellaza.cn.stock.mvp.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.qrcode.rxtools.RxToast;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.tellaza.cn.R;
import com.tellaza.cn.base.LazyLoadFragment;
import com.tellaza.cn.bean.event.pond.DateRefreshEvent;
import com.tellaza.cn.databinding.LayoutListBinding;
import com.tellaza.cn.network.mvp.presenter.IHttpDeletePresenter;
import com.tellaza.cn.network.mvp.presenter.IHttpGetPresenter;
import com.tellaza.cn.stock.bean.DeliverBean;
import com.tellaza.cn.stock.bean.SaveInOutStockBean;
import com.tellaza.cn.stock.bean.StoreBean;
import com.tellaza.cn.stock.mvp.adapter.RecordListAdapter;
import com.tellaza.cn.stock.mvp.presenter.DeleteExportStorePresenterImpl;
import com.tellaza.cn.stock.mvp.presenter.DeleteImportStorePresenterImpl;
import com.tellaza.cn.stock.mvp.presenter.DeliverListPresenterImpl;
import com.tellaza.cn.stock.mvp.presenter.StoreListPresenterImpl;
import com.tellaza.cn.util.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 出库记录 / 入库记录
 * Paged list of the in-stock ("inStock") or out-stock ("outStock") records, newest first. A
 * refresh loads from the time chosen on RecordFragment, load-more continues from the date of the
 * last loaded record. A record can be edited or deleted from its swipe menu.
 */
public class RecordListFragment extends LazyLoadFragment implements OnRefreshLoadMoreListener {

    private LayoutListBinding binding;
    private RecordListAdapter adapter;
    /**
     * Backs RecordListAdapter by reference; it is only changed in place so the adapter sees each
     * change.
     */
    private List<SaveInOutStockBean> list = new ArrayList<>();
    /**
     * Any value other than "inStock" is treated as the out-stock list.
     */
    private String type;
    /**
     * Start time for a refresh, set from RecordFragment's event; "" means no date was chosen.
     */
    private String time = "";
    private IHttpGetPresenter httpGetPresenter;
    private IHttpDeletePresenter httpDeletePresenter;

    /**
     * @param type inStock 入库，outStock 出库
     */
    public static RecordListFragment newInstance(String type) {
        RecordListFragment fragment = new RecordListFragment();
        Bundle args = new Bundle();
        args.putString("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments exist only when the fragment was built through newInstance.
        type = getArguments().getString("type");
        // Registration happens before the view exists, so getTime checks binding before
        // refreshing.
        EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_list, container, false);
        initView();
        return binding.getRoot();
    }

    private boolean isInStock() {
        return TextUtils.equals(type, "inStock");
    }

    private void initView() {
        binding.recyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new RecordListAdapter(getContext(), list, type);
        binding.recyclerview.setAdapter(adapter);
        // Pulling down calls onRefresh and reaching the end calls onLoadMore, both on this
        // fragment.
        binding.refreshLayout.setEnableRefresh(true);
        binding.refreshLayout.setOnRefreshLoadMoreListener(this);
        adapter.setListener(new RecordListAdapter.EditAndDeleteListener() {
            @Override
            public void delete(int pos) {
                deleteRecord(pos);
            }

            @Override
            public void edit(int pos) {
                // Passes the record itself, in the mode that matches this list, so the screen
                // opens it for editing.
                StockOutInActivity.show(getActivity(), isInStock(), list.get(pos));
            }
        });
    }

    /**
     * RecordFragment sends the chosen date (empty to clear it); the stock-in/out screen asks for a
     * reload after a save.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getTime(DateRefreshEvent event) {
        // Events from any other sender are ignored. A "RecordListFragment" event reloads while
        // keeping the current time.
        if (TextUtils.equals(event.getName(), "RecordFragment")) {
            // A null or empty time both become "", so the query never sends null.
            time = TextUtils.isEmpty(event.getTime()) ? "" : event.getTime();
        } else if (!TextUtils.equals(event.getName(), "RecordListFragment")) {
            return;
        }
        if (binding != null) {
            // autoRefresh runs onRefresh through the listener and also shows the refresh
            // indicator.
            binding.refreshLayout.autoRefresh();
        }
    }

    @Override
    public void fetchData() {
        // The first load works like a pull to refresh and replaces any rows.
        query(0);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        query(0);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        query(1);
    }

    /**
     * @param refresh 0 刷新，1 加载更多
     */
    private void query(final int refresh) {
        String updateTime = time;
        // With no rows loaded, load-more falls back to the chosen time. Otherwise it continues
        // from the last row: if that row's date is T, the next page is asked for from T.
        if (refresh == 1 && !list.isEmpty()) {
            SaveInOutStockBean last = list.get(list.size() - 1);
            // In-stock rows carry a store date and out-stock rows a deliver date.
            updateTime = isInStock() ? last.getStoreDate() : last.getDeliverDate();
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("updateTime", updateTime);
        if (isInStock()) {
            httpGetPresenter = new StoreListPresenterImpl(new IHttpGetPresenter.StoreListCallback() {
                @Override
                public void onSuccess(StoreBean response) {
                    // A null response counts as an empty page, so a refresh then clears the list.
                    showRecords(refresh, response == null ? null : response.getStore());
                }

                @Override
                public void onError(String message) {
                    RxToast.showToast(message);
                    // The indicator is stopped on failure too, and the loaded rows are kept.
                    finishRefreshAndLoad(refresh);
                }

                @Override
                public void onTimeout(String message) {
                    RxToast.showToast(message);
                    finishRefreshAndLoad(refresh);
                }
            });
        } else {
            httpGetPresenter = new DeliverListPresenterImpl(new IHttpGetPresenter.DeliverListCallback() {
                @Override
                public void onSuccess(DeliverBean response) {
                    showRecords(refresh, response == null ? null : response.getDeliver());
                }

                @Override
                public void onError(String message) {
                    RxToast.showToast(message);
                    finishRefreshAndLoad(refresh);
                }

                @Override
                public void onTimeout(String message) {
                    RxToast.showToast(message);
                    finishRefreshAndLoad(refresh);
                }
            });
        }
        // The fragment's tag is passed as the request tag.
        httpGetPresenter.requestData(getTag(), getContext(), params);
    }

    /**
     * A refresh replaces the rows, a load-more appends the page.
     */
    private void showRecords(int refresh, List<SaveInOutStockBean> records) {
        // Stops the indicator that matches the kind of query before the rows change.
        finishRefreshAndLoad(refresh);
        if (refresh == 0) {
            // Example: with 20 rows loaded, a load-more of 10 leaves 30 rows, while a refresh
            // returning 10 leaves 10.
            list.clear();
        }
        if (records != null) {
            list.addAll(records);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Deleting a record takes its quantities back out of (in-stock) or into (out-stock) the stock,
     * so the stock list reloads too.
     */
    private void deleteRecord(final int position) {
        SaveInOutStockBean bean = list.get(position);
        HashMap<String, String> params = new HashMap<>();
        IHttpDeletePresenter.DeleteImportStoreCallBack importCallBack = new IHttpDeletePresenter.DeleteImportStoreCallBack() {
            @Override
            public void onSuccess(SaveInOutStockBean response) {
                ToastUtils.show("删除成功");
                // Removes the row by the position captured when the delete began, then redraws the
                // whole list.
                list.remove(position);
                adapter.notifyDataSetChanged();
                EventBus.getDefault().post(new DateRefreshEvent("StockListFragment"));
            }

            @Override
            public void onError(String message) {
                RxToast.showToast(message);
            }

            @Override
            public void onTimeout(String message) {
                RxToast.showToast(message);
            }
        };
        if (isInStock()) {
            // The id key depends on the type: storeId for in-stock records, deliverId for
            // out-stock records.
            params.put("storeId", String.valueOf(bean.getStoreId()));
            httpDeletePresenter = new DeleteImportStorePresenterImpl(importCallBack);
        } else {
            params.put("deliverId", String.valueOf(bean.getDeliverId()));
            httpDeletePresenter = new DeleteExportStorePresenterImpl(new IHttpDeletePresenter.DeleteExportStoreCallBack() {
                @Override
                public void onSuccess(SaveInOutStockBean response) {
                    // The out-stock callback forwards to the in-stock one, so both kinds share the
                    // toast, the row removal and the stock reload.
                    importCallBack.onSuccess(response);
                }

                @Override
                public void onError(String message) {
                    importCallBack.onError(message);
                }

                @Override
                public void onTimeout(String message) {
                    importCallBack.onTimeout(message);
                }
            });
        }
        httpDeletePresenter.requestData(getTag(), getContext(), params);
    }

    private void finishRefreshAndLoad(int refresh) {
        if (refresh == 0) {
            // 0 ends the pull-down indicator; any other value ends the load-more one.
            binding.refreshLayout.finishRefresh();
        } else {
            binding.refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the registration in onCreate, so the bus stops calling getTime on this fragment.
        EventBus.getDefault().unregister(this);
    }
}
