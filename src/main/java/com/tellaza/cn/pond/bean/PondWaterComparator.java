/*
 * Orders HisToryWaterEvent items ascending by their hmmTime text, which matches time order only
 * when every value has the same zero-padded format; a null hmmTime on event1 throws
 * NullPointerException.
 */
package com.tellaza.cn.pond.bean;

import com.tellaza.cn.pond.bean.event.HisToryWaterEvent;

import java.util.Comparator;

//时间升序
public class PondWaterComparator implements Comparator<HisToryWaterEvent> {

    @Override
    public int compare(HisToryWaterEvent event1, HisToryWaterEvent event2) {
        return event1.getHmmTime().compareTo(event2.getHmmTime());
    }
}
