/*
 * Shows an equipment status as a text view whose text is a time string, with a left icon for the
 * online, offline or expired state and an optional right icon when the equipment is out of lease.
 * The constructors that take attributes read the status, the time and the out-of-lease flag from
 * the EquipStatusView styleable and pass them to setStatus with expired set to false. Callers can
 * call setStatus again later to redraw. getDrawable sizes each icon and sets the icon padding.
 */
package com.tellaza.cn.equipment.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

import com.tellaza.cn.R;

public class EquipStatusView extends AppCompatTextView {

    public EquipStatusView(Context context) {
        super(context, null);
        init(context, null);
    }

    public EquipStatusView(Context context, AttributeSet attrs) {
        // Delegates to the three-argument constructor, which does not call init, so init runs here
        // exactly once.
        this(context, attrs,0);
        init(context, attrs);
    }

    public EquipStatusView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private void init(Context context, AttributeSet attrs) {
        //获取自定义属性
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.EquipStatusView);
        // Values are read by their position in the styleable array: 1 is the status, 2 the time
        // and 0 the out-of-lease flag. These indices must change if the styleable's attributes are
        // added or reordered.
        String status = typedArray.getString(1);
        String time = typedArray.getString(2);
        boolean isOutOfLease = typedArray.getBoolean(0, false);
        typedArray.recycle();
        setStatus(status, time, false, isOutOfLease);
    }

    public void setStatus(String equipStatus, String time, boolean isExpired, boolean outOfLease){
        int drawableId = 0;
        // Expired takes priority over the status. Otherwise only the exact string ON gives the
        // online icon, and null or any other value gives the offline icon.
        if (isExpired){
            drawableId = R.mipmap.icon_expired;
        }else {
            drawableId= "ON".equals(equipStatus)? R.drawable.ic_online :R.drawable.ic_offline;
        }
        Drawable drawableLeft = getDrawable(drawableId);
        Drawable drawableRight = null;
        if (outOfLease){
            int drawableId2 = R.mipmap.icon_lease;
            drawableRight = getDrawable(drawableId2);
        }
        setText(time);
        setGravity(Gravity.CENTER_VERTICAL);
        setTextColor(getResources().getColor(R.color.text_color_4));
        setCompoundDrawables(drawableLeft, null, drawableRight, null);
    }

    private Drawable getDrawable(int id){
        // A zero id yields null, which setCompoundDrawables treats as no drawable on that side.
        if (id == 0){
            return null;
        }
        Drawable drawable = getResources().getDrawable(id) ;
        // setCompoundDrawables draws with the bounds it is given, so each icon gets the dimem_20dp
        // width and dimem_19dp height from resources.
        drawable.setBounds(0, 0, getContext().getResources().getDimensionPixelSize(R.dimen.dimem_20dp),
                getContext().getResources().getDimensionPixelSize(R.dimen.dimem_19dp));
        setCompoundDrawablePadding(getContext().getResources().getDimensionPixelSize(R.dimen.dimem_5dp));
        return drawable;
    }
}
