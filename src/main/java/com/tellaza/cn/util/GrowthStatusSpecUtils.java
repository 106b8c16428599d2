/*
 * Converts weight and stock figures, kept as decimal strings, into grams, jin, and per-tail or
 * per-area values. The arithmetic itself is done by BigDecimalUtils. toGrams normalises a weight
 * with a unit label to grams, using 500 g per jin and 50 g per liang, and the per-tail and per-jin
 * methods build on gram values. Most divisions go through safeDivide, which returns null instead
 * of dividing when an operand is empty, or when the divisor does not parse or is zero.
 */
package com.tellaza.cn.util;

import android.text.TextUtils;

import java.math.BigDecimal;

/**
 * 规格自动换算
 */
public final class GrowthStatusSpecUtils {

    private GrowthStatusSpecUtils() {
    }

    /**
     * Units are matched by substring on the lowercased label. The kg check must stay ahead of the
     * jin check, because "公斤" contains "斤" and would otherwise be multiplied by 500. A label that
     * matches nothing, grams included, returns value unchanged. Example: ("2", "斤") multiplies 2
     * by 500.
     */
    public static String toGrams(String value, String uomLabel) {
        if (TextUtils.isEmpty(value)) {
            return null;
        }
        String u = uomLabel == null ? "" : uomLabel.toLowerCase();
        if (u.contains("吨") || u.contains("ton") || "t".equals(u) || "dun".equals(u)) {
            return BigDecimalUtils.multiply(value, "1000000", 4, 4);
        }
        if (u.contains("kg") || u.contains("公斤") || u.contains("千克")) {
            return BigDecimalUtils.multiply(value, "1000", 4, 4);
        }
        if (u.contains("jin") || u.contains("斤")) {
            return BigDecimalUtils.multiply(value, "500", 4, 4);
        }
        if (u.contains("liang") || u.contains("两")) {
            return BigDecimalUtils.multiply(value, "50", 4, 4);
        }
        return value;
    }

    /**
     * Scale 2. The kg, liang and jin variants below start from this rounded gram figure.
     */
    public static String gramPerTail(String weightG, String quantity) {
        return safeDivide(weightG, quantity, 2);
    }

    /**
     * 平均尾重 = 体重 / 数量
     */
    public static String weightPerQuantity(String totalWeight, String quantity) {
        return safeDivide(totalWeight, quantity, 4);
    }

    /**
     * Example: 1000 g over 3 tails gives 333.33 g, which divided by 1000 gives 0.3333 kg. The
     * precision is limited by the earlier rounding to 2 places.
     */
    public static String kgPerTail(String weightG, String quantity) {
        String gram = gramPerTail(weightG, quantity);
        if (gram == null) {
            return null;
        }
        return BigDecimalUtils.divide(gram, "1000", 4, 4);
    }

    public static String liangPerTail(String weightG, String quantity) {
        String gram = gramPerTail(weightG, quantity);
        if (gram == null) {
            return null;
        }
        return BigDecimalUtils.divide(gram, "50", 2, 4);
    }

    public static String jinPerTail(String weightG, String quantity) {
        String gram = gramPerTail(weightG, quantity);
        if (gram == null) {
            return null;
        }
        return BigDecimalUtils.divide(gram, "500", 4, 4);
    }

    /**
     * Converts grams to jin first, then divides the tail count by that figure. Example: 2000 g and
     * 8 tails give 4 jin, then 8 / 4 = 2.00.
     */
    public static String headPerJin(String weightG, String quantity) {
        if (TextUtils.isEmpty(weightG) || TextUtils.isEmpty(quantity)) {
            return null;
        }
        String jin = BigDecimalUtils.divide(weightG, "500", 4, 4);
        return safeDivide(quantity, jin, 2);
    }

    /** 存塘斤 = 总存量 × 转化系数 */
    public static String totalStockJin(String totalStock, String jinConvert) {
        // Unlike the division helpers, passes its inputs straight to BigDecimalUtils without empty
        // checks.
        return BigDecimalUtils.multiply(totalStock, jinConvert, 2, 4);
    }

    /** 体重统一换算为斤 */
    public static String toJin(String value, String uomLabel) {
        // Returns null when toGrams yields nothing. Example: ("1", "kg") gives 1000 g, then 1000 /
        // 500 = 2.00 jin.
        String grams = toGrams(value, uomLabel);
        if (TextUtils.isEmpty(grams)) {
            return null;
        }
        return BigDecimalUtils.divide(grams, "500", 2, 4);
    }

    /** 每亩存量 = 存量 / 亩数 */
    public static String stockPerMu(String stock, String mu) {
        return safeDivide(stock, mu, 2);
    }

    /**
     * Only the divisor is parsed here. Parsing the dividend is left to BigDecimalUtils.divide.
     */
    private static String safeDivide(String a, String b, int scale) {
        if (TextUtils.isEmpty(a) || TextUtils.isEmpty(b)) {
            return null;
        }
        BigDecimal bd;
        try {
            bd = new BigDecimal(b);
        } catch (Exception e) {
            return null;
        }
        if (bd.compareTo(BigDecimal.ZERO) == 0) {
            return null;
        }
        return BigDecimalUtils.divide(a, b, scale, 4);
    }

    public static String displayOrDash(String value) {
        return TextUtils.isEmpty(value) ? "—" : value;
    }
}
