/*
 * Shows feeding records in a RecyclerView, one row per DeviceStatusResponse.FeedingRecord.
 * onCreateViewHolder inflates the row, and the holder binds its three text views through
 * ButterKnife. onBindViewHolder writes the record's time string, weight string and total time in
 * minutes, clearing a field when its value is missing. A null list gives zero items.
 */
package com.tellaza.cn.pond.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tellaza.cn.R;
import com.tellaza.cn.patrol.bean.response.DeviceStatusResponse;

import java.util.List;
import java.util.Objects;

/**
 * 投喂记录适配器
 */
public class FeedingAdapter extends RecyclerView.Adapter<FeedingAdapter.ViewHolder> {
    private LayoutInflater mInflater; //得到一个LayoutInfalter对象用来导入布局
    private List<DeviceStatusResponse.FeedingRecord> seasons;
    private Context context;

    public FeedingAdapter(Context context, List<DeviceStatusResponse.FeedingRecord> seasonList) {
        //在构造方法里实例化得到一个LayoutInfalter对象
        this.mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.context = context;
        this.seasons = seasonList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the row its layout parameters from the
        // RecyclerView while leaving attachment to the RecyclerView.
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_feeding, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // recordTimeStr is read directly from the field and shown as is; a null value leaves the
        // text view empty.
        DeviceStatusResponse.FeedingRecord seasonResponse = seasons.get(position);
        holder.tvStartTime.setText(seasonResponse.recordTimeStr);
        // A null or empty weight clears the text, so a recycled holder shows no old value.
        if (seasonResponse.getWeighStr() != null && !Objects.equals(seasonResponse.getWeighStr(), "")) {
            holder.tvWeight.setText(String.valueOf(seasonResponse.getWeighStr()));
        } else {
            holder.tvWeight.setText("");
        }
        // A total time of 0 also clears the text. Other values are shown in minutes, for
        // example 15 gives "15分钟".
        if (0 != seasonResponse.getTotalTime()) {
            holder.tvTime.setText(seasonResponse.getTotalTime() + "分钟");
        } else {
            holder.tvTime.setText("");
        }
    }

    @Override
    public int getItemCount() {
        return seasons == null ? 0 : seasons.size();
    }

    //控件类ViewHolder
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_start_time)
        TextView tvStartTime;
        @BindView(R.id.tv_weight)
        TextView tvWeight;
        @BindView(R.id.tv_time)
        TextView tvTime;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // The tag makes the holder reachable from its row view; RecyclerView itself tracks
            // holders without it.
            view.setTag(this);
        }
    }
}
