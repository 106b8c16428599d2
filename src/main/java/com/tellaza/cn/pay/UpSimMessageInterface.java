/*
 * Callback contract that delivers an ExpiredMsgBean through upSimMessage.
 */
package com.tellaza.cn.pay;

import com.tellaza.cn.pay.bean.ExpiredMsgBean;

public interface UpSimMessageInterface {
    void upSimMessage(ExpiredMsgBean expiredMsgBean);
}
