/*
 * Holds fixed value ranges, key strings and lazily built lookup tables for water-quality sensor
 * readings. The MAX_ and MIN_ doubles supply the bounds passed into each PhotoelectricSensorBean
 * that getPeSensorList builds, together with a drawable, a label read from the given Context, two
 * long codes, a key string and a digit count. getAbnormalMap and getAbnormalMap2 map a status byte
 * to a Chinese message, and the two maps differ only in the 0x04 text. The map getters and the
 * three calibration getters fill their cache on the first call and return that same instance
 * afterwards, with no synchronization.
 */
package com.tellaza.cn.util;

import android.content.Context;

import com.google.common.collect.Lists;
import com.tellaza.cn.R;
import com.tellaza.cn.equipment.bean.event.SensorCalibration;
import com.tellaza.cn.patrol.pondpatrol.waterpatrol.bean.PhotoelectricSensorBean;

import java.util.HashMap;
import java.util.List;

/**
 * Every field here is public, static and non-final, so a caller can change a bound or key at
 * runtime and later calls such as getPeSensorList pick up the new value.
 */
public class SensorLimitValue {
    //温度—temperature  PH—ph 浊度-trans 氨氮-nh3n 氧气值-oxygen
    //叶绿素-chlorophyll 盐度-salinity 电导率—conductivity 硫化氢-h2s
    //残余氯-residualChlorine COD-cod
    //铁-ferrum 盐-salt 碱-alkali 硬度-hardness 钙-calcium 生物量-biomass
    public static double MAX_ph = 14;
    public static double MAX_temperature = 200;
    public static double MAX_oxygen = 100;
    public static double MAX_trans = 200;
    public static double MAX_nh3n = 20;
    public static double MAX_chlorophyll = 2000;
    public static double MAX_salinity = 50;
    public static double MAX_conductivity = 10000;
    public static double MAX_h2s = 5;
    public static double MAX_greenVibrio = 300;
    public static double MAX_residualChlorine = 20;
    public static double MAX_yellowVibrio = 1000;
    public static double MAX_ferrum = 10;
    public static double MAX_salt = 20;
    public static double MAX_magnesium = 500; // 镁
    public static double MAX_alkali = 500;
    public static double MAX_hardness = 1000;
    public static double MAX_calcium = 500;
    public static double MAX_biomass = 1000;
    public static double MAX_phosphates = 10; // 磷酸盐
    /**
     * The float product 800 × 8750 = 7,000,000 is below 2^24, so it is exact as a float before it
     * is widened to double.
     */
    public static double MAX_illuminance = 800.0f*8750; // 照度
    /**
     * Every lower bound is zero, so a range check with these values rejects only negative readings
     * at the low end.
     */
    public static double MIN_ph = 0;
    public static double MIN_temperature = 0;
    public static double MIN_oxygen = 0;
    public static double MIN_trans = 0;
    public static double MIN_nh3n = 0;
    public static double MIN_chlorophyll = 0;
    public static double MIN_salinity = 0;
    public static double MIN_conductivity = 0;
    public static double MIN_h2s = 0;
    public static double MIN_greenVibrio = 0;
    public static double MIN_residualChlorine = 0;
    public static double MIN_yellowVibrio = 0;
    public static double MIN_ferrum = 0;
    public static double MIN_salt = 0;
    public static double MIN_magnesium = 0; // 镁
    public static double MIN_alkali = 0;
    public static double MIN_hardness = 0;
    public static double MIN_calcium = 0;
    public static double MIN_biomass = 0;
    public static double MIN_phosphates = 0; // 磷酸盐
    public static double MIN_illuminance = 0; // 照度

    /**
     * SENSOR_COD, SENSOR_WATERCOLORCODE, SENSOR_ALGALFACIESCODE and SENSOR_DEADALGALCODE have no
     * MAX_ or MIN_ pair in this class.
     */
    public static String SENSOR_COD = "cod";
    public static String SENSOR_TEMPERATURE = "temperature";
    public static String SENSOR_PH = "ph";
    public static String SENSOR_WATERCOLORCODE = "waterColorCode";
    public static String SENSOR_ALGALFACIESCODE = "algalFaciesCode";

    public static String SENSOR_DEADALGALCODE = "deadAlgalCode";
    public static String SENSOR_TRANS = "trans";
    public static String SENSOR_OXYGEN = "oxygen";
    public static String SENSOR_NH3N = "nh3n";
    public static String SENSOR_CHLOROPHYLL = "chlorophyll";
    public static String SENSOR_SALINITY = "salinity";
    public static String SENSOR_CONDUCTIVITY = "conductivity";
    public static String SENSOR_H2S = "h2s";
    public static String SENSOR_GREENVIBRIO = "greenVibrio";

    public static String SENSOR_RESIDUALCHLORINE = "residualChlorine";
    public static String SENSOR_YELLOWVIBRIO = "yellowVibrio";
    public static String SENSOR_FERRUM = "ferrum";
    public static String SENSOR_SALT = "salt";
    public static String SENSOR_HARDNESS = "hardness";
    public static String SENSOR_ALKALI = "alkali";
    public static String SENSOR_MAGNESIUM = "magnesium";
    public static String SENSOR_CALCIUM = "calcium";
    public static String SENSOR_BIOMASS = "biomass";
    public static String SENSOR_PHOSPHATES = "phosphates";

    /**
     * Separate max and min keys exist only for ph, temperature and oxygen.
     */
    public static String SENSOR_MAX_PH = "maxPh";
    public static String SENSOR_MIN_PH = "minPh";
    public static String SENSOR_MAX_TEMPERATURE = "maxTemperature";
    public static String SENSOR_MIN_TEMPERATURE = "minTemperature";
    public static String SENSOR_MAX_OXYGEN = "maxOxygen";
    public static String SENSOR_MIN_OXYGEN = "minOxygen";

