/*
 * Shows a pond's cost entries for a date range in two side-by-side lists, and lets the user filter
 * them by cost type. onCreate runs initData, which reads the pond map held in app memory and picks
 * the pond from the intent. initSeason then sets startDate, endDate and the season label, initView
 * builds both adapters over the shared list, and queryProduct requests entries for pondId and the
 * range. On success the response fills allList, the type menus are rebuilt, and screenData copies
 * the matching entries into list and updates the totals. Choosing a pond, a season or a custom
 * range sends a new request; choosing a type only re-filters allList.
 */
package com.tellaza.cn.patrol.mvp.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.tellaza.cn.R;
import com.tellaza.cn.base.BaseApp;
import com.tellaza.cn.base.MyBaseActivity;
import com.tellaza.cn.databinding.ActivityInvestmentBinding;
import com.tellaza.cn.dialog.CustomerCalibrationDialog;
import com.tellaza.cn.dialog.InvestmentTypeDialog;
import com.tellaza.cn.dialog.SelectStartEndTimeYMDDialog;
import com.tellaza.cn.dialog.SingleSelectorDialog;
import com.tellaza.cn.network.mvp.presenter.IHttpGetPresenter;
import com.tellaza.cn.patrol.adapter.AdapterInvestment;
import com.tellaza.cn.patrol.bean.InvestmentBean;
import com.tellaza.cn.patrol.bean.response.PondDetailBean;
import com.tellaza.cn.patrol.mvp.presenter.QueryInvestmentPresenterImpl;
import com.tellaza.cn.util.BigDecimalUtils;
import com.tellaza.cn.util.NoDoubleClickListener;
import com.tellaza.cn.util.TimeUtills;
import com.tellaza.cn.util.ToastUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 成本详情列表
 */
public class InvestmentActivity extends MyBaseActivity {
    private ActivityInvestmentBinding binding;
    /**
     * Current filter: "全部" in typeGroup means no filter, and "全部" in typeChild means every entry
     * of the chosen group.
     */
    private String typeGroup = "全部";
    private String typeChild = "全部";
    /**
     * Parallel lists: typeChildList.get(i) holds the names under typeGroupList.get(i), each
     * starting with "全部". Both are rebuilt after every successful query.
     */
    private List<String> typeGroupList = new ArrayList<>();
    private List<List<String>> typeChildList = new ArrayList<>();

    private List<PondDetailBean.PondSeasonsBean> seasonList;

    /**
     * Both adapters wrap the same list, with mode 0 for the left column and mode 1 for the right,
     * so one refill updates both views.
     */
    private AdapterInvestment adapterTitle;
    private AdapterInvestment adapterContent;

    //养殖季
    private List<String> seasonStringList;

    //保存当前用户所有的的鱼塘信息
    private HashMap<Integer, PondDetailBean> pondMap;
    //保存一个鱼塘信息
    private PondDetailBean pondDetailBean;
    /**
     * Defaults to 0 when the intent has no extra; it must be a key of pondMap, because initSeason
     * dereferences the bean looked up here.
     */
    private int pondId;

    /**
     * Every pond in pondMap, in the map's key iteration order; this is the item list for the pond
     * picker.
     */
    private List<PondDetailBean> pondList = new ArrayList<>();


    /**
     * allList keeps the last response unchanged; list is the filtered view, so it is cleared and
     * refilled in place rather than reassigned, keeping the adapters' reference valid.
     */
    private List<InvestmentBean.InvestmentDetailBean> allList = new ArrayList<>();
    private List<InvestmentBean.InvestmentDetailBean> list = new ArrayList<>();

    private IHttpGetPresenter iHttpGetPresenter;

    /**
     * Both dates are sent as request parameters; they come from a season bean or are formatted
     * with TimeUtills.ymdFormat.
     */
    private String startDate;
    private String endDate;


