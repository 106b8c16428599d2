/*
 * Lists the specs of one material as editable rows: each row shows a spec's unit and takes its
 * whole-number spec count, which a text watcher writes straight back into the shared list. Row 0
 * carries the add button and the other rows carry a delete button. Both buttons only call the
 * AddAndDeleteListener, so changing the list is left to its owner. In edit mode, row 0 and the
 * first lastSize rows keep their count locked.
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
import androidx.recyclerview.widget.RecyclerView;

import com.tellaza.cn.R;
import com.tellaza.cn.databinding.ItemMaterialStandardBinding;
import com.tellaza.cn.stock.bean.CommitMaterialBean;
import com.tellaza.cn.util.NoDoubleClickListener;

import java.util.List;

public class AdapterAddMaterial extends RecyclerView.Adapter<AdapterAddMaterial.Holder> {
    private Context context;

    private List<CommitMaterialBean.Spec> list;

    private AddAndDeleteListener addAndDeleteListener;
    /**
     * When true, row 0 and the rows below size get a disabled count field.
     */
    private boolean isEdit;

    /**
     * Number of leading rows that already existed when editing began; with isEdit and size 3, rows
     * 1 and 2 are locked, and rows from 3 on can be deleted and typed in.
     */
    private int size;

    public AdapterAddMaterial(Context context, List<CommitMaterialBean.Spec> list, boolean isEdit, int lastSize) {
        this.context = context;
        this.list = list;
        this.isEdit = isEdit;
        this.size = lastSize;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(context).
                inflate(R.layout.item_material_standard, parent, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        // Row 0 never gets a delete button, so the list cannot be emptied from this adapter.
        if (position == 0) {
            holder.bind.ivAdd.setVisibility(View.VISIBLE);
            holder.bind.ivDelete.setVisibility(View.GONE);
            if (isEdit) {
                holder.bind.etNum.setEnabled(false);
            } else {
                holder.bind.etNum.setEnabled(true);
            }

        } else {
            // A locked row hides its delete button as INVISIBLE rather than GONE, so it keeps the
            // same layout as deletable rows.
            if (isEdit && (size - 1 >= position)) {
                holder.bind.ivDelete.setVisibility(View.INVISIBLE);
                holder.bind.etNum.setEnabled(false);
            } else {
                holder.bind.ivDelete.setVisibility(View.VISIBLE);
                holder.bind.etNum.setEnabled(true);
            }
            holder.bind.ivAdd.setVisibility(View.GONE);
        }
        CommitMaterialBean.Spec bean = list.get(position);
        holder.bind.tvUnit.setText(bean.getUomAndSuffix());
        // A null count shows as an empty field.
        holder.bind.etNum.setText(bean.getSpecsNum() != null ? String.valueOf(bean.getSpecsNum()) : "");
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Reads the adapter position when text changes, not the bound position, so a moved
                // row updates the right spec; a row with no position (being removed) has none to
                // update. Empty text, and text that is no whole number in range, store null, which
                // the save refuses (请完善物料规格).
                int adapterPosition = holder.getAdapterPosition();
                if (adapterPosition == RecyclerView.NO_POSITION) {
                    return;
                }
                Integer specsNum;
                try {
                    specsNum = TextUtils.isEmpty(s.toString()) ? null : Integer.valueOf(s.toString());
                } catch (NumberFormatException e) {
                    specsNum = null;
                }
                list.get(adapterPosition).setSpecsNum(specsNum);
            }
        };
        // The tag holds the watcher from the view's previous binding; removing it stops a recycled
        // field from writing into the spec it showed before.
        if(holder.bind.etNum.getTag()instanceof TextWatcher){
            holder.bind.etNum.removeTextChangedListener((TextWatcher) holder.bind.etNum.getTag());
        }
        holder.bind.etNum.addTextChangedListener(watcher);

        holder.bind.etNum.setTag(watcher);
        holder.bind.ivAdd.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                if (addAndDeleteListener != null) {
                    addAndDeleteListener.add();
                }
            }
        });
        holder.bind.ivDelete.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                if (addAndDeleteListener != null) {
                    // Passes the position this row had when it was bound, plus its spec; the
                    // listener decides what to remove.
                    addAndDeleteListener.delete(position, list.get(position));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty rather than failing.
        return list != null ? list.size() : 0;
    }


    class Holder extends RecyclerView.ViewHolder {

        public ItemMaterialStandardBinding bind;

        public Holder(@NonNull View itemView) {
            super(itemView);
            bind = (ItemMaterialStandardBinding) DataBindingUtil.bind(itemView);
        }
    }

    public void setAddAndDeleteListener(AddAndDeleteListener addAndDeleteListener) {
        this.addAndDeleteListener = addAndDeleteListener;
    }

    /**
     * Replaces the list reference and redraws every row, so watchers bound from then on write into
     * the new list.
     */
    public void setDataList(List<CommitMaterialBean.Spec> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * Callbacks for the row buttons; add carries no position, so where a new spec goes is up to
     * the implementer.
     */
    public interface AddAndDeleteListener {
        void add();

        void delete(int position, CommitMaterialBean.Spec spec);
    }

}
