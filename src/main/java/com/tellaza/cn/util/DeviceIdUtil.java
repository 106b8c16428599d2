package com.tellaza.cn.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.text.TextUtils;

import java.util.UUID;

/**
 * Gives this install a stable device id for the push registration.
 */
public class DeviceIdUtil {

    /**
     * The system ANDROID_ID; when the system gives none, a random id made once and kept in the
     * "device" preferences.
     */
    public static String getDeviceId(Context context) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (!TextUtils.isEmpty(androidId)) {
            return androidId;
        }
        // The generated id is kept so it stays the same across launches; it is lost when the app's
        // data is cleared.
        SharedPreferences preferences = context.getSharedPreferences("device", Context.MODE_PRIVATE);
        String id = preferences.getString("deviceId", "");
        if (TextUtils.isEmpty(id)) {
            // With the dashes removed, the id is 32 hex characters.
            id = UUID.randomUUID().toString().replace("-", "");
            preferences.edit().putString("deviceId", id).apply();
        }
        return id;
    }
}
