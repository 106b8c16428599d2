/*
 * Adapter for the detail lines of one product record, used as the nested list inside each
 * ProductAdapter row. Each line shows a fish name and a weight with its unit. Both texts go
 * through a string resource format and then GrowthLabelSpanHelper.styleFirstLabel. Rows are
 * recycled through a holder kept in the view's tag.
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

public class ProductIndexAdapter extends BaseAdapter {
    private LayoutInflater mInflater;
    private List<ProductionsBean.DetailsBean> data;
    private Context context;

    public ProductIndexAdapter(Context context, List<ProductionsBean.DetailsBean> data) {
        //根据context上下文加载布局
        this.mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.data = data;
        this.context = context;
    }

    @Override
    public int getCount() {
        // A null details list counts as zero rows.
        return data == null ? 0 : data.size();
    }

    @Override
    public Object getItem(int i) {
        // Returns the element itself; the id below is simply the position.
        return data.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ProductionsBean.DetailsBean plan = data.get(i);
        //获得ListView中的view
        ViewHolder viewHolder;
        if (view == null) {
            view = mInflater.inflate(R.layout.adapter_text_bait, viewGroup, false);
            // The ViewHolder constructor binds the fields and sets itself as the tag, which the
            // else branch reads back on reuse.
            viewHolder = new ViewHolder(view);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        // The fish name is put into R.string.format_fish, and styleFirstLabel is then applied to
        // the formatted text.
        viewHolder.nameText.setText(GrowthLabelSpanHelper.styleFirstLabel(context, String.format(context.getString(R.string.format_fish), plan.getFishName())));
        // The weight is turned into text, passed through BigDecimalUtils.stripTrailingZeros and
        // then joined to the unit name with no separator before it is formatted into R.string.num.
        viewHolder.numText.setText(GrowthLabelSpanHelper.styleFirstLabel(context, String.format(context.getString(R.string.num), BigDecimalUtils.stripTrailingZeros(String.valueOf(plan.getWeight())) + plan.getWeightName())));
        return view;
    }

    static class ViewHolder {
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
