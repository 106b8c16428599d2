/*
 * Turns a device run status into colored status text. A statusType of "未知" wins over everything
 * and shows the unknown color. Otherwise each known status has its own label and color, and all
 * fault statuses share one fault color. For most statuses, statusType is appended after a colon
 * only when both statusType and time are non-null; time itself is never displayed.
 */
package com.tellaza.cn.pond.custom;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.tellaza.cn.R;

public class PondEquipTimeTextView extends AppCompatTextView {

    public PondEquipTimeTextView(@NonNull Context context) {
        super(context);
    }

    public PondEquipTimeTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public PondEquipTimeTextView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * @param time 时间
     * @param status 状态 ON 开机  OFF 关机 OFFING 正在停止 ONING 正在开机 LEAKAGE、BROKEN、LOSS_PHASE、OVERLOAD、SHORT_CIRCUIT、UNDER_VOLTAGE、ALL_OFF 故障类状态
     */
    public void setTime(String time,String status,String statusType) {
        // TextUtils.equals tolerates null, so a null statusType passes this check and goes on to
        // the status branches.
        if (TextUtils.equals(statusType, "未知"))     {
            setTextColor(getResources().getColor(R.color.asset_unknow_color));
            setText("未知");
            return;
        }
        // Example: status "ON" with statusType "X" and a non-null time shows "运行:X"; the same call
        // with a null time shows just "运行".
        if ("ON".equals(status)) {
            setTextColor(getResources().getColor(R.color.asset_open_color));
            setText((statusType == null || time == null) ? "运行" : ("运行:" + statusType));
        } else if ("OFF".equals(status)) {
            setTextColor(getResources().getColor(R.color.asset_stop_color));
            setText((statusType == null || time == null) ? "停止" : ("停止:" + statusType));
        } else if ("OFFING".equals(status)) {
            setTextColor(getResources().getColor(R.color.asset_stoping_color));
            setText("正在停止•••");
        } else if ("ONING".equals(status)) {
            setTextColor(getResources().getColor(R.color.asset_opening_color));
            setText("正在开启•••");
        } else if ("LEAKAGE".equals(status)) {
            setTextColor(getResources().getColor(R.color.asset_fault_color));
            setText((statusType == null || time == null) ? "漏电" : ("漏电:" + statusType));
        }else if ("BROKEN".equals(status)) {
            setTextColor(getResources().getColor(R.color.asset_fault_color));
            setText((statusType == null || time == null) ? "故障" : ("故障:" + statusType));
        }else if ("LOSS_PHASE".equals(status)) {
            setTextColor(getResources().getColor(R.color.asset_fault_color));
            setText((statusType == null || time == null) ? "缺相" : ("缺相:" + statusType));
        }else if ("OVERLOAD".equals(status)) {
            setTextColor(getResources().getColor(R.color.asset_fault_color));
            setText((statusType == null || time == null) ? "过载" : ("过载:" + statusType));
        }else if ("SHORT_CIRCUIT".equals(status)) {
            setTextColor(getResources().getColor(R.color.asset_fault_color));
            setText((statusType == null || time == null) ? "短路" : ("短路:" + statusType));
        }else if ("UNDER_VOLTAGE".equals(status)) {
            setTextColor(getResources().getColor(R.color.asset_fault_color));
            setText((statusType == null || time == null) ? "过欠压" : ("过欠压:" + statusType));
        }else if ("ALL_OFF".equals(status)) {
            setTextColor(getResources().getColor(R.color.asset_fault_color));
            setText((statusType == null || time == null) ? "急停" : ("急停:" + statusType));
        }else {
            setTextColor(getResources().getColor(R.color.asset_unknow_color));
            setText((statusType == null || time == null) ? "未知" : ("未知:" + statusType));
        }
    }
}
