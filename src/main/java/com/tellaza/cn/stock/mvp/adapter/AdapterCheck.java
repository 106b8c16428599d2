/*
 * Drives a stock-check screen. Each row shows one spec's original stock and a count field whose
 * unit the user can switch between the spec's base unit and its suffix unit. For every bound spec,
 * a SaveStockBean.SpecsEntity is kept in specsList with the spec id, the old quantity and a new
 * quantity. The count watcher and the unit dialog keep that new quantity in the base unit. The
 * owner reads the result through getSpecsList; specs whose rows were never bound have no entity
 * there.
 */
package com.tellaza.cn.stock.mvp.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import com.tellaza.cn.R;
import com.tellaza.cn.databinding.ItemCheckBinding;
import com.tellaza.cn.dialog.SingleSelectorDialog;
import com.tellaza.cn.stock.bean.CommitMaterialBean;
import com.tellaza.cn.stock.bean.SaveStockBean;
import com.tellaza.cn.stock.bean.StringBean;
import com.tellaza.cn.util.BigDecimalUtils;
import com.tellaza.cn.util.NoDoubleClickListener;
import com.tellaza.cn.util.TextWatcherUtils;

import java.util.ArrayList;

public class AdapterCheck extends RecyclerView.Adapter<AdapterCheck.Holder> {

    private ArrayList<CommitMaterialBean.Spec> list;
    private Context context;
    private FragmentManager fragmentManager;
    /**
     * Filled during binding with one entity per spec id, and read by the owner as the check
     * result.
     */
    private ArrayList<SaveStockBean.SpecsEntity> specsList=new ArrayList<>();

    public AdapterCheck(ArrayList<CommitMaterialBean.Spec> list, Context context, FragmentManager fragmentManager) {
        this.list = list;
        this.context = context;
        this.fragmentManager = fragmentManager;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_check, parent, false);

        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {

        // The new quantity starts equal to the old one, so a row the user never touches reports
        // its stock unchanged.
        SaveStockBean.SpecsEntity entity=new SaveStockBean.SpecsEntity();

        CommitMaterialBean.Spec spec = list.get(position);

        entity.setMaterielSpecsId(spec.getMaterielSpecsId());
        entity.setOldQuantity(BigDecimalUtils.stripTrailingZeros(spec.getOldQty()));
        entity.setNewQuantity(BigDecimalUtils.stripTrailingZeros(spec.getOldQty()));

        // A row bound again (recycled or scrolled back) replaces its spec's earlier entity and
        // keeps the quantity counted so far, so specsList holds each spec once.
        for (int i = specsList.size() - 1; i >= 0; i--) {
            if (spec.getMaterielSpecsId().equals(specsList.get(i).getMaterielSpecsId())) {
                entity.setNewQuantity(specsList.remove(i).getNewQuantity());
            }
        }
        specsList.add(entity);

        // The label is the spec count followed by its unit text.
        holder.bind.standard.setText(spec.getSpecsNum() + spec.getUomAndSuffix());
        // The unit label is reset to the base unit on every bind, so the watcher's unit check
        // starts from the base unit.
        holder.bind.unit.setText(spec.getUomCode());
        // A recycled row drops the quantity watcher of its previous row before its text is set.
        if (holder.bind.num.getTag() instanceof TextWatcher) {
            holder.bind.num.removeTextChangedListener((TextWatcher) holder.bind.num.getTag());
        }
        // The row shows the quantity counted so far, in the base unit it starts in.
        holder.bind.num.setText(entity.getNewQuantity());
        holder.bind.stock.setText(String.format(context.getString(R.string.stock_original),BigDecimalUtils.stripTrailingZeros(spec.getOldQty()),spec.getUomCode()));

        TextWatcherUtils.setTwoDecimalPlaces(holder.bind.num);

        // Converts the typed count to the base unit. When the label shows the base uomCode, the
        // text is stored as typed; otherwise it is multiplied by specsNum, so 2 typed against the
        // suffix unit with specsNum 12 stores "24".
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                if(s == null){

                    entity.setNewQuantity(null);
                }else {

                    if(TextUtils.equals(spec.getUomCode(), holder.bind.unit.getText())){

                        entity.setNewQuantity(s.toString());

                    }else {

                        String string = BigDecimalUtils.multiply(s.toString(),String.valueOf(spec.getSpecsNum()));
                        entity.setNewQuantity(string);
                    }
                }
            }
        };
        // Attached only after the text is set, so showing the stored quantity does not run it; the
        // tag lets the next bind remove it.
        holder.bind.num.addTextChangedListener(watcher);
        holder.bind.num.setTag(watcher);

        holder.bind.unit.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                showCalibrationDialog(spec,holder,entity);
            }
        });
    }

    /**
     * Offers the base unit first and the suffix unit second. Picking one relabels the row and
     * recomputes the entity from the count already typed, because changing the unit label alone
     * does not run the count watcher. Example: with 3 typed and specsNum 10, switching to the
     * suffix unit stores "30", and switching back stores "3".
     */
    private void showCalibrationDialog(CommitMaterialBean.Spec spec,AdapterCheck.Holder holder,SaveStockBean.SpecsEntity entity) {

        ArrayList<StringBean> stringBeans=new ArrayList();
        stringBeans.add(new StringBean(spec.getUomCode()));
        stringBeans.add(new StringBean(spec.getSuffixUomCode()));

        FragmentTransaction ft = fragmentManager.beginTransaction();
        // Looks for a dialog already registered under the same class-name tag used by show below.
        Fragment prev = fragmentManager.findFragmentByTag(SingleSelectorDialog.class.getName());
        if (prev != null) {
            ft.remove(prev);
        }
        SingleSelectorDialog singleSelectorDialog = new SingleSelectorDialog(stringBeans, "单位");

        singleSelectorDialog.setSelecteListener(new SingleSelectorDialog.SelectListener<StringBean>() {
            @Override
            public void select(StringBean bean, int position) {
                holder.bind.unit.setText(bean.getSingleSelector());

                if(holder.bind.num.getText() == null){

                    entity.setNewQuantity(null);
                }else {

                    if(TextUtils.equals(spec.getUomCode(), holder.bind.unit.getText())){

                        entity.setNewQuantity(holder.bind.num.getText().toString());

                    }else {

                        String string = BigDecimalUtils.multiply(holder.bind.num.getText().toString(),String.valueOf(spec.getSpecsNum()));
                        entity.setNewQuantity(string);
                    }
                }
            }

            @Override
            public void cancel() {

            }
        });
        singleSelectorDialog.show(fragmentManager, SingleSelectorDialog.class.getName());
    }



    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    /**
     * Returns the live list itself, which holds entities only for specs whose rows were bound at
     * least once.
     */
    public ArrayList<SaveStockBean.SpecsEntity> getSpecsList() {
        return specsList;
    }

    class Holder extends RecyclerView.ViewHolder {

        public ItemCheckBinding bind;

        public Holder(@NonNull View itemView) {
            super(itemView);
            bind = (ItemCheckBinding) DataBindingUtil.bind(itemView);
        }
    }
}
