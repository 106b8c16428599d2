/*
 * Empty class with no fields or methods, so an instance carries no data.
 */
package com.tellaza.cn.bean.event.pond;

public class SeasonRefresh {
}
