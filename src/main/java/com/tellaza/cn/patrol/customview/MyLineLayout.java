/*
 * A LinearLayout that caches its inflated child TextViews by id once inflation finishes; setResult
 * then draws a given drawable at the start of the first one, sized to the drawable's minimum width
 * and height and spaced by a dimension resource.
 */
package com.tellaza.cn.patrol.customview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tellaza.cn.R;

public class MyLineLayout extends LinearLayout {
    private TextView mTextView1;
    private TextView mTextView2;
    public MyLineLayout(Context context) {
        super(context);
    }

    public MyLineLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyLineLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Children declared in XML are only attached after the constructors return, so the id lookups
     * run here; before this point they would find nothing and setResult would hit a null view.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        init();
    }

    private void init(){
        mTextView1 = (TextView)findViewById(R.id.sensor_name);
        mTextView2 = (TextView)findViewById(R.id.sensor_data);
    }

    /**
     * setCompoundDrawables uses the drawable's current bounds as they are, so the bounds must be
     * set first or the drawable can render at zero size.
     */
    public void setResult(Drawable drawable) {
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        mTextView1.setCompoundDrawables(drawable, null, null, null);
        mTextView1.setCompoundDrawablePadding(getContext().getResources().getDimensionPixelSize(R.dimen.dimem_5dp));
    }
}
