package com.tellaza.cn.base;

import android.content.Context;
import android.view.View;

/**
 * Helper that drives one part of a screen (not an Android View): it keeps the context and the
 * root view of that part; subclasses bind their views and call loadUi themselves.
 */
public abstract class BaseView {

    private Context context;
    private View baseView;

    /**
     * Neither argument is checked. The getters return them exactly as given.
     */
    public BaseView(Context context, View baseView) {
        this.context = context;
        this.baseView = baseView;
    }

    protected abstract void loadUi();

    public Context getContext() {
        return context;
    }

    public View getBaseView() {
        return baseView;
    }
}
