/*
 * Declares one method that returns a string name for an implementing item.
 */
package com.tellaza.cn.base;

public interface ICheckable {
    String dispName();
}
