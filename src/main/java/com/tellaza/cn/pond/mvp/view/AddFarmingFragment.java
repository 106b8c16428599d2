/*
 * Lets the user add, edit, end, reset or only view one farming season of the pond shown by the
 * hosting PondDetailActivity. The season being worked on is kept in the activity as its temporary
 * season, so edits survive while AddVarietiesFragment is pushed to add or change a fish entry and
 * this fragment is rebuilt on return. The newInstance arguments pick the mode: ISNEW chooses add
 * or edit, ISEDIT chooses editable or read-only history, and SEASON_POSITON indexes the activity's
 * season list. Each successful server call refreshes the activity's pond detail, clears the
 * temporary season, pops this fragment and posts SeasonRefresh on EventBus.
 */
package com.tellaza.cn.pond.mvp.view;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.common.collect.Lists;
import com.tellaza.cn.R;
import com.tellaza.cn.base.BaseApp;
import com.tellaza.cn.base.BaseFragment;
import com.tellaza.cn.bean.event.pond.SeasonRefresh;
import com.tellaza.cn.custom.MyListView;
import com.tellaza.cn.dialog.SeasonDialog;
import com.tellaza.cn.dialog.YearMonthDayDialog;
import com.tellaza.cn.network.mvp.presenter.IHttpGetPresenter;
import com.tellaza.cn.network.mvp.presenter.IHttpPostPresenter;
import com.tellaza.cn.patrol.bean.response.PondDetailBean;
import com.tellaza.cn.patrol.mvp.presenter.GetPondDetailPresenterImpl;
import com.tellaza.cn.pond.adapter.VarietiesAdapter;
import com.tellaza.cn.pond.bean.request.AddFarmingRequest;
import com.tellaza.cn.pond.bean.request.EndFarmingRequest;
import com.tellaza.cn.pond.bean.request.ResetFarmingRequest;
import com.tellaza.cn.pond.bean.response.DetailsBean;
import com.tellaza.cn.pond.bean.response.SeasonResponse;
import com.tellaza.cn.pond.custom.FarmingAddTextView;
import com.tellaza.cn.pond.custom.FarmingTextView;
import com.tellaza.cn.pond.mvp.presenter.AddFarmingPresenterImpl;
import com.tellaza.cn.pond.mvp.presenter.EditFarmingPresenterImpl;
import com.tellaza.cn.pond.mvp.presenter.EndFarmingPresenterImpl;
import com.tellaza.cn.pond.mvp.presenter.ResetFarmingPresenterImpl;
import com.tellaza.cn.util.ButtonClickUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class AddFarmingFragment extends BaseFragment {
    @BindView(R.id.tv_toolbar_title)
    TextView title;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.action_ok)
    TextView rightOk;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_add_farming;
    }

    @Override
    protected void init() {
        initToolBar(mToolbar, false, "");
        title.setText(getString(R.string.increased_breed_text));
        rightOk.setText("保存");
        rightOk.setVisibility(View.VISIBLE);
        addMain.setText(getString(R.string.add_main));
        // mActivity must be set here before any click, because the list listeners and
        // onViewClicked push AddVarietiesFragment through it.
        mActivity = (PondDetailActivity) getActivity();
        initShow();
    }

    /**
     * Argument keys written by newInstance and read back in initShow, saveFarm, showDataToUi and
     * the success callbacks.
     */
    public static final String ISNEW = "isnew";
    public static final String ISEDIT = "isedit";
    public static final String SEASON_POSITON = "season_positon";
    public static final String PRIMARY = "primary";

    /**
     * For example, newInstance(false, true, 2) opens the third stored season for editing, while
     * newInstance(true, true, -1) starts a new season with no list position.
     */
    public static AddFarmingFragment newInstance(boolean isnew, boolean isEdit, int season_positon) {
        AddFarmingFragment fragment = new AddFarmingFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean(ISNEW, isnew);
        bundle.putBoolean(ISEDIT, isEdit);
        bundle.putInt(SEASON_POSITON, season_positon);
        fragment.setArguments(bundle);
        return fragment;
    }

    @BindView(R.id.end_farming)
    TextView endFarming;
    @BindView(R.id.farm_season)
    FarmingTextView startSeason;
    @BindView(R.id.farm_time)
    FarmingTextView startTime;
    @BindView(R.id.main_listview)
    MyListView mainListView;
    @BindView(R.id.aux_listview)
    MyListView auxListView;
    @BindView(R.id.main_title)
    FarmingAddTextView addMain;
    @BindView(R.id.aux_title)
    FarmingAddTextView addAux;
    @BindView(R.id.reset)
    Button BtnReset;
    @BindView(R.id.farm_season_layout)
    LinearLayout startSeasonLayout;
    @BindView(R.id.farm_time_layout)
    LinearLayout startTimeLayout;
    @BindView(R.id.scrollview)
    ScrollView mScrollView;

    private PondDetailActivity mActivity;

    /**
     * Checks run in order and stop at the first failure with a toast: year and season number, then
     * start date, then at least one main fish. Only a season passing all three is sent, as a new
     * season when ISNEW is set and as an update otherwise.
     */
    private void saveFarm() {
        if (this.season.getYear() == null || this.season.getSeason() == null) {
            showToast("请选择养殖开始季");
        } else if (this.season.getStartDate() == null) {
            showToast("请选择养殖开始时间");
        } else if (!this.season.haveMainFish()) {
            showToast("请设置主养");
        } else if (getArguments().getBoolean(ISNEW)) {//新增
            addNewFaringToService();
        } else {//修改
            editFaringToService();
        }
    }

    /**
     * Issues a pond-detail request after each successful save; all three callbacks are empty, so
     * nothing in this fragment reacts to the result.
     */
    public void queryAllPond() {
        httpGetPresenter = new GetPondDetailPresenterImpl(new IHttpGetPresenter.QueryPondDetailCallback() {
            @Override
            public void onSuccess(List<PondDetailBean> data) {

            }

            @Override
            public void onError(String message) {
            }

            @Override
            public void onTimeout(String message) {
            }
        });
        // 网络请求
        httpGetPresenter.requestData(AddFarmingFragment.this.getClass().getName(), AddFarmingFragment.this.getContext(), null);
    }

    /**
     * The add call returns no body, so on success the pond detail is reloaded from BaseApp's
     * memory data rather than built from the reply.
     */
    private void addNewFaringToService() {
        httpPostPresenter = new AddFarmingPresenterImpl(new IHttpPostPresenter.IAddFarmingPCallback() {
            @Override
            public void onSuccess() {
                ((PondDetailActivity) getActivity()).setPondDetail(BaseApp.getBaseApp().getMemoryData().getPondDeatail(((PondDetailActivity) getActivity()).getPondId()));
                ((PondDetailActivity) getActivity()).setTemporarySeason(null);
                // Popping the back stack after the state has been saved would throw
                // IllegalStateException, so the pop is skipped when the fragment manager is gone
                // or the state is saved.
                if (getFragmentManager() != null && !isStateSaved())
                    getFragmentManager().popBackStack();
                // Posted after the pop so that other screens subscribed to SeasonRefresh redraw
                // the season list.
                EventBus.getDefault().post(new SeasonRefresh());
                queryAllPond();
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
        // Sends the whole temporary season, including its details list, together with the pond id
        // taken from the activity.
        AddFarmingRequest addFarmingRequest = new AddFarmingRequest();
        addFarmingRequest.setPondId(((PondDetailActivity) getActivity()).getPondId());
        addFarmingRequest.setPondSeasonReq(season);
        httpPostPresenter.requestData(getTag(), getContext(), addFarmingRequest);
    }

    /**
     * Same request type as the add path, but the season id is set as well, which tells the server
     * which season to update.
     */
    private void editFaringToService() {
        httpPostPresenter = new EditFarmingPresenterImpl(new IHttpPostPresenter.IEditFarmingPCallback() {

            @Override
            public void onSuccess(SeasonResponse body) {
                // Relies on SEASON_POSITON having been given when the fragment was created for
                // editing. Removing and then inserting at the same index keeps the order: with
                // four seasons and position 2, the old entry at 2 is replaced by the server's body
                // and the list still holds four.
                int season_positon = getArguments().getInt(SEASON_POSITON, -1);
                ((PondDetailActivity) getActivity()).getPondDetail().getSeasons().remove(season_positon);
                ((PondDetailActivity) getActivity()).getPondDetail().getSeasons().add(season_positon, body);
                // Writes the changed pond detail back to the shared memory store, so later reads
                // of that pond see the updated season.
                BaseApp.getBaseApp().getMemoryData().setPondDeatail(((PondDetailActivity) getActivity()).getPondId(), ((PondDetailActivity) getActivity()).getPondDetail());
                ((PondDetailActivity) getActivity()).setTemporarySeason(null);
                if (getFragmentManager() != null && !isStateSaved())
                    getFragmentManager().popBackStack();
                EventBus.getDefault().post(new SeasonRefresh());
                queryAllPond();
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
        AddFarmingRequest addFarmingRequest = new AddFarmingRequest();
        addFarmingRequest.setPondId(((PondDetailActivity) getActivity()).getPondId());
        addFarmingRequest.setSeasonId(season.getId());
        addFarmingRequest.setPondSeasonReq(season);
        httpPostPresenter.requestData(getTag(), getContext(), addFarmingRequest);
    }

    /**
     * Ends the season using only the pond id and season id; unsaved changes made on this screen
     * are not sent. Success handling matches the edit path.
     */
    private void endFarmingToService() {
        httpPostPresenter = new EndFarmingPresenterImpl(new IHttpPostPresenter.IEndFarmingPCallback() {

            @Override
            public void onSuccess(SeasonResponse body) {
                int season_positon = getArguments().getInt(SEASON_POSITON, -1);
                ((PondDetailActivity) getActivity()).getPondDetail().getSeasons().remove(season_positon);
                ((PondDetailActivity) getActivity()).getPondDetail().getSeasons().add(season_positon, body);
                BaseApp.getBaseApp().getMemoryData().setPondDeatail(((PondDetailActivity) getActivity()).getPondId(), ((PondDetailActivity) getActivity()).getPondDetail());
                ((PondDetailActivity) getActivity()).setTemporarySeason(null);
                if (getFragmentManager() != null && !isStateSaved())
                    getFragmentManager().popBackStack();
                EventBus.getDefault().post(new SeasonRefresh());
                queryAllPond();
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

        // The season id comes from the temporary season, so this only works in edit mode where
        // initShow loaded an existing season.
        EndFarmingRequest endFarmingRequest = new EndFarmingRequest();
        endFarmingRequest.setPondId(((PondDetailActivity) getActivity()).getPondId());
        endFarmingRequest.setSeasonId(season.getId());
        httpPostPresenter.requestData(getTag(), getContext(), endFarmingRequest);
    }

    private VarietiesAdapter mainAdapter;
    private VarietiesAdapter auxAdapter;
    /**
     * Same object as the activity's temporary season once initShow has run, so the dialogs and the
     * adapters' delete callbacks write straight into it.
     */
    private SeasonResponse season;

    /**
     * Four paths: edit or add, each either starting fresh or resuming a temporary season left in
     * the activity, which happens on return from AddVarietiesFragment.
     */
    private void initShow() {
        season = ((PondDetailActivity) getActivity()).getTemporarySeason();
        if (!getArguments().getBoolean(ISNEW)) {//是否为新增养殖季，否显示修改养殖季UI
            title.setText("编辑养殖季");
            endFarming.setVisibility(View.VISIBLE);
            // On first entry in edit mode the form works on the object returned by clone() rather
            // than on the stored list entry, and that copy becomes the temporary season for later
            // returns.
            if (season == null) {
                int position = getArguments().getInt(SEASON_POSITON, -1);
                // A position of -1 leaves season null, so nothing is shown and the form stays
                // empty.
                if (position != -1) {
                    SeasonResponse temporary =
                            ((PondDetailActivity) getActivity()).getPondDetail().getSeasons().get(position);


                    try {
                        ((PondDetailActivity) getActivity()).setTemporarySeason((SeasonResponse) temporary.clone());
                        season = ((PondDetailActivity) getActivity()).getTemporarySeason();
                        showDataToUi();
                    } catch (CloneNotSupportedException e) {
                        e.printStackTrace();
                    }
                }
            } else {
                showDataToUi();
            }
        } else {
            endFarming.setVisibility(View.INVISIBLE);
            // A new season starts with an empty details list, is stored in the activity so added
            // fish attach to it, and has every field editable.
            if (season == null) {
                season = new SeasonResponse();
                season.setDetails(Lists.newArrayList());
                ((PondDetailActivity) getActivity()).setTemporarySeason(season);
                season = ((PondDetailActivity) getActivity()).getTemporarySeason();
                startSeason.isCanEdit(true);
                startTime.isCanEdit(true);
                addMain.isCanAdd(true);
                addAux.isCanAdd(true);
            } else {
                showDataToUi();
            }
        }
        // Turning off motion event splitting stops touches on two rows of the same list from being
        // handled at once.
        mainListView.setMotionEventSplittingEnabled(false);
        auxListView.setMotionEventSplittingEnabled(false);
    }

    /**
     * Read-only history mode: both pickers and both add buttons are disabled and the end and save
     * actions are hidden.
     */
    private void banClick() {
        startSeason.isCanEdit(false);
        startTime.isCanEdit(false);
        startSeasonLayout.setEnabled(false);
        startTimeLayout.setEnabled(false);
        addMain.isCanAdd(false);
        addAux.isCanAdd(false);
        endFarming.setVisibility(View.INVISIBLE);
        rightOk.setVisibility(View.INVISIBLE);
    }

    /**
     * Both adapters are built from the season's main and aux fish lists, and left swipe is allowed
     * only when ISEDIT is set.
     */
    private void showDataToUi() {
        if (season != null) {
            startSeason.setText(season.displaySeason());
            startTime.setText(season.getStartDate());
            mainAdapter = new VarietiesAdapter(this.getContext(), season.getMainFishList());
            mainAdapter.setDeleteFishInterface(mMainDeleteListener);
            auxAdapter = new VarietiesAdapter(this.getContext(), season.getAuxFishList());
            auxAdapter.setDeleteFishInterface(mAuxDeleteListener);

            boolean isedit = getArguments().getBoolean(ISEDIT);
            mainAdapter.setCanLeftSwipe(isedit);
            auxAdapter.setCanLeftSwipe(isedit);

            mainListView.setAdapter(mainAdapter);
            auxListView.setAdapter(auxAdapter);
            // Without ISEDIT the season is shown as history; the reset button appears only when
            // the season reports isReset.
            if (!isedit) {
                if (season.isReset()){
                    BtnReset.setVisibility(View.VISIBLE);
                }
                title.setText("历史养殖季");
                banClick();
            } else {
                startSeason.isCanEdit(true);
                startTime.isCanEdit(true);
                // Adding a main fish is offered only while the season has none; the main delete
                // listener turns it back on once the main list is empty.
                addMain.isCanAdd(!season.haveMainFish());
                addAux.isCanAdd(true);
            }
        }
    }


    /**
     * Clearing the temporary season means the next opening of this screen reads the arguments
     * again instead of leftover edits.
     */
    @Override
    public boolean onBackPressed() {
        ((PondDetailActivity) getActivity()).setTemporarySeason(null);
        return super.onBackPressed();
    }

    /**
     * Handles taps and deletes on main-fish rows. A tap stores a clone of the row as the
     * activity's temporary entry and opens AddVarietiesFragment with true for main, the ISNEW flag
     * and the row's index in the full details list, which is -1 if indexOf finds no equal entry.
     */
    private VarietiesAdapter.DeleteFishInterface mMainDeleteListener = new VarietiesAdapter.DeleteFishInterface() {
        @Override
        public void contentClick(DetailsBean item) {
            try {
                ((PondDetailActivity) getActivity()).setTemporaryVarieties((DetailsBean) item.clone());
                int index = ((PondDetailActivity) getActivity()).getTemporarySeason().getDetails().indexOf(item);
                mActivity.pushFragment(R.id.fl_pond_info_container, AddVarietiesFragment.newInstance(true, getArguments().getBoolean(ISNEW), index), true);
            } catch (CloneNotSupportedException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void delete(DetailsBean item) {
            season.getDetails().remove(item);
            // Re-enables adding a main fish once the main adapter reports no rows.
            if (mainAdapter.getCount() == 0) {
                addMain.isCanAdd(true);
            }
        }
    };
    /**
     * Same as the main listener, but it passes false to mark an aux entry; deleting needs no
     * re-enable because aux adding is never turned off while editing.
     */
    private VarietiesAdapter.DeleteFishInterface mAuxDeleteListener = new VarietiesAdapter.DeleteFishInterface() {
        @Override
        public void contentClick(DetailsBean item) {
            try {
                ((PondDetailActivity) getActivity()).setTemporaryVarieties((DetailsBean) item.clone());
                int index = ((PondDetailActivity) getActivity()).getTemporarySeason().getDetails().indexOf(item);
                mActivity.pushFragment(R.id.fl_pond_info_container, AddVarietiesFragment.newInstance(false, getArguments().getBoolean(ISNEW), index), true);
            } catch (CloneNotSupportedException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void delete(DetailsBean item) {
            season.getDetails().remove(item);
        }
    };
    /**
     * The chosen date goes both to the label and to the season, which saveFarm checks for a start
     * date.
     */
    private YearMonthDayDialog.OnSelectTimeClickListener mSelecteTime = new YearMonthDayDialog.OnSelectTimeClickListener() {
        @Override
        public void selectedTime(String time) {
            startTime.setText(time);
            season.setStartDate(time);
        }
    };
    /**
     * The label is built from both numbers, for example season1 of 3 gives a label ending in
     * "第3季"; year and season are stored separately for saveFarm's check.
     */
    private SeasonDialog.OnSelectTimeClickListener mSeasonSelecte = new SeasonDialog.OnSelectTimeClickListener() {
        @Override
        public void selectedTime(int time, int season1) {
            startSeason.setText(time + "年第" + season1 + "季");
            season.setYear(time);
            season.setSeason(season1);
        }
    };

    /**
     * Single click handler for every bound action of this screen.
     */
    @OnClick({R.id.end_farming, R.id.farm_season_layout, R.id.farm_time_layout, R.id.main_title,
            R.id.aux_title, R.id.action_ok, R.id.reset})
    public void onViewClicked(View view) {
        // Repeated taps on the same view within the utility's double-click window are dropped, so
        // a request is not sent twice.
        if (ButtonClickUtils.isFastDoubleClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.reset:
                resetFarm();
                break;
            case R.id.farm_season_layout:
                showSeasonSelecteDialog();
                break;
            case R.id.farm_time_layout:
                showTimeSelecteDialog();
                break;
            // Adding a fish opens AddVarietiesFragment with a fresh empty entry and index -1,
            // meaning no existing row; the first argument marks main (true) or aux (false).
            case R.id.main_title:
                ((PondDetailActivity) getActivity()).setTemporaryVarieties(new DetailsBean());
                mActivity.pushFragment(R.id.fl_pond_info_container, AddVarietiesFragment.newInstance(true, true, -1), true);
                break;
            case R.id.aux_title:
                ((PondDetailActivity) getActivity()).setTemporaryVarieties(new DetailsBean());
                mActivity.pushFragment(R.id.fl_pond_info_container, AddVarietiesFragment.newInstance(false, true, -1), true);
                break;
            case R.id.action_ok:
                saveFarm();
                break;
            case R.id.end_farming:
                endFarmingToService();
                break;
            default:
                break;
        }
    }

    /**
     * 重置养殖季
     */
    private void resetFarm() {
        httpPostPresenter = new ResetFarmingPresenterImpl(new IHttpPostPresenter.IAddFarmingPCallback() {
            @Override
            public void onSuccess() {
                ((PondDetailActivity) getActivity()).setPondDetail(BaseApp.getBaseApp().getMemoryData().getPondDeatail(((PondDetailActivity) getActivity()).getPondId()));
                ((PondDetailActivity) getActivity()).setTemporarySeason(null);
                if (getFragmentManager() != null && !isStateSaved()) {
                    getFragmentManager().popBackStack();
                }
                EventBus.getDefault().post(new SeasonRefresh());
                queryAllPond();
            }

            @Override
            public void onError(String message) {

            }

            @Override
            public void onTimeout(String message) {

            }
        });

        ResetFarmingRequest resetFarmingRequest = new ResetFarmingRequest(season.getPondId(), season.getId());

        httpPostPresenter.requestData(getClass().getName(), getContext(), resetFarmingRequest);
    }

    /**
     * The dialog is preset with the current start-time label and shown under its class name as
     * tag, and the listener writes the pick back.
     */
    private void showTimeSelecteDialog() {
        FragmentTransaction ft = getFragmentManager().beginTransaction();
        Fragment f = getFragmentManager().findFragmentByTag(YearMonthDayDialog.class.getName());
        if (f != null)
            ft.remove(f);
        YearMonthDayDialog dialog = new YearMonthDayDialog(startTime.getText().toString());
        dialog.setSelecteListener(mSelecteTime);
        dialog.show(getFragmentManager(), YearMonthDayDialog.class.getName());
    }

    /**
     * Works like the time picker, preset with the current season label and reporting through
     * mSeasonSelecte.
     */
    private void showSeasonSelecteDialog() {
        FragmentTransaction ft = getFragmentManager().beginTransaction();
        Fragment f = getFragmentManager().findFragmentByTag(SeasonDialog.class.getName());
        if (f != null)
            ft.remove(f);
        SeasonDialog dialog = new SeasonDialog(startSeason.getText().toString());
        dialog.setSelecteListener(mSeasonSelecte);
        dialog.show(getFragmentManager(), SeasonDialog.class.getName());
    }
}
