/*
 * Loads a pond's analysis report and shows either the report or a no-report notice. The pond id
 * and name travel in the fragment arguments set by newInstance. init sends a GET with the pond id
 * and registers a broadcast receiver that reloads the report while the fragment is visible.
 * Results are applied only when the fragment is visible. In the no-report case, a clickable span
 * in the notice opens a water patrol screen, picked by Bluetooth LE support and a stored patrol
 * setting.
 */
package com.tellaza.cn.pond.mvp.view;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.clj.fastble.BleManager;
import com.tellaza.cn.R;
import com.tellaza.cn.base.BaseFragment;
import com.tellaza.cn.network.mvp.presenter.IHttpGetPresenter;
import com.tellaza.cn.patrol.pondpatrol.waterpatrol.mvp.view.online.OnlineWaterPatrolActivity;
import com.tellaza.cn.patrol.pondpatrol.waterpatrol.mvp.view.portable.WaterPatrolActivity;
import com.tellaza.cn.pond.bean.response.AnalysisReportResponse;
import com.tellaza.cn.pond.custom.AnalysisReportTextView;
import com.tellaza.cn.pond.mvp.presenter.QueryAnalysisReportPresenterImpl;
import com.tellaza.cn.util.BroadcastUtils;
import com.tellaza.cn.util.DaoUtils;
import com.tellaza.cn.util.TextClick;

import java.util.HashMap;
import java.util.Map;

/**
 * 分析报告
 */

public class AnalysisReportFragment extends BaseFragment {
        @BindView(R.id.toolbar)
        Toolbar mToolbar;
        @BindView(R.id.tv_toolbar_title)
        TextView title;


        @BindView(R.id.alkali_num)
        AnalysisReportTextView alkaliNum;
        @BindView(R.id.hardness_num)
        AnalysisReportTextView hardnessNum;
        @BindView(R.id.calcium_num)
        AnalysisReportTextView calciumNum;
        @BindView(R.id.magnesium_num)
        AnalysisReportTextView magnesiumNum;
        @BindView(R.id.report_layout)
        LinearLayout reportLayout;
        @BindView(R.id.report_title)
        TextView reportTitle;
        @BindView(R.id.report_time)
        TextView reportTime;
        @BindView(R.id.report_content)
        TextView reportContent;

        @BindView(R.id.no_data)
        LinearLayout noDataLayout;
        @BindView(R.id.no_data_text)
        TextView noDataText;

        /**
         * Arguments survive fragment re-creation, so pondId and pondName are kept here and read
         * back through the getters below.
         */
        public static AnalysisReportFragment newInstance(int pondId, String pondName) {
                AnalysisReportFragment fragment = new AnalysisReportFragment();
                Bundle args = new Bundle();
                args.putInt("pondId", pondId);
                args.putString("pondName", pondName);
                fragment.setArguments(args);
                return fragment;
        }

        private int getPondId() {
                // Returns -1 when no pondId argument was set; that value is then sent to the
                // server and passed to the patrol screen unchanged.
                return getArguments().getInt("pondId", -1);
        }

        private String getPondName() {
                return getArguments().getString("pondName", "");
        }

        @Override
        protected int getLayoutId() {
                return R.layout.fragment_analysis_report;
        }

        @Override
        protected void init() {
                initToolBar(mToolbar, false, "");
                title.setText(getString(R.string.analysis_report));
                queryAnalysisReport();
                initBroadcast();
        }

        private void queryAnalysisReport() {
                httpGetPresenter = new QueryAnalysisReportPresenterImpl(new IHttpGetPresenter.IAnalysisReportPCallback() {
                        @Override
                        public void onSuccess(AnalysisReportResponse response) {
                                // isVisible guards each callback, so a response that arrives after
                                // the fragment is hidden or its view is gone does not touch the
                                // views.
                                if (isVisible()) showDataToUi(response);
                        }

                        @Override
                        public void onError(String msg) {
                                if (isVisible()) showToast(msg);
                        }

                        @Override
                        public void onTimeout(String msg) {
                                if (isVisible()) showToast(msg);
                        }
                });

                Map<String, String> map = new HashMap<>();
                map.put("pondId", String.valueOf(getPondId()));
                httpGetPresenter.requestData(getTag(), getContext(), map);

        }

