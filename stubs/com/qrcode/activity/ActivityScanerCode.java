// Stand-in for the QR scanner activity of the app's local QR module. The camera is a device and is
// not rebuilt: the "scanned" code is the one given by setCode (stand-in only, for tests) or else by
// the system property "qr.code" (e.g. -Dqr.code=... on the command that starts the JVM). With a code
// the activity finishes at once with RESULT_OK and the code in the extra "code"; with none it
// finishes with RESULT_CANCELED and no data.
package com.qrcode.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

public class ActivityScanerCode extends Activity {

    private static String code;

    /** Stand-in only: the code the next scans return (null to fall back to the system property). */
    public static void setCode(String code) {
        ActivityScanerCode.code = code;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String scanned = code != null ? code : System.getProperty("qr.code");
        if (TextUtils.isEmpty(scanned)) {
            setResult(RESULT_CANCELED);
        } else {
            setResult(RESULT_OK, new Intent().putExtra("code", scanned));
        }
        finish();
    }
}
