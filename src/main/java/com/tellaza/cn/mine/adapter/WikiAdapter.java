package com.tellaza.cn.mine.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.tellaza.cn.R;
import com.tellaza.cn.mine.bean.response.WikiResponse;

import java.util.List;

/**
 * List of wiki entries with image, title, brief, fish and time, supporting paging by last publish
 * time.
 */
public class WikiAdapter extends BaseAdapter {

    private List<WikiResponse> dataList;
    private LayoutInflater mInflater;
    private Context context;

    public WikiAdapter(Context context, List<WikiResponse> dataList) {
        this.mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.dataList = dataList;
        this.context = context;
    }

    @Override
    public int getCount() {
        return dataList == null ? 0 : dataList.size();
    }

    @Override
    public Object getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.adapter_wiki_item, parent, false);
            holder = new ViewHolder(convertView);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        WikiResponse data = dataList.get(position);
        // The same drawable serves while loading and on failure, and the load into a recycled
        // ImageView takes the place of any earlier request for it.
        Glide.with(context)
                .load(data.getImage())
                .apply(new RequestOptions()
                        .placeholder(context.getResources().getDrawable(R.drawable.img))
                        .error(context.getResources().getDrawable(R.drawable.img))
                )
                .into(holder.mImageView);
        holder.title.setText(data.getTitle());
        holder.content.setText(data.getBrief());
        holder.fish.setText(data.displayFish());
        holder.time.setText(data.displayTime());

        return convertView;
    }

    /**
     * Gives the publish time of the last loaded entry, to use as the cursor for the next page.
     */
    public String getLastTime() {
        String lastTime = null;
        if (dataList != null && dataList.size() > 0) {
            String time = dataList.get(dataList.size() - 1).getPublishTime();
            // An empty or null time gives null, the same result as an empty list, so callers
            // cannot tell the two apart.
            lastTime = TextUtils.isEmpty(time) ? lastTime : time;
        }

        return lastTime;
    }

    static class ViewHolder {
        @BindView(R.id.wiki_icon)
        ImageView mImageView;
        @BindView(R.id.wiki_title)
        TextView title;
        @BindView(R.id.wiki_content)
        TextView content;
        @BindView(R.id.wiki_fish)
        TextView fish;
        @BindView(R.id.wiki_time)
        TextView time;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
            view.setTag(this);
        }
    }

}
