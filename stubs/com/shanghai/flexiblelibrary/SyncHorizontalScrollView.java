// Stand-in for the SyncHorizontalScrollView of the app's local "flexiblelibrary" module: a
// HorizontalScrollView that scrolls its partner view (set with setScrollView) along with itself,
// so a table header and its body stay aligned.
package com.shanghai.flexiblelibrary;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.HorizontalScrollView;

public class SyncHorizontalScrollView extends HorizontalScrollView {

    private View mPartner;

    public SyncHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScrollView(View view) {
        mPartner = view;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (mPartner != null) {
            mPartner.scrollTo(l, t);
        }
    }
}