        private void showDataToUi(AnalysisReportResponse response) {
                // A report needs both a title and a description. If either is empty, or the
                // response is null, the no-data layout is shown instead.
                if (response == null || TextUtils.isEmpty(response.getTitle()) || TextUtils.isEmpty(response.getDescription())) {
                        //无报告
                        reportLayout.setVisibility(View.GONE);
                        handNodata();
                        noDataLayout.setVisibility(View.VISIBLE);

                } else {
                        reportLayout.setVisibility(View.VISIBLE);
                        noDataLayout.setVisibility(View.GONE);
                }
                // The four value views, the title, the time and the content are filled whenever a
                // response exists, even if the report layout was just hidden; an empty title or
                // description becomes empty text.
                if (response != null) {
                        alkaliNum.setTextAndTextColor(response.getAlkali());
                        hardnessNum.setTextAndTextColor(response.getHardness());
                        calciumNum.setTextAndTextColor(response.getCalcium());
                        magnesiumNum.setTextAndTextColor(response.getMagnesium());
                        reportTitle.setText(TextUtils.isEmpty(response.getTitle()) ? "" : response.getTitle());
                        reportTime.setText(response.disPlayerScoreUpdateTime());

                        reportContent.setText(TextUtils.isEmpty(response.getDescription()) ? "" : response.getDescription());
                }


        }

        private void handNodata() {
                //点击事件
                String noReportText = getString(R.string.no_report_text);
                // Span offsets 18 to 21 are end-exclusive and cover characters 18, 19 and 20, so
                // the text needs at least 21 characters, which length > 20 ensures. For example, a
                // 25-character string gets characters 18 to 20 colored and clickable. Shorter text
                // is left as the layout set it.
                if (noReportText.length() > 20) {
                        SpannableStringBuilder builder = new SpannableStringBuilder(noReportText);
                        ForegroundColorSpan colorSpanLocation = new ForegroundColorSpan(getResources().getColor(R.color.text_color_2));
                        builder.setSpan(colorSpanLocation, 18, 21, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        // LinkMovementMethod delivers taps to the clickable span; without it,
                        // onClick never fires.
                        noDataText.setMovementMethod(LinkMovementMethod.getInstance());
                        builder.setSpan(new TextClick(noDataText) {
                                @Override
                                public void onClick(View view) {
                                        gotoWaterPatrol();
                                }
                        }, 18, 21, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        noDataText.setText(builder);
                }


        }

        private void gotoWaterPatrol(){
                Intent intent;
                // Without BLE support, the online patrol screen is always used. With BLE, a stored
                // patrol way of 0 picks the online screen and any other value picks the portable
                // one.
                if (BleManager.getInstance().isSupportBle()){
                        if (DaoUtils.readPatrolWay(getActivity()) == 0) {
                                intent = new Intent(getContext(), OnlineWaterPatrolActivity.class);
                        } else {
                                intent = new Intent(getContext(), WaterPatrolActivity.class);
                        }
                }else {
                        intent = new Intent(getContext(), OnlineWaterPatrolActivity.class);
                }
                // The pond id and name from the arguments are passed on under the same keys.
                intent.putExtra("pondId", getPondId());
                intent.putExtra("pondName", getPondName());
                startActivity(intent);
        }

        private void initBroadcast()
        {
                // Registered on the activity, so onDestroyView must unregister it there, paired
                // with this call.
                getActivity().registerReceiver(mRefreshReceiver, BroadcastUtils.makeUIRefreshIntentFilter());
        }

        private BroadcastReceiver mRefreshReceiver = new BroadcastReceiver()
        {
                public void onReceive(Context context, Intent intent)
                {
                        String action = intent.getAction();
                        // Any other action that the filter lets through is ignored.
                        if ("com.zy.ui.ACTION_REFRESH_PATROL".equals(action))//刷新
                        {
                                if (isVisible())
                                {//如果在前台就刷新，不在前台就不刷新。
                                        queryAnalysisReport();
                                }

                        }
                }
        };

        @Override
        public void onDestroyView()
        {
                // unregisterReceiver throws IllegalArgumentException for a receiver that is not
                // registered, so this relies on init having run for this view.
                getActivity().unregisterReceiver(mRefreshReceiver);
                super.onDestroyView();
        }
}
