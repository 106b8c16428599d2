/*
 * Has no fields or methods, so an instance carries no data beyond its type.
 */
package com.tellaza.cn.stock.bean;

public class EventRefreshMaterial {

}
