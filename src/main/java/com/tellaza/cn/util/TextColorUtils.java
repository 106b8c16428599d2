/*
 * Helpers that fill TextViews with sensor and battery figures. Raw readings are scaled or rounded
 * half-up with BigDecimal to a set number of decimals and colored by range.
 */
package com.tellaza.cn.util;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.tellaza.cn.R;

import java.math.BigDecimal;

/**
 * description: 文字颜色
 */
public class TextColorUtils {
    public static void setElectricityTextColor(Context context,int electricity,TextView textView){
        String elecTxt=electricity+"%";
        // The span covers the last elecTxt.length() characters, so for 85 it colors the final
        // three, "85%".
        SpannableStringBuilder builder= new SpannableStringBuilder(context.getString(R.string.blue_elec, String.valueOf(electricity)) + "%");
        // Readings of 20 and above get one color, and lower readings get the other.
        if(electricity>=20)
            builder.setSpan(new ForegroundColorSpan(0xff10bd45), builder.length() - elecTxt.length(), builder.length(), SpannableStringBuilder.SPAN_EXCLUSIVE_INCLUSIVE);
        else
            builder.setSpan(new ForegroundColorSpan(0xfffe0802), builder.length() - elecTxt.length(), builder.length(), SpannableStringBuilder.SPAN_EXCLUSIVE_INCLUSIVE);
        textView.setText(builder);
    }

    public static void setSensorWaterDataTextColor(Context context,TextView textView,int temperature,int digits,double min,double max) {
        // Divides the raw integer by 10^digits, so 2534 with digits 2 becomes 25.34. Any value
        // outside [min, max] uses text_color_7.
        double value = Double.valueOf(temperature) / Double.valueOf(Math.pow(10, digits));
        if (value < min || value > max)
            textView.setTextColor(context.getResources().getColor(R.color.text_color_7));
        else
            textView.setTextColor(context.getResources().getColor(R.color.text_color_4));
        // new BigDecimal(double) keeps the exact binary value, which is then rounded half-up to
        // digits places, so 25.34 shows as "25.34".
        textView.setText(String.valueOf(new BigDecimal(value).setScale(digits, BigDecimal.ROUND_HALF_UP)));
    }

    public static void setHisSensorWaterDataText(TextView textView,String value, int num) {
        // An empty value leaves the TextView unchanged. A non-numeric value throws
        // NumberFormatException.
        if(TextUtils.isEmpty(value))
            return;
        double doubleValue = Double.valueOf(value);
        // When num is 0 the int cast truncates toward zero, so "7.9" shows "7". Otherwise
        // "3.14159" with num 2 shows "3.14".
        if (num == 0)
            textView.setText(String.valueOf((int)doubleValue));
        else
            textView.setText(String.valueOf(new BigDecimal(doubleValue).setScale(num, BigDecimal.ROUND_HALF_UP)));
    }

    /**
     * Works like setHisSensorWaterDataText but returns the text. A null or empty value is returned
     * as is.
     */
    public static String changeHisSensorWaterData(String value, int num) {
        if(TextUtils.isEmpty(value))
            return value;
        if (num == 0) {
            int doubleValue = (int) Double.valueOf(value).doubleValue();
            return String.valueOf(doubleValue);
        }else {
            double doubleValue = Double.valueOf(value);
            return  String.valueOf(new BigDecimal(doubleValue).setScale(num, BigDecimal.ROUND_HALF_UP));
        }
    }
}
