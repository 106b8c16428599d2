/*
 * Shows one pond's basic details inside PondDetailActivity and lets the user open an editor for
 * each of them. The pond data lives on the hosting activity (getPondDetail/setPondDetail).
 * showDataToUi copies it into the text views and the farming-season list, and runs after init,
 * whenever the fragment becomes visible again, and after a successful network query. Row clicks
 * push editor or farming fragments into fl_pond_info_container, while picking a main fish posts a
 * change request at once. The pond id and the query flag come from the arguments that newInstance
 * sets.
 */
package com.tellaza.cn.pond.mvp.view;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import cn.qqtheme.framework.entity.City;
import cn.qqtheme.framework.entity.Province;

import com.tellaza.cn.R;
import com.tellaza.cn.base.BaseApp;
import com.tellaza.cn.base.BaseFragment;
import com.tellaza.cn.bean.event.pond.PondInfoEvent;
import com.tellaza.cn.custom.MyListView;
import com.tellaza.cn.dialog.FishTypeSelecteDialog;
import com.tellaza.cn.network.mvp.presenter.IHttpGetPresenter;
import com.tellaza.cn.network.mvp.presenter.IHttpPostPresenter;
import com.tellaza.cn.patrol.mvp.presenter.PerfectPondInfoPresenterImpl;
import com.tellaza.cn.pond.adapter.FarmingAdapter;
import com.tellaza.cn.pond.bean.request.ChangePondRequest;
import com.tellaza.cn.pond.bean.response.SeasonResponse;
import com.tellaza.cn.pond.custom.FarmingAddTextView;
import com.tellaza.cn.pond.mvp.presenter.QueryPondDetailPresenterImpl;
import com.tellaza.cn.util.ButtonClickUtils;
import com.tellaza.cn.util.StringUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 塘口详情基本信息....
 */
