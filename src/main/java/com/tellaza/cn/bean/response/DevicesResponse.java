/*
 * Binds the generic BResponse type to a List of Device payloads and adds no members of its own.
 */
package com.tellaza.cn.bean.response;

import com.tellaza.cn.bean.event.Device;
import com.tellaza.cn.network.bean.response.BResponse;

import java.util.List;

public class DevicesResponse extends BResponse<List<Device>> {
}
