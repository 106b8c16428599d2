/*
 * Collects one death-record line in a bottom-sheet dialog and hands the old and new line to a
 * listener. newInstance puts the title, edit flag and edited line in the arguments and keeps the
 * season on the instance. onCreateDialog finds the views, wires the clicks and then calls
 * initView, which fills the variety grid from the season and either loads the edited line or picks
 * the first quantity unit. fishCode and fishCodeName remember the last variety taken from the grid
 * or the edited line. checkoutDataComplete keeps that code only while the typed name still matches
 * it. On confirm the listener gets the old line, null for an add, and the new one, and the dialog
 * closes.
 */
package com.tellaza.cn.patrol.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;


import com.tellaza.cn.R;
import com.tellaza.cn.base.BaseDialogFragment;
import com.tellaza.cn.bean.event.FishSeason;
import com.tellaza.cn.bean.event.FishSeasonDetail;
import com.tellaza.cn.bean.event.InspectionFeedingDetail;
import com.tellaza.cn.custom.MyGridView;
import com.tellaza.cn.dao.Dictionaries;
import com.tellaza.cn.dialog.CustomerDictionaryDialog;
import com.tellaza.cn.patrol.adapter.CommonlyAdapter;
import com.tellaza.cn.util.DaoUtils;
import com.tellaza.cn.util.DialogUtils;
import com.tellaza.cn.util.StringUtils;
import com.tellaza.cn.util.TextWatcherUtils;
import com.tellaza.cn.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom sheet for one line of a death record: the variety (typed, or tapped from the varieties
 * stocked in the pond's current season), the number of dead fish and its unit.
 */
public class AddFishDialog extends BaseDialogFragment {
    private static final String TITLENAME = "title_name";
    private static final String ISEDIT = "isEdit";
    private static final String EDITDATA = "editdata";
    private TextView commonlyHead;
    private MyGridView mGridView;
    private EditText nameEdit;
    private EditText numEdit;
    private TextView uomTextview;
    private OnConfirmClickListener mOnConfirmClickListener;
    /**
     * FishSeason is not Parcelable, so it is kept here and not in the arguments.
     */
    private FishSeason season;
    private String selecteUomCode;
    private String fishCode;
    private String fishCodeName;

    /**
     * The edited line is stored even when isEdit is false, but getData ignores it then. Set a
     * listener before showing, because without one confirm still validates but never closes the
     * dialog.
     */
    public static AddFishDialog newInstance(String titleName, boolean isEdit, FishSeason season, InspectionFeedingDetail oldData) {
        AddFishDialog dialog = new AddFishDialog();
        Bundle args = new Bundle();
        args.putString(TITLENAME, titleName);
        args.putBoolean(ISEDIT, isEdit);
        args.putParcelable(EDITDATA, oldData);
        dialog.setArguments(args);
        dialog.season = season;
        return dialog;
    }

    public void setOnConfirmClickListener(OnConfirmClickListener listener) {
        mOnConfirmClickListener = listener;
    }

    /**
     * Gives back the stored line only in edit mode, so confirm passes null as the old line for a
     * new entry.
     */
    private InspectionFeedingDetail getData() {
        return getArguments().getBoolean(ISEDIT) ? (InspectionFeedingDetail) getArguments().getParcelable(EDITDATA) : null;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), R.style.ActionSheetDialogStyle);
        dialog.setContentView(R.layout.dialog_add_fish_layout);
        dialog.setCanceledOnTouchOutside(true);
        commonlyHead = dialog.findViewById(R.id.commonly_head);
        mGridView = dialog.findViewById(R.id.commonly_gridView);
        nameEdit = dialog.findViewById(R.id.name_edit);
        numEdit = dialog.findViewById(R.id.num_edit);
        uomTextview = dialog.findViewById(R.id.uom_textview);
        // The unit label, reset and ok all share onViewClicked, which tells them apart by view id.
        uomTextview.setOnClickListener(this::onViewClicked);
        dialog.findViewById(R.id.reset).setOnClickListener(this::onViewClicked);
        dialog.findViewById(R.id.ok).setOnClickListener(this::onViewClicked);
        DialogUtils.setDialogShowFromBottom(dialog, getActivity());
        // initView runs only after every view is found, since it writes into them.
        initView();
        return dialog;
    }

    private void initView() {
        String title = getArguments().getString(TITLENAME);
        commonlyHead.setText(TextUtils.isEmpty(title) ? getString(R.string.selecte_fish) : title);
        // Each season detail becomes an InspectionFeedingDetail with just a name and code for
        // CommonlyAdapter; with a null season or no details the list stays empty.
        List<InspectionFeedingDetail> fishes = new ArrayList<>();
        if (season != null && season.getDetails() != null) {
            for (FishSeasonDetail detail : season.getDetails()) {
                InspectionFeedingDetail fish = new InspectionFeedingDetail();
                fish.setName(detail.getFishName());
                fish.setCode(detail.getFishCode());
                fishes.add(fish);
            }
        }
        final CommonlyAdapter adapter = new CommonlyAdapter(getContext(), fishes);
        mGridView.setAdapter(adapter);
        mGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A tap copies the name into the text box and remembers code and name as a pair;
                // the code is used later only if the box still holds that same name.
                InspectionFeedingDetail fish = (InspectionFeedingDetail) adapter.getItem(position);
                nameEdit.setText(fish.getName());
                fishCode = fish.getCode();
                fishCodeName = fish.getName();
            }
        });
        // With no varieties the header and grid are hidden, and the variety can only be typed.
        if (fishes.isEmpty()) {
            commonlyHead.setVisibility(View.GONE);
            mGridView.setVisibility(View.GONE);
        }
        // The two-decimal limit is set before the old quantity is written, so that value also
        // passes through the watcher.
        TextWatcherUtils.setTwoDecimalPlaces(numEdit);
        InspectionFeedingDetail old = getData();
        if (old != null) {
            nameEdit.setText(old.getName());
            fishCode = old.getCode();
            fishCodeName = old.getName();
            // trimTail0 drops trailing zeros from the stored quantity for display, and the saved
            // unit code and name replace the default unit.
            numEdit.setText(StringUtils.trimTail0(old.getQuantity()));
            selecteUomCode = old.getUomCode();
            uomTextview.setText(old.getUomName());
        } else {
            // A new entry starts with the first quantity unit in the local dictionary.
            initUom();
        }
    }

    private void initUom() {
        // When the dictionary holds no quantity units, selecteUomCode and the label keep whatever
        // they held before.
        List<Dictionaries> uoms = DaoUtils.queryDicFromSqliteByType(DaoUtils.QUANTITY_UOM);
        if (uoms != null && !uoms.isEmpty()) {
            selecteUomCode = uoms.get(0).getCode();
            uomTextview.setText(uoms.get(0).getName());
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.uom_textview:
                showDialog(DaoUtils.queryDicFromSqliteByType(DaoUtils.QUANTITY_UOM));
                break;
            // Reset clears the name, the number and the variety code, and puts back the default
            // unit.
            case R.id.reset:
                nameEdit.setText("");
                numEdit.setText("");
                fishCode = null;
                initUom();
                break;
            case R.id.ok:
                // The dialog closes only when validation passes and a listener is set; otherwise
                // it stays open with its input.
                InspectionFeedingDetail newDetail = checkoutDataComplete();
                if (newDetail != null && mOnConfirmClickListener != null) {
                    mOnConfirmClickListener.confirm(getData(), newDetail);
                    dismiss();
                }
                break;
        }
    }

    /**
     * Opens the shared dictionary picker with the given units. A choice updates both the shown
     * unit name and selecteUomCode, and cancel leaves both unchanged.
     */
    private void showDialog(List<Dictionaries> list) {
        FragmentTransaction ft = getFragmentManager().beginTransaction();
        Fragment prev = getFragmentManager().findFragmentByTag(CustomerDictionaryDialog.class.getName());
        if (prev != null) {
            ft.remove(prev);
        }
        CustomerDictionaryDialog dialog = new CustomerDictionaryDialog(list, getString(R.string.selecte_marteria_uom));
        dialog.setSelecteListener(new CustomerDictionaryDialog.SelecteListener() {
            @Override
            public void selecte(Dictionaries dictionaries) {
                uomTextview.setText(dictionaries.getName());
                selecteUomCode = dictionaries.getCode();
            }

            @Override
            public void cancel() {
            }
        });
        // The picker is shown under its class name as tag, the same tag looked up above.
        dialog.show(getFragmentManager(), CustomerDictionaryDialog.class.getName());
    }

    /**
     * Returns null after a toast when the variety or the number is missing.
     */
    private InspectionFeedingDetail checkoutDataComplete() {
        if (TextUtils.isEmpty(nameEdit.getText())) {
            ToastUtils.show("请输入品种");
            return null;
        }
        if (TextUtils.isEmpty(numEdit.getText())) {
            ToastUtils.show("请输入数量");
            return null;
        }
        InspectionFeedingDetail newDetail = new InspectionFeedingDetail();
        newDetail.setName(nameEdit.getText().toString());
        // The variety code survives only if the typed name equals the one taken last. For example,
        // picking a variety with code 12 and then changing the name to another word gives a null
        // code, a free-typed variety.
        newDetail.setCode(TextUtils.equals(fishCodeName, newDetail.getName()) ? fishCode : null);
        newDetail.setQuantity(numEdit.getText().toString());
        newDetail.setUomCode(selecteUomCode);
        // The unit name is read back from the label, so it matches the last picker choice or
        // loaded value.
        newDetail.setUomName(uomTextview.getText().toString());
        return newDetail;
    }

    /**
     * Receives the line being edited, or null when adding, and the validated replacement.
     */
    public interface OnConfirmClickListener {
        void confirm(InspectionFeedingDetail oldDetail, InspectionFeedingDetail newDetail);
    }
}
