/*
 * Supplies fixed ARGB color palettes. getColor takes the first count colors and writes them in
 * reverse order into the shared static COLORS2 array, which it then returns.
 */
package com.tellaza.cn.util;

public class ColorUtil {

    public static int[] COLORS =
            new int[]{
                    0xFF1E3ECF,
                    0xFFFFB900,
                    0xFFE500FF,
                    0xFF009A44,
                    0xFFE70012,
                    0xFF37B5FC,};

    private static int[] COLS = new int[]{
            0xFF37B5FC,
            0xFFA9A9A9
    };
    public static int[] COLORS2 = new int[COLORS.length];

    public static int[] getColor(int count) {
        int[] cors = new int[count];
        for (int i = 0; i < count; i++) {
            // count must be 6 or less, the size of COLORS and COLORS2, or an index error is
            // thrown.
            cors[i] = COLORS[i];
        }
        for (int i = 0; i < count; i++) {
            // Example: count 3 fills COLORS2 with 0xFFE500FF, 0xFFFFB900, 0xFF1E3ECF. Slots past
            // count keep whatever an earlier call wrote, and every caller gets the same array.
            COLORS2[i] = cors[count - 1 - i];
        }

        return COLORS2;
    }

    public static int[] getColor2() {
        return COLS;
    }


}
