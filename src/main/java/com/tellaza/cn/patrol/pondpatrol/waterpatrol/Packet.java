/*
 * Anything that can turn itself into the data-area bytes of a frame.
 */
package com.tellaza.cn.patrol.pondpatrol.waterpatrol;

public interface Packet {
    public byte[] Serialize();
}
