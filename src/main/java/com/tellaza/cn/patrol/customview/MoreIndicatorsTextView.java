/*
 * A toggle label for expanding or collapsing a list of indicators. The flag and the shown text
 * stay in step only through setShowMore.
 */
package com.tellaza.cn.patrol.customview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

public class MoreIndicatorsTextView extends androidx.appcompat.widget.AppCompatTextView {
    /**
     * This starts as true, but no text is set until setShowMore is first called, so the layout's
     * own text shows until then.
     */
    private boolean showMore = true;
    public MoreIndicatorsTextView(Context context) {
        super(context);
    }
    public MoreIndicatorsTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
    public MoreIndicatorsTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public boolean isShowMore() {
        return showMore;
    }

    /**
     * True shows the label meaning "more indicators", and false shows the one meaning "collapse
     * indicators".
     */
    public void setShowMore(boolean showMore) {
        this.showMore = showMore;
        if(showMore){
            setText("更多指标");
        }else {
            setText("收起指标");
        }
    }
}
