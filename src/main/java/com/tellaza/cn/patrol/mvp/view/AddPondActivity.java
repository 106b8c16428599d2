/*
 * Lets the user name a new pond and pick from the devices kept as free in the app's memory data.
 * The save action posts a CreatePond request. After a successful create, the activity sets result
 * code 112, shows a loading view and asks for all pond details. It then finishes whether that
 * second request succeeds, fails or times out. If the create fails or times out, only a toast is
 * shown and the screen stays open.
 */
package com.tellaza.cn.patrol.mvp.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.tellaza.cn.R;
import com.tellaza.cn.base.BaseActivity;
import com.tellaza.cn.base.BaseApp;
import com.tellaza.cn.bean.event.CreatePond;
import com.tellaza.cn.bean.event.Device;
import com.tellaza.cn.network.mvp.presenter.IHttpGetPresenter;
import com.tellaza.cn.network.mvp.presenter.IHttpPostPresenter;
import com.tellaza.cn.patrol.adapter.DevicesOfAddPondAdapter;
import com.tellaza.cn.patrol.bean.response.PondDetailBean;
import com.tellaza.cn.patrol.mvp.presenter.CreatePondPresenterImpl;
import com.tellaza.cn.patrol.mvp.presenter.GetPondDetailPresenterImpl;
import com.tellaza.cn.util.ButtonClickUtils;
import com.tellaza.cn.util.KeyboardUtils;
import com.tellaza.cn.waitingView.WaitingView;

import java.util.List;

public class AddPondActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.tv_toolbar_title)
    TextView title;
    @BindView(R.id.action_ok)
    TextView rightOk;
    @BindView(R.id.ll_asset_title_group)
    LinearLayout assetGroup;
    @BindView(R.id.et_pondName)
    EditText mPondNameEt;
    @BindView(R.id.lv_assetList)
    ListView mListView;
    /**
     * Built in getFreeEquip; createPond later reads the selected device ids from it, so initView
     * must run first.
     */
    private DevicesOfAddPondAdapter deviceAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_pond);
        initView();
        // Runs after initView so the name field is bound and set up before it takes keyboard
        // focus.
        KeyboardUtils.showKeyboard(this, mPondNameEt);
    }

    private void initView() {
        initToolBar(mToolbar, false, "");
        title.setText(getString(R.string.add_pond));
        rightOk.setText("保存");
        rightOk.setVisibility(View.VISIBLE);
        getFreeEquip();
    }

    private void getFreeEquip() {
        List<Device> deviceList = BaseApp.getBaseApp().getMemoryData().getFreeEquip();
        deviceAdapter = new DevicesOfAddPondAdapter(this, deviceList);
        mListView.setAdapter(deviceAdapter);
        // Hides the device heading group when there are no free devices, so an empty list shows no
        // header.
        if (deviceAdapter.isEmpty()) {
            assetGroup.setVisibility(View.GONE);
        } else {
            assetGroup.setVisibility(View.VISIBLE);
        }
    }

    private void createPond() {
        // Because the text is trimmed, a name of only spaces counts as empty and is rejected.
        String pondName = mPondNameEt.getText().toString().trim();
        if (TextUtils.isEmpty(pondName)) {
            showToast("请输入池塘名称");
            mPondNameEt.requestFocus();
            return;
        }
        List<Integer> deviceList = deviceAdapter.getDeviceIdList();

        // Replaces the inherited presenter field on each save attempt, so only the latest
        // request's callback is held there.
        httpPostPresenter = new CreatePondPresenterImpl(new IHttpPostPresenter.INewPondDevicePCallback() {
            @Override
            public void onSuccess() {
                // The result is set before any later finish call, so the calling screen receives
                // code 112 once the activity closes.
                setResult(112);
                WaitingView.startLoading(AddPondActivity.this);//获取基地下，所有的池塘信息
                queryAllPond();
            }

            @Override
            public void onError(String msg) {
                showToast(msg);
            }

            @Override
            public void onTimeout(String msg) {
                showToast(msg);
            }
        });
        CreatePond param = new CreatePond();
        param.setName(pondName);
        // When no device is selected, deviceIds is left unset on the request rather than sent as
        // an empty list.
        if (!deviceList.isEmpty()) {
            param.setDeviceIds(deviceList);
        }

        httpPostPresenter.requestData(getClass().getName(), this, param);
    }

    /**
     * Passes a null map. All three outcomes call finish, so the screen closes after a create even
     * if the detail reload fails.
     */
    public void queryAllPond() {
        // 预加载池塘 列表数据，池塘详情
        httpGetPresenter = new GetPondDetailPresenterImpl(new IHttpGetPresenter.QueryPondDetailCallback() {
            @Override
            public void onError(String msg) {
                finish();
            }

            @Override
            public void onTimeout(String msg) {
                finish();
            }

            @Override
            public void onSuccess(List<PondDetailBean> detailList) {
                finish();
            }
        });
        httpGetPresenter.requestData(getClass().getName(), this, null);
    }

    @OnClick({R.id.action_ok})
    public void getClick(View view) {
        int viewId = view.getId();
        // Repeated taps on the same view id in quick succession are ignored, which keeps one save
        // from creating several ponds.
        if (ButtonClickUtils.isFastDoubleClick(viewId)) {
            return;
        }
        switch (viewId) {
            case R.id.action_ok:
                createPond();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        finish();
        super.onBackPressed();
    }


}
