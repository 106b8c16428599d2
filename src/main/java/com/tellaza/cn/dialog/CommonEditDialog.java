/*
 * Single-field input dialog that returns the typed text through a callback. The int type set in
 * the constructor picks the mode. Type 0 takes plain text. Types 1–3 take decimal numbers through
 * a MoneyTextWatcher configured with setIntergeValue(2), and types 2 and 3 also enforce a value
 * range. onCreate wires the views by id and then applies the title, message and input mode. show()
 * resizes the window to 80% of the screen width after it appears.
 */
package com.tellaza.cn.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.tellaza.cn.R;
import com.tellaza.cn.util.BigDecimalUtils;
import com.tellaza.cn.util.TextWatcherUtils;
import com.tellaza.cn.util.ToastUtils;

/**
 * 输入数字，金额 点几等
 */
public class CommonEditDialog extends Dialog {

    private String title;
    private String message;
    @BindView(R.id.title)
    TextView tvTitle;
    @BindView(R.id.message)
    EditText tvMessage;
    @BindView(R.id.ok)
    TextView tvOk;
    @BindView(R.id.cancel)
    TextView tvCancel;
    /**
     * 0 for plain text; 1, 2 and 3 switch the field to numeric decimal input; type 2 adds a 0.1–25
     * range check and type 3 a 0.01–10 range check on confirm.
     */
    private int type;
    /**
     * Used only by types 2 and 3, and only when it is not empty.
     */
    private String hint;
    private Context context;

    public CommonEditDialog(Context context) {
        this(context, 0);
    }

    public CommonEditDialog(Context context, int type) {
        super(context, R.style.MyDialog);
        this.context = context;
        this.type = type;
    }

    public CommonEditDialog(Context context, int type, String hint) {
        super(context, R.style.MyDialog);
        this.context = context;
        this.type = type;
        this.hint = hint;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_common_edit_dialog);
        // Must run before the text is set below, because initView is what assigns tvMessage and
        // tvTitle.
        initView();
        setCanceledOnTouchOutside(true); //外部点击取消
        if (!TextUtils.isEmpty(message)) {
            tvMessage.setText(message);
        }
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
        }
        // Type 1 always uses the fixed R.string.text_two_digits hint; types 2 and 3 keep the
        // layout's hint unless a non-empty hint was passed in.
        if (type == 1) {
            tvMessage.setInputType(InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_CLASS_NUMBER);
            tvMessage.addTextChangedListener(new TextWatcherUtils.MoneyTextWatcher(tvMessage).setIntergeValue(2));
            tvMessage.setHint(R.string.text_two_digits);
        } else if (type == 2) {
            tvMessage.setInputType(InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_CLASS_NUMBER);
            tvMessage.addTextChangedListener(new TextWatcherUtils.MoneyTextWatcher(tvMessage).setIntergeValue(2));
            if (!TextUtils.isEmpty(hint)) {
                tvMessage.setHint(hint);
            }
        } else if (type == 3) {
            tvMessage.setInputType(InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_CLASS_NUMBER);
            tvMessage.addTextChangedListener(new TextWatcherUtils.MoneyTextWatcher(tvMessage).setIntergeValue(2));
            if (!TextUtils.isEmpty(hint)) {
                tvMessage.setHint(hint);
            }
        }
    }

    private void initView() {
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.ok:
                        checkNum();
                        break;
                    case R.id.cancel:
                        dismiss();
                        break;
                }

            }
        };
        // These views are looked up by id here; the @BindView annotations alone do not fill the
        // fields in this class.
        tvMessage = findViewById(R.id.message);
        tvTitle = findViewById(R.id.title);
        tvOk = findViewById(R.id.ok);
        tvCancel = findViewById(R.id.cancel);
        tvOk.setOnClickListener(onClickListener);
        tvCancel.setOnClickListener(onClickListener);
    }

    /**
     * The check needs both a listener and non-empty text; if either is missing the "请填写内容" toast
     * shows, even when text was entered but no listener is set.
     */
    private void checkNum() {
        if(mButtonClickListener!= null && !TextUtils.isEmpty(tvMessage.getText())){
            if(type == 2){
                String s = BigDecimalUtils.sub("25", tvMessage.getText().toString());
                String s1 = BigDecimalUtils.sub(tvMessage.getText().toString(), "0.1" );
                // Range is inclusive because both differences must be ≥ 0; for example 30 gives 25
                // − 30 = −5 and is rejected, while 0.1 gives 0.1 − 0.1 = 0 and is accepted.
                if(Float.parseFloat(s) < 0 || Float.parseFloat(s1) < 0){
                    ToastUtils.showCenter("功率范围为0.1~25KW");
                    return;
                }
            }
            // Same test with bounds 0.01 and 10; for example 10 gives 10 − 10 = 0 and passes,
            // while 0.005 gives 0.005 − 0.01 < 0 and is rejected.
            if(type == 3){
                String s = BigDecimalUtils.sub("10", tvMessage.getText().toString());
                String s1 = BigDecimalUtils.sub(tvMessage.getText().toString(), "0.01" );
                if(Float.parseFloat(s) < 0 || Float.parseFloat(s1) < 0){
                    ToastUtils.showCenter("电量单价范围为0.01~10元");
                    return;
                }
            }
            // The raw text is passed unchanged, and the callback runs before dismiss, unlike the
            // other dialogs here.
            mButtonClickListener.buttonClick(tvMessage.getText().toString());
            dismiss();
        }else{
            ToastUtils.show("请填写内容");
        }
    }

    /* Setter and Getter */

    public void setStringTitle(String stringTitle) {
        this.title = stringTitle;
    }

    public void setStringMessage(String stringContent) {
        this.message = stringContent;
    }


    /**
     * 点击按钮回调
     */
    public interface ButtonClickListener {
        void buttonClick(String s);

    }

    private ButtonClickListener mButtonClickListener;

    public void setButtonClickListener(ButtonClickListener buttonClickListener) {
        mButtonClickListener = buttonClickListener;
    }

    @Override
    public void show() {
        // super.show() runs first so the window exists and onCreate has run before its background
        // and attributes change.
        super.show();
        Window dialogWindow = getWindow();
        dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);   //要展示透明背景
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        //获取屏幕尺寸
        Display d = dialogWindow.getWindowManager().getDefaultDisplay();
        // 80% of the display width; for example a 1080 px wide display gives 864 px.
        lp.width = (int) (d.getWidth() * (0.8));

        lp.gravity = Gravity.CENTER;
        if (lp.gravity == Gravity.BOTTOM) {
            lp.y = 0;  //无空隙
        }
        dialogWindow.setAttributes(lp);
    }
}
