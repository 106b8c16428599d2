/*
 * Creates or edits a stock-in or stock-out document held in a SaveInOutStockBean. show() passes
 * the direction flag and an optional existing bean. initData either builds a new bean stamped with
 * the current time in the date field for that direction, or marks edit mode. The material lines
 * live in `list`, which AdapterStockOutIn shows. Edit and delete actions from the adapter change
 * the list, write it back to the bean and recompute the total. Materials come back from
 * ChooseMaterialActivity as request 1 and the pond from ChoosePondActivity as request 2. Saving
 * sends the bean through the in-stock or out-stock presenter. On success it posts refresh events
 * for the two list screens and closes.
 */
package com.tellaza.cn.stock.mvp.view;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentTransaction;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.qrcode.rxtools.RxToast;
import com.tellaza.cn.R;
import com.tellaza.cn.base.MyBaseActivity;
import com.tellaza.cn.bean.event.pond.DateRefreshEvent;
import com.tellaza.cn.databinding.ActivityStockOutInBinding;
import com.tellaza.cn.dialog.YearMonthDayDialog;
import com.tellaza.cn.dialog.YearMonthDayTimeDialog;
import com.tellaza.cn.network.mvp.presenter.IHttpPostPresenter;
import com.tellaza.cn.patrol.bean.response.PondCheckList;
import com.tellaza.cn.stock.bean.CommitMaterialBean;
import com.tellaza.cn.stock.bean.SaveInOutStockBean;
import com.tellaza.cn.stock.dialog.StockDialog;
import com.tellaza.cn.stock.mvp.adapter.AdapterStockOutIn;
import com.tellaza.cn.stock.mvp.presenter.SaveInStockPresenterImpl;
import com.tellaza.cn.stock.mvp.presenter.SaveOutStockPresenterImpl;
import com.tellaza.cn.util.BigDecimalUtils;
import com.tellaza.cn.util.NoDoubleClickListener;
import com.tellaza.cn.util.TimeUtills;
import com.tellaza.cn.util.ToastUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 出库入库单据
 */
public class StockOutInActivity extends MyBaseActivity {

