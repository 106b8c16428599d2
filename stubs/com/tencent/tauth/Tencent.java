// Stand-in for the QQ open SDK's Tencent class: QQ sign-in/share is not rebuilt; it only keeps the
// flag telling that the user has granted the permissions the SDK asks for.
package com.tencent.tauth;

public class Tencent {

    private static boolean isPermissionGranted;

    public static void setIsPermissionGranted(boolean granted) {
        isPermissionGranted = granted;
    }
}
