/*
 * Declares an empty type with no fields or methods, so its instances carry no data.
 */
package com.tellaza.cn.pond.bean.response;

public class DiseasesBean {
}
