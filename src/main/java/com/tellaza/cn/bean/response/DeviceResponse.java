/*
 * Binds the generic BResponse type to a single Device payload and adds no members of its own.
 */
package com.tellaza.cn.bean.response;

import com.tellaza.cn.bean.event.Device;
import com.tellaza.cn.network.bean.response.BResponse;

public class DeviceResponse extends BResponse<Device> {
}
