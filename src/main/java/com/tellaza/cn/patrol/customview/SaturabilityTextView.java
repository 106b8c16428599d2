/*
 * Shows a saturation percentage computed from an ammonia reading and a dissolved-oxygen reading.
 * It blanks itself when either reading is absent.
 */
package com.tellaza.cn.patrol.customview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.tellaza.cn.R;
import com.tellaza.cn.util.MathFormulaUtils;

public class SaturabilityTextView extends androidx.appcompat.widget.AppCompatTextView {
    public SaturabilityTextView(Context context) {
        super(context);
    }

    public SaturabilityTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public SaturabilityTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * If either input is null, empty or "?", the text is cleared and the view set to INVISIBLE, so
     * it keeps its space in the layout. Otherwise the result of
     * MathFormulaUtils.calSaturabilityFormula is shown after the saturability string and followed
     * by "%".
     */
    public void setSaturability(String ammonia, String dissolvedOxygen){
        if(TextUtils.isEmpty(ammonia) || "?".equals(ammonia) || TextUtils.isEmpty(dissolvedOxygen) || "?".equals(dissolvedOxygen)){
            setText("");
            setVisibility(INVISIBLE);
        }else{
            String saturability = String.valueOf(MathFormulaUtils.calSaturabilityFormula(ammonia, dissolvedOxygen));
            setText(getContext().getString(R.string.saturability) +  saturability + "%");
            setVisibility(VISIBLE);
        }
    }
}
