/*
 * One tab page listing expiry entries. The host activity fills it through upDate and stops its
 * spinner through finishRefresh. A pull-to-refresh asks the host RenewalListActivity to reload
 * both pages. A tap on an entry fetches meal options for that entry's goods code and opens an
 * order dialog with them.
 */
package com.tellaza.cn.pay;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tellaza.cn.R;
import com.tellaza.cn.base.LazyLoadFragment;
import com.tellaza.cn.databinding.FragmentRenewBinding;
import com.tellaza.cn.network.mvp.presenter.IHttpGetPresenter;
import com.tellaza.cn.pay.adapter.AdapterRenew;
import com.tellaza.cn.pay.bean.ExpiredInfoBean;
import com.tellaza.cn.pay.bean.MealInfoBean;
import com.tellaza.cn.pay.dialog.OrderDialog;
import com.tellaza.cn.pay.presenter.SimGoodSesPresenterImpl;
import com.tellaza.cn.util.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class RenewFragment extends LazyLoadFragment {
    /**
     * The adapter holds this same list, so upDate changes it in place and then notifies the
     * adapter instead of replacing it.
     */
    private List<ExpiredInfoBean> list = new ArrayList<>();
    private AdapterRenew adapter;
    /**
     * The entry tapped last; the meal-info callback reads it to build the order dialog.
     */
    private ExpiredInfoBean bean;
    FragmentRenewBinding binding;

    public RenewFragment() {
        // Required empty public constructor

    }
    /**
     * The adapter calls this with the entry the user tapped.
     */
    public interface OnClickListener{
        void onClick(ExpiredInfoBean expiredInfoBean);
    }
    /**
     * Needs the view to exist, since it uses binding and adapter without a check. A null list
     * empties the page and shows the empty view. A non-null list, even one with zero items, shows
     * the recycler, so three entries give three rows. The refresh spinner is finished either way.
     */
    public void upDate(List<ExpiredInfoBean> expiredInfoBeans){
            list.clear();
            if (expiredInfoBeans != null){
                binding.empty.setVisibility(View.GONE);
                binding.recyclerView.setVisibility(View.VISIBLE);
            list.addAll(expiredInfoBeans);
            }else {
                binding.empty.setVisibility(View.VISIBLE);
                binding.recyclerView.setVisibility(View.GONE);
            }
            adapter.notifyDataSetChanged();
            binding.refresh.finishRefresh();
    }

    /**
     * Ends the pull-to-refresh spinner of a reload that brought no list; the shown list stays. A
     * page whose view is not made yet has no spinner running.
     */
    public void finishRefresh() {
        if (binding != null) {
            // Passing false ends the spinner as a failed refresh.
            binding.refresh.finishRefresh(false);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_renew, container, false);
        initView();
        return binding.getRoot();
    }

    private void initView() {
        // The adapter gets the shared list and this page's click listener.
        adapter = new AdapterRenew(list, getActivity(),onClickListener);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(adapter);
        // Pulling down casts the host to RenewalListActivity, so this page works only inside that
        // activity, which reloads both tabs.
        binding.refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                ((RenewalListActivity)getActivity()).expiredList();
            }
        });
        // Only pull-to-refresh is used; there is no paging.
        binding.refresh.setEnableLoadMore(false);
    }

    /**
     * The lazy-load hook stays empty because the host pushes data in through upDate.
     */
    @Override
    public void fetchData() {

    }
    /**
     * Saves the tapped entry before the request, because the callback needs it later.
     */
    private OnClickListener onClickListener = new OnClickListener() {
        @Override
        public void onClick(ExpiredInfoBean expiredInfoBean) {
            bean = expiredInfoBean;
            simGoodSes(bean.getGoodsesCode());

        }
    };

    /**
     * GET with one parameter, "code". On success it opens an OrderDialog with the tapped entry and
     * the returned meal list; errors and timeouts only show a toast.
     */
    private void simGoodSes(String code){

        SimGoodSesPresenterImpl simGoodSesPresenter = new SimGoodSesPresenterImpl(new IHttpGetPresenter.GoodSesCallback() {
            @Override
            public void onSuccess(List<MealInfoBean> list) {
               // A null meal list opens no dialog and shows nothing.
               if (list != null){
                   OrderDialog orderDialog = new OrderDialog(getActivity(), bean,list);
                   orderDialog.show();
               }
            }

            @Override
            public void onError(String json) {
                ToastUtils.show(json);
            }

            @Override
            public void onTimeout(String json) {
                ToastUtils.show(json);
            }
        });

        HashMap<String, String> map = new HashMap<>();
        map.put("code", code);
        simGoodSesPresenter.requestData(getClass().getName(), getContext(), map);
    }
}
