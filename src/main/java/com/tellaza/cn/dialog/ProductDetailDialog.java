/*
 * Shows a centred dialog with one ProductionsBean: its record time, an optional description, the
 * sum of its detail amounts and a list of the details. onCreate inflates the data-binding layout
 * and sets it as content before initData and initView run, so the binding's views exist when they
 * are filled. The window is then widened to 90% of the display.
 */
package com.tellaza.cn.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.tellaza.cn.R;
import com.tellaza.cn.bean.event.ProductionsBean;
import com.tellaza.cn.databinding.BmdDialogBinding;
import com.tellaza.cn.dialog.adapter.AdapterProductDialog;
import com.tellaza.cn.util.BigDecimalUtils;
import com.tellaza.cn.util.GrowthLabelSpanHelper;
import com.tellaza.cn.util.NoDoubleClickListener;

import java.util.ArrayList;
import java.util.List;

public class ProductDetailDialog extends AlertDialog {

    private BmdDialogBinding binding;
    /**
     * Stays this empty list when the bean is null; otherwise it is replaced by whatever the bean's
     * getDetails returns.
     */
    private List<ProductionsBean.DetailsBean> list = new ArrayList<>();
    private AdapterProductDialog adapter;
    private Context context;
    private ProductionsBean bean;

    public ProductDetailDialog(Context context, ProductionsBean productionsBean) {
        super(context, R.style.ActionSheetDialogStyle);
        this.context = context;
        this.bean = productionsBean;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.bmd_dialog, null, false);
        setContentView(binding.getRoot());
        initData();
        initView();
        setCanceledOnTouchOutside(true);
    }

    private void initData() {
        if (bean != null) {
            list = bean.getDetails();
        }
    }

    private void initView() {

        binding.date.setText(GrowthLabelSpanHelper.styleFirstLabel(context, String.format(context.getString(R.string.date1), bean.getRecordTime())));

        // The description row appears only when there is text, and is GONE otherwise so it takes
        // no space.
        if (!TextUtils.isEmpty(bean.getDescription())) {
            binding.remake.setVisibility(View.VISIBLE);
            binding.remake.setText(GrowthLabelSpanHelper.styleFirstLabel(context, String.format(context.getString(R.string.remake), bean.getDescription())));
        } else {
            binding.remake.setVisibility(View.GONE);
        }


        binding.total.setText(GrowthLabelSpanHelper.styleFirstLabel(context, String.format(context.getString(R.string.format_total_price2), calculationTotal())));

        binding.title.setText(context.getString(R.string.output_records));

        adapter = new AdapterProductDialog(context, list);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerView.setAdapter(adapter);

        // Window attributes are changed after setContentView. The width is 90% of the display, so
        // a 1080 px display gives 972 px.
        Display d = getWindow().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.gravity = Gravity.CENTER;
        params.width = (int) (d.getWidth() * 0.9);
        getWindow().setAttributes(params);

        binding.cancel.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * Sums each detail's amount as a decimal string through BigDecimalUtils, starting from '0'.
     * For amounts 12.5 and 7.5 the running value goes 0, then 12.5, then 20, in the helper's text
     * form. A null bean, no details or an empty result all give '0'.
     */
    private String calculationTotal() {
        String total = "0";
        if (bean == null || bean.getDetails() == null || bean.getDetails().isEmpty()) {
            return total;
        }

        for (ProductionsBean.DetailsBean detailsBean : bean.getDetails()) {
            total = BigDecimalUtils.add(total, detailsBean.getAmounts());
        }

        if (!TextUtils.isEmpty(total)) {
            return total;
        }

        return "0";
    }


}
