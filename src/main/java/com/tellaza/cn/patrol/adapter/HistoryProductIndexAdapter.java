/*
 * Lists historical product details, one row per bean showing fish name, spec, weight, unit price
 * and total amount. Each line fills a format string from resources and is styled by
 * GrowthLabelSpanHelper.styleFirstLabel, and numbers first pass through
 * BigDecimalUtils.stripTrailingZeros. Rows are recycled through the holder kept in the view's tag,
 * and updata swaps the list and redraws.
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
import com.tellaza.cn.bean.event.ProductionsBean;
import com.tellaza.cn.util.BigDecimalUtils;
import com.tellaza.cn.util.GrowthLabelSpanHelper;

import java.util.List;

public class HistoryProductIndexAdapter extends BaseAdapter {

    private LayoutInflater mInflater;
    /**
     * Shared with the caller by reference; a null list yields no rows.
     */
    private List<ProductionsBean.DetailsBean> datas;
    private Context context;

    public HistoryProductIndexAdapter(Context context, List<ProductionsBean.DetailsBean> data) {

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

    public void updata(List<ProductionsBean.DetailsBean> data) {
        // Replaces the reference without copying, so the caller and the adapter keep pointing at
        // the same list.
        this.datas = data;
        notifyDataSetChanged();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final HistoryProductIndexAdapter.ViewHolder holder;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.adapter_text_product, parent, false);
            holder = new HistoryProductIndexAdapter.ViewHolder(convertView);
        } else {
            // A recycled view's tag holds the holder set when it was first inflated, so the five
            // text views are not looked up again.
            holder = (HistoryProductIndexAdapter.ViewHolder) convertView.getTag();
        }
        ProductionsBean.DetailsBean baitsBean = datas.get(position);
        holder.nameText.setText(GrowthLabelSpanHelper.styleFirstLabel(context, String.format(context.getString(R.string.format_fish), baitsBean.getFishName())));
        // For spec and weight, the cleaned number and its unit name are joined into one string
        // before formatting, so each of these formats takes a single argument.
        holder.numText.setText(GrowthLabelSpanHelper.styleFirstLabel(context, String.format(context.getString(R.string.standard), BigDecimalUtils.stripTrailingZeros(baitsBean.getSpec()) + baitsBean.getSpecName())));
        holder.mTvNum.setText(GrowthLabelSpanHelper.styleFirstLabel(context, String.format(context.getString(R.string.num), BigDecimalUtils.stripTrailingZeros(baitsBean.getWeight()) + baitsBean.getWeightName())));
        // The price format instead takes two arguments, the cleaned unit price and the weight unit
        // name, so the unit goes wherever the format places it.
        holder.mTvPrice.setText(GrowthLabelSpanHelper.styleFirstLabel(context, String.format(context.getString(R.string.format_price), BigDecimalUtils.stripTrailingZeros(baitsBean.getUnitPrice()), baitsBean.getWeightName())));
        holder.mTvTotal.setText(GrowthLabelSpanHelper.styleFirstLabel(context, String.format(context.getString(R.string.format_amount), BigDecimalUtils.stripTrailingZeros(baitsBean.getAmounts()))));
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.name_text)
        TextView nameText;
        @BindView(R.id.num_text)
        TextView numText;
        @BindView(R.id.tv_num)
        TextView mTvNum;
        @BindView(R.id.tv_price)
        TextView mTvPrice;
        @BindView(R.id.tv_total)
        TextView mTvTotal;


        //缓存
        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
            view.setTag(this);
        }
    }
}
