/*
 * Lets the user enter a farming area and stores it in the host activity's person-info bean. The
 * current value arrives as a fragment argument and is shown as the hint. A text watcher trims what
 * is typed: no leading dot, a leading zero may only be followed by a dot, at most two decimals,
 * and a whole part of at most 999999. Tapping the toolbar save action parses the text into the
 * shared bean and hands it to the activity to save.
 */
package com.tellaza.cn.mine.mvp.view;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.tellaza.cn.R;
import com.tellaza.cn.base.BaseFragment;
import com.tellaza.cn.mine.bean.PersonInfoBean;
import com.tellaza.cn.util.ButtonClickUtils;
import com.tellaza.cn.util.KeyboardUtils;

public class InputSizeFragment extends BaseFragment {
    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    @BindView(R.id.tv_toolbar_title)
    TextView title;
    @BindView(R.id.action_ok)
    TextView rightOk;
    @BindView(R.id.et_input_breed_size)
    EditText mInputEt;

    /**
     * Stores the value under "breedSize", the key getArea reads back; a null or empty value makes
     * the hint fall back to the input prompt.
     */
    public static InputSizeFragment newInstance(String area) {
        InputSizeFragment fragment = new InputSizeFragment();
        Bundle bundle = new Bundle();
        bundle.putString("breedSize", area);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_input_pond_size;
    }

    @Override
    protected void init() {
        initToolBar(mToolbar, false, "");
        title.setText(getString(R.string.breed_size_text));
        rightOk.setText("保存");
        rightOk.setVisibility(View.VISIBLE);
        mInputEt.setHint(getArea());
        setEdittextWatcher();
        KeyboardUtils.showKeyboard(getContext(),mInputEt);
    }


    @OnClick({ R.id.action_ok})
    public void onViewClicked(View view) {
        int viewId = view.getId();
        // Repeated quick taps on the same view return here, so one save is not sent twice.
        if(ButtonClickUtils.isFastDoubleClick(viewId)) return;
        //点击事件
        if (viewId == R.id.action_ok) {
            KeyboardUtils.hideKeyboard(getActivity(),mInputEt);
            String value = mInputEt.getText().toString();
            // Empty text only shows the prompt as a toast; nothing is saved.
            if (TextUtils.isEmpty(value)) {
                showToast(getString(R.string.input_breed_size_txt));
            } else {
                // The host must be a PersonInfoActivity, because the bean being edited and the
                // save call both live there.
                PersonInfoActivity activity = (PersonInfoActivity) getActivity();
                PersonInfoBean infoBean = activity.getPersonInfoBean();
                // The client part is created when absent, so setFarmingArea always has an object
                // to write into.
                if (infoBean.getClient() == null) {
                    infoBean.setClient(new PersonInfoBean.ClientBean());
                }
                // A trailing dot still parses, e.g. "12." gives 12.0.
                infoBean.getClient().setFarmingArea(Double.valueOf(value));
                activity.saveData(this, infoBean);
            }
        }
    }

    private void setEdittextWatcher() {
        mInputEt.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String temp = s.toString();
                //如果"."在起始位置,则删除该"."
                if (temp.startsWith(".")) {
                    // Each delete on the Editable notifies this watcher again, so returning here
                    // leaves the remaining checks to that nested call on the shortened text.
                    s.delete(0, 1);
                    return;
                }
                //如果起始位置为0,且第二位跟的不是".",则无法后续输入
                if(temp.startsWith("0")){
                    if(temp.length()>1){
                        String sign = temp.substring(1,2);
                        if(!sign.equals(".")){
                            // Keeps only the zero, e.g. "05" becomes "0", while "0.5" is left
                            // alone.
                            s.delete(1, temp.length());
                            return;
                        }
                    }
                }
                // 有"."的话，保证小数点后面只有两位
                int posDot = temp.indexOf(".");
                // Example: "1.234" has posDot 1 and 5 - 1 - 1 = 3 decimals, so index 4 is deleted,
                // giving "1.23"; a single character is removed per pass.
                if (posDot != -1 && temp.length() - posDot - 1 > 2) {       //如果temp.length() - posDot - 1 <= 2，不会进入
                    s.delete(posDot + 3, posDot + 4);

                }
                // Re-read because the deletion above may have changed the text.
                String temp2 = s.toString();
                if(temp2.contains(".")){
                    int index = temp2.indexOf(".");
                    temp2 = temp2.substring(0, index);
                }
                // Compares only the whole part, e.g. "1234567" gives 1234567 > 999999, so
                // everything from index 6 is cut, leaving "123456".
                if (!TextUtils.isEmpty(temp2) && Float.valueOf(temp2) > 999999) {
                    s.delete(6, s.length());   //删除多余输入的字（不会显示出来
                }
            }
        });
    }



    private String getArea() {
        String breedSize = getArguments().getString("breedSize", "");
        if (TextUtils.isEmpty(breedSize)) return getString(R.string.input_breed_size_txt);
        return breedSize;
    }

}
