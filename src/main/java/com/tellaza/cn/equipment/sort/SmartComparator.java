package com.tellaza.cn.equipment.sort;

import com.tellaza.cn.equipment.bean.event.SmartControlEvent;

import java.util.Comparator;

/**
 * Orders the smart (sensor-limit) tasks of one sensor type by their task number, so task one is
 * listed before task two.
 */
public class SmartComparator implements Comparator<SmartControlEvent> {

    /***
     * 按任务号从小到大排序
     */
    @Override
    public int compare(SmartControlEvent event1, SmartControlEvent event2) {
        // Natural order of getLimit(). A null limit on the left side throws NullPointerException.
        return event1.getLimit().compareTo(event2.getLimit());
    }
}
