/*
 * Shows the name of the selected alert phone group and remembers its id: setPhoneGroupName stores
 * the id and updates the text, and getAlertPhoneId reads that id back.
 */
package com.tellaza.cn.pond.custom;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 智能告警手机号用户组
 */
public class AlarmPhoneGroupTextView extends AppCompatTextView {
    /**
     * Stays 0 until setPhoneGroupName runs, and 0 is also the id that shows 无.
     */
    private int alertPhoneId = 0;
    public AlarmPhoneGroupTextView(Context context) {
        super(context);
    }

    public AlarmPhoneGroupTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AlarmPhoneGroupTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public int getAlertPhoneId() {
        return alertPhoneId;
    }

    /**
     * The id is stored before the text is chosen, so an id above 1 with a null userName changes
     * the id but leaves the previous text on screen.
     */
    public void setPhoneGroupName(int alertPhoneId,String userName){
        this.alertPhoneId=alertPhoneId;
        if (alertPhoneId==0){
            setText("无");
        }else if (alertPhoneId==1){
            setText("本机用户");
        }else if (userName!=null){
            setText(userName);
        }
    }
}
