/*
 * Edits one channel's equipment entry in a dialog whose type and power-type choices are held in
 * two working fields and reach the FarmingEquipment only when save() passes. onCreate fills the
 * views from the equipment and the Device, and the type and power rows open list pickers that
 * update those fields and their labels. save() copies the fields and the checkbox states back,
 * dismisses the dialog and then calls okClick. Without a listener set through setOnClickLister, OK
 * still saves but notifies no one.
 */
package com.tellaza.cn.equipment.mvp.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.tellaza.cn.R;
import com.tellaza.cn.bean.event.Device;
import com.tellaza.cn.bean.event.FarmingEquipment;
import com.tellaza.cn.dao.Dictionaries;
import com.tellaza.cn.databinding.LayoutDialogChannelBinding;
import com.tellaza.cn.util.DaoUtils;
import com.tellaza.cn.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 配置一个通道：所接养殖设备的类型和名称、供电方式，以及设备支持的过载、欠压、缺相保护。
 * 确定后改动写回传入的通道对象，再通知调用方刷新。
 */
public class ChannelDialog extends Dialog {

    /**
     * The two power codes the picker offers, in list order: index 0 gives 1 and index 1 gives 3.
     */
    private static final int[] POWER_TYPES = {1, 3};

    private FarmingEquipment equipment;
    private Device device;
    private LayoutDialogChannelBinding binding;
    private OnClickLister mOnClickLister;
    /**
     * The choices are kept here until OK, so cancelling leaves the channel as it was.
     */
    private String equipmentType;
    private int powerType;

    /**
     * Copies the equipment's current type and power type into the working fields, so the dialog
     * opens on the saved values; the device is only read for which protections to show.
     */
    public ChannelDialog(Context context, FarmingEquipment equipment, Device device) {
        super(context, R.style.MyDialog);
        this.equipment = equipment;
        this.device = device;
        this.equipmentType = equipment.getEquipmentType();
        this.powerType = equipment.getPowerType();
    }

    /**
     * 供电方式名称
     */
    public static String powerTypeName(int powerType) {
        // Only 1 maps to single phase; every other code, 3 included, is shown as three phase.
        return powerType == 1 ? "单相" : "三相";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.layout_dialog_channel, null, false);
        setContentView(binding.getRoot());
        // Touching outside closes the dialog like Cancel, so the working choices are dropped and
        // the equipment stays unchanged.
        setCanceledOnTouchOutside(true);
        binding.tvPassName.setText(equipment.getPassName());
        binding.etName.setText(equipment.getName());
        showType();
        binding.tvPowerType.setText(powerTypeName(powerType));
        // Each protection can only be set when the device supports it.
        binding.cbOverLoad.setVisibility(device.isHasOverLoad() ? View.VISIBLE : View.GONE);
        binding.cbUnderVoltage.setVisibility(device.isHasUnderVoltage() ? View.VISIBLE : View.GONE);
        binding.cbLossPhase.setVisibility(device.isHasLossPhase() ? View.VISIBLE : View.GONE);
        // A hidden checkbox still gets the saved state here, so save() writes an unsupported
        // protection back with the value it already had.
        binding.cbOverLoad.setChecked(equipment.getOverLoadProtect() == 1);
        binding.cbUnderVoltage.setChecked(equipment.getUnderVoltageProtect() == 1);
        binding.cbLossPhase.setChecked(equipment.getLossPhaseProtect() == 1);
        binding.tvType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chooseType();
            }
        });
        binding.tvPowerType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                choosePowerType();
            }
        });
        binding.cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        binding.ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                save();
            }
        });
    }

    private void showType() {
        // An empty or null type shows the not-distributed label; any other code is turned into its
        // display name through the dictionary.
        binding.tvType.setText(TextUtils.isEmpty(equipmentType) ? getContext().getString(R.string.not_distribution) : DaoUtils.queryNameByCode(equipmentType));
    }

    /**
     * The first choice takes the equipment off the channel; the others are the farming equipment
     * types of the dictionary.
     */
    private void chooseType() {
        final List<Dictionaries> types = new ArrayList<>();
        // The placeholder entry has a null code, so choosing it makes equipmentType null and
        // save() then clears the channel.
        types.add(new Dictionaries(null, null, getContext().getString(R.string.not_distribution), DaoUtils.DIC_FARMING_EQUIPMENTS));
        types.addAll(DaoUtils.queryDicFromSqliteByType(DaoUtils.DIC_FARMING_EQUIPMENTS));
        // names is built in the order of types, so the picker's index which addresses the same
        // entry in types.
        String[] names = new String[types.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = types.get(i).getName();
        }
        new AlertDialog.Builder(getContext())
                .setTitle("请为" + equipment.getPassName() + "选择养殖设备")
                .setItems(names, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        equipmentType = types.get(which).getCode();
                        showType();
                    }
                }).show();
    }

    private void choosePowerType() {
        String[] names = new String[POWER_TYPES.length];
        for (int i = 0; i < names.length; i++) {
            names[i] = powerTypeName(POWER_TYPES[i]);
        }
        new AlertDialog.Builder(getContext())
                .setTitle("供电方式")
                .setItems(names, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // which is 0 or 1 here; for example, 1 picks POWER_TYPES[1] = 3, which is
                        // shown as three phase.
                        powerType = POWER_TYPES[which];
                        binding.tvPowerType.setText(powerTypeName(powerType));
                    }
                }).show();
    }

    private void save() {
        // The name is trimmed, so a name of only spaces counts as empty.
        String name = binding.etName.getText().toString().trim();
        if (TextUtils.isEmpty(equipmentType)) {
            // No equipment on the channel: its name and type are cleared.
            equipment.setEquipmentType(null);
            // On a cleared channel the power type, the protection flags and the advanced-setting
            // mark are left as they were.
            equipment.setName(null);
        } else {
            // With equipment chosen, a blank name stops here with a toast and the dialog stays
            // open, so nothing is written.
            if (TextUtils.isEmpty(name)) {
                ToastUtils.show("请输入设备名称");
                return;
            }
            equipment.setEquipmentType(equipmentType);
            equipment.setName(name);
            equipment.setPowerType(powerType);
            equipment.setOverLoadProtect(binding.cbOverLoad.isChecked() ? 1 : 0);
            equipment.setUnderVoltageProtect(binding.cbUnderVoltage.isChecked() ? 1 : 0);
            equipment.setLossPhaseProtect(binding.cbLossPhase.isChecked() ? 1 : 0);
            // Marks the channel as set by hand, so its power type is kept as chosen.
            equipment.setAdvancedSetting(1);
        }
        // The dialog is dismissed before okClick runs, so the caller redraws with the equipment
        // already updated.
        dismiss();
        if (mOnClickLister != null) {
            mOnClickLister.okClick();
        }
    }

    public void setOnClickLister(OnClickLister onClickLister) {
        mOnClickLister = onClickLister;
    }

    /**
     * Called only after a completed save; it does not fire on Cancel, on the blank-name toast or
     * when the dialog is closed from outside.
     */
    public interface OnClickLister {
        void okClick();
    }
}
