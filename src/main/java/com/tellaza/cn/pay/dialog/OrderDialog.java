/*
 * Bottom-sheet dialog that shows one device from an ExpiredInfoBean and a two-column grid of
 * MealInfoBean packages, then places an order for the chosen package. The first package in the
 * list starts selected. Tapping an item replaces the selection held in mealInfoBean and updates
 * the total text. The OK button calls commitOrder, which builds a CommitOrderRequest from the
 * device id and the selected package and sends it through CommitOrderPresenterImpl. On success it
 * opens PayActivity with the returned CommitOrderBean and closes itself. On error or timeout it
 * only shows a toast.
 */
package com.tellaza.cn.pay.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;
import com.qrcode.rxtools.RxToast;
import com.tellaza.cn.R;
import com.tellaza.cn.custom.RecyclerViewSpacesItemDecoration;
import com.tellaza.cn.databinding.DialogOrderBinding;
import com.tellaza.cn.network.mvp.presenter.IHttpPostPresenter;
import com.tellaza.cn.pay.PayActivity;
import com.tellaza.cn.pay.adapter.AdapterOrderDialog;
import com.tellaza.cn.pay.bean.CommitOrderBean;
import com.tellaza.cn.pay.bean.CommitOrderRequest;
import com.tellaza.cn.pay.bean.ExpiredInfoBean;
import com.tellaza.cn.pay.bean.MealInfoBean;
import com.tellaza.cn.pay.presenter.CommitOrderPresenterImpl;
import com.tellaza.cn.util.DensityUtil;
import com.tellaza.cn.util.DialogUtils;
import com.tellaza.cn.util.NoDoubleClickListener;

import java.util.List;

public class OrderDialog extends Dialog {

    private DialogOrderBinding binding;
    private AdapterOrderDialog adapter;
    private Activity context;
    private MealInfoBean mealInfoBean;
    /**
     * The device being renewed. Item clicks never change it; only mealInfoBean changes.
     */
    private ExpiredInfoBean bean;
    private List<MealInfoBean> list;


    /**
     * The list must hold at least one package, because initView reads element 0 without a check.
     */
    public OrderDialog(Activity context, ExpiredInfoBean bean, List<MealInfoBean> list) {
        super(context, R.style.ActionSheetDialogStyle);
        this.context = context;
        this.bean = bean;
        this.list = list;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_order, null, false);
        setContentView(binding.getRoot());
        setCanceledOnTouchOutside(true);
        initView();
    }

    private void initView() {
        // Default selection; an empty list throws IndexOutOfBoundsException here.
        mealInfoBean = list.get(0);
        binding.setBean(bean);
        Glide.with(context)
                .load(bean.getImgUrl())
                .into(binding.iv);
        adapter = new AdapterOrderDialog(context, list);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(context, 2));
        binding.recyclerView.setAdapter(adapter);
        // The total always shows the selected package's discount price, the same value commitOrder
        // sends as payMoney.
        binding.tvCount.setText(String.format(context.getString(R.string.format_total_price2), mealInfoBean.getDiscountPrice()));
        binding.btnOk.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                commitOrder();
            }
        });

        adapter.setOnClickListener(new AdapterOrderDialog.ItemClickListener() {
            @Override
            public void itemClick(MealInfoBean bean, int position) {
                // This bean parameter is the clicked package and shadows the device field of the
                // same name, so only the selection is replaced.
                mealInfoBean = bean;
                binding.tvCount.setText(String.format(context.getString(R.string.format_total_price2), mealInfoBean.getDiscountPrice()));
            }
        });

        final int spacings = DensityUtil.dp2px(context.getResources().getDimension(R.dimen.dimem_3dp));
        binding.recyclerView.addItemDecoration(new RecyclerViewSpacesItemDecoration(spacings, spacings, spacings, 0));
    }

    private void commitOrder() {
        CommitOrderPresenterImpl presenter = new CommitOrderPresenterImpl(new IHttpPostPresenter.CommitOrderCallback() {
            @Override
            public void onSuccess(CommitOrderBean bean) {
                Intent intent = new Intent(context, PayActivity.class);
                // The receiving activity has to read the result under the same "bean" key.
                intent.putExtra("bean", bean);
                context.startActivity(intent);
                // Dismissed only on success; after an error or timeout the dialog stays open, so
                // the user can pick again and resubmit.
                dismiss();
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

        CommitOrderRequest request = new CommitOrderRequest();
        request.setDeviceId(bean.getDeviceId());
        // Uses whatever package was selected last when OK is tapped, or the first one if none was
        // tapped.
        request.setGoodsId(mealInfoBean.getId());
        request.setPayMoney(mealInfoBean.getDiscountPrice());
        presenter.requestData(context.getClass().getName(), getContext(), request);
    }

    @Override
    public void show() {
        // Bottom placement is applied every time the dialog is shown, after the base show.
        super.show();
        DialogUtils.setDialogShowFromBottom(this, context);
    }


}
