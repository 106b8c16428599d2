/*
 * Shows the profit of a pond's current season in two requests. querySeasons fetches the season
 * list and stores the first season's id, then queryProfit fetches that season's detail, and
 * showProfit writes it into the data-binding views and the legend list. seasonId and
 * realFeedCoefficient are set by these answers and are read when the ratio row is tapped. A
 * RESULT_OK coming back from CoefficientActivity runs queryProfit again. Both requests reuse the
 * one presenter field and are tagged with the class name.
 */
package com.tellaza.cn.patrol.mvp.view;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.tellaza.cn.R;
import com.tellaza.cn.base.MyBaseActivity;
import com.tellaza.cn.databinding.ActivityProfitBinding;
import com.tellaza.cn.network.mvp.presenter.IHttpGetPresenter;
import com.tellaza.cn.patrol.adapter.AdapterLegend;
import com.tellaza.cn.patrol.bean.CoefficientBean;
import com.tellaza.cn.patrol.bean.ProfitDetailBean;
import com.tellaza.cn.patrol.bean.response.PostProfitBean;
import com.tellaza.cn.patrol.mvp.presenter.QueryPostProfitPresenterImpl;
import com.tellaza.cn.patrol.mvp.presenter.QueryProfitPresenterImpl;
import com.tellaza.cn.util.BigDecimalUtils;
import com.tellaza.cn.util.NoDoubleClickListener;
import com.tellaza.cn.util.ToastUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Profit analysis of a pond's current farming season: the season's dates, total input, total
 * output, profit and profit ratio, and the input split by kind. From here the input details
 * (InvestmentActivity), the past seasons (PastProfitActivity) and the feed coefficient
 * (CoefficientActivity) are opened.
 */
public class ProfitActivity extends MyBaseActivity {

    /**
     * The request code for CoefficientActivity, checked in onActivityResult.
     */
    private static final int REQUEST_COEFFICIENT = 1;
    /**
     * The eight fixed colors passed to AdapterLegend for the list of input kinds.
     */
    private static final int[] COLORS = {Color.parseColor("#1E88E5"), Color.parseColor("#43A047"),
            Color.parseColor("#FB8C00"), Color.parseColor("#8E24AA"), Color.parseColor("#E53935"),
            Color.parseColor("#00ACC1"), Color.parseColor("#6D4C41"), Color.parseColor("#757575")};

    private ActivityProfitBinding binding;
    /**
     * Holds whichever query ran last. Each query creates a new presenter and stores it here.
     */
    private IHttpGetPresenter httpGetPresenter;
    /**
     * Read from the "pondId" extra, or 0 when the extra is absent.
     */
    private int pondId;
    /**
     * The season shown, 0 until the season list has answered.
     */
    private int seasonId;
    /**
     * The feed coefficient from the last profit answer. It is null until then, and is handed to
     * CoefficientActivity.
     */
    private String realFeedCoefficient;

