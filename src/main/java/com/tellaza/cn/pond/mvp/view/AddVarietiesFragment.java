/*
 * Shows a form for adding or editing one variety entry (fish, size, weight, count, unit price and
 * total cost) inside the season that PondDetailActivity keeps as temporary state. The entry object
 * comes from the activity's temporary slot and is changed in place. The fish picker and the unit
 * pickers are dialogs whose listeners fill both the labels and that object. Saving checks each
 * field in a fixed order, parses the numbers, puts the entry into the season's detail list by the
 * position given to newInstance, clears the temporary slot and pops the back stack. Pressing back
 * also clears the slot, so the next form opening does not show a stale entry.
 */
package com.tellaza.cn.pond.mvp.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import cn.qqtheme.framework.entity.City;
import cn.qqtheme.framework.entity.Province;

import com.tellaza.cn.R;
import com.tellaza.cn.base.BaseApp;
import com.tellaza.cn.base.BaseFragment;
import com.tellaza.cn.dao.Dictionaries;
import com.tellaza.cn.dialog.CustomerDictionaryDialog;
import com.tellaza.cn.dialog.FishTypeSelecteDialog;
import com.tellaza.cn.pond.bean.response.DetailsBean;
import com.tellaza.cn.util.ButtonClickUtils;
import com.tellaza.cn.util.DaoUtils;

import java.util.List;

/**
 * 添加品种
 */
public class AddVarietiesFragment extends BaseFragment {

    /**
     * The argument keys written here, including the spelling "season_positon", must match the
     * reads in initShow and saveFish. Position -1 is the value saveFish treats as "append to the
     * end" for a new entry.
     */
    public static AddVarietiesFragment newInstance(boolean isPrimary, boolean isNew, int position) {
        AddVarietiesFragment fragment = new AddVarietiesFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isnew", isNew);
        bundle.putBoolean("primary", isPrimary);
        bundle.putInt("season_positon", position);
        fragment.setArguments(bundle);
        return fragment;
    }

    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    @BindView(R.id.tv_toolbar_title)
    TextView mTitle;

    @BindView(R.id.action_ok)
    TextView rightOk;

    @BindView(R.id.fish_pinzhong)
    TextView fishPz;

    @BindView(R.id.fish_guige_num)
    EditText guigeEdit;

    @BindView(R.id.fish_guige_uom)
    TextView guigeUom;

    @BindView(R.id.fish_weight_num)
    EditText weightEdit;

    @BindView(R.id.fish_weight_uom)
    TextView weightUom;

    @BindView(R.id.fish_num)
    EditText numEdit;

    @BindView(R.id.fish_num_uom)
    TextView numUom;

    @BindView(R.id.unit_price)
    EditText priceEdit;

    @BindView(R.id.unit_price_uom)
    TextView priceUom;

    @BindView(R.id.amount)
    EditText amountEdit;

