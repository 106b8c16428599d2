/*
 * Maps a task number from 1 to 8 to its Chinese label.
 */
package com.tellaza.cn.util;

public class TaskUtils {
    public static String getTaskText(Integer current){
        // Unboxes current, so a null throws NullPointerException. Any value outside 1 to 8 gives
        // "".
        return current == 1 ? "任务一"
                : current == 2 ? "任务二"
                : current == 3 ? "任务三"
                : current == 4 ? "任务四"
                : current == 5 ? "任务五"
                : current == 6 ? "任务六"
                : current == 7 ? "任务七"
                : current == 8 ? "任务八"
                : "";
    }
}
