package com.tellaza.cn.custom;

/**
 * Open state of an EasySwipeMenuLayout row: its right-hand menu shown, or closed.
 */
public enum State {
    /**
     * Only the right-hand menu has an open state; there is no value for a left menu.
     */
    RIGHTOPEN,
    CLOSE
}
