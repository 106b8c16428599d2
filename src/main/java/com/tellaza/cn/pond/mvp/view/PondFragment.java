/*
 * Runs the pond list screen inside MainActivity: a refreshable list of ponds built from the app's
 * in-memory data, a weather summary and a flipping expiry banner. Fetches go either through
 * MainActivity (pond list, devices, expiry info) or through presenters stored in the inherited
 * httpGetPresenter and httpDeletePresenter fields (weather, pond delete, pond details). When pond
 * data changes, callers invoke getDataToShow, which rebuilds the list from BaseApp memory data and
 * ends a refresh the user started by pulling down. The onCreateViewed flag keeps outside calls
 * from touching views before init has bound them. isNewCreate makes onResume reload once after the
 * user comes back from pond detail or add-pond.
 */
package com.tellaza.cn.pond.mvp.view;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.common.collect.Lists;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tellaza.cn.R;
import com.tellaza.cn.base.BaseApp;
import com.tellaza.cn.base.BaseFragment;
import com.tellaza.cn.bean.event.pond.PondInfoEvent;
import com.tellaza.cn.equipment.customview.DeleteDialogFragment;
import com.tellaza.cn.main.mvp.view.MainActivity;
import com.tellaza.cn.mine.mvp.view.PersonInfoActivity;
import com.tellaza.cn.network.mvp.presenter.IHttpDeletePresenter;
import com.tellaza.cn.network.mvp.presenter.IHttpGetPresenter;
import com.tellaza.cn.patrol.bean.response.PondDetailBean;
import com.tellaza.cn.patrol.mvp.presenter.GetPondDetailPresenterImpl;
import com.tellaza.cn.patrol.mvp.view.AddPondActivity;
import com.tellaza.cn.patrol.mvp.view.SearchPondActivity;
import com.tellaza.cn.pay.NewRenewalListActivity;
import com.tellaza.cn.pay.UpSimMessageInterface;
import com.tellaza.cn.pay.bean.ExpiredMsgBean;
import com.tellaza.cn.pond.adapter.PondMainAdapter;
import com.tellaza.cn.pond.bean.event.PondListEvent;
import com.tellaza.cn.pond.bean.response.BaseWeatherBean;
import com.tellaza.cn.pond.bean.response.WeatherFourBean;
import com.tellaza.cn.pond.mvp.presenter.DeletePondPresenterImpl;
import com.tellaza.cn.pond.mvp.presenter.FourWeatherPresenterImpl;
import com.tellaza.cn.util.ButtonClickUtils;
import com.tellaza.cn.util.ToastUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PondFragment extends BaseFragment implements UpSimMessageInterface {
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.tv_more)
    TextView mTvMore;
    @BindView(R.id.tv_add_address)
    TextView mTvAddAddress;
    @BindView(R.id.tv_toolbar_title)
    TextView title;
    @BindView(R.id.tv_weather)
    TextView mTvWeather;
    @BindView(R.id.iv_weather)
    ImageView mIvWeather;
    @BindView(R.id.search)
    ImageView search;
    @BindView(R.id.action_add)
    View rightAdd;
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    @BindView(R.id.ll_weather)
    LinearLayout LlWeather;
    @BindView(R.id.nopond_layout)
    LinearLayout nopondLayout;
    @BindView(R.id.pond_recyclerview)
    RecyclerView mRecyclerView;

    @BindView(R.id.vf)
    ViewFlipper vf;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv2)
    TextView tv2;
    private PondMainAdapter mAdapter;
    /**
     * Backing list shared with mAdapter; getDataToShow clears and refills this same instance, so
     * the adapter never needs a new reference.
     */
    private List<PondListEvent> pondMainList;
    /**
     * Set only by a pull-down refresh; getDataToShow or noNetShow then ends the refresh animation
     * and clears it, so reloads from other paths never call finishRefresh.
     */
    private boolean isManualRefresh = false;
    /**
     * Starts true so the first onResume after creation does not reload, because init does the
     * first load. It is set false when the user leaves for pond detail or add-pond, and onResume
     * then reloads once and sets it back.
     */
    private boolean isNewCreate = true;
    private PondMainAdapter.OnItemClickListener mItemClickListener = new PondMainAdapter.OnItemClickListener() {
        @Override
        public void goToPondDeail(PondListEvent event) {
            isNewCreate = false;
            Intent intent = new Intent(getContext(), PondDetailActivity.class);
            intent.putExtra("pondId", event.getId());
            startActivity(intent);
        }

        @Override
        public void onDelete(PondListEvent event, int position) {
            deleteDialogShow(event.getName(), event.getId());
        }

        @Override
        public void onFocus(PondListEvent event, int position) {
            // isStar is read before mAdapter.setFoucs runs, so the MainActivity request follows
            // the state shown when the user tapped. starPond is then passed event.isStar() as read
            // after setFoucs.
            if (event.isStar()) {
                ((MainActivity) getActivity()).pondCancelStar(event.getId());
            } else {
                ((MainActivity) getActivity()).pondStar(event.getId());
            }
            mAdapter.setFoucs(event);
            BaseApp.getBaseApp().getMemoryData().starPond(event.getId(), event.isStar());
        }

        @Override
        public void goToAlarmInfo(PondListEvent event) {
            Intent intent = new Intent(getActivity(), AlarmInfoActivity.class);
            intent.putExtra("pondId", event.getId());
            startActivity(intent);
        }
    };

    public static PondFragment newInstance() {
        return new PondFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_pond;
    }

    /**
     * Set once init has bound the views and never cleared here. upSimMessage and getDataToShow do
     * nothing while it is false, because MainActivity can call them earlier.
     */
    private boolean onCreateViewed = false;


    @Override
    protected void init() {
        vf.startFlipping();
        onCreateViewed = true;
        initToolBar(mToolbar, false, "");
        title.setText(getString(R.string.pond_text));
        rightAdd.setVisibility(View.VISIBLE);
        search.setVisibility(View.VISIBLE);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        pondMainList = Lists.newArrayList();
        mAdapter = new PondMainAdapter(getContext(), pondMainList);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(mItemClickListener);
        mRecyclerView.setMotionEventSplittingEnabled(false);

        // Only pull-down refresh is used; load-more is off even though auto-load-more is on.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Marks the refresh as user-started so the next getDataToShow, or noNetShow on
                // failure, ends the animation.
                isManualRefresh = true;

                ((MainActivity) getActivity()).queryPondList();
                //四天的天气
                weatherFour();
                ((MainActivity) getActivity()).expired();
            }
        });
        // With an online device, autoRefresh shows the refresh and fires the listener above, which
        // fetches ponds, weather and expiry info. Without one, the list is drawn at once from
        // memory data and no network call is made.
        if (((MainActivity) getActivity()).getHasOnlineDevice()) {
            refreshLayout.autoRefresh();
        } else {
            getDataToShow();
        }
        // Runs after onCreateViewed is set, so the banner reflects the expiry data MainActivity
        // already holds.
        upSimMessage(((MainActivity) getActivity()).getExpiredMsgBean());
    }

    /**
     * Looks up a mipmap drawable whose name equals id in the app package. getIdentifier returns 0
     * when nothing matches, so for example an unknown weather code falls back to R.mipmap.unk.
     */
    public int getResource(String id) {
        Context ctx = BaseApp.getBaseAppContext();
        int resId = getResources().getIdentifier(id, "mipmap", ctx.getPackageName());
        if (resId == 0) {
            return R.mipmap.unk;
        } else {
            return resId;
        }
    }

    /**
     * 四天的天气
     */
    private void weatherFour() {
        // Replaces the inherited httpGetPresenter, which queryAllPond also assigns, so the field
        // holds whichever request started last.
        httpGetPresenter = new FourWeatherPresenterImpl(new IHttpGetPresenter.WeatherFourCallback() {
            @Override
            public void onSuccess(WeatherFourBean netWeatherBean) {
                LlWeather.setVisibility(View.VISIBLE);
                mTvMore.setVisibility(View.VISIBLE);
                mTvAddAddress.setVisibility(View.GONE);

                BaseWeatherBean baseWeatherBean = netWeatherBean.getBaseWeather();
                String str = String.format(getString(R.string.format_weather_today2),
                        baseWeatherBean.getWeather(),
                        baseWeatherBean.getWinddirection(),
                        baseWeatherBean.getTemperature());
                mTvWeather.setText(str);
                // The weather code from the response is used directly as the drawable name,
                // resolved by getResource.
                mIvWeather.setImageResource(getResource(baseWeatherBean.getWeatherCode()));
                // The full result is stored in memory data; the error and timeout paths store null
                // instead.
                BaseApp.getBaseApp().getMemoryData().setWeatherFour(netWeatherBean);
            }

            @Override
            public void onError(String code, String msg) {
                // Error code "2003" shows the add-address prompt with a toast asking to set an
                // address. Any other code hides the prompt and toasts the server message. Both
                // paths then show unknown weather and hide the "more" link.
                if (TextUtils.equals(code, "2003")) {
                    mTvAddAddress.setVisibility(View.VISIBLE);
                    ToastUtils.show(getString(R.string.toast_setup_address));
                } else {
                    mTvAddAddress.setVisibility(View.GONE);
                    ToastUtils.show(msg);
                }
                mTvMore.setVisibility(View.GONE);
                mTvWeather.setText(R.string.text_unkonw_weather);
                mIvWeather.setImageResource(R.mipmap.icon_unknow_weather);
                LlWeather.setVisibility(View.VISIBLE);
                BaseApp.getBaseApp().getMemoryData().setWeatherFour(null);
                mTvMore.setText(getString(R.string.text_more_weather));
            }

            @Override
            public void onTimeout(String msg) {
                // A timeout only makes the panel visible and clears the cached weather; the text,
                // icon and links keep their previous state.
                LlWeather.setVisibility(View.VISIBLE);
                ToastUtils.show(msg);
                BaseApp.getBaseApp().getMemoryData().setWeatherFour(null);
            }
        });
        httpGetPresenter.requestData(this.getClass().getName(), getContext(), null);
    }

    @Override
    public void upSimMessage(ExpiredMsgBean msgBean) {
        // Calls made before init are dropped; init calls this again with MainActivity's stored
        // bean.
        if (onCreateViewed) {
            // The banner shows only when the bean exists and isShow equals 0; a null bean or any
            // other value hides it. The same message goes into both flipper text views.
            if (msgBean != null && msgBean.getIsShow() == 0) {
                vf.setVisibility(View.VISIBLE);

                tv1.setText(msgBean.getExpiredMessage());
                tv2.setText(msgBean.getExpiredMessage());
            } else {
                vf.setVisibility(View.GONE);
            }
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads only after returning from a screen that cleared isNewCreate, then re-arms the
        // flag so later resumes skip the reload.
        if (!isNewCreate) {
            getDataToShow();
            isNewCreate = true;
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {// 相当于Fragment的onResume
            getDataToShow();
        }
    }

    /**
     * Formats the pond name into the confirmation text; only the dialog's delete action calls
     * deletePond, with the id captured here.
     */
    private void deleteDialogShow(String name, final int id) {
        String msg = String.format(getString(R.string.delete_pond), name);
        DeleteDialogFragment deleteDialogFragment = DeleteDialogFragment.newInstance(msg);
        deleteDialogFragment.deleteItem(new DeleteDialogFragment.OnDialogItemClick() {
            @Override
            public void onDeleteItem() {
                deletePond(id);
            }
        });
        deleteDialogFragment.show(getFragmentManager(), deleteDialogFragment.getClass().getName());
    }

    public void noPondShow() {
        nopondLayout.setVisibility(View.VISIBLE);
        mRecyclerView.setVisibility(View.GONE);
    }

    private void havePondShow() {
        nopondLayout.setVisibility(View.GONE);
        mRecyclerView.setVisibility(View.VISIBLE);
    }

    private void deletePond(int id) {
        // On success it checks the cached pond map before calling deletePond on memory data, so it
        // still sees that pond's entry. Device details are fetched again only if the pond had
        // device ids or devices.
        httpDeletePresenter = new DeletePondPresenterImpl(new IHttpDeletePresenter.IDeletePondPCallback() {
            @Override
            public void onSuccess() {
                //池塘原先绑定了设备时，重新请求设备列表
                HashMap<Integer, PondInfoEvent> pondMap = BaseApp.getBaseApp().getMemoryData().getPondMap();
                if (!pondMap.isEmpty()) {
                    if (pondMap.containsKey(id)) {
                        PondInfoEvent pondInfoEvent = pondMap.get(id);
                        if ((pondInfoEvent.getDeviceIds() != null && !pondInfoEvent.getDeviceIds().isEmpty())
                                || (pondInfoEvent.getDevices() != null && !pondInfoEvent.getDevices().isEmpty())) {
                            ((MainActivity) getActivity()).queryAllDeviceDetail();
                        }
                    }
                }

                BaseApp.getBaseApp().getMemoryData().deletePond(id);
                // Redraws the list from memory data first, then asks the server for pond details.
                getDataToShow();
                queryAllPond();
                showToast("删除池塘成功");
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
        // The server receives the pond id as a string under "pondId".
        Map<String, String> map = new HashMap<>();
        map.put("pondId", String.valueOf(id));
        httpDeletePresenter.requestData(getTag(), getContext(), map);
    }


    /**
     * Rebuilds the list from memory data. An empty result shows the no-pond layout and leaves the
     * old list in the hidden RecyclerView.
     */
    public void getDataToShow() {
        // Data that arrives before init has bound the views is shown by init itself.
        if (!onCreateViewed) return;
        List<PondListEvent> pondInfoFourEvents = BaseApp.getBaseApp().getMemoryData().mergeDataForPondMain();
        if (pondInfoFourEvents.isEmpty()) {
            noPondShow();
        } else {
            havePondShow();
            pondMainList.clear();
            pondMainList.addAll(pondInfoFourEvents);
            mAdapter.notifyDataSetChanged();
        }
        // Ends the refresh animation only for a user-started refresh, then clears the flag so the
        // next reload does not end it again.
        if (isManualRefresh) {
            refreshLayout.finishRefresh();
            isManualRefresh = false;
        }
    }

    /**
     * Ends the pull-down refresh marked as failed and clears the manual flag; the list keeps its
     * current contents.
     */
    public void noNetShow() {
        refreshLayout.finishRefresh(false);
        isManualRefresh = false;
    }

    @OnClick({R.id.vf, R.id.add_pond, R.id.tv_more, R.id.tv_add_address, R.id.search, R.id.action_add})
    public void getClick(View v) {
        // Repeated fast taps on the same view id are ignored.
        if (ButtonClickUtils.isFastDoubleClick(v.getId())) {
            return;
        }
        Intent intent = null;
        switch (v.getId()) {
            // Both add buttons open add-pond with request code 111 and clear isNewCreate, so
            // onResume reloads on return.
            case R.id.add_pond:
            case R.id.action_add:
                isNewCreate = false;
                startActivityForResult(new Intent(getContext(), AddPondActivity.class), 111);
                break;
            case R.id.search:
                intent = new Intent(getContext(), SearchPondActivity.class);
                intent.putExtra("type", "pond_type");
                startActivity(intent);
                break;
            case R.id.tv_add_address:
                intent = new Intent(getContext(), PersonInfoActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_more:
                intent = new Intent(getContext(), WeatherFourActivity.class);
                startActivity(intent);
                break;
            case R.id.vf:
                intent = new Intent(getContext(), NewRenewalListActivity.class);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result 112 for request 111 makes MainActivity query the pond list again; other
        // results rely on the onResume reload.
        if (requestCode == 111 && resultCode == 112) {
            ((MainActivity) getActivity()).queryPondList();
        }
    }

    /**
     * Starts a pond-details request through a new presenter stored in httpGetPresenter; the
     * callbacks below take no action in this class.
     */
    public void queryAllPond() {
        httpGetPresenter = new GetPondDetailPresenterImpl(new IHttpGetPresenter.QueryPondDetailCallback() {
            @Override
            public void onSuccess(List<PondDetailBean> list) {

            }

            @Override
            public void onError(String msg) {

            }

            @Override
            public void onTimeout(String msg) {

            }
        });
        httpGetPresenter.requestData(this.getClass().getName(), getContext(), null);
    }

}
