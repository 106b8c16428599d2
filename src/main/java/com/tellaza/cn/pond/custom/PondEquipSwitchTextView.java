/*
 * Picks the label and background of an equipment action button from a device type, a run status
 * and a flag. An air-pump type gets a fixed white button. Every other type gets a blue or gray
 * background from the flag, then a label from the status, which a weigh-feeding type then
 * overrides with a configure label.
 */
package com.tellaza.cn.pond.custom;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.tellaza.cn.R;

public class PondEquipSwitchTextView extends AppCompatTextView {

    public PondEquipSwitchTextView(@NonNull Context context) {
        super(context);
    }

    public PondEquipSwitchTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public PondEquipSwitchTextView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * @param status 状态 ON 开机  OFF 关机 OFFING 正在停止 ONING 正在开机 LEAKAGE 漏电
     * @param deviceType 设备类型
     * @param fish true 时使用蓝色背景，否则使用灰色背景
     */
    public void setStatus(String status, String deviceType, boolean fish) {
        // The air-pump branch ignores both status and fish, so its text and background are the
        // same in every state.
        if(TextUtils.equals("airPumb",deviceType)){
            setText("吹一下");
            setBackground(getContext().getResources().getDrawable(R.drawable.bg_white_rect));
        }else {
            if (fish){
                setBackground(getContext().getResources().getDrawable(R.drawable.bg_blue_rect));
            }else {
                setBackground(getContext().getResources().getDrawable(R.drawable.bg_gray_rect));
            }
            // ON, OFFING and LEAKAGE map to "关闭" and OFF and ONING map to "开启"; any other value,
            // null included, falls through to "关闭" as well.
            if ("ON".equals(status) ||
                    "OFFING".equals(
                            status) || "LEAKAGE".equals(status)) {
                setText("关闭");
            } else if ("OFF".equals(status) || "ONING".equals(status)) {
                setText("开启");
            } else {
                setText("关闭");
            }
            // This runs after the status text is set, so this type always ends on "配置" while
            // keeping the blue or gray background chosen above.
            if(TextUtils.equals("WEIGH_FEEDING_MACHINE",deviceType)){
                setText("配置");
            }
        }
    }
}
