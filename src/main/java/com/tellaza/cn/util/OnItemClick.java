/*
 * Click callback that receives an item position, alongside constants numbering six item kinds.
 */
package com.tellaza.cn.util;

public interface OnItemClick {
    int WATER_PATROL = 0;
    int FEEDING = 1;
    int MEDICATE = 2;
    int DISEASES = 3;
    int EQUIP_TIMER = 4;
    int EQUIP_SMART = 5;

    void item(int position);
}
