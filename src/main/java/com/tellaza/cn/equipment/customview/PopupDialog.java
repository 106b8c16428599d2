/*
 * Popup menu for adding equipment by hand or by scanning, built around a content view that the
 * caller supplies. The constructor binds that view so click runs for either entry. click reports 0
 * for add or 1 for scan to the OnItemClick set through itemClick, and then dismisses.
 * setBackground dims the activity window while the popup is open and restores it on dismiss.
 */
package com.tellaza.cn.equipment.customview;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tellaza.cn.R;
import com.tellaza.cn.util.ButtonClickUtils;
import com.tellaza.cn.util.OnItemClick;

/**
 * Function: 添加/扫码添加设备的弹出菜单
 */

public class PopupDialog extends PopupWindow {
    public PopupDialog(Context context, View view) {
        super(context);
        setContentView(view);
        setHeight(ActionBar.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        BitmapDrawable db = new BitmapDrawable();
        setBackgroundDrawable(db);
        // The supplied view must contain tv_add_equip and tv_scan_equip, because the binding
        // throws if either is missing.
        ButterKnife.bind(this, view);
    }

    @OnClick({R.id.tv_add_equip, R.id.tv_scan_equip})
    public void click(View view) {
        int id = view.getId();
        // When ButtonClickUtils.isFastDoubleClick reports true for this id, the method returns
        // before dismiss, so the popup stays open.
        if (ButtonClickUtils.isFastDoubleClick(id))
            return;
        switch (view.getId()) {
            case R.id.tv_add_equip:
                if (mClick != null)
                    mClick.item(0);
                break;
            case R.id.tv_scan_equip:
                if (mClick != null)
                    mClick.item(1);
                break;
            default:
                break;
        }
        dismiss();
    }

    /**
     * Null until itemClick is called. Until then, taps only dismiss.
     */
    private OnItemClick mClick;

    public void itemClick(OnItemClick mClick) {
        this.mClick = mClick;
    }

    /**
     * 设置PopupWindow弹出窗体的背景
     */
    public void setBackground(final Activity activity) {
        final Window window = activity.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // Alpha 0.8 fades the whole activity window, and the dismiss listener sets it back to 1.
        // setBackground replaces any dismiss listener set earlier.
        lp.alpha = 0.8f;
        window.setAttributes(lp);
        setOnDismissListener(new OnDismissListener() {

            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = window.getAttributes();
                lp.alpha = 1f;
                window.setAttributes(lp);
            }
        });
    }
}