    public static void show(Activity activity, int pondId) {
        Intent intent = new Intent(activity, InvestmentActivity.class);
        intent.putExtra("pondId", pondId);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_investment);
        initData();
        initView();
        queryProduct();
    }

    private void initData() {
        pondMap = BaseApp.getBaseApp().getMemoryData().getPondDetailMap();
        Intent intent = getIntent();
        if (null != intent) {
            pondId = intent.getIntExtra("pondId", 0);
        }
        pondDetailBean = pondMap.get(pondId);

        Iterator<Integer> iterator = pondMap.keySet().iterator();
        while (iterator.hasNext()) {
            Integer id = iterator.next();
            pondList.add(pondMap.get(id));
        }
        initSeason();
    }

    private void initSeason() {
        seasonList = pondDetailBean.getPondSeasons();
        seasonStringList = new ArrayList<>();
        //这里养殖季为空默认当前日期
        if (seasonList.isEmpty()) {
            // With no seasons, the range is today to today and the label shows the range instead
            // of a season name.
            seasonStringList.add("选择日期");
            startDate = TimeUtills.ymdFormat.format(Calendar.getInstance().getTime());
            endDate = TimeUtills.ymdFormat.format(Calendar.getInstance().getTime());
            binding.season.setText(String.format(getString(R.string.format_line2), startDate, endDate));
        } else {
            for (PondDetailBean.PondSeasonsBean bean : seasonList) {
                seasonStringList.add(String.format(getString(R.string.format_season), bean.getYear(), bean.getSeason()));
            }
            // Appended after the seasons, so a season's picker position equals its index in
            // getPondSeasons, which seasonSelectListener relies on.
            seasonStringList.add("选择日期");

            //这里范围最后一个养殖季
            PondDetailBean.PondSeasonsBean currentSeason = seasonList.get(seasonList.size() - 1);
            startDate = currentSeason.getStartDate();
            endDate = currentSeason.getEndDate();
            // A season without an end date runs until today.
            if (TextUtils.isEmpty(endDate)) {
                endDate = TimeUtills.ymdFormat.format(Calendar.getInstance().getTime());
            }
            binding.season.setText(String.format(getString(R.string.format_season), currentSeason.getYear(), currentSeason.getSeason()));
        }
    }

    /**
     * 查询成本投入明细
     */
    private void queryProduct() {
        // A new presenter is made on every query; its callback replaces both allList and list with
        // the response entries.
        iHttpGetPresenter = new QueryInvestmentPresenterImpl(new IHttpGetPresenter.QueryInvestmentCallback() {
            @Override
            public void onSuccess(InvestmentBean investmentBean) {
                allList.clear();
                allList.addAll(investmentBean.getInvestmentDetail());

                list.clear();
                list.addAll(investmentBean.getInvestmentDetail());

                adapterContent.notifyDataSetChanged();
                adapterTitle.notifyDataSetChanged();

                // typeGroup and typeChild are left as they were, so a new pond or range is
                // filtered with the type already chosen.
                initTypeList(investmentBean.getType());
                //请求结束进行一次筛选,更新数据
                screenData();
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
        params.put("startDate", startDate);
        params.put("endDate", endDate);
        iHttpGetPresenter.requestData(getClass().getName(), this, params);
    }

    /**
     * Adds only the categories whose list is non-null, in the fixed order feeding, medicine, fry,
     * other, and inserts "全部" at index 0 of each list taken from the response. For example, if
     * only feeding and fry are present, the groups are [饲料, 鱼苗] and each child list starts with
     * "全部".
     */
    private void initTypeList(InvestmentBean.TypeBean typeBean) {
        typeGroupList.clear();
        typeChildList.clear();
        List<String> xuhaoList = typeBean.getFeeding();
        List<String> shangbaoList = typeBean.getMedicine();
        List<String> qitaList = typeBean.getFry();
        List<String> gongdanList = typeBean.getOther_investment();
        if (xuhaoList != null) {
            typeGroupList.add("饲料");
            xuhaoList.add(0, "全部");
            typeChildList.add(xuhaoList);
        }
        if (shangbaoList != null) {
            typeGroupList.add("药品");
            shangbaoList.add(0, "全部");
            typeChildList.add(shangbaoList);
        }
        if (qitaList != null) {
            typeGroupList.add("鱼苗");
            qitaList.add(0, "全部");
            typeChildList.add(qitaList);
        }

        if (gongdanList != null) {
            typeGroupList.add("其他");
            gongdanList.add(0, "全部");
            typeChildList.add(gongdanList);
        }
    }

    private void initView() {
        binding.type.setText("全部");
        binding.toolbar.tvToolbarTitle.setText(pondDetailBean.getName());
        // The two horizontal scroll views are linked to each other so that scrolling either one
        // moves the other, keeping the columns aligned.
        binding.contentHorsv.setScrollView(binding.titleHorsv);
        binding.titleHorsv.setScrollView(binding.contentHorsv);
        adapterTitle = new AdapterInvestment(0, this, list);
        adapterContent = new AdapterInvestment(1, this, list);
        // Nested scrolling is turned off on both lists, so the outer layout handles the vertical
        // scrolling.
        binding.leftContainerListview.setNestedScrollingEnabled(false);
        binding.rightContainerListview.setNestedScrollingEnabled(false);

        binding.rightContainerListview.setLayoutManager(new LinearLayoutManager(this));
        binding.leftContainerListview.setLayoutManager(new LinearLayoutManager(this));
        binding.leftContainerListview.setAdapter(adapterTitle);
        binding.rightContainerListview.setAdapter(adapterContent);

        binding.season.setOnClickListener(clickListener);
        binding.type.setOnClickListener(clickListener);
        binding.toolbar.tvToolbarTitle.setOnClickListener(clickListener);
    }

    //养殖季选择
    private NoDoubleClickListener clickListener = new NoDoubleClickListener() {
        @Override
        public void onNoDoubleClick(View v) {
            switch (v.getId()) {
                case R.id.tv_toolbar_title:
                    showSeasonDialog("池塘", pondList, pondSelectListener);
                    break;
                case R.id.season:
                    showSeasonDialog("养殖季", seasonStringList, seasonSelectListener);
                    break;
                case R.id.type:
                    showSeasonDialog();
                    break;
            }
        }
    };

    private SingleSelectorDialog.SelectListener<String> seasonSelectListener = new SingleSelectorDialog.SelectListener<String>() {
        @Override
        public void select(String selected, int position) {
            // "选择日期" is the last picker item and opens the range dialog with no preset dates and
            // no future dates allowed.
            if (TextUtils.equals(selected, "选择日期")) {
                showTimeSelecteDialog(null, null, false);
            } else {
                //这里手动修改数据
                PondDetailBean.PondSeasonsBean currentSeason = pondDetailBean.getPondSeasons().get(position);

                // position indexes getPondSeasons directly; this works because the season strings
                // were added in the same order.
                startDate = currentSeason.getStartDate();
                endDate = currentSeason.getEndDate();
                if (TextUtils.isEmpty(endDate)) {
                    endDate = TimeUtills.ymdFormat.format(Calendar.getInstance().getTime());
                }
                binding.season.setText(String.format(getString(R.string.format_season), currentSeason.getYear(), currentSeason.getSeason()));
                //重新请求数据
                queryProduct();
            }
        }

        @Override
        public void cancel() {
        }
    };


    /**
     * Switching pond resets the season to that pond's last one through initSeason, then requests
     * again; the type filter is kept.
     */
    private SingleSelectorDialog.SelectListener<PondDetailBean> pondSelectListener = new SingleSelectorDialog.SelectListener<PondDetailBean>() {
        @Override
        public void select(PondDetailBean selected, int position) {
            binding.toolbar.tvToolbarTitle.setText(selected.getName());

            //手动修改数据
            pondDetailBean = selected;
            pondId = pondDetailBean.getId();

            //养殖季重新赋予值
            initSeason();
            //重新请求数据
            queryProduct();
        }

        @Override
        public void cancel() {
        }
    };


    /**
     * Opens a SingleSelectorDialog over the given items; the listener receives the chosen item and
     * its position in that list.
     */
    private void showSeasonDialog(String title, List<?> seasonList, SingleSelectorDialog.SelectListener pondSelectListener) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        Fragment prev = getSupportFragmentManager().findFragmentByTag(CustomerCalibrationDialog.class.getName());
        if (prev != null) {
            ft.remove(prev);
        }

        SingleSelectorDialog singleSelectorDialog = new SingleSelectorDialog(seasonList, title);
        singleSelectorDialog.setSelecteListener(pondSelectListener);
        singleSelectorDialog.show(getSupportFragmentManager(), CustomerCalibrationDialog.class.getName());
    }


    /**
     * The label shows the most specific choice: group "全部" shows "全部", child "全部" shows the group
     * name, and otherwise the child name. The result is then re-filtered locally with no new
     * request.
     */
    private void showSeasonDialog() {
        InvestmentTypeDialog investmentTypeDialog = new InvestmentTypeDialog(this, typeGroupList, typeChildList);
        investmentTypeDialog.setChooseTypeClickListener(new InvestmentTypeDialog.ChooseTypeClickListener() {
            @Override
            public void type(String group, String child) {
                typeGroup = group;
                typeChild = child;
                if (TextUtils.equals("全部", group)) {
                    binding.type.setText("全部");
                } else if (TextUtils.equals("全部", child)) {
                    binding.type.setText(group);
                } else {
                    binding.type.setText(child);
                }
                screenData();
            }
        });
        investmentTypeDialog.show();
    }


    /**
     * Rebuilds list from allList under one of three cases: all groups, a whole group matched by
     * type code, or one name within a group. It sums every amount kept into investment, and sums
     * only the quantities whose unit code is "千克" into weight, both as decimal strings starting at
     * "0". For example, with group 饲料 and child "全部", feed rows of 100 for 10.5 千克 and 20 for 2 千克
     * give investment 100+20 and weight 10.5+2; a medicine row of 30 is skipped.
     */
    private void screenData() {
        list.clear();

        String weight = "0";
        String investment = "0";

        for (InvestmentBean.InvestmentDetailBean bean : allList) {
            if (TextUtils.equals(typeGroup, "全部")) {
                list.add(bean);
                investment = BigDecimalUtils.add(investment, bean.getTotalAmount());
                if (TextUtils.equals(bean.getUomCode(), "千克")) {
                    weight = BigDecimalUtils.add(weight, bean.getQuantity());
                }
                continue;
            }

            if (TextUtils.equals(typeChild, "全部")) {
                if (TextUtils.equals(getType(typeGroup), bean.getInvestmentType())) {
                    investment = BigDecimalUtils.add(investment, bean.getTotalAmount());
                    list.add(bean);
                    if (TextUtils.equals(bean.getUomCode(), "千克")) {
                        weight = BigDecimalUtils.add(weight, bean.getQuantity());
                    }
                }
                continue;
            }

            if (TextUtils.equals(bean.getInvestmentName(), typeChild) && TextUtils.equals(getType(typeGroup), bean.getInvestmentType())) {
                list.add(bean);
                investment = BigDecimalUtils.add(investment, bean.getTotalAmount());
                if (TextUtils.equals(bean.getUomCode(), "千克")) {
                    weight = BigDecimalUtils.add(weight, bean.getQuantity());
                }
            }
        }
        binding.investment.setText(String.format(getString(R.string.format_investment2), investment));

        // Weight is shown only for all types or for feeding; INVISIBLE keeps its layout space.
        if (TextUtils.equals("全部", typeGroup) || TextUtils.equals(typeGroup, "饲料")) {
            binding.weight.setText(String.format(getString(R.string.format_weight), weight));
            binding.weight.setVisibility(View.VISIBLE);
        } else {
            binding.weight.setVisibility(View.INVISIBLE);
        }

        adapterTitle.notifyDataSetChanged();
        adapterContent.notifyDataSetChanged();
    }

    /**
     * Maps the four group labels to the entry type codes; any other label, including "全部", gives
     * an empty string.
     */
    private String getType(String group) {
        String result = "";
        switch (group) {
            case "饲料":
                result = "FEEDING";
                break;
            case "药品":
                result = "MEDICINE";
                break;
            case "鱼苗":
                result = "FRY";
                break;
            case "其他":
                result = "OTHER_INVESTMENT";
                break;
        }
        return result;
    }

    private void showTimeSelecteDialog(Date start, Date end, boolean canSelectFuture) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        Fragment prev = getSupportFragmentManager().findFragmentByTag(SelectStartEndTimeYMDDialog.class.getName());
        if (prev != null) {
            ft.show(prev);
        } else {
            // Builds the range picker when no fragment is registered under its tag; its callback
            // sets both dates and requests again.
            SelectStartEndTimeYMDDialog dialog = new SelectStartEndTimeYMDDialog(start, end, canSelectFuture);
            dialog.setSelecteListener(new SelectStartEndTimeYMDDialog.OnSelectDateClickListener() {
                @Override
                public void selectedTime(String s1, String s2, String s3, String s4, String s5, String s6) {
                    //这里时间直接选择手动修改
                    Calendar calendar = Calendar.getInstance();
                    // Calendar months are zero-based, so the picked month is reduced by one; for
                    // example, "3" becomes 2, which is March.
                    calendar.set(Integer.valueOf(s1), Integer.valueOf(s2) - 1, Integer.valueOf(s3));
                    startDate = TimeUtills.ymdFormat.format(calendar.getTime());

                    // The same Calendar is reused; set overwrites year, month and day, and only
                    // the date part is formatted.
                    calendar.set(Integer.valueOf(s4), Integer.valueOf(s5) - 1, Integer.valueOf(s6));
                    endDate = TimeUtills.ymdFormat.format(calendar.getTime());
                    binding.season.setText(String.format(getString(R.string.format_line2), startDate, endDate));
                    //重新请求数据
                    queryProduct();
                }

                @Override
                public void error(String errorInfo) {
                }
            });
            dialog.show(getSupportFragmentManager(), SelectStartEndTimeYMDDialog.class.getName());
        }
    }
}
