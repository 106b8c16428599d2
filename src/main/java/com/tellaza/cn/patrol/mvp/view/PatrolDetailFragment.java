/*
 * Shows one pond's daily patrol detail inside PatrolDetailActivity, where the date label drives
 * requests for that day's inspection record and for the month's per-day activity flags. The
 * inspection response fills several parts of the screen: the score or a call to action, the
 * suggestion badge, the key-indicator grid, water records, area ranking and the section views for
 * feeding, medication, inputs, production, deaths and growth. It also hands the season to the
 * FishSeasonListener. The month-status response rebuilds four day-number lists that mark days in a
 * popup calendar, filtered by patrol type. Arrow buttons, the calendar popup, the year-month
 * picker, SeasonRefresh events and the activity's IRefreshUI hook all lead back to getPatrolData,
 * fetchData or fetchIsPatrol. The host must be PatrolDetailActivity, because pond id, name and
 * navigation are read from it by cast.
 */
package com.tellaza.cn.patrol.mvp.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.clj.fastble.BleManager;
import com.google.common.collect.Lists;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.ShareBoardConfig;
import com.tellaza.cn.R;
import com.tellaza.cn.base.BaseApp;
import com.tellaza.cn.base.BasePermissionFragment;
import com.tellaza.cn.bean.event.DataArray;
import com.tellaza.cn.bean.event.FishSeason;
import com.tellaza.cn.bean.event.Inspection;
import com.tellaza.cn.bean.event.InspectionWater;
import com.tellaza.cn.bean.event.PondWaterRank;
import com.tellaza.cn.bean.event.Share;
import com.tellaza.cn.bean.event.Suggestion;
import com.tellaza.cn.bean.event.pond.SeasonRefresh;
import com.tellaza.cn.custom.MyGridView;
import com.tellaza.cn.custom.MyListView;
import com.tellaza.cn.dialog.MenuDialog;
import com.tellaza.cn.dialog.PatrolTypeDialog;
import com.tellaza.cn.dialog.SingleSelectorDialog;
import com.tellaza.cn.dialog.YearMonthDialog;
import com.tellaza.cn.dialog.bean.MenuBean;
import com.tellaza.cn.network.mvp.presenter.IHttpGetPresenter;
import com.tellaza.cn.patrol.adapter.AdapterRanking;
import com.tellaza.cn.patrol.adapter.KeyIndexAdapter;
import com.tellaza.cn.patrol.bean.response.PondCheckList;
import com.tellaza.cn.patrol.calendar.CustomView;
import com.tellaza.cn.patrol.calendar.LunarCalendar;
import com.tellaza.cn.patrol.customview.BadgeTextView;
import com.tellaza.cn.patrol.mvp.presenter.IRefreshUI;
import com.tellaza.cn.patrol.mvp.presenter.QueryInspectionDataPresenter;
import com.tellaza.cn.patrol.mvp.presenter.TodayPatrolStatusPresenterImpl;
import com.tellaza.cn.patrol.pondpatrol.waterpatrol.mvp.view.online.OnlineWaterPatrolActivity;
import com.tellaza.cn.patrol.pondpatrol.waterpatrol.mvp.view.portable.WaterPatrolActivity;
import com.tellaza.cn.pond.bean.event.UserPondEvent;
import com.tellaza.cn.pond.bean.response.StatusBean;
import com.tellaza.cn.pond.mvp.view.PondDetailActivity;
import com.tellaza.cn.util.ButtonClickUtils;
import com.tellaza.cn.util.CalendarUtils;
import com.tellaza.cn.util.DaoUtils;
import com.tellaza.cn.util.IndicatorUtils;
import com.tellaza.cn.util.MonthUtils;
import com.tellaza.cn.util.PatrolUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PatrolDetailFragment extends BasePermissionFragment {

    @BindView(R.id.tv_toolbar_title)
    TextView mTitle;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.action_ok)
    TextView rightOk;
    @BindView(R.id.tv_advice)
    LinearLayout mAdviceTv;
    @BindView(R.id.red_point)
    BadgeTextView redPoint;
    @BindView(R.id.tv_calendar)
    TextView tvCalendar;
    @BindView(R.id.ll_waterLayout)
    LinearLayout waterlayout;
    @BindView(R.id.ll_growthStatusLayout)
    LinearLayout growthStatusLayout;
    @BindView(R.id.ll_baitLayout)
    LinearLayout baitlayout;
    @BindView(R.id.ll_medicationLayout)
    LinearLayout medicationlayout;
    @BindView(R.id.ll_output)
    LinearLayout productLayout;
    @BindView(R.id.ll_deathLayout)
    LinearLayout deathLayout;
    @BindView(R.id.ll_input)
    LinearLayout inputLayout;
    @BindView(R.id.top_parent_layout)
    LinearLayout topLayout;


    @BindView(R.id.gridView1)
    MyGridView keyGridView;

    @BindView(R.id.tv_score)
    TextView mScoreTv;
    @BindView(R.id.noScoreLayout)
    LinearLayout noScoreLayout;
    @BindView(R.id.tv_noPerfect)
    TextView mPerfectTv;
    @BindView(R.id.share)
    TextView shareView;

    @BindView(R.id.rankingList)
    MyListView rankingListView;

    @BindView(R.id.ll_waterRanking)
    LinearLayout llWaterRanking;



    @BindView(R.id.sx_scrollView)
    ScrollView scrollView;
    /**
     * Text view inside the ranking list footer, found in initView and filled with the area rank
     * text when a ranking is present.
     */
    TextView evaluation;
    private KeyIndexAdapter keyAdapter;
    private AdapterRanking adapterRanking;
    private WaterView mWaterView;
    private GrowthStatusView mGrowthStatusView;
    private BaitCastingView mBaitCastingView;
    private MedicationView mMedicationView;
    private ProductionView productionView;
    private DeathRecordsView deathRecordsView;
    private InputView inputView;
    private PopupWindow mPopupWindow;
    private CustomView customView;
    /**
     * Year and month last derived from the popup calendar, rebuilt before each month step, picker
     * choice or type dialog. It is built from Calendar.MONTH, so every request adds 1 to its
     * month.
     */
    private MonthUtils.YearMonth ym;
    private final int MINRANGE = 20;

    /**
     * Backing list handed to adapterRanking; it is cleared and refilled in place, followed by
     * notifyDataSetChanged, so the adapter keeps seeing the same list object.
     */
    private ArrayList<PondWaterRank.AreaTopThree> rankList = new ArrayList<>( );
    /**
     * Share payload from the last inspection response; null hides the share button and makes
     * sharePatrolDetail show a toast instead.
     */
    private Share share = null;
    /**
     * Calendar popup, created lazily on first showCalendar and reused afterwards, so the calendar
     * and its listeners are built only once.
     */
    private PopupWindow popupWindow;


    /**
     * Day-of-month lists for the popup calendar: 0 holds water-patrol days, 1 feeding days, 2
     * medication days, and 3 collects days of all three kinds, with a day added once per matching
     * kind.
     */
    private List<Integer> listGreenRound0;
    private List<Integer> listGreenRound1;
    private List<Integer> listGreenRound2;
    private List<Integer> listGreenRound3;
    private Animation textViewAnimation;
    private AnimationSet textViewAnimationSet;

    private float lastX;

    /**
     * Host activity cast once in init; it is used for the analysis-report navigation.
     */
    private PatrolDetailActivity mActivity;

    /**
     * Receives the season of every successful inspection load, so it has to be set before the
     * first response arrives.
     */
    public FishSeasonListener fishSeasonListener;

    public void setFishSeasonListener(FishSeasonListener fishSeasonListener){
        this.fishSeasonListener=fishSeasonListener;
    }
    public static PatrolDetailFragment getInstance() {
       return  new PatrolDetailFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_patroldetail;
    }

    @Override
    protected void init() {

        // Registers before the first load so that SeasonRefresh and Suggestion events posted
        // during loading are delivered; onDestroyView unregisters.
        EventBus.getDefault( ).register( this );

        mActivity = ( PatrolDetailActivity ) getActivity( );
        // The four mark lists must exist before getPatrolData, because the month-status callback
        // clears and refills them.
        listGreenRound0 = Lists.newArrayList( );
        listGreenRound1 = Lists.newArrayList( );
        listGreenRound2 = Lists.newArrayList( );
        listGreenRound3 = Lists.newArrayList( );
        initView( );
        getPatrolData( );
    }

    /**
     * Loads the scale animation once, switches it to a linear interpolator and reuses it on each
     * day step, so repeated taps restart the same animation object.
     */
    private void startScaleAnimation() {
        // 创建文字大小缩放动画
        if (textViewAnimation == null) {
            textViewAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.scale_animation);
            LinearInterpolator lir = new LinearInterpolator();
            textViewAnimation.setInterpolator(lir);
        }
        tvCalendar.startAnimation(textViewAnimation);

    }
    /**
     * Delivered on the main thread, so reloading the current date here may touch views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshEvent(SeasonRefresh seasonRefresh) {
        getPatrolData( );
    }
    private void stopScaleAnimation() {
        tvCalendar.clearAnimation();
    }
    /**
     * Updates only the suggestion entry and its unread badge, without reloading the day's data.
     */
    @Subscribe
    public void suggestionResult(Suggestion suggestion ) {
        adviceIsShow(suggestion);

    }

    @Override
    public void onDestroyView() {
        // Clears the date label animation and releases the share API before the views go away.
        // EventBus is unregistered only if init registered it, so a second call does not fail.
        stopScaleAnimation();
        UMShareAPI.get(getContext( )).release( );
        if ( EventBus.getDefault( ).isRegistered( this ) ) {
            EventBus.getDefault( ).unregister( this );
        }

        super.onDestroyView();
    }


    /**
     * Requests the inspection record for one pond and a date string in year-month-day form joined
     * by dashes; the result arrives in iPondDetailPCallback. The shared presenter field is
     * replaced on each call.
     */
    private void fetchData(String dateStr) {

        Map<String, String> params = new HashMap<>( );
        params.put( "pondId", getPondId( ) );
        params.put( "date", dateStr );

        httpGetPresenter = new QueryInspectionDataPresenter( iPondDetailPCallback );
        httpGetPresenter.requestData( getTag( ), getContext( ), params );
    }


    /**
     * Requests per-day activity flags for one pond and month, with month as a 1-based number
     * string; the result arrives in iTodayPatrolStatusPCallback and refills the calendar mark
     * lists.
     */
    private void fetchIsPatrol(String year, String month) {

        Map<String, String> params = new HashMap<>( );
        params.put( "pondId", getPondId( ) );
        params.put( "year", year );
        params.put( "month", month );

        httpGetPresenter = new TodayPatrolStatusPresenterImpl( iTodayPatrolStatusPCallback );
        httpGetPresenter.requestData( getTag( ), getContext( ), params );
    }

    /**
     * Sets up toolbar, menu label, today's date text, the section views and the ranking list. It
     * finally registers mIRefreshUI with the host activity so the activity can trigger a full
     * reload.
     */
    private void initView() {


        initToolBar(mToolbar, false, "");

        rightOk.setText(getString(R.string.menu));
        rightOk.setVisibility(View.VISIBLE);

        tvCalendar.setText(CalendarUtils.getCurrentYearMonthDay());

        // Each section view gets its container layout and this fragment. The input, production and
        // death views also get the fragment manager, the activity and the pond id parsed as an
        // int.
        mWaterView = new WaterView(getContext(), waterlayout, this);
        mGrowthStatusView = new GrowthStatusView(getContext(), growthStatusLayout, this);
        mBaitCastingView = new BaitCastingView(getContext(), baitlayout, this);
        mMedicationView = new MedicationView(getContext(), medicationlayout, this);
        inputView = new InputView(getContext(),inputLayout,this,getFragmentManager(),getActivity(),Integer.valueOf(getPondId()) );

        //投产
        productionView = new ProductionView(getContext(), productLayout, this,getFragmentManager(),getActivity(),Integer.valueOf(getPondId()));
        deathRecordsView = new DeathRecordsView(getContext(),deathLayout,this,getFragmentManager(),getActivity(),Integer.valueOf(getPondId()));
        // Keeps the grid from taking focus, so it does not grab scroll position inside the
        // surrounding ScrollView.
        keyGridView.setFocusable(false);

        adapterRanking = new AdapterRanking(rankList, getContext());
        rankingListView.setAdapter(adapterRanking);

        // Footer inflated without a parent and added before any data arrives; it carries the
        // evaluation text shown under the top-three list.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_foot_ranking, null, false);
        evaluation = view.findViewById(R.id.tv);
        rankingListView.addFooterView(view);


        (( PatrolDetailActivity)getActivity()).setIRefreshUI( mIRefreshUI );
    }


    @Override
    public void onResume() {
       // Title is set on every resume from the host activity, so a pond switched elsewhere is
       // reflected when returning.
       mTitle.setText( getPondName( ) );
        super.onResume( );
    }

    /**
     * Chooses what the score area shows. An incomplete pond gets a link to the pond info screen. A
     * complete pond with score 0 or more shows the score. A negative score shows the go-patrol
     * link.
     */
    private void isShowInfo(Inspection inspection ) {

        int score = inspection.getIndicator( ).getScore( );

        if (!inspection.isPondCompleted( )) {


            String text = getString(R.string.go_to_perfect);
            int length = text.length( );

            // Only a text longer than 4 characters is styled and made clickable; a shorter one
            // leaves the view unchanged.
            if ( length > 4 ) {
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder( text );
                ForegroundColorSpan fcs = new ForegroundColorSpan(getResources().getColor(R.color.text_color_2));

                // The last 4 characters get the highlight colour and 1.5x size. For a 10-character
                // text, position is 6, so characters 6 to 9 are styled.
                int position = length - 4;
                spannableStringBuilder.setSpan( fcs, position, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE );
                spannableStringBuilder.setSpan(new RelativeSizeSpan((float) 1.5),position,length,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                mPerfectTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        gotoPondInfo();
                    }
                });
                mPerfectTv.setText( spannableStringBuilder );

            }
        } else {

            // Score 0 counts as a real score and is displayed; only negative values mean no patrol
            // data.
            if ( score >= 0 ) {
                scoreGreater0( score );
            } else if ( score < 0 ) {
                scoreLess0( );
            }
        }
    }

    /**
     * 无分数情况  显示去巡塘的入口
     */
    public void scoreLess0() {

        // INVISIBLE rather than GONE keeps the score's space in the layout, so the link replaces
        // it without shifting neighbours.
        mScoreTv.setVisibility(View.INVISIBLE);
        noScoreLayout.setVisibility(View.VISIBLE);

        String text = getString(R.string.go_to_patrol);
        int length = text.length();

        // Same styling rule as the pond-info link: the last 4 characters are coloured and
        // enlarged, and this time the click opens the water patrol screen.
        if (length > 4) {
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(text);

            ForegroundColorSpan fcs = new ForegroundColorSpan(getResources().getColor(R.color.text_color_2));

            int position = length - 4;
            spannableStringBuilder.setSpan(fcs, position, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableStringBuilder.setSpan(new RelativeSizeSpan((float) 1.5), position, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            mPerfectTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    gotoWaterPatrol();
                }
            });
            mPerfectTv.setText(spannableStringBuilder);

        }

    }

    /**
     * 有分数情况  只显示分数  无去巡塘的界面
     */
    public void scoreGreater0(int score) {


        // The no-score layout is hidden but keeps its space; colour and text of the score come
        // from UserPondEvent.setWaterScoreStyle.
        noScoreLayout.setVisibility(View.INVISIBLE);
        UserPondEvent.setWaterScoreStyle( score, mScoreTv );

    }

    /**
     * Shows the advice entry only when a suggestion exists with a total above 0, and puts the
     * unread count on the badge. Null or zero total hides it but keeps its space.
     */
    private void adviceIsShow(Suggestion suggestion ) {
        if (suggestion != null && suggestion.getTotal( ) > 0) {

            mAdviceTv.setVisibility(View.VISIBLE);
            redPoint.setSuggestionNumber(suggestion.getUnread( ));
        } else {
           mAdviceTv.setVisibility(View.INVISIBLE);
        }
    }


    /**
     * The double-click guard is keyed by view id, so a quick tap on a different button still goes
     * through.
     */
    @OnClick({R.id.key_indicator, R.id.history_indicator, R.id.tv_advice, R.id.tv_toolbar_title, R.id.iv_left, R.id.iv_right, R.id.tv_calendar})
    public void onViewClicked(View view) {

        int id = view.getId( );
        if ( ButtonClickUtils.isFastDoubleClick( id ) ) {
            return;
        }

        switch ( view.getId( ) ) {

            case R.id.key_indicator:

                hideOrShow( );
                break;
            case R.id.history_indicator:

                gotoHistoryIndicator( );

                break;
            case R.id.tv_calendar:// 日历

                showCalendar( );

                break;
            // Left and right arrows move the date label by -1 and +1 day, and each step reloads
            // data through showDayBeforeDate.
            case R.id.iv_left:// 前一天
                showDayBeforeDate( -1 );
                break;

            case R.id.iv_right:// 后一天
                showDayBeforeDate( 1 );
                break;
            case R.id.tv_advice:

                gotoAdviceFragment();
                break;
            case R.id.tv_toolbar_title:

                showPondDialog();
                break;
        }
    }

    /**
     * Lists the ponds held in app memory for switching; a previous selector found by its
     * class-name tag is queued for removal before a new one is shown under the same tag.
     */
    private void showPondDialog() {


        List pondModels = BaseApp.getBaseApp().getMemoryData().getPondList();



        FragmentTransaction ft = getFragmentManager().beginTransaction();

        Fragment fragment = getFragmentManager().findFragmentByTag(SingleSelectorDialog.class.getName());
        if (fragment != null) {
            ft.remove(fragment);
        }

        SingleSelectorDialog dialog = new SingleSelectorDialog(pondModels, "池塘切换");
        dialog.setSelecteListener(listener);
        dialog.show(getFragmentManager(), SingleSelectorDialog.class.getName());


    }

    /**
     * On selection the host activity gets the new pond, the title is updated and mIRefreshUI
     * reloads the day record and the current month's marks. Cancel does nothing.
     */
    private SingleSelectorDialog.SelectListener listener = new SingleSelectorDialog.SelectListener<PondCheckList>() {
        @Override
        public void cancel() {

        }

        @Override
        public void select(PondCheckList bean, int position) {
            ((PatrolDetailActivity) getActivity()).setPondCheck(bean);
            mTitle.setText(bean.getName());

            mIRefreshUI.refreshUI();

        }
    };

    /**
     * 显示前 天或者后天的日期
     *
     * @param before_day
     */
    private void showDayBeforeDate(int before_day) {

        // The new date is computed from the label text itself, so the label's format is the source
        // of truth for the current date.
        String date = CalendarUtils.getDayBeforeDate(tvCalendar.getText().toString(), before_day);
        tvCalendar.setText(date);

        // Reloads the day record and month marks for the new label before starting the label
        // animation.
        getPatrolData();

        startScaleAnimation();
    }

    /**
     * Toggles the key-indicator grid only when the adapter has at least one item, so an empty grid
     * stays hidden.
     */
    private void hideOrShow( ) {


        if ( keyAdapter != null && keyAdapter.getCount( ) > 0 ){

            if ( keyGridView.getVisibility( ) == View.GONE ) {
                keyGridView.setVisibility( View.VISIBLE );
            }  else if ( keyGridView.getVisibility( ) == View.VISIBLE ) {
                keyGridView.setVisibility( View.GONE );
            }
        }

    }

    private void gotoHistoryIndicator( ) {
        PatrolDetailActivity activity = ( PatrolDetailActivity ) getActivity( );
        activity.putHistoryIndicatorFragment( );
    }

    private void gotoAdviceFragment( ) {

        PatrolDetailActivity activity = ( PatrolDetailActivity ) getActivity( );
        activity.putAdviceFragment( );

    }

    /**
     * 去巡塘
     */
    public void gotoWaterPatrol( ) {

        Intent intent;

        // Devices without BLE always open the online patrol screen. With BLE, a stored patrol way
        // of 0 opens the online screen and any other value opens the portable one.
        if(BleManager.getInstance().isSupportBle()){

            if(DaoUtils.readPatrolWay(getActivity())==0){
                // 在线巡塘
                intent = new Intent( getContext( ), OnlineWaterPatrolActivity.class );
            }else{
                // 便携式
                intent = new Intent( getContext( ), WaterPatrolActivity.class );
            }


        }else{
            // 在线巡塘
            intent = new Intent( getContext( ), OnlineWaterPatrolActivity.class );
        }


        // Pond id and name are read from the host activity, not from this fragment's helpers, so
        // the id keeps its original type in the extra.
        intent.putExtra( "pondId", (( PatrolDetailActivity ) getActivity( )).getPondId( ) );
        intent.putExtra( "pondName", (( PatrolDetailActivity ) getActivity( )).getPondName( ) );
        startActivity( intent );


    }


    /**
     * Dims the whole activity window to 70% alpha while a popup is showing. Each existing popup
     * gets a dismiss listener that restores full alpha on the same window attributes.
     */
    private void setBackgroundGrey( ) {


        final Window window = getActivity( ).getWindow( );

        final WindowManager.LayoutParams lp = window.getAttributes( );

        lp.alpha = 0.7f;// 0.0-1.0

        window.setAttributes( lp );

        // The dismiss listener is set again on every call; it replaces the previous one, so only
        // one restore runs per dismiss.
        if ( popupWindow != null ) {
            //添加pop窗口关闭事件，主要是实现关闭时改变背景的透明度
            popupWindow.setOnDismissListener( new PopupWindow.OnDismissListener( ) {

                @Override
                public void onDismiss() {
                    lp.alpha = 1f;
                    window.setAttributes( lp );
                }
            } );
        }
        if ( mPopupWindow != null ) {
            //添加pop窗口关闭事件，主要是实现关闭时改变背景的透明度
            mPopupWindow.setOnDismissListener( new PopupWindow.OnDismissListener( ) {

                @Override
                public void onDismiss() {
                    lp.alpha = 1f;
                    window.setAttributes( lp );
                }
            } );
        }
    }

    /**
     * First call builds the calendar popup and wires its listeners. Later calls reuse it, so its
     * month and type filter persist between openings.
     */
    private void showCalendar() {

        //防止多次点击时出现多个日历弹窗

        if(popupWindow !=null){

            // Shown centred on the screen of the date label, shifted down by the 30dp dimension,
            // then the window behind is dimmed.
            popupWindow.showAtLocation(tvCalendar, Gravity.CENTER, 0, ( int ) getResources( ).getDimension( R.dimen.dimem_30dp ));
            setBackgroundGrey( );
        }else{
            LayoutInflater layoutInflater = (LayoutInflater) getContext( ).getSystemService( Context.LAYOUT_INFLATER_SERVICE );
            View view = layoutInflater.inflate(R.layout.fragment_calendar_dialog, null );

            // The popup is focusable, so outside touches and back dismiss it, and that dismissal
            // restores the background alpha.
            popupWindow = new PopupWindow( view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,true);
            customView = ( CustomView ) view.findViewById( R.id.cv_calendar );

            // A new calendar starts with the combined list, matching the all-types filter.
            customView.setCalendar( listGreenRound3 );

            customView.setOnTouchListener( new CustomView.OnTouchListener( ) {
                @Override
                public void onClickTitle(int viewID) {

                    if ( ButtonClickUtils.isFastDoubleClick( ) ) {
                        return;
                    }

                    switch ( viewID ) {
                        // Title index 0 steps back one month, 1 steps forward, 2 opens the
                        // year-month picker and 3 opens the patrol-type chooser. Stepping back
                        // stops at MONTH 0 of the hard-coded earliest year.
                        case 0:
                            //月份不能再向前
                            if(customView.calendar.get(Calendar.YEAR) ==2017&&customView.calendar.get(Calendar.MONTH ) ==0 ){
                                return;
                            }
                            ym = new MonthUtils.YearMonth( customView.calendar.get( Calendar.YEAR ), customView.calendar.get( Calendar.MONTH ) );
                            ym.decrment( );
                            customView.setCalendarTitle( ym.getYear( ), ym.getMonth( ) );

                            // Marks are cleared right away so the new month never shows the
                            // previous month's days while its status request is pending.
                            customView.setCalendar( new ArrayList<Integer>( ) );

                            // ym keeps the 0-based month from Calendar.MONTH, so 1 is added for
                            // the request; MONTH 0 is sent as "1".
                            fetchIsPatrol( String.valueOf( ym.getYear( ) ), String.valueOf( ym.getMonth( ) + 1 ) );
                            break;
                        // Forward stepping has no upper limit; it mirrors case 0 without the
                        // earliest-month check.
                        case 1:
                            ym = new MonthUtils.YearMonth( customView.calendar.get( Calendar.YEAR ), customView.calendar.get( Calendar.MONTH ) );
                            ym.incrment( );
                            customView.setCalendarTitle( ym.getYear( ), ym.getMonth( ) );

                            customView.setCalendar( new ArrayList<Integer>( ) );

                            fetchIsPatrol( String.valueOf( ym.getYear( ) ), String.valueOf( ym.getMonth( ) + 1 ) );
                            break;
                        case 2:
                            showTimeSelecteDialog( null );
                            break;
                        // ym is refreshed from the calendar before the type dialog opens; the
                        // dialog's choice only swaps which mark list is shown and sends no
                        // request.
                        case 3:
                            ym = new MonthUtils.YearMonth( customView.calendar.get( Calendar.YEAR ), customView.calendar.get( Calendar.MONTH ) );
                            showPatrolTypeDialog();

                            break;
                    }

                }

                @Override
                public void onBigScrollH(boolean isNotThis) {

                }

                @Override
                public void onClickDayMatrix(int yearNo, int monthNo, int dayNo) {

                    String month = String.format( "%02d", monthNo + 1 );
                    String day = String.format( "%02d", dayNo );
                    tvCalendar.setText( ( yearNo ) + "年" + month + "月" + day + "日" );

                    String dateStr = ( yearNo ) + "-" + month + "-" + day;

                    // Only the day record is requested here; month marks are left as they are.
                    fetchData( dateStr );

                    // Dismissing here also runs the dismiss listener, which brings the background
                    // back to full alpha.
                    if ( popupWindow != null && popupWindow.isShowing( ) ) {
                        popupWindow.dismiss( );

                    }

                }
            } );

            // Supplies the lunar text for each cell. The calendar passes a 0-based month, and the
            // project Calendar bean expects it 1-based, hence month+1.
            customView.setCallBackLunarCalendar(new CustomView.CallBackLunarCalendar() {
                @Override
                public String callBackLunarCalendar(int year, int month, int day) {

                    com.tellaza.cn.patrol.calendar.Calendar calendar = new com.tellaza.cn.patrol.calendar.Calendar();
                    calendar.setYear(year);
                    calendar.setMonth(month+1);
                    calendar.setDay(day);

                     String  lunarText = LunarCalendar.getLunarText(calendar);

                    return lunarText;
                }
            });

            popupWindow.setContentView(view);

            popupWindow.setFocusable(true);
            // An empty BitmapDrawable background lets the popup respond to outside touches and
            // draws no visible background of its own.
            popupWindow.setBackgroundDrawable(new BitmapDrawable());

            //设置PopuWindow进出动画
            popupWindow.setAnimationStyle(R.style.PopupWindow);

            // Same placement and dimming as the reuse branch above.
            popupWindow.showAtLocation(tvCalendar, Gravity.CENTER, 0, ( int ) getResources( ).getDimension( R.dimen.dimem_30dp ));

            setBackgroundGrey( );

        }

    }

    /**
     * Writes the chosen type into the calendar title and shows the matching mark list. Text that
     * matches none of the four labels changes the title but keeps the current marks.
     */
    private PatrolTypeDialog.SelecteListener mSelecteListener = new PatrolTypeDialog.SelecteListener() {
        @Override
        public void selecte(String selecteTxt) {

            customView.setTitleRightText(selecteTxt);

            if (getString(R.string.water_patrol).equals(selecteTxt)) {
                customView.setCalendar(listGreenRound0);
            } else if (getString(R.string.bait_record).equals(selecteTxt)) {
                customView.setCalendar(listGreenRound1);
            } else if (getString(R.string.medication_situation).equals(selecteTxt)) {
                customView.setCalendar(listGreenRound2);
            } else if (getString(R.string.all).equals(selecteTxt)) {
                customView.setCalendar(listGreenRound3);
            }
        }
    };

    /**
     * If a type dialog with this class-name tag already exists, it is shown through the
     * transaction instead of adding a second one.
     */
    private void showPatrolTypeDialog() {

        FragmentTransaction ft = getFragmentManager().beginTransaction();

        Fragment fragment = getFragmentManager().findFragmentByTag(PatrolTypeDialog.class.getName());
        if (fragment != null) {
            ft.show(fragment);
        } else {
            PatrolTypeDialog dialog = new PatrolTypeDialog();
            dialog.setSelecteListener(mSelecteListener);
            dialog.show(getFragmentManager(), dialog.getClass().getName());

        }
    }

    /**
     * The calendar popup may not exist yet, in which case the refreshed lists are kept until it is
     * built.
     */
    private void setCalendarView(List<Integer> listGreenRound) {
        if (customView != null) {
            customView.setCalendar(listGreenRound);
        }
    }

    /**
     * Called after a pond switch: reloads the labelled day and requests marks for the device's
     * current month, not the month shown in the popup.
     */
    private IRefreshUI mIRefreshUI = new IRefreshUI() {
        @Override
        public void refreshUI() {


            getPatrolData();

            Calendar calendar = Calendar.getInstance();
            int year = calendar.get(Calendar.YEAR);
            // Calendar.MONTH is 0-based, so 1 is added to get the month number the status request
            // takes.
            int month = (calendar.get(Calendar.MONTH) + 1);
            fetchIsPatrol(String.valueOf(year), String.valueOf(month));
        }
    };

    /**
     * Pond id in string form for request parameters; both helpers assume the host is
     * PatrolDetailActivity.
     */
    private String getPondId( ) {
        return String.valueOf( (( PatrolDetailActivity ) getActivity( )).getPondId( ) );
    }

    private String getPondName( ) {
        return (( PatrolDetailActivity ) getActivity( )).getPondName( );
    }

    /**
     * Turns the date label into a dash-separated date by replacing the year and month marker
     * strings with "-" and dropping the day marker, then requests that day's record.
     */
    private void getPatrolData() {
        String date = tvCalendar.getText().toString();

        String dateStr = date.replace(getString(R.string.year), "-");
        dateStr = dateStr.replace(getString(R.string.month), "-");
        dateStr = dateStr.replace(getString(R.string.day), "");

        fetchData(dateStr);

        // Year and month are cut by position, assuming a 4-digit year at 0 to 3, a one-character
        // marker at 4 and a 2-digit month at 5 to 6.
        String year = date.substring(0, 4);
        String month = date.substring(5, 7);

        // Once the calendar exists, month marks are requested only when the label's year and month
        // equal the calendar month stepped back one. Before the calendar is built, the label's
        // month is always requested.
        if (customView != null) {
            ym = new MonthUtils.YearMonth(customView.calendar.get(Calendar.YEAR), customView.calendar.get(Calendar.MONTH));
            ym.decrment();
            String year1 = String.valueOf(ym.getYear());
            String month1 = String.valueOf(ym.getMonth() + 1);

            if (year.equals(year1) && month.equals(month1)) {
                fetchIsPatrol(year, month);
            }
        } else {
            fetchIsPatrol(year, month);
        }
    }


    // 年月选择后刷新日历
    private YearMonthDialog.OnSelectTimeClickListener mSelecteTime = new YearMonthDialog.OnSelectTimeClickListener() {
        @Override
        public void selectedTime(int year, int month) {

            // month comes from the picker as 1-based and is written into Calendar.MONTH as 0-based.
            customView.calendar.set(Calendar.YEAR, year);
            customView.calendar.set(Calendar.MONTH, month - 1);

            // ym copies the calendar back after the set, so title and request use the same
            // normalised year and month.
            ym = new MonthUtils.YearMonth(customView.calendar.get(Calendar.YEAR), customView.calendar.get(Calendar.MONTH));

            customView.setCalendarTitle(ym.getYear(), ym.getMonth());
            // Clears marks before the status request, as the month arrows do.
            customView.setCalendar(new ArrayList<Integer>());

            fetchIsPatrol(String.valueOf(ym.getYear()), String.valueOf(ym.getMonth() + 1));
        }
    };


    /**
     * An existing picker found by tag is shown and committed; otherwise a new one is created with
     * the given date and shown under the class-name tag.
     */
    private void showTimeSelecteDialog( String date ) {

        FragmentTransaction ft = getFragmentManager( ).beginTransaction( );


        Fragment fragment = getFragmentManager( ).findFragmentByTag( YearMonthDialog.class.getName( ) );
        if ( fragment != null ) {
            ft.show( fragment ).commit( );
        } else {

            YearMonthDialog dialog = new YearMonthDialog( date );
            dialog.setSelecteListener( mSelecteTime );
            dialog.show( getFragmentManager( ), YearMonthDialog.class.getName( ) );
        }
    }

    private void gotoPondInfo( ) {


        Intent intent = new Intent( getContext( ), PondDetailActivity.class );
        // Pond id goes as an int extra, with goto_pondInfo set to true, for the pond detail
        // screen.
        intent.putExtra( "pondId", Integer.valueOf( getPondId( ) ) );
        intent.putExtra( "goto_pondInfo", true );
        startActivity( intent );


    }

    /**
     * Handles the day's inspection record and fills every section of the page from it. Error and
     * timeout only show the message as a toast.
     */
    private IHttpGetPresenter.IPondDetailPCallback iPondDetailPCallback = new IHttpGetPresenter.IPondDetailPCallback() {
        @Override
        public void onSuccess(Inspection body) {

            // A response can arrive after the fragment has left its activity; returning early
            // avoids touching views and resources then.
            if ( getActivity( ) == null ) {
                return;
            }

            // Saved so the share button can use it later; its presence alone decides whether the
            // button is visible.
            share = body.getShare( );

            if ( share != null ) {
                shareView.setVisibility( View.VISIBLE );
            } else {
                shareView.setVisibility( View.GONE );
            }

            // Score area and advice entry are updated before the list sections.
            isShowInfo( body );
            Suggestion suggestion = body.getSuggestion();
            adviceIsShow(suggestion);

            // 设置当前鱼塘状况  关键指标
            List<DataArray> keyIndicators = body.getIndicator( ).getDataArray( );

            // A null indicator list keeps the previous adapter. Visibility below is then decided
            // by that adapter's item count, and the grid stays hidden if no adapter has been built
            // yet.
            if (keyIndicators != null) {
                List<IndicatorUtils.DisplayIndicator> displayIndicatorList = IndicatorUtils.convert(keyIndicators);
                keyAdapter = new KeyIndexAdapter(getActivity(), displayIndicatorList);
                keyGridView.setAdapter(keyAdapter);
            }

            if (keyAdapter != null && keyAdapter.getCount() > 0) {

                keyGridView.setVisibility(View.VISIBLE);
            } else {

                keyGridView.setVisibility(View.GONE);
            }

            // Each water record is converted into a display item carrying id, pond id, record
            // time, create time and the portable flag, plus its converted indicator list.
            List<InspectionWater> inspectionWaterList = body.getWaters( );

            if ( inspectionWaterList != null) {
                // A null water list leaves the water view showing its previous content; an empty
                // list passes an empty list on.
                List<PatrolUtils.DisplayPatrol> displayPatrolList = new LinkedList<>( );
                for ( InspectionWater inspectionWater : inspectionWaterList ) {
                    PatrolUtils.DisplayPatrol displayPatrol = new PatrolUtils.DisplayPatrol(
                            inspectionWater.getId( ), inspectionWater.getPondId( ),
                            inspectionWater.getRecordTime( ), inspectionWater.getCreateTime( ),
                            inspectionWater.getPortable( )
                    );
                    displayPatrol.setWaterlist( IndicatorUtils.convert( inspectionWater.getDataArray( ) ) );
                    displayPatrolList.add( displayPatrol );
                }
                mWaterView.showWater( displayPatrolList);
            }


            PondWaterRank pondWaterRank = body.getPondWaterRank( );
            // A dept id of 0 hides the ranking list. Otherwise the top-three entries replace the
            // old ones and the footer shows the area rank text.
            if (pondWaterRank.getDeptId() != 0) {

                rankList.clear();
                rankList.addAll(pondWaterRank.getAreaTopThree());

                rankingListView.setVisibility(View.VISIBLE);
                evaluation.setText(pondWaterRank.getAreaRank());

                adapterRanking.notifyDataSetChanged();

            } else {
                rankingListView.setVisibility(View.GONE);
            }
            // The season is passed on as received, null included, before the remaining section
            // views are filled.
            fishSeasonListener.setFishSeason(body.getSeason( ));
            mBaitCastingView.showBaitCasting( body.getFeedings( ) );
            mMedicationView.showMedication( body.getMedicines( ) );
            inputView.showInput(body.getInvestments() );
            productionView.showProduction( body.getProductions( ) );
            deathRecordsView.showDeathRecords(body.getDeaths());

            // Growth status is the only section guarded against a null view.
            if (mGrowthStatusView != null) {
                mGrowthStatusView.showGrowthStatus(body.getGrowths());
            }

            //有养殖季明细时才允许添加死亡、投入和产出记录
            if(body.getSeason()==null || body.getSeason().getDetails()==null ||  body.getSeason( ).getDetails( ).isEmpty()){
                //当前封塘期
                deathRecordsView.setCanAddDeath(false);
                // Without season details, adding death, input and production records is turned
                // off. When details exist, all three are turned on.
                inputView.setCanAddInput(false);
                productionView.setCanAddProduct(false);

            }else{
                deathRecordsView.setCanAddDeath(true);
                inputView.setCanAddInput(true);
                productionView.setCanAddProduct(true);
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
    };

    /**
     * Handles the month's per-day status and rebuilds the four mark lists. Error and timeout only
     * show a toast and leave the old marks.
     */
    private IHttpGetPresenter.ITodayPatrolStatusPCallback iTodayPatrolStatusPCallback = new IHttpGetPresenter.ITodayPatrolStatusPCallback() {
        @Override
        public void onSuccess(List<StatusBean> body) {



            // Lists are cleared in place, so every reference to them sees the new month.
            listGreenRound0.clear();
            listGreenRound1.clear();
            listGreenRound2.clear();
            listGreenRound3.clear();

            // Each entry's date is reduced to a day number by CalendarUtils.trimDay. The day is
            // added to the water, feeding or medication list per set flag, and to the combined
            // list once per set flag. The disease flag is read but not used.
            for (StatusBean statusBean : body) {
                String dateStr = statusBean.getDate();
                boolean water = statusBean.isWaters();
                statusBean.isDiseases();
                boolean feeding = statusBean.isFeedings();
                boolean medicine = statusBean.isMedicines();

                Integer date = CalendarUtils.trimDay(dateStr);

                if (water) {
                    listGreenRound0.add(date);
                    listGreenRound3.add(date);
                }

                if (feeding) {
                    listGreenRound1.add(date);
                    listGreenRound3.add(date);
                }

                if (medicine) {
                    listGreenRound2.add(date);
                    listGreenRound3.add(date);
                }


            }
            // getString needs the fragment to be attached, so the refresh is skipped when it is
            // detached or the calendar was never built; the filled lists are still kept.
            if ( customView != null && isAdded( ) ) {

                // The calendar title's type text chooses which list is shown, mirroring
                // mSelecteListener; unmatched text leaves the marks as they are.
                if ( getString( R.string.water_patrol ).equals( customView.getTitleRightText( ) ) ) {
                    setCalendarView( listGreenRound0 );
                } else if ( getString( R.string.bait_record ).equals( customView.getTitleRightText( ) ) ) {
                    setCalendarView( listGreenRound1 );
                } else if ( getString( R.string.medication_situation ).equals( customView.getTitleRightText( ) ) ) {
                    setCalendarView( listGreenRound2 );
                } else if ( getString( R.string.all ).equals( customView.getTitleRightText( ) ) ) {
                    setCalendarView( listGreenRound3 );
                }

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
    };





    /**
     * Handles the menu label, the share button and the report entry, with the same per-id
     * double-click guard.
     */
    @OnClick({R.id.action_ok, R.id.share, R.id.ll_report})
    public void btnClick(View view) {


        int id = view.getId();
        if (ButtonClickUtils.isFastDoubleClick(id)) {

            return;
        }

        switch (view.getId()) {

            case R.id.action_ok:

                showDialog( );

                break;

                //分析报告
            case R.id.ll_report:
                mActivity.putAnalysisReportFragment( );
                break;

            case R.id.share:

                // From API 23, sharing goes on only when the location and contacts permissions are
                // held. Otherwise the rationale text is set and the permission request started.
                // Older versions share directly.
                if ( Build.VERSION.SDK_INT >= 23 ) {
                    if ( hasLocationAndContactsPermissions( ) ) {
                        sharePatrolDetail( );
                    } else {
                        rationale = "如果要进行分享，需要您授予存储权限,确认进行授权吗？\n 定位目的是: 添加设备获取设备位置信息用于该区域的售后跟踪维护设备";
                        sharePermissionTask( );
                    }
                } else {
                    sharePatrolDetail( );
                }
        }
    }


    /**
     * Menu positions follow the insertion order: 0 opens pond info, 1 opens the records screen and
     * 2 opens profit analysis with the pond id as an int.
     */
    private void showDialog() {

        List<MenuBean> menuBeanList = new ArrayList<>();
        menuBeanList.add(new MenuBean(getString(R.string.pond_info_text), R.drawable.ic_tab_pond_light));
        menuBeanList.add(new MenuBean(getString(R.string.history2), R.mipmap.lishishuju));
        menuBeanList.add(new MenuBean(getString(R.string.profit_analysis), R.mipmap.lirunfenxi));
        MenuDialog menuDialog = new MenuDialog(getContext(), menuBeanList);
        menuDialog.setMenuClickListener(new MenuDialog.MenuClickListener() {
            @Override
            public void click(int position, Object object) {
                switch (position) {
                    case 0:
                        gotoPondInfo();
                        break;
                    case 1:
                        RecordsActivity.show(getActivity(), getPondId());
                        break;
                    case 2:
                        ProfitActivity.showActivity(Integer.valueOf(getPondId()), getActivity());
                        break;
                }
            }
        });
        menuDialog.show();

    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {

        // The settings guidance message, with the app name, is set before the base handler so that
        // it uses this text.
        permissionsDenied = "请前往“设置”-> “应用管理” -> “" + getString( R.string.app_name ) + "” ->“权限”里授权分享所需权限";
        super.onPermissionsDenied(requestCode, perms);
    }

    /**
     * 分享巡塘详情
     */
    private void sharePatrolDetail( ) {

        // share is filled only by a successful inspection load; before that, or when the response
        // has none, nothing is shared.
        if ( share == null ) {
            showToast( "没有内容可以分享" );
            return;
        }

        // The web card takes URL, title, logo thumbnail and description from the saved share
        // payload.
        UMWeb web = new UMWeb( share.getUrl( ) );
        web.setTitle( share.getTitle( ) );
        web.setThumb( new UMImage( getActivity( ), share.getLogo( ) ) );
        web.setDescription( share.getContent( ) );

        // Share board shown at the bottom, with circular item backgrounds, a cancel button and no
        // page indicator.
        ShareBoardConfig config = new ShareBoardConfig();
        config.setShareboardPostion(ShareBoardConfig.SHAREBOARD_POSITION_BOTTOM);
        config.setMenuItemBackgroundShape(ShareBoardConfig.BG_SHAPE_CIRCULAR); // 圆形背景
        config.setCancelButtonVisibility(true);
        config.setIndicatorVisibility(false);

        // Offers five share platforms with the fixed text and the web card; results go to
        // shareListener, whose callbacks do nothing.
        new ShareAction( getActivity( ) )
                .withText( "巡塘详情" )
                .withMedia( web )
                .setDisplayList( SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE, SHARE_MEDIA.SINA )
                .setCallback( shareListener )
                .open( config );

    }

    private UMShareListener shareListener = new UMShareListener( ) {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }


        @Override
        public void onResult(SHARE_MEDIA share_media) {


        }


        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {


        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult( requestCode, resultCode, data );
        // Forwards activity results to UMShareAPI so the share library gets the results returned
        // by platform apps.
        UMShareAPI.get( getContext( ) ).onActivityResult( requestCode, resultCode, data );
    }

    @Override
    public boolean onBackPressed() {


        // Finishes the host activity before the base handler runs, so back from this page closes
        // the whole detail activity.
        getActivity( ).finish( );
        return super.onBackPressed( );
    }

    /**
     * Callback the host sets to receive the fish season from each successful inspection load; the
     * season may be null.
     */
    interface FishSeasonListener{
        public   void setFishSeason( FishSeason fishSeason);
    }
}
