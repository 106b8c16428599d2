/*
 * Lists the detail lines of one feeding record as styled label and value pairs. Rows are inflated
 * once and reused through a holder stored in the view tag. The type name given at construction
 * becomes the label before each item's name. The quantity column picks between two quantity forms
 * depending on whether the item is stock material. updata swaps in a new list and redraws.
 */
package com.tellaza.cn.patrol.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tellaza.cn.R;
import com.tellaza.cn.bean.event.InspectionFeedingDetail;
import com.tellaza.cn.util.GrowthLabelSpanHelper;

import java.util.List;

public class BaitIndexAdapter extends BaseAdapter {

    private LayoutInflater mInflater;
    private List<InspectionFeedingDetail> datas;
    private Context context;
    private String typeName;

    public BaitIndexAdapter(Context context, List<InspectionFeedingDetail> data, String typeName) {
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.datas = data;
        this.typeName = typeName;
        this.context = context;
    }

    @Override
    public int getCount() {
        return datas == null ? 0 : datas.size();
    }

    @Override
    public Object getItem(int position) {
        return datas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * The new list replaces the old one outright rather than being merged into it.
     * notifyDataSetChanged makes the list view call getCount and getView again.
     */
    public void updata(List<InspectionFeedingDetail> data) {
        this.datas = data;
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        if (convertView == null) {

            convertView = mInflater.inflate(R.layout.adapter_text_bait, parent, false);
            holder = new ViewHolder(convertView);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        InspectionFeedingDetail detail = datas.get(position);
        // The label is the type name followed by a full-width colon. GrowthLabelSpanHelper
        // combines this label with the item's name.
        holder.nameText.setText(GrowthLabelSpanHelper.of(context,typeName+"：",detail.getName()));
        // Stock material and other items show different quantity forms. Both are placed into the
        // same num format string and styled the same way.
        if (detail.isStockMaterial()) {
            holder.numText.setText( GrowthLabelSpanHelper.styleFirstLabel(context,String.format(context.getString(R.string.num),detail.getInputNumUom())));//换算前数量+单位
        } else {
            holder.numText.setText(GrowthLabelSpanHelper.styleFirstLabel(context,String.format(context.getString(R.string.num),detail.dispalyQuantity2())));//换算后数量+单位
        }
        return convertView;
    }

    static class ViewHolder {


        //添加投喂饵料
        @BindView(R.id.name_text)
        TextView nameText;
        @BindView(R.id.num_text)
        TextView numText;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
            view.setTag(this);
        }

    }
}
