/*
 * Popup menu of equipment operations built around a content view that the caller supplies. The
 * constructor binds the view and hides the ll_control_group section when the device type is
 * WIRED_PROBE. click maps each of five entries to a code for the OnItemClick listener set through
 * itemClick, then dismisses. setBackground dims the host window until the popup is dismissed.
 */
package com.tellaza.cn.equipment.customview;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tellaza.cn.R;
import com.tellaza.cn.util.ButtonClickUtils;
import com.tellaza.cn.util.OnItemClick;

/**
 * Function: 设备操作的弹出菜单
 */

public class PopupEquipDialog extends PopupWindow {

    /**
     * Filled in during ButterKnife.bind in the constructor, so it must not be used before that
     * call.
     */
    @BindView(R.id.ll_control_group)
    LinearLayout llControlGoup;

    public PopupEquipDialog(Context context, View view, String deviceType) {
        super(context);
        setContentView(view);
        setHeight(ActionBar.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        BitmapDrawable db = new BitmapDrawable();
        setBackgroundDrawable(db);
        ButterKnife.bind(this, view);
        // The comparison is exact and case-sensitive. Null or any other type leaves the group
        // visible.
        if ("WIRED_PROBE".equals(deviceType)) {
            llControlGoup.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.tv_equip_set, R.id.tv_equip_reset, R.id.tv_equip_syn, R.id.tv_equip_timer, R.id.tv_equip_smart})
    public void click(View view) {
        int id = view.getId();
        // A fast repeat returns before dismiss, which leaves the popup open.
        if (ButtonClickUtils.isFastDoubleClick(id))
            return;
        // Codes sent are tv_equip_set 0, tv_equip_reset 1, tv_equip_syn 2, tv_equip_timer 4 and
        // tv_equip_smart 5. Any receiver that branches on these numbers must change along with
        // them.
        switch (view.getId()) {
            case R.id.tv_equip_set:
                if (mClick != null)
                    mClick.item(0);
                break;
            case R.id.tv_equip_reset:
                if (mClick != null)
                    mClick.item(1);
                break;
            case R.id.tv_equip_syn:
                if (mClick != null)
                    mClick.item(2);
                break;
            case R.id.tv_equip_timer:
                if (mClick != null)
                    mClick.item(4);
                break;
            case R.id.tv_equip_smart:
                if (mClick != null)
                    mClick.item(5);
                break;
        }
        dismiss();
    }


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
        // Dims the activity to alpha 0.8, and the dismiss listener restores it to 1. This replaces
        // any dismiss listener set earlier.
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
