package com.tellaza.cn.util;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.tellaza.cn.R;

/**
 * Small helpers for plain dialogs built from a layout.
 */
public class DialogUtils {

    /**
     * Shows a dialog with the given layout and returns it, so the caller can look up its views.
     */
    public static Dialog getCustomerDialog(Context context, int layoutRes) {
        Dialog dialog = new Dialog(context, R.style.CustomDialog);
        dialog.setContentView(layoutRes);
        // The dialog is already showing on return; the caller dismisses it.
        dialog.show();
        return dialog;
    }

    /**
     * Places the dialog at the bottom of the screen over the full width.
     */
    public static void setDialogShowFromBottom(Dialog dialog, Context context) {
        Window window = dialog.getWindow();
        if (window == null) {
            return;
        }
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams params = window.getAttributes();
        // The width is the display width in pixels, so the dialog spans the screen; its height
        // follows the layout.
        params.width = context.getResources().getDisplayMetrics().widthPixels;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
    }
}
