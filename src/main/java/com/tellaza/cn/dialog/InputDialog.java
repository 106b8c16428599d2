/*
 * Shows one input-goods record as a centred dialog with its date, an optional description, a total
 * amount and a list of detail rows. onCreate inflates bmd_dialog through data binding. initData
 * then takes the record's detail list before initView hands that list to AdapterInputDialog, so
 * the order of these two calls matters. The total is summed from each detail's amount with
 * BigDecimalUtils, working on strings rather than numeric types.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.tellaza.cn.R;
import com.tellaza.cn.bean.event.InvestmentsBean;
import com.tellaza.cn.databinding.BmdDialogBinding;
import com.tellaza.cn.dialog.adapter.AdapterInputDialog;
import com.tellaza.cn.util.BigDecimalUtils;
import com.tellaza.cn.util.GrowthLabelSpanHelper;
import com.tellaza.cn.util.NoDoubleClickListener;

import java.util.ArrayList;
import java.util.List;

//投入品
public class InputDialog extends AlertDialog {
    private BmdDialogBinding binding;
    private InvestmentsBean bean;
    private AdapterInputDialog adapter;
    private Context context;

    /**
     * Starts as an empty list, so the adapter has a list to read when no record is given. initData
     * replaces it with the record's own detail list.
     */
    private List<InvestmentsBean.DetailsBean> list = new ArrayList<>();

    public InputDialog(@NonNull Context context, InvestmentsBean bean) {
        super(context, R.style.ActionSheetDialogStyle);
        this.context = context;
        this.bean = bean;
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
        //日期
        binding.date.setText(GrowthLabelSpanHelper.styleFirstLabel(context, String.format(context.getString(R.string.date1), bean.getRecordTime())));
        // The description row is shown only for non-empty text and is hidden with GONE otherwise.
        if (!TextUtils.isEmpty(bean.getDescription())) {
            binding.remake.setVisibility(View.VISIBLE);
            binding.remake.setText(GrowthLabelSpanHelper.styleFirstLabel(context, String.format(context.getString(R.string.remake), bean.getDescription())));
        } else {
            binding.remake.setVisibility(View.GONE);
        }
        binding.total.setText(GrowthLabelSpanHelper.styleFirstLabel(context, String.format(context.getString(R.string.format_total_price2), calculationTotal())));
        //title
        binding.title.setText(context.getString(R.string.input_records));
        adapter = new AdapterInputDialog(context, list);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerView.setAdapter(adapter);


        // On a display 1440 pixels wide, the dialog becomes (int)(1440 * 0.9) = 1296 pixels wide.
        Display d = getWindow().getWindowManager().getDefaultDisplay();  //为获取屏幕宽、高
        android.view.WindowManager.LayoutParams p = getWindow().getAttributes();  //获取对话框当前的参数值
        p.gravity = Gravity.CENTER;
        p.width = (int) (d.getWidth() * 0.9);    //宽度设置为屏幕的0.9
        getWindow().setAttributes(p);     //设置生效


        binding.cancel.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * Starts from "0" and adds each detail's amount in turn through BigDecimalUtils.add. With no
     * record or no details the result stays "0". An empty result from the additions is also reset
     * to "0", so the total line never shows a blank amount.
     */
    private String calculationTotal() {
        String total = "0";
        if (bean != null) {
            if (bean.getDetails() != null && !bean.getDetails().isEmpty()) {
                for (InvestmentsBean.DetailsBean detailsBean : bean.getDetails()) {
                    total = BigDecimalUtils.add(total, detailsBean.getAmounts());
                }
                if (TextUtils.isEmpty(total)) {
                    total = "0";
                }

            }
        }
        return total;
    }

}
