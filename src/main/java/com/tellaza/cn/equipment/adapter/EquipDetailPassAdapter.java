/*
 * Uses the view-holder pattern, with the holder kept as the row's tag. Each row shows the channel,
 * its equipment name or the not-distributed text, and the rated power. Tapping the power text
 * hands the row's FarmingEquipment to the OnItemClickListener. The adapter itself changes no data.
 */
package com.tellaza.cn.equipment.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tellaza.cn.R;
import com.tellaza.cn.base.BaseCommonAdapter;
import com.tellaza.cn.bean.event.FarmingEquipment;
import com.tellaza.cn.util.StringUtils;

import java.util.List;

/**
 * DESC: 设备详情里的通道列表：通道号、所接养殖设备和额定功率，点功率可修改
 */
public class EquipDetailPassAdapter extends BaseCommonAdapter<FarmingEquipment> {

    private OnItemClickListener mOnItemClickListener;

    public EquipDetailPassAdapter(Context context, List<FarmingEquipment> datas) {
        super(context, datas);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.adapter_equip_detail_pass_item, parent, false);
            viewHolder = new ViewHolder(convertView);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        final FarmingEquipment item = datas.get(position);
        viewHolder.passName.setText(item.getPassName());
        viewHolder.equipName.setText(TextUtils.isEmpty(item.getName()) ? mContext.getString(R.string.not_distribution) : item.getName());
        // A rated power of 0 means it has not been set yet.
        viewHolder.kw.setText("额定功率：" + (item.getKw() == 0D ? "未设置" : StringUtils.trimTail0(String.valueOf(item.getKw())) + "kW"));
        // The listener field is read at tap time, so setOnItemClickListener may be called after
        // the list is shown. With no listener set, a tap does nothing.
        viewHolder.kw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onKwClick(item);
                }
            }
        });
        return convertView;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {

        //设置额定功率
        void onKwClick(FarmingEquipment item);
    }

    static class ViewHolder {
        TextView passName;
        TextView equipName;
        TextView kw;

        public ViewHolder(View view) {
            passName = view.findViewById(R.id.tv_pass_name);
            equipName = view.findViewById(R.id.tv_pass_equip);
            kw = view.findViewById(R.id.tv_pass_kw);
            // getView reads this tag back when the row is recycled.
            view.setTag(this);
        }
    }
}
