/*
 * Records a new growth sampling entry for a pond, or edits an existing one. init reads the
 * fragment arguments and checks the pond area, leaving the page if it is missing. It then sets
 * default units, attaches text watchers and, in edit mode, fills the form from the saved record.
 * Every edit to weight, count or estimated quantity, and every unit change, reruns recalculate,
 * which caches the derived spec and stock values in the pending fields. Dialogs write the chosen
 * dictionary codes into the row holders. saveRecord validates the form, builds a detail from those
 * holders and pending fields, maps it to a request, and sends it through the add or edit
 * presenter.
 */
package com.tellaza.cn.patrol.mvp.view;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.tellaza.cn.R;
import com.tellaza.cn.base.BaseApp;
import com.tellaza.cn.base.BaseFragment;
import com.tellaza.cn.bean.event.InspectionGrowth;
import com.tellaza.cn.bean.event.InspectionGrowthReq;
import com.tellaza.cn.bean.event.pond.PondInfoEvent;
import com.tellaza.cn.dao.Dictionaries;
import com.tellaza.cn.dialog.CustomerDictionaryDialog;
import com.tellaza.cn.dialog.GrowthObserveSingleDialog;
import com.tellaza.cn.dialog.MultiDictionaryDialog;
import com.tellaza.cn.dialog.YearMonthDayTimeDialog;
import com.tellaza.cn.network.mvp.presenter.IHttpPostPresenter;
import com.tellaza.cn.patrol.bean.GrowthStatusDetail;
import com.tellaza.cn.patrol.bean.GrowthStatusMapper;
import com.tellaza.cn.patrol.mvp.presenter.AddGrowthPresenterImpl;
import com.tellaza.cn.patrol.mvp.presenter.EditGrowthPresenterImpl;
import com.tellaza.cn.util.BigDecimalUtils;
import com.tellaza.cn.util.ButtonClickUtils;
import com.tellaza.cn.util.DaoUtils;
import com.tellaza.cn.util.GrowthStatusDictHelper;
import com.tellaza.cn.util.GrowthStatusSpecUtils;
import com.tellaza.cn.util.KeyboardUtils;
import com.tellaza.cn.util.TimeUtills;

import java.util.Date;
import java.util.List;

/**
 * 生长状况录入 / 编辑页面。
 */
public class GrowthStatusFragment extends BaseFragment {

    /**
     * Bundle keys shared by newInstance and the argument readers. POND_ID is stored only when a
     * pond id is given, so resolvePondId checks containsKey before reading it.
     */
    private static final String ISEDIT = "isEdit";
    private static final String EDITDATA = "editdata";
    private static final String POND_ID = "pondId";

    /** 字典单选后的回调 */
    private interface DictPick {
        void onPick(Dictionaries d);
    }

