/*
 * Maps String keys to lists of HistoryWaterBean and adds no members; because it extends
 * LinkedHashMap, iteration follows the order the keys were first put in.
 */
package com.tellaza.cn.pond.bean.response;

import java.util.LinkedHashMap;
import java.util.List;

public class HistoryWaterResponse extends LinkedHashMap<String, List<HistoryWaterBean>> {
}
