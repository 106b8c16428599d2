/*
 * Shows the patrol home screen: a pull-to-refresh list of ponds built from the app's in-memory
 * data, swapped for an empty-pond layout when that data is empty. init wires the views and refresh
 * listener. A pull asks the hosting MainActivity to re-query ponds and expiry info, and the public
 * getDataToShow and noNetShow close that refresh. The data is reloaded on resume after the user
 * has left for another screen, and whenever the fragment is unhidden. A ViewFlipper banner shows
 * the expiry message passed to upSimMessage. The activity is cast to MainActivity throughout, so
 * the fragment must be hosted by one.
 */
package com.tellaza.cn.patrol.mvp.view;

import android.content.Intent;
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
import com.tellaza.cn.main.mvp.view.MainActivity;
import com.tellaza.cn.patrol.adapter.PatrolPondAdapter;
import com.tellaza.cn.pay.NewRenewalListActivity;
import com.tellaza.cn.pay.UpSimMessageInterface;
import com.tellaza.cn.pay.bean.ExpiredMsgBean;
import com.tellaza.cn.util.ButtonClickUtils;

import java.util.List;

/**
 * 巡塘主页
 */
public class PatrolFragment extends BaseFragment implements UpSimMessageInterface {

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.tv_toolbar_title)
    TextView title;
    @BindView(R.id.search)
    ImageView search;
    @BindView(R.id.action_add)
    View rightAdd;
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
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
    private PatrolPondAdapter mAdapter;
    /**
     * Set only by a pull gesture, so getDataToShow and noNetShow close the refresh once per pull
     * and leave other reloads alone.
     */
    private boolean isManualRefresh = false;//主动滑动刷新标志
    /**
     * Starts true so onResume skips reloading on the first show, which init already handles. It
     * turns false once the user opens the add-pond or detail screen, so coming back reloads the
     * list.
     */
    private boolean isNewCreate = true;//页面是否新创建
    /**
     * Lets upSimMessage ignore calls that arrive before the views are bound.
     */
    private boolean onCreateViewed = false;

    /**
     * The same list instance is handed to the adapter, so it is refilled in place and never
     * replaced.
     */
    private List<PondInfoEvent> patrolMainList;


    public static PatrolFragment newInstance() {
        return new PatrolFragment();
    }

    @Override
    protected void init() {
        onCreateViewed = true;
        initView();
        // Runs after onCreateViewed is set, otherwise upSimMessage would skip the message the
        // activity already holds.
        upSimMessage(((MainActivity) getActivity()).getExpiredMsgBean());
        // Load-more is disabled, so pull-to-refresh is the only refresh path.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                isManualRefresh = true;
                ((MainActivity) getActivity()).queryPondList();
                ((MainActivity) getActivity()).expired();
            }
        });
        //判断主界面是否请求有设备
        if (!((MainActivity) getActivity()).getHasOnlineDevice()) {
            // With no online device reported, a refresh starts as if pulled; otherwise the data is
            // assumed already loaded and is shown directly.
            refreshLayout.autoRefresh();
        } else {
            getDataToShow();
        }
        vf.startFlipping();
    }

    private void initView() {
        initToolBar(mToolbar,false,"");
        title.setText(getString(R.string.patrol_text));
        rightAdd.setVisibility(View.VISIBLE);
        search.setVisibility(View.VISIBLE);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Guava's newArrayList gives an empty mutable list that getDataToShow clears and refills.
        patrolMainList = Lists.newArrayList();
        mAdapter = new PatrolPondAdapter(getContext(), patrolMainList);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(mItemClickListener);
        // Stops one touch from being split across two rows, so two ponds cannot be tapped at once.
        mRecyclerView.setMotionEventSplittingEnabled(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Skipped on the first resume after creation, since init has just loaded the data.
        if (!isNewCreate) {
            getDataToShow();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Reloads each time the fragment becomes visible again, so changes made while hidden
        // appear.
        if (!hidden) {
            getDataToShow();
        }
    }

    private void noPondShow() {
        nopondLayout.setVisibility(View.VISIBLE);
        mRecyclerView.setVisibility(View.GONE);
    }

    private void havePondShow() {
        nopondLayout.setVisibility(View.GONE);
        mRecyclerView.setVisibility(View.VISIBLE);
    }

    public void getDataToShow() {
        // On an empty result the old rows stay in patrolMainList; they are only hidden by
        // noPondShow.
        List<PondInfoEvent> list = BaseApp.getBaseApp().getMemoryData().mergeDataForPatrilMain();
        if (!list.isEmpty()) {
            havePondShow();
            patrolMainList.clear();
            patrolMainList.addAll(list);
            mAdapter.notifyDataSetChanged();
        } else {
            noPondShow();
        }
        // Only a pull-started refresh is closed here, reported as successful, and the flag is
        // reset for the next pull.
        if (isManualRefresh) {
            refreshLayout.finishRefresh();
            isManualRefresh = false;
        }
    }

    public void noNetShow() {
        // Closes the refresh as failed and clears the pull flag, so a later getDataToShow does not
        // close it again.
        refreshLayout.finishRefresh(false);
        isManualRefresh = false;
    }

    @OnClick({R.id.search, R.id.action_add, R.id.vf, R.id.add_pond})
    public void getClick(View view) {
        // Repeated fast taps on the same view id are dropped before any screen is opened.
        if (ButtonClickUtils.isFastDoubleClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.add_pond:
            case R.id.action_add:
                isNewCreate = false;
                // Request code 111 pairs with onActivityResult, which re-queries ponds only when
                // the result code is 112.
                startActivityForResult(new Intent(getContext(), AddPondActivity.class), 111);
                break;
            case R.id.search:
                Intent intent = new Intent(getContext(), SearchPondActivity.class);
                intent.putExtra("type", "patrol_type");
                startActivity(intent);
                break;
            case R.id.vf:
                startActivity(new Intent(getContext(), NewRenewalListActivity.class));
                break;
            default:
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_patrol;
    }

    private PatrolPondAdapter.OnItemClickListener mItemClickListener = new PatrolPondAdapter.OnItemClickListener() {
        @Override
        public void onGotoWaterPatrol(PondInfoEvent event, int position) {
            isNewCreate = false;
            event.getName();
            // The pond's id is what the detail screen receives, under the key "pondId".
            int deviceID = event.getId();
            Intent intent = new Intent(PatrolFragment.this.getContext(), PatrolDetailActivity.class);
            intent.putExtra("pondId", deviceID);
            startActivity(intent);
        }

        @Override
        public void onFocus(PondInfoEvent event, int position) {
            // The star state before the tap chooses between the cancel and star calls. After the
            // adapter updates the row, the in-memory store gets the event's star flag as read
            // after that adapter call.
            if (event.isStar()) {
                ((MainActivity) getActivity()).pondCancelStar(event.getId());
            } else {
                ((MainActivity) getActivity()).pondStar(event.getId());
            }
            mAdapter.setFoucs(event);
            BaseApp.getBaseApp().getMemoryData().starPond(event.getId(), event.isStar());
        }

        @Override
        public void onWaterScore(PondInfoEvent event, int position) {

        }


    };


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request or result code, including a cancelled add, leaves the list as it is.
        if (requestCode == 111 && resultCode == 112) {
            ((MainActivity) getActivity()).queryPondList();
        }
    }

    @Override
    public void upSimMessage(ExpiredMsgBean expiredMsgBean) {
        if(onCreateViewed){
            // An isShow of 0 shows the banner. A null bean or any other value hides it. Both
            // flipper children get the same message, so the banner shows the same text on every
            // flip.
            if (expiredMsgBean != null && expiredMsgBean.getIsShow() == 0) {
                vf.setVisibility(View.VISIBLE);
                tv1.setText(expiredMsgBean.getExpiredMessage());
                tv2.setText(expiredMsgBean.getExpiredMessage());
            }else {
                vf.setVisibility(View.GONE);
            }
        }
    }
}
