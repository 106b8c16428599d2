/*
 * Reads device and process details: a client identification string built from Build fields, and a
 * process name read from the proc file system.
 */
package com.tellaza.cn.util;

import android.os.Build;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

public class PhoneInfoUtils {
    public static String getPhoneInfo(){
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        String versionRelease = Build.VERSION.RELEASE;
        // The result is a fixed client token followed by "(Android <release>;
        // <manufacturer>/<model>)".
        return "zyiot/2.5.5 "+"(Android "+versionRelease+"; "+manufacturer+"/"+model+")";
    }

    public static String getProcessName(int pid) {
        BufferedReader reader = null;
        try {
            // cmdline holds NUL-separated arguments and normally no newline, so readLine returns
            // the whole content; trim then strips trailing NUL characters, since they fall below
            // the space character.
            reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
            String processName = reader.readLine();
            if (!TextUtils.isEmpty(processName)) {
                processName = processName.trim();
            }
            return processName;
        } catch (Throwable throwable) {
            // Any failure, including a process that no longer exists, ends in a null return after
            // the finally block closes the reader.
            throwable.printStackTrace();
        } finally {
            try {
                if (reader != null) {
                    reader.close();
                }
            } catch (IOException exception) {
                exception.printStackTrace();
            }
        }
        return null;
    }
}
