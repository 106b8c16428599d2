/*
 * A HashMap from String keys to lists of DeviceSensor, adding no members of its own.
 */
package com.tellaza.cn.bean.response;

import com.tellaza.cn.bean.event.DeviceSensor;

import java.util.HashMap;
import java.util.List;

public class SensorDictionaryResponse extends HashMap<String, List<DeviceSensor >> {
}
