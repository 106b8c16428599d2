package com.tellaza.cn.patrol.mvp.view;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.tellaza.cn.R;
import com.tellaza.cn.base.BaseActivity;
import com.tellaza.cn.base.BaseApp;
import com.tellaza.cn.bean.event.FishSeason;
import com.tellaza.cn.bean.event.InspectionDeath;
import com.tellaza.cn.bean.event.InspectionFeeding;
import com.tellaza.cn.bean.event.InspectionGrowth;
import com.tellaza.cn.bean.event.InspectionMedicine;
import com.tellaza.cn.bean.event.InvestmentsBean;
import com.tellaza.cn.bean.event.ProductionsBean;
import com.tellaza.cn.dao.Dictionaries;
import com.tellaza.cn.patrol.bean.response.PondCheckList;
import com.tellaza.cn.patrol.mvp.presenter.IRefreshUI;
import com.tellaza.cn.pond.mvp.view.AnalysisReportFragment;
import com.tellaza.cn.util.BroadcastUtils;
import com.tellaza.cn.util.DaoUtils;

import java.util.List;

/**
 * Hosts one pond's patrol diary (PatrolDetailFragment) and the record, advice, indicator and
 * report screens opened from it, all in one container. Started with the int extra "pondId"; the
 * pond can be switched from the diary's title (setPondCheck).
 */
public class PatrolDetailActivity extends BaseActivity {

    /**
     * Season of the pond on the day the diary shows, as the last diary answer reported it; null when
     * the pond has no season then.
     */
    public FishSeason fishSeason;

    private Integer pondId;
    private String pondName;
    private IRefreshUI mIRefreshUI;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_patrol_detail);
        // The value is -1 when the extra is missing.
        pondId = getIntent().getIntExtra("pondId", -1);
        // Saving a record elsewhere (a record screen, a water patrol) sends this broadcast.
        registerReceiver(mRefreshReceiver, BroadcastUtils.makeUIRefreshIntentFilter());
        putPatrolDetailFragment();
    }

    @Override
    protected void onDestroy() {
        // Pairs with the registerReceiver in onCreate. Leaving the receiver registered past
        // destroy leaks it.
        unregisterReceiver(mRefreshReceiver);
        super.onDestroy();
    }

    private BroadcastReceiver mRefreshReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Only a diary on screen is refreshed; one under another screen reloads when it is
            // shown again.
            PatrolDetailFragment fragment = findFragment(PatrolDetailFragment.class);
            if (mIRefreshUI != null && fragment != null && fragment.isVisible()) {
                mIRefreshUI.refreshUI();
            }
        }
    };

    //获取池塘ID
    public Integer getPondId() {
        return pondId;
    }

    //获取池塘名字：切换后的池塘名，否则为已加载池塘中的名字
    public String getPondName() {
        return pondName != null ? pondName : BaseApp.getBaseApp().getMemoryData().getPondName(pondId);
    }

    /**
     * Switches the diary to another pond.
     */
    public void setPondCheck(PondCheckList pondCheck) {
        // Only the id and name change here. fishSeason keeps its value until the diary's listener
        // reports again.
        pondId = pondCheck.getId();
        pondName = pondCheck.getName();
    }

    public void setIRefreshUI(IRefreshUI iRefreshUI) {
        this.mIRefreshUI = iRefreshUI;
    }

    //投喂状态字典
    public List<Dictionaries> getFeedStatusList() {
        return DaoUtils.queryDicFromSqliteByType(DaoUtils.DIC_FEEDING_STATES);
    }

    //物料计量单位字典
    public List<Dictionaries> getMarterialUomList() {
        return DaoUtils.queryDicFromSqliteByType(DaoUtils.DIC_MARTERIAL_UOM);
    }

    /**
     * 巡塘日志
     */
    private void putPatrolDetailFragment() {
        // The listener keeps fishSeason in step with each diary answer. Screens opened from here
        // read it.
        PatrolDetailFragment fragment = PatrolDetailFragment.getInstance();
        fragment.setFishSeasonListener(new PatrolDetailFragment.FishSeasonListener() {
            @Override
            public void setFishSeason(FishSeason season) {
                fishSeason = season;
            }
        });
        // Every screen below goes into this one container.
        putFragment(R.id.fl_patrol_container, fragment);
    }

    public void putAdviceFragment() {
        putFragment(R.id.fl_patrol_container, AdviceFragment.getInstance());
    }

    public void putAdviceDetailFragment(String url) {
        putFragment(R.id.fl_patrol_container, AdviceDetailFragment.newInstance(url));
    }

    public void putHistoryIndicatorFragment() {
        putFragment(R.id.fl_patrol_container, HistoryIndicatorFragment.newInstance());
    }

    public void putAnalysisReportFragment() {
        // Gets the current pond, including one switched with setPondCheck.
        putFragment(R.id.fl_patrol_container, AnalysisReportFragment.newInstance(getPondId(), getPondName()));
    }

    public void putBaitCastingFragment(boolean isEdit, InspectionFeeding feeding) {
        putFragment(R.id.fl_patrol_container, BaitCastingFragment.newInstance(isEdit, feeding));
    }

    public void putMedicationFragment(boolean isEdit, InspectionMedicine medicine) {
        putFragment(R.id.fl_patrol_container, MedicationFragment.newInstance(isEdit, medicine));
    }

    public void putGrowthStatusFragment(boolean isEdit, InspectionGrowth growth) {
        putFragment(R.id.fl_patrol_container, GrowthStatusFragment.newInstance(isEdit, growth));
    }

    public void putDeathRecordsFragment(boolean isEdit, InspectionDeath death) {
        putFragment(R.id.fl_patrol_container, DeathRecordsFragment.newInstance(isEdit, death));
    }

    public void putInputFragment(InvestmentsBean investment) {
        putFragment(R.id.fl_patrol_container, InputFragment.newInstance(investment));
    }

    public void putProductFragment(ProductionsBean production) {
        putFragment(R.id.fl_patrol_container, ProductFragment.newInstance(production));
    }
}
