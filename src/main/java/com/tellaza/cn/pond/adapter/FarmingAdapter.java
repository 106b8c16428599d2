/*
 * Supplies a ListView with one row per SeasonResponse, showing the season's display text and its
 * main fish name. Rows are inflated only when no recycled view is passed, and their ViewHolder is
 * kept in the view's tag. The fish name appears as real text for a season with no end date, and as
 * hint text for a season that has ended.
 */
package com.tellaza.cn.pond.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tellaza.cn.R;
import com.tellaza.cn.pond.bean.response.DetailsBean;
import com.tellaza.cn.pond.bean.response.SeasonResponse;

import java.util.List;

/**
 * 当期养殖种类适配器
 */
public class FarmingAdapter extends BaseAdapter {
    private LayoutInflater mInflater; //得到一个LayoutInfalter对象用来导入布局
    private List<SeasonResponse> seasons;
    private Context context;

    public FarmingAdapter(Context context, List<SeasonResponse> seasonList) {
        //在构造方法里实例化得到一个LayoutInfalter对象
        this.mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.context = context;
        this.seasons = seasonList;
    }

    @Override
    public int getCount() {//告诉ListView中有多少个条目
        // A null list reads as zero rows, so getItem and getView are not reached for it.
        return seasons == null ? 0 : seasons.size();
    }

    @Override
    public Object getItem(int position) {
        return seasons.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {//如果convertView为空说明该视图第一次使用，需要新建一个ViewHolder对象用来存储子视图
            convertView = mInflater.inflate(R.layout.adapter_farming_tem, parent, false);
            holder = new ViewHolder(convertView);
        } else {//否则复用convertView里保存的ViewHolder
            holder = (ViewHolder) convertView.getTag();
        }
        SeasonResponse seasonResponse = seasons.get(position);
        holder.mSeason.setText(seasonResponse.displaySeason());


        DetailsBean details = seasonResponse.getMainFish();
        // When there is no main fish, the name view is cleared, so a recycled row does not show
        // another season's fish.
        if (details != null) {
            // For an ended season the text is cleared first, because a TextView shows its hint
            // only while its text is empty.
            if (seasonResponse.getEndDate() == null) {
                holder.name.setText(details.getFishName());
            } else {
                holder.name.setText("");
                holder.name.setHint(details.getFishName());
            }
        } else {
            holder.name.setText("");
            holder.name.setHint("");
        }
        return convertView;
    }

    //控件类ViewHolder
    static class ViewHolder {
        @BindView(R.id.season_time)
        TextView mSeason;
        @BindView(R.id.mainfish_name)
        TextView name;

        public ViewHolder(View view) {
            // The tag set here is what getView casts back in its else branch.
            ButterKnife.bind(this, view);
            view.setTag(this);
        }
    }
}
