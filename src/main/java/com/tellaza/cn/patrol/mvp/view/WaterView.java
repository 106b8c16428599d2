/*
 * Shows one day's water patrol records in a list inside the patrol diary fragment and handles
 * their actions. showWater installs a new adapter whose edit and delete callbacks come back here.
 * Edit opens the online patrol screen prefilled with the record. Delete sends the record id to a
 * presenter stored on the fragment and, on success, drops the row and passes the returned score
 * back to the fragment. The header tap hides or shows the list, and the add tap defers to the
 * fragment.
 */
package com.tellaza.cn.patrol.mvp.view;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tellaza.cn.R;
import com.tellaza.cn.base.BaseView;
import com.tellaza.cn.custom.MyListView;
import com.tellaza.cn.network.mvp.presenter.IHttpDeletePresenter;
import com.tellaza.cn.patrol.adapter.WaterPatrolAdapter;
import com.tellaza.cn.patrol.mvp.presenter.DeletePatrolRecordPresenterImpl;
import com.tellaza.cn.patrol.pondpatrol.waterpatrol.mvp.view.online.OnlineWaterPatrolActivity;
import com.tellaza.cn.util.ButtonClickUtils;
import com.tellaza.cn.util.IndicatorUtils;
import com.tellaza.cn.util.PatrolUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 巡塘功能：水质巡塘记录（新增、编辑手动记录、删除、收起）
 */
public class WaterView extends BaseView {

    @BindView(R.id.water_myListView)
    MyListView mListview;

    private WaterPatrolAdapter mAdapter;

    private PatrolDetailFragment fragment;

    public WaterView(Context context, View rootView, PatrolDetailFragment fragment) {
        super(context, rootView);
        // Binding comes before loadUi, which already uses mListview.
        ButterKnife.bind(this, rootView);
        this.fragment = fragment;
        loadUi();
    }

    @Override
    protected void loadUi() {
        // Touches are not split between rows, so two rows cannot be tapped at once; the list
        // itself does not take focus.
        mListview.setMotionEventSplittingEnabled(false);
        mListview.setFocusable(false);
    }

    @OnClick({R.id.add_water, R.id.water_situation})
    public void click(View view) {
        int id = view.getId();
        if (ButtonClickUtils.isFastDoubleClick(id)) {
            return;
        }
        switch (id) {
            case R.id.add_water:
                // Same entry as the diary's "go to patrol": online or portable patrol.
                fragment.gotoWaterPatrol();
                break;
            case R.id.water_situation:
                hideOrShow();
                break;
        }
    }

    private void hideOrShow() {
        // Nothing toggles until showWater has set an adapter with at least one record.
        if (mAdapter != null && mAdapter.getCount() > 0) {
            if (mListview.getVisibility() == View.GONE) {
                mListview.setVisibility(View.VISIBLE);
            } else if (mListview.getVisibility() == View.VISIBLE) {
                mListview.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 显示当天的水质巡塘记录
     */
    public void showWater(List<PatrolUtils.DisplayPatrol> patrolList) {
        // Each call replaces the adapter, so the view shows only the latest list passed in.
        mAdapter = new WaterPatrolAdapter(getContext(), patrolList);
        mAdapter.setOperationClickListener(mOperationClickListener);
        mListview.setAdapter(mAdapter);
    }

    private WaterPatrolAdapter.OperationClickListener mOperationClickListener = new WaterPatrolAdapter.OperationClickListener() {
        @Override
        public void editPatrol(PatrolUtils.DisplayPatrol patrol, int position) {
            gotoEditWater(patrol);
        }

        @Override
        public void deletePatrol(PatrolUtils.DisplayPatrol patrol, int position) {
            deleteWaterRecord(patrol.getId(), position);
        }
    };

    /**
     * Only manual records (portable 0) offer edit: they open in the online patrol screen with their
     * time and values.
     */
    private void gotoEditWater(PatrolUtils.DisplayPatrol patrol) {
        // The fragment must be hosted by PatrolDetailActivity, which supplies the pond id and
        // name.
        PatrolDetailActivity activity = (PatrolDetailActivity) fragment.getActivity();
        Intent intent = new Intent(activity, OnlineWaterPatrolActivity.class);
        intent.putExtra("pondId", activity.getPondId());
        intent.putExtra("pondName", activity.getPondName());
        intent.putExtra("isEdit", true);
        intent.putExtra("waterId", patrol.getId());
        intent.putExtra("recordTime", patrol.recordTime);
        // Copied into an ArrayList because the extra needs that type; the indicators must be
        // Parcelable.
        intent.putParcelableArrayListExtra("recordData", new ArrayList<IndicatorUtils.DisplayIndicator>(patrol.getWaterlist()));
        activity.startActivity(intent);
    }

    /**
     * 删除水质巡塘记录；服务器返回删除后当天的水质评分
     */
    private void deleteWaterRecord(Integer waterId, int position) {
        // The row object is taken now and removed by identity on success, so a list changed while
        // the request runs does not lose the wrong row.
        final Object item = mAdapter.getAllData().get(position);
        fragment.httpDeletePresenter = new DeletePatrolRecordPresenterImpl(new IHttpDeletePresenter.IDeletePatrolRecordPCallback() {
            @Override
            public void onError(String msg) {
                fragment.showToast(msg);
            }

            @Override
            public void onTimeout(String msg) {
                fragment.showToast(msg);
            }

            @Override
            public void onSuccess(int score, List<IndicatorUtils.DisplayIndicator> indicators) {
                fragment.showToast(getContext().getString(R.string.delete_success));
                mAdapter.getAllData().remove(item);
                mAdapter.notifyDataSetChanged();
                // The score is split by sign: for example 85 updates the fragment with that value,
                // while a negative value takes the other path with no score.
                if (score >= 0) {
                    fragment.scoreGreater0(score);
                } else {
                    fragment.scoreLess0();
                }
            }
        });
        Map<String, String> map = new HashMap<>();
        // Both ids go as strings; the pond id comes from the hosting activity, so a null id would
        // throw here.
        map.put("pondId", ((PatrolDetailActivity) fragment.getActivity()).getPondId().toString());
        map.put("waterId", waterId.toString());
        fragment.httpDeletePresenter.requestData(fragment.getTag(), getContext(), map);
    }
}
