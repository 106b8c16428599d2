/*
 * Controller for the investment section of the patrol detail screen, bound to the root view it is
 * given. The list shows the records passed to showInput. Tapping add either asks the host
 * PatrolDetailActivity to open the input screen for a new record or, unless setCanAddInput has
 * enabled adding, shows a dialog that can open the pond details. Editing a row opens the same
 * input screen with that record. Deleting a row sends a request through a presenter stored on the
 * owning PatrolDetailFragment and removes the row on success.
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
import com.tellaza.cn.bean.event.InvestmentsBean;
import com.tellaza.cn.custom.MyListView;
import com.tellaza.cn.equipment.customview.DeleteDialogFragment;
import com.tellaza.cn.network.mvp.presenter.IHttpDeletePresenter;
import com.tellaza.cn.patrol.adapter.InvestmentsAdapter;
import com.tellaza.cn.patrol.mvp.presenter.DeleteInvestmentIdPresenterImpl;
import com.tellaza.cn.pond.mvp.view.PondDetailActivity;
import com.tellaza.cn.util.ButtonClickUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class InputView extends BaseView {

    @BindView(R.id.myListView)
    MyListView mListview;

    private InvestmentsAdapter mAdapter;
    private PatrolDetailFragment fragment;
    /**
     * False until setCanAddInput(true) is called; click uses it to gate the add button.
     */
    private boolean canAddInput;
    private FragmentManager manager;
    private Activity activity;
    /**
     * Sent as the pondId extra when opening pond details; the delete request reads the pond id
     * from the activity instead.
     */
    private Integer id;

    public InputView(Context context, View rootView, PatrolDetailFragment fragment, FragmentManager manager, Activity activity, Integer id) {
        super(context, rootView);
        ButterKnife.bind(this,rootView);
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
    public void click(View view){
        // This local id shadows the field of the same name.
        int id = view.getId();
        if (ButtonClickUtils.isFastDoubleClick(id)) {
            return;
        }
        switch (id){
            case R.id.add:
                if (canAddInput){
                    gotoInputFragment(null);
                }else{
                    showDialog();
                }
                break;
            case R.id.situation:
                hideOrShow();
                break;
        }
    }

    /**
     * Requires the fragment to be attached to a PatrolDetailActivity; null opens the input screen
     * for a new record, and a bean opens it for editing.
     */
    private void gotoInputFragment(InvestmentsBean bean){
        ((PatrolDetailActivity)fragment.getActivity()).putInputFragment(bean);
    }

    /**
     * Toggles only when rows exist, so with no adapter or an empty one the situation control does
     * nothing.
     */
    private void hideOrShow() {
        if (mAdapter != null && mAdapter.getCount() > 0) {
            if (mListview.getVisibility() == View.GONE)
                mListview.setVisibility(View.VISIBLE);
            else if (mListview.getVisibility() == View.VISIBLE)
                mListview.setVisibility(View.GONE);
        }
    }

    /**
     * Each call builds a new adapter around the given list and sets it on the list, replacing the
     * previous adapter and its listener.
     */
    public void showInput(List<InvestmentsBean> data) {
        mAdapter = new InvestmentsAdapter(getContext(), data);
        mAdapter.setOperationClickListener(mOperationClickListener);
        mListview.setAdapter(mAdapter);
    }

    private InvestmentsAdapter.OperationClickListener mOperationClickListener =
            new InvestmentsAdapter.OperationClickListener() {
                @Override
                public void deletePatrol(InvestmentsBean bean, int position) {
                    deleteMedicineRecord(bean.getId(), position);
                }

                @Override
                public void editPatrol(InvestmentsBean bean,int position ) {
                    //向二级界面 添加Fragment
                    gotoInputFragment(bean);
                }
            };

    /**
     * The row is captured before the request, so success removes that object rather than whatever
     * sits at the position by then. The id parameter, not the field, becomes investmentId.
     */
    private void deleteMedicineRecord(Integer id, int position) {
        final InvestmentsBean bean = mAdapter.getAllData().get(position);
        fragment.httpDeletePresenter = new DeleteInvestmentIdPresenterImpl(new IHttpDeletePresenter.IDeleteInvestmentCallback() {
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
                //删除一行 刷新显示列表
                mAdapter.getAllData().remove(bean);
                mAdapter.notifyDataSetChanged();
            }
        });
        Map<String, String> map = new HashMap<>();
        // The pond id comes from the host activity; for example, pond 12 and record 7 give
        // pondId=12 and investmentId=7.
        map.put("pondId", ((PatrolDetailActivity)fragment.getActivity()).getPondId().toString());
        map.put("investmentId", id.toString());
        fragment.httpDeletePresenter.requestData(fragment.getTag(), getContext(), map);
    }

    public void setCanAddInput(boolean added){
        this.canAddInput = added;
    }

    private void showDialog() {
        // DeleteDialogFragment serves here as a yes/no prompt, and its confirm action opens pond
        // details.
        DeleteDialogFragment dialogFragment = DeleteDialogFragment.newInstance("当前没有养殖季，是否去添加");
        dialogFragment.deleteItem(new DeleteDialogFragment.OnDialogItemClick() {
            @Override
            public void onDeleteItem() {
                gotoPondInfo();
            }
        });
        dialogFragment.show(manager, dialogFragment.getClass().getName());
    }

    /**
     * Passes the goto_pondInfo flag together with the constructor's id to PondDetailActivity.
     */
    private void gotoPondInfo(){
            Intent intent = new Intent(activity, PondDetailActivity.class);
            intent.putExtra("pondId", id);
            intent.putExtra("goto_pondInfo", true);
            activity.startActivity(intent); //******   点击进入池塘界面
    }
}
