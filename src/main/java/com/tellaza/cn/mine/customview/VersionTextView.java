package com.tellaza.cn.mine.customview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.tellaza.cn.R;

/**
 * Version line of the version screen. isNewest true: the app is the newest version (plain colour);
 * false: the given newer version can be downloaded (accent colour).
 */
public class VersionTextView extends AppCompatTextView {

    public VersionTextView(Context context) {
        super(context);
    }

    public VersionTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VersionTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The version is the format argument of either string resource; the flag picks both the text
     * and the colour.
     */
    public void isNewVersion(boolean isNewest, String version) {
        if (isNewest) {
            setText(getContext().getString(R.string.mine_newest_version, version));
            setTextColor(getResources().getColor(android.R.color.darker_gray));
        } else {
            setText(getContext().getString(R.string.mine_new_version, version));
            setTextColor(getResources().getColor(R.color.colorPrimary));
        }
    }
}
