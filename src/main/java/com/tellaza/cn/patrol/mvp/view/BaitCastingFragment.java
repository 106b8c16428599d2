/*
 * Builds a feeding-record form made of date blocks, where each block holds a record time, a
 * feeding state, a feeding duration, a list of bait items and a note, and saves the blocks to the
 * server. init starts a stock-material query, and when that succeeds it starts a query for the
 * pond's recent feedings; both results are passed to the add-bait dialog. In new mode up to seven
 * blocks can exist, and all of them are sent in one batch request. In edit mode a single block is
 * prefilled from the argument record and saved through chained single-record requests. checkoutAll
 * validates every block and turns each into a record before either save path runs.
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
import com.tellaza.cn.bean.event.InspectionFeeding;
import com.tellaza.cn.bean.event.InspectionFeedingDetail;
import com.tellaza.cn.custom.MyListView;
import com.tellaza.cn.dao.Dictionaries;
import com.tellaza.cn.dialog.CustomerDictionaryDialog;
import com.tellaza.cn.dialog.YearMonthDayTimeDialog;
import com.tellaza.cn.network.mvp.presenter.IHttpGetPresenter;
import com.tellaza.cn.network.mvp.presenter.IHttpPostPresenter;
import com.tellaza.cn.patrol.adapter.HasAddAdapter;
import com.tellaza.cn.patrol.dialog.AddFeedingDialog;
import com.tellaza.cn.patrol.mvp.presenter.AddFeedingBatchPresenterImpl;
import com.tellaza.cn.patrol.mvp.presenter.AddFeedingRecordPresenterImpl;
import com.tellaza.cn.patrol.mvp.presenter.QueryRecentlyFeedingsPresenterImpl;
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

public class BaitCastingFragment extends BaseFragment {

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.tv_toolbar_title)
    TextView title;
    @BindView(R.id.action_ok)
    TextView rightOk;

    @BindView(R.id.ll_date_blocks)
    LinearLayout llDateBlocks;
    @BindView(R.id.btn_add_date)
    TextView btnAddDate;

    /**
     * Argument keys that newInstance writes and isEdit and getOriginalData read back, so the two
     * sides must use the same constants.
     */
    private static final String ISEDIT = "isEdit";
    private static final String EDITDATA = "editdata";

    /**
     * The flag selects edit mode, and data is the record that edit mode prefills from and later
     * reuses as the first record it saves.
     */
    public static BaitCastingFragment newInstance(boolean isTextEdit, InspectionFeeding data) {
        BaitCastingFragment df = new BaitCastingFragment();
        Bundle args = new Bundle();
        args.putBoolean(ISEDIT, isTextEdit);
        args.putParcelable(EDITDATA, data);
        df.setArguments(args);
        return df;
    }

    /**
     * Reads from the arguments, so the fragment must be created through newInstance; without
     * arguments getArguments returns null and this call throws.
     */
    private boolean isEdit() {
        Bundle data = getArguments();
        return data.getBoolean(ISEDIT);
    }
    private InspectionFeeding getOriginalData() {
        Bundle data = getArguments();
        return data.getParcelable(EDITDATA);
    }
    /**
     * Holds the block whose status field opened the status dialog. The dialog callback writes the
     * chosen state into whichever block was stored here last, because the dialog itself is not
     * told which block it serves.
     */
    private DateBlock statusPickBlock;

    /**
     * Blocks in on-screen order, kept in step with the children of llDateBlocks by addDateBlock
     * and the remove button; index i is reported to the user as date number i+1.
     */
    private final List<DateBlock> dateBlocks = new ArrayList<>();
    /**
     * Set by the stock query and passed to the add-bait dialog; it stays null until that request
     * succeeds.
     */
    private List<InspectionFeedingDetail> stockMaterialList;
    /**
     * Recent feeding details after initRecently has merged stock data into them; null until the
     * second query succeeds.
     */
    private List<InspectionFeedingDetail> recentlyRecord;

    @Override
    protected void init() {
        //init Toolbar
        initToolBar(mToolbar, false, "");
        title.setText(getString(R.string.bait_record));
        rightOk.setText("保存");
        rightOk.setVisibility(View.VISIBLE);
        //当多日摄食时允许有多个时间块
        QueryStockList();
        // The first block is always present and is built without a remove button.
        DateBlock firstBlock = addDateBlock(true);
        if (isEdit()) {
            btnAddDate.setVisibility(View.GONE);
            InspectionFeeding original = getOriginalData();
            // In edit mode the only block is filled from the passed record. A missing total time
            // falls back to 15, the same default new blocks get.
            firstBlock.timeView.setText(original.getRecordTime());
            firstBlock.feedStatus.setText(original.getFeedingStateName());
            firstBlock.feedStatuCode = original.getFeedingStateCode();
            firstBlock.feedTime.setText(original.getTotalTime() == null ? "15" : original.getTotalTime().toString());
            firstBlock.noteEdit.setText(original.getDescription() != null ? original.getDescription() : "");
            // The block was built empty, so the list and its header are re-shown after the saved
            // details are loaded.
            firstBlock.adapter.updata(original.getDetails());
            firstBlock.refreshListVisibility();
        } else {
            btnAddDate.setVisibility(View.VISIBLE);
            // dateBlocks.get(0) is firstBlock here, because it is the only block added so far.
            initBlockDefaults(dateBlocks.get(0));
        }
    }

    /**
     * New blocks get the current time formatted by TimeUtills.ymdhmFormat, a duration of 15, and
     * the third entry of the activity's feed-status list as the state. If that list is null or has
     * fewer than three entries, the state stays empty and checkoutAll rejects the block until one
     * is picked.
     */
    private void initBlockDefaults(DateBlock block) {
        block.timeView.setText(TimeUtills.ymdhmFormat.format(new Date()));
        block.feedTime.setText("15");
        // The cast requires the host to be PatrolDetailActivity, as do the other activity lookups
        // in this fragment.
        List<Dictionaries> statusList = ((PatrolDetailActivity) getActivity()).getFeedStatusList();
        if (statusList != null && statusList.size() >= 3) {
            block.feedStatus.setText(statusList.get(2).getName());
            block.feedStatuCode = statusList.get(2).getCode();
        }
    }

    /**
     * Inflates one block, wires its list, time, status and add-item controls to handlers that
     * capture this block, registers it in dateBlocks and returns it. Only blocks after the first
     * get a remove button and their defaults here; init fills the first one.
     */
    private DateBlock addDateBlock(boolean isFirst) {
        // attachToRoot is false so the layout params come from llDateBlocks while the view is
        // added explicitly further down.
        View root = LayoutInflater.from(getContext()).inflate(R.layout.item_bait_date_block, llDateBlocks, false);
        DateBlock block = new DateBlock(root);

        // Each block owns its adapter, so bait items never mix between dates.
        block.adapter = new HasAddAdapter(getContext(), null);
        block.adapter.setDeleteListener(new HasAddAdapter.onDeleteClickListener() {
            @Override
            public void onDelete(InspectionFeedingDetail data) {
                // Deleting the last item hides the list and its header again.
                block.refreshListVisibility();
            }
            @Override
            public void onItemClick(InspectionFeedingDetail data) {
                // Tapping a row opens the add-bait dialog in edit mode for that item.
                showAddBaitDialog(true, data, block);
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
        block.feedStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ButtonClickUtils.isFastDoubleClick(v.getId())) return;
                // The block is stored before the dialog opens so the selection callback knows
                // where to write.
                statusPickBlock = block;
                showStatusDialog();
            }
        });
        block.addItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ButtonClickUtils.isFastDoubleClick(v.getId())) return;
                showAddBaitDialog(false, null, block);
            }
        });

        // Extra blocks can be removed. Removal takes both the view and the list entry away, then
        // re-checks the add-date button, which returns once the count drops below seven.
        if (!isFirst) {
            block.removeView.setVisibility(View.VISIBLE);
            block.removeView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    llDateBlocks.removeView(block.root);
                    dateBlocks.remove(block);
                    refreshAddDateButton();
                }
            });
            initBlockDefaults(block);
        } else {
            block.removeView.setVisibility(View.GONE);
        }

        // The block is added to dateBlocks before refreshAddDateButton runs, so it is counted;
        // adding the seventh block hides the button.
        llDateBlocks.addView(root);
        dateBlocks.add(block);
        refreshAddDateButton();
        return block;
    }

    /**
     * Edit mode always hides the button. Otherwise 6 blocks keep it visible and 7 hide it.
     */
    private void refreshAddDateButton() {
        if (isEdit()) {
            btnAddDate.setVisibility(View.GONE);
            return;
        }
        btnAddDate.setVisibility(dateBlocks.size() < 7 ? View.VISIBLE : View.GONE);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_baitcasting;
    }

    /**
     * The view binding routes clicks on both the save view and the add-date view here.
     */
    @OnClick({R.id.action_ok, R.id.btn_add_date})
    public void onViewClicked(View view) {
        if (ButtonClickUtils.isFastDoubleClick(view.getId())) return;
        switch (view.getId()) {
            case R.id.action_ok:
                // checkoutAll returns null after a toast on the first invalid block, so nothing is
                // sent.
                List<InspectionFeeding> feedings = checkoutAll();
                if (feedings != null) {
                    // Edit mode saves the records one by one starting at index 0, while new mode
                    // sends all of them in one batch.
                    if (isEdit()) {
                        saveAll(feedings, 0);
                    } else {
                        saveBatch(feedings);
                    }
                }
                break;
            case R.id.btn_add_date:
                // Second guard for the seven-block cap used by refreshAddDateButton.
                if (dateBlocks.size() >= 7) {
                    showToast(getString(R.string.add_date_max_tip));
                    return;
                }
                addDateBlock(false);
                break;
        }
    }

    /**
     * Seeds the picker with the block's current text and writes the picked value back into that
     * block only.
     */
    private void showTimeSelecteDialog(DateBlock block) {
        FragmentTransaction ft = getFragmentManager().beginTransaction();
        Fragment prev = getFragmentManager().findFragmentByTag(YearMonthDayTimeDialog.class.getName());
        // An earlier dialog with the same tag is queued for removal on ft.
        if (prev != null) {
            ft.remove(prev);
        }
        YearMonthDayTimeDialog dialog = new YearMonthDayTimeDialog(block.timeView.getText().toString());
        dialog.setSelecteListener(new YearMonthDayTimeDialog.OnSelectTimeClickListener() {
            @Override
            public void selectedTime(String result) {
                block.timeView.setText(result);
            }
        });
        dialog.show(getFragmentManager(), YearMonthDayTimeDialog.class.getName());
    }

    /**
     * A selection sets the label and the code of statusPickBlock together, and checkoutAll
     * requires both.
     */
    private void showStatusDialog() {
        List<Dictionaries> list = ((PatrolDetailActivity) getActivity()).getFeedStatusList();
        FragmentTransaction ft = getFragmentManager().beginTransaction();
        Fragment prev = getFragmentManager().findFragmentByTag(CustomerDictionaryDialog.class.getName());
        if (prev != null) {
            ft.remove(prev);
        }
        CustomerDictionaryDialog dialog = new CustomerDictionaryDialog(list, getString(R.string.selecte_feed_status));
        dialog.setSelecteListener(new CustomerDictionaryDialog.SelecteListener() {
            @Override
            public void selecte(Dictionaries data) {
                if (statusPickBlock != null) {
                    statusPickBlock.feedStatus.setText(data.getName());
                    statusPickBlock.feedStatuCode = data.getCode();
                }
            }
            @Override
            public void cancel() {}
        });
        dialog.show(getFragmentManager(), CustomerDictionaryDialog.class.getName());
    }

    /**
     * When a dialog with this tag already exists, it is shown again and the method returns without
     * building a new one from the given block and item.
     */
    private void showAddBaitDialog(boolean isEdit, InspectionFeedingDetail editItem, DateBlock block) {
        FragmentTransaction ft = getFragmentManager().beginTransaction();
        Fragment prev = getFragmentManager().findFragmentByTag(AddFeedingDialog.class.getName());
        if (prev != null) {
            ft.show(prev).commit();
            return;
        }
        // The dialog gets the recent and stock lists, which are still null if their queries have
        // not finished, along with this block's current items.
        AddFeedingDialog dialog = AddFeedingDialog.newInstance("常用饵料", recentlyRecord, stockMaterialList, block.adapter.getAllData(), isEdit, editItem);
        dialog.setOnConfirmClickListener(new AddFeedingDialog.OnConfirmClickListener() {
            @Override
            public void confirm(InspectionFeedingDetail oldItem, InspectionFeedingDetail newItem, List<InspectionFeedingDetail> dataList) {
                // A null oldItem means a new item, which is appended and made visible. Otherwise
                // the old entry is replaced in place.
                if (oldItem == null) {
                    block.adapter.addData(newItem);
                    block.refreshListVisibility();
                } else {
                    block.adapter.updataData(oldItem, newItem);
                }
            }
        });
        dialog.show(getFragmentManager(), AddFeedingDialog.class.getName());
    }

    private String getPondId() {
        return String.valueOf(((PatrolDetailActivity) getActivity()).getPondId());
    }

    /**
     * First query in the chain, for stock materials of category Const.TYPE_MATERIAL[1]. The
     * recent-feedings query starts only on success, so recentlyRecord stays null if this query
     * fails.
     */
    private void QueryStockList() {
        // Each query replaces the shared httpGetPresenter field with its own presenter.
        httpGetPresenter = new QueryStockListPresenterImpl(new IHttpGetPresenter.IQueryStockListCallback() {
            @Override
            public void onSuccess(List<InspectionFeedingDetail> result) {
                stockMaterialList = result;
                queryRecentlyFeedingsRecord();
            }
            @Override
            public void onError(String error) {
                showToast(error);
            }
            @Override
            public void onTimeout(String errMessage) {
                showToast(errMessage);
            }
        });
        Map<String, String> requestMap = new HashMap<>();
        requestMap.put("category", Const.TYPE_MATERIAL[1]);
        httpGetPresenter.requestData(getTag(), getContext(), requestMap);
    }

    /**
     * Second query, for the recent feedings of this pond. initRecently rewrites the result in
     * place before it is stored.
     */
    private void queryRecentlyFeedingsRecord() {
        httpGetPresenter = new QueryRecentlyFeedingsPresenterImpl(new IHttpGetPresenter.IRecentlyFeedingsCallback() {
            @Override
            public void onSuccess(List<InspectionFeedingDetail> result) {
                initRecently(result);
                recentlyRecord = result;
            }
            @Override
            public void onError(String error) {
                showToast(error);
            }
            @Override
            public void onTimeout(String errMessage) {
                showToast(errMessage);
            }
        });
        Map<String, String> requestMap = new HashMap<>();
        requestMap.put("pondId", getPondId());
        httpGetPresenter.requestData(getTag(), getContext(), requestMap);
    }

    /**
     * Replaces each recent entry whose specsId matches a stock entry with a copy of that stock
     * entry that carries the recent quantity, unit and name. When the input unit differs from the
     * stock uom code, the quantity is BigDecimalUtils.multiply of the input quantity and specsNum,
     * and an empty result becomes "0". With the same unit, the input quantity is used as is.
     * Unmatched entries stay as received, and nothing changes when either list is null.
     */
    private void initRecently(List<InspectionFeedingDetail> recentlyOriginal) {
        if (recentlyOriginal == null) return;
        List<InspectionFeedingDetail> springerList = stockMaterialList;
        if (springerList != null) {
            for (InspectionFeedingDetail detail : springerList) {
                for (InspectionFeedingDetail recent : recentlyOriginal) {
                    if (detail.getSpecsId() == recent.getSpecsId()) {
                        InspectionFeedingDetail item = ParcelUtils.copy(detail);
                        item.setInputQuantity(recent.getQuantity());
                        item.setInputUnit(String.valueOf(recent.getUomCode()));
                        item.setName(String.valueOf(recent.getName()));
                        if (!TextUtils.equals(item.getInputUnit(), item.getUomCode())) {
                            String total = BigDecimalUtils.multiply(item.getInputQuantity(), String.valueOf(item.getSpecsNum()));
                            item.setQuantity(!TextUtils.isEmpty(total) ? total : "0");
                        } else {
                            item.setQuantity(item.getInputQuantity());
                        }
                        // set only swaps an element and keeps the list size, so the for-each loop
                        // over recentlyOriginal keeps iterating.
                        recentlyOriginal.set(recentlyOriginal.indexOf(recent), item);
                    }
                }
            }
        }
    }

    /**
     * Checks the blocks in order for a status, a time, a duration and at least one bait item. On
     * the first failure it shows a toast naming the block by its 1-based number and returns null;
     * otherwise it returns one record per block.
     */
    private List<InspectionFeeding> checkoutAll() {
        List<InspectionFeeding> feedings = new ArrayList<>();
        for (int i = 0; i < dateBlocks.size(); i++) {
            DateBlock block = dateBlocks.get(i);
            if (TextUtils.isEmpty(block.feedStatus.getText()) || block.feedStatuCode == null) {
                showToast("第" + (i + 1) + "个日期请选择摄食状态");
                return null;
            }
            if (TextUtils.isEmpty(block.timeView.getText())) {
                showToast("请设置日期时间");
                return null;
            }
            if (TextUtils.isEmpty(block.feedTime.getText())) {
                showToast("第" + (i + 1) + "个日期请设置摄食时间");
                return null;
            }
            if (block.adapter.getCount() == 0) {
                showToast("第" + (i + 1) + "个日期请添加投饵");
                return null;
            }
            String recordTime = block.timeView.getText().toString();
            InspectionFeeding feeding;
            // In edit mode the first block reuses the argument record, keeping its id and other
            // saved fields; every other block gets a fresh record.
            if (isEdit() && i == 0) {
                feeding = getOriginalData();
                feeding.setId(getOriginalData().getId());
            } else {
                feeding = new InspectionFeeding();
            }
            feeding.setPondId(((PatrolDetailActivity) getActivity()).getPondId());
            feeding.setRecordTime(recordTime);
            feeding.setFeedingStateCode(block.feedStatuCode);
            // feedTime is free text, so Integer.valueOf throws if the text is not a whole number.
            feeding.setTotalTime(Integer.valueOf(block.feedTime.getText().toString()));
            // Splits the items into the record's feeding details and its stock delivery, which is
            // dated with the record time.
            setDetails(block.adapter.getAllData(), feeding, recordTime);
            // An empty note is sent as null, not as an empty string.
            feeding.setDescription(!TextUtils.isEmpty(block.noteEdit.getText()) ? block.noteEdit.getText().toString() : null);
            feedings.add(feeding);
        }
        return feedings;
    }

    /**
     * On success it broadcasts a refresh and pops this fragment. The pop is skipped once state is
     * saved, because a back-stack pop is not allowed then.
     */
    private void saveBatch(List<InspectionFeeding> records) {
        httpPostPresenter = new AddFeedingBatchPresenterImpl(new IHttpPostPresenter.IAddFeedBatchPCallBack() {
            @Override
            public void onSuccess(List<InspectionFeeding> data) {
                sendRefreshBroadcast(getContext(), "com.zy.ui.ACTION_REFRESH_PATROL");
                if (getFragmentManager() != null && !isStateSaved()) {
                    getFragmentManager().popBackStack();
                }
            }
            @Override
            public void onError(String error) {
                showToast(error);
            }
            @Override
            public void onTimeout(String errMessage) {
                showToast(errMessage);
            }
        });
        httpPostPresenter.requestData(getTag(), getContext(), records);
    }

    /**
     * Posts the records one at a time, moving to index + 1 from each success callback. When the
     * index passes the end, it broadcasts the refresh and pops. An error or timeout shows a toast
     * and ends the chain, so later records are not sent.
     */
    private void saveAll(List<InspectionFeeding> records, final int index) {
        if (index >= records.size()) {
            sendRefreshBroadcast(getContext(), "com.zy.ui.ACTION_REFRESH_PATROL");
            if (getFragmentManager() != null && !isStateSaved()) {
                getFragmentManager().popBackStack();
            }
            return;
        }
        httpPostPresenter = new AddFeedingRecordPresenterImpl(new IHttpPostPresenter.IAddFeedPCallBack() {
            @Override
            public void onSuccess(InspectionFeeding data) {
                saveAll(records, index + 1);
            }
            @Override
            public void onError(String error) {
                showToast(error);
            }
            @Override
            public void onTimeout(String errMessage) {
                showToast(errMessage);
            }
        });
        httpPostPresenter.requestData(getTag(), getContext(), records.get(index));
    }

    /**
     * Items flagged isStockMaterial go into the record's Deliver, which is reused if the record
     * already has one and created otherwise. It is stamped with the pond id, the deliver id and
     * deliverDate. All other items become the record's own details, and either list may end up
     * empty.
     */
    private void setDetails(List<InspectionFeedingDetail> details, InspectionFeeding record, String deliverDate) {
        List<InspectionFeedingDetail> feedingDetails = new ArrayList<>();
        List<InspectionFeedingDetail> materialDetails = new ArrayList<>();
        for (InspectionFeedingDetail data : details) {
            if (data.isStockMaterial()) {
                materialDetails.add(data);
            } else {
                feedingDetails.add(data);
            }
        }
        record.setDetails(feedingDetails);
        Deliver deliver = record.getDeliver();
        if (deliver == null) {
            deliver = new Deliver();
        }
        deliver.setPondId(record.getPondId());
        deliver.setDeliverId(record.getDeliverId());
        deliver.setDeliverDate(deliverDate);
        deliver.setDetails(materialDetails);
        record.setDeliver(deliver);
    }

    //每个摄食时间区块的view持有类
    private static class DateBlock {
        /**
         * The views of one inflated block, looked up once by id. adapter and feedStatuCode carry
         * the block's changing state.
         */
        final View root;
        final TextView timeView;
        final TextView removeView;
        final TextView feedStatus;
        final EditText feedTime;
        final TextView addItem;
        final TextView itemHead;
        final MyListView itemList;
        final EditText noteEdit;
        /**
         * Assigned by addDateBlock right after construction, so it is null during the constructor.
         */
        HasAddAdapter adapter;
        /**
         * The selected feed-state code; checkoutAll requires it to be non-null alongside the
         * visible name.
         */
        String feedStatuCode;

        DateBlock(View root) {
            this.root = root;
            timeView = root.findViewById(R.id.block_time);
            removeView = root.findViewById(R.id.block_remove);
            feedStatus = root.findViewById(R.id.block_feed_status);
            feedTime = root.findViewById(R.id.block_feed_time);
            addItem = root.findViewById(R.id.block_add_item);
            itemHead = root.findViewById(R.id.block_item_head);
            itemList = root.findViewById(R.id.block_item_list);
            noteEdit = root.findViewById(R.id.block_note);
        }

        /**
         * The header and list show only when the adapter has rows; callers invoke this after items
         * are added, loaded or deleted.
         */
        void refreshListVisibility() {
            boolean has = adapter != null && adapter.getCount() > 0;
            itemHead.setVisibility(has ? View.VISIBLE : View.GONE);
            itemList.setVisibility(has ? View.VISIBLE : View.GONE);
        }
    }
}
