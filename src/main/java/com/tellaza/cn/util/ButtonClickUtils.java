/*
 * Detects repeated clicks by keeping the time and view id of the last accepted click in static
 * fields that all callers share.
 */
package com.tellaza.cn.util;

public class ButtonClickUtils {
    private static long lastClickTime;
    /**
     * The no-argument overload also uses -1 as its id, so all of those calls count as the same
     * view.
     */
    private static int lastViewId = -1;
    private static long DIFF = 1000;


    /**
     * 是否是快速重复点击，默认 1000毫秒内
     * @return
     */
    public static boolean isFastDoubleClick() {
        return isFastDoubleClick(-1, DIFF);
    }

    /**
     * 是否是快速重复点击，默认1000毫秒内
     * @param viewId 按钮的id
     * @return
     */
    public static boolean isFastDoubleClick(int viewId) {
        return isFastDoubleClick(viewId, DIFF);
    }

    /**
     * 是否是快速重复点击
     * @param viewId 控件的ID
     * @param diff 间隔时间
     * @return
     */
    public static boolean isFastDoubleClick(int viewId, long diff) {

        long curClickTime = System.currentTimeMillis();
        long tempLastClickTime = lastClickTime;
        int tempLastViewId = lastViewId;
        // A click is a repeat only if it has the same id and comes within diff of the last
        // accepted click. A repeat does not update the stored time. Example with the default 1000
        // ms: clicks at t, t+600 and t+1100 give false, true, false.
        if(tempLastViewId == viewId
                && tempLastClickTime>0
                && curClickTime - tempLastClickTime < diff) {
            return true;
        }
        // A click on a different view replaces the stored id, so switching to another view and
        // back within the window is not caught.
        lastClickTime = curClickTime;
        lastViewId = viewId;
        return false;
    }


}
