/*
 * Builds an ordered catalogue of water-quality indicators keyed by SensorLimitValue codes, where
 * each entry carries a display name, a unit and a value converter, and turns incoming DataArray
 * name/value pairs into display entries from it. convert filters out pairs with empty values and
 * builds a fresh catalogue through indicators(). It then walks the catalogue in insertion order,
 * copying the raw value of the first pair whose name equals each key. DisplayIndicator stores only
 * the raw string, and its Convertable is applied each time getValue or displayText is read.
 */
package com.tellaza.cn.util;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.common.base.Predicate;
import com.google.common.collect.Collections2;
import com.tellaza.cn.bean.event.DataArray;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class IndicatorUtils {

    /**
     * 展示指示器
     */
    public static class DisplayIndicator implements Parcelable{
        /**
         * 指标英文名
         */
        private String nameCode;

        /**
         * 指标中文名
         */
        private String name;

        /**
         * 指标单位
         */
        private String unit;

        /**
         * 指标值
         */
        private String value;

        /**
         * 数据转换
         */
        private Convertable convertable;

        /**
         * Defaulting unit to an empty string keeps displayText from ending in "null" for unitless
         * entries such as the pH ones, which never call unit().
         */
        public DisplayIndicator(){
            this.unit = "";
        }

        /**
         * Reads the four strings in exactly the order writeToParcel writes them. The convertable
         * is not carried, so an unparcelled indicator's getValue returns the raw value.
         */
        protected DisplayIndicator(Parcel in) {
            nameCode = in.readString();
            name = in.readString();
            unit = in.readString();
            value = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // This order must stay identical to the reading constructor's, or fields arrive
            // swapped.
            dest.writeString(nameCode);
            dest.writeString(name);
            dest.writeString(unit);
            dest.writeString(value);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Android requires this static CREATOR field to rebuild instances from a Parcel.
         */
        public static final Creator<DisplayIndicator> CREATOR = new Creator<DisplayIndicator>() {
            @Override
            public DisplayIndicator createFromParcel(Parcel in) {
                return new DisplayIndicator(in);
            }

            @Override
            public DisplayIndicator[] newArray(int size) {
                return new DisplayIndicator[size];
            }
        };

        /**
         * These chained setters return this so indicators() can configure each entry in a single
         * expression.
         */
        public DisplayIndicator nameCode(String nameCode){
            this.nameCode = nameCode;

            return this;
        }

        public DisplayIndicator name(String name){
            this.name = name;

            return this;
        }

        public DisplayIndicator unit(String unit){
            this.unit = unit;

            return this;
        }

        public DisplayIndicator convertable(Convertable convertable){
            this.convertable = convertable;

            return this;
        }

        public String getNameCode() {
            return nameCode;
        }

        public void setNameCode(String nameCode) {
            this.nameCode = nameCode;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getUnit() {
            return unit;
        }

        public void setConvertable(Convertable convertable) {
            this.convertable = convertable;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        /**
         * Conversion runs on every read, and the stored raw value is never replaced. With no
         * converter, the raw string is returned unchanged.
         */
        public String getValue() {
            return convertable != null ? convertable.convert(this.value) : this.value;
        }

        /**
         * Returns the unconverted value, for example the raw code of a CodeConvert entry rather
         * than its looked-up name.
         */
        public String getValueCode(){ return this.value; }

        public void setValue(String value) {
            this.value = value;
        }

        /**
         * 获取展示文本, 名字+指标+单位
         * @return String
         */
        public String displayText(){
            // Joins the name, ": ", the converted value and the unit with no space before the
            // unit. A pH entry whose value converts to X yields "pH: X", because its unit is "".
            return this.getName() + ": " + this.getValue() + this.getUnit();
        }
    }

    /**
     * 指标转换
     */
    public interface Convertable{
        /**
         * Receives the raw stored string, which is null if setValue was never called.
         */
        String convert(String value);
    }

    /**
     * 指标数转换
     */
    public static class PrecisionConvert implements Convertable{
        private int precision = 2;

        public PrecisionConvert(){

        }

        public PrecisionConvert(int precision){
            this.precision = precision;
        }

        @Override
        public String convert(String value) {

            // Passes the raw string straight to StringUtils.trimTail0 and returns its result.
            return StringUtils.trimTail0(value);
        }
    }

    /**
     * 代码转名字
     */
    public static class CodeConvert implements Convertable{
        private String codeType;

        public CodeConvert(String codeType){
            this.codeType = codeType;
        }

        @Override
        public String convert(String value) {
            // Looks up the display name for the raw code through DaoUtils.queryNameByCode, passing
            // only the value.
            return DaoUtils.queryNameByCode(value);
        }
    }

    /**
     * 获取指标集合
     * @return Map
     */
    public static Map<String, DisplayIndicator> indicators(){
        // LinkedHashMap keeps insertion order, and convert relies on that order for its output.
        // Each call creates new DisplayIndicator objects, so values set by one convert call never
        // leak into another.
        Map<String, DisplayIndicator> map = new LinkedHashMap<>();
        //监控限值
        map.put(SensorLimitValue.SENSOR_MAX_OXYGEN, new DisplayIndicator().nameCode(SensorLimitValue.SENSOR_MAX_OXYGEN).name("最高溶氧").unit("mg/L").convertable(new PrecisionConvert()));
        map.put(SensorLimitValue.SENSOR_MIN_OXYGEN, new DisplayIndicator().nameCode(SensorLimitValue.SENSOR_MIN_OXYGEN).name("最低溶氧").unit("mg/L").convertable(new PrecisionConvert()));
        map.put(SensorLimitValue.SENSOR_MAX_TEMPERATURE, new DisplayIndicator().nameCode(SensorLimitValue.SENSOR_MAX_TEMPERATURE).name("最高温度").unit("℃").convertable(new PrecisionConvert()));
        map.put(SensorLimitValue.SENSOR_MIN_TEMPERATURE, new DisplayIndicator().nameCode(SensorLimitValue.SENSOR_MIN_TEMPERATURE).name("最低温度").unit("℃").convertable(new PrecisionConvert()));
        // The pH entries skip unit(), so they keep the constructor's "" and display with no unit.
        map.put(SensorLimitValue.SENSOR_MAX_PH, new DisplayIndicator().nameCode(SensorLimitValue.SENSOR_MAX_PH).name("最高pH").convertable(new PrecisionConvert()));
        map.put(SensorLimitValue.SENSOR_MIN_PH, new DisplayIndicator().nameCode(SensorLimitValue.SENSOR_MIN_PH).name("最低pH").convertable(new PrecisionConvert()));
        //监控指标
        map.put(SensorLimitValue.SENSOR_OXYGEN, new DisplayIndicator().nameCode(SensorLimitValue.SENSOR_OXYGEN).name("溶解氧").unit("mg/L").convertable(new PrecisionConvert()));
        map.put(SensorLimitValue.SENSOR_TEMPERATURE, new DisplayIndicator().nameCode(SensorLimitValue.SENSOR_TEMPERATURE).name("温度").unit("℃").convertable(new PrecisionConvert()));
        map.put(SensorLimitValue.SENSOR_PH, new DisplayIndicator().nameCode(SensorLimitValue.SENSOR_PH).name("pH").convertable(new PrecisionConvert()));
        map.put(SensorLimitValue.SENSOR_NH3N, new DisplayIndicator().nameCode(SensorLimitValue.SENSOR_NH3N).name("氨氮").unit("mg/L").convertable(new PrecisionConvert()));
        map.put(SensorLimitValue.SENSOR_SALT, new DisplayIndicator().nameCode(SensorLimitValue.SENSOR_SALT).name("亚硝酸盐").unit("mg/L").convertable(new PrecisionConvert()));
        map.put(SensorLimitValue.SENSOR_ALKALI, new DisplayIndicator().nameCode(SensorLimitValue.SENSOR_ALKALI).name("总碱度").unit("mg/L").convertable(new PrecisionConvert()));
        map.put(SensorLimitValue.SENSOR_HARDNESS, new DisplayIndicator().nameCode(SensorLimitValue.SENSOR_HARDNESS).name("总硬度").unit("mg/L").convertable(new PrecisionConvert()));
        map.put(SensorLimitValue.SENSOR_CALCIUM, new DisplayIndicator().nameCode(SensorLimitValue.SENSOR_CALCIUM).name("钙离子").unit("mg/L").convertable(new PrecisionConvert()));
        map.put(SensorLimitValue.SENSOR_MAGNESIUM, new DisplayIndicator().nameCode(SensorLimitValue.SENSOR_MAGNESIUM).name("镁离子").unit("mg/L").convertable(new PrecisionConvert()));
        map.put(SensorLimitValue.SENSOR_PHOSPHATES, new DisplayIndicator().nameCode(SensorLimitValue.SENSOR_PHOSPHATES).name("磷酸盐").unit("mg/L").convertable(new PrecisionConvert()));
        map.put(SensorLimitValue.SENSOR_COD, new DisplayIndicator().nameCode(SensorLimitValue.SENSOR_COD).name("COD").unit("mg/L").convertable(new PrecisionConvert()));
        map.put(SensorLimitValue.SENSOR_FERRUM, new DisplayIndicator().nameCode(SensorLimitValue.SENSOR_FERRUM).name("铁离子").unit("mg/L").convertable(new PrecisionConvert()));
        map.put(SensorLimitValue.SENSOR_H2S, new DisplayIndicator().nameCode(SensorLimitValue.SENSOR_H2S).name("硫化氢").unit("mg/L").convertable(new PrecisionConvert()));
        map.put(SensorLimitValue.SENSOR_RESIDUALCHLORINE, new DisplayIndicator().nameCode(SensorLimitValue.SENSOR_RESIDUALCHLORINE).name("余氯").unit("mg/L").convertable(new PrecisionConvert()));
        map.put(SensorLimitValue.SENSOR_CHLOROPHYLL, new DisplayIndicator().nameCode(SensorLimitValue.SENSOR_CHLOROPHYLL).name("叶绿素-A").unit("μg/L").convertable(new PrecisionConvert()));
        map.put(SensorLimitValue.SENSOR_SALINITY, new DisplayIndicator().nameCode(SensorLimitValue.SENSOR_SALINITY).name("盐度").unit("‰").convertable(new PrecisionConvert()));
        map.put(SensorLimitValue.SENSOR_CONDUCTIVITY, new DisplayIndicator().nameCode(SensorLimitValue.SENSOR_CONDUCTIVITY).name("电导率").unit("μs/cm").convertable(new PrecisionConvert()));
        map.put(SensorLimitValue.SENSOR_YELLOWVIBRIO, new DisplayIndicator().nameCode(SensorLimitValue.SENSOR_YELLOWVIBRIO).name("黄弧菌").unit("cfu/ml").convertable(new PrecisionConvert()));
        map.put(SensorLimitValue.SENSOR_GREENVIBRIO, new DisplayIndicator().nameCode(SensorLimitValue.SENSOR_GREENVIBRIO).name("绿弧菌").unit("cfu/ml").convertable(new PrecisionConvert()));
        // Entries that hold codes instead of numbers use CodeConvert with a dictionary constant
        // and have no unit.
        map.put(SensorLimitValue.SENSOR_WATERCOLORCODE, new DisplayIndicator().nameCode(SensorLimitValue.SENSOR_WATERCOLORCODE).name("水色").convertable(new CodeConvert(DaoUtils.DIC_WATER_COLORS)));
        map.put(SensorLimitValue.SENSOR_TRANS, new DisplayIndicator().nameCode(SensorLimitValue.SENSOR_TRANS).name("透明度").unit("cm").convertable(new PrecisionConvert()));
        map.put(SensorLimitValue.SENSOR_ALGALFACIESCODE, new DisplayIndicator().nameCode(SensorLimitValue.SENSOR_ALGALFACIESCODE).name("主要藻相").convertable(new CodeConvert(DaoUtils.DIC_ALGAL_FACIES)));
        map.put(SensorLimitValue.SENSOR_DEADALGALCODE, new DisplayIndicator().nameCode(SensorLimitValue.SENSOR_DEADALGALCODE).name("是否倒藻").convertable(new CodeConvert(DaoUtils.DIC_DEAD_ALGALS)));
        map.put(SensorLimitValue.SENSOR_BIOMASS, new DisplayIndicator().nameCode(SensorLimitValue.SENSOR_BIOMASS).name("生物量").unit("mg/L").convertable(new PrecisionConvert()));

        return map;
    }

    /**
     * 数据转换
     * @param datas List<DataArray>
     * @return List<DisplayIndicator>
     */
    public static List<DisplayIndicator> convert(List<DataArray> datas){
        //过滤值为空的监控值
        List<DataArray> queue = new ArrayList<>(Collections2.filter(datas, new Predicate<DataArray>() {
            // Keeps only pairs whose value is neither null nor empty, since TextUtils.isEmpty
            // treats both as empty. Elements themselves must be non-null, because input.getValue()
            // is called directly. The ArrayList copy turns the filtered view into a fixed
            // snapshot.
            @Override
            public boolean apply(DataArray input) {
                return !TextUtils.isEmpty(input.getValue());
            }
        }));
        //获取指标值
        Map<String, DisplayIndicator> map = indicators();
        // Entries are collected in catalogue order, not in the order of the input list.
        List<DisplayIndicator> res = new ArrayList<>();
        //数据转换
        Iterator<String> iterator = map.keySet().iterator();
        // For each catalogue key, the inner loop scans the filtered pairs and stops at the first
        // name match. A duplicate name therefore contributes only its first value, and names
        // absent from the catalogue are never emitted.
        while(iterator.hasNext()){
            String key = iterator.next();
            for(DataArray dataArray : queue){
                // getName() must be non-null, since equals is called on it.
                if(dataArray.getName().equals(key)){
                    DisplayIndicator indicator = map.get(key);
                    indicator.setValue(dataArray.getValue());
                    res.add(indicator);
                    break;
                }
            }

            //数组执行完毕, 退出循环提升效率
            if(res.size() == queue.size()){
                // Each key adds at most one entry, so once res matches queue in size no later key
                // can add more. With an empty queue this stops after the first key, because 0
                // equals 0. If the queue holds duplicates or unknown names, the sizes never meet
                // and every key is scanned.
                break;
            }
        }

        // The list is empty when no filtered pair matches any catalogue key.
        return res;
    }

    public static void data(List<DataArray> datas){
        if(datas == null){
            return;
        }

        Map<String, DataArray> map = new LinkedHashMap<>();
        for(DataArray dataArray : datas){
            if(dataArray == null){
                continue;
            }

            switch (dataArray.getName()){
                //极限值
                case "maxOxygen":
                    if(!map.containsKey("最大溶氧")){
                        map.put("最大溶氧", dataArray);
                    }
                    break;
                case "minOxygen":
                    if(!map.containsKey("最小溶氧")){
                        map.put("最小溶氧", dataArray);
                    }
                    break;
                case "maxTemperature":
                    if(!map.containsKey("最大温度")){
                        map.put("最大温度", dataArray);
                    }
                    break;
                case "minTemperature":
                    if(!map.containsKey("最小温度")){
                        map.put("最小温度", dataArray);
                    }
                    break;
                case "maxPh":
                    if(!map.containsKey("最大pH")){
                        map.put("最大pH", dataArray);
                    }
                    break;
                case "minPh":
                    if(!map.containsKey("最小pH")){
                        map.put("最小pH", dataArray);
                    }
                    break;
                //指标值
                case "nh3n":
                    if(!map.containsKey("氨氮")){
                        map.put("氨氮", dataArray);
                    }
                    break;
                case "salt":
                    if(!map.containsKey("亚硝酸盐")){
                        map.put("亚硝酸盐", dataArray);
                    }
                    break;
                case "alkali":
                    if(!map.containsKey("总碱度")){
                        map.put("总碱度", dataArray);
                    }
                    break;
                case "hardness":
                    if(!map.containsKey("总硬度")){
                        map.put("总硬度", dataArray);
                    }
                    break;
                case "calcium":
                    break;
                case "magnesium":
                    break;
                case "phosphates":
                    break;
                case "ferrum":
                    break;
                case "h2s":
                    break;
                case "residualChlorine":
                    break;
                case "chlorophyll":
                    break;
                case "salinity":
                    break;
                case "conductivity":
                    break;
                case "yellowVibrio":
                    break;
                case "greenVibrio":
                    break;
                case "waterColorCode":
                    break;
                case "trans":
                    break;
                case "algalFaciesCode":
                    break;
                case "deadAlgalCode":
                    break;
            }
        }
    }
}
