/*
 * Lists investment details, one row per bean with a category line and an amount line. Each line is
 * filled from a format string and styled by GrowthLabelSpanHelper.styleFirstLabel. Rows are
 * recycled through the holder kept in the view's tag. The list is fixed at construction, since no
 * method here replaces it.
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
import com.tellaza.cn.bean.event.InvestmentsBean;
import com.tellaza.cn.util.BigDecimalUtils;
import com.tellaza.cn.util.GrowthLabelSpanHelper;

import java.util.List;

public class InvestmentIndexAdapter extends BaseAdapter {

    private LayoutInflater mInflater;
    /**
     * The caller's list is held by reference; null gives no rows.
     */
    private List<InvestmentsBean.DetailsBean> datas;
    private Context context;

    public InvestmentIndexAdapter(Context context, List<InvestmentsBean.DetailsBean> data) {

        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.datas = data;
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


    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // The bean is read before the row view is prepared, so a bad position throws before
        // anything is inflated.
        InvestmentsBean.DetailsBean baitsBean = datas.get(position);
        final ViewHolder holder;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.adapter_text_bait, parent, false);
            holder = new ViewHolder(convertView);
        } else {
            // A recycled view's tag holds its holder from the ViewHolder constructor, so the views
            // are not looked up again.
            holder = (ViewHolder) convertView.getTag();
        }
        holder.nameText.setText(GrowthLabelSpanHelper.styleFirstLabel(context, String.format(context.getString(R.string.format_type), baitsBean.getSecondCategoryName())));
        // The amount goes through String.valueOf and then BigDecimalUtils.stripTrailingZeros
        // before filling the money format.
        holder.numText.setText(GrowthLabelSpanHelper.styleFirstLabel(context, String.format(context.getString(R.string.format_money), BigDecimalUtils.stripTrailingZeros(String.valueOf(baitsBean.getAmounts())))));
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.name_text)
        TextView nameText;
        @BindView(R.id.num_text)
        TextView numText;


        //缓存
        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
            view.setTag(this);
        }
    }
}
