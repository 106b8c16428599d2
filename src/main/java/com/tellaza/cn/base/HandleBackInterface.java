/*
 * Declares one back-press callback whose boolean result goes back to the caller.
 */
package com.tellaza.cn.base;

public interface HandleBackInterface {
    boolean onBackPressed();
}
