/*
 * Declares an empty class with no fields, constructors or methods of its own.
 */
package com.tellaza.cn.equipment.bean;

public class EquipmentBean {
}
