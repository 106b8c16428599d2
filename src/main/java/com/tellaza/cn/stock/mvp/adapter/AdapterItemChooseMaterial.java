/*
 * Lists the specs of one material inside a chosen-material row, showing each spec's stock and,
 * once entered, its quantity, unit and price. One shared click listener serves every row's body
 * and delete button, reading the row index from a view tag that onBindViewHolder sets. Tapping a
 * body opens MaterialStockDialog for that spec and posts a confirmed spec as EventAddOrDeleteSpec
 * with true. Delete clears the spec's entered values and posts the event with false and the old
 * total, leaving totals and redraws to whoever receives it.
 */
package com.tellaza.cn.stock.mvp.adapter;

import android.content.Context;
import android.text.TextUtils;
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
import com.tellaza.cn.databinding.LayoutItemChooseMaterialBinding;
import com.tellaza.cn.stock.bean.CommitMaterialBean;
import com.tellaza.cn.stock.bean.EventAddOrDeleteSpec;
import com.tellaza.cn.stock.dialog.MaterialStockDialog;
import com.tellaza.cn.stock.dialog.StockDialog;
import com.tellaza.cn.util.BigDecimalUtils;
import com.tellaza.cn.util.NoDoubleClickListener;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class AdapterItemChooseMaterial extends RecyclerView.Adapter<AdapterItemChooseMaterial.Holder> {

    private List<CommitMaterialBean.Spec> list;
    private Context context;
    private FragmentManager fragmentManager;
    private boolean isInStock;
    private boolean isEdit;
    /**
     * The material whose specs back this adapter; list is that same specs list, read once in the
     * constructor.
     */
    private CommitMaterialBean bean;

    private NoDoubleClickListener noDoubleClickListener = new NoDoubleClickListener() {
        @Override
        public void onNoDoubleClick(View v) {
            // The tag must hold the Integer position that onBindViewHolder sets on both views
            // before attaching this listener; the view id then picks the action.
            int position = (int) v.getTag();
            int id = v.getId();
            switch (id) {
                case R.id.item_view:

                    CommitMaterialBean.Spec spec = bean.getSpecs().get(position);
                    showAddMedicationDialog(isInStock, bean, position);
                    break;
                case R.id.delete:
                    delete(position, bean);
                    break;
            }
        }
    };

    public AdapterItemChooseMaterial(FragmentManager fragmentManager, Context context, CommitMaterialBean commitMaterialBean, boolean isInStock, boolean isEdit) {
        this.fragmentManager = fragmentManager;
        this.context = context;
        this.bean = commitMaterialBean;
        this.list = commitMaterialBean.getSpecs();
        this.isInStock = isInStock;
        this.isEdit = isEdit;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(context).inflate(R.layout.layout_item_choose_material, parent, false);

        return new Holder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {

        // Tags are rewritten on each bind, so a recycled view reports its current position.
        holder.bind.itemView.setTag(position);
        holder.bind.itemView.setOnClickListener(noDoubleClickListener);
        CommitMaterialBean.Spec spec = list.get(position);
        // Copies the material name onto the spec, so a spec handed to the dialog or to an event
        // carries it.
        spec.setMaterielName(bean.getMaterielName());
        holder.bind.standard.setText(spec.getSpecsNum() + spec.getUomAndSuffix());
        // Empty stock and any value that parses to zero both show "0", so "0.000" reads "0"; other
        // values go through BigDecimalUtils.stripTrailingZeros.
        String stock = TextUtils.isEmpty(spec.getOldQty()) ? "0" : (Float.valueOf(spec.getOldQty()) == 0 ? "0" :
                BigDecimalUtils.stripTrailingZeros(spec.getOldQty()));
        holder.bind.stock.setText(String.format(context.getString(R.string.stock), stock,spec.getUomCode()));
        // A spec with no entered quantity hides the whole quantity and price block.
        if (TextUtils.isEmpty(spec.getInputQuantity())) {
            holder.bind.llContent.setVisibility(View.GONE);
        } else {
            holder.bind.llContent.setVisibility(View.VISIBLE);
            holder.bind.num.setText(String.format(context.getString(R.string.num), spec.getInputQuantity()+spec.getInputUnit()));
            // A missing entered price is derived and stored on the spec, so later binds reuse it.
            // In the base unit it is the spec price; in another unit it is the price times
            // specsNum, so price 2 with specsNum 10 gives 20.
            if (TextUtils.isEmpty(spec.getInputPrice())) {
                if (TextUtils.equals(spec.getInputUnit(), spec.getUomCode())){
                    spec.setInputPrice(spec.getPrice());
                }else {
                    spec.setInputPrice(BigDecimalUtils.multiply(spec.getPrice(),String.valueOf(spec.getSpecsNum())));
                }
            }
            // A price that is still empty after that shows as "0".
            holder.bind.price.setText(String.format(context.getString(R.string.price), TextUtils.isEmpty(spec.getInputPrice()) ? "0" : spec.getInputPrice()));
        }
        holder.bind.delete.setTag(position);
        holder.bind.delete.setOnClickListener(noDoubleClickListener);
    }

    @Override
    public int getItemCount() {
        return list != null ? list.size() : 0;
    }


    /**
     * Same flow as the material-level dialog, except that it passes the tapped spec's index.
     */
    private void showAddMedicationDialog(boolean isInStock, CommitMaterialBean commitMaterialBean, int position) {

        FragmentTransaction ft = fragmentManager.beginTransaction();

        Fragment prev = fragmentManager.findFragmentByTag(StockDialog.class.getName());

        if (prev != null) {
            ft.show(prev).commit();
            return;
        }

        MaterialStockDialog stockDialog = MaterialStockDialog.newInstance(isEdit, isInStock, commitMaterialBean, position);

        stockDialog.show(fragmentManager, MaterialStockDialog.class.getName());

        stockDialog.setOnConfirmClickListener(new MaterialStockDialog.OnConfirmClickListener() {

            @Override
            public void confirm(CommitMaterialBean.Spec spec) {

                EventBus.getDefault().post(new EventAddOrDeleteSpec(true,spec));
            }
        });
    }

    /**
     * 移除
     */
    private void delete(int position, CommitMaterialBean commitMaterialBean) {

        // The total is read before it is cleared, so the event can carry the amount being removed.
        // The spec stays in the list, with only its entered unit, quantity, total and price reset.
        CommitMaterialBean.Spec spec = commitMaterialBean.getSpecs().get(position);
        String totalAmt = spec.getTotalAmt();
        spec.setInputUnit(null);
        spec.setInputQuantity(null);
        spec.setQuantity(null);
        spec.setInputQuantity(null);
        spec.setTotalAmt(null);
        spec.setInputPrice(null);
        EventBus.getDefault().post(new EventAddOrDeleteSpec(false,spec,totalAmt));
    }

    class Holder extends RecyclerView.ViewHolder {

        public LayoutItemChooseMaterialBinding bind;

        public Holder(@NonNull View itemView) {
            super(itemView);
            bind = (LayoutItemChooseMaterialBinding) DataBindingUtil.bind(itemView);
        }
    }
}
