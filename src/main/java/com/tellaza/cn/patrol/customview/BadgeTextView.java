/*
 * A text view that works as a count badge. It hides itself when there is nothing to count, and
 * otherwise shows the count capped at two digits.
 */
package com.tellaza.cn.patrol.customview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

public class BadgeTextView extends androidx.appcompat.widget.AppCompatTextView {
    public BadgeTextView(Context context) {
        super(context);
    }

    public BadgeTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public BadgeTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Zero or a negative number uses GONE, so the badge takes no layout space. A number from 1 to
     * 99 shows its digits, for example 42 shows "42". Anything larger, for example 150, shows
     * "99+".
     */
    public void setSuggestionNumber(int number){
        if(number <= 0){
            setVisibility(GONE);
        }else if(number > 0 && number <= 99){
            setVisibility(VISIBLE);
            setText(String.valueOf(number));
        }else{
            setVisibility(VISIBLE);
            setText("99+");
        }
    }
}