    /**
     * These caches stay null until their getter is first called, and that getter then fills them.
     */
    private static List<SensorCalibration> oxySensorList;
    private static List<SensorCalibration> phSensorList;
    private static List<SensorCalibration> chlSensorList;

    /**
     * Builds a new list of seven entries on every call, in a fixed order, and reads the current
     * static bounds and the Context's current strings each time. The first long codes are distinct
     * powers of two (2^27, 2^26, 2^23, 2^22, 2^21, 2^25, 2^6). The digit count is 2 for nh3n, salt
     * and phosphates and 0 for the rest.
     */
    public static List<PhotoelectricSensorBean> getPeSensorList(Context context) {
        List<PhotoelectricSensorBean> peSensorBeanList = Lists.newArrayList();
        peSensorBeanList.add(new PhotoelectricSensorBean(R.drawable.ic_ammonia_nitrogen,context.getString(R.string.nh3n),
                134217728L,0L, SENSOR_NH3N, 2, MIN_nh3n, MAX_nh3n));
        peSensorBeanList.add(new PhotoelectricSensorBean(R.drawable.ic_nitrite,context.getString(R.string.salt),
                67108864L,2L, SENSOR_SALT, 2, MIN_salt, MAX_salt));
        peSensorBeanList.add(new PhotoelectricSensorBean(R.drawable.ic_total_alkalinity,context.getString(R.string.alkali),
                8388608L,0L, SENSOR_ALKALI, 0, MIN_alkali, MAX_alkali));
        peSensorBeanList.add(new PhotoelectricSensorBean(R.drawable.ic_total_hardness,context.getString(R.string.hardness),
                4194304L,0L, SENSOR_HARDNESS, 0, MIN_hardness, MAX_hardness));
        peSensorBeanList.add(new PhotoelectricSensorBean(R.drawable.ic_calcium_ions,context.getString(R.string.calcium),
                2097152L,0L, SENSOR_CALCIUM, 0, MIN_calcium, MAX_calcium));
        peSensorBeanList.add(new PhotoelectricSensorBean(R.drawable.ic_phosphate,context.getString(R.string.phosphates),
                33554432L,0L, SENSOR_PHOSPHATES, 2, MIN_phosphates, MAX_phosphates));
        peSensorBeanList.add(new PhotoelectricSensorBean(R.drawable.ic_yan,context.getString(R.string.biomass),
                64L,0L, SENSOR_BIOMASS, 0, MIN_biomass, MAX_biomass));
        return peSensorBeanList;
    }


    /**
     * Filled on the first call to getAbnormalMap. Callers all receive the same HashMap, so a
     * change made by one caller is seen by the others, and a byte with no entry makes get return
     * null.
     */
    private static HashMap<Byte, String> abnormalMap;
    public static HashMap<Byte, String> getAbnormalMap() {
        if (abnormalMap == null) {
            abnormalMap = new HashMap<>();
            abnormalMap.put((byte) 0x01, "探头通信异常");
            abnormalMap.put((byte) 0x02, "光电检测未打开");
            abnormalMap.put((byte) 0x03, "光电检测设备异常");
            abnormalMap.put((byte) 0x04, "数据超量程或比色皿未插");
            //0x05--05 不支持该参数的测量
            abnormalMap.put((byte) 0x05, "不支持该参数的测量");
        }
        return abnormalMap;
    }

    /**
     * Holds the same codes as abnormalMap, but the 0x04 message omits the second clause.
     */
    private static HashMap<Byte, String> abnormalMap2;
    public static HashMap<Byte, String> getAbnormalMap2() {
        if (abnormalMap2 == null) {
            abnormalMap2 = new HashMap<>();
            abnormalMap2.put((byte) 0x01, "探头通信异常");
            abnormalMap2.put((byte) 0x02, "光电检测未打开");
            abnormalMap2.put((byte) 0x03, "光电检测设备异常");
            abnormalMap2.put((byte) 0x04, "数据超量程");
            //0x05--05 不支持该参数的测量
            abnormalMap2.put((byte) 0x05, "不支持该参数的测量");
        }
        return abnormalMap2;
    }

    /**
     * Returns a List despite the name. It holds one oxygen calibration entry with the int 2 and is
     * cached after the first call.
     */
    public static List<SensorCalibration> getOxyMap() {
        if (oxySensorList == null) {
            oxySensorList = Lists.newArrayList();
            oxySensorList.add(new SensorCalibration("饱和溶氧", "OXY_SENSOR", 2));
        }
        return oxySensorList;
    }
    /**
     * Holds two pH calibration entries, with the ints 1 and 3, kept in insertion order.
     */
    public static List<SensorCalibration> getPhMap() {
        if (phSensorList == null) {
            phSensorList = Lists.newArrayList();
            phSensorList.add(new SensorCalibration("pH7", "PH_SENSOR", 1));
            phSensorList.add(new SensorCalibration("pH10", "PH_SENSOR", 3));
        }
        return phSensorList;
    }
    /**
     * Holds two chlorophyll calibration entries, with the ints 1 and 2, kept in insertion order.
     */
    public static List<SensorCalibration> getChlMap() {
        if (chlSensorList == null) {
            chlSensorList = Lists.newArrayList();
            chlSensorList.add(new SensorCalibration("叶绿素零点", "CHLOROPHYLL_SENSOR", 1));
            chlSensorList.add(new SensorCalibration("叶绿素水样", "CHLOROPHYLL_SENSOR", 2));
        }
        return chlSensorList;
    }
}
