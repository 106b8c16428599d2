/*
 * Shows one pond's past profit records and lets the user switch ponds or trigger a recalculation.
 * `show` passes the pond id in the Intent, and the pond map comes from the app's memory data.
 * Pull-to-refresh runs `postProfit`, which replaces `list` in place for the adapter. The adapter's
 * verify action runs `calculation`, and its success triggers another refresh. Picking a pond in
 * the selector dialog updates `pondId`, then refreshes and retitles. Every request reads the
 * current `pondId` and replaces the shared `httpGetPresenter`.
 */
package com.tellaza.cn.patrol.mvp.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.tellaza.cn.R;
import com.tellaza.cn.base.BaseApp;
import com.tellaza.cn.base.MyBaseActivity;
import com.tellaza.cn.databinding.ActivityPastProfitBinding;
import com.tellaza.cn.dialog.CustomerCalibrationDialog;
import com.tellaza.cn.dialog.SingleSelectorDialog;
import com.tellaza.cn.network.mvp.presenter.IHttpGetPresenter;
import com.tellaza.cn.patrol.adapter.AdapterPastProfit;
import com.tellaza.cn.patrol.bean.response.PondDetailBean;
import com.tellaza.cn.patrol.bean.response.PostProfitBean;
import com.tellaza.cn.patrol.mvp.presenter.QueryCalculationPresenterImpl;
import com.tellaza.cn.patrol.mvp.presenter.QueryPostProfitPresenterImpl;
import com.tellaza.cn.util.NoDoubleClickListener;
import com.tellaza.cn.util.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class PastProfitActivity extends MyBaseActivity {


    private ActivityPastProfitBinding binding;
    private AdapterPastProfit adapter;
    private IHttpGetPresenter httpGetPresenter;
    /**
     * Defaults to 0 when the Intent lacks "id". It is read at request time, so a new selection
     * applies to the next request.
     */
    private int pondId;
    /**
     * Pond details keyed by pond id, used for the toolbar title and the selector list.
     */
    private HashMap<Integer, PondDetailBean> pondMap;
    private List<PondDetailBean> pondList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_past_profit);
        initView();
    }

    public static void show(Activity context, int pondId) {
        Intent intent = new Intent(context, PastProfitActivity.class);
        // The key "id" must match the one read by `getIntExtra` in `initView`.
        intent.putExtra("id", pondId);
        context.startActivity(intent);
    }

    private void initView() {
        //池塘map
        pondMap = BaseApp.getBaseApp().getMemoryData().getPondDetailMap();

        Intent intent = getIntent();
        if (intent != null) {
            pondId = intent.getIntExtra("id", 0);
        }

        // `pondList` follows the map's key iteration order, so the dialog order is not sorted.
        Set<Integer> keys = pondMap.keySet();
        for (Integer key : keys) {
            pondList.add(pondMap.get(key));
        }


        // Refresh is the only path to `postProfit`. Every `autoRefresh` below ends up here.
        binding.smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            postProfit();
        });

        // Load-more is off because each response replaces the whole list.
        binding.smartRefreshLayout.setEnableLoadMore(false);
        binding.smartRefreshLayout.autoRefresh();


        // `list` is declared at the end of the class but initialised when the object is built, so
        // it is not null here.
        adapter = new AdapterPastProfit(this, list);
        adapter.setVerifyListener(new AdapterPastProfit.VerifyListener() {
            @Override
            public void onVerify(String id) {
                calculation(id);
            }
        });
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The title uses the map entry for the launch pond id.
        binding.llToolbar.tvToolbarTitle.setText(pondMap.get(pondId).getName());
        binding.llToolbar.tvToolbarTitle.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                // Opens the selector over all ponds. `pondSelectListener` handles the choice.
                showSeasonDialog("池塘", pondList, pondSelectListener);
            }
        });


    }


    private void postProfit() {

        IHttpGetPresenter.QueryPostProfitCallback callback = new IHttpGetPresenter.QueryPostProfitCallback() {
            @Override
            public void onSuccess(List<PostProfitBean> profitBeanList) {
                // Clearing first means a null or empty response leaves an empty list.
                list.clear();
                if (profitBeanList != null) {
                    list.addAll(profitBeanList);
                }
                adapter.notifyDataSetChanged();
                // Each of the three outcomes ends the refresh indicator.
                binding.smartRefreshLayout.finishRefresh();
            }

            @Override
            public void onError(String message) {
                ToastUtils.show(message);
                binding.smartRefreshLayout.finishRefresh();
            }

            @Override
            public void onTimeout(String message) {
                ToastUtils.show(message);
                binding.smartRefreshLayout.finishRefresh();
            }
        };
        httpGetPresenter = new QueryPostProfitPresenterImpl(callback);
        Map<String, String> map = new HashMap<>();
        map.put("pondId", String.valueOf(pondId));
        // The class name is used as the request tag.
        httpGetPresenter.requestData(getClass().getName(), this, map);
    }

    private void calculation(String id) {

        // After a successful recalculation, `autoRefresh` fetches the updated records through
        // `postProfit`.
        httpGetPresenter = new QueryCalculationPresenterImpl(new IHttpGetPresenter.NoCallback() {
            @Override
            public void onSuccess() {
                binding.smartRefreshLayout.autoRefresh();
                ToastUtils.show("复算成功");
            }

            @Override
            public void onError(String message) {
                ToastUtils.show(message);
                binding.smartRefreshLayout.finishRefresh();
            }

            @Override
            public void onTimeout(String message) {
                ToastUtils.show(message);
                binding.smartRefreshLayout.finishRefresh();
            }
        });
        Map<String, String> map = new HashMap<>();
        // "seasonId" is the id string from the adapter's verify callback, sent with the current
        // pond.
        map.put("seasonId", String.valueOf(id));
        map.put("pondId", String.valueOf(pondId));
        httpGetPresenter.requestData(getClass().getName(), this, map);
    }

    /**
     * Takes a raw `List`, so the listener's type must match the items passed in (here
     * `PondDetailBean`).
     */
    private void showSeasonDialog(String title, List list, SingleSelectorDialog.SelectListener listener) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        Fragment prevFragment = getSupportFragmentManager().findFragmentByTag(CustomerCalibrationDialog.class.getName());
        if (prevFragment != null) {
            fragmentTransaction.remove(prevFragment);
        }
        SingleSelectorDialog dialogFragment = new SingleSelectorDialog(list, title);
        dialogFragment.setSelecteListener(listener);
        // The dialog is shown under the `CustomerCalibrationDialog` class name, the same tag
        // looked up above.
        dialogFragment.show(getSupportFragmentManager(), CustomerCalibrationDialog.class.getName());
    }


    private SingleSelectorDialog.SelectListener<PondDetailBean> pondSelectListener = new SingleSelectorDialog.SelectListener<PondDetailBean>() {
        @Override
        public void select(PondDetailBean pondDetailBean, int pos) {
            // The id is set before `autoRefresh`, so the refresh request already carries the new
            // pond.
            pondId = pondDetailBean.getId();
            binding.smartRefreshLayout.autoRefresh();
            binding.llToolbar.tvToolbarTitle.setText(pondDetailBean.getName());
        }

        @Override
        public void cancel() {

        }
    };


    /**
     * Rows shown by the adapter. `postProfit`'s callback clears and refills this instance.
     */
    private List<PostProfitBean> list = new ArrayList<>();

}
