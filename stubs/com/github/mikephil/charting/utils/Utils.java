// Stand-in for MPAndroidChart 3.0.x Utils: keeps the display metrics given by init(Context) and
// converts dp to pixels with them, plus the text measuring the chart stand-ins share.
package com.github.mikephil.charting.utils;

import android.content.Context;
import android.graphics.Paint;
import android.util.DisplayMetrics;

public abstract class Utils {

    private static DisplayMetrics mMetrics;

    public static void init(Context context) {
        mMetrics = context.getResources().getDisplayMetrics();
    }

    /** Before init the value is returned unchanged. */
    public static float convertDpToPixel(float dp) {
        if (mMetrics == null) {
            return dp;
        }
        return dp * mMetrics.density;
    }

    public static float calcTextWidth(Paint paint, String text) {
        return paint.measureText(text);
    }

    /**
     * Font line height; the library's calcTextHeight measures a sample string's bounds.
     */
    public static float calcTextHeight(Paint paint) {
        Paint.FontMetrics fm = paint.getFontMetrics();
        return fm.descent - fm.ascent;
    }
}
