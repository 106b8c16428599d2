/*
 * Lets the user drill down through regions. Starting from code "0", it fetches child regions and
 * shows them in a list; each adapter push fetches the children of the tapped region.
 * RegionSelector keeps the visited levels as a stack, so the back row pops a level and reshows
 * that level's stored list without a new request. The confirm action posts the adapter's selected
 * region on the EventBus and leaves the fragment.
 */
package com.tellaza.cn.mine.mvp.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.tellaza.cn.R;
import com.tellaza.cn.base.BaseFragment;
import com.tellaza.cn.bean.event.Region;
import com.tellaza.cn.mine.adapter.RegionAdapter;
import com.tellaza.cn.mine.bean.RegionSelector;
import com.tellaza.cn.mine.mvp.presenter.GetRegionPresenterImpl;
import com.tellaza.cn.network.mvp.presenter.IHttpGetPresenter;
import com.tellaza.cn.util.ButtonClickUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class RegionFragment extends BaseFragment  {
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.tv_toolbar_title)
    TextView title;
    @BindView(R.id.action_ok)
    TextView rightOk;
    @BindView(R.id.region_listView)
    ListView mListView;
    @BindView(R.id.last_layout)
    LinearLayout layout;
    /**
     * getInstance hands out this one shared instance, created on the first call. init recreates
     * the selector and the adapter each time the view is set up.
     */
    private static RegionFragment fragment;
    private RegionAdapter mRegionAdapter;
    private RegionSelector mRegionSelector;

    public static RegionFragment getInstance() {
        if(null == fragment){
            fragment = new RegionFragment();
        }
        return fragment;
    }
    public void showConfirm(){
        rightOk.setVisibility(View.VISIBLE);
    }
    /**
     * The back row calls this when moving up a level.
     */
    public void hideConfirm(){
        rightOk.setVisibility(View.GONE);
    }
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_region;
    }

    @Override
    protected void init() {
        initToolBar(mToolbar,false,"");
        title.setText(getString(R.string.area_selecte));
        mRegionSelector = new RegionSelector();
        initAdapter();
        // "0" is the code used to load the top level.
        getRegionDataFromService("0");
    }

    private void initAdapter() {
        mRegionAdapter = new RegionAdapter(getContext(),this, null);
        mListView.setAdapter(mRegionAdapter);
        mRegionAdapter.setOperationClickListener(adapterListener);
    }

    private RegionAdapter.OnOperationClickListener adapterListener = new RegionAdapter.OnOperationClickListener(){

        @Override
        public void push(Region region) {
            // Tapping into a region loads the level below it, keyed by that region's code.
            getRegionDataFromService(region.getCode());
        }
    };
    private void getRegionDataFromService(String preCode) {
        // A new presenter is created for every request and stored in the inherited
        // httpGetPresenter field.
        httpGetPresenter = new GetRegionPresenterImpl(new IHttpGetPresenter.IRegionPCallback() {
            @Override
            public void onSuccess(List<Region> regions) {
                // The returned regions are stored for the current level and displayed. The back
                // row is shown only when there is a level to return to.
                mRegionSelector.setRegions(regions);
                mRegionAdapter.setData(mRegionSelector.getRegions());
                if (mRegionSelector.canPop()) {
                    layout.setVisibility(View.VISIBLE);
                } else {
                    layout.setVisibility(View.GONE);
                }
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
        Map<String, String> param_map = new HashMap<>();
        param_map.put("areaCode", preCode);
        httpGetPresenter.requestData(getTag(), getContext(), param_map);
        // The code is pushed when the request is issued rather than in onSuccess, so the error and
        // timeout paths, which only show a toast, leave it pushed.
        mRegionSelector.push(preCode);
    }
    @OnClick({R.id.action_ok, R.id.last_layout})
    public void onViewClicked(View view) {
        if (ButtonClickUtils.isFastDoubleClick(view.getId())) return;
        switch (view.getId()) {
            case R.id.action_ok:
                // Subscribers receive the adapter's current selection as the event object.
                EventBus.getDefault().post(mRegionAdapter.getSelecteRegion());
                // popBackStack throws IllegalStateException once the state is saved, so the pop is
                // skipped then; the event has still been posted.
                if(getFragmentManager() != null && !isStateSaved()){
                    getFragmentManager().popBackStack();
                }
                break;
            case R.id.last_layout:
                hideConfirm();
                // Moving up a level redisplays the stored list for the previous level with no
                // network call.
                mRegionSelector.pop();
                mRegionAdapter.setData(mRegionSelector.getRegions());
                if (mRegionSelector.canPop()) {
                    layout.setVisibility(View.VISIBLE);
                } else {
                    layout.setVisibility(View.GONE);
                }
                break;
        }
    }
}
