/*
 * Renders the bait-feeding section of a pond patrol detail screen. ButterKnife binds the list and
 * the two buttons, showBaitCasting fills the list through a BaitPatrolAdapter, and the adapter's
 * edit and delete callbacks come back into this class. Adding and editing both hand off to the
 * hosting PatrolDetailActivity, while deleting builds a presenter, stores it on the owning
 * fragment and sends pondId and feedingId. The record button toggles the list only once
 * showBaitCasting has supplied an adapter with at least one row.
 */
package com.tellaza.cn.patrol.mvp.view;

import android.content.Context;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tellaza.cn.R;
import com.tellaza.cn.base.BaseView;
import com.tellaza.cn.bean.event.InspectionFeedMedication;
import com.tellaza.cn.bean.event.InspectionFeeding;
import com.tellaza.cn.custom.MyListView;
import com.tellaza.cn.network.mvp.presenter.IHttpDeletePresenter;
import com.tellaza.cn.patrol.adapter.BaitPatrolAdapter;
import com.tellaza.cn.patrol.mvp.presenter.DeleteFeedingRecordPresenterImpl;
import com.tellaza.cn.util.ButtonClickUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 巡塘功能：饵料投喂
 */
public class BaitCastingView extends BaseView {

    /**
     * Binding has to happen before loadUi, because loadUi touches mListview, which stays null
     * until ButterKnife.bind fills it.
     */
    public BaitCastingView(Context context, View rootView, PatrolDetailFragment fragment) {
        super(context, rootView);
        ButterKnife.bind(this, rootView);
        this.fragment = fragment;
        loadUi();
    }

    @BindView(R.id.bait_myListView)
    MyListView mListview;

    private BaitPatrolAdapter mAdapter;

    private PatrolDetailFragment fragment;

    @Override
    protected void loadUi() {
        // Split touches are turned off so events are not divided across list rows, and the list is
        // made not focusable so it does not take focus itself.
        mListview.setMotionEventSplittingEnabled(false);
        mListview.setFocusable(false);
    }

    @OnClick({R.id.add_bait, R.id.bait_record})
    public void click(View view){
        int id = view.getId();
        // When ButtonClickUtils reports a fast repeat for this id, the click is dropped before
        // either action runs.
        if(ButtonClickUtils.isFastDoubleClick(id)){
            return;
        }
        switch (id) {
            case R.id.add_bait:
                // A new record is opened with the edit flag false and no bean to prefill.
                gotoBaitCastingFragment(false,null);
                break;
            case R.id.bait_record:
                hideOrShow();
                break;
        }
    }

    /**
     * 打开投放饵料页面（新增或编辑）
     */
    private void gotoBaitCastingFragment(boolean isEdit, InspectionFeeding bean){
        ((PatrolDetailActivity)fragment.getActivity()).putBaitCastingFragment(isEdit, bean);
    }

    /**
     * Nothing happens while no list has been shown or the list is empty; otherwise GONE and
     * VISIBLE swap, and an INVISIBLE list is left as it is because neither branch matches it.
     */
    private void hideOrShow(){
        if (mAdapter != null && mAdapter.getCount() > 0) {
            if (mListview.getVisibility() == View.GONE) {
                mListview.setVisibility(View.VISIBLE);
            } else if(mListview.getVisibility() == View.VISIBLE) {
                mListview.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Each call builds a new adapter, so the toggle and the edit and delete callbacks always act
     * on the latest list passed in.
     */
    public void showBaitCasting(List<InspectionFeeding> feedingList) {
        //显示已有的投放列表
        mAdapter = new BaitPatrolAdapter(getContext(),feedingList,"饵料");
        mAdapter.setOperationClickListener(mOperationClickListener);
        mListview.setAdapter(mAdapter);
    }

    private BaitPatrolAdapter.OperationClickListener mOperationClickListener = new BaitPatrolAdapter.OperationClickListener(){
        @Override
        public void deletePatrol(InspectionFeedMedication inspection, int position) {
            deleteFeedingRecord(inspection.getId(),position);
        }

        @Override
        public void editPatrol(InspectionFeedMedication inspection, int position) {
            // The row is taken from the adapter by position and cast, so the edit page receives
            // the InspectionFeeding object rather than the callback's argument.
            gotoBaitCastingFragment(true, (InspectionFeeding) mAdapter.getItem(position));
        }
    };

    /**
     * 删除投放饵料记录
     */
    private void deleteFeedingRecord(Integer feedingId,int position){
        final InspectionFeeding bean = (InspectionFeeding) mAdapter.getAllData().get(position);
        // The presenter is stored on the fragment, so a later delete replaces the reference held
        // there.
        fragment.httpDeletePresenter = new DeleteFeedingRecordPresenterImpl(new IHttpDeletePresenter.IDeleteFeedingCallback() {
            @Override
            public void onSuccess() {
                fragment.showToast(getContext().getString(R.string.delete_success));
                // The row is taken at click time and removed by identity, so changes to the list
                // before the reply arrives do not remove a different row.
                mAdapter.getAllData().remove(bean);
                mAdapter.notifyDataSetChanged();
            }
            @Override
            public void onError(String message) {
                fragment.showToast(message);
            }

            @Override
            public void onTimeout(String message) {
                fragment.showToast(message);
            }
        });
        Map<String, String> requestData = new HashMap<>();
        // toString is called on both getPondId() and feedingId, so neither may be null.
        requestData.put("pondId", ((PatrolDetailActivity)fragment.getActivity()).getPondId().toString());
        requestData.put("feedingId", feedingId.toString());
        fragment.httpDeletePresenter.requestData(fragment.getTag(), getContext(), requestData);
    }

}
