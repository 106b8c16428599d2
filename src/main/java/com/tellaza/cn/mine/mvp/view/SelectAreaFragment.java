/*
 * Lets the user pick a region and save it as the person's address inside the host activity.
 * Tapping the address row pushes RegionFragment; the chosen Region comes back over the default
 * EventBus into the region field, which init shows as text, or else the passed-in address as a
 * hint. Saving copies the region's full name and code into the activity's PersonInfoBean, calls
 * saveData, then clears the field. The bus subscription opens in onCreate and closes in onDestroy.
 */
package com.tellaza.cn.mine.mvp.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.tellaza.cn.R;
import com.tellaza.cn.base.BaseFragment;
import com.tellaza.cn.bean.event.Region;
import com.tellaza.cn.mine.bean.PersonInfoBean;
import com.tellaza.cn.util.ButtonClickUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class SelectAreaFragment extends BaseFragment {
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.tv_toolbar_title)
    TextView title;
    @BindView(R.id.action_ok)
    TextView rightOk;
    @BindView(R.id.tv_select_area)
    TextView selecteAddress;
    MenuItem ok;
    /**
     * Holds the last Region posted on the bus; null means nothing picked yet, and it is reset
     * after a save and on back press.
     */
    private Region region;

    /**
     * The address goes under the "address" key, which getAddress reads back as the fallback hint.
     */
    public static SelectAreaFragment newInstance(String address) {
        SelectAreaFragment selectAreaFragment = new SelectAreaFragment();
        Bundle bundle = new Bundle();
        bundle.putString("address", address);
        selectAreaFragment.setArguments(bundle);
        return selectAreaFragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_select_area;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The registration lasts until onDestroy, so a Region posted while another fragment is
        // shown still reaches regionResult.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void init() {
        initToolBar(mToolbar, false, "");
        title.setText(getString(R.string.area_text));
        rightOk.setText("保存");
        rightOk.setVisibility(View.VISIBLE);
        // A picked region is shown as real text; otherwise only a hint appears, so the row reads
        // as empty until a choice is made.
        if (region != null) {
            selecteAddress.setText(region.getFullName());
        } else {
            selecteAddress.setHint(getAddress());
        }
    }


    @OnClick({R.id.action_ok, R.id.tv_select_area})
    public void selectAreaClick(View view) {
        int viewId = view.getId();
        // Repeated taps on the same view id within the utility's window are dropped before any
        // navigation or save.
        if (ButtonClickUtils.isFastDoubleClick(viewId)) {
            return;
        }
        switch (viewId) {
            case R.id.tv_select_area:
                ((PersonInfoActivity) getActivity()).pushFragment(R.id.fl_person_container, RegionFragment.getInstance(), true);
                break;
            case R.id.action_ok:
                if (region != null) {
                    PersonInfoActivity activity = (PersonInfoActivity) getActivity();
                    PersonInfoBean personInfoBean = activity.getPersonInfoBean();
                    // The person object is created on demand so the following setters always have
                    // a target.
                    if (personInfoBean.getPerson() == null)
                        personInfoBean.setPerson(new PersonInfoBean.PersonBean());
                    personInfoBean.getPerson().setAddress(region.getFullName());
                    personInfoBean.getPerson().setRegionCode(region.getCode());
                    activity.saveData(this, personInfoBean);
                    // Clearing after the save means a second save with no new pick shows the toast
                    // instead of resending the old region.
                    region = null;
                } else {
                    showToast("请选择地址");
                }
                break;
        }
    }

    private String getAddress() {
        // Arguments must come from newInstance; a missing or empty address falls back to the
        // default prompt string.
        String address = getArguments().getString("address", null);
        if (TextUtils.isEmpty(address))
            return getString(R.string.selecte_address);
        return address;
    }


    /**
     * Runs for every Region posted on the default bus; the latest post overwrites any earlier one.
     */
    @Subscribe
    public void regionResult(Region region) {
        this.region = region;
    }

    @Override
    public void onDestroy() {
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public boolean onBackPressed() {
        // Backing out discards a pick that was never saved.
        region = null;
        return super.onBackPressed();
    }


}
