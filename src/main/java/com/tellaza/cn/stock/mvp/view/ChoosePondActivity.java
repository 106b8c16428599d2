/*
 * The screen first draws the ponds already held in the app's memory data, then runs the pond-list
 * query and, on success, draws again from that same memory data. The list field is the adapter's
 * only data and is refilled in place by showPonds. Each time it is filled, the check marks are set
 * by comparing pond ids with the pond the caller passed in. Tapping a row ends the screen through
 * choose, which hands that pond back.
 */
package com.tellaza.cn.stock.mvp.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tellaza.cn.R;
import com.tellaza.cn.base.BaseApp;
import com.tellaza.cn.base.MyBaseActivity;
import com.tellaza.cn.databinding.ActivityChoosePondBinding;
import com.tellaza.cn.network.mvp.presenter.IHttpGetPresenter;
import com.tellaza.cn.patrol.bean.response.PondCheckList;
import com.tellaza.cn.pond.mvp.presenter.QueryPondListPresenterImpl;
import com.tellaza.cn.util.NoDoubleClickListener;
import com.tellaza.cn.util.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 选择鱼塘
 * Lists the user's ponds for an out-stock record; tapping one returns it under "bean". The pond
 * passed in is shown checked.
 */
public class ChoosePondActivity extends MyBaseActivity {

    private ActivityChoosePondBinding binding;
    /**
     * Backing list of PondAdapter; showPonds clears and refills this same object so the adapter's
     * view of it stays current.
     */
    private List<PondCheckList> list = new ArrayList<>();
    private PondAdapter adapter;
    /**
     * The pond the caller passed in. If the extra is absent it is null, and no row is checked.
     */
    private PondCheckList pondCheckList;
    private IHttpGetPresenter httpGetPresenter;

    /**
     * @param pondCheckList 当前选中的鱼塘，未选时 id 为 null
     */
    public static void showForResult(Activity activity, PondCheckList pondCheckList, int requestCode) {
        Intent intent = new Intent(activity, ChoosePondActivity.class);
        // The chosen pond comes back under the same "bean" key, set in choose.
        intent.putExtra("bean", pondCheckList);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_choose_pond);
        pondCheckList = (PondCheckList) getIntent().getSerializableExtra("bean");
        binding.toolbar.tvToolbarTitle.setText(getString(R.string.choose_pond));
        binding.toolbar.tlClose.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                finish();
            }
        });
        adapter = new PondAdapter();
        binding.recyclerview.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerview.setAdapter(adapter);
        // The ponds already loaded show at once; the query then brings the list up to date.
        showPonds();
        queryPonds();
    }

    private void showPonds() {
        list.clear();
        // Reads the app's memory data, not a query result. The success callback carries no data,
        // so the first draw and the redraw after the query both use this one source.
        list.addAll(BaseApp.getBaseApp().getMemoryData().getPondList());
        for (PondCheckList pond : list) {
            // Calls equals on each listed pond's id, so those ids must be non-null. A null passed
            // id matches nothing. Example: a passed id of 7 checks only the pond with id 7.
            pond.setCheck(pondCheckList != null && pond.getId().equals(pondCheckList.getId()));
        }
        adapter.notifyDataSetChanged();
    }

    private void queryPonds() {
        httpGetPresenter = new QueryPondListPresenterImpl(new IHttpGetPresenter.IGetAllPondListCallBack() {
            @Override
            public void onSuccess() {
                showPonds();
                // An empty list after the query means the user has no pond, so a toast says so
                // while the empty list stays shown.
                if (list.isEmpty()) {
                    ToastUtils.show(getString(R.string.no_pond));
                }
            }

            @Override
            public void onError(String message) {
                ToastUtils.show(message);
            }

            @Override
            public void onTimeout(String message) {
                ToastUtils.show(message);
            }
        });
        // Sends no query parameters; the class name is passed as the request tag.
        httpGetPresenter.requestData(getClass().getName(), this, new HashMap<String, String>());
    }

    private void choose(PondCheckList pond) {
        Intent intent = new Intent();
        intent.putExtra("bean", pond);
        // Returns the tapped pond, whatever its check state, and closes the screen.
        setResult(RESULT_OK, intent);
        finish();
    }

    class PondAdapter extends RecyclerView.Adapter<PondAdapter.Holder> {

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(LayoutInflater.from(ChoosePondActivity.this).inflate(R.layout.adapter_all_device_item, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            PondCheckList pond = list.get(position);
            holder.name.setText(pond.getName());
            // The check state is set on every bind from isCheck, so a recycled row never keeps
            // another pond's mark.
            holder.name.setChecked(pond.isCheck());
            holder.name.setOnClickListener(new NoDoubleClickListener() {
                @Override
                public void onNoDoubleClick(View v) {
                    choose(pond);
                }
            });
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        class Holder extends RecyclerView.ViewHolder {
            CheckBox name;

            Holder(@NonNull View itemView) {
                super(itemView);
                // The row reuses the all-device item layout; its one CheckBox shows both the pond
                // name and the mark.
                name = itemView.findViewById(R.id.cb_wiredProbe);
            }
        }
    }
}
