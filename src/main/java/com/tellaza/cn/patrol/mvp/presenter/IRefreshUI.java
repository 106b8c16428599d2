/*
 * Declares one no-argument method, refreshUI, for implementers to provide.
 */
package com.tellaza.cn.patrol.mvp.presenter;

public interface IRefreshUI {
    void refreshUI();
}