    /**
     * Pairs one observation row's label and value views with the selected dictionary code. The
     * value view shows the name, and code is what gets saved. For multi-select rows code holds the
     * code group returned by MultiDictionaryDialog, and null means nothing is selected.
     */
    private static class ObserveHolder {
        TextView label;
        TextView value;
        String code;
    }

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.tv_toolbar_title)
    TextView title;
    @BindView(R.id.action_ok)
    TextView rightOk;

    @BindView(R.id.growth_time)
    TextView growthTime;
    @BindView(R.id.et_sample_weight)
    EditText etSampleWeight;
    @BindView(R.id.et_sample_quantity)
    EditText etSampleQuantity;
    @BindView(R.id.et_estimated_quantity)
    EditText etEstimatedQuantity;
    @BindView(R.id.tv_pond_area)
    TextView tvPondArea;
    @BindView(R.id.tv_spec_result)
    TextView tvSpecResult;
    @BindView(R.id.tv_estimated_quantity_uom)
    TextView tvEstimatedQuantityUom;
    @BindView(R.id.tv_feed_ratio)
    TextView tvFeedRatio;
    @BindView(R.id.ll_feedings_total_block)
    View llFeedingsTotalBlock;
    @BindView(R.id.tv_feedings_total)
    TextView tvFeedingsTotal;
    @BindView(R.id.et_correct_feedings)
    EditText etCorrectFeedings;
    @BindView(R.id.tv_weight_uom)
    TextView tvWeightUom;
    @BindView(R.id.tv_quantity_uom)
    TextView tvQuantityUom;
    @BindView(R.id.tv_used_spec)
    TextView tvUsedSpec;
    @BindView(R.id.tv_total_stock)
    TextView tvTotalStock;
    @BindView(R.id.tv_stock_per_mu)
    TextView tvStockPerMu;
    @BindView(R.id.edit_note)
    EditText editNote;

    @BindView(R.id.row_liver)
    View rowLiver;
    @BindView(R.id.row_intestine)
    View rowIntestine;
    @BindView(R.id.row_abdominal)
    View rowAbdominal;
    @BindView(R.id.row_gill)
    View rowGill;
    @BindView(R.id.row_body_surface)
    View rowBodySurface;
    @BindView(R.id.row_vitality)
    View rowVitality;
    @BindView(R.id.row_abnormal)
    View rowAbnormal;
    @BindView(R.id.row_aquatic_plant)
    View rowAquaticPlant;
    @BindView(R.id.row_algal_facies)
    View rowAlgalFacies;
    @BindView(R.id.row_water_color)
    View rowWaterColor;

    /**
     * Created by bindObserveRows at the start of init. fillForm, pickObserve and buildDetail read
     * these holders, so they must exist before any of those run.
     */
    private ObserveHolder liverHolder;
    private ObserveHolder intestineHolder;
    private ObserveHolder abdominalHolder;
    private ObserveHolder gillHolder;
    private ObserveHolder bodySurfaceHolder;
    private ObserveHolder vitalityHolder;
    private ObserveHolder abnormalHolder;
    private ObserveHolder aquaticPlantHolder;
    private ObserveHolder algalFaciesHolder;
    private ObserveHolder waterColorHolder;

    /**
     * Current weight unit. recalculate uses the name for the gram conversion and falls back to the
     * code when the name is empty. The default name stays in effect when the unit dictionary is
     * empty.
     */
    private String weightUomCode;
    private String weightUomName = "克";
    /**
     * Current quantity unit. Its name labels the spec, estimated-quantity and used-spec lines, and
     * "尾" is used when the name is empty.
     */
    private String quantityUomCode;
    private String quantityUomName = "尾";

    /**
     * Pond size, read once in init. A null or non-positive value makes ensurePondAreaOrLeave close
     * the page.
     */
    private Double pondAreaMu;

    /**
     * Results of the last recalculate, cached so buildDetail saves exactly what the screen shows.
     * Each one is refreshed on every watched text change or unit change, and it may be null or
     * empty when inputs are missing.
     */
    private String pendingGramPerTail;
    private String pendingKgPerTail;
    private String pendingLiangPerTail;
    private String pendingJinPerTail;
    private String pendingHeadPerJin;
    private String pendingTotalStockKg;
    private String pendingTotalStockJin;
    private String pendingStockPerMuKg;
    private String pendingStockPerMuJin;

    /**
     * Convenience overload that takes the pond id from the record being edited. With a null record
     * no pond id is stored, so resolvePondId must find it elsewhere.
     */
    public static GrowthStatusFragment newInstance(boolean isEdit, InspectionGrowth editData) {
        return newInstance(isEdit, editData, editData != null ? editData.getPondId() : null);
    }

    /**
     * Packs the mode, the record and an optional pond id into the arguments, so they survive
     * fragment recreation.
     */
    public static GrowthStatusFragment newInstance(boolean isEdit, InspectionGrowth editData, Integer pondId) {
        GrowthStatusFragment fragment = new GrowthStatusFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean(ISEDIT, isEdit);
        bundle.putParcelable(EDITDATA, editData);
        if (pondId != null) {
            bundle.putInt(POND_ID, pondId);
        }
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Missing arguments count as add mode.
     */
    private boolean isEdit() {
        return getArguments() != null && getArguments().getBoolean(ISEDIT, false);
    }

    /**
     * Returns null in add mode or when no arguments were set, so callers check it together with
     * isEdit().
     */
    private InspectionGrowth getOriginalData() {
        if (getArguments() == null) {
            return null;
        }
        return getArguments().getParcelable(EDITDATA);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_growth_status;
    }

    @Override
    protected void init() {
        initToolBar(mToolbar, false, "");
        title.setText(getString(R.string.growth_status));
        rightOk.setText("保存");
        rightOk.setVisibility(View.VISIBLE);

        // Row holders are bound first because fillForm and recalculate depend on them.
        bindObserveRows();
        // The pond area must be loaded before the guard below. When it is missing, the page shows
        // a message, leaves the back stack and skips the rest of init, so no watchers are
        // attached.
        loadPondArea();
        bindPondAreaView();
        if (!ensurePondAreaOrLeave()) {
            return;
        }
        // Default units are set before fillForm, so in edit mode the saved units replace these
        // defaults.
        initDefaultUom();
        // Watchers are attached before fillForm, so each setText there already triggers
        // recalculate. Those intermediate passes may still use a unit that has not been restored
        // yet, and the final recalculate below corrects them.
        bindWatchers();

        if (isEdit() && getOriginalData() != null) {
            InspectionGrowth g = getOriginalData();
            growthTime.setText(TimeUtills.toYmdHmDisplay(g.getSamplingDate()));
            editNote.setText(g.getRemark() == null ? "" : g.getRemark());
            GrowthStatusDetail d = GrowthStatusMapper.toDetail(g);
            fillForm(d);
            tvFeedRatio.setVisibility(View.VISIBLE);
            // Feed ratios and the feedings total belong to saved records, so they are shown only
            // in edit mode.
            String feedPlus = getString(R.string.growth_feed_ratio_format,
                    g.displayCumulativeFeedConversion(),
                    g.displayPeriodFeedConversion());
            tvFeedRatio.setText(feedPlus);
            llFeedingsTotalBlock.setVisibility(View.VISIBLE);
            // A missing total shows a dash. Otherwise the number text goes through
            // stripTrailingZeros before formatting.
            String totalStr = g.getFeedingsTotal() == null
                    ? "—"
                    : BigDecimalUtils.stripTrailingZeros(String.valueOf(g.getFeedingsTotal()));
            tvFeedingsTotal.setText(getString(R.string.growth_feedings_total_format, totalStr));
            // A correction that is null or exactly zero leaves the field empty, so an untouched
            // field adds no correction when the record is saved.
            Double fc = g.getFeedCorrection();
            if (fc != null && fc != 0d) {
                etCorrectFeedings.setText(BigDecimalUtils.stripTrailingZeros(String.valueOf(fc)));
            } else {
                etCorrectFeedings.setText("");
            }
        } else {
            // New records default to the current time, in the same format the time dialog writes
            // back.
            growthTime.setText(TimeUtills.ymdhmFormat.format(new Date()));
            tvFeedRatio.setVisibility(View.GONE);
            llFeedingsTotalBlock.setVisibility(View.GONE);
        }
        // Final pass, so the derived lines match the filled form and the restored units.
        recalculate();
    }

    private void bindObserveRows() {
        liverHolder = bindRow(rowLiver, "肝脏", false);
        intestineHolder = bindRow(rowIntestine, "肠道", false);
        abdominalHolder = bindRow(rowAbdominal, "腹腔", false);
        gillHolder = bindRow(rowGill, "鳃部", false);
        bodySurfaceHolder = bindRow(rowBodySurface, "体表", true);
        vitalityHolder = bindRow(rowVitality, "活力", false);
        abnormalHolder = bindRow(rowAbnormal, "异常", true);
        aquaticPlantHolder = bindRow(rowAquaticPlant, "水草", true);
        algalFaciesHolder = bindRow(rowAlgalFacies, "藻相", false);
        waterColorHolder = bindRow(rowWaterColor, "水色", false);
    }

    /**
     * Finds the label and value views inside one included row layout and sets the label.
     * Multi-select rows also get a hint that differs from the single-choice rows.
     */
    private ObserveHolder bindRow(View row, String label, boolean multi) {
        ObserveHolder h = new ObserveHolder();
        h.label = row.findViewById(R.id.tv_observe_label);
        h.value = row.findViewById(R.id.tv_observe_value);
        h.label.setText(label);
        if (multi) {
            h.value.setHint(R.string.growth_observe_multi_hint);
        }
        return h;
    }

    /**
     * Looks up the pond through resolvePondId and the app's in-memory pond details. A missing pond
     * or any exception leaves pondAreaMu null, which the guard in init then treats as no area.
     */
    private void loadPondArea() {
        try {
            Integer pondId = resolvePondId();
            if (pondId == null) {
                return;
            }
            PondInfoEvent pond = BaseApp.getBaseApp().getMemoryData().getPondDeatail(pondId);
            if (pond != null) {
                pondAreaMu = pond.getSize();
            }
        } catch (Exception ignored) {
        }
    }

    private void bindPondAreaView() {
        // The check !(x > 0) rejects zero, negative values and NaN alike, because NaN > 0 is
        // false.
        if (pondAreaMu == null || !(pondAreaMu > 0)) {
            tvPondArea.setText(R.string.growth_pond_area_empty);
            return;
        }
        tvPondArea.setText(getString(R.string.growth_pond_area_format,
                BigDecimalUtils.stripTrailingZeros(String.valueOf(pondAreaMu))));
    }

    /**
     * Returns false after a long toast and removes this page from the back stack. The pop is
     * skipped once state is saved, because popping the back stack after that throws.
     */
    private boolean ensurePondAreaOrLeave() {
        if (pondAreaMu == null || !(pondAreaMu > 0)) {
            Toast.makeText(getContext(), getString(R.string.growth_no_pond_area), Toast.LENGTH_LONG).show();
            if (getFragmentManager() != null && !isStateSaved()) {
                getFragmentManager().popBackStack();
            }
            return false;
        }
        return true;
    }

    /**
     * Uses the first entry of each unit dictionary as the default. A null or empty list keeps the
     * field's default name and leaves the code null.
     */
    private void initDefaultUom() {
        List<Dictionaries> weightList = GrowthStatusDictHelper.load(DaoUtils.DIC_WEIGHT_UOM);
        if (weightList != null && !weightList.isEmpty()) {
            Dictionaries d = weightList.get(0);
            weightUomCode = d.getCode();
            weightUomName = d.getName();
            tvWeightUom.setText(weightUomName);
        }
        List<Dictionaries> qtyList = GrowthStatusDictHelper.load(DaoUtils.QUANTITY_UOM);
        if (qtyList != null && !qtyList.isEmpty()) {
            Dictionaries d = qtyList.get(0);
            quantityUomCode = d.getCode();
            quantityUomName = d.getName();
            tvQuantityUom.setText(quantityUomName);
        }
    }

    /**
     * One shared watcher recomputes everything after any edit to the weight, count or estimated
     * quantity. The correction and note fields are not watched because they feed no derived value.
     */
    private void bindWatchers() {
        TextWatcher recalcWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                recalculate();
            }
        };
        etSampleWeight.addTextChangedListener(recalcWatcher);
        etSampleQuantity.addTextChangedListener(recalcWatcher);
        etEstimatedQuantity.addTextChangedListener(recalcWatcher);
    }

    /**
     * Restores a saved record into the form. Empty unit names fall back to the same defaults the
     * fields start with.
     */
    private void fillForm(GrowthStatusDetail d) {
        etSampleWeight.setText(nullToEmpty(d.getSampleWeight()));
        weightUomCode = d.getWeightUom();
        weightUomName = TextUtils.isEmpty(d.getWeightUomName()) ? "克" : d.getWeightUomName();
        tvWeightUom.setText(weightUomName);
        etSampleQuantity.setText(nullToEmpty(d.getSampleQuantity()));
        quantityUomCode = d.getQuantityUom();
        quantityUomName = TextUtils.isEmpty(d.getQuantityUomName()) ? "尾" : d.getQuantityUomName();
        tvQuantityUom.setText(quantityUomName);
        etEstimatedQuantity.setText(nullToEmpty(d.getEstimatedQuantity()));

        setObserve(liverHolder, d.getLiverCode(), d.getLiverName());
        setObserve(intestineHolder, d.getIntestineCode(), d.getIntestineName());
        setObserve(abdominalHolder, d.getAbdominalCode(), d.getAbdominalName());
        setObserve(gillHolder, d.getGillCode(), d.getGillName());
        setObserve(bodySurfaceHolder, d.getBodySurfaceCode(), d.getBodySurfaceName());
        setObserve(vitalityHolder, d.getVitalityCode(), d.getVitalityName());
        setObserve(abnormalHolder, d.getAbnormalCode(), d.getAbnormalName());
        setObserve(aquaticPlantHolder, d.getAquaticPlantCode(), d.getAquaticPlantName());
        setObserve(algalFaciesHolder, d.getAlgalFaciesCode(), d.getAlgalFaciesName());
        setObserve(waterColorHolder, d.getWaterColorCode(), d.getWaterColorName());
    }

    /**
     * A null or empty name shows as blank, while the code is kept exactly as given.
     */
    private void setObserve(ObserveHolder h, String code, String name) {
        h.code = code;
        h.value.setText(TextUtils.isEmpty(name) ? "" : name);
    }

    /**
     * Recomputes every derived value from the current inputs and stores it in the pending fields.
     * Per-tail values come from the weight converted to grams. Total stock multiplies the
     * estimated count by kg per tail, and each jin figure is the matching kg result multiplied by
     * 2. Missing inputs produce empty results, which displayOrDash shows as a dash.
     */
    private void recalculate() {
        String weight = etSampleWeight.getText().toString().trim();
        String qty = etSampleQuantity.getText().toString().trim();
        // The unit name is preferred for the conversion, and the code is used only when the name
        // is empty.
        String grams = GrowthStatusSpecUtils.toGrams(weight,
                TextUtils.isEmpty(weightUomName) ? weightUomCode : weightUomName);

        pendingGramPerTail = GrowthStatusSpecUtils.gramPerTail(grams, qty);
        pendingKgPerTail = GrowthStatusSpecUtils.kgPerTail(grams, qty);
        pendingLiangPerTail = GrowthStatusSpecUtils.liangPerTail(grams, qty);
        pendingJinPerTail = GrowthStatusSpecUtils.jinPerTail(grams, qty);
        pendingHeadPerJin = GrowthStatusSpecUtils.headPerJin(grams, qty);

        String uW = TextUtils.isEmpty(weightUomName) ? "克" : weightUomName;
        String uQ = TextUtils.isEmpty(quantityUomName) ? "尾" : quantityUomName;
        // The sample spec line is computed from the raw weight and count rather than grams, so it
        // is labelled with the chosen units uW and uQ.
        String tailSpecLine = GrowthStatusSpecUtils.weightPerQuantity(weight, qty);
        tvSpecResult.setText(getString(R.string.growth_sample_spec_result_format,
                GrowthStatusSpecUtils.displayOrDash(tailSpecLine),
                uW,
                uQ));
        tvEstimatedQuantityUom.setText(uQ);
        tvUsedSpec.setText(getString(R.string.growth_used_spec_format,
                GrowthStatusSpecUtils.displayOrDash(pendingKgPerTail),
                uQ));

        String estQty = etEstimatedQuantity.getText().toString().trim();
        pendingTotalStockKg = BigDecimalUtils.multiply(estQty, pendingKgPerTail, 2, 4);
        // Jin is derived only when a kg total exists; otherwise it stays null, like the kg value.
        pendingTotalStockJin = TextUtils.isEmpty(pendingTotalStockKg)
                ? null
                : BigDecimalUtils.multiply(pendingTotalStockKg, "2", 2, 4);
        tvTotalStock.setText(getString(R.string.growth_total_stock_format,
                GrowthStatusSpecUtils.displayOrDash(pendingTotalStockJin),
                GrowthStatusSpecUtils.displayOrDash(pendingTotalStockKg)));

        // Without a positive area the per-mu values are cleared, so buildDetail saves none.
        if (pondAreaMu == null || pondAreaMu <= 0) {
            pendingStockPerMuKg = null;
            pendingStockPerMuJin = null;
            tvStockPerMu.setText(R.string.growth_stock_per_mu_no_area);
        } else {
            // Per-mu stock is derived from the kg total and the area text, and the jin value is
            // then that result multiplied by 2.
            pendingStockPerMuKg = GrowthStatusSpecUtils.stockPerMu(pendingTotalStockKg, String.valueOf(pondAreaMu));
            pendingStockPerMuJin = TextUtils.isEmpty(pendingStockPerMuKg)
                    ? null
                    : BigDecimalUtils.multiply(pendingStockPerMuKg, "2", 2, 4);
            tvStockPerMu.setText(getString(R.string.growth_stock_per_mu_format,
                    GrowthStatusSpecUtils.displayOrDash(pendingStockPerMuJin),
                    GrowthStatusSpecUtils.displayOrDash(pendingStockPerMuKg)));
        }
    }

    /**
     * Every clickable view on the page routes here. A repeated tap on the same view id within the
     * fast-click window is ignored.
     */
    @OnClick({R.id.action_ok, R.id.growth_time, R.id.tv_weight_uom, R.id.tv_quantity_uom,
            R.id.row_liver, R.id.row_intestine, R.id.row_abdominal, R.id.row_gill,
            R.id.row_body_surface, R.id.row_vitality, R.id.row_abnormal, R.id.row_aquatic_plant,
            R.id.row_algal_facies, R.id.row_water_color})
    public void onViewClicked(View view) {
        if (ButtonClickUtils.isFastDoubleClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.action_ok:
                saveRecord();
                break;
            case R.id.growth_time:
                showTimeSelecteDialog();
                break;
            // A unit change updates the code and name together and then recalculates, because both
            // the gram conversion and the labels depend on them.
            case R.id.tv_weight_uom:
                List<Dictionaries> wl = GrowthStatusDictHelper.load(DaoUtils.DIC_WEIGHT_UOM);
                showDictDialog(wl, "选择重量单位", d -> {
                    weightUomCode = d.getCode();
                    weightUomName = d.getName();
                    tvWeightUom.setText(weightUomName);
                    recalculate();
                });
                break;
            case R.id.tv_quantity_uom:
                List<Dictionaries> ql = GrowthStatusDictHelper.load(DaoUtils.QUANTITY_UOM);
                showDictDialog(ql, "选择数量单位", d -> {
                    quantityUomCode = d.getCode();
                    quantityUomName = d.getName();
                    tvQuantityUom.setText(quantityUomName);
                    recalculate();
                });
                break;
            // Single-choice rows go through pickObserve. Body surface, abnormal and aquatic plant
            // go through pickObserveMulti, matching the multi hint set in bindObserveRows.
            case R.id.row_liver:
                pickObserve(GrowthStatusDictHelper.load(DaoUtils.DIC_LIVERS), "选择肝脏", liverHolder);
                break;
            case R.id.row_intestine:
                pickObserve(GrowthStatusDictHelper.load(DaoUtils.DIC_INTESTINES), "选择肠道", intestineHolder);
                break;
            case R.id.row_abdominal:
                pickObserve(GrowthStatusDictHelper.load(DaoUtils.DIC_ABDOMINAL_CAVITIES), "选择腹腔", abdominalHolder);
                break;
            case R.id.row_gill:
                pickObserve(GrowthStatusDictHelper.load(DaoUtils.DIC_GILLS), "选择鳃部", gillHolder);
                break;
            case R.id.row_body_surface:
                pickObserveMulti(GrowthStatusDictHelper.load(DaoUtils.DIC_BODY_SURFACES), "选择体表", bodySurfaceHolder);
                break;
            case R.id.row_vitality:
                pickObserve(GrowthStatusDictHelper.load(DaoUtils.DIC_VITALITIES), "选择活力", vitalityHolder);
                break;
            case R.id.row_abnormal:
                pickObserveMulti(GrowthStatusDictHelper.load(DaoUtils.DIC_ABNORMALS), "选择异常", abnormalHolder);
                break;
            case R.id.row_aquatic_plant:
                pickObserveMulti(GrowthStatusDictHelper.load(DaoUtils.DIC_AQUATIC_PLANTS), "选择水草", aquaticPlantHolder);
                break;
            case R.id.row_algal_facies:
                pickObserve(GrowthStatusDictHelper.load(DaoUtils.DIC_GROWTH_ALGAL_FACIES), "选择藻相", algalFaciesHolder);
                break;
            case R.id.row_water_color:
                pickObserve(GrowthStatusDictHelper.load(DaoUtils.DIC_GROWTH_WATER_COLORS), "选择水色", waterColorHolder);
                break;
            default:
                break;
        }
    }

    /**
     * Opens the date-time picker seeded with the displayed time. The chosen text is written back
     * unchanged, and saveRecord later sends it as-is.
     */
    private void showTimeSelecteDialog() {
        FragmentTransaction ft = getFragmentManager().beginTransaction();
        Fragment prev = getFragmentManager().findFragmentByTag(YearMonthDayTimeDialog.class.getName());
        if (prev != null) {
            ft.remove(prev);
        }
        YearMonthDayTimeDialog dialog = new YearMonthDayTimeDialog(growthTime.getText().toString());
        dialog.setSelecteListener(new YearMonthDayTimeDialog.OnSelectTimeClickListener() {
            @Override
            public void selectedTime(String time) {
                growthTime.setText(time);
            }
        });
        dialog.show(getFragmentManager(), YearMonthDayTimeDialog.class.getName());
    }

    /**
     * A missing or empty dictionary shows a toast instead of a dialog. The row's current code
     * preselects an item. Confirming with null clears the row, and an item without a name shows
     * its code instead.
     */
    private void pickObserve(List<Dictionaries> list, String title, ObserveHolder holder) {
        if (list == null || list.isEmpty()) {
            showToast("暂无选项");
            return;
        }
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        Fragment prev = getFragmentManager().findFragmentByTag(GrowthObserveSingleDialog.class.getName());
        if (prev != null) {
            transaction.remove(prev);
        }
        GrowthObserveSingleDialog dialog = new GrowthObserveSingleDialog(list, title, holder.code);
        dialog.setSelectListener(new GrowthObserveSingleDialog.SelectListener() {
            @Override
            public void confirm(Dictionaries item) {
                if (item == null) {
                    holder.code = null;
                    holder.value.setText("");
                    return;
                }
                holder.code = item.getCode();
                holder.value.setText(TextUtils.isEmpty(item.getName()) ? item.getCode() : item.getName());
            }

            @Override
            public void cancel() {
            }
        });
        dialog.show(getFragmentManager(), GrowthObserveSingleDialog.class.getName());
    }

    /**
     * Confirming returns the joined codes and names. An empty code group is stored as null, so the
     * row counts as unselected when saved.
     */
    private void pickObserveMulti(List<Dictionaries> list, String title, ObserveHolder holder) {
        if (list == null || list.isEmpty()) {
            showToast("暂无选项");
            return;
        }
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        Fragment prev = getFragmentManager().findFragmentByTag(MultiDictionaryDialog.class.getName());
        if (prev != null) {
            transaction.remove(prev);
        }
        MultiDictionaryDialog dialog = new MultiDictionaryDialog(list, title, holder.code);
        dialog.setSelectListener(new MultiDictionaryDialog.SelectListener() {
            @Override
            public void confirm(String codeGroup, String nameGroup, List<Dictionaries> options) {
                holder.code = TextUtils.isEmpty(codeGroup) ? null : codeGroup;
                holder.value.setText(TextUtils.isEmpty(nameGroup) ? "" : nameGroup);
            }

            @Override
            public void cancel() {
            }
        });
        dialog.show(getFragmentManager(), MultiDictionaryDialog.class.getName());
    }

    /**
     * Generic single pick used by the unit selectors. The chosen item goes to the given DictPick,
     * and cancel leaves everything unchanged.
     */
    private void showDictDialog(List<Dictionaries> list, String title, DictPick pick) {
        if (list == null || list.isEmpty()) {
            showToast("暂无选项");
            return;
        }
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        Fragment prev = getFragmentManager().findFragmentByTag(CustomerDictionaryDialog.class.getName());
        if (prev != null) {
            transaction.remove(prev);
        }
        CustomerDictionaryDialog dialog = new CustomerDictionaryDialog(list, title);
        dialog.setSelecteListener(new CustomerDictionaryDialog.SelecteListener() {
            @Override
            public void selecte(Dictionaries item) {
                pick.onPick(item);
            }

            @Override
            public void cancel() {
            }
        });
        dialog.show(getFragmentManager(), CustomerDictionaryDialog.class.getName());
    }

    /**
     * Copies the form into a detail object. Derived values come from the pending fields, so they
     * reflect the last recalculate, which every watched edit and unit change triggers. Observation
     * names are the displayed text, which may be a code when a dictionary item had no name.
     */
    private GrowthStatusDetail buildDetail() {
        GrowthStatusDetail d = new GrowthStatusDetail();
        d.setSampleWeight(etSampleWeight.getText().toString().trim());
        d.setWeightUom(weightUomCode);
        d.setWeightUomName(weightUomName);
        d.setSampleQuantity(etSampleQuantity.getText().toString().trim());
        d.setQuantityUom(quantityUomCode);
        d.setQuantityUomName(quantityUomName);
        d.setGramPerTail(pendingGramPerTail);
        d.setKgPerTail(pendingKgPerTail);
        d.setLiangPerTail(pendingLiangPerTail);
        d.setJinPerTail(pendingJinPerTail);
        d.setHeadPerJin(pendingHeadPerJin);
        d.setEstimatedQuantity(etEstimatedQuantity.getText().toString().trim());
        d.setTotalStockJin(pendingTotalStockJin);
        d.setTotalStockKg(pendingTotalStockKg);
        d.setStockPerMuJin(pendingStockPerMuJin);
        d.setStockPerMuKg(pendingStockPerMuKg);
        d.setLiverCode(liverHolder.code);
        d.setLiverName(textOf(liverHolder));
        d.setIntestineCode(intestineHolder.code);
        d.setIntestineName(textOf(intestineHolder));
        d.setAbdominalCode(abdominalHolder.code);
        d.setAbdominalName(textOf(abdominalHolder));
        d.setGillCode(gillHolder.code);
        d.setGillName(textOf(gillHolder));
        d.setBodySurfaceCode(bodySurfaceHolder.code);
        d.setBodySurfaceName(textOf(bodySurfaceHolder));
        d.setVitalityCode(vitalityHolder.code);
        d.setVitalityName(textOf(vitalityHolder));
        d.setAbnormalCode(abnormalHolder.code);
        d.setAbnormalName(textOf(abnormalHolder));
        d.setAquaticPlantCode(aquaticPlantHolder.code);
        d.setAquaticPlantName(textOf(aquaticPlantHolder));
        d.setAlgalFaciesCode(algalFaciesHolder.code);
        d.setAlgalFaciesName(textOf(algalFaciesHolder));
        d.setWaterColorCode(waterColorHolder.code);
        d.setWaterColorName(textOf(waterColorHolder));
        return d;
    }

    /** 点击「保存」后先校验必填项，再提交新增或编辑请求。 */
    private void saveRecord() {
        // Checks run in field order and stop at the first empty field, focusing it and opening the
        // keyboard. Only emptiness is checked here, not number format.
        String tailWeight = etSampleWeight.getText().toString().trim();
        String tailQty = etSampleQuantity.getText().toString().trim();
        String stockQty = etEstimatedQuantity.getText().toString().trim();
        if (TextUtils.isEmpty(tailWeight)) {
            showToast("请录入取样重量");
            focusRequiredField(etSampleWeight);
            return;
        }
        if (TextUtils.isEmpty(tailQty)) {
            showToast("请录入取样数量");
            focusRequiredField(etSampleQuantity);
            return;
        }
        if (TextUtils.isEmpty(stockQty)) {
            showToast("请录入预估存塘数量");
            focusRequiredField(etEstimatedQuantity);
            return;
        }
        // Pond ids of zero or below are rejected, even if resolvePondId returned one, for example
        // from the host activity.
        Integer pondId = resolvePondId();
        if (pondId == null || pondId <= 0) {
            showToast("池塘信息无效");
            return;
        }

        // The area for the request is read again from the in-memory pond details instead of
        // reusing pondAreaMu.
        PondInfoEvent pondEvt = BaseApp.getBaseApp().getMemoryData().getPondDeatail(pondId);
        Double area = pondEvt != null ? pondEvt.getSize() : null;

        GrowthStatusDetail detail = buildDetail();
        InspectionGrowthReq req = GrowthStatusMapper.toApi(
                pondId,
                growthTime.getText().toString(),
                editNote.getText().toString().trim(),
                detail,
                area
        );
        // Edit mode keeps the original id and user id. A non-empty correction must parse as a
        // Double: 1.5 is sent, while text such as 1.2.3 stops the save with a toast and moves
        // focus back to the field.
        if (isEdit() && getOriginalData() != null) {
            req.setId(getOriginalData().getId());
            req.setUserId(getOriginalData().getUserId());
            String corr = etCorrectFeedings.getText() == null ? "" : etCorrectFeedings.getText().toString().trim();
            if (!TextUtils.isEmpty(corr)) {
                try {
                    req.setFeedCorrection(Double.valueOf(corr));
                } catch (NumberFormatException e) {
                    showToast("请输入正确的饵料修正量");
                    focusRequiredField(etCorrectFeedings);
                    return;
                }
            }
        }

        // On success a broadcast asks the patrol screens to refresh, and the page closes unless
        // state is already saved. Errors and timeouts only show their message, leaving the form
        // filled for another try.
        IHttpPostPresenter.IAddGrowthPCallBack callBack = new IHttpPostPresenter.IAddGrowthPCallBack() {
            @Override
            public void onSuccess(InspectionGrowth data) {
                showToast("保存成功");
                sendRefreshBroadcast(getContext(), "com.zy.ui.ACTION_REFRESH_PATROL");
                if (getFragmentManager() != null && !isStateSaved()) {
                    getFragmentManager().popBackStack();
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
        // The edit presenter is used only when an id was copied above; otherwise the request is
        // sent as an add. The presenter goes into httpPostPresenter, a field this class does not
        // declare.
        if (isEdit() && req.getId() != null) {
            httpPostPresenter = new EditGrowthPresenterImpl(callBack);
        } else {
            httpPostPresenter = new AddGrowthPresenterImpl(callBack);
        }
        httpPostPresenter.requestData(getTag(), getContext(), req);
    }

    /**
     * A null field is ignored, and the keyboard is requested only while a context is attached.
     */
    private void focusRequiredField(EditText field) {
        if (field == null) {
            return;
        }
        field.requestFocus();
        if (getContext() != null) {
            KeyboardUtils.showKeyboard(getContext(), field);
        }
    }

    /**
     * Tries three sources in order: a positive pond id from the arguments, then the hosting
     * PatrolDetailActivity, then the edited record. An argument of 0 or -1 is skipped. When the
     * host is that activity its id is returned even if null, so the record is never consulted.
     */
    private Integer resolvePondId() {
        if (getArguments() != null && getArguments().containsKey(POND_ID)) {
            int v = getArguments().getInt(POND_ID, -1);
            if (v > 0) {
                return v;
            }
        }
        if (getActivity() instanceof PatrolDetailActivity) {
            return ((PatrolDetailActivity) getActivity()).getPondId();
        }
        InspectionGrowth old = getOriginalData();
        if (old != null && old.getPondId() != null) {
            return old.getPondId();
        }
        return null;
    }

    /**
     * Returns the displayed text, which is empty rather than null for a row that was cleared.
     */
    private String textOf(ObserveHolder h) {
        CharSequence cs = h.value.getText();
        return cs == null ? null : cs.toString();
    }

    private String nullToEmpty(String s) {
        return s == null ? "" : s;
    }
}
