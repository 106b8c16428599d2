/*
 * Builds the fixed catalogue of water-quality indicators shown for online patrols, plus the
 * display row type that holds each one. getOLSensorList creates one DisplayOnlinePatrol per
 * indicator through chained builder calls, fixing its icon, sensor code, label, unit, decimal
 * count and converter. Callers later store a raw reading with setValue and read it back through
 * getValue or getValueCode, which pass it through the attached converter. Title text for a row
 * joins the label and unit, and leaves the unit out when it is empty.
 */
package com.tellaza.cn.util;

import android.content.Context;

import com.tellaza.cn.R;

import java.util.LinkedList;
import java.util.List;

public class OnlinePatrolUtils {

    /**
     * Returns a new LinkedList on each call, holding 22 entries in the order they are added below;
     * since each call builds fresh objects, a value set on one list's entries does not appear in
     * another list.
     */
    public static List<DisplayOnlinePatrol> getOLSensorList(Context context) {
        List<DisplayOnlinePatrol> displayOnlinePatrols = new LinkedList<>();

        displayOnlinePatrols.add(new DisplayOnlinePatrol().drawable(R.drawable.ic_dissolved_oxygen).nameCode(SensorLimitValue.SENSOR_OXYGEN).name("溶解氧").unit("mg/L").precision(2).convertable(new IndicatorUtils.PrecisionConvert()));
        displayOnlinePatrols.add(new DisplayOnlinePatrol().drawable(R.drawable.ic_temperature).nameCode(SensorLimitValue.SENSOR_TEMPERATURE).name("温度").unit("℃").precision(1).convertable(new IndicatorUtils.PrecisionConvert()));
        // pH gets no unit call, so its unit keeps the empty-string default and its title carries
        // no bracketed unit.
        displayOnlinePatrols.add(new DisplayOnlinePatrol().drawable(R.drawable.ic_ph).nameCode(SensorLimitValue.SENSOR_PH).name("pH").precision(2).convertable(new IndicatorUtils.PrecisionConvert()));
        displayOnlinePatrols.add(new DisplayOnlinePatrol().drawable(R.drawable.ic_ammonia_nitrogen).nameCode(SensorLimitValue.SENSOR_NH3N).name("氨氮").unit("mg/L").precision(2).convertable(new IndicatorUtils.PrecisionConvert()));
        displayOnlinePatrols.add(new DisplayOnlinePatrol().drawable(R.drawable.ic_nitrite).nameCode(SensorLimitValue.SENSOR_SALT).name("亚硝酸盐").unit("mg/L").precision(2).convertable(new IndicatorUtils.PrecisionConvert()));
        displayOnlinePatrols.add(new DisplayOnlinePatrol().drawable(R.drawable.ic_total_alkalinity).nameCode(SensorLimitValue.SENSOR_ALKALI).name("总碱度").unit("mg/L").precision(0).convertable(new IndicatorUtils.PrecisionConvert()));
        displayOnlinePatrols.add(new DisplayOnlinePatrol().drawable(R.drawable.ic_total_hardness).nameCode(SensorLimitValue.SENSOR_HARDNESS).name("总硬度").unit("mg/L").precision(0).convertable(new IndicatorUtils.PrecisionConvert()));
        displayOnlinePatrols.add(new DisplayOnlinePatrol().drawable(R.drawable.ic_calcium_ions).nameCode(SensorLimitValue.SENSOR_CALCIUM).name("钙离子").unit("mg/L").precision(0).convertable(new IndicatorUtils.PrecisionConvert()));
        displayOnlinePatrols.add(new DisplayOnlinePatrol().drawable(R.drawable.ic_mei).nameCode(SensorLimitValue.SENSOR_MAGNESIUM).name("镁离子").unit("mg/L").precision(0).convertable(new IndicatorUtils.PrecisionConvert()));
        displayOnlinePatrols.add(new DisplayOnlinePatrol().drawable(R.drawable.ic_lin).nameCode(SensorLimitValue.SENSOR_PHOSPHATES).name("磷酸盐").unit("mg/L").precision(2).convertable(new IndicatorUtils.PrecisionConvert()));
        displayOnlinePatrols.add(new DisplayOnlinePatrol().drawable(R.drawable.ic_cod).nameCode(SensorLimitValue.SENSOR_COD).name("COD").unit("mg/L").precision(0).convertable(new IndicatorUtils.PrecisionConvert()));
        displayOnlinePatrols.add(new DisplayOnlinePatrol().drawable(R.drawable.ic_tie).nameCode(SensorLimitValue.SENSOR_FERRUM).name("铁离子").unit("mg/L").precision(2).convertable(new IndicatorUtils.PrecisionConvert()));
        displayOnlinePatrols.add(new DisplayOnlinePatrol().drawable(R.drawable.ic_liu).nameCode(SensorLimitValue.SENSOR_H2S).name("硫化氢").unit("mg/L").precision(2).convertable(new IndicatorUtils.PrecisionConvert()));
        displayOnlinePatrols.add(new DisplayOnlinePatrol().drawable(R.drawable.ic_yu).nameCode(SensorLimitValue.SENSOR_RESIDUALCHLORINE).name("余氯").unit("mg/L").precision(2).convertable(new IndicatorUtils.PrecisionConvert()));
        displayOnlinePatrols.add(new DisplayOnlinePatrol().drawable(R.drawable.ic_ye).nameCode(SensorLimitValue.SENSOR_CHLOROPHYLL).name("叶绿素-A").unit("μg/L").precision(0).convertable(new IndicatorUtils.PrecisionConvert()));
        displayOnlinePatrols.add(new DisplayOnlinePatrol().drawable(R.drawable.ic_dian).nameCode(SensorLimitValue.SENSOR_CONDUCTIVITY).name("电导率").unit("μs/cm").precision(0).convertable(new IndicatorUtils.PrecisionConvert()));
        displayOnlinePatrols.add(new DisplayOnlinePatrol().drawable(R.drawable.ic_huang).nameCode(SensorLimitValue.SENSOR_YELLOWVIBRIO).name("黄弧菌").unit("cfu/ml").precision(0).convertable(new IndicatorUtils.PrecisionConvert()));
        displayOnlinePatrols.add(new DisplayOnlinePatrol().drawable(R.drawable.ic_lv).nameCode(SensorLimitValue.SENSOR_GREENVIBRIO).name("绿弧菌").unit("cfu/ml").precision(0).convertable(new IndicatorUtils.PrecisionConvert()));
        // This entry and the last two are code-valued: they use a CodeConvert built on a DaoUtils
        // dictionary instead of a PrecisionConvert, and set neither unit nor precision, so their
        // unit is empty and their precision stays null.
        displayOnlinePatrols.add(new DisplayOnlinePatrol().drawable(R.drawable.ic_shui_se).nameCode(SensorLimitValue.SENSOR_WATERCOLORCODE).name("水色").convertable(new IndicatorUtils.CodeConvert(DaoUtils.DIC_WATER_COLORS)));
        displayOnlinePatrols.add(new DisplayOnlinePatrol().drawable(R.drawable.ic_tou).nameCode(SensorLimitValue.SENSOR_TRANS).name("透明度").unit("cm").precision(0).convertable(new IndicatorUtils.PrecisionConvert()));
        displayOnlinePatrols.add(new DisplayOnlinePatrol().drawable(R.drawable.ic_zhuzao).nameCode(SensorLimitValue.SENSOR_ALGALFACIESCODE).name("主要藻相").convertable(new IndicatorUtils.CodeConvert(DaoUtils.DIC_ALGAL_FACIES)));
        displayOnlinePatrols.add(new DisplayOnlinePatrol().drawable(R.drawable.ic_dao_zao).nameCode(SensorLimitValue.SENSOR_DEADALGALCODE).name("是否倒藻").convertable(new IndicatorUtils.CodeConvert(DaoUtils.DIC_DEAD_ALGALS)));

        return displayOnlinePatrols;
    }


