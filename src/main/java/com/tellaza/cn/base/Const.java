package com.tellaza.cn.base;

/**
 * Constants of the stock screens.
 */
public class Const {

    /**
     * Tab titles of the stock record pages, in the order RecordFragment adds them: out-stock,
     * in-stock, stock check.
     */
    public static final String[] TITLE_RECORD = {"出库记录", "入库记录", "盘点记录"};

    /**
     * Material category ids as sent in "category": [1] feed, [2] medicine, [3] other (999, as in
     * CommitMaterialBean.getCategoryId()); no screen sends [0].
     */
    public static final String[] TYPE_MATERIAL = {"0", "1", "2", "999"};
}
