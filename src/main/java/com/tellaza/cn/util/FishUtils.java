/*
 * Keeps one static code-to-name map in insertion order. setFishType adds to it without clearing,
 * so a repeated code keeps its first position but takes the latest name.
 */
package com.tellaza.cn.util;

import com.tellaza.cn.bean.event.Dictionary;

import java.util.LinkedHashMap;
import java.util.List;

public class FishUtils {
    public static LinkedHashMap<String,String> fishMap = new LinkedHashMap<>();

    public static LinkedHashMap<String, String> getFishType() {
        return fishMap;
    }

    public static void setFishType(List<Dictionary> data) {
        for(Dictionary dictionary : data){
            fishMap.put(dictionary.getCode() , dictionary.getName());
        }

    }
}
