/*
 * Supplies area top-three entries to a list through a BaseAdapter, showing each user's name, pond
 * and average score, plus a medal for the first three positions. getView reuses convertView when
 * one is given and fetches the ViewHolder that the holder's constructor stored as the view's tag;
 * otherwise it inflates a new row. The medal depends only on the position, not on the bean.
 */
package com.tellaza.cn.patrol.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tellaza.cn.R;
import com.tellaza.cn.bean.event.PondWaterRank;

import java.util.List;

public class AdapterRanking extends BaseAdapter {

    private List<PondWaterRank.AreaTopThree> list;
    private Context context;

    public AdapterRanking(List<PondWaterRank.AreaTopThree> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        // Indexes the list directly; valid positions run from 0 to getCount() - 1.
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an item's id changes if the list order changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        PondWaterRank.AreaTopThree bean = list.get(position);
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_ranking, parent, false);
            viewHolder = new ViewHolder(convertView);
        } else {
            // The tag was set by the ViewHolder constructor when this row was first inflated.
            viewHolder= (ViewHolder) convertView.getTag();
        }
        // Positions beyond 2 clear the image, so a recycled view does not keep its previous
        // medal.
        switch (position) {
            case 0:
                viewHolder.iv.setImageResource(R.drawable.first);
                break;
            case 1:
                viewHolder.iv.setImageResource(R.drawable.second);
                break;
            case 2:
                viewHolder.iv.setImageResource(R.drawable.third);
                break;
            default:
                viewHolder.iv.setImageDrawable(null);
                break;
        }
        viewHolder.name.setText(bean.getUserName());
        viewHolder.pond.setText(bean.getPondName());
        // The average score is followed by the suffix 分; for example, a score of 85 shows as
        // "85分".
        viewHolder.score.setText(bean.getAvgScore()+"分");
        return convertView;
    }

    public class ViewHolder {

        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.pond)
        TextView pond;
        @BindView(R.id.iv)
        ImageView iv;
        @BindView(R.id.score)
        TextView score;

        public ViewHolder(View itemView) {
            ButterKnife.bind(this, itemView);
            // Storing the holder as the tag lets getView skip the view lookups when the row is
            // recycled.
            itemView.setTag(this);
        }
    }
}
