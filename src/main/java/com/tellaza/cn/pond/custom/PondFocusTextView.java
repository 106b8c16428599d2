/*
 * A focus toggle label that shows the cancel-focus string when on and the focus string when off.
 * The initial state can come from an XML attribute read at construction, and later changes go
 * through setFocusOn.
 */
package com.tellaza.cn.pond.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.tellaza.cn.R;

public class PondFocusTextView extends AppCompatTextView {
    /**
     * Holds only the value read from XML; setFocusOn does not update it.
     */
    private boolean focus;

    public PondFocusTextView(@NonNull Context context) {
        super(context);
        init(context, null);
    }

    public PondFocusTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public PondFocusTextView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // Without attributes, as with the one-argument constructor, no text is set here and the
        // view keeps whatever text it already has.
        if (attrs == null) {
            return;
        }
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.PondFocusTextView);
        if (typedArray == null) {
            return;
        }
        // Index 0 is the first attribute of the PondFocusTextView styleable; a missing attribute
        // reads as false, which selects the focus label.
        focus = typedArray.getBoolean(0, false);
        // recycle has to come after the last read from the array.
        typedArray.recycle();

        setFocusOn(focus);
    }

    public void setFocusOn(boolean on) {
        if (on) {
            setText(getContext().getString(R.string.cancel_focus));
        } else {
            setText(getContext().getString(R.string.focus));
        }
    }
}
