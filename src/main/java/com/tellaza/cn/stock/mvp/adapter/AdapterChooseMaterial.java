/*
 * Lists chosen materials, each row holding the material's name and a nested list of its specs
 * driven by AdapterItemChooseMaterial. Tapping a material row opens MaterialStockDialog for the
 * whole material. A confirmed spec is not applied here; it is posted on the default EventBus as
 * EventAddOrDeleteSpec with true, which leaves the list update to the event's receiver. isInStock
 * and isEdit pass unchanged to both the dialog and the nested adapter.
 */
package com.tellaza.cn.stock.mvp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tellaza.cn.R;
import com.tellaza.cn.databinding.ItemChooseMaterialBinding;
import com.tellaza.cn.stock.bean.CommitMaterialBean;
import com.tellaza.cn.stock.bean.EventAddOrDeleteSpec;
import com.tellaza.cn.stock.dialog.MaterialStockDialog;
import com.tellaza.cn.stock.dialog.StockDialog;
import com.tellaza.cn.util.NoDoubleClickListener;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class AdapterChooseMaterial extends RecyclerView.Adapter<AdapterChooseMaterial.Holder> {

    private List<CommitMaterialBean> list;
    private Context context;
    private FragmentManager fragmentManager;
    /**
     * Set from the constructor's isStock argument.
     */
    private boolean isInStock;
    private boolean isEdit;

    public AdapterChooseMaterial(FragmentManager fragmentManager, Context context, List<CommitMaterialBean> list, boolean isStock, boolean isEdit) {
        this.fragmentManager = fragmentManager;
        this.context = context;
        this.list = list;
        this.isInStock = isStock;
        this.isEdit = isEdit;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(context).inflate(R.layout.item_choose_material, parent, false);

        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        CommitMaterialBean commitMaterialBean = list.get(position);
        holder.itemView.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {

                showAddMedicationDialog(isInStock, commitMaterialBean);
            }
        });
        holder.bind.name.setText(commitMaterialBean.getBrandAndMaterialName());

        // A new layout manager and nested adapter are made on every bind, so a recycled row never
        // keeps the specs of the material it showed before.
        holder.bind.recyclerview.setLayoutManager(new LinearLayoutManager(context));
        // Disabling nested scrolling lets the outer list scroll the spec rows along with it.
        holder.bind.recyclerview.setNestedScrollingEnabled(false);
        holder.bind.recyclerview.setAdapter(new AdapterItemChooseMaterial(fragmentManager, context, commitMaterialBean, isInStock, isEdit));
    }

    private void showAddMedicationDialog(boolean isInStock, CommitMaterialBean commitMaterialBean) {

        FragmentTransaction ft = fragmentManager.beginTransaction();

        // If a fragment is already registered under the StockDialog class name, it is shown and
        // committed instead, and no new dialog is created.
        Fragment prev = fragmentManager.findFragmentByTag(StockDialog.class.getName());

        if (prev != null) {
            ft.show(prev).commit();
            return;
        }

        // Passes -1 where the spec rows pass their own index, because this tap is on the material
        // as a whole.
        MaterialStockDialog stockDialog = MaterialStockDialog.newInstance(isEdit, isInStock, commitMaterialBean,-1);

        stockDialog.show(fragmentManager, MaterialStockDialog.class.getName());

        stockDialog.setOnConfirmClickListener(new MaterialStockDialog.OnConfirmClickListener() {

            @Override
            public void confirm(CommitMaterialBean.Spec spec) {
                // true marks an added spec; the delete path in the spec rows posts false.
                EventBus.getDefault().post(new EventAddOrDeleteSpec(true,spec));
            }
        });
    }

    @Override
    public int getItemCount() {
        return list != null ? list.size() : 0;
    }

    class Holder extends RecyclerView.ViewHolder {

        public ItemChooseMaterialBinding bind;

        public Holder(@NonNull View itemView) {
            super(itemView);
            bind = (ItemChooseMaterialBinding) DataBindingUtil.bind(itemView);
        }
    }
}