public class PondInfoFragment extends BaseFragment {

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.tv_toolbar_title)
    TextView mTitle;
    @BindView(R.id.tv_nameInfo_name)
    TextView mNameTvTitle;
    @BindView(R.id.tv_nameInfo)
    TextView mNameTv;
    @BindView(R.id.tv_sizeInfo_name)
    TextView mSizeTvTitle;
    @BindView(R.id.tv_sizeInfo)
    TextView mSizeTv;
    @BindView(R.id.tv_depthInfo_name)
    TextView mDepthTvTitle;
    @BindView(R.id.tv_depthInfo)
    TextView mDepthTv;
    @BindView(R.id.tv_waterheadInfo_name)
    TextView mWaterheadTvTitle;
    @BindView(R.id.tv_waterheadInfo)
    TextView mWaterheadTv;
    @BindView(R.id.tv_zymoliteInfo_name)
    TextView mZymoliteTvTitle;
    @BindView(R.id.tv_zymoliteInfo)
    TextView mZymoliteTv;
    @BindView(R.id.tv_mainfish)
    TextView mMainfish;
    @BindView(R.id.tv_salt_name)
    TextView mSaltTvTitle;
    @BindView(R.id.tv_salt)
    TextView mSaltTv;
    @BindView(R.id.main_title)
    FarmingAddTextView addFarming;
    @BindView(R.id.main_listview)
    MyListView mListView;
    @BindView(R.id.pond_info_scrollView)
    ScrollView scrollView;
    /**
     * Built only when the pond has seasons; the item listener reads rows back from it by position.
     */
    private FarmingAdapter mAdapter;
    /**
     * The host activity, set in init; onViewClicked ignores clicks until it is set.
     */
    private PondDetailActivity mActivity;

    /**
     * Stores the pond id and the query flag as arguments; getPondId falls back to -1 and
     * isQueryPondDetail to false when they are missing.
     */
    public static PondInfoFragment newInstance(int pondId, boolean isPondDetail) {
        PondInfoFragment fragment = new PondInfoFragment();
        Bundle args = new Bundle();
        args.putInt("pondId", pondId);
        args.putBoolean("query", isPondDetail);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initToolBar(mToolbar, false, "");
        mTitle.setText(getString(R.string.pond_info_text));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_pond_info;
    }

    @Override
    protected void init() {
        // The cast requires the host to be a PondDetailActivity.
        mActivity = (PondDetailActivity) getActivity();
        scrollView.smoothScrollTo(0, 0);//让scoollView滚动到顶部
        // Renders the cached detail first so the screen is filled before any network reply;
        // queryPondDetail renders again when its request succeeds.
        showDataToUi();
        if (isQueryPondDetail()) {
            queryPondDetail();
        }
    }

    private void showDataToUi() {
        // The add-farming button is enabled only when the activity reports no farming in progress.
        addFarming.isCanAdd(!mActivity.isFraming()); //是否正在养殖中。 根据状态来决定新增按钮的可点击状态

        PondInfoEvent pondDetailed = mActivity.getPondDetail();
        // With no detail held by the activity, every view keeps its previous text.
        if (pondDetailed != null) {
            mNameTv.setText(pondDetailed.getName());//塘口名字
            mSizeTv.setText(pondDetailed.displySize());
            mDepthTv.setText(pondDetailed.displayDepth());
            mWaterheadTv.setText(pondDetailed.getWater());
            mZymoliteTv.setText(pondDetailed.getSoil());
            mMainfish.setText(pondDetailed.displayMainFish());
            mSaltTv.setText(pondDetailed.displaySalinity());
            // A null or empty season list sets no adapter or item listener here, so the list keeps
            // whatever it showed before.
            if (pondDetailed.getSeasons() != null && pondDetailed.getSeasons().size() > 0) {
                mAdapter = new FarmingAdapter(getContext(), pondDetailed.getSeasons());
                mListView.setAdapter(mAdapter);
                mListView.setOnItemClickListener(mItemClickListener);//为点击事件监听事件:赋值
            }
        }

    }

    //@formatter:off
    @OnClick({R.id.ll_nameInfo, R.id.ll_sizeInfo, R.id.ll_depthInfo, R.id.ll_waterheadInfo, R.id.ll_zymoliteInfo,
            R.id.ll_mainfish, R.id.main_title, R.id.ll_report, R.id.ll_saltInfo})
    public void onViewClicked(View view) {
        int resId = view.getId();
        //@formatter:on
        if (ButtonClickUtils.isFastDoubleClick(resId)) return;
        // mActivity is set in init; clicks arriving before that are dropped.
        if (mActivity == null) return;
        switch (resId) {
            case R.id.ll_mainfish: {
                //点击品种
                showFishSelecteDialog();
            }
            break;
            case R.id.main_title: {//新增养殖
                mActivity.putFragment(R.id.fl_pond_info_container, AddFarmingFragment.newInstance(true, true, -1));
            }
            break;
            case R.id.ll_nameInfo: {
                // Each editor gets the row label as its title and the current value as its text,
                // with an empty string when the name is missing.
                String currentValue = mActivity.getPondDetail().getName() != null ? mActivity.getPondDetail().getName() : "";
                String title = mNameTvTitle.getText().toString();
                mActivity.putFragment(R.id.fl_pond_info_container, PondInfoNameParamFragment.newInstance(title, currentValue));
            }
            break;
            case R.id.ll_depthInfo: {
                // The number is turned into text and passed through StringUtils.trimTail0, and a
                // null depth gives an empty string; size and salinity below follow the same
                // pattern.
                String currentValue =
                        mActivity.getPondDetail().getDepth() != null ?
                                StringUtils.trimTail0(String.valueOf(mActivity.getPondDetail().getDepth())) : "";
                String title = mDepthTvTitle.getText().toString();
                mActivity.putFragment(R.id.fl_pond_info_container, PondInfoDepthParamFragment.newInstance(title, currentValue));
            }
            break;
            case R.id.ll_sizeInfo: {
                String currentValue =
                        mActivity.getPondDetail().getSize() != null ?
                                StringUtils.trimTail0(String.valueOf(mActivity.getPondDetail().getSize())) : "";
                String title = mSizeTvTitle.getText().toString();
                mActivity.putFragment(R.id.fl_pond_info_container, PondInfoSizeParamFragment.newInstance(title, currentValue));
            }
            break;
            case R.id.ll_waterheadInfo: {
                // Water and soil pass their codes rather than the shown names, and pass null when
                // no code is set.
                String currentValue = mActivity.getPondDetail().getWaterCode();
                String title = mWaterheadTvTitle.getText().toString();
                mActivity.putFragment(R.id.fl_pond_info_container, PondInfoWaterParamFragment.newInstance(title, currentValue));
            }
            break;
            case R.id.ll_zymoliteInfo: {
                String currentValue = mActivity.getPondDetail().getSoilCode();
                String title = mZymoliteTvTitle.getText().toString();
                mActivity.putFragment(R.id.fl_pond_info_container, PondInfoSoilParamFragment.newInstance(title, currentValue));
            }
            break;
            case R.id.ll_saltInfo://盐度
            {
                String currentValue =
                        mActivity.getPondDetail().getSalinity() != null ?
                                StringUtils.trimTail0(mActivity.getPondDetail().getSalinity().toString()) : "";
                String title = mSaltTvTitle.getText().toString();
                mActivity.putFragment(R.id.fl_pond_info_container, PondInfoSaltParamFragment.newInstance(title, currentValue));
            }
            break;
            case R.id.ll_report: {//分析报告
                mActivity.putAnalysisReportFragment();
            }
            break;
        }
    }

    /**
     * 塘口id
     */
    private int getPondId() {
        // Reads the argument set by newInstance, or -1 when the key is absent.
        return getArguments().getInt("pondId", -1);
    }

    /**
     * 是否需要请求塘口详情
     */
    private boolean isQueryPondDetail() {
        return getArguments().getBoolean("query", false);
    }

    @Override
    public boolean onBackPressed() {
        // When the activity reports getGotoPondInfo, back closes the whole activity and the press
        // is consumed; otherwise the base fragment decides.
        if (mActivity.getGotoPondInfo()) {
            getActivity().finish();
            return true;
        }
        return super.onBackPressed();
    }

    private AdapterView.OnItemClickListener mItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // The position indexes the adapter built from the pond's seasons; the second argument
            // is true only for a season with no end date, and the position is passed on as well.
            SeasonResponse seasonResponse = (SeasonResponse) mAdapter.getItem(position);
            //组装 查看养殖 fragment
            mActivity.pushFragment(R.id.fl_pond_info_container, AddFarmingFragment.newInstance(false, seasonResponse.getEndDate() == null, position), true);
        }
    };

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Fragments pushed over this one may change the activity's pond detail while it is hidden,
        // so the views are refilled each time it becomes visible.
        if (!hidden) {
            showDataToUi();
        }
    }

    //选择品种
    private void showFishSelecteDialog() {
        // With no fish list in memory the dialog is not shown, and the click has no effect.
        if (BaseApp.getBaseApp().getMemoryData().getFishList() == null || BaseApp.getBaseApp().getMemoryData().getFishList().size() == 0)
            return;
        FragmentTransaction ft = getFragmentManager().beginTransaction();
        Fragment fragment1 = getFragmentManager().findFragmentByTag(FishTypeSelecteDialog.class.getName());
        if (fragment1 != null) {
            ft.remove(fragment1);
        }
        // The dialog is shown under its class name as tag, the same tag the lookup above searches
        // for.
        FishTypeSelecteDialog selectFarmingDialog = new FishTypeSelecteDialog(BaseApp.getBaseApp().getMemoryData().getFishList(), null, null);
        selectFarmingDialog.setSelecteListener(mSelecteFish);
        selectFarmingDialog.show(getFragmentManager(), FishTypeSelecteDialog.class.getName());
    }

    private FishTypeSelecteDialog.OnSelectTimeClickListener mSelecteFish = new FishTypeSelecteDialog.OnSelectTimeClickListener() {

        @Override
        public void selectedTime(Province province, City city) {
            // The chosen name is shown before the server answers and stays on screen even if the
            // save fails.
            mMainfish.setText(city.getName());
            //根据选择的品种修改塘口。
            ChangePondRequest changePondRequest = new ChangePondRequest();
            changePondRequest.setId(getPondId());
            // The fish code sent is the selected entry's area id, together with this pond's id.
            changePondRequest.setFishCode(city.getAreaId());
            savePondInfo(changePondRequest);
        }
    };

    private void savePondInfo(ChangePondRequest changePondRequest) {
        httpPostPresenter = new PerfectPondInfoPresenterImpl(new IHttpPostPresenter.ICreatePondPCallback() {

            @Override
            public void onSuccess() {
                // The reply can arrive after the fragment is detached, when getActivity returns
                // null, and the update is then skipped. On success the activity takes the detail
                // from the in-memory cache, and the views are not refilled because the fish name
                // was already set.
                if ((PondDetailActivity) getActivity() == null) {
                    return;
                }
                ((PondDetailActivity) getActivity()).setPondDetail(BaseApp.getBaseApp().getMemoryData().getPondDeatail(getPondId()));
            }

            @Override
            public void onError(String message) {
                // Failures and timeouts are only shown as a toast; the displayed fish name is not
                // reverted.
                showToast(message);
            }

            @Override
            public void onTimeout(String message) {
                showToast(message);
            }
        });
        // The class name serves as the request tag.
        httpPostPresenter.requestData(this.getClass().getName(), getContext(), changePondRequest);
    }

    /**
     * 从网络查询塘口详情
     */
    private void queryPondDetail() {
        httpGetPresenter = new QueryPondDetailPresenterImpl(new IHttpGetPresenter.IGetPondDetailCallBack() {

            @Override
            public void onSuccess() {
                // Same detach guard as in savePondInfo.
                if ((PondDetailActivity) getActivity() == null) {
                    return;
                }
                ((PondDetailActivity) getActivity()).setPondDetail(BaseApp.getBaseApp().getMemoryData().getPondDeatail(getPondId()));
                // Unlike savePondInfo, a successful query refills the views from the refreshed
                // detail.
                showDataToUi();
            }

            @Override
            public void onError(String message) {
                showToast(message);
            }

            @Override
            public void onTimeout(String message) {
                showToast(message);
            }
        });
        Map<String, String> params = new HashMap<>();
        // The pond id is sent as a string parameter, and the fragment's tag is used as the request
        // tag.
        params.put("pondId", String.valueOf(getPondId()));
        httpGetPresenter.requestData(this.getTag(), getContext(), params);
    }
}