    private ActivityStockOutInBinding binding;
    /**
     * Intent extra key, used by both show() and initData.
     */
    private static String IS_IN_STOCK = "isInStock";
    private boolean isInStock; // true入库 false出库
    private AdapterStockOutIn adapter;
    private SaveInOutStockBean bean;
    /**
     * The adapter is built with this list object, so later changes mutate it in place (set,
     * remove, clear and addAll) instead of assigning a new list.
     */
    private List<CommitMaterialBean.Spec> list;
    private IHttpPostPresenter httpPostPresenter;
    /**
     * The current pond choice. It is passed to the pond picker and replaced by the picker's
     * result.
     */
    private PondCheckList pondCheckList;
    /**
     * True when an existing document was passed in. It is forwarded to the material picker and to
     * StockDialog.
     */
    private boolean isEdit = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initData must run before initToolbar and initView, because both read isInStock and bean.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_stock_out_in);
        initData();
        initToolbar();
        initView();
    }

    private void initData() {
        // With no flag in the intent the screen acts as stock-in.
        isInStock = getIntent().getBooleanExtra(IS_IN_STOCK, true);
        bean = (SaveInOutStockBean) getIntent().getSerializableExtra("bean");
        if (bean == null) {
            bean = new SaveInOutStockBean();
            Calendar instance = Calendar.getInstance();
            // A new document gets the current time, formatted with TimeUtills.ymdhmFormat, in
            // storeDate for stock-in or deliverDate for stock-out.
            String format = TimeUtills.ymdhmFormat.format(instance.getTime());
            if (isInStock)
                bean.setStoreDate(format);
            else
                bean.setDeliverDate(format);
        } else {
            isEdit = true;
        }
        // When the bean has details, list is that same list object. Otherwise a new list is used
        // and is only set on the bean when an edit or delete calls setDetails.
        list = bean.getDetails();
        // Built from the bean's pond id and name so the pond picker gets the document's current
        // pond.
        pondCheckList = new PondCheckList();
        pondCheckList.setId(bean.getPondId());
        pondCheckList.setName(bean.getPondName());
        if (list == null)
            list = new ArrayList<>();
    }

    /**
     * @param isInStock true入库 false出库
     * @param bean      已有单据，新建时为 null
     */
    public static void show(Activity activity, boolean isInStock, SaveInOutStockBean bean) {
        Intent intent = new Intent(activity, StockOutInActivity.class);
        intent.putExtra(IS_IN_STOCK, isInStock);
        intent.putExtra("bean", bean);
        activity.startActivity(intent);
    }

    private void initToolbar() {
        binding.toolbar.tvToolbarTitle.setText(isInStock ? R.string.in_stock : R.string.out_stock);
        binding.toolbar.tlClose.setImageDrawable(getResources().getDrawable(R.drawable.svg_white_back));
        binding.toolbar.tlClose.setOnClickListener(noDoubleClickListener);

        binding.toolbar.actionOk.setText(getString(R.string.save));
        binding.toolbar.actionOk.setVisibility(View.VISIBLE);
        binding.toolbar.actionOk.setOnClickListener(noDoubleClickListener);
    }

    private void initView() {
        if (isInStock) {
            // Only stock-out documents show the pond row.
            binding.llPond.setVisibility(View.GONE);
        }
        binding.pondName.setText(TextUtils.isEmpty(bean.getPondName()) ? "" : bean.getPondName());
        upDataUI();
        binding.recyclerview.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerview.setNestedScrollingEnabled(false);
        adapter = new AdapterStockOutIn(list, this, getSupportFragmentManager(), isInStock);
        binding.recyclerview.setAdapter(adapter);
        binding.addBait.setOnClickListener(noDoubleClickListener);
        binding.date.setOnClickListener(noDoubleClickListener);
        binding.llPond.setOnClickListener(noDoubleClickListener);
        if (isInStock) {
            binding.titleMaterial.setText(getString(R.string.in_stock_material));
        } else {
            binding.titleMaterial.setText(getString(R.string.out_stock_material));
        }
        // Both actions write the list back to the bean and recompute the total, so the bean's
        // details and totalAmt match what is shown before saving.
        adapter.setListener(new AdapterStockOutIn.EditAndDeleteListener() {
            @Override
            public void edit(CommitMaterialBean.Spec spec, int position) {
                showAddMedicationDialog(spec, position);
            }

            @Override
            public void delete(int position) {
                list.remove(position);
                adapter.notifyDataSetChanged();
                bean.setDetails(list);
                calculateTotal();
            }
        });
    }

    /************************************************************************************
     * 事件监听
     ************************************************************************************/

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request 1 is the material picker and request 2 is the pond picker. Results other than
        // RESULT_OK are ignored.
        if (resultCode == RESULT_OK) {
            // 材料
            if (requestCode == 1) {
                // The returned bean replaces the whole document. The list is refilled in place
                // because the adapter holds that object, and upDataUI shows the returned total and
                // date.
                bean = (SaveInOutStockBean) data.getSerializableExtra("bean");
                list.clear();
                list.addAll(bean.getDetails());
                upDataUI();
                adapter.notifyDataSetChanged();
            }
            // 选择鱼塘
            if (requestCode == 2) {
                pondCheckList = (PondCheckList) data.getSerializableExtra("bean");
                binding.pondName.setText(pondCheckList.getName());
                // Only the pond id is written into the bean; the name is only set on the label.
                bean.setPondId(pondCheckList.getId());
            }
        }
    }

    /**
     * One click handler for the toolbar buttons and the form rows, dispatched by view id. Going
     * through NoDoubleClickListener means rapid repeat taps go to onNoDoubleClick rather than
     * straight to the views.
     */
    private NoDoubleClickListener noDoubleClickListener = new NoDoubleClickListener() {
        @Override
        public void onNoDoubleClick(View v) {
            switch (v.getId()) {
                case R.id.add_bait:
                    // The picker gets the current bean and returns the updated one under request
                    // code 1.
                    ChooseMaterialActivity.showForResult(StockOutInActivity.this, bean, isInStock, 1, isEdit);
                    break;
                case R.id.tl_close:
                    finish();
                    break;
                case R.id.action_ok:
                    // isInStock is fixed for the screen, so exactly one of the two branches can
                    // save, and only after verify passes.
                    if (isInStock && verify())
                        saveInStock(); //入库
                    if (!isInStock && verify())
                        saveOutStock(); //出库
                    break;
                case R.id.ll_pond:
                    ChoosePondActivity.showForResult(StockOutInActivity.this, pondCheckList, 2);
                    break;
                case R.id.date:
                    showTimeSelecteDialog();
                    break;
            }
        }
    };

    /**
     * 更新UI
     */
    private void upDataUI() {
        // An empty total is shown as "0". The date label takes the date field that matches the
        // direction.
        binding.money.setText(String.format(getString(R.string.total_money), TextUtils.isEmpty(bean.getTotalAmt()) ? "0" : bean.getTotalAmt()));
        binding.date.setText(String.format(getString(isInStock ? R.string.date_in_stock : R.string.date_out_stock), isInStock ? bean.getStoreDate() : bean.getDeliverDate()));
    }

    /**
     * 展示时间选择
     */
    private void showTimeSelecteDialog() {
        FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
        Fragment fragment = getFragmentManager().findFragmentByTag(YearMonthDayDialog.class.getName());
        if (fragment != null) {
            fragmentTransaction.remove(fragment);
        }
        // The dialog opens on the document's current date for this direction.
        YearMonthDayTimeDialog dialog = new YearMonthDayTimeDialog(isInStock ? bean.getStoreDate() : bean.getDeliverDate());
        dialog.setSelecteListener(mSelecteTime);
        dialog.show(getSupportFragmentManager(), YearMonthDayTimeDialog.class.getName());
    }

    private YearMonthDayTimeDialog.OnSelectTimeClickListener mSelecteTime = new YearMonthDayTimeDialog.OnSelectTimeClickListener() {
        @Override
        public void selectedTime(String time) {
            // The picked time goes into the same date field the dialog was seeded from, then both
            // labels are redrawn.
            if (isInStock)
                bean.setStoreDate(time);
            else
                bean.setDeliverDate(time);
            upDataUI();
        }
    };

    /**
     * 保存入库单据
     */
    private void saveInStock() {
        httpPostPresenter = new SaveInStockPresenterImpl(new IHttpPostPresenter.ISaveInStockCallBack() {

            @Override
            public void onSuccess(SaveInOutStockBean bean) {
                // Each name matches one list screen's subscriber, so StockListFragment reloads its
                // first page before this screen closes.
                EventBus.getDefault().post(new DateRefreshEvent("StockListFragment"));
                EventBus.getDefault().post(new DateRefreshEvent("RecordListFragment"));
                finish();
                ToastUtils.show("保存入库单成功");
            }

            @Override
            public void onError(String msg) {
                RxToast.showToast(msg);
            }

            @Override
            public void onTimeout(String msg) {
                RxToast.showToast(msg);
            }
        });
        // The whole bean is sent, including details, totalAmt, date and, for stock-out, pondId.
        httpPostPresenter.requestData(getClass().getName(), this, bean);
    }

    /**
     * 校验验证
     *
     * @return true 通过 false 不通过
     */
    private boolean verify() {
        // The only rule checked before saving is that at least one material line exists.
        if (list == null || list.isEmpty()) {
            ToastUtils.show("请选择物料");
            return false;
        }
        return true;
    }

    /**
     * 保存出库单据
     */
    private void saveOutStock() {
        httpPostPresenter = new SaveOutStockPresenterImpl(new IHttpPostPresenter.ISaveOutStockCallBack() {
            @Override
            public void onSuccess(SaveInOutStockBean bean) {
                EventBus.getDefault().post(new DateRefreshEvent("StockListFragment"));
                EventBus.getDefault().post(new DateRefreshEvent("RecordListFragment"));
                finish();
                ToastUtils.show("保存出库单成功");
            }

            @Override
            public void onError(String msg) {
                RxToast.showToast(msg);
            }

            @Override
            public void onTimeout(String msg) {
                RxToast.showToast(msg);
            }
        });
        httpPostPresenter.requestData(getClass().getName(), this, bean);
    }

    /**
     * 展示编辑物料的对话框
     *
     * @param spec     要编辑的物料
     * @param position 物料在列表中的位置
     */
    private void showAddMedicationDialog(final CommitMaterialBean.Spec spec, int position) {
        StockDialog.OnConfirmClickListener listener = new StockDialog.OnConfirmClickListener() {
            @Override
            public void confirm(CommitMaterialBean.Spec bean) {
                // The edited spec replaces the entry at its old position, and the total is
                // recomputed from the whole list.
                list.set(position, bean);
                adapter.notifyDataSetChanged();
                StockOutInActivity.this.bean.setDetails(list);
                // 计算总金额
                calculateTotal();
            }
        };
        androidx.fragment.app.FragmentTransaction fragmentTransaction = getSupportFragmentManager()
                .beginTransaction();
        androidx.fragment.app.Fragment fragment = getSupportFragmentManager().findFragmentByTag(StockDialog.class.getName());
        // If a StockDialog is already attached, it is shown again and no new dialog is built for
        // this spec.
        if (fragment != null) {
            fragmentTransaction.show(fragment).commit();
            return;
        }
        StockDialog dialog = StockDialog.newInstance(isInStock, spec, isEdit);
        dialog.setOnConfirmClickListener(listener);
        dialog.show(getSupportFragmentManager(), StockDialog.class.getName());
    }

    /**
     * 计算总金额
     */
    private void calculateTotal() {
        // Sums each line's totalAmt as decimal strings with BigDecimalUtils.add, and an empty
        // amount counts as 0. An empty list gives "0". stripTrailingZeros().toPlainString() then
        // turns 20.00 into 20 and 1.50 into 1.5, without scientific notation.
        String totalAmt = "0";
        for (CommitMaterialBean.Spec spec : list) {
            totalAmt = BigDecimalUtils.add(totalAmt, TextUtils.isEmpty(spec.getTotalAmt()) ? "0" : spec.getTotalAmt());
        }
        bean.setTotalAmt(new BigDecimal(totalAmt).stripTrailingZeros().toPlainString());
        binding.money.setText(String.format(getString(R.string.total_money), String.valueOf(bean.getTotalAmt())));
    }
}
