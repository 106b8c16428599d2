/*
 * Holds static lookup tables for water-quality display. keyMap fills a map from field keys to
 * display names, plus unit and range maps keyed by those display names. The getters fill, on first
 * use, maps from float codes to names for water colour, algae phase and algae collapse. These maps
 * are shared mutable statics returned directly, so every caller reads and can change the same
 * instances. The unit and range maps stay empty until keyMap has run.
 */
package com.tellaza.cn.util;

import java.util.HashMap;

public class HistoryWaterUtils {

    /**
     * Keys are field keys such as "oxygen". The values are the display names the unit and range
     * maps use as keys.
     */
    public static HashMap<String, String> historyWaterMap = new HashMap<>(); // 水质Map
    public static HashMap<String, Integer> hWaterVolatilityMap = new HashMap<>(); // 水质波动范围Map
    public static HashMap<String, String> hWaterUnitMap = new HashMap<>(); // 水质单位Map
    /**
     * Keys are Float, so lookups need a float key such as 1f. An Integer or Double key never
     * equals a Float and finds nothing.
     */
    public static HashMap<Float, String> waterColorMap = new HashMap<>(); //水色Map
    public static HashMap<Float, String> zaoxiangMap = new HashMap<>(); //藻相Map
    public static HashMap<Float, String> daozaoMap = new HashMap<>(); //倒藻Map


    // 初始化Map
    public static void keyMap() {
        if (!HistoryWaterUtils.historyWaterMap.isEmpty() && !HistoryWaterUtils.hWaterVolatilityMap.isEmpty()
         && !HistoryWaterUtils.hWaterUnitMap.isEmpty()) {
            return;
        }
        // The "ph" key maps to "pH", which the unit map pairs with an empty unit string.
        HistoryWaterUtils.historyWaterMap.put("oxygen", "溶解氧"); // 溶解氧
        HistoryWaterUtils.historyWaterMap.put("temperature", "温度"); // 温度
        HistoryWaterUtils.historyWaterMap.put("ph", "pH"); // ph
        HistoryWaterUtils.historyWaterMap.put("chlorophyll", "叶绿素-A"); // 叶绿素-A
        HistoryWaterUtils.historyWaterMap.put("cod", "COD"); // COD
        HistoryWaterUtils.historyWaterMap.put("nh3n", "氨氮"); // 氨氮
        HistoryWaterUtils.historyWaterMap.put("redox", "ORP"); // 氧化还原电位
        HistoryWaterUtils.historyWaterMap.put("salinity", "盐度"); // 盐度
        HistoryWaterUtils.historyWaterMap.put("turbidity", "浊度"); // 浊度
        HistoryWaterUtils.historyWaterMap.put("conductivity", "电导率"); // 电导率

        // 水质单位
        HistoryWaterUtils.hWaterUnitMap.put("溶解氧", "(mg/L)");
        HistoryWaterUtils.hWaterUnitMap.put("温度", "(℃)");
        HistoryWaterUtils.hWaterUnitMap.put("pH", "");
        HistoryWaterUtils.hWaterUnitMap.put("叶绿素-A", "(ug/L)");
        HistoryWaterUtils.hWaterUnitMap.put("COD", "(mg/L)");
        HistoryWaterUtils.hWaterUnitMap.put("氨氮", "(mg/L)");
        HistoryWaterUtils.hWaterUnitMap.put("ORP", "(mv)");
        HistoryWaterUtils.hWaterUnitMap.put("盐度", "(‰)");
        HistoryWaterUtils.hWaterUnitMap.put("浊度", "(NTU)");
        HistoryWaterUtils.hWaterUnitMap.put("电导率", "(μS/cm)");

        // 水质波动范围
        HistoryWaterUtils.hWaterVolatilityMap.put("溶解氧", 2);
        HistoryWaterUtils.hWaterVolatilityMap.put("温度", 10);
        HistoryWaterUtils.hWaterVolatilityMap.put("pH", 14);
        HistoryWaterUtils.hWaterVolatilityMap.put("叶绿素-A", 500);
        HistoryWaterUtils.hWaterVolatilityMap.put("COD", 10);
        HistoryWaterUtils.hWaterVolatilityMap.put("氨氮", 5);
        HistoryWaterUtils.hWaterVolatilityMap.put("ORP", 100);
        HistoryWaterUtils.hWaterVolatilityMap.put("盐度", 10);
        HistoryWaterUtils.hWaterVolatilityMap.put("浊度", 10);
        HistoryWaterUtils.hWaterVolatilityMap.put("电导率", 10);
    }

    // 初始化水色
    public static HashMap<Float, String> getWaterColorMap(){
        if(!waterColorMap.isEmpty()){
            return waterColorMap;
        }
        waterColorMap.put(1f, "浑浊");
        waterColorMap.put(2f, "微浑");
        waterColorMap.put(3f, "白浑");
        waterColorMap.put(4f, "黄绿");
        waterColorMap.put(5f, "嫩绿");
        waterColorMap.put(6f, "蓝绿");
        waterColorMap.put(7f, "浓绿");
        waterColorMap.put(8f, "茶褐");
        waterColorMap.put(9f, "黑色");
        waterColorMap.put(10f, "红色");
        waterColorMap.put(11f, "黄色");
        return waterColorMap;
    }

    // 初始化藻相
    public  static HashMap<Float, String> getZaoxiangMap(){
        if(!zaoxiangMap.isEmpty()){
            return zaoxiangMap;
        }
        zaoxiangMap.put(1f, "蓝藻");
        zaoxiangMap.put(2f, "绿藻");
        zaoxiangMap.put(3f, "硅藻");
        zaoxiangMap.put(4f, "裸藻");
        zaoxiangMap.put(5f, "隐藻");
        zaoxiangMap.put(6f, "甲藻");
        zaoxiangMap.put(7f, "金藻");
        zaoxiangMap.put(8f, "黄藻");
        return zaoxiangMap;
    }

    // 初始化倒藻
    public static HashMap<Float, String> getDaozaoMap(){
        if(!daozaoMap.isEmpty()){
            return daozaoMap;
        }
        daozaoMap.put(1f, "藻相稳定");
        daozaoMap.put(2f, "轻微倒藻");
        daozaoMap.put(3f, "严重倒藻");
        daozaoMap.put(4f, "彻底倒藻");
        return daozaoMap;
    }


}
