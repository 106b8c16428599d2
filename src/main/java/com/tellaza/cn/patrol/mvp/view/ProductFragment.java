/*
 * Builds one harvest record and saves it to the server. init reads the bean from the arguments: a
 * null bean becomes a new record for the host PatrolDetailActivity's pond, timed now, and a bean
 * that is passed in fills the screen. Lines are added and edited in AddProductDialog, which hands
 * back the whole list for the adapter. On save, verify copies the screen into the bean, an add or
 * edit presenter sends it, and success broadcasts a refresh and pops back. The fragment casts its
 * activity to PatrolDetailActivity, so it works only inside that host.
 */
package com.tellaza.cn.patrol.mvp.view;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.tellaza.cn.R;
import com.tellaza.cn.base.BaseFragment;
import com.tellaza.cn.bean.event.ProductionsBean;
import com.tellaza.cn.custom.MyListView;
import com.tellaza.cn.dialog.YearMonthDayTimeDialog;
import com.tellaza.cn.network.mvp.presenter.IHttpPostPresenter;
import com.tellaza.cn.patrol.adapter.HasAddProductAdapter;
import com.tellaza.cn.patrol.dialog.AddProductDialog;
import com.tellaza.cn.patrol.mvp.presenter.AddProductPresenterImpl;
import com.tellaza.cn.patrol.mvp.presenter.EditProductPresenterImpl;
import com.tellaza.cn.util.ButtonClickUtils;
import com.tellaza.cn.util.TimeUtills;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Screen for entering one harvest (production) record: adds a new record when no bean is passed
 * in, otherwise edits the passed bean. Each line is one variety with its weight and unit price.
 */
