/*
 * Orders pond events so starred entries come first, then higher scores, then names by
 * String.compareTo on the pinyin name, with unnamed entries last.
 */
package com.tellaza.cn.patrol.bean;

import android.text.TextUtils;

import com.tellaza.cn.bean.event.pond.PondInfoEvent;

import java.util.Comparator;

public class PatrolComparator implements Comparator<PondInfoEvent> {
    @Override
    public int compare(PondInfoEvent o1, PondInfoEvent o2) {
        // The difference is 1, 0 or -1; 1 means only o1 is starred, so o1 sorts first (-1).
        int star = (o1.isStar()?1:0) - (o2.isStar()?1:0);
        if(star != 0) {
            return star > 0 ? -1: 1;
        }

        int score = o1.getScore() - o2.getScore();
        if(score != 0) {
            return score > 0 ? -1: 1;
        }

        // An entry without a pinyin name sorts after named entries; two unnamed entries tie.
        boolean empty1 = TextUtils.isEmpty(o1.getPinyinName());
        boolean empty2 = TextUtils.isEmpty(o2.getPinyinName());
        if(empty1 || empty2){
            return empty1 == empty2 ? 0 : (empty1 ? 1 : -1);
        }

        return o1.getPinyinName().compareTo(o2.getPinyinName());

    }
}
