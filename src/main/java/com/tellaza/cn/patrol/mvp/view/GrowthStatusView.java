/*
 * Runs one section of the patrol detail screen: a collapsible list of growth-status records with
 * controls to add, edit and delete them. The owning PatrolDetailFragment supplies the host
 * PatrolDetailActivity, which gives the pond id and opens the add or edit form. The fragment also
 * holds the shared delete presenter. Adding and editing are allowed only when the app's in-memory
 * pond details show a positive size for that pond. showGrowthStatus must run before the list can
 * be toggled or rows deleted, since it creates the adapter.
 */
package com.tellaza.cn.patrol.mvp.view;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tellaza.cn.R;
import com.tellaza.cn.base.BaseApp;
import com.tellaza.cn.base.BaseView;
import com.tellaza.cn.bean.event.InspectionGrowth;
import com.tellaza.cn.bean.event.pond.PondInfoEvent;
import com.tellaza.cn.custom.MyListView;
import com.tellaza.cn.network.mvp.presenter.IHttpDeletePresenter;
import com.tellaza.cn.patrol.adapter.GrowthStatusPatrolAdapter;
import com.tellaza.cn.patrol.mvp.presenter.DeleteGrowthPresenterImpl;
import com.tellaza.cn.util.ButtonClickUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GrowthStatusView extends BaseView {

    /**
     * Gives access to the host activity, the fragment's toast helper and its httpDeletePresenter
     * field, which each delete overwrites.
     */
    private PatrolDetailFragment fragment;

    @BindView(R.id.growth_status_listView)
    MyListView mListview;
    /**
     * Stays null until showGrowthStatus runs, so hideOrShow and the delete success callback check
     * it first.
     */
    private GrowthStatusPatrolAdapter mAdapter;

    public GrowthStatusView(Context context, View view, PatrolDetailFragment fragment) {
        super(context, view);
        // Binding has to come before loadUi, which dereferences mListview.
        ButterKnife.bind(this, view);
        this.fragment = fragment;
        loadUi();
    }

    @Override
    protected void loadUi() {
        // With splitting off, a second finger cannot start a separate touch on another row while
        // one row is pressed.
        mListview.setMotionEventSplittingEnabled(false);
        mListview.setFocusable(false);
    }

    @OnClick({R.id.add_growth_status, R.id.growth_status_title})
    public void click(View view) {
        // The guard is keyed by view id, so a quick second tap on the same control is dropped.
        if (ButtonClickUtils.isFastDoubleClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.growth_status_title:
                hideOrShow();
                break;
            case R.id.add_growth_status:
                // gotoFragment repeats this check, so the edit path from the adapter gets the same
                // toast when the pond has no area.
                if (!hasPondArea()) {
                    Toast.makeText(getContext(), R.string.growth_no_pond_area, Toast.LENGTH_LONG).show();
                } else {
                    gotoFragment(false,null);
                }
                break;
            default:
                break;
        }

    }

    /**
     * Returns true only if the fragment is attached, the pond id is positive, and the cached pond
     * details have a size above zero. For example, pond id 0, a missing cache entry or a null size
     * all give false.
     */
    private boolean hasPondArea(){
        FragmentActivity activity = fragment.getActivity();
        if (activity == null){return false;}
        // Assumes the host activity is a PatrolDetailActivity; any other host would fail the cast.
        Integer pondId = ((PatrolDetailActivity) fragment.getActivity()).getPondId();
        boolean ret = false;
        if (pondId != null && pondId > 0){
            PondInfoEvent pondInfoEvent = BaseApp.getBaseApp().getMemoryData().getPondDeatail(pondId);
            if (pondInfoEvent != null && pondInfoEvent.getSize() != null && pondInfoEvent.getSize() > 0){
                ret = true;
            }
        }
        return ret;
    }

    /**
     * Adding passes false and null; editing passes true and the tapped record.
     */
    private void gotoFragment(boolean isEdit, InspectionGrowth mInspectionGrowth){
        if (!hasPondArea()){
            Toast.makeText(getContext(), R.string.growth_no_pond_area, Toast.LENGTH_LONG).show();
            return;
        }
        ((PatrolDetailActivity) fragment.getActivity()).putGrowthStatusFragment(isEdit, mInspectionGrowth);
    }

    private void hideOrShow(){
        // Toggles only when the adapter has rows, so an empty or unloaded list is left alone; an
        // INVISIBLE list is also left unchanged.
        if (mAdapter != null && mAdapter.getCount() > 0){
            if (mListview.getVisibility() == View.GONE){
                mListview.setVisibility(View.VISIBLE);
            }else if (mListview.getVisibility() == View.VISIBLE){
                mListview.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Each call builds a fresh adapter over the given list, replacing the rows and the listener
     * from any earlier call.
     */
    public void showGrowthStatus(List<InspectionGrowth> mList){
        mAdapter = new GrowthStatusPatrolAdapter(getContext(), mList);
        mAdapter.setOperationClickListener(new GrowthStatusPatrolAdapter.OperationClickListener() {

            @Override
            public void edit(InspectionGrowth f, int position) {
                gotoFragment(true, f);
            }

            @Override
            public void delete(InspectionGrowth f, int position) {
                // Only the record's id and its current row position go on to deleteRecord.
                deleteRecord(f.getId(), position);
            }
        });
        mListview.setAdapter(mAdapter);
    }

    /**
     * The row is taken when the request is sent and removed by identity, so a list that is
     * replaced or shifts before success loses no other row.
     */
    private void deleteRecord(Integer id, final int position){
        // The position must be valid in the adapter's current data at the moment of the tap.
        final InspectionGrowth item = mAdapter.getAllData().get(position);
        // Assigning a new presenter replaces whatever request object the fragment held before.
        fragment.httpDeletePresenter = new DeleteGrowthPresenterImpl(new IHttpDeletePresenter.IDeleteGrowthCallback() {
            @Override
            public void onError(String error) {
                fragment.showToast(error);
            }

            @Override
            public void onTimeout(String timeout) {
                fragment.showToast(timeout);
            }

            @Override
            public void onSuccess() {
                fragment.showToast(getContext().getString(R.string.delete_success));
                // Removal uses the captured object, so a row matching nothing in a replaced list
                // removes nothing.
                if (mAdapter != null) {
                    mAdapter.getAllData().remove(item);
                    mAdapter.notifyDataSetChanged();
                }
            }
        });

        // The server request identifies the record by the current pond id and the record's id,
        // both sent as strings.
        Map<String,String> params = new HashMap<>();
        params.put("pondId", ((PatrolDetailActivity)fragment.getActivity()).getPondId().toString());
        params.put("growthId", id.toString());
        fragment.httpDeletePresenter.requestData(fragment.getTag(), getContext(), params);
    }
}
