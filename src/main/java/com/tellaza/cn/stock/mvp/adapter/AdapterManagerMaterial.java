/*
 * Shows a list of materials, each row with a brand-and-name line and a spec line built by getSpec,
 * and greys or restores the row according to its userId and whether it carries a delete time. Each
 * bind attaches one NoDoubleClickListener to the row's edit, delete, warning, reset and
 * swipe-arrow views. A tap first closes the row's swipe menu, then forwards the bound item and
 * position to the EditDeleteAndWarning callback set through setEditDeleteAndWarning. The callback
 * is optional: while it is null no tap does anything, the swipe toggle included.
 */
package com.tellaza.cn.stock.mvp.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.tellaza.cn.R;
import com.tellaza.cn.custom.EasySwipeMenuLayout;
import com.tellaza.cn.custom.State;
import com.tellaza.cn.databinding.ItemManagerMaterialBinding;
import com.tellaza.cn.stock.bean.CommitMaterialBean;
import com.tellaza.cn.util.NoDoubleClickListener;

import java.util.List;

/**
 * 管理物料 适配器
 */
public class AdapterManagerMaterial extends RecyclerView.Adapter<AdapterManagerMaterial.Holder> {

    /**
     * Used both to inflate rows and to resolve the text colours.
     */
    private Context context;
    /**
     * Read directly by index; a null list gives zero rows.
     */
    private List<CommitMaterialBean> list;
    /**
     * Receiver of row actions; it stays null until setEditDeleteAndWarning is called.
     */
    private EditDeleteAndWarning editDeleteAndWarning;


    public AdapterManagerMaterial(Context context, List<CommitMaterialBean> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * Inflates without attaching to the parent; the Holder then binds the view.
     */
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View binding = LayoutInflater.from(context).inflate(R.layout.item_manager_material,viewGroup,false);
        return new Holder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        CommitMaterialBean commitMaterialBean = list.get(position);
        holder.bind.name.setText(commitMaterialBean.getBrandAndMaterialName());
        holder.bind.standard.setText(getSpec(commitMaterialBean));
        // A userId of 0 marks a row that offers no actions: delete, edit and reset are all hidden
        // and both lines use text_color_4.
        if (commitMaterialBean.getUserId()==0){
            holder.bind.delete.setVisibility(View.GONE);
            holder.bind.edit.setVisibility(View.GONE);
            holder.bind.reset.setVisibility(View.GONE);
            holder.bind.name.setTextColor(context.getResources().getColor(R.color.text_color_4));
            holder.bind.standard.setTextColor(context.getResources().getColor(R.color.text_color_4));
        }else {
            // Rows with a non-zero userId always show edit; deleteTime below chooses between
            // delete and reset.
            holder.bind.delete.setVisibility(View.VISIBLE);
            holder.bind.edit.setVisibility(View.VISIBLE);

            // A null or empty deleteTime means the item is active, so delete is shown, reset
            // hidden and text uses text_color_4. A set deleteTime swaps them, showing reset
            // instead of delete with text_color_3. Each branch sets every toggled view because
            // recycled holders keep the previous row's state.
            if (TextUtils.isEmpty(commitMaterialBean.getDeleteTime())){
                holder.bind.name.setTextColor(context.getResources().getColor(R.color.text_color_4));
                holder.bind.standard.setTextColor(context.getResources().getColor(R.color.text_color_4));

                holder.bind.reset.setVisibility(View.GONE);
                holder.bind.delete.setVisibility(View.VISIBLE);
            }else {
                holder.bind.reset.setVisibility(View.VISIBLE);
                holder.bind.delete.setVisibility(View.GONE);

                holder.bind.name.setTextColor(context.getResources().getColor(R.color.text_color_3));
                holder.bind.standard.setTextColor(context.getResources().getColor(R.color.text_color_3));
            }
        }

        // A new listener is made on every bind so it captures this row's bean and its position at
        // bind time; view ids not in the switch are ignored.
        NoDoubleClickListener listener=new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                if (editDeleteAndWarning!=null){
                    // The swipe menu is reset before every action, the arrow toggle included.
                    holder.bind.easySwipeLayout.resetStatus();
                    switch (v.getId()){
                        case R.id.edit:
                            editDeleteAndWarning.edit(commitMaterialBean,position);
                            break;
                        case R.id.reset:
                            editDeleteAndWarning.reset(commitMaterialBean,position);
                            break;
                        case R.id.warning:
                            editDeleteAndWarning.warning(commitMaterialBean,position);
                            break;
                        case R.id.delete:
                            // Delete passes the position and the materiel id rather than the bean.
                            editDeleteAndWarning.delete(position, commitMaterialBean.getMaterielId());
                            break;
                        case R.id.img_to_left:
                            // mStateCache is read through the class, so it is static state shared
                            // by every EasySwipeMenuLayout rather than this row's own. If it
                            // records an open right menu the row is told to close, otherwise to
                            // open.
                            if (EasySwipeMenuLayout.mStateCache== State.RIGHTOPEN){
                                holder.bind.easySwipeLayout.handlerSwipeMenu(State.CLOSE);
                            } else {
                                holder.bind.easySwipeLayout.handlerSwipeMenu(State.RIGHTOPEN);
                            }
                            break;
                    }
                }
            }
        };

        holder.bind.edit.setOnClickListener(listener);
        holder.bind.delete.setOnClickListener(listener);
        holder.bind.warning.setOnClickListener(listener);
        holder.bind.reset.setOnClickListener(listener);
        holder.bind.imgToLeft.setOnClickListener(listener);
    }

    @Override
    public int getItemCount() {
        return list != null ?list.size():0;
    }

    class Holder extends RecyclerView.ViewHolder{
        public ItemManagerMaterialBinding bind;
        public Holder(@NonNull View itemView) {
            super(itemView);
            // DataBindingUtil.bind needs the inflated layout to be a data-binding layout; the
            // binding gives typed access to the row's views.
            bind= DataBindingUtil.bind(itemView);
        }
    }

    /**
     * Joins each spec as specsNum followed by uomAndSuffix, ending each with a comma. Specs 500
     * with g and 1 with kg build "500g,1kg,", and the substring drops the last comma to give
     * "500g,1kg". A null bean, null spec list or empty list returns the empty string, so the
     * substring never runs on an empty result.
     */
    private String getSpec(CommitMaterialBean spec){
        String str="";
        if (spec!=null && spec.getSpecs()!=null && !spec.getSpecs().isEmpty()) {
            for (CommitMaterialBean.Spec specs : spec.getSpecs()) {
                String res = specs.getSpecsNum() + specs.getUomAndSuffix() + ",";
                str += res;
            }
            return str.substring(0, str.length() - 1);
        }
        return str;
    }
    public void setEditDeleteAndWarning(EditDeleteAndWarning editDeleteAndWarning){
        this.editDeleteAndWarning=editDeleteAndWarning;
    }

    /**
     * Row actions raised by the adapter; pos is the adapter position captured at bind time.
     */
    public interface EditDeleteAndWarning{
        void edit(CommitMaterialBean bean,int pos);
        void reset(CommitMaterialBean bean,int pos);
        void warning(CommitMaterialBean bean,int pos);
        void delete(int pos,int id);
    }
}
