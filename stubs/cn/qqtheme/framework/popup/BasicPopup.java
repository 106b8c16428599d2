// Stand-in for AndroidPicker's BasicPopup: builds its content view once (getContentView(), which
// callers may also put into their own layouts) and shows it in a plain Dialog with show(), at the
// set gravity and background colour; dismiss() closes it.
package cn.qqtheme.framework.popup;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

public abstract class BasicPopup {

    protected Activity activity;
    private Dialog dialog;
    private View contentView;
    private boolean canceledOnTouchOutside = true;
    private int gravity = Gravity.BOTTOM;
    private int backgroundColor = Color.WHITE;

    public BasicPopup(Activity activity) {
        this.activity = activity;
    }

    /** Builds the content; called once, by the first getContentView(). */
    protected abstract View makeContentView();

    /** What the dialog shows; the content view unless a subclass wraps it. */
    protected View makeWindowView() {
        return getContentView();
    }

    public View getContentView() {
        if (contentView == null) {
            contentView = makeContentView();
        }
        return contentView;
    }

    public void setCanceledOnTouchOutside(boolean cancel) {
        canceledOnTouchOutside = cancel;
        if (dialog != null) dialog.setCanceledOnTouchOutside(cancel);
    }

    /** Where the dialog sits in the window, e.g. Gravity.BOTTOM. */
    public void setGravity(int gravity) {
        this.gravity = gravity;
    }

    /** Background colour of the dialog. */
    public void setBackgroundColor(int color) {
        backgroundColor = color;
    }

    public void show() {
        if (dialog == null) {
            dialog = new Dialog(activity);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            View view = makeWindowView();
            view.setBackgroundColor(backgroundColor);
            dialog.setContentView(view);
            Window window = dialog.getWindow();
            window.setGravity(gravity);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        dialog.show();
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }
}
