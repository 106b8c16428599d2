/*
 * Named map type from string keys to lists of Dictionary entries.
 */
package com.tellaza.cn.patrol.bean;

import com.tellaza.cn.bean.event.Dictionary;

import java.util.HashMap;
import java.util.List;

public class DictionariesResponse extends HashMap<String,List<Dictionary>> {
}
