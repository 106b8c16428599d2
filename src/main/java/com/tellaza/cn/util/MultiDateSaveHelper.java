/*
 * Holds the count of daily history blocks kept and cannot be instantiated.
 */
package com.tellaza.cn.util;

public final class MultiDateSaveHelper {

    /**
     * 保存历史数据：今天，昨天，前天......
     */
    public static final int MAX_DATE_BLOCKS = 7;

    private MultiDateSaveHelper(){}


}
