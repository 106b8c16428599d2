/*
 * Screen for moving an existing device to another pond, or to no pond. It lists the cached ponds
 * with the device's current pond pre-checked. On save it posts the device id and the selected pond
 * id (0 for none) through the set-pond presenter. On success it updates the device's entry in the
 * shared cached device map, broadcasts a main-screen refresh and pops itself off the back stack.
 * The device id comes from the host activity, which must be an EquipDetailActivity.
 */
package com.tellaza.cn.equipment.mvp.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.tellaza.cn.R;
import com.tellaza.cn.base.BaseApp;
import com.tellaza.cn.base.BaseFragment;
import com.tellaza.cn.bean.event.Device;
import com.tellaza.cn.equipment.adapter.PondListAdapter;
import com.tellaza.cn.equipment.bean.request.SetEquipPondRequest;
import com.tellaza.cn.equipment.mvp.presenter.SetEquipPondPresenterImpl;
import com.tellaza.cn.network.mvp.presenter.IHttpPostPresenter;
import com.tellaza.cn.patrol.bean.response.PondCheckList;
import com.tellaza.cn.util.ButtonClickUtils;

import java.util.HashMap;
import java.util.List;

public class ChoosePondFragment extends BaseFragment {

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.tv_toolbar_title)
    TextView title;
    @BindView(R.id.action_ok)
    TextView rightOk;
    @BindView(R.id.ll_asset_title_group)
    LinearLayout mLinearLayout;
    @BindView(R.id.lv_assetList)
    ListView mListView;

    private PondListAdapter pondAdapter;
    private static ChoosePondFragment fragment;

    /**
     * One instance is kept in a static field and returned on every call, so the same fragment
     * object is reused each time.
     */
    public static ChoosePondFragment getInstance() {
        if (fragment == null) {
            fragment = new ChoosePondFragment();
        }
        return fragment;
    }

    @OnClick({R.id.action_ok})
    public void onViewClicked(View view) {
        if (ButtonClickUtils.isFastDoubleClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
        case R.id.action_ok:
            // No selection maps to pond id 0, which saveData treats as removing the device from
            // any pond.
            PondCheckList pondCheck = pondAdapter.getSelectedPond();
            if (pondCheck == null) {
                saveData(0, null);
            } else {
                saveData(pondCheck.getId(), pondCheck.getName());
            }
            break;
        default:
            break;
        }
    }

    @Override
    protected void init() {
        initView();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_choosepond;
    }

    private void initView() {
        initToolBar(mToolbar, false, "");
        title.setText("选择池塘");
        rightOk.setText("保存");
        rightOk.setVisibility(View.VISIBLE);
        List<PondCheckList> pond = BaseApp.getBaseApp().getMemoryData().getPondList();
        HashMap<Integer, Device> map = BaseApp.getBaseApp().getMemoryData().getAllDeviceListMap();
        // Pre-checks the device's current pond; a device missing from the cache or having no pond
        // gets no check.
        if (map.containsKey(getDeviceId())) {
            Integer pondId = map.get(getDeviceId()).getPondId();
            if (pondId != null) {
                for (PondCheckList pond1 : pond) {
                    // Ids are compared by their text form, so equal values match regardless of how
                    // they are boxed.
                    if (pond1.getId().toString().equals(pondId.toString())) {
                        // getPondList builds new rows on every call, so the check mark is set on
                        // this screen's row only.
                        pond1.setCheck(true);
                        break;
                    }
                }
            }
        }
        pondAdapter = new PondListAdapter(getContext(), pond);
        mListView.setAdapter(pondAdapter);
        // An empty list hides the header group but keeps its space (INVISIBLE), unlike the add
        // screen, which removes it.
        if (pondAdapter.getCount() == 0) {
            mLinearLayout.setVisibility(View.INVISIBLE);
        } else {
            mLinearLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * pondId 0 means no pond, with pondName null. For example, pond 7 named "A" sends 7, while no
     * selection sends 0.
     */
    private void saveData(int pondId, String pondName) {
        SetEquipPondRequest deviceRequest = new SetEquipPondRequest();
        deviceRequest.setDeviceId(getDeviceId());
        deviceRequest.setPondId(pondId);
        httpPostPresenter = new SetEquipPondPresenterImpl(new IHttpPostPresenter.ISetEquipPondPCallback() {
            @Override
            public void onSuccess() {
                HashMap<Integer, Device> map = BaseApp.getBaseApp().getMemoryData().getAllDeviceListMap();
                if (map.containsKey(getDeviceId())) {
                    // Keeps the cached device in step with the request: 0 is stored as a null id
                    // and name, and any other id is stored with its name.
                    if (pondId == 0) {
                        map.get(getDeviceId()).setPondId(null);
                        map.get(getDeviceId()).setPondName(null);
                    } else {
                        map.get(getDeviceId()).setPondId(pondId);
                        map.get(getDeviceId()).setPondName(pondName);
                    }
                }
                sendRefreshBroadcast(getContext(), "com.zy.ui.ACTION_REFRESH_MAIN");
                // popBackStack after the host's state is saved throws, so a response that arrives
                // then, or after detach, leaves the fragment in place.
                if (getFragmentManager() != null && !isStateSaved()) {
                    getFragmentManager().popBackStack();
                }
            }

            @Override
            public void onError(String message) {
                // Failures only show a toast; the selection stays, so the user can save again.
                showToast(message);
            }

            @Override
            public void onTimeout(String message) {
                showToast(message);
            }
        });
        httpPostPresenter.requestData(getTag(), getContext(), deviceRequest);
    }

    private Integer getPondId() {
        return ((EquipDetailActivity) getActivity()).getPondId();
    }

    /**
     * Casts the host to EquipDetailActivity; attaching this fragment to any other activity throws
     * ClassCastException here.
     */
    private Integer getDeviceId() {
        return ((EquipDetailActivity) getActivity()).getDeviceId_2();
    }

}
