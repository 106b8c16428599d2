/*
 * Shows one channel's saved equipment in a read-only dialog: the channel name, the equipment type
 * with its name, and, only when a type is set, the power type and the three protection states.
 * Values are read from the FarmingEquipment once in onCreate, so later changes to it while the
 * dialog is open do not appear.
 */
package com.tellaza.cn.equipment.mvp.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.tellaza.cn.R;
import com.tellaza.cn.bean.event.FarmingEquipment;
import com.tellaza.cn.databinding.ItemChannelDialogBinding;
import com.tellaza.cn.util.DaoUtils;

/**
 * 查看一个通道的配置：所接养殖设备、供电方式和三项保护，只读
 */
public class ShowChannelDialog extends Dialog {

    private FarmingEquipment equipment;
    private ItemChannelDialogBinding binding;

    public ShowChannelDialog(Context context, FarmingEquipment equipment) {
        super(context, R.style.MyDialog);
        this.equipment = equipment;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.item_channel_dialog, null, false);
        setContentView(binding.getRoot());
        setCanceledOnTouchOutside(true);
        binding.tvPassName.setText(equipment.getPassName());
        // The power settings are shown only for a channel that has equipment on it.
        if (TextUtils.isEmpty(equipment.getEquipmentType())) {
            binding.tvType.setText("设备类型：" + getContext().getString(R.string.not_distribution));
            binding.ll1.setVisibility(View.GONE);
        } else {
            binding.tvType.setText("设备类型：" + DaoUtils.queryNameByCode(equipment.getEquipmentType()) + "（" + equipment.getName() + "）");
            binding.ll1.setVisibility(View.VISIBLE);
            // Uses ChannelDialog's naming, so power code 1 shows single phase and any other code
            // shows three phase.
            binding.tvPowerType.setText("供电方式：" + ChannelDialog.powerTypeName(equipment.getPowerType()));
            binding.tvOverLoad.setText("过载保护：" + onOff(equipment.getOverLoadProtect()));
            binding.tvUnderVoltage.setText("欠压保护：" + onOff(equipment.getUnderVoltageProtect()));
            binding.tvLossPhase.setText("缺相保护：" + onOff(equipment.getLossPhaseProtect()));
        }
        binding.cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * Only 1 reads as on; 0 and any other value read as off.
     */
    private String onOff(int protect) {
        return protect == 1 ? "开启" : "关闭";
    }
}
