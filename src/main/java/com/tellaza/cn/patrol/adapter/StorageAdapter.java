/*
 * Displays a read-only list of fish names with an estimated storage quantity and unit. isEnabled
 * returns false for every position, so list rows cannot be selected or clicked. updataData refills
 * the existing list in place and redraws, and getAllData returns that same list object.
 */
package com.tellaza.cn.patrol.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tellaza.cn.R;
import com.tellaza.cn.patrol.bean.ForecastPondBean;
import com.tellaza.cn.util.BigDecimalUtils;

import java.util.ArrayList;

public class StorageAdapter extends BaseAdapter {
    private LayoutInflater mInflater;
    /**
     * The initial empty list is replaced by whatever the constructor receives, which may be null.
     */
    private ArrayList<ForecastPondBean> datas = new ArrayList<>();
    private Context context;

    public StorageAdapter(Context context, ArrayList<ForecastPondBean> data) {
        //根据context上下文加载布局
        this.mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The caller's list is kept, not copied, so later updataData calls change the caller's
        // list too.
        this.datas = data;
        this.context = context;
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows.
        return datas == null ? 0 : datas.size();
    }

    @Override
    public Object getItem(int i) {
        return datas.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public boolean isEnabled(int position) {
        //所有的item不可用
        return false;
    }

    public  ArrayList<ForecastPondBean> getAllData(){
        return  datas;
    }
    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        if (view == null) {
            view = mInflater.inflate(R.layout.adapter_storage, viewGroup, false);
            viewHolder = new ViewHolder(view);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        ForecastPondBean forecastPondBean = datas.get(i);
        viewHolder.nameText.setText(forecastPondBean.getFishName());
        // The quantity passes through stripTrailingZeros and is the first format argument of
        // R.string.sprit2. The unit name is the second, with "" in place of a null or empty unit.
        viewHolder.numText.setText(String.format(context.getString(R.string.sprit2), BigDecimalUtils.stripTrailingZeros(forecastPondBean.getEstimateStorageQuantity()), TextUtils.isEmpty(forecastPondBean.getWeightName()) ? "" : forecastPondBean.getWeightName()));
        return view;
    }

    /**
     * The list is cleared and refilled rather than swapped; if model is the same list as datas,
     * it is kept and only redrawn.
     */
    public void updataData(ArrayList<ForecastPondBean> model) {
        // Covers a null list given to the constructor, so the clear and addAll below have a list
        // to work on.
        if (datas == null)
            datas = new ArrayList<>();
        // Without this identity check, passing datas itself would clear it first and then add from
        // the now empty list, leaving no rows.
        if (model != datas) {
            datas.clear();
            datas.addAll(model);
        }
        // Called in both cases, so passing the current list only redraws it.
        notifyDataSetChanged();
    }

    static class ViewHolder {
        @BindView(R.id.add_name)
        TextView nameText;
        @BindView(R.id.add_num)
        TextView numText;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
            view.setTag(this);
        }
    }
}
