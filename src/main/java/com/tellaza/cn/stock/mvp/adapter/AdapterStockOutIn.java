/*
 * Lists the specs entered for a stock-in or stock-out document, each row showing the material with
 * its spec and a line of quantity, unit and total. Edit and delete taps pass through a
 * NoDoubleClickListener to the EditAndDeleteListener given by setListener. The iv arrow toggles
 * the row's swipe menu through its own plain click listener. setListener must be called before any
 * edit or delete tap, since the listener is used without a null check.
 */
package com.tellaza.cn.stock.mvp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tellaza.cn.R;
import com.tellaza.cn.custom.EasySwipeMenuLayout;
import com.tellaza.cn.custom.State;
import com.tellaza.cn.databinding.ItemStockOutInBinding;
import com.tellaza.cn.stock.bean.CommitMaterialBean;
import com.tellaza.cn.util.NoDoubleClickListener;

import java.util.List;

/**
 * 出入库单 位列表
 *
 */
public class AdapterStockOutIn extends RecyclerView.Adapter<AdapterStockOutIn.Holder> {

    private List<CommitMaterialBean.Spec> list;
    private Context context;
    private FragmentManager fragmentManager;
    private boolean isInStock;
    private EditAndDeleteListener listener;

    public AdapterStockOutIn(List<CommitMaterialBean.Spec> list, Context context, FragmentManager fragmentManager, boolean isInStock) {
        this.list = list;
        this.context = context;
        this.fragmentManager = fragmentManager;
        this.isInStock = isInStock;
    }

    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View binding = LayoutInflater.from(context).inflate(R.layout.item_stock_out_in,viewGroup,false);
        return new Holder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        CommitMaterialBean.Spec spec = list.get(position);

        // R.string.bracket receives the material name and the spec text formed by joining specsNum
        // and uomAndSuffix.
        holder.bind.name.setText(String.format(context.getString(R.string.bracket),spec.getMaterielName(),spec.getSpecsNum()+spec.getUomAndSuffix()));
        // String.valueOf turns the input quantity and total amount into text for the total1
        // format, which takes the input unit between them.
        holder.bind.num.setText(String.format(context.getString(R.string.total1), String.valueOf(spec.getInputQuantity()), spec.getInputUnit(), String.valueOf(spec.getTotalAmt())));

        // Built per bind so it captures this row's spec and position. Unlike the other row
        // listeners it does not reset the swipe menu before forwarding.
        NoDoubleClickListener clickListener=new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                switch (v.getId()){
                    case R.id.delete:
                        listener.delete(position);
                        break;
                    case R.id.edit:
                        listener.edit(spec,position);
                        break;
                }
            }
        };

        // A plain click listener, so repeated taps are not filtered. Open or close is chosen from
        // the static EasySwipeMenuLayout.mStateCache, which is shared by all swipe layouts.
        holder.bind.iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (EasySwipeMenuLayout.mStateCache==State.RIGHTOPEN){
                    holder.bind.easylayout.handlerSwipeMenu(State.CLOSE);
                } else {
                    holder.bind.easylayout.handlerSwipeMenu(State.RIGHTOPEN);
                }
            }
        });

        holder.bind.edit.setOnClickListener(clickListener);
        holder.bind.delete.setOnClickListener(clickListener);
    }

    @Override
    public int getItemCount() {
        return list!=null?list.size():0;
    }

    class Holder extends RecyclerView.ViewHolder{
        public ItemStockOutInBinding bind;
        public Holder(@NonNull View itemView) {
            super(itemView);
            bind=DataBindingUtil.bind(itemView);
        }
    }

    public void setListener(EditAndDeleteListener listener) {
        this.listener = listener;
    }


    /**
     * delete receives only the position; edit also receives the spec bound to that row.
     */
    public interface EditAndDeleteListener{
        void delete(int pos);
        void edit(CommitMaterialBean.Spec specBean,int pos);
    }
}
