/*
 * Binds inspection records into RecyclerView rows. Each row shows the record time and a nested
 * list of detail lines through BaitIndexAdapter. Depending on typeName, it also shows a remark or
 * a total price. When the record is an InspectionDeath with images, it adds a photo grid whose
 * taps open a preview screen. The total is summed in calculatePrice with BigDecimalUtils string
 * arithmetic. getLastTime and getAllData expose the backing list to callers.
 */
package com.tellaza.cn.patrol.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPreviewActivity;
import cn.bingoogolapple.photopicker.widget.BGANinePhotoLayout;

import com.tellaza.cn.R;
import com.tellaza.cn.bean.event.InspectionDeath;
import com.tellaza.cn.bean.event.InspectionFeedMedication;
import com.tellaza.cn.bean.event.InspectionFeedingDetail;
import com.tellaza.cn.custom.MyListView;
import com.tellaza.cn.patrol.bean.PictureBean;
import com.tellaza.cn.util.BigDecimalUtils;
import com.tellaza.cn.util.GrowthLabelSpanHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * The type parameter lets one adapter serve plain InspectionFeedMedication records and
 * InspectionDeath records; the photo branch checks the runtime type of each item.
 */
public class AdapterDeathList<T extends InspectionFeedMedication> extends RecyclerView.Adapter<AdapterDeathList.Holder> {
    private Context context;
    private List<T> dataList;
    private String typeName;

    public AdapterDeathList(Context context, List<T> list, String typeName) {
        this.context = context;
        this.dataList = list;
        this.typeName = typeName;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_death_list, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        InspectionFeedMedication death = dataList.get(position);
        holder.tvIndex.setText(death.getRecordTime());

        // A fresh BaitIndexAdapter is built on every bind, so a recycled row never keeps the
        // previous record's detail lines.
        BaitIndexAdapter baitIndexAdapter = new BaitIndexAdapter(context, death.getDetails(), typeName);
        holder.listView.setAdapter(baitIndexAdapter);
        //鱼类显示备注
        if (TextUtils.equals(typeName, "鱼品")) {
            if (TextUtils.isEmpty(death.getDescription())) {
                holder.remake.setVisibility(View.GONE);
            } else {
                holder.remake.setVisibility(View.VISIBLE);
                holder.remake.setText(GrowthLabelSpanHelper.styleFirstLabel(context,String.format(context.getString(R.string.remake), death.getDescription())));
            }
            holder.tvTotalPrice.setVisibility(View.GONE);
        } else {
            //饵料显示总价格
            holder.remake.setVisibility(View.GONE);
        }

        //总价为0则不显示
        if (TextUtils.equals(calculatePrice(death), "0")) {
            holder.tvTotalPrice.setText("");
        } else {
            holder.tvTotalPrice.setText(GrowthLabelSpanHelper.styleFirstLabel(context,  String.format(context.getString(R.string.format_total_price), calculatePrice(death))));
        }

        //照片
        if (death instanceof InspectionDeath && ((InspectionDeath) death).getDeathImages() != null && ((InspectionDeath) death).getDeathImages().size() != 0) {
            holder.photo.setData(getPath(((InspectionDeath) death).getDeathImages()));
            holder.photo.setVisibility(View.VISIBLE);
            holder.photo.setDelegate(delegate);
        } else {
            holder.photo.setVisibility(View.GONE);
        }

    }

    private ArrayList<String> getPath(List<PictureBean> images) {
        ArrayList<String> list = new ArrayList<>();
        for (PictureBean bean : images) {
            list.add(bean.getImageUrl());
        }
        return list;
    }

    /**
     * Sums each detail line as a decimal string. If the specs unit code is set and differs from
     * the unit name, the line adds quantity × specsNum × price; otherwise it adds quantity ×
     * price. Example: quantity "2", specsNum 10, price "1.5" adds 30 with differing units, or 3
     * with matching ones. If stripTrailingZeros returns an empty string, the result falls back to
     * "0", so the caller's zero check still matches.
     */
    private String calculatePrice(InspectionFeedMedication bean) {
        String quality = "0";
        List<InspectionFeedingDetail> itemList = bean.getDetails();
        if (itemList != null && itemList.size() != 0) {
            for (InspectionFeedingDetail item : itemList) {
                //规格单位与计量单位不同时按规格数量换算
                if (!TextUtils.isEmpty(item.getSpecsUomCode()) && !TextUtils.equals(item.getSpecsUomCode(), item.getUomName())) {
                    quality = BigDecimalUtils.add(quality, BigDecimalUtils.multiply(BigDecimalUtils.multiply(item.getQuantity(), String.valueOf(item.getSpecsNum())), item.getPrice()));
                } else {
                    quality = BigDecimalUtils.add(quality, BigDecimalUtils.multiply(item.getQuantity(), item.getPrice()));
                }


            }
        }


        String bigDecimalUtils = BigDecimalUtils.stripTrailingZeros(quality);
        if (!TextUtils.equals(bigDecimalUtils, "")) {
            quality = bigDecimalUtils;
        } else {
            quality = "0";
        }
        return quality;
    }

    /**
     * All rows share this delegate. With one photo it previews only the clicked photo. With more,
     * it previews the whole list and opens at the clicked position.
     */
    private BGANinePhotoLayout.Delegate delegate = new BGANinePhotoLayout.Delegate() {
        @Override
        public void onClickNinePhotoItem(BGANinePhotoLayout ninePhotoLayout, View view, int position, String model, List<String> models) {
            BGAPhotoPreviewActivity.IntentBuilder photoPreviewIntentBuilder = new BGAPhotoPreviewActivity.IntentBuilder(context);
            if (ninePhotoLayout.getItemCount() == 1) {
                photoPreviewIntentBuilder.previewPhoto(ninePhotoLayout.getCurrentClickItem());
            } else if (ninePhotoLayout.getItemCount() > 1) {
                photoPreviewIntentBuilder.previewPhotos(ninePhotoLayout.getData()).currentPosition(ninePhotoLayout.getCurrentClickItemPosition());
            }
            context.startActivity(photoPreviewIntentBuilder.build());
        }

        @Override
        public void onClickExpand(BGANinePhotoLayout ninePhotoLayout, View view, int position, String model, List<String> models) {

        }
    };

    @Override
    public int getItemCount() {
        return dataList != null ? dataList.size() : 0;
    }

    /**
     * ButterKnife.bind fills these fields through AdapterDeathList$Holder_ViewBinding, using the
     * IDs in the annotations.
     */
    static class Holder extends RecyclerView.ViewHolder {
        @BindView(R.id.bait_listView)
        MyListView listView;
        @BindView(R.id.total_price)
        TextView tvTotalPrice;
        @BindView(R.id.record_time)
        TextView tvIndex;
        @BindView(R.id.remake_text)
        TextView remake;
        @BindView(R.id.npl_item_moment_photos)
        BGANinePhotoLayout photo;

        Holder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Gives the record time of the last item. It gives null for a null or empty list, and also
     * when that time is empty, so callers need only test for null.
     */
    public String getLastTime() {
        String time = null;
        if (dataList != null && dataList.size() > 0) {
            time = dataList.get(dataList.size() - 1).getRecordTime();
            if (TextUtils.isEmpty(time)) {
                time = null;
            }
        }
        return time;
    }

    /**
     * Returns the same list object passed to the constructor. Changes made through it alter what
     * the adapter shows once it is notified.
     */
    public List<T> getAllData() {
        return dataList;
    }
}
