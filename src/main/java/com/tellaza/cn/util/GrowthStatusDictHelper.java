/*
 * Resolves dictionary codes of growth-module fields to display names. load reads a type's entries
 * from the local SQLite store through DaoUtils. When that returns null or an empty list, load
 * builds a built-in list for the known types instead. nameOf and namesOf scan the list that load
 * returns. Nothing is cached, so each nameOf call queries the store again, and namesOf queries it
 * once per code.
 */
package com.tellaza.cn.util;

import android.text.TextUtils;

import com.tellaza.cn.dao.Dictionaries;

import java.util.ArrayList;
import java.util.List;

/**
 * 生长模块字典：本地库优先，为空时用内置数据兜底
 */
public final class GrowthStatusDictHelper {

    private GrowthStatusDictHelper() {
    }

    /**
     * Returns the stored list when it has entries. Otherwise it returns the built-in list, which
     * is empty for a type with no built-in entries.
     */
    public static List<Dictionaries> load(String type) {
        List<Dictionaries> list = DaoUtils.queryDicFromSqliteByType(type);
        if (list != null && !list.isEmpty()) {
            return list;
        }
        List<Dictionaries> fallback = fallback(type);
        return fallback;
    }

    /**
     * Matches either the code or the name, so a value that is already a display name resolves to
     * itself. An unknown value comes back unchanged, so callers show the raw code rather than
     * nothing. Null or empty input is returned as is. Example: with an empty store,
     * nameOf(DIC_LIVERS, "hongrun") falls back to the built-in list and returns "红润".
     */
    public static String nameOf(String type, String code) {
        if (TextUtils.isEmpty(code)) {
            return code;
        }
        for (Dictionaries dic : load(type)) {
            if (code.equals(dic.getCode()) || code.equals(dic.getName())) {
                return dic.getName();
            }
        }
        return code;
    }

    /**
     * Splits on commas, trims each part, skips blank parts and joins the resolved names with 、.
     * Example: "papo, ,futou" with DIC_ABNORMALS gives "爬坡、浮头". Input made only of commas and
     * spaces gives "", which callers treat as empty.
     */
    public static String namesOf(String type, String codes) {
        if (TextUtils.isEmpty(codes)) {
            return codes;
        }
        String[] arr = codes.split(",");
        StringBuilder sb = new StringBuilder();
        for (String c : arr) {
            if (c == null) {
                continue;
            }
            String t = c.trim();
            if (TextUtils.isEmpty(t)) {
                continue;
            }
            if (sb.length() > 0) {
                sb.append('、');
            }
            sb.append(nameOf(type, t));
        }
        return sb.toString();
    }

    /**
     * Compares type by equals against the DaoUtils constants, so a null or unlisted type yields an
     * empty list. Besides the observation types, it also covers the weight and quantity unit
     * types. Entries are listed in the order nameOf scans them.
     */
    private static List<Dictionaries> fallback(String type) {
        if (DaoUtils.DIC_WEIGHT_UOM.equals(type)) {
            return of(type,
                    "g", "克",
                    "kg", "公斤",
                    "jin", "斤",
                    "liang", "两",
                    "t", "吨");
        }
        if (DaoUtils.QUANTITY_UOM.equals(type)) {
            return of(type, "tail", "尾", "head", "头");
        }
        if (DaoUtils.DIC_LIVERS.equals(type)) {
            return of(type,
                    "hongrun", "红润",
                    "juhuang", "橘黄",
                    "jinhuang", "金黄",
                    "huagan", "花肝",
                    "baigan", "白肝",
                    "weisuo", "萎缩",
                    "bingbian", "病变");
        }
        if (DaoUtils.DIC_INTESTINES.equals(type)) {
            return of(type,
                    "cuhei", "粗黑",
                    "baoman", "饱满",
                    "banchang", "半肠",
                    "kongchang", "空肠",
                    "chuxue", "出血",
                    "jiye", "积液",
                    "cuibao", "脆薄");
        }
        if (DaoUtils.DIC_ABDOMINAL_CAVITIES.equals(type)) {
            return of(type, "normal", "正常", "jiye", "积液");
        }
        if (DaoUtils.DIC_GILLS.equals(type)) {
            return of(type, "normal", "正常", "heisai", "黑鳃", "lansai", "烂鳃", "baisai", "白鳃");
        }
        if (DaoUtils.DIC_BODY_SURFACES.equals(type)) {
            return of(type, "normal", "正常", "nianye", "粘液过多", "kuilan", "溃烂");
        }
        if (DaoUtils.DIC_VITALITIES.equals(type)) {
            return of(type, "strong", "强", "normal", "正常", "weak", "弱");
        }
        if (DaoUtils.DIC_ABNORMALS.equals(type)) {
            return of(type, "shangcao", "上草", "papo", "爬坡", "futou", "浮头", "pabian", "趴边");
        }
        if (DaoUtils.DIC_AQUATIC_PLANTS.equals(type)) {
            return of(type,
                    "huolihao", "活力好",
                    "huoliruo", "活力弱",
                    "guazang", "挂脏",
                    "changbaigen", "长白根",
                    "langen", "烂根",
                    "mantangcao", "满塘草",
                    "bantangcao", "半塘草",
                    "meicao", "没草");
        }
        if (DaoUtils.DIC_GROWTH_ALGAL_FACIES.equals(type)) {
            return of(type, "normal", "正常", "guofei", "过肥", "qingshou", "清瘦");
        }
        if (DaoUtils.DIC_GROWTH_WATER_COLORS.equals(type)) {
            return of(type,
                    "qingshuang", "清爽",
                    "banhun", "半浑",
                    "baihun", "白浑",
                    "nihun", "泥浑");
        }
        return new ArrayList<>();
    }

    /**
     * Reads kv as alternating code and name values. Because the loop requires i + 1 < kv.length, a
     * trailing unpaired value is dropped. Example: five values give two entries.
     */
    private static List<Dictionaries> of(String type, String... kv) {
        List<Dictionaries> list = new ArrayList<>();
        for (int i = 0; i + 1 < kv.length; i += 2) {
            Dictionaries d = new Dictionaries();
            d.setType(type);
            d.setCode(kv[i]);
            d.setName(kv[i + 1]);
            list.add(d);
        }
        return list;
    }
}
