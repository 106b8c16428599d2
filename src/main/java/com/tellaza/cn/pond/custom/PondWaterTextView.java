/*
 * Renders one water quality parameter as "name: value" with only the value part colored. The
 * device status and the parameter's probe and data statuses decide both the value text and its
 * color, and setTextColorByStatus builds the colored span. waterParameterData must be non-null,
 * since every branch reads its name.
 */
package com.tellaza.cn.pond.custom;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.tellaza.cn.R;
import com.tellaza.cn.pond.bean.response.PondDeviceListResponse;

public class PondWaterTextView extends AppCompatTextView {

    public PondWaterTextView(@NonNull Context context) {
        super(context);
    }

    public PondWaterTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public PondWaterTextView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * @param status 设备状态
     * @param waterParameterData 水质参数
     */
    public void setText(String status, PondDeviceListResponse.WaterParameterBean waterParameterData) {
        // Any status other than exactly "ON" shows "--" in the gray color, whatever the probe
        // reports.
        if(!"ON".equals(status)){
            String name=waterParameterData.getName()+": ";
            String all =name+"--";
            setTextColorByStatus(name,all,getResources().getColor(R.color.text_color_9));//获取离线或者其他状态的颜色
            return;
        }

        int probeStatus = waterParameterData.getProbeStatus();//获取是否故障
        // A probe status of 0 shows the real value; any other probe status replaces it with "故障"
        // in the fault color.
        if (probeStatus==0){
            //没有故障
            String name=waterParameterData.getName()+": ";//获取显示的
            String all =name+waterParameterData.displayText();//获取当前设置的数
            int status1 = waterParameterData.getDataStatus();//获取数值表现的状态
            // Data status 0 uses the normal gray, 3 uses the fault color, and every other value
            // uses text_color_7.
            if(status1 == 0){
                //正常没有故障
                setTextColorByStatus(name,all,getResources().getColor(R.color.text_color_9));//获取离线或者其他状态的颜色
            }else if(status1==3){
                //故障
                setTextColorByStatus(name,all,getResources().getColor(R.color.asset_fault_color));//获取故障的颜色
            }else{
                setTextColorByStatus(name,all,getResources().getColor(R.color.text_color_7));//获取其他状态的颜色
            }
        }else{
            //有故障
            String name=waterParameterData.getName()+": ";//获取显示的
            String all =name+"故障";
            setTextColorByStatus(name,all,getResources().getColor(R.color.asset_fault_color));//获取故障的颜色
        }
    }


    /**
     * 根据状态设置字体颜色
     * @param name 文本前缀名称
     *
     * **/
    private void setTextColorByStatus(String name,String all,int color){
        //下面可以修改颜色
        int startIndex = name.length();
        // Example: name "pH: " has length 4 and all "pH: 7.2" has length 7, so the span covers
        // indices 4 to 7, exactly "7.2", and the prefix keeps the view's default color.
        int stopIndex=all.length();
        SpannableStringBuilder builder = new SpannableStringBuilder(all);
        builder.setSpan(new ForegroundColorSpan(color),
                startIndex,
                stopIndex,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Passing the builder keeps the span. This is the CharSequence overload, not
        // setText(String, WaterParameterBean) above.
        setText(builder);
    }
}
