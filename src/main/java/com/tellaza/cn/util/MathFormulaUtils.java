/*
 * Looks up saturated dissolved oxygen for a temperature in a table indexed by whole degrees, and
 * expresses a measured value as a rounded percentage of that saturation.
 */
package com.tellaza.cn.util;

public class MathFormulaUtils {
    // 饱和溶解氧表
    private static final double[] FDO = {
            14.64, 14.22, 13.82, 13.44, 13.09, 12.74, 12.42, 12.11,
            11.81, 11.53, 11.26, 11.01, 10.77, 10.53, 10.3, 10.08,
            9.86, 9.64, 9.46, 9.27, 9.08, 8.9, 8.73, 8.57, 8.41, 8.25,
            8.11, 7.96, 7.82, 7.69, 7.56, 7.46, 7.3, 7.18, 7.07,
            6.95, 6.82, 6.71, 6.61, 6.51, 6.4, 6.3, 6.2, 6.1,
            6.0, 5.9, 5.86, 5.78, 5.7, 5.62, 5.54
    };

    /**
     * 溶解氧的饱和溶解氧 对照系数
     *
     * @param temp 温度值，限制在 0 到 45 之间
     * @return 对应温度的饱和溶解氧值
     */
    public static double calDissolvedOxygenFormula(String temp) {
        // Non-numeric text makes parsing throw NumberFormatException; the clamp keeps the rounded
        // index between 0 and 45, so "20.4" rounds to 20 and returns 9.08.
        double doubleTemp = Double.valueOf(temp);
        if (doubleTemp < 0) {
            doubleTemp = 0;
        } else if (doubleTemp >= 45) {
            doubleTemp = 45;
        }
        double result = doubleTemp;
        return FDO[(int) Math.round(result)];
    }

    public static int calSaturabilityFormula(String temp, String doValue) {
        double v = Double.valueOf(doValue);
        // Example: doValue "7.5" at temp "20.4" gives 7.5 / 9.08 * 100 ≈ 82.6, which rounds to 83.
        return (int) Math.round(v / calDissolvedOxygenFormula(temp) * 100);
    }
}
