/*
 * Shows feeding details as plain rows of name and quantity with unit, from a list given at
 * construction or replaced later through updata. Rows are inflated once and reused through a
 * holder kept in the view tag. A null list gives zero rows.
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

import java.util.List;

public class CommonlyAdapter extends BaseAdapter {

    private LayoutInflater mInflater;
    private List<InspectionFeedingDetail> datas;

    public CommonlyAdapter(Context context, List<InspectionFeedingDetail> data) {
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.datas = data;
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
     * Replaces the whole list and asks the list view to rebuild its rows.
     */
    public void updata(List<InspectionFeedingDetail> data) {
        this.datas = data;
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        if (convertView == null) {

            convertView = mInflater.inflate(R.layout.adapter_commonly, parent, false);
            holder = new ViewHolder(convertView);
        } else {
            // A recycled row already carries its holder, set by the ViewHolder constructor.
            holder = (ViewHolder) convertView.getTag();
        }

        InspectionFeedingDetail detail = datas.get(position);
        holder.nameText.setText(detail.getShowName());
        // The quantity is followed directly by the unit code, with no space between them.
        holder.numText.setText(detail.getShowQuantity() + detail.getShowUomCode());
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
