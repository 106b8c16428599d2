// Stand-in for AndroidPicker's ConfirmPopup: a popup whose content is the subclass's centre view
// (below the top padding). Shown with show(), it gets a header with cancel and submit buttons over
// a top line; submit closes it and calls onSubmit().
package cn.qqtheme.framework.popup;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class ConfirmPopup extends BasicPopup {

    private int topLineColor = 0xFFDDDDDD;
    private int topPadding = 0;

    public ConfirmPopup(Activity activity) {
        super(activity);
    }

    protected abstract View makeCenterView();

    /** Called when the submit button of the shown popup is pressed. */
    protected void onSubmit() {
    }

    public void setTopLineColor(int color) {
        topLineColor = color;
    }

    /** Padding in pixels above the centre view. */
    public void setTopPadding(int padding) {
        topPadding = padding;
    }

    @Override
    protected View makeContentView() {
        LinearLayout body = new LinearLayout(activity);
        body.setOrientation(LinearLayout.VERTICAL);
        body.setGravity(Gravity.CENTER);
        body.setPadding(0, topPadding, 0, 0);
        body.addView(makeCenterView(), new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return body;
    }

    @Override
    protected View makeWindowView() {
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout header = new LinearLayout(activity);
        header.setOrientation(LinearLayout.HORIZONTAL);
        TextView cancel = headerButton(android.R.string.cancel);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        TextView submit = headerButton(android.R.string.ok);
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                onSubmit();
            }
        });
        header.addView(cancel);
        header.addView(new View(activity), new LinearLayout.LayoutParams(0, 1, 1f));
        header.addView(submit);
        root.addView(header);
        View line = new View(activity);
        line.setBackgroundColor(topLineColor);
        root.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
        View content = getContentView();
        if (content.getParent() != null) {
            ((ViewGroup) content.getParent()).removeView(content);
        }
        root.addView(content);
        return root;
    }

    private TextView headerButton(int text) {
        TextView button = new TextView(activity);
        button.setText(text);
        button.setTextSize(16);
        int padding = (int) (12 * activity.getResources().getDisplayMetrics().density);
        button.setPadding(padding, padding, padding, padding);
        return button;
    }
}