    /**
     * One display row: metadata set once through the builder methods, plus a value filled in later
     * through setValue.
     */
    public static class DisplayOnlinePatrol {
        private Integer drawableId;
        private String name;
        /**
         * Defaults to the empty string rather than null, which lets displayTitleText compare it
         * with equals without a null check on rows that never call unit.
         */
        private String unit = "";
        private String nameCode;
        private String value;
        /**
         * Set only through the one-argument constructor; every row built by getOLSensorList uses
         * the no-argument constructor and so leaves it false.
         */
        private boolean haveMore;
        /**
         * Boxed, so rows that never call precision, such as the code-valued ones, hold null rather
         * than 0.
         */
        private Integer precision;
        private IndicatorUtils.Convertable convertable;

        public DisplayOnlinePatrol() {
        }

        /**
         * Sets only the flag; every other field keeps its default, so name is null and the title
         * helpers would give "null:" unless name is also set.
         */
        public DisplayOnlinePatrol(boolean haveMore) {
            this.haveMore = haveMore;
        }

        public boolean isHaveMore() {
            return haveMore;
        }

        /**
         * Each builder method assigns one field and returns this, so calls chain in any order; a
         * later call on the same field overwrites the earlier one.
         */
        public DisplayOnlinePatrol drawable(Integer id) {
            drawableId = id;
            return this;
        }

        public DisplayOnlinePatrol name(String name) {
            this.name = name;
            return this;
        }

        public DisplayOnlinePatrol unit(String unit) {
            this.unit = unit;
            return this;
        }

        public DisplayOnlinePatrol nameCode(String nameCode) {
            this.nameCode = nameCode;
            return this;
        }

        public DisplayOnlinePatrol precision(Integer p) {
            precision = p;
            return this;
        }


        public DisplayOnlinePatrol convertable(IndicatorUtils.Convertable convertable) {
            this.convertable = convertable;
            return this;
        }

        /**
         * Converts only when both a converter and a value exist; with no value it returns null,
         * and with no converter it returns the raw stored string.
         */
        public String getValue() {
            if (convertable != null && value != null) {
                return convertable.convert(value);
            }
            return value;
        }

        /**
         * Unlike getValue, converts only for PrecisionConvert rows; for CodeConvert rows it
         * returns the stored code untouched, while getValue passes that code through the
         * CodeConvert.
         */
        public String getValueCode() {
            if (convertable instanceof IndicatorUtils.PrecisionConvert) {
                return convertable.convert(value);
            }
            return value;
        }


        public Integer getDrawableId() {
            return drawableId;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public String getName() {
            return name;
        }

        public String getUnit() {
            return unit;
        }

        public IndicatorUtils.Convertable getConvertable() {
            return convertable;
        }

        public Integer getPrecision() {
            return precision;
        }

        public String getNameCode() {
            return nameCode;
        }

        /**
         * Example: name 溶解氧 with unit mg/L gives 溶解氧(mg/L):, while pH with its empty unit gives
         * pH:.
         */
        public String displayTitleText() {
            return getUnit().equals("") ? getName() + ":" : getName() + "(" + getUnit() + "):";
        }

        /**
         * Same rule without the trailing colon, e.g. 溶解氧(mg/L) or pH.
         */
        public String displayTitleText2() {
            return getUnit().equals("") ? getName() : getName() + "(" + getUnit() + ")";
        }
    }
}
