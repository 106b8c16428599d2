// Stand-in for RxToast of the app's local QR module: shows the message as a short Toast on the
// context kept by RxTool.
package com.qrcode.rxtools;

import android.widget.Toast;

public class RxToast {

    public static void showToast(String msg) {
        Toast.makeText(RxTool.getContext(), msg, Toast.LENGTH_SHORT).show();
    }
}