    /**
     * Holds the same object as the activity's temporary entry when one exists. It stays null until
     * then, or until a picker dialog creates a fresh one.
     */
    private DetailsBean varieties;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_add_varieties;
    }

    private PondDetailActivity mActivity;

    @Override
    protected void init() {
        initToolBar(mToolbar, false, "");
        rightOk.setVisibility(View.VISIBLE);
        // The cast requires this fragment to be hosted by PondDetailActivity; any other host fails
        // here with a ClassCastException.
        mActivity = (PondDetailActivity) getActivity();
        initShow();
    }

    private void initShow() {
        // The form edits the activity's object directly, so setter calls made during saving are
        // visible to the activity even before the entry is added to the list.
        varieties = ((PondDetailActivity) getActivity()).getTemporaryVarieties();
        boolean isPrimary = getArguments().getBoolean("primary");
        boolean isNew = getArguments().getBoolean("isnew");
        // The two arguments pick one of four titles; for example, primary=true and isnew=false
        // gives the edit-primary title.
        if (isPrimary) {
            if (isNew) {
                mTitle.setText("添加主养");
            } else {
                mTitle.setText("编辑主养");
            }
        } else {
            if (isNew) {
                mTitle.setText("添加混养");
            } else {
                mTitle.setText("编辑混养");
            }
        }
        showDataToUi();
    }

    private void showDataToUi() {
        // With no entry, every field is left as the layout defines it, so a new entry starts from
        // an empty form.
        if (varieties != null) {
            fishPz.setText(varieties.getFishName());
            guigeEdit.setText(varieties.displaySpec2());
            guigeUom.setText(varieties.getSpecName());
            weightEdit.setText(varieties.displayWeight2());
            weightUom.setText(varieties.getWeightName());
            numEdit.setText(varieties.displayQuantity2());
            numUom.setText(varieties.getQuantityName());
            priceEdit.setText(varieties.displayPrice2());
            priceUom.setText(varieties.getUnitPriceName());
            amountEdit.setText(varieties.displayTotalCost2());
        }
    }

    private void saveFish() {

        // The checks run in order: fish, size, size unit, weight, weight unit, count, count unit,
        // price, price unit. The first empty one shows its message and stops the save. The unit
        // checks read the label text, not the entry's unit codes.
        if (varieties != null) {
            if (TextUtils.isEmpty(varieties.getFishName())) {
                showToast("请选择品种");
                return;
            }
            String spec = guigeEdit.getText().toString();
            if (TextUtils.isEmpty(spec)) {
                showToast("请输入规格");
                return;
            }
            if (TextUtils.isEmpty(guigeUom.getText())) {
                showToast("请选择规格单位");
                return;
            }
            String weight = weightEdit.getText().toString();
            if (TextUtils.isEmpty(weight)) {
                showToast("请输入重量");
                return;
            }
            if (TextUtils.isEmpty(weightUom.getText())) {
                showToast("请选择重量单位");
                return;
            }
            String num = numEdit.getText().toString();
            if (TextUtils.isEmpty(num)) {
                showToast("请输入数量");
                return;
            }
            if (TextUtils.isEmpty(numUom.getText())) {
                showToast("请选择数量单位");
                return;
            }
            String price = priceEdit.getText().toString();
            if (TextUtils.isEmpty(price)) {
                showToast("请输入单价");
                return;
            }
            if (TextUtils.isEmpty(priceUom.getText())) {
                showToast("请选择单价单位");
                return;
            }

            // The parse calls run in sequence on the shared entry. If, for example, the price
            // fails to parse, the size, weight and count already parsed stay set on the entry
            // while the form remains open.
            try {
                varieties.setPrimary(getArguments().getBoolean("primary"));

                // Double.valueOf throws NumberFormatException on text such as "."; the catch below
                // shows a message and keeps the form open.
                varieties.setSpec(Double.valueOf(spec));

                varieties.setWeight(Double.valueOf(weight));

                varieties.setQuantity(Double.valueOf(num));

                varieties.setUnitPrice(Double.valueOf(price));

                // This needs the activity's temporary season to be set; the entry is tied to that
                // season's id.
                varieties.setFishSeasonId(((PondDetailActivity)getActivity()).getTemporarySeason().getId());
                // Total cost is optional: if the field is empty, the entry keeps whatever total it
                // already had.
                if (!TextUtils.isEmpty(amountEdit.getText())) {
                    varieties.setTotalCost(Double.valueOf(amountEdit.getText().toString()));
                }
            } catch (NumberFormatException e) {
                showToast("请输入正确的数字");
                return;
            }

            // An edit replaces the entry in place. With position 2 in a list of four, index 2 is
            // removed and the entry is inserted back at index 2, so the list still holds four
            // items in the same order.
            if (!getArguments().getBoolean("isnew")) {
                int position = getArguments().getInt("season_positon", -1);
                ((PondDetailActivity) getActivity()).getTemporarySeason().getDetails().remove(position);
                ((PondDetailActivity) getActivity()).getTemporarySeason().getDetails().add(position, varieties);
            } else {
                // A new entry given a real position also replaces the item at that index; only -1,
                // the default, appends it to the end.
                int position = getArguments().getInt("season_positon",-1);
                if (position != -1) {
                    ((PondDetailActivity) getActivity()).getTemporarySeason().getDetails().remove(position);
                    ((PondDetailActivity) getActivity()).getTemporarySeason().getDetails().add(position, varieties);
                } else {
                    ((PondDetailActivity) getActivity()).getTemporarySeason().getDetails().add(varieties);
                }
            }
            ((PondDetailActivity) getActivity()).setTemporaryVarieties(null);
            // popBackStack is skipped once the fragment's state has been saved, because the
            // FragmentManager throws if asked to change the back stack after that point. The entry
            // is then already in the list and the temporary slot is already cleared.
            if (getFragmentManager() != null
                    && !isStateSaved()) {
                getFragmentManager().popBackStack();
            }
        } else {
            showToast("请设置内容");
        }
    }

    @OnClick({R.id.fish_pinzhong,
            R.id.fish_guige_uom,
            R.id.fish_weight_uom,
            R.id.fish_num_uom,
            R.id.unit_price_uom,
            R.id.action_ok})
    public void onViewClicked(View view) {
        // The id is both the key for the repeat-click check and the switch selector, so a fast
        // second tap on one view is dropped without affecting the other views.
        int id = view.getId();
        //避免快速点击处理
        if (ButtonClickUtils.isFastDoubleClick(id)) {
            return;
        }
        switch (id) {
            case R.id.action_ok:
                saveFish();
                break;

            case R.id.fish_pinzhong:
                showFishSelecteDialog();
                break;
            case R.id.fish_guige_uom:
                showDialog(((PondDetailActivity) getActivity()).getGuigeUomList(), "请选择规格单位");
                break;
            case R.id.fish_weight_uom:
                showDialog(((PondDetailActivity) getActivity()).getWeightUomList(), "请选择重量单位");
                break;
            case R.id.fish_num_uom:
                showDialog(((PondDetailActivity) getActivity()).getNumUomList(), "请选择数量单位");
                break;
            case R.id.unit_price_uom:
                showDialog(((PondDetailActivity) getActivity()).getPriceUomList(), "请选择单价单位");
                break;
        }
    }

    private void showFishSelecteDialog() {
        // With no fish list in memory, or an empty one, no dialog opens and the tap does nothing.
        if (BaseApp.getBaseApp().getMemoryData().getFishList() != null
                && BaseApp.getBaseApp().getMemoryData().getFishList().size() != 0) {
            FragmentTransaction ft = getFragmentManager().beginTransaction();
            // The picker is looked up under its class name, the same tag passed to show below.
            Fragment preFragment = getFragmentManager().findFragmentByTag(FishTypeSelecteDialog.class.getName());
            if (preFragment != null) {
                //remove 当前的这个fragmetn
                ft.remove(preFragment);
            }
            // The fish list is handed to the picker, and a choice comes back through mSelecteTime.
            FishTypeSelecteDialog fishTypeSelecteDialog = new FishTypeSelecteDialog(
                    BaseApp.getBaseApp().getMemoryData().getFishList(), null, null);
            fishTypeSelecteDialog.setSelecteListener(mSelecteTime);
            fishTypeSelecteDialog.show(getFragmentManager(), FishTypeSelecteDialog.class.getName());
        }
    }


    private FishTypeSelecteDialog.OnSelectTimeClickListener mSelecteTime = new FishTypeSelecteDialog.OnSelectTimeClickListener() {
        @Override
        public void selectedTime(Province province, City city) {
            // The chosen item arrives as a City: its name becomes the fish name and its area id
            // becomes the fish code. The Province argument is not read.
            fishPz.setText(city.getName());
            // The entry is created on first use, so a fish picked before any data exists still has
            // an object to hold it; that object only reaches the activity's list when it is saved.
            if (varieties == null) {
                varieties = new DetailsBean();
            }
            varieties.setFishCode(city.getAreaId());
            varieties.setFishName(city.getName());
        }
    };


    private void showDialog(List<Dictionaries> spec_uom, String title) {
        // A null or empty unit list opens nothing, so the matching label stays unchanged.
        if (spec_uom != null && spec_uom.size() != 0) {
            FragmentTransaction ft = getFragmentManager().beginTransaction();
            Fragment preFragment = getFragmentManager().findFragmentByTag(CustomerDictionaryDialog.class.getName());
            if (preFragment != null) {
                //remove 当前的这个fragmetn
                ft.remove(preFragment);
            }
            // All four unit pickers share this dialog class and one listener; the dictionary type
            // of the chosen item decides which unit gets updated.
            CustomerDictionaryDialog customerDictionaryDialog = new CustomerDictionaryDialog(spec_uom, title);
            customerDictionaryDialog.setSelecteListener(selecteListener);
            customerDictionaryDialog.show(getFragmentManager(), CustomerDictionaryDialog.class.getName());
        }
    }

    private CustomerDictionaryDialog.SelecteListener selecteListener = new CustomerDictionaryDialog.SelecteListener() {

        @Override
        public void selecte(Dictionaries dictionaries) {
            if (varieties == null) {
                varieties = new DetailsBean();
            }
            // Each recognised type sets three things together: the label, the unit name and the
            // unit code on the entry. An item whose type matches none of the four constants
            // changes nothing.
            String type = dictionaries.getType();
            if (DaoUtils.SPEC_UOM.equals(type)) {
                guigeUom.setText(dictionaries.getName());
                varieties.setSpecName(dictionaries.getName());
                varieties.setSpecUom(dictionaries.getCode());
            } else if (DaoUtils.DIC_WEIGHT_UOM.equals(type)) {
                weightUom.setText(dictionaries.getName());
                varieties.setWeightName(dictionaries.getName());
                varieties.setWeightUom(dictionaries.getCode());
            } else if (DaoUtils.QUANTITY_UOM.equals(type)) {
                numUom.setText(dictionaries.getName());
                varieties.setQuantityName(dictionaries.getName());
                varieties.setQuantityUom(dictionaries.getCode());
            } else if (DaoUtils.UNIT_PRICE_UOM.equals(type)) {
                priceUom.setText(dictionaries.getName());
                varieties.setUnitPriceName(dictionaries.getName());
                varieties.setUnitPriceUom(dictionaries.getCode());
            }
        }

        // Cancelling leaves the labels and the entry as they were.
        @Override
        public void cancel() {

        }
    };

    @Override
    public boolean onBackPressed() {
        ((PondDetailActivity) getActivity()).setTemporaryVarieties(null);
        // The temporary slot is cleared before the default back handling, so the activity no
        // longer offers this entry. Changes already written into an object from the list stay in
        // that object.
        return super.onBackPressed();
    }
}
