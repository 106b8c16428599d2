/*
 * Drives the production-record section of a patrol detail page shown inside a
 * PatrolDetailFragment. showProduction installs an adapter over a record list, and the adapter's
 * delete and edit actions come back through mOperationClickListener. Edit hands the record to the
 * host PatrolDetailActivity. Delete sends a request through a presenter stored on the fragment and
 * removes the row on success. The add button opens an empty record, or, while adding is not
 * allowed, asks whether to open the pond details; the situation button toggles the list.
 */
package com.tellaza.cn.patrol.mvp.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tellaza.cn.R;
import com.tellaza.cn.base.BaseView;
import com.tellaza.cn.bean.event.ProductionsBean;
import com.tellaza.cn.custom.MyListView;
import com.tellaza.cn.equipment.customview.DeleteDialogFragment;
import com.tellaza.cn.network.mvp.presenter.IHttpDeletePresenter;
import com.tellaza.cn.patrol.adapter.ProductAdapter;
import com.tellaza.cn.patrol.mvp.presenter.DeleteProductPresenterImpl;
import com.tellaza.cn.pond.mvp.view.PondDetailActivity;
import com.tellaza.cn.util.ButtonClickUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 养殖记录界面view
 */
public class ProductionView extends BaseView {
    @BindView(R.id.myListView)
    MyListView mListview;
    private ProductAdapter mAdapter;
    //是否可以添加生产记录
    private boolean canAddProduct;
    private FragmentManager manager;
    private Activity activity;
    /**
     * Sent as the pondId extra to PondDetailActivity; being an Integer, it may be null.
     */
    private Integer id;
    private PatrolDetailFragment fragment;

    public ProductionView(Context context, View rootView, PatrolDetailFragment fragment, FragmentManager manager, Activity activity, Integer id) {
        super(context, rootView);
        // Views are bound before loadUi runs, since loadUi uses mListview.
        ButterKnife.bind(this, rootView);
        this.fragment = fragment;
        this.manager = manager;
        this.activity = activity;
        this.id = id;
        loadUi();
    }

    @Override
    protected void loadUi() {
        mListview.setMotionEventSplittingEnabled(false);
        mListview.setFocusable(false);
    }


    @OnClick({R.id.add, R.id.situation})

    public void click(View view) {
        int i = view.getId();
        // A fast repeated tap on the same view id is dropped before any action runs.
        if (ButtonClickUtils.isFastDoubleClick(view.getId()))
            return;

        switch (i) {
            case R.id.add:
                // canAddProduct is false until setCanAddProduct sets it, so by default add shows
                // the prompt dialog.
                if (canAddProduct) {
                    gotoProductFragment(null);
                } else {
                    showDialog();
                }
                break;
            case R.id.situation:
                hideOrShow();
                break;
        }
    }

    /**
     * The fragment's activity must be a PatrolDetailActivity or the cast throws. The add button
     * passes null here, and the edit action passes the tapped record.
     */
    private void gotoProductFragment(ProductionsBean productionsBean) {
        ((PatrolDetailActivity) fragment.getActivity()).putProductFragment(productionsBean);
    }


    private void hideOrShow() {
        // Toggling is skipped before showProduction has run and while the list is empty.
        if (mAdapter != null && mAdapter.getCount() > 0) {
            if (mListview.getVisibility() == View.GONE) {
                mListview.setVisibility(View.VISIBLE);
            } else if (mListview.getVisibility() == View.VISIBLE) {
                mListview.setVisibility(View.GONE);
            }
        }
    }

    private ProductAdapter.OperationClickListener mOperationClickListener = new ProductAdapter.OperationClickListener() {
        @Override
        public void deletePatrol(ProductionsBean productionsBean, int position) {
            deleteProductRecord(productionsBean.getId(), position);
        }

        @Override
        public void editPatrol(ProductionsBean productionsBean, int position) {
            gotoProductFragment(productionsBean);
        }
    };

    /**
     * 展示生产记录列表
     */
    public void showProduction(List<ProductionsBean> list) {
        // A new adapter is built on every call, so the listener is set again each time for delete
        // and edit to keep working.
        mAdapter = new ProductAdapter(getContext(), list);
        mAdapter.setOperationClickListener(mOperationClickListener);
        mListview.setAdapter(mAdapter);
    }

    /**
     * 删除养殖生产记录
     */
    private void deleteProductRecord(Integer productionId, int position) {
        // The row is read by position from the adapter's own data at tap time; the id sent in the
        // request comes from the productionId argument.
        final ProductionsBean item = mAdapter.getAllData().get(position);
        fragment.httpDeletePresenter = new DeleteProductPresenterImpl(new IHttpDeletePresenter.IDeleteProductCallback() {
            @Override
            public void onError(String errorMessage) {
                fragment.showToast(errorMessage);
            }

            @Override
            public void onTimeout(String timeout) {
                fragment.showToast(timeout);
            }

            @Override
            public void onSuccess() {
                fragment.showToast(getContext().getString(R.string.delete_success));
                // The row is taken at tap time and removed by identity, so changes to the list
                // before the reply arrives do not remove a different row.
                mAdapter.getAllData().remove(item);
                mAdapter.notifyDataSetChanged();
            }
        });
        Map<String, String> map = new HashMap<>();
        // The pond id comes from the host activity, and both ids are sent as strings.
        map.put("pondId", ((PatrolDetailActivity) fragment.getActivity()).getPondId().toString());
        map.put("productionId", productionId.toString());
        fragment.httpDeletePresenter.requestData(fragment.getTag(), getContext(), map);
    }

    public void setCanAddProduct(boolean canAddProduct) {
        this.canAddProduct = canAddProduct;
    }

    /**
     * 无法添加养殖记录的提示
     */
    private void showDialog() {
        // This local fragment shadows the field; confirming the dialog opens the pond details.
        DeleteDialogFragment fragment = DeleteDialogFragment.newInstance("当前没有养殖季，是否去添加");
        fragment.deleteItem(new DeleteDialogFragment.OnDialogItemClick() {
            @Override
            public void onDeleteItem() {
                gotoPondInfo();
            }
        });
        fragment.show(manager, fragment.getClass().getName());
    }

    private void gotoPondInfo() {
        Intent intent = new Intent(activity, PondDetailActivity.class);
        intent.putExtra("pondId", id);
        intent.putExtra("goto_pondInfo", true);
        activity.startActivity(intent);
    }
}
