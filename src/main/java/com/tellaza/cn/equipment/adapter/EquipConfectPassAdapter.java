/*
 * Fills each channel row from its FarmingEquipment and attaches a click listener that opens
 * PassDialogFragment for that channel. The choice made in the dialog is written straight into the
 * same FarmingEquipment, setting or clearing its equipment type and name, and notifyDataSetChanged
 * then redraws the list. getSlecteEquips reads these same objects back, so the list passed to the
 * constructor holds the edited state.
 */
package com.tellaza.cn.equipment.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.tellaza.cn.R;
import com.tellaza.cn.base.BaseCommonAdapter;
import com.tellaza.cn.bean.event.FarmingEquipment;
import com.tellaza.cn.dao.Dictionaries;
import com.tellaza.cn.databinding.AdapterChannelConfigItemBinding;
import com.tellaza.cn.equipment.customview.PassDialogFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * DESC: 设备配置页的通道列表：点一个通道，在弹窗里为它选择养殖设备类型
 */
public class EquipConfectPassAdapter extends BaseCommonAdapter<FarmingEquipment> {

    /**
     * The screen the type dialog is shown over.
     */
    private Fragment fragment;

    /**
     * The fragment's FragmentManager is used to show the type dialog, so the fragment must be
     * attached when a row is tapped.
     */
    public EquipConfectPassAdapter(Context context, Fragment fragment, List<FarmingEquipment> datas) {
        super(context, datas);
        this.fragment = fragment;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        AdapterChannelConfigItemBinding binding;
        if (convertView == null) {
            binding = DataBindingUtil.inflate(mInflater, R.layout.adapter_channel_config_item, parent, false);
            convertView = binding.getRoot();
        } else {
            binding = DataBindingUtil.getBinding(convertView);
        }
        final FarmingEquipment item = datas.get(position);
        binding.tvPassName.setText(item.getPassName());
        // The type column shows the equipment's name, or the not-distributed text when no type is
        // set. The name column is left empty in this list.
        binding.tvType.setText(TextUtils.isEmpty(item.getEquipmentType()) ? mContext.getString(R.string.not_distribution) : item.getName());
        binding.tvName.setText("");
        // A new listener replaces the old one on each getView, so a recycled row opens the dialog
        // for the item it currently shows.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PassDialogFragment dialog = PassDialogFragment.newInstance(item.getChannel());
                dialog.onItemClick(new PassDialogFragment.OnItemClick() {
                    @Override
                    public void setItemText(Dictionaries dic) {
                        // The "not distributed" entry (or the title) takes the equipment off.
                        boolean none = dic == null || TextUtils.isEmpty(dic.getCode());
                        // Type and name are set or cleared together. A cleared channel therefore
                        // drops out of getSlecteEquips and shows the not-distributed text again.
                        item.setEquipmentType(none ? null : dic.getCode());
                        item.setName(none ? null : dic.getName());
                        notifyDataSetChanged();
                    }
                });
                dialog.show(fragment.getFragmentManager(), PassDialogFragment.class.getName());
            }
        });
        return convertView;
    }

    /**
     * The channels that have equipment on them.
     */
    public List<FarmingEquipment> getSlecteEquips() {
        // Builds a new list on each call, but its elements are the adapter's own objects, so
        // changing them also changes the rows.
        List<FarmingEquipment> equips = new ArrayList<>();
        for (FarmingEquipment equipment : datas) {
            if (!TextUtils.isEmpty(equipment.getEquipmentType())) {
                equips.add(equipment);
            }
        }
        return equips;
    }
}
