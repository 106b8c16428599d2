/*
 * Shows a pond patrol's death records as a list and lets the user add, edit, delete or hide them.
 * The owning fragment passes the records through showDeathRecords and turns adding on through
 * setCanAddDeath. Add and edit both go through the activity's putDeathRecordsFragment. Adding
 * without permission asks instead whether to open the pond detail screen. Deletion sends a request
 * through a presenter stored on the fragment and removes the row only in the success callback.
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
import com.tellaza.cn.bean.event.InspectionDeath;
import com.tellaza.cn.bean.event.InspectionFeedMedication;
import com.tellaza.cn.custom.MyListView;
import com.tellaza.cn.equipment.customview.DeleteDialogFragment;
import com.tellaza.cn.network.mvp.presenter.IHttpDeletePresenter;
import com.tellaza.cn.patrol.adapter.BaitPatrolAdapter;
import com.tellaza.cn.patrol.mvp.presenter.DeleteDeathPresenterImpl;
import com.tellaza.cn.pond.mvp.view.PondDetailActivity;
import com.tellaza.cn.util.ButtonClickUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 巡塘功能：死鱼记录
 */
public class DeathRecordsView extends BaseView {
    @BindView(R.id.death_myListView)
    MyListView mListview;
    private BaitPatrolAdapter mAdapter;
    //是否可以添加死鱼记录（有养殖季时）
    private boolean canAddDeath;
    private FragmentManager manager;
    private Activity activity;
    private Integer id;
    private PatrolDetailFragment fragment;

    public DeathRecordsView(Context context, View rootView, PatrolDetailFragment fragment, FragmentManager manager, Activity activity, Integer id) {
        super(context, rootView);
        // Binding must come before loadUi, since it fills mListview.
        ButterKnife.bind(this, rootView);
        this.fragment = fragment;
        this.manager = manager;
        this.activity = activity;
        this.id = id;
        loadUi();
    }

    @Override
    protected void loadUi() {
        // With touch splitting off, a multi-touch gesture cannot reach two rows at once, and the
        // list also does not take focus.
        mListview.setMotionEventSplittingEnabled(false);
        mListview.setFocusable(false);
    }

    @OnClick({R.id.add_death, R.id.death_situation})
    public void click(View view) {
        int viewId = view.getId();
        // ButtonClickUtils drops a repeated tap on the same view id that comes too soon after the
        // last one.
        if (ButtonClickUtils.isFastDoubleClick(viewId)) {
            return;
        }
        switch (viewId) {
            case R.id.add_death:
                // Deaths belong to a farming season; without one the user is offered pond info.
                if (canAddDeath) {
                    gotoDeathRecordsFragment(false, null);
                } else {
                    showDialog();
                }
                break;
            case R.id.death_situation:
                hideOrShow();
                break;
        }
    }

    private void gotoDeathRecordsFragment(boolean isEdit, InspectionDeath death) {
        ((PatrolDetailActivity) fragment.getActivity()).putDeathRecordsFragment(isEdit, death);
    }

    private void hideOrShow() {
        // The toggle works only when rows exist; with no adapter or an empty list the tap does
        // nothing.
        if (mAdapter != null && mAdapter.getCount() > 0) {
            if (mListview.getVisibility() == View.GONE) {
                mListview.setVisibility(View.VISIBLE);
            } else if (mListview.getVisibility() == View.VISIBLE) {
                mListview.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Rows report edit and delete with their record and position. Edit reopens the form with the
     * record cast to InspectionDeath.
     */
    private BaitPatrolAdapter.OperationClickListener mOperationClickListener = new BaitPatrolAdapter.OperationClickListener() {
        @Override
        public void deletePatrol(InspectionFeedMedication patrolBean, int pos) {
            deleteDeathRecord(patrolBean.getId(), pos);
        }

        @Override
        public void editPatrol(InspectionFeedMedication patrolBean, int pos) {
            gotoDeathRecordsFragment(true, (InspectionDeath) patrolBean);
        }
    };

    /**
     * 展示死鱼记录列表
     */
    public void showDeathRecords(List<InspectionDeath> list) {
        // Each call replaces the adapter and reattaches the row listener.
        mAdapter = new BaitPatrolAdapter(getContext(), list, "鱼品");
        mAdapter.setOperationClickListener(mOperationClickListener);
        mListview.setAdapter(mAdapter);
    }

    private void deleteDeathRecord(Integer deathId, int position) {
        // The row object is captured before the request, so success removes that object even if
        // positions have shifted in the meantime.
        final Object item = mAdapter.getAllData().get(position);
        // A new presenter is stored on the fragment for each delete, and every callback reports
        // through the fragment's toast.
        fragment.httpDeletePresenter = new DeleteDeathPresenterImpl(new IHttpDeletePresenter.IDeleteDeathCallback() {
            @Override
            public void onError(String msg) {
                fragment.showToast(msg);
            }

            @Override
            public void onTimeout(String msg) {
                fragment.showToast(msg);
            }

            @Override
            public void onSuccess() {
                fragment.showToast(getContext().getString(R.string.delete_success));
                mAdapter.getAllData().remove(item);
                mAdapter.notifyDataSetChanged();
            }
        });
        Map<String, String> map = new HashMap<>();
        // The pond id comes from the hosting activity, and both ids are sent as strings.
        map.put("pondId", ((PatrolDetailActivity) fragment.getActivity()).getPondId().toString());
        map.put("deathId", deathId.toString());
        // The request is tagged with the fragment's tag.
        fragment.httpDeletePresenter.requestData(fragment.getTag(), getContext(), map);
    }

    /**
     * Defaults to false, so until the owner sets it, the add button shows the prompt.
     */
    public void setCanAddDeath(boolean canAddDeath) {
        this.canAddDeath = canAddDeath;
    }

    /**
     * 无法添加死鱼记录的提示
     */
    private void showDialog() {
        // The local name hides the fragment field, and confirming opens pond info.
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
        // Passes the pond id given at construction and a goto_pondInfo flag set to true as extras.
        Intent intent = new Intent(activity, PondDetailActivity.class);
        intent.putExtra("pondId", id);
        intent.putExtra("goto_pondInfo", true);
        activity.startActivity(intent);
    }
}
