/*
 * A text view that shows a record time when it is given a WatersBean. The type parameter only
 * fixes what setKey accepts.
 */
package com.tellaza.cn.patrol.customview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.tellaza.cn.pond.bean.response.WatersBean;

public class IndexView<T> extends androidx.appcompat.widget.AppCompatTextView {
    public IndexView(Context context) {
        this(context,null);
    }

    public IndexView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    public IndexView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * A null key, or any object that is not a WatersBean, returns without touching the text, so
     * the previous value stays on screen.
     */
    public void setKey(T t){
        if(t==null)
            return;
        if(t instanceof WatersBean){
            setText(((WatersBean) t).getRecordTime());
        }
    }
}
