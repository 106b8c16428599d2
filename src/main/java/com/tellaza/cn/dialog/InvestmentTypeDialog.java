/*
 * Drops a full-width menu of investment types from the top of the window, offset down by the
 * theme's action bar height. A fixed "全部" entry sits above one InvestmentTypeView per title, each
 * built from titleList and contextList paired by index. Clicking any entry reports a title and a
 * type to the listener set with setChooseTypeClickListener, then closes the menu. Without a
 * listener, clicks do nothing and the menu stays open.
 */
package com.tellaza.cn.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tellaza.cn.R;
import com.tellaza.cn.custom.InvestmentTypeView;
import com.tellaza.cn.util.NoDoubleClickListener;

import java.util.List;

public class InvestmentTypeDialog extends Dialog {
    private Context context;
    private List<String> titleList;
    private List<List<String>> contextList;
    TextView tvAll;
    LinearLayout ll;
    private ChooseTypeClickListener listener;

    public InvestmentTypeDialog(Context context, List<String> titleList, List<List<String>> contextList) {
        super(context, R.style.MyDialog);
        this.context = context;
        this.titleList = titleList;
        this.contextList = contextList;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.investment_type_dialog);
        initView();
        setCanceledOnTouchOutside(true);
    }

    private void initView() {
        tvAll = findViewById(R.id.all);
        ll = findViewById(R.id.ll);
        tvAll.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                if (listener != null) {
                    // The all entry sends the same "全部" text as both the title and the type.
                    listener.type("全部", "全部");
                    dismiss();
                }
            }
        });
        // contextList needs at least as many entries as titleList, because entry i of each is read
        // together. Extra contextList entries are ignored.
        for (int i = 0; i < titleList.size(); i++) {
            InvestmentTypeView view = new InvestmentTypeView(context, titleList.get(i), contextList.get(i));
            view.setOnClickLister(new InvestmentTypeView.ClickLister() {
                @Override
                public void click(String title, String type) {
                    if (listener != null) {
                        listener.type(title, type);
                        dismiss();
                    }
                }
            });
            ll.addView(view);
        }
    }


    @Override
    public void show() {
        super.show();
        /**
         * 设置宽度全屏，要设置在show的后面
         */
        Window window = getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // The width equals the full display width; the factor 1 leaves it unchanged.
        layoutParams.width = window.getWindowManager().getDefaultDisplay().getWidth() * 1;
        layoutParams.gravity = Gravity.TOP;
        TypedValue tv = new TypedValue();
        // actionBarSize is resolved from the theme and converted to pixels for the y offset. If
        // the theme lacks the attribute, y keeps its current value.
        if (getContext().getTheme().resolveAttribute(android.R.attr.actionBarSize, tv, true)) {

            layoutParams.y = TypedValue.complexToDimensionPixelSize(tv.data, context.getResources().getDisplayMetrics()); // 偏移值：ActionBar高度
        }

        window.setAttributes(layoutParams);
    }

    public void setChooseTypeClickListener(ChooseTypeClickListener listener) {
        this.listener = listener;
    }

    public interface ChooseTypeClickListener {
        void type(String title, String type);
    }
}
