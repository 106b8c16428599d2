/*
 * Reuses the convertView the list hands back, taking its existing data binding instead of
 * inflating a new row. It fills the pass name, type and name from the FarmingEquipment at the
 * position. The type column shows the name that DaoUtils.queryNameByCode returns for the item's
 * type code.
 */
package com.tellaza.cn.equipment.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.tellaza.cn.R;
import com.tellaza.cn.base.BaseCommonAdapter;
import com.tellaza.cn.bean.event.FarmingEquipment;
import com.tellaza.cn.databinding.AdapterChannelConfigItemBinding;
import com.tellaza.cn.util.DaoUtils;

import java.util.List;

/**
 * DESC: 通道配置列表，每个通道一行：通道号、养殖设备类型和名称
 */
public class ChannelAdapter extends BaseCommonAdapter<FarmingEquipment> {

    public ChannelAdapter(Context context, List<FarmingEquipment> datas) {
        super(context, datas);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        AdapterChannelConfigItemBinding binding;
        // Only a brand-new row is inflated. A recycled row already carries its binding, and
        // getBinding returns that binding.
        if (convertView == null) {
            binding = DataBindingUtil.inflate(mInflater, R.layout.adapter_channel_config_item, parent, false);
            convertView = binding.getRoot();
        } else {
            binding = DataBindingUtil.getBinding(convertView);
        }
        FarmingEquipment item = datas.get(position);
        binding.tvPassName.setText(item.getPassName());
        // A channel without a type has no equipment on it yet.
        if (TextUtils.isEmpty(item.getEquipmentType())) {
            binding.tvType.setText(mContext.getString(R.string.not_distribution));
            // The name is cleared on purpose, because the row may be recycled from a channel that
            // had equipment on it.
            binding.tvName.setText("");
        } else {
            binding.tvType.setText(DaoUtils.queryNameByCode(item.getEquipmentType()));
            binding.tvName.setText(item.getName());
        }
        return convertView;
    }
}