public class ProductFragment extends BaseFragment {

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.tv_toolbar_title)
    TextView title;
    @BindView(R.id.action_ok)
    TextView rightOk;
    @BindView(R.id.time)
    TextView mtvTime;
    @BindView(R.id.head)
    TextView mHead;
    @BindView(R.id.listview)
    MyListView mListview;
    @BindView(R.id.edit_note)
    EditText editNote;

    /**
     * The argument key under which newInstance stores the bean. A null value is allowed and means
     * a new record.
     */
    private static final String EDITDATA = "editdata";
    private HasAddProductAdapter mAdapter;
    private ProductionsBean bean;

    /**
     * Pass null to add a record, or an existing bean to edit it.
     */
    public static ProductFragment newInstance(ProductionsBean bean) {
        ProductFragment fragment = new ProductFragment();
        Bundle args = new Bundle();
        args.putParcelable(EDITDATA, bean);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_product;
    }

    @Override
    protected void init() {
        initToolBar(mToolbar, false, "");
        title.setText(getString(R.string.output_records));
        rightOk.setText("保存");
        rightOk.setVisibility(View.VISIBLE);
        // The adapter starts empty. In edit mode the bean's details fill it below.
        mAdapter = new HasAddProductAdapter(getContext(), new ArrayList<>());
        mAdapter.setDeleteListener(mDeleteListener);
        mListview.setAdapter(mAdapter);
        // Turning off touch splitting keeps two rows from being pressed at the same time.
        mListview.setMotionEventSplittingEnabled(false);
        mListview.setFocusable(false);

        bean = getArguments().getParcelable(EDITDATA);
        if (bean != null) { //编辑
            mtvTime.setText(bean.getRecordTime());
            editNote.setText(bean.getDescription() != null ? bean.getDescription() : "");
            if (bean.getDetails() != null) {
                mAdapter.updataData(bean.getDetails());
            }
        } else { //添加
            bean = new ProductionsBean();
            // The pond id is stored as a string. If the host activity had no "pondId" extra,
            // getPondId gives -1 and the string is "-1".
            bean.setPondId(String.valueOf(((PatrolDetailActivity) getActivity()).getPondId()));
            // A new record defaults to the current time in ymdhmFormat. The user can change it
            // with the time picker.
            mtvTime.setText(TimeUtills.ymdhmFormat.format(new Date()));
        }
        listViewIsShow();
    }

    /**
     * Despite its type name, this listener handles both row events. A row tap reopens the dialog
     * for that line, and a delete only rechecks whether the list should be shown.
     */
    private HasAddProductAdapter.onDeleteClickListener mDeleteListener = new HasAddProductAdapter.onDeleteClickListener() {
        @Override
        public void onItemClick(ProductionsBean.DetailsBean detailsBean) {
            showAddDialog(detailsBean);
        }

        @Override
        public void onDelete(ProductionsBean.DetailsBean detailsBean) {
            listViewIsShow();
        }
    };

    /**
     * Hides both the header and the list when there are no lines, for example at the start of a
     * new record or after the last line is deleted.
     */
    private void listViewIsShow() {
        int visibility = mAdapter.getCount() == 0 ? View.GONE : View.VISIBLE;
        mHead.setVisibility(visibility);
        mListview.setVisibility(visibility);
    }

    @OnClick({R.id.time, R.id.action_ok, R.id.add_investment})
    public void onViewClicked(View view) {
        // Taps that come too soon after the previous tap on the same view id are dropped, so
        // saving is not sent twice.
        if (ButtonClickUtils.isFastDoubleClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.time:
                showTimeSelecteDialog();
                break;
            case R.id.action_ok:
                if (verify()) {
                    // An id of 0 means the record was never saved, so it is created.
                    save(bean.getId() != 0);
                }
                break;
            case R.id.add_investment:
                showAddDialog(null);
                break;
        }
    }

    /**
     * The picker opens at the time shown on screen. A selected time only changes the text; verify
     * copies it into the bean later.
     */
    private void showTimeSelecteDialog() {
        YearMonthDayTimeDialog dialog = new YearMonthDayTimeDialog(mtvTime.getText().toString());
        dialog.setSelecteListener(new YearMonthDayTimeDialog.OnSelectTimeClickListener() {
            @Override
            public void selectedTime(String time) {
                mtvTime.setText(time);
            }
        });
        dialog.show(getFragmentManager(), YearMonthDayTimeDialog.class.getName());
    }

    /**
     * If a dialog with this tag is already attached, it is shown again and no second one is added.
     * Otherwise the dialog gets all current lines, the line being edited (null when adding) and
     * the host activity's fishSeason. On confirm, its list replaces the adapter's data.
     */
    private void showAddDialog(ProductionsBean.DetailsBean detailsBean) {
        FragmentTransaction ft = getFragmentManager().beginTransaction();
        Fragment fragment = getFragmentManager().findFragmentByTag(AddProductDialog.class.getName());
        if (fragment != null) {
            ft.show(fragment).commit();
            return;
        }
        AddProductDialog dialog = AddProductDialog.newInstance(mAdapter.getAllData(), detailsBean,
                ((PatrolDetailActivity) getActivity()).fishSeason);
        dialog.setOnConfirmClickListener(new AddProductDialog.OnConfirmClickListener() {
            @Override
            public void confirm(List<ProductionsBean.DetailsBean> list) {
                mAdapter.updataData(list);
                listViewIsShow();
            }
        });
        dialog.show(getFragmentManager(), AddProductDialog.class.getName());
    }

    private void save(boolean isEdit) {
        IHttpPostPresenter.AddProductPCallBack callBack = new IHttpPostPresenter.AddProductPCallBack() {
            @Override
            public void onSuccess(ProductionsBean data) {
                sendRefreshBroadcast(getContext(), "com.zy.ui.ACTION_REFRESH_PATROL");
                // The pop is skipped when the fragment has no manager any more, or after state has
                // been saved. Popping in that state would throw.
                if (getFragmentManager() != null && !isStateSaved()) {
                    getFragmentManager().popBackStack();
                }
            }

            @Override
            public void onError(String msg) {
                showToast(msg);
            }

            @Override
            public void onTimeout(String msg) {
                showToast(msg);
            }
        };
        // isEdit picks the edit presenter or the add presenter. Both share the callback above, and
        // the presenter is kept in the inherited httpPostPresenter field.
        httpPostPresenter = isEdit ? new EditProductPresenterImpl(callBack) : new AddProductPresenterImpl(callBack);
        httpPostPresenter.requestData(getTag(), getContext(), bean);
    }

    /**
     * Rejects an empty line list, then copies time, note and lines into the bean.
     */
    private boolean verify() {
        // An empty line list stops the save. The bean is left untouched in that case.
        if (mAdapter.getCount() == 0) {
            showToast("请添加产出");
            return false;
        }
        bean.setRecordTime(mtvTime.getText().toString());
        bean.setDescription(editNote.getText().toString());
        // The bean gets a new list object, so it does not share the adapter's list.
        bean.setDetails(new ArrayList<>(mAdapter.getAllData()));
        return true;
    }
}
