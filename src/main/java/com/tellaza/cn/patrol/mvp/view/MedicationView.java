/*
 * Drives the medication section of a patrol detail page. `showMedication` fills the list with a
 * new adapter wired to `mOperationClickListener`. Add and edit both go to the host
 * `PatrolDetailActivity` through `gotoMedicationFragment`. Delete sends a request through a
 * presenter stored on the given `PatrolDetailFragment` and, on success, drops the record from the
 * adapter. The fragment supplies the host activity, toasts and the request tag, so it must be
 * attached to a `PatrolDetailActivity` when these actions run.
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
import com.tellaza.cn.bean.event.InspectionMedicine;
import com.tellaza.cn.custom.MyListView;
import com.tellaza.cn.network.mvp.presenter.IHttpDeletePresenter;
import com.tellaza.cn.patrol.adapter.BaitPatrolAdapter;
import com.tellaza.cn.patrol.mvp.presenter.DeleteMedicationPresenterImpl;
import com.tellaza.cn.util.ButtonClickUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MedicationView extends BaseView {
    @BindView(R.id.medica_myListView)
    MyListView mListview;
    private BaitPatrolAdapter mAdapter;
    private PatrolDetailFragment fragment;
    /**
     * Bridges the adapter's row buttons. Edit casts the row to `InspectionMedicine`, so rows are
     * expected to be that subtype.
     */
    private BaitPatrolAdapter.OperationClickListener mOperationClickListener = new BaitPatrolAdapter.OperationClickListener() {
        @Override
        public void deletePatrol(InspectionFeedMedication patrolBean, int pos) {
            deleteMedicineRecord(patrolBean.getId(), pos);
        }

        @Override
        public void editPatrol(InspectionFeedMedication patrolBean, int pos) {
            gotoMedicationFragment(true, (InspectionMedicine) patrolBean);
        }

    };

    public MedicationView(Context context, View rootView, PatrolDetailFragment fragment) {
        super(context, rootView);
        // Binding comes first because `loadUi` uses `mListview`.
        ButterKnife.bind(this, rootView);
        this.fragment = fragment;
        loadUi();
    }

    @Override
    protected void loadUi() {
        // Turning off split motion events stops two rows being touched at the same moment. Not
        // focusable keeps the embedded list from taking focus.
        mListview.setMotionEventSplittingEnabled(false);
        mListview.setFocusable(false);
    }

    @OnClick({R.id.add_medica, R.id.medication_situation})
    public void click(View view) {
        int viewId = view.getId();
        // `isFastDoubleClick` is keyed by view id, so a quick repeat on the same button is
        // dropped.
        if (ButtonClickUtils.isFastDoubleClick(viewId)) {
            return;
        }
        switch (viewId) {
            case R.id.add_medica:
                // Add opens the form with `isEdit` false and no record.
                gotoMedicationFragment(false, null);
                break;
            case R.id.medication_situation:
                hideOrShow();
                break;
        }
    }

    private void gotoMedicationFragment(boolean isEdit, InspectionMedicine medicine) {
        ((PatrolDetailActivity) fragment.getActivity()).putMedicationFragment(isEdit,medicine);
    }

    private void hideOrShow() {
        // Visibility toggles only when an adapter exists and has rows. A `View.INVISIBLE` list is
        // left unchanged.
        if (mAdapter != null && mAdapter.getCount() > 0) {
            if (mListview.getVisibility() == View.GONE) {
                mListview.setVisibility(View.VISIBLE);
            } else if (mListview.getVisibility() == View.VISIBLE) {
                mListview.setVisibility(View.GONE);
            }
        }
    }

    public void showMedication(List<InspectionMedicine> list) {
        // Each call builds a new adapter and listener hookup, replacing the old adapter and its
        // data.
        mAdapter = new BaitPatrolAdapter(getContext(), list, "药品");
        mAdapter.setOperationClickListener(mOperationClickListener);
        mListview.setAdapter(mAdapter);
    }

    private void deleteMedicineRecord(Integer medicineId, int position) {
        // The presenter is stored on the fragment, and a new one replaces it on every delete.
        fragment.httpDeletePresenter = new DeleteMedicationPresenterImpl(new IHttpDeletePresenter.IDeleteMedicationCallback() {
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
                // The adapter is notified even when no row matched the id.
                fragment.showToast(getContext().getString(R.string.delete_success));
                // The record is looked up by id, since the list may have been replaced or changed
                // before the response.
                for (int i = 0; i < mAdapter.getAllData().size(); i++) {
                    InspectionMedicine medicine = (InspectionMedicine) mAdapter.getAllData().get(i);
                    if (medicineId.equals(medicine.getId())) {
                        // Only the first row with a matching id is removed, and the loop stops
                        // there.
                        mAdapter.getAllData().remove(i);
                        break;
                    }
                }
                mAdapter.notifyDataSetChanged();
            }
        });

        Map<String, String> map = new HashMap<>();
        // The pond id comes from the host activity at request time; `medicineId` is sent as text.
        map.put("pondId", ((PatrolDetailActivity) fragment.getActivity()).getPondId().toString());
        map.put("medicineId", medicineId.toString());
        fragment.httpDeletePresenter.requestData(fragment.getTag(), getContext(), map);
    }
}
