/*
 * Every entry point funnels into show, which runs on the main thread through runOnMain and shares
 * the static sDialog and sText. It cancels any pending timeout and finds the activity behind the
 * context. It keeps the dialog only while it is showing for that same activity; otherwise it
 * dismisses the old one and builds a new one. A positive timeout posts the shared STOP runnable,
 * and dismiss removes it.
 */
package com.tellaza.cn.waitingView;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.tellaza.cn.R;

/**
 * One app-wide waiting dialog (a spinner and a text) over the activity of the given context.
 * Every call may come from any thread; the dialog work is done on the main thread. Starting it
 * again while it is shown only changes its text. A context without an activity shows nothing.
 */
public class WaitingView {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static Dialog sDialog;
    private static TextView sText;

    /**
     * STOP is a single shared instance, so MAIN.removeCallbacks(STOP) can cancel a pending timeout
     * by identity.
     */
    private static final Runnable STOP = new Runnable() {
        @Override
        public void run() {
            dismiss();
        }
    };

    public static void startLoading(Context context) {
        show(context, context.getString(R.string.waiting_loading), 0);
    }

    public static void startSubmit(Context context) {
        show(context, context.getString(R.string.waiting_submit), 0);
    }

    public static void deleteSubmit(Context context) {
        show(context, context.getString(R.string.waiting_delete), 0);
    }

    public static void getDataSubmit(Context context, String msg) {
        show(context, msg, 0);
    }

    /**
     * Like getDataSubmit(context, msg), but the dialog closes by itself after timeoutMs if nothing
     * has stopped it before.
     */
    public static void getDataSubmit(Context context, String msg, long timeoutMs) {
        show(context, msg, timeoutMs);
    }

    public static void stopLoading() {
        runOnMain(STOP);
    }

    private static void show(final Context context, final String msg, final long timeoutMs) {
        runOnMain(new Runnable() {
            @Override
            public void run() {
                // Without this, a timeout left from an earlier call could close the dialog that
                // this call shows. With timeoutMs 0, the dialog stays open until stopLoading.
                MAIN.removeCallbacks(STOP);
                Activity activity = findActivity(context);
                if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
                    return;
                }
                // A dialog is reused only when it is showing and belongs to this activity; one
                // left on another activity is closed and rebuilt.
                if (sDialog == null || !sDialog.isShowing() || sDialog.getOwnerActivity() != activity) {
                    dismiss();
                    sDialog = create(activity);
                    sDialog.show();
                }
                // sText is set inside create, so after a rebuild it points at the new dialog's
                // text.
                sText.setText(msg);
                if (timeoutMs > 0) {
                    MAIN.postDelayed(STOP, timeoutMs);
                }
            }
        });
    }

    private static Dialog create(Activity activity) {
        Dialog dialog = new Dialog(activity, R.style.CustomDialog);
        dialog.setOwnerActivity(activity);
        dialog.setCanceledOnTouchOutside(false);
        // 20 dp in pixels: at density 3.0 this gives 60 px around the content and 30 px above the
        // text.
        int padding = (int) (20 * activity.getResources().getDisplayMetrics().density);
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        layout.setPadding(padding, padding, padding, padding);
        layout.addView(new ProgressBar(activity));
        sText = new TextView(activity);
        sText.setGravity(Gravity.CENTER);
        sText.setPadding(0, padding / 2, 0, 0);
        layout.addView(sText);
        dialog.setContentView(layout);
        return dialog;
    }

    private static void dismiss() {
        MAIN.removeCallbacks(STOP);
        if (sDialog != null) {
            Activity owner = sDialog.getOwnerActivity();
            // The dialog is dismissed only while its owner activity is alive. The fields are
            // cleared either way, so the next show builds a new dialog.
            if (sDialog.isShowing() && owner != null && !owner.isDestroyed()) {
                sDialog.dismiss();
            }
            sDialog = null;
            sText = null;
        }
    }

    private static Activity findActivity(Context context) {
        // Follows base contexts through wrappers until an Activity turns up. An application
        // context runs out of wrappers and gives null.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    private static void runOnMain(Runnable runnable) {
        // On the main thread the work runs at once, so the dialog is showing when the call
        // returns; from other threads it is posted.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            MAIN.post(runnable);
        }
    }
}