    public static void showActivity(int pondId, Activity activity) {
        Intent intent = new Intent(activity, ProfitActivity.class);
        intent.putExtra("pondId", pondId);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_profit);
        pondId = getIntent().getIntExtra("pondId", 0);
        binding.toolbar.tvToolbarTitle.setText(getString(R.string.profit_title));
        binding.toolbar.tlClose.setOnClickListener(v -> finish());
        binding.toolbar.actionOk.setText("往季");
        binding.toolbar.actionOk.setVisibility(View.VISIBLE);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // One listener serves the past-seasons button, the input row and the ratio row, and picks
        // the action by view id.
        NoDoubleClickListener listener = new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                switch (v.getId()) {
                    case R.id.action_ok:
                        PastProfitActivity.show(ProfitActivity.this, pondId);
                        break;
                    case R.id.investment:
                        InvestmentActivity.show(ProfitActivity.this, pondId);
                        break;
                    case R.id.ratio:
                        // Taps on the ratio row do nothing until a season id is known. If the pond
                        // has no seasons, they keep doing nothing.
                        if (seasonId != 0) {
                            CoefficientBean bean = new CoefficientBean();
                            bean.setPondId(pondId);
                            bean.setSeasonId(seasonId);
                            bean.setRealFeedCoefficient(realFeedCoefficient);
                            CoefficientActivity.startActivityForResult(ProfitActivity.this, bean, REQUEST_COEFFICIENT);
                        }
                        break;
                }
            }
        };
        binding.toolbar.actionOk.setOnClickListener(listener);
        binding.investment.setOnClickListener(listener);
        binding.ratio.setOnClickListener(listener);
        querySeasons();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result of RESULT_OK from the coefficient screen reloads the profit, so an edited
        // coefficient shows up. A cancelled screen leaves the view unchanged.
        if (requestCode == REQUEST_COEFFICIENT && resultCode == RESULT_OK) {
            queryProfit();
        }
    }

    /**
     * The season list comes newest first; the newest season is the one analysed.
     */
    private void querySeasons() {
        httpGetPresenter = new QueryPostProfitPresenterImpl(new IHttpGetPresenter.QueryPostProfitCallback() {
            @Override
            public void onSuccess(List<PostProfitBean> response) {
                // With no seasons, the date line says so, seasonId stays 0 and no profit request
                // is made.
                if (response == null || response.isEmpty()) {
                    binding.date.setText("暂无养殖季");
                    return;
                }
                seasonId = response.get(0).getFishSeasonId();
                queryProfit();
            }

            @Override
            public void onError(String msg) {
                ToastUtils.show(msg);
            }

            @Override
            public void onTimeout(String msg) {
                ToastUtils.show(msg);
            }
        });
        Map<String, String> params = new HashMap<>();
        params.put("pondId", String.valueOf(pondId));
        httpGetPresenter.requestData(getClass().getName(), this, params);
    }

    private void queryProfit() {
        httpGetPresenter = new QueryProfitPresenterImpl(new IHttpGetPresenter.QueryProfitCallback() {
            @Override
            public void onSuccess(ProfitDetailBean response) {
                showProfit(response);
            }

            @Override
            public void onError(String msg) {
                ToastUtils.show(msg);
            }

            @Override
            public void onTimeout(String msg) {
                ToastUtils.show(msg);
            }
        });
        Map<String, String> params = new HashMap<>();
        params.put("pondId", String.valueOf(pondId));
        // seasonId is always non-zero here, because queryProfit runs only after a season was found
        // or from the coefficient screen, which opens only with a season.
        params.put("seasonId", String.valueOf(seasonId));
        httpGetPresenter.requestData(getClass().getName(), this, params);
    }

    private void showProfit(ProfitDetailBean detail) {
        ProfitDetailBean.ProfitBean profit = detail.getProfit();
        // An answer without a profit part changes nothing, so any earlier values stay on screen.
        if (profit == null) {
            return;
        }
        realFeedCoefficient = profit.getRealFeedCoefficient();
        // A missing end date shows the season as still running, from its start date until now.
        binding.date.setText("养殖季：" + profit.getStartDate() + " ~ " + (profit.getEndDate() == null ? "至今" : profit.getEndDate()));
        binding.investment.setText("总投入：" + money(profit.getTotalInvestment()) + "元");
        binding.product.setText("总产出：" + money(profit.getTotalProduction()) + "元");
        binding.profit.setText("利润：" + money(profit.getTotalProfit()) + "元");
        // The ratio goes through money too, so a null ratio shows as 0. A null coefficient shows
        // as "-".
        binding.ratio.setText("利润率：" + money(profit.getRatio()) + "%  饵料系数："
                + (realFeedCoefficient == null ? "-" : realFeedCoefficient));
        binding.recyclerView.setAdapter(new AdapterLegend(detail.getInvestmentStats(), profit.getTotalInvestment(), COLORS, this));
    }

    /**
     * Turns a null amount into "0"; any other value goes through
     * BigDecimalUtils.stripTrailingZeros.
     */
    private static String money(String value) {
        return value == null ? "0" : BigDecimalUtils.stripTrailingZeros(value);
    }
}
