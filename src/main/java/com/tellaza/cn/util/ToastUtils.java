/*
 * Shows toast messages through the BaseApp application context in three ways: as one reused short
 * toast, as a fresh centred toast, or as a long toast that explains a numeric error code. The
 * error method maps each known code to a message by throwing an AMapException that carries the
 * message and catching it at once, so the toast shows the exception's own text. Any code without a
 * branch shows a generic failure prefix followed by the number.
 */
package com.tellaza.cn.util;

import android.view.Gravity;
import android.widget.Toast;

import com.amap.api.services.core.AMapException;
import com.tellaza.cn.base.BaseApp;

/**
 * 吐司工具类 键值对形式：id(错误代码)-msg(解析)
 */

public class ToastUtils {

    /**
     * The private constructor keeps the class from being instantiated; every member is static.
     */
    private ToastUtils() {
        super();
    }

    /**
     * A single toast shared by every call to show; it is created lazily on first use and never
     * reset here.
     */
    private static Toast toast;

    public static void show(String msg) {
        if (toast == null) {
            // Created with empty text because setText below fills it on each call; reusing one
            // instance means rapid calls replace the visible text instead of queueing a toast per
            // call.
            toast = Toast.makeText(BaseApp.getBaseAppContext(), "", Toast.LENGTH_SHORT);
        }
        toast.setText(msg);
        toast.show();
    }

    public static void showCenter(String msg) {
        // Builds a new toast each time, so centred messages leave the shared toast from show
        // untouched but can queue up if this is called quickly.
        Toast toast = Toast.makeText(BaseApp.getBaseAppContext(), msg, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    /**
     * 根据错误码显示错误信息
     *
     * @param code 错误码
     */
    public static void showerror(int code) {

        // Each known code throws an AMapException whose message is the text to show, and the catch
        // at the end turns it into a long toast; for example, code 1002 shows its key message.
        // Branch order does not matter because each test is an exact match, which is why 2100 and
        // 2101 can sit after 3003.
        try {
            if (code == 1001) {
                throw new AMapException("用户签名未通过");
            } else if (code == 1002) {
                throw new AMapException("用户key不正确或过期");
            } else if (code == 1003) {
                throw new AMapException("请求服务不存在");
            } else if (code == 1004) {
                throw new AMapException("访问已超出日访问量");
            } else if (code == 1005) {
                throw new AMapException("用户访问过于频繁");
            } else if (code == 1006) {
                throw new AMapException("用户IP无效");
            } else if (code == 1007) {
                throw new AMapException("用户域名无效");
            } else if (code == 1008) {
                throw new AMapException("用户MD5安全码未通过");
            } else if (code == 1009) {
                throw new AMapException("请求key与绑定平台不符");
            } else if (code == 1010) {
                throw new AMapException("IP访问超限");
            } else if (code == 1011) {
                throw new AMapException("服务不支持https请求");
            } else if (code == 1012) {
                throw new AMapException("权限不足，服务请求被拒绝");
            } else if (code == 1013) {
                throw new AMapException("开发者删除了key，key被删除后无法正常使用");
            } else if (code == 1100) {
                throw new AMapException("请求服务响应错误");
            } else if (code == 1101) {
                throw new AMapException("引擎返回数据异常");
            } else if (code == 1102) {
                throw new AMapException("服务端请求链接超时");
            } else if (code == 1103) {
                throw new AMapException("读取服务结果超时");
            } else if (code == 1200) {
                throw new AMapException("请求参数非法");
            } else if (code == 1201) {
                throw new AMapException("缺少必填参数");
            } else if (code == 1202) {
                throw new AMapException("请求协议非法");
            } else if (code == 1203) {
                throw new AMapException("其他未知错误");
            } else if (code == 1800) {
                throw new AMapException("没有对应的错误");
            } else if (code == 1801) {
                throw new AMapException("协议解析错误 - ProtocolException");
            } else if (code == 1802) {
                throw new AMapException("socket 连接超时 - SocketTimeoutException");
            } else if (code == 1803) {
                throw new AMapException("url异常 - MalformedURLException");
            } else if (code == 1804) {
                throw new AMapException("未知主机 - UnKnowHostException");
            } else if (code == 1806) {
                throw new AMapException("http或socket连接失败 - ConnectionException");
            } else if (code == 1900) {
                throw new AMapException("未知错误");
            } else if (code == 1901) {
                throw new AMapException("无效的参数 - IllegalArgumentException");
            } else if (code == 1902) {
                throw new AMapException("IO 操作异常 - IOException");
            } else if (code == 1903) {
                throw new AMapException("空指针异常 - NullPointException");
            } else if (code == 2000) {
                throw new AMapException("tableID格式不正确不存在");
            } else if (code == 2001) {
                throw new AMapException("ID不存在");
            } else if (code == 2002) {
                throw new AMapException("服务器维护中");
            } else if (code == 2003) {
                throw new AMapException("key对应的tableID不存在");
            } else if (code == 2200) {
                throw new AMapException("已开启自动上传");
            } else if (code == 2201) {
                throw new AMapException("USERID非法");
            } else if (code == 2202) {
                throw new AMapException("NearbyInfo对象为空");
            } else if (code == 2203) {
                throw new AMapException("两次单次上传的间隔低于7秒");
            } else if (code == 2204) {
                throw new AMapException("Point为空，或与前次上传的相同");
            } else if (code == 3000) {
                throw new AMapException("规划点（包括起点、终点、途经点）不在中国陆地范围内");
            } else if (code == 3001) {
                throw new AMapException("规划点（起点、终点、途经点）附近搜不到路");
            } else if (code == 3002) {
                throw new AMapException("路线计算失败，通常是由于道路连通关系导致");
            } else if (code == 3003) {
                throw new AMapException("起点终点距离过长");
            } else if (code == 2100) {
                throw new AMapException("找不到对应的userid信息,请检查您提供的userid是否存在");
            } else if (code == 2101) {
                throw new AMapException("App key未开通“附近”功能,请注册附近KEY");
            } else if (code == 4000) {
                throw new AMapException("短串分享认证失败");
            } else if (code == 4001) {
                throw new AMapException("短串请求失败");
            } else {
                // Codes with no branch, such as 1805 or 0, reach this toast with the failure
                // prefix plus the number, for example "查询失败：1805".
                Toast.makeText(BaseApp.getBaseAppContext(), "查询失败：" + code, Toast.LENGTH_LONG)
                        .show();
            }
        } catch (Exception e) {
            // The thrown message is shown as a long toast, the same duration as the unknown-code
            // branch and longer than the toasts from show.
            Toast.makeText(BaseApp.getBaseAppContext(), e.getMessage(), Toast.LENGTH_LONG).show();
        }
    }
}
