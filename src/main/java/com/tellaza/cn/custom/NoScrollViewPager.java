package com.tellaza.cn.custom;

import android.content.Context;
import android.util.AttributeSet;

import com.tellaza.cn.base.CustomScrollViewPager;

/**
 * ViewPager whose pages change only from code (tabs, radio buttons), never by a swipe: the
 * behaviour of CustomScrollViewPager, which starts with swiping off.
 */
public class NoScrollViewPager extends CustomScrollViewPager {

    /**
     * Both constructors only pass their arguments through. All paging and swipe handling comes
     * from CustomScrollViewPager.
     */
    public NoScrollViewPager(Context context) {
        super(context);
    }

    public NoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
