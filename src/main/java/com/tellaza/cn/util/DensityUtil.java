package com.tellaza.cn.util;

import android.content.Context;
import android.content.res.Resources;

/**
 * Converts between pixels and dp with the screen density.
 */
public class DensityUtil {

    /**
     * Pixels (e.g. a getDimension() result) to dp, rounded: 30 px on a 3.0 screen gives 10.
     */
    public static int dimension2dp(float px) {
        // Adding 0.5 before the int cast rounds to the nearest value for non-negative input. The
        // system metrics are used, so no Context is needed.
        return (int) (px / Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    /**
     * dp to pixels, rounded: 15 dp on a 3.0 screen gives 45.
     */
    public static int dp2px(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static float getDensity(Context context) {
        return context.getResources().getDisplayMetrics().density;
    }
}
