/*
 * Lets the user type a new pond name and sends it to the hosting PondDetailActivity as a
 * ChangePondRequest. newInstance stores the screen title and the current name in the arguments,
 * and init reads them back to fill the toolbar title and the input hint. The save action checks
 * the trimmed text before it hands the request to the activity. The fragment must be attached to a
 * PondDetailActivity, because the save path casts getActivity() to that type.
 */
package com.tellaza.cn.pond.mvp.view;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.tellaza.cn.R;
import com.tellaza.cn.base.BaseFragment;
import com.tellaza.cn.pond.bean.request.ChangePondRequest;
import com.tellaza.cn.util.ButtonClickUtils;
import com.tellaza.cn.util.KeyboardUtils;

public class PondInfoNameParamFragment extends BaseFragment {
    private static final String TITLE = "title";
    private static final String POND_NAME = "pond_name";
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.tv_toolbar_title)
    TextView title;
    @BindView(R.id.action_ok)
    TextView rightOk;
    @BindView(R.id.et_input_breed_size)
    EditText mInputEt;


    MenuItem ok;

    /**
     * Both values go into the arguments Bundle rather than into fields, so init can read them
     * again when the system recreates the fragment.
     */
    public static PondInfoNameParamFragment newInstance(String title, String pondName) {
        Bundle args = new Bundle();
        PondInfoNameParamFragment fragment = new PondInfoNameParamFragment();
        args.putString(TITLE, title);
        args.putString(POND_NAME, pondName);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_input_pond_size;
    }

    @Override
    protected void init() {
        // The save text view in the layout starts hidden, so init sets its label and makes it
        // visible before the user can submit.
        initToolBar(mToolbar,false,"");
        title.setText(getTitleName());
        rightOk.setText("保存");
        rightOk.setVisibility(View.VISIBLE);
        mInputEt.setHint(getPondName());
        mInputEt.setInputType(InputType.TYPE_CLASS_TEXT);
        // The length filter caps the name at 12 characters while typing, so a longer name can
        // never reach the request.
        mInputEt.setFilters(new InputFilter[]{new InputFilter.LengthFilter(12)});
        KeyboardUtils.showKeyboard(getContext(),mInputEt);
    }

    @OnClick(R.id.action_ok)
    public void onViewClicked(View view) {
        final int resId = view.getId();
        // A repeated tap on the same id inside the debounce window returns early, so one press
        // does not send two saves.
        if (ButtonClickUtils.isFastDoubleClick(resId)) {
            return;
        }
        switch (resId){
            case R.id.action_ok:
                KeyboardUtils.hideKeyboard(getActivity(),mInputEt);
                // Because the text is trimmed, input made only of spaces counts as empty and shows
                // the prompt toast instead of saving.
                String size = mInputEt.getText().toString().trim();
                if(TextUtils.isEmpty(size)){
                    showToast("请设置池塘名");
                }else {
                    // The host supplies the pond id and performs the save, so this fragment only
                    // builds the request with the id and the new name.
                    PondDetailActivity activity = (PondDetailActivity) getActivity();
                    ChangePondRequest request = new ChangePondRequest();
                    request.setId(activity.getPondId());
                    request.setName(size);
                    activity.savePondInfo(this,request);
                }
                break;

        }
    }

    /**
     * An empty or missing argument falls back to the prompt text, so the hint is never blank.
     */
    private String getPondName() {
        String size = getArguments().getString(POND_NAME, "");
        return TextUtils.isEmpty(size) ? "请设置池塘名" : size;
    }

    private String getTitleName() {
        String title = getArguments().getString(TITLE, "");
        return title;
    }

}
