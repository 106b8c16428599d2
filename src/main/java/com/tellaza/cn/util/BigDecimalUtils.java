/*
 * Does decimal arithmetic on numbers given as strings and returns each result as plain text with
 * no exponent and no trailing zeros. Each two-argument method passes two decimal places and
 * half-up rounding to its four-argument form. add, sub and multiply also have a Normal form that
 * keeps full precision. A null or empty operand returns null instead of throwing, but text that is
 * not a number still makes the BigDecimal constructor throw NumberFormatException.
 */
package com.tellaza.cn.util;

import android.text.TextUtils;

import java.math.BigDecimal;

public class BigDecimalUtils {

    /**
     * 加法
     */
    public static String add(String augend, String addend) {
        // Example: add("1.005", "2") gives the exact sum 3.005, which rounds half-up to 3.01.
        // add("1.5", "1.5") gives 3.00, which is stripped to "3".
        return add(augend, addend, 2, BigDecimal.ROUND_HALF_UP);
    }

    public static String addNormal(String augend, String addend) {
        if (TextUtils.isEmpty(augend) || TextUtils.isEmpty(addend)) {
            return null;
        }

        BigDecimal bigDecimal1 = new BigDecimal(augend);
        BigDecimal bigDecimal2 = new BigDecimal(addend);
        BigDecimal result = bigDecimal1.add(bigDecimal2);
        // stripTrailingZeros followed by toPlainString turns 3.10 into "3.1". It turns 100 into
        // "100", where toString would give "1E+2".
        return result.stripTrailingZeros().toPlainString();
    }

    public static String add(String augend, String addend, int newScale, int roundingMode) {
        if (TextUtils.isEmpty(augend) || TextUtils.isEmpty(addend))
            return null;
        BigDecimal bigDecimal1 = new BigDecimal(augend);
        BigDecimal bigDecimal2 = new BigDecimal(addend);
        // The sum is exact before setScale, so only the result is rounded and the operands are
        // not.
        BigDecimal result = bigDecimal1.add(bigDecimal2).setScale(newScale, roundingMode);
        return result.stripTrailingZeros().toPlainString();
    }


    /**
     * 减法
     */
    public static String sub(String minuend, String subtrahend) {
        // Example: sub("5", "1.234") gives 3.766, which rounds to "3.77".
        return sub(minuend, subtrahend, 2, BigDecimal.ROUND_HALF_UP);
    }

    public static String subNormal(String minuend, String subtrahend) {
        if (TextUtils.isEmpty(minuend) || TextUtils.isEmpty(subtrahend))
            return null;
        BigDecimal bigDecimal1 = new BigDecimal(minuend);
        BigDecimal bigDecimal2 = new BigDecimal(subtrahend);
        BigDecimal result = bigDecimal1.subtract(bigDecimal2);
        return result.stripTrailingZeros().toPlainString();
    }

    public static String sub(String minuend, String subtrahend, int newScale, int roundingMode) {
        if (TextUtils.isEmpty(minuend) || TextUtils.isEmpty(subtrahend))
            return null;
        BigDecimal bigDecimal1 = new BigDecimal(minuend);
        BigDecimal bigDecimal2 = new BigDecimal(subtrahend);
        BigDecimal result = bigDecimal1.subtract(bigDecimal2).setScale(newScale, roundingMode);
        return result.stripTrailingZeros().toPlainString();
    }

    /**
     * 乘法
     */
    public static String multiply(String multiplicand, String multiplier) {
        return multiply(multiplicand, multiplier, 2, BigDecimal.ROUND_HALF_UP);
    }

    public static String multiplyNormal(String multiplicand, String multiplier) {
        if (TextUtils.isEmpty(multiplicand) || TextUtils.isEmpty(multiplier))
            return null;
        BigDecimal bigDecimal1 = new BigDecimal(multiplicand);
        BigDecimal bigDecimal2 = new BigDecimal(multiplier);
        BigDecimal result = bigDecimal1.multiply(bigDecimal2);
        return result.stripTrailingZeros().toPlainString();
    }

    public static String multiply(String multiplicand, String multiplier, int newScale, int roundingMode) {
        if (TextUtils.isEmpty(multiplicand) || TextUtils.isEmpty(multiplier))
            return null;
        BigDecimal bigDecimal1 = new BigDecimal(multiplicand);
        BigDecimal bigDecimal2 = new BigDecimal(multiplier);
        // Example: 1.25 times 1.25 is 1.5625, which rounds half-up at two places to "1.56".
        BigDecimal result = bigDecimal1.multiply(bigDecimal2).setScale(newScale, roundingMode);
        return result.stripTrailingZeros().toPlainString();
    }


    /**
     * 除法
     */
    public static String divide(String dividend, String divisor) {
        return divide(dividend, divisor, 2, BigDecimal.ROUND_HALF_UP);
    }

    public static String divide(String dividend, String divisor, int newScale, int roundingMode) {
        if (TextUtils.isEmpty(dividend) || TextUtils.isEmpty(divisor))
            return null;
        // The divisor is first read as a double, so "0", "0.00" and "-0" all return null. Without
        // this check, BigDecimal.divide would throw ArithmeticException.
        if (Double.parseDouble(divisor) == 0)
            return null;
        BigDecimal bigDecimal1 = new BigDecimal(dividend);
        BigDecimal bigDecimal2 = new BigDecimal(divisor);
        // Rounding happens at newScale, so a quotient that never terminates, such as 1/3, gives
        // "0.33" instead of throwing. 10/4 gives 2.50, which is shown as "2.5".
        BigDecimal result = bigDecimal1.divide(bigDecimal2, newScale, roundingMode);
        return result.stripTrailingZeros().toPlainString();
    }

    public static String stripTrailingZeros(String value) {
       // Null returns an empty string. Any other value must be a valid decimal, or the constructor
       // throws NumberFormatException.
       if (value == null) return "";
        BigDecimal bigDecimal = new BigDecimal(value);
        return  bigDecimal.stripTrailingZeros().toPlainString();
    }

}
