/*
 * Fills a BaseAdapter list with one row per time slot, each showing a colour swatch and the summed
 * duration of that slot's records. getView adds the durations of the records at row index i and
 * splits the total into hours and minutes. It then formats them with the label from timeArray at
 * the same index. All rows are disabled, so none can be clicked or selected.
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
import com.tellaza.cn.pond.bean.response.ElectricityDetailBean;

import java.util.ArrayList;
import java.util.List;

public class AdapterIndexDetail extends BaseAdapter {
    private ArrayList<ArrayList<ElectricityDetailBean.EquipmentActionBean.DataBean>> datas;
    private LayoutInflater mInflater;
    private int count = 0;
    private Context context;
    /**
     * The row index selects the colour, so only rows 0 to 4 have an entry here.
     */
    private int[] color = new int[]{R.color.normal_color, R.color.color_red_921920, R.color.color_red_C9001E, R.color.color_blue_274FE2
            , R.color.color_yellow_2E8A410};
    private List<String> timeArray;

    public AdapterIndexDetail(ArrayList<ArrayList<ElectricityDetailBean.EquipmentActionBean.DataBean>> list, int count, Context context,
                              List<String> timeArray) {
        this.mInflater = (LayoutInflater) context.getSystemService(context.LAYOUT_INFLATER_SERVICE);
        this.datas = list;
        this.count = count;
        this.context = context;
        this.timeArray = timeArray;

    }

    @Override
    public int getCount() {
        // There are count + 1 rows, so a count of 4 gives 5 rows. datas and timeArray need at
        // least that many entries, because getView indexes both by row.
        return count + 1;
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
        return false;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        // A new view gets a holder that tags itself onto the view. A recycled view already carries
        // that tag, so inflation and view lookup happen once per view.
        if (view == null) {
            view = mInflater.inflate(R.layout.adapter_detail_index, viewGroup, false);
            viewHolder = new ViewHolder(view);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        ArrayList<ElectricityDetailBean.EquipmentActionBean.DataBean> list = datas.get(i);
        int total_duration = 0;
        // A null or empty record list leaves the total at 0, which takes the minutes-only format
        // with 0.
        if (list != null && list.size() != 0) {
            for (ElectricityDetailBean.EquipmentActionBean.DataBean dataBean : list) {
                total_duration += dataBean.getDuration();

            }
        }
        viewHolder.view.setBackgroundResource(color[i]);
        // The total is split by 60: for example, 135 gives hour 2 and min 15 and uses the
        // two-number format, while 45 gives hour 0 and the minutes-only format.
        int hour = total_duration / 60;
        int min = total_duration % 60;
        if (hour == 0) {
            viewHolder.duration.setText(String.format(context.getString(R.string.format_total_duration3), timeArray.get(i), min));
        } else {
            viewHolder.duration.setText(String.format(context.getString(R.string.format_total_duration4), timeArray.get(i), hour, min));
        }


        return view;
    }

    static class ViewHolder {
        @BindView(R.id.view)
        View view;
        @BindView(R.id.duration)
        TextView duration;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
            // The tag is how getView recovers the holder from a recycled view.
            view.setTag(this);
        }
    }
}
