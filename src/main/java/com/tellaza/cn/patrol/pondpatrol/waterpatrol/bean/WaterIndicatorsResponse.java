/*
 * A String-to-String HashMap under its own type name, adding nothing.
 */
package com.tellaza.cn.patrol.pondpatrol.waterpatrol.bean;

import java.util.HashMap;

public class WaterIndicatorsResponse extends HashMap<String, String> {
}
