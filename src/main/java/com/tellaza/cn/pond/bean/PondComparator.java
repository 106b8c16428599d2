package com.tellaza.cn.pond.bean;

import android.text.TextUtils;

import com.tellaza.cn.pond.bean.event.PondListEvent;

import java.util.Comparator;

/**
 * Orders ponds with starred ones first, then by pinyin name in natural string order.
 */
public class PondComparator implements Comparator<PondListEvent> {

    /***
     * 先按star进行排序 再按照拼音进行排序
     */
    @Override
    public int compare(PondListEvent event1, PondListEvent event2) {

        int starSort = (event1.isStar() ? 1 : 0) - (event2.isStar() ? 1 : 0);
        if (starSort != 0) {
            // A positive difference means only event1 is starred, so it sorts before event2.
            return starSort > 0 ? -1 : 1;
        }

        //则进行拼音对比
        if (!TextUtils.isEmpty(event1.getPinyinName()) && !TextUtils.isEmpty(event2.getPinyinName())) {
            return (event1.getPinyinName()).compareTo(event2.getPinyinName());
        }

        // A null or empty pinyin name sorts after a non-empty one, as in PatrolComparator; two such
        // names count as equal and keep their relative order in a stable sort.
        return Boolean.compare(TextUtils.isEmpty(event1.getPinyinName()), TextUtils.isEmpty(event2.getPinyinName()));
    }
}
