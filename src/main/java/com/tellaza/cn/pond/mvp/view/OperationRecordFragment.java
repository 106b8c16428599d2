/*
 * A ViewPager page that lists one channel's operation records in a RecyclerView, or shows an empty
 * view when there are none. Views and the adapter are created in onCreateView, so upData must not
 * be called before the view exists. fetchData is left empty, so all data arrives from the hosting
 * activity through upData.
 */
package com.tellaza.cn.pond.mvp.view;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.tellaza.cn.R;
import com.tellaza.cn.base.LazyLoadFragment;
import com.tellaza.cn.databinding.FragmentOperationRecordBinding;
import com.tellaza.cn.pond.adapter.AdapterOperationRecord;
import com.tellaza.cn.pond.bean.response.OperationBean;
import com.tellaza.cn.pond.bean.response.OperationRecordBean;

import java.util.ArrayList;
import java.util.List;

public class OperationRecordFragment extends LazyLoadFragment {

    private FragmentOperationRecordBinding bind;
    private AdapterOperationRecord adapter;
    /**
     * Reused across updates and handed to the incoming bean as its data list.
     */
    private ArrayList<OperationRecordBean> list = new ArrayList<>();
    /**
     * Placeholder so the adapter built in initView has a non-null bean before the first upData
     * call.
     */
    private OperationBean.EquipmentActionBean mBean = new OperationBean.EquipmentActionBean();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public static OperationRecordFragment newInstance() {
        return new OperationRecordFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_operation_record, container, false);
        bind = DataBindingUtil.bind(view);

        initView();

        return view;
    }


    @Override
    public void fetchData() {
    }


    private void initView() {
        adapter = new AdapterOperationRecord(mBean, getContext());
        bind.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        bind.recyclerView.setAdapter(adapter);


    }


    /**
     * Copies the records into this.list and makes that list the bean's data, then keeps the bean
     * and refreshes the adapter; null, missing or empty data shows the empty view and leaves the
     * adapter's previous contents in place.
     */
    public void upData(OperationBean.EquipmentActionBean data) {
        if (data != null && data.getData() != null && data.getData().size() != 0) {
            List<OperationRecordBean> list = data.getData();
            bind.empty.setVisibility(View.GONE);
            bind.recyclerView.setVisibility(View.VISIBLE);
            // Cleared first so repeated calls replace the shown records rather than append to
            // them.
            this.list.clear();
            this.list.addAll(list);
            data.setData(this.list);
            mBean = data;
            adapter.upDate(data);
            adapter.notifyDataSetChanged();
        } else {
            //无数据时 显示空视图
            bind.empty.setVisibility(View.VISIBLE);
            bind.recyclerView.setVisibility(View.GONE);
        }
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }
}
