/*
 * Collects a pond's medication records as one to seven date blocks, each with its own time, item
 * list and note, and saves them. init starts the stock-list request, whose success then starts the
 * recent-records request, and builds the first block, which edit mode fills from the record passed
 * to newInstance. On save, checkoutAll turns every block into an InspectionMedicine. Edit mode
 * posts these one by one through saveAll; new mode posts them in a single saveBatch call. Both
 * paths broadcast a refresh action and pop the back stack when done. dateBlocks and the children
 * of llDateBlocks are kept in the same order.
 */
package com.tellaza.cn.patrol.mvp.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.tellaza.cn.R;
import com.tellaza.cn.base.BaseFragment;
import com.tellaza.cn.base.Const;
import com.tellaza.cn.bean.event.Deliver;
import com.tellaza.cn.bean.event.InspectionFeedingDetail;
import com.tellaza.cn.bean.event.InspectionMedicine;
import com.tellaza.cn.custom.MyListView;
import com.tellaza.cn.dialog.YearMonthDayTimeDialog;
import com.tellaza.cn.network.mvp.presenter.IHttpGetPresenter;
import com.tellaza.cn.network.mvp.presenter.IHttpPostPresenter;
import com.tellaza.cn.patrol.adapter.HasAddAdapter;
import com.tellaza.cn.patrol.dialog.AddFeedingDialog;
import com.tellaza.cn.patrol.mvp.presenter.AddMedicationBatchPresenterImpl;
import com.tellaza.cn.patrol.mvp.presenter.AddMedicationPresenterImpl;
import com.tellaza.cn.patrol.mvp.presenter.QueryRecentlyMedicinesPresenterImpl;
import com.tellaza.cn.patrol.mvp.presenter.QueryStockListPresenterImpl;
import com.tellaza.cn.util.BigDecimalUtils;
import com.tellaza.cn.util.ButtonClickUtils;
import com.tellaza.cn.util.ParcelUtils;
import com.tellaza.cn.util.TimeUtills;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MedicationFragment extends BaseFragment {

    private static final String EDITDATA = "editdata";
    private static final String ISEDIT = "isEdit";

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.tv_toolbar_title)
    TextView title;

    /**
     * Null until the stock-list request succeeds; it is then passed to each AddFeedingDialog and
     * used by initRecently to enrich recent records.
     */
    private List<InspectionFeedingDetail> stockMaterialList;
    /**
     * Holds the recent records after initRecently has replaced matching entries with stock-based
     * copies.
     */
    private List<InspectionFeedingDetail> recentlyRecord;

    @BindView(R.id.action_ok)
    TextView rightOk;

    // 多日期模块
    @BindView(R.id.ll_date_blocks)
    LinearLayout llDateBlocks;
    @BindView(R.id.btn_add_date)
    TextView btnAddDate;

    /**
     * Index 0 is always the first block, which cannot be removed; checkoutAll walks this list in
     * order and uses the 1-based index in its error toast.
     */
    private final List<DateBlock> dateBlocks = new ArrayList<>();

    /**
     * Both values go into the arguments bundle so isEdit and getOriginalData can read them back.
     * In edit mode, data must be non-null, because init dereferences it.
     */
    public static MedicationFragment newInstance(boolean isEdit, InspectionMedicine data) {
        MedicationFragment fragment = new MedicationFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean(ISEDIT, isEdit);
        bundle.putParcelable(EDITDATA, data);
        fragment.setArguments(bundle);
        return fragment;
    }

    private boolean isEdit() {
        return getArguments().getBoolean(ISEDIT);
    }

    private InspectionMedicine getOriginalData() {
        return getArguments().getParcelable(EDITDATA);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_medication;
    }

    @Override
    protected void init() {
        initToolBar(mToolbar, false, "");
        title.setText(getString(R.string.medication_situation));
        rightOk.setText("保存");
        rightOk.setVisibility(View.VISIBLE);

        // Only the stock-list request starts here; the recent-records request is chained from its
        // success callback, so stock data exists before initRecently runs.
        QueryStockList();

        // The first block is created without a remove button, so there is always at least one
        // block.
        addDateBlock(true);

        // Edit mode works on exactly one record. It hides add-date and copies the original time,
        // note and items into block 0; a null description becomes an empty note.
        if (isEdit()) {
            btnAddDate.setVisibility(View.GONE);
            InspectionMedicine data = getOriginalData();
            DateBlock block0 = dateBlocks.get(0);
            block0.timeView.setText(data.getRecordTime());
            block0.noteEdit.setText(data.getDescription() != null ? data.getDescription() : "");
            block0.adapter.updata(data.getDetails());
            block0.refreshListVisibility();
        } else {
            btnAddDate.setVisibility(View.VISIBLE);
            dateBlocks.get(0).timeView.setText(TimeUtills.ymdhmFormat.format(new Date()));
        }
    }

    private DateBlock addDateBlock(boolean isFirst) {
        // The view is inflated with attachToRoot false and added to llDateBlocks further down,
        // after its listeners are set.
        View root = LayoutInflater.from(getContext()).inflate(R.layout.item_medication_date_block, llDateBlocks, false);
        DateBlock block = new DateBlock(root);

        block.adapter = new HasAddAdapter(getContext(), null);
        // Every listener captures this block, so dialogs and deletions change only the block they
        // were opened from.
        block.adapter.setDeleteListener(new HasAddAdapter.onDeleteClickListener() {
            @Override
            public void onDelete(InspectionFeedingDetail data) {
                // Once the last item is deleted, this hides the header and the list again.
                block.refreshListVisibility();
            }

            @Override
            public void onItemClick(InspectionFeedingDetail addFeedingRecordBean) {
                showAddMedicationDialog(true, addFeedingRecordBean, block);
            }
        });
        block.itemList.setAdapter(block.adapter);
        block.itemList.setMotionEventSplittingEnabled(false);
        block.itemList.setFocusable(false);

        block.timeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ButtonClickUtils.isFastDoubleClick(v.getId())) return;
                showTimeSelecteDialog(block);
            }
        });

        block.addItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ButtonClickUtils.isFastDoubleClick(v.getId())) return;
                showAddMedicationDialog(false, null, block);
            }
        });

        // Only extra blocks get a remove button, and they start at the current time; the first
        // block's time is set by init.
        if (!isFirst) {
            block.removeView.setVisibility(View.VISIBLE);
            block.removeView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The view and the list entry are removed together so they stay in step. The
                    // add-date button is then rechecked, so it reappears once the count drops
                    // below seven.
                    llDateBlocks.removeView(block.root);
                    dateBlocks.remove(block);
                    refreshAddDateButton();
                }
            });
            block.timeView.setText(TimeUtills.ymdhmFormat.format(new Date()));
        } else {
            block.removeView.setVisibility(View.GONE);
        }

        llDateBlocks.addView(root);
        dateBlocks.add(block);
        refreshAddDateButton();
        return block;
    }

    private void refreshAddDateButton() {
        if (isEdit()) {
            btnAddDate.setVisibility(View.GONE);
        } else {
            // Example: with 6 blocks the button stays visible; adding a seventh makes the size 7
            // and hides it.
            btnAddDate.setVisibility(dateBlocks.size() < 7 ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Holds the views found in one inflated block layout. The adapter is assigned by addDateBlock
     * after construction.
     */
    private static class DateBlock {
        final View root;
        final TextView timeView;
        final TextView removeView;
        final TextView addItem;
        final TextView itemHead;
        final MyListView itemList;
        final EditText noteEdit;
        HasAddAdapter adapter;

        DateBlock(View root) {
            this.root = root;
            this.timeView = root.findViewById(R.id.block_time);
            this.removeView = root.findViewById(R.id.block_remove);
            this.addItem = root.findViewById(R.id.block_add_item);
            this.itemHead = root.findViewById(R.id.block_item_head);
            this.itemList = root.findViewById(R.id.block_item_list);
            this.noteEdit = root.findViewById(R.id.block_note);
        }

        void refreshListVisibility() {
            // A missing adapter counts as empty, so the header and list are shown only when at
            // least one item exists.
            int size = adapter != null ? adapter.getCount() : 0;
            itemHead.setVisibility(size > 0 ? View.VISIBLE : View.GONE);
            itemList.setVisibility(size > 0 ? View.VISIBLE : View.GONE);
        }
    }

    @OnClick({R.id.action_ok, R.id.btn_add_date})
    public void onViewClicked(View view) {
        if (ButtonClickUtils.isFastDoubleClick(view.getId())) return;
        switch (view.getId()) {
            case R.id.action_ok:
                // A null result means validation already showed a toast, so nothing is sent.
                List<InspectionMedicine> models = checkoutAll();
                if (models == null) {
                    return;
                }
                if (isEdit()) {
                    // Edit mode saves through the single-record endpoint, starting at index 0;
                    // each success moves on to the next model.
                    saveAll(models, 0);
                } else {
                    saveBatch(models);
                }
                break;
            case R.id.btn_add_date:
                // This repeats the seven-block limit that refreshAddDateButton enforces by hiding
                // the button.
                if (dateBlocks.size() >= 7) {
                    showToast(getString(R.string.add_date_max_tip));
                    return;
                }
                addDateBlock(false);
                break;
        }
    }

    private void showTimeSelecteDialog(DateBlock block) {
        FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
        Fragment prev = getFragmentManager().findFragmentByTag(YearMonthDayTimeDialog.class.getName());
        if (prev != null) {
            fragmentTransaction.remove(prev);
        }
        // The dialog starts from the block's current text, and the chosen string is written back
        // to that same block's time view.
        YearMonthDayTimeDialog selectMonthDialog = new YearMonthDayTimeDialog(block.timeView.getText().toString());
        selectMonthDialog.setSelecteListener(new YearMonthDayTimeDialog.OnSelectTimeClickListener() {
            @Override
            public void selectedTime(String s) {
                block.timeView.setText(s);
            }
        });
        selectMonthDialog.show(getFragmentManager(), YearMonthDayTimeDialog.class.getName());
    }

    private void showAddMedicationDialog(boolean isEdit, InspectionFeedingDetail detail, DateBlock block) {
        FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
        // If a dialog with this tag already exists, it is shown again and no new one is built.
        Fragment prev = getFragmentManager().findFragmentByTag(AddFeedingDialog.class.getName());
        if (prev != null) {
            fragmentTransaction.show(prev).commit();
            return;
        }
        // The dialog gets the recent records, the stock list, this block's current items, the edit
        // flag and the item being edited.
        AddFeedingDialog addFeedingDialog = AddFeedingDialog.newInstance("常用药品", recentlyRecord, stockMaterialList, block.adapter.getAllData(), isEdit, detail);
        addFeedingDialog.setOnConfirmClickListener(new AddFeedingDialog.OnConfirmClickListener() {
            @Override
            public void confirm(InspectionFeedingDetail addFeedingRecordBean, InspectionFeedingDetail newRecordBean, List<InspectionFeedingDetail> newList) {
                // A null original item means a new entry, which is appended and may need the list
                // made visible. Otherwise the old entry is replaced in place.
                if (addFeedingRecordBean == null) {
                    block.adapter.addData(newRecordBean);
                    block.refreshListVisibility();
                } else {
                    block.adapter.updataData(addFeedingRecordBean, newRecordBean);
                }
            }
        });
        addFeedingDialog.show(getFragmentManager(), AddFeedingDialog.class.getName());
    }

    private String getPondId() {
        // Assumes the host is PatrolDetailActivity; the cast fails under any other activity.
        return String.valueOf(((PatrolDetailActivity) getActivity()).getPondId());
    }

    private void queryRecentlyMedicationRecord() {
        // Requests recent medication records for this pond. Because it runs only after the stock
        // list arrives, initRecently can match against it.
        httpGetPresenter = new QueryRecentlyMedicinesPresenterImpl(new IHttpGetPresenter.IRecentlyFeedingsCallback() {
            @Override
            public void onSuccess(List<InspectionFeedingDetail> inspectionFeedingList) {
                // initRecently changes the list in place, so the stored list already holds the
                // enriched copies.
                initRecently(inspectionFeedingList);
                recentlyRecord = inspectionFeedingList;
            }

            @Override
            public void onError(String msg) {
                showToast(msg);
            }

            @Override
            public void onTimeout(String errorMsg) {
                showToast(errorMsg);
            }
        });
        Map<String, String> map = new HashMap<>();
        map.put("pondId", getPondId());
        httpGetPresenter.requestData(getTag(), getContext(), map);
    }

    /**
     * For each pair with equal specsId, the recent entry is replaced by a copy of the stock item
     * carrying the recent quantity, unit code and name. If the unit differs from the stock item's
     * uomCode, quantity becomes inputQuantity × specsNum (for example "2" × 25 gives "50"), with
     * an empty result set to "0". Otherwise the input quantity is used unchanged. The method does
     * nothing if either list is null.
     */
    private void initRecently(List<InspectionFeedingDetail> list) {
        if (list == null || stockMaterialList == null) {
            return;
        }
        for (InspectionFeedingDetail stock : stockMaterialList) {
            for (InspectionFeedingDetail inspectionFeedingDetail : list) {
                if (stock.getSpecsId() == inspectionFeedingDetail.getSpecsId()) {
                    InspectionFeedingDetail copy = ParcelUtils.copy(stock);
                    copy.setInputQuantity(inspectionFeedingDetail.getQuantity());
                    copy.setInputUnit(String.valueOf(inspectionFeedingDetail.getUomCode()));
                    copy.setName(String.valueOf(inspectionFeedingDetail.getName()));
                    if (!TextUtils.equals(copy.getInputUnit(), copy.getUomCode())) {
                        String quantity = BigDecimalUtils.multiply(copy.getInputQuantity(), String.valueOf(copy.getSpecsNum()));
                        if (TextUtils.isEmpty(quantity)) {
                            quantity = "0";
                        }
                        copy.setQuantity(quantity);
                    } else {
                        copy.setQuantity(copy.getInputQuantity());
                    }
                    // set is not a structural change, so the enhanced for loop over list keeps
                    // running after the replacement.
                    list.set(list.indexOf(inspectionFeedingDetail), copy);
                }
            }
        }
    }

    /**
     * Requests stock materials of the category Const.TYPE_MATERIAL[2]. On success it stores them
     * and chains the recent-records request, which reassigns httpGetPresenter.
     */
    private void QueryStockList() {
        httpGetPresenter = new QueryStockListPresenterImpl(new IHttpGetPresenter.IQueryStockListCallback() {
            @Override
            public void onSuccess(List<InspectionFeedingDetail> list) {
                stockMaterialList = list;
                queryRecentlyMedicationRecord();
            }

            @Override
            public void onError(String msg) {
                showToast(msg);
            }

            @Override
            public void onTimeout(String errorMsg) {
                showToast(errorMsg);
            }
        });
        Map<String, String> map = new HashMap<>();
        map.put("category", Const.TYPE_MATERIAL[2]);
        httpGetPresenter.requestData(getTag(), getContext(), map);
    }

    /**
     * 收集全部 block 的数据，校验失败时返回 null。
     */
    private List<InspectionMedicine> checkoutAll() {
        // Blocks are checked in order, and the first failure stops everything. Example: if block 2
        // has no items, a toast names date 2 and null is returned, so no request is made.
        List<InspectionMedicine> models = new ArrayList<>();
        for (int i = 0; i < dateBlocks.size(); i++) {
            DateBlock block = dateBlocks.get(i);

            if (block.adapter.getCount() == 0) {
                showToast("第" + (i + 1) + "个日期请添加药品");
                return null;
            }

            String time = block.timeView.getText().toString();
            if (TextUtils.isEmpty(time)) {
                showToast("请选择日期时间");
                return null;
            }

            InspectionMedicine model;
            // 编辑模式只允许第一个 block 保留原始 Id
            if (isEdit() && i == 0) {
                // Block 0 in edit mode starts from the object in the arguments, so fields not set
                // below, such as deliverId and an existing Deliver, carry into the saved model.
                model = getOriginalData();
                model.setId(getOriginalData().getId());
            } else {
                model = new InspectionMedicine();
            }

            // The pond id is stored in its numeric form here; the query maps use the string form
            // from getPondId.
            model.setPondId(((PatrolDetailActivity) getActivity()).getPondId());
            model.setRecordTime(time);
            setDetails(block.adapter.getAllData(), model, time);

            // An empty note is stored as null rather than as an empty string.
            if (!TextUtils.isEmpty(block.noteEdit.getText())) {
                model.setDescription(block.noteEdit.getText().toString());
            } else {
                model.setDescription(null);
            }
            models.add(model);
        }
        return models;
    }

    /**
     * 批量保存（新增模式）
     */
    private void saveBatch(List<InspectionMedicine> list) {
        // Posts every model in one request. On success it broadcasts the refresh action, and pops
        // only when a FragmentManager exists and state is not yet saved, because popping after
        // state save throws.
        httpPostPresenter = new AddMedicationBatchPresenterImpl(new IHttpPostPresenter.IAddMedicationBatchPCallBack() {
            @Override
            public void onSuccess(List<InspectionMedicine> models) {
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
            public void onTimeout(String errorMsg) {
                showToast(errorMsg);
            }
        });
        httpPostPresenter.requestData(this.getTag(), getContext(), list);
    }

    /**
     * 逐条保存（编辑模式使用单条接口）
     */
    private void saveAll(List<InspectionMedicine> list, int index) {
        // Each success callback calls this method again with index + 1, so requests run strictly
        // one after another. Example: with one model, index 0 posts, then index 1 equals size and
        // the method finishes. An error or timeout only shows a toast and ends the chain, and
        // models already posted stay saved.
        if (index >= list.size()) {
            sendRefreshBroadcast(getContext(), "com.zy.ui.ACTION_REFRESH_PATROL");
            if (getFragmentManager() != null && !isStateSaved()) {
                getFragmentManager().popBackStack();
            }
            return;
        }
        httpPostPresenter = new AddMedicationPresenterImpl(new IHttpPostPresenter.IAddMedicationPCallBack() {
            @Override
            public void onSuccess(InspectionMedicine model) {
                saveAll(list, index + 1);
            }

            @Override
            public void onError(String msg) {
                showToast(msg);
            }

            @Override
            public void onTimeout(String errorMsg) {
                showToast(errorMsg);
            }
        });
        httpPostPresenter.requestData(this.getTag(), getContext(), list.get(index));
    }

    /**
     * Items flagged isStockMaterial go into the Deliver's details; all others go into the model's
     * own details. An existing Deliver is reused so its other fields survive. It gets the model's
     * pondId and deliverId, and the block time as its date.
     */
    private void setDetails(List<InspectionFeedingDetail> detailList, InspectionMedicine model, String time) {
        List<InspectionFeedingDetail> feedingList = new ArrayList<>();
        List<InspectionFeedingDetail> medicineList = new ArrayList<>();

        for (InspectionFeedingDetail detail : detailList) {
            if (detail.isStockMaterial()) {
                medicineList.add(detail);
            } else {
                feedingList.add(detail);
            }
        }
        model.setDetails(feedingList);

        Deliver deliver = model.getDeliver();
        if (deliver == null) {
            deliver = new Deliver();
        }
        deliver.setPondId(model.getPondId());
        deliver.setDeliverId(model.getDeliverId());
        deliver.setDeliverDate(time);
        deliver.setDetails(medicineList);
        model.setDeliver(deliver);
    }
}
