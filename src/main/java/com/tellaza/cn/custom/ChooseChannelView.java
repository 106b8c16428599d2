/*
 * Shows a FarmingEquipment as a row of two texts and lets the user edit it by tapping them: the
 * first text opens a PassDialogFragment to pick a channel, and the second opens a CommonEditDialog
 * to enter a kW value. setData must run before either text is tapped, because both dialogs read
 * the bean and the channel dialog is shown with the stored FragmentManager. Dialog results are
 * written straight into that same bean object, so the caller's bean holds the edits without any
 * callback.
 */
package com.tellaza.cn.custom;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.tellaza.cn.R;
import com.tellaza.cn.bean.event.FarmingEquipment;
import com.tellaza.cn.dao.Dictionaries;
import com.tellaza.cn.dialog.CommonEditDialog;
import com.tellaza.cn.equipment.customview.PassDialogFragment;
import com.tellaza.cn.util.NoDoubleClickListener;

public class ChooseChannelView extends LinearLayout {

    /**
     * tv1 shows the channel name and tv2 the kW text; both are found in the layout inflated by
     * initView.
     */
    private TextView tv1, tv2;
    private FarmingEquipment bean;
    private FragmentManager fragmentManager;
    private Context context;

    public ChooseChannelView(Context context) {
        super(context);
        initView(context);
    }

    public ChooseChannelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public ChooseChannelView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    /**
     * A bean with a name shows tv2, and a kW of 0 leaves tv2 visible but empty; kW 7.5 is passed
     * to format_kw as the string "7.5". A null bean or an empty name clears tv1 and hides tv2.
     */
    public void setData(FarmingEquipment bean, FragmentManager fragmentManager) {
        this.bean = bean;
        this.fragmentManager = fragmentManager;
        if (null != bean && !TextUtils.isEmpty(bean.getName())) {
            tv1.setText(bean.getName());
            tv2.setVisibility(VISIBLE);
            tv2.setText(bean.getKw() == 0 ? "" :
                    String.format(context.getString(R.string.format_kw), String.valueOf(bean.getKw())));
        } else {
            tv1.setText("");
            tv2.setVisibility(GONE);
        }
    }

    private void initView(Context context) {
        this.context = context;
        // attachToRoot is true, so the layout's children become children of this LinearLayout and
        // findViewById can reach them.
        LayoutInflater.from(context).inflate(R.layout.layout_choose_channel_view, this, true);
        tv1 = findViewById(R.id.tv1);
        tv2 = findViewById(R.id.tv2);

        tv1.setOnClickListener(noDoubleClickListener);
        tv2.setOnClickListener(noDoubleClickListener);
    }

    /**
     * One listener serves both texts and picks the dialog by view id.
     */
    private NoDoubleClickListener noDoubleClickListener = new NoDoubleClickListener() {
        @Override
        public void onNoDoubleClick(View v) {
            switch (v.getId()) {
                case R.id.tv1:
                    //选通道
                    showPassDialog();
                    requestLayout();
                    break;
                case R.id.tv2:
                    showCalibrationEditDialog();
                    requestLayout();
                    break;
            }
        }
    };

    private void showPassDialog() {
        // The dialog is created with the bean's current channel.
        PassDialogFragment passDialogFragment = PassDialogFragment.newInstance(bean.getChannel());
        passDialogFragment.onItemClick(new PassDialogFragment.OnItemClick() {
            @Override
            public void setItemText(Dictionaries dictionaries) {
                // Only a result with a non-null code counts as a choice: its name and code go into
                // the bean and tv2 is shown. Any other result clears name, type and kW, so a
                // cleared channel does not keep an old power value.
                if (null != dictionaries && dictionaries.getCode() != null) {
                    tv1.setText(dictionaries.getName());
                    bean.setName(dictionaries.getName());
                    bean.setEquipmentType(dictionaries.getCode());
                    tv2.setVisibility(VISIBLE);
                } else {
                    tv1.setText("");
                    bean.setName(null);
                    bean.setEquipmentType(null);
                    tv2.setVisibility(GONE);
                    bean.setKw(0.0);
                }
            }
        });
        passDialogFragment.show(fragmentManager, "");
    }

    private void showCalibrationEditDialog() {
        // The editor opens with the current kW, or empty when it is 0; the 2 is passed to
        // CommonEditDialog as it stands.
        CommonEditDialog editDialog = new CommonEditDialog(context,
                2, bean.getKw() == 0 ? "" : String.valueOf(bean.getKw())
        );
        editDialog.setStringTitle(context.getString(R.string.text_set_up_kw));
        editDialog.setButtonClickListener(new CommonEditDialog.ButtonClickListener() {
            @Override
            public void buttonClick(String value) {
                // The text gets a "kW" suffix, and Double.valueOf throws NumberFormatException on
                // text that is not a number.
                tv2.setText(value + "kW");
                bean.setKw(Double.valueOf(value));
            }
        });
        editDialog.show();
    }
}
