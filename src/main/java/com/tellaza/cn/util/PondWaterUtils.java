/*
 * Turns a device's readings into a list of displayable water parameters. handWaterData checks
 * eleven fixed parameter slots of the device bean in a fixed order. For each slot that is present
 * with a non-empty value, it labels the bean with a Chinese name and unit, attaches a
 * PrecisionConvert and appends it to the result. The beans in the returned list are the same
 * objects held by the device, so the labels are written onto the device itself.
 */
package com.tellaza.cn.util;

import android.text.TextUtils;

import com.tellaza.cn.pond.bean.response.PondDeviceListResponse;

import java.util.LinkedList;
import java.util.List;

public class PondWaterUtils {

    /**
     * content must be non-null, since its getters are called directly on it; if no slot has a
     * value the result is an empty list. Calling it twice on one device labels the same beans
     * again and returns a new list holding them.
     */
    public static List<PondDeviceListResponse.WaterParameterBean> handWaterData(PondDeviceListResponse.DeviceBean content) {


        List<PondDeviceListResponse.WaterParameterBean> indicators = new LinkedList<>();

        // A slot is skipped both when the bean is absent and when its value is null or empty; a
        // value of only spaces still counts, because TextUtils.isEmpty checks length alone.
        if (content.getOxygen() != null) {
            if (!TextUtils.isEmpty(content.getOxygen().getValue())) {
                content.getOxygen().setName("溶解氧");
                content.getOxygen().setUnit("mg/L");
                content.getOxygen().setConvertable(new IndicatorUtils.PrecisionConvert());
                indicators.add(content.getOxygen());
            }
        }

        if (content.getTemperature() != null) {
            if (!TextUtils.isEmpty(content.getTemperature().getValue())) {
                content.getTemperature().setName("温度");
                content.getTemperature().setUnit("℃");
                content.getTemperature().setConvertable(new IndicatorUtils.PrecisionConvert());
                indicators.add(content.getTemperature());
            }
        }

        if (content.getPh() != null) {
            if (!TextUtils.isEmpty(content.getPh().getValue())) {
                content.getPh().setName("pH");
                // pH is given an explicit empty unit rather than left unset, so any unit the bean
                // already carried is cleared.
                content.getPh().setUnit("");
                content.getPh().setConvertable(new IndicatorUtils.PrecisionConvert());
                indicators.add(content.getPh());

            }
        }

        if (content.getChlorophyll() != null) {
            if (!TextUtils.isEmpty(content.getChlorophyll().getValue())) {
                content.getChlorophyll().setName("叶绿素-A");
                content.getChlorophyll().setUnit("μg/L");
                content.getChlorophyll().setConvertable(new IndicatorUtils.PrecisionConvert());
                indicators.add(content.getChlorophyll());
            }
        }

        if (content.getCod() != null) {
            if (!TextUtils.isEmpty(content.getCod().getValue())) {
                content.getCod().setName("COD");
                content.getCod().setUnit("mg/L");
                content.getCod().setConvertable(new IndicatorUtils.PrecisionConvert());
                indicators.add(content.getCod());
            }
        }

        if (content.getNh3n() != null) {
            if (!TextUtils.isEmpty(content.getNh3n().getValue())) {
                content.getNh3n().setName("氨氮");
                content.getNh3n().setUnit("mg/L");
                content.getNh3n().setConvertable(new IndicatorUtils.PrecisionConvert());
                indicators.add(content.getNh3n());
            }
        }

        // Level, redox, salinity and turbidity have no entry in the online patrol catalogue; their
        // labels and units are set only here.
        if (content.getLevel() != null) {
            if (!TextUtils.isEmpty(content.getLevel().getValue())) {
                content.getLevel().setName("液位");
                content.getLevel().setUnit("m");
                content.getLevel().setConvertable(new IndicatorUtils.PrecisionConvert());
                indicators.add(content.getLevel());
            }
        }

        if (content.getRedox() != null) {
            if (!TextUtils.isEmpty(content.getRedox().getValue())) {
                content.getRedox().setName("ORP");
                content.getRedox().setUnit("mv");
                content.getRedox().setConvertable(new IndicatorUtils.PrecisionConvert());
                indicators.add(content.getRedox());
            }
        }

        if (content.getSalinity() != null) {
            if (!TextUtils.isEmpty(content.getSalinity().getValue())) {
                content.getSalinity().setName("盐度");
                content.getSalinity().setUnit("‰");
                content.getSalinity().setConvertable(new IndicatorUtils.PrecisionConvert());
                indicators.add(content.getSalinity());
            }
        }

        if (content.getTurbidity() != null) {
            if (!TextUtils.isEmpty(content.getTurbidity().getValue())) {
                content.getTurbidity().setName("浊度");
                content.getTurbidity().setUnit("NTU");
                content.getTurbidity().setConvertable(new IndicatorUtils.PrecisionConvert());
                indicators.add(content.getTurbidity());
            }
        }

        if (content.getConductivity() != null) {
            if (!TextUtils.isEmpty(content.getConductivity().getValue())) {
                content.getConductivity().setName("电导率");
                content.getConductivity().setUnit("μS/cm");
                content.getConductivity().setConvertable(new IndicatorUtils.PrecisionConvert());
                indicators.add(content.getConductivity());
            }
        }


        // List order follows the checks above: oxygen, temperature, pH, chlorophyll, COD, ammonia
        // nitrogen, level, redox, salinity, turbidity, conductivity, with skipped slots dropped.
        return indicators;
    }

}
