/*
 * Shows one inspection record (death, medication or bait) in a centred dialog that fills 90% of
 * the screen width. The constructor only stores the record and its type label. When onCreate runs,
 * initData picks the details list and the title, and initView then fills the date, total and
 * remark rows, the list adapter and the photo grid. calculationTotal sums price times quantity
 * over the details. getPath turns the death photos into URL strings for the photo grid, and a
 * click on a photo opens the library's preview activity through delegate.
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

import cn.bingoogolapple.photopicker.activity.BGAPhotoPreviewActivity;
import cn.bingoogolapple.photopicker.widget.BGANinePhotoLayout;

import com.tellaza.cn.R;
import com.tellaza.cn.bean.event.InspectionDeath;
import com.tellaza.cn.bean.event.InspectionFeedMedication;
import com.tellaza.cn.bean.event.InspectionFeedingDetail;
import com.tellaza.cn.databinding.BmdDialogBinding;
import com.tellaza.cn.dialog.adapter.AdapterBMD;
import com.tellaza.cn.patrol.bean.PictureBean;
import com.tellaza.cn.util.BigDecimalUtils;
import com.tellaza.cn.util.GrowthLabelSpanHelper;
import com.tellaza.cn.util.NoDoubleClickListener;

import java.util.ArrayList;
import java.util.List;

public class BMDPatrolDialog<T> extends AlertDialog {
    private Context context;
    private BmdDialogBinding binding;
    /**
     * Starts as an empty list so the adapter never gets null when no record is given; initData
     * replaces it with the record's own details list.
     */
    private List<InspectionFeedingDetail> list = new ArrayList<>();
    private String typeName; // 饵料，鱼品，药品的文字
    private String title; //死鱼记录，投喂余情况，药物使用情况
    private AdapterBMD adapter;
    private InspectionFeedMedication bean;
    /**
     * Stores its inputs only; no view exists until onCreate, so nothing can be shown before the
     * dialog is created.
     */
    public BMDPatrolDialog(Context context, InspectionFeedMedication bean, String typeName) {
        super(context, R.style.ActionSheetDialogStyle);
        this.context = context;
        this.bean = bean;
        this.typeName = typeName;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.bmd_dialog, null, false);
        setContentView(binding.getRoot());
        // initData must run first, because initView reads the title and list that it sets.
        initData();
        initView();
        setCanceledOnTouchOutside(true); //外部点击取消
    }

    private void initData() {
        if(bean != null){
            // The adapter later receives this same list reference, not a copy.
            list = bean.getDetails();
        }
        // The title is chosen by comparing typeName with three literal strings; any other value
        // leaves title null.
        if(TextUtils.equals("鱼品", typeName)){
            title = context.getString(R.string.death_records);
        }else if(TextUtils.equals("药品", typeName)){
            title = context.getString(R.string.medication_situation);
        }else if(TextUtils.equals("饵料", typeName)){
            title = context.getString(R.string.bait_record);
        }
    }

    private void initView() {
        binding.date.setText(GrowthLabelSpanHelper.styleFirstLabel(context, String.format(context.getString(R.string.date1), bean.getRecordTime())));
        // Unlike initData, this compares typeName with the R.string.string_fish resource, and only
        // a match hides the total row.
        if(!TextUtils.equals(typeName, context.getString(R.string.string_fish))){
            binding.total.setVisibility(View.VISIBLE);
            binding.total.setText(GrowthLabelSpanHelper.styleFirstLabel(context, String.format(context.getString(R.string.format_total_price2), calculationTotal())));
        }else{
            binding.total.setVisibility(View.GONE);
        }
        if(!TextUtils.isEmpty(bean.getDescription())){
            binding.remake.setVisibility(View.VISIBLE);
            binding.remake.setText(GrowthLabelSpanHelper.styleFirstLabel(context, String.format(context.getString(R.string.remake), bean.getDescription())));
        }else{
            binding.remake.setVisibility(View.GONE);
        }


        binding.title.setText(title);
        adapter = new AdapterBMD(context, list, typeName);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerView.setAdapter(adapter);
        Display d = getWindow().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = getWindow().getAttributes();
        p.gravity = Gravity.CENTER;
        // The width is 90% of the display width, truncated to an int; for example a 1080 px wide
        // display gives 972 px.
        p.width = (int) (d.getWidth() * 0.9);
        getWindow().setAttributes(p);

        binding.cancel.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                dismiss();
            }
        });

        // The photo grid shows only when the record is an InspectionDeath that has at least one
        // death image; every other case hides it.
        if(bean instanceof InspectionDeath){
            if(((InspectionDeath) bean).getDeathImages() != null && ((InspectionDeath) bean).getDeathImages().size() != 0){
                binding.nplItemMomentPhotos.setData(getPath(((InspectionDeath) bean).getDeathImages()));
                binding.nplItemMomentPhotos.setVisibility(View.VISIBLE);
                binding.nplItemMomentPhotos.setDelegate(delegate);
            }else {
                binding.nplItemMomentPhotos.setVisibility(View.GONE);
            }
        }else{
            binding.nplItemMomentPhotos.setVisibility(View.GONE);
        }
    }

    /**
     * Adds price × quantity for each detail using BigDecimalUtils string arithmetic; for example
     * details (2.5, 4) and (1, 3) give 10 + 3 = 13. A missing or empty details list returns "0",
     * and so does an empty result from the helper.
     */
    private String calculationTotal() {
        String total = "0";
        if(bean != null && bean.getDetails() != null && !bean.getDetails().isEmpty()){
            String money = "0";
            for (InspectionFeedingDetail detail : bean.getDetails()) {
                String s1 = BigDecimalUtils.multiply(detail.getPrice(), detail.getQuantity());
                money = BigDecimalUtils.add(money, s1);
            }
            if (!TextUtils.isEmpty(money)) {
                total = money;
            }
        }
        return total;
    }
    /**
     * Maps each PictureBean to its image URL, keeping the input order, so grid positions match the
     * record's image list.
     */
    private ArrayList<String> getPath(List<PictureBean> localMedias) {
        ArrayList<String> result = new ArrayList<>();
        for (PictureBean local : localMedias) {
            result.add(local.getImageUrl());
        }
        return result;
    }

    /**
     * Preview callback for the photo grid. A single photo is previewed alone. With several photos,
     * the full list opens at the clicked position. Either way it starts the preview activity from
     * the dialog's context.
     */
    private BGANinePhotoLayout.Delegate delegate = new BGANinePhotoLayout.Delegate() {
        @Override
        public void onClickNinePhotoItem(BGANinePhotoLayout ninePhotoLayout, View view, int position, String model, List<String> models) {
            BGAPhotoPreviewActivity.IntentBuilder photoPreviewIntentBuilder = new BGAPhotoPreviewActivity.IntentBuilder(context);
            // 当文章的图片为一张时，点击图片预览图片时，预览当前（唯一一张）图片
            if (binding.nplItemMomentPhotos.getItemCount() == 1) {
                photoPreviewIntentBuilder.previewPhoto(binding.nplItemMomentPhotos.getCurrentClickItem());
            } else if (binding.nplItemMomentPhotos.getItemCount() > 1) {
                // 当文章的图片为多张时，点击图片预览图片时，预览当前点击的图片
                photoPreviewIntentBuilder.previewPhotos(binding.nplItemMomentPhotos.getData()).currentPosition(binding.nplItemMomentPhotos.getCurrentClickItemPosition());
            }
            context.startActivity(photoPreviewIntentBuilder.build());
        }

        @Override
        public void onClickExpand(BGANinePhotoLayout ninePhotoLayout, View view, int position, String model, List<String> models) {

        }
    };

}
