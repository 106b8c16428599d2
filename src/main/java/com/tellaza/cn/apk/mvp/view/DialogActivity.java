package com.tellaza.cn.apk.mvp.view;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.tellaza.cn.R;

/**
 * Activity drawn as an alert box (title, text, cancel and confirm buttons), with a type like
 * SweetAlert's: NORMAL_TYPE, ERROR_TYPE or PROGRESS_TYPE (a spinner above the title). The views
 * are built in code. A button first goes to setCancelClickListener / setConfirmClickListener;
 * when that returns false the activity closes.
 */
public class DialogActivity extends AppCompatActivity {

    /**
     * The values are compared as plain ints. Any number other than ERROR_TYPE or PROGRESS_TYPE
     * behaves as NORMAL_TYPE.
     */
    public static final int NORMAL_TYPE = 0;
    public static final int ERROR_TYPE = 1;
    public static final int PROGRESS_TYPE = 5;

    private TextView mTitleText;
    private TextView mContentText;
    private TextView mErrorMark;
    private ProgressBar mProgressBar;
    private Button mCancelButton;
    private Button mConfirmButton;
    private ProgressHelper mProgressHelper;

    /**
     * Colours the spinner shown in PROGRESS_TYPE.
     */
    public class ProgressHelper {
        public void setBarColor(int color) {
            // setIndeterminateTintList needs API 21 or higher.
            mProgressBar.setIndeterminateTintList(ColorStateList.valueOf(color));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A touch outside the box does not close the activity. Only the buttons or the back key
        // do.
        setFinishOnTouchOutside(false);
        // 16 dp in pixels, e.g. 48 px at density 3.0.
        int padding = (int) (16 * getResources().getDisplayMetrics().density);

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        root.setPadding(padding, padding, padding, padding);

        // Both the spinner and the cross are always added; changeAlertType hides the ones the type
        // does not use.
        mProgressBar = new ProgressBar(this);
        root.addView(mProgressBar);
        mErrorMark = new TextView(this);
        mErrorMark.setText("✕");
        mErrorMark.setTextColor(Color.RED);
        mErrorMark.setTextSize(36);
        root.addView(mErrorMark);

        mTitleText = new TextView(this);
        mTitleText.setTextSize(19);
        mTitleText.setGravity(Gravity.CENTER);
        root.addView(mTitleText);
        mContentText = new TextView(this);
        mContentText.setGravity(Gravity.CENTER);
        // Half the padding (8 dp) above the text and the full padding below it.
        mContentText.setPadding(0, padding / 2, 0, padding);
        root.addView(mContentText);

        LinearLayout buttons = new LinearLayout(this);
        buttons.setGravity(Gravity.CENTER);
        mCancelButton = new Button(this);
        mCancelButton.setText(R.string.cancel);
        mCancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The hook returns true to keep the activity open.
                if (!setCancelClickListener(v)) {
                    finish();
                }
            }
        });
        buttons.addView(mCancelButton);
        mConfirmButton = new Button(this);
        mConfirmButton.setText(R.string.ok);
        mConfirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!setConfirmClickListener(v)) {
                    finish();
                }
            }
        });
        buttons.addView(mConfirmButton);
        root.addView(buttons);

        setContentView(root);
        // ProgressHelper is an inner class, so it tints this activity's mProgressBar. It is null
        // until onCreate has run.
        mProgressHelper = new ProgressHelper();
        // This must come after all views exist, because it touches the cross, the spinner and the
        // confirm button.
        changeAlertType(NORMAL_TYPE);
    }

    /**
     * Called on a cancel click; return true when it is handled, false to close the activity.
     */
    public boolean setCancelClickListener(View v) {
        return false;
    }

    /**
     * Called on a confirm click; return true when it is handled, false to close the activity.
     */
    public boolean setConfirmClickListener(View v) {
        return false;
    }

    public void setTitleText(String text) {
        mTitleText.setText(text);
        // A null or empty text hides the title with GONE, so it takes no space.
        mTitleText.setVisibility(text == null || text.isEmpty() ? View.GONE : View.VISIBLE);
    }

    public void setContentText(String text) {
        mContentText.setText(text);
        mContentText.setVisibility(text == null || text.isEmpty() ? View.GONE : View.VISIBLE);
    }

    public void setCancelText(String text) {
        mCancelButton.setText(text);
    }

    public void setConfirmText(String text) {
        mConfirmButton.setText(text);
    }

    public void showCancelButton(boolean show) {
        mCancelButton.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * NORMAL_TYPE shows only the texts, ERROR_TYPE adds a red cross, PROGRESS_TYPE a spinner and
     * hides the confirm button.
     */
    public void changeAlertType(int alertType) {
        mErrorMark.setVisibility(alertType == ERROR_TYPE ? View.VISIBLE : View.GONE);
        mProgressBar.setVisibility(alertType == PROGRESS_TYPE ? View.VISIBLE : View.GONE);
        // PROGRESS_TYPE hides only the confirm button. Cancel keeps whatever visibility
        // showCancelButton gave it.
        mConfirmButton.setVisibility(alertType == PROGRESS_TYPE ? View.GONE : View.VISIBLE);
    }

    public ProgressHelper getProgressHelper() {
        return mProgressHelper;
    }
}
