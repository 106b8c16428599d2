/*
 * Screen for entering or editing one investment record, made of a time, a note and a list of
 * detail rows. init reads an optional InvestmentsBean from the arguments. With a bean it fills the
 * views for editing; without one it builds an empty bean for the current pond. Detail rows are
 * added or changed through AddInvestmentDialog, whose confirmed list replaces the adapter data.
 * Save runs verify to copy the views into the bean, then sends it through an edit or add
 * presenter; on success it broadcasts a refresh and pops the back stack.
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
import com.tellaza.cn.bean.event.InvestmentsBean;
import com.tellaza.cn.custom.MyListView;
import com.tellaza.cn.dialog.YearMonthDayTimeDialog;
import com.tellaza.cn.network.mvp.presenter.IHttpPostPresenter;
import com.tellaza.cn.patrol.adapter.HasAddInvestmentAdapter;
import com.tellaza.cn.patrol.dialog.AddInvestmentDialog;
import com.tellaza.cn.patrol.mvp.presenter.AddInvestmentPresenterImpl;
import com.tellaza.cn.patrol.mvp.presenter.EditInvestmentPresenterImpl;
import com.tellaza.cn.util.ButtonClickUtils;
import com.tellaza.cn.util.TimeUtills;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class InputFragment extends BaseFragment {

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
     * Bundle key under which newInstance stores the record and init reads it back.
     */
    private static final String EDITDATA = "editdata";
    private HasAddInvestmentAdapter mAdapter;
    /**
     * Record being edited or created; verify fills this same object and both presenters send it,
     * so its id decides between edit and add.
     */
    private InvestmentsBean bean;
    /**
     * Detail rows as first loaded; in add mode this starts empty and is set as the new bean's
     * details.
     */
    private List<InvestmentsBean.DetailsBean> list;

    /**
     * Passing null gives add mode, because init treats a missing parcelable as a new record.
     */
    public static InputFragment newInstance(InvestmentsBean bean) {
        InputFragment fragment = new InputFragment();
        Bundle args = new Bundle();
        args.putParcelable(EDITDATA,bean);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_input;
    }

    @Override
    protected void init() {
        initToolBar(mToolbar, false,"");
        title.setText(getString(R.string.input_records));
        rightOk.setText("保存");
        rightOk.setVisibility(View.VISIBLE);
        // The adapter starts with no rows; edit mode fills it below, and listViewIsShow then hides
        // the header and list if it is still empty.
        mAdapter = new HasAddInvestmentAdapter(getContext(),null);
        mAdapter.setDeleteListener(mDeleteListener);
        mListview.setAdapter(mAdapter);
        // Stops the list from splitting touches across several rows at once and from taking focus
        // itself.
        mListview.setMotionEventSplittingEnabled(false);
        mListview.setFocusable(false);

        // getArguments must be non-null here, so the fragment is expected to be created through
        // newInstance.
        bean = getArguments().getParcelable(EDITDATA);
        if (bean != null){ //编辑
            list = bean.getDetails();
            mtvTime.setText(bean.getRecordTime());
            editNote.setText(bean.getDescription() != null ? bean.getDescription() : "");
            mAdapter.updataData(list);
        }else { //添加
            list = new ArrayList<>();
            // The new bean gets the empty list and the pond id of the host activity; no id is set
            // here, and save routes to addInvestment when getId() is 0.
            bean = new InvestmentsBean();
            bean.setDetails(list);
            bean.setPondId(getPondId());
            // The default time is the current moment in TimeUtills.ymdhmFormat; this text is what
            // the time dialog starts from and what verify stores.
            mtvTime.setText(TimeUtills.ymdhmFormat.format(new Date()));
        }
        listViewIsShow();
    }

    /**
     * Row callbacks from the adapter. After a delete, only the header and list visibility are
     * recomputed from the adapter's count. A tap reopens the add dialog with all current rows and
     * the tapped row to edit.
     */
    private HasAddInvestmentAdapter.onDeleteClickListener mDeleteListener = new HasAddInvestmentAdapter.onDeleteClickListener() {
        @Override
        public void onDelete(InvestmentsBean.DetailsBean detailsBean) {
            listViewIsShow();
        }

        @Override
        public void onItemClick(InvestmentsBean.DetailsBean detailsBean) {
            showAddDialog(mAdapter.getAllData(), detailsBean);
        }
    };

    /**
     * Header and list are shown together only when the adapter has at least one row; before init
     * creates the adapter, nothing happens.
     */
    private void listViewIsShow() {
        if (mAdapter != null) {
            if (mAdapter.getCount() == 0) {
                mHead.setVisibility(View.GONE);
                mListview.setVisibility(View.GONE);
            } else {
                mHead.setVisibility(View.VISIBLE);
                mListview.setVisibility(View.VISIBLE);
            }
        }
    }

    @OnClick({R.id.time, R.id.action_ok, R.id.add_investment})
    public void onViewClicked(View view) {
        // ButtonClickUtils.isFastDoubleClick, keyed by view id, ignores repeated quick taps on the
        // same view.
        if (ButtonClickUtils.isFastDoubleClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.time:
                showTimeSelecteDialog();
                break;
            case R.id.action_ok:
                // verify rejects an empty row list and otherwise copies the views into bean. A
                // non-zero id marks a loaded record, which is edited; otherwise the record is
                // added.
                if (verify()) {
                    if (bean.getId() != 0){//修改投入
                        editInvestment();
                    }else {//添加投入
                        addInvestment();
                    }
                }
                break;
            case R.id.add_investment:
                showAddDialog(mAdapter.getAllData(), null);
                break;
        }
    }

    /**
     * The time dialog starts from the text currently in mtvTime and writes the chosen time back
     * into it through mSelecteTime.
     */
    private void showTimeSelecteDialog() {
        FragmentTransaction ft = getFragmentManager().beginTransaction();
        Fragment fragment = getFragmentManager().findFragmentByTag(YearMonthDayTimeDialog.class.getName());
        if(fragment!=null) {
            ft.remove(fragment);
        }
        YearMonthDayTimeDialog dialog = new YearMonthDayTimeDialog(mtvTime.getText().toString());
        dialog.setSelecteListener(mSelecteTime);
        dialog.show(getFragmentManager(),YearMonthDayTimeDialog.class.getName());
    }

    private YearMonthDayTimeDialog.OnSelectTimeClickListener mSelecteTime =
            new YearMonthDayTimeDialog.OnSelectTimeClickListener() {
                @Override
                public void selectedTime(String time) {
                    mtvTime.setText(time);
                }
            };

    /**
     * If a dialog with this tag is still registered, it is only shown again, without the rows or
     * item passed in. Otherwise a new one is created with them and wired to mConfirmListener.
     */
    private void showAddDialog(ArrayList<InvestmentsBean.DetailsBean> allData, InvestmentsBean.DetailsBean detailsBean) {
        FragmentTransaction ft = getFragmentManager().beginTransaction();
        Fragment fragment = getFragmentManager().findFragmentByTag(AddInvestmentDialog.class.getName());
        if (fragment != null) {
            ft.show(fragment).commit();
        } else {
            AddInvestmentDialog dialog = AddInvestmentDialog.newInstance(allData, detailsBean);
            dialog.setOnConfirmClickListener(mConfirmListener);
            dialog.show(getFragmentManager(), AddInvestmentDialog.class.getName());
        }
    }

    /**
     * The confirmed list replaces the adapter's rows as a whole, then visibility is recomputed;
     * for example, confirming three rows on an empty screen shows the header and list.
     */
    private AddInvestmentDialog.OnConfirmClickListener mConfirmListener = new AddInvestmentDialog.OnConfirmClickListener() {
        @Override
        public void confirm(List<InvestmentsBean.DetailsBean> list) {
            mAdapter.updataData(list);
            listViewIsShow();
        }
    };

    /**
     * Network errors and timeouts are shown as a toast, and the user stays on this screen.
     */
    private void editInvestment() {
        // The presenter is kept in the inherited httpPostPresenter field, replacing any earlier
        // one, and receives the whole bean as filled by verify.
        httpPostPresenter = new EditInvestmentPresenterImpl(new IHttpPostPresenter.IAddInvestmentPCallBack() {
            @Override
            public void onError(String msg) {
                showToast(msg);
            }

            @Override
            public void onTimeout(String msg) {
                showToast(msg);
            }

            @Override
            public void onSuccess(InvestmentsBean bean) {
                // Screens listening for this action reload their patrol data. The back stack is
                // popped only while state is not saved, because popping after onSaveInstanceState
                // throws IllegalStateException.
                sendRefreshBroadcast(getContext(), "com.zy.ui.ACTION_REFRESH_PATROL");
                if (getFragmentManager() != null && !isStateSaved()) {
                    getFragmentManager().popBackStack();
                }
            }
        });

        httpPostPresenter.requestData(getTag(), getContext(), bean);
    }

    /**
     * Same flow as editInvestment, but through AddInvestmentPresenterImpl, for a bean whose id is
     * 0.
     */
    private void addInvestment() {
        httpPostPresenter = new AddInvestmentPresenterImpl(new IHttpPostPresenter.IAddInvestmentPCallBack() {
            @Override
            public void onError(String msg) {
                showToast(msg);
            }

            @Override
            public void onTimeout(String msg) {
                showToast(msg);
            }

            @Override
            public void onSuccess(InvestmentsBean bean) {
                sendRefreshBroadcast(getContext(), "com.zy.ui.ACTION_REFRESH_PATROL");
                if (getFragmentManager() != null && !isStateSaved()) {
                    getFragmentManager().popBackStack();
                }
            }
        });

        httpPostPresenter.requestData(getTag(), getContext(), bean);
    }

    private boolean verify() {
        if (mAdapter.getCount() == 0) {
            showToast("请添加投入");
            return false;
        }
        // Only here are the time, note and current adapter rows copied into bean, so typed input
        // reaches the request only after this check passes.
        bean.setRecordTime(mtvTime.getText().toString());
        bean.setDescription(editNote.getText().toString());
        bean.setDetails(mAdapter.getAllData());
        return true;
    }

    /**
     * Assumes the host activity is PatrolDetailActivity; any other host makes the cast fail with
     * ClassCastException.
     */
    private String getPondId(){
        return String.valueOf(((PatrolDetailActivity)getActivity()).getPondId());
    }
}
