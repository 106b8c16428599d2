/*
 * Shows in-stock or out-stock records, each with a date, an optional pond name and a nested list
 * of its spec lines drawn by RecordStandardAdapter. The type string given at construction selects
 * which date field appears, and each record's inspFlag decides whether its row may swipe to reveal
 * edit and delete. Those two actions reset the swipe menu and then pass the bound position to the
 * EditAndDeleteListener from setListener, which must be set before a tap.
 */
package com.tellaza.cn.stock.mvp.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tellaza.cn.R;
import com.tellaza.cn.custom.EasySwipeMenuLayout;
import com.tellaza.cn.custom.State;
import com.tellaza.cn.databinding.ItemRecordListBinding;
import com.tellaza.cn.stock.bean.SaveInOutStockBean;
import com.tellaza.cn.util.NoDoubleClickListener;

import java.util.List;

public class RecordListAdapter extends RecyclerView.Adapter<RecordListAdapter.Holder> {

    private List<SaveInOutStockBean> list;
    private Context context;
    /**
     * Compared exactly with "inStock"; any other value, null included, shows the deliver date.
     */
    private String type;//inStock 入库，其他为出库
    private EditAndDeleteListener listener;

    public RecordListAdapter(Context context, List<SaveInOutStockBean> list,String type) {
        this.context = context;
        this.list = list;
        this.type=type;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_record_list,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        SaveInOutStockBean saveInOutStockBean = list.get(position);
        if (TextUtils.equals(type,"inStock")){
            holder.bind.time.setText(saveInOutStockBean.getStoreDate());
        }else{
            holder.bind.time.setText(saveInOutStockBean.getDeliverDate());
        }
        // inspFlag 0 allows left swipe and shows the ivChehua arrow. Any other value locks the
        // swipe, shows the patrol marker and makes the arrow INVISIBLE, so it keeps its space in
        // the layout.
        if (saveInOutStockBean.getInspFlag()==0){
            holder.bind.easySwipeLayout.setCanLeftSwipe(true);
            holder.bind.patrol.setVisibility(View.GONE);
            holder.bind.ivChehua.setVisibility(View.VISIBLE);
        }else{
            holder.bind.easySwipeLayout.setCanLeftSwipe(false);
            holder.bind.patrol.setVisibility(View.VISIBLE);
            holder.bind.ivChehua.setVisibility(View.INVISIBLE);
        }
        // A null or empty pond name removes the pond view. Both branches set visibility so a
        // recycled row never keeps a stale pond.
        if (TextUtils.isEmpty(saveInOutStockBean.getPondName())){
            holder.bind.pond.setVisibility(View.GONE);
        }else {
            holder.bind.pond.setVisibility(View.VISIBLE);
            holder.bind.pond.setText(saveInOutStockBean.getPondName());
        }
        // Every bind installs a new layout manager and a new RecordStandardAdapter over this
        // record's details, so the nested list always follows the current bean.
        holder.bind.mylist.setLayoutManager(new LinearLayoutManager(context));
        holder.bind.mylist.setAdapter(new RecordStandardAdapter(context,saveInOutStockBean.getDetails()));

        // Each action resets the swipe menu before calling the listener; listener is used without
        // a null check.
        NoDoubleClickListener clickListener=new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                switch (v.getId()){
                    case R.id.delete:
                        holder.bind.easySwipeLayout.resetStatus();
                        listener.delete(position);
                        break;
                    case R.id.edit:
                        holder.bind.easySwipeLayout.resetStatus();
                        listener.edit(position);
                        break;
                }
            }
        };
        // A plain click listener. The open-or-close choice comes from the static mStateCache
        // rather than from this row.
        holder.bind.ivChehua.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (EasySwipeMenuLayout.mStateCache==State.RIGHTOPEN){
                    holder.bind.easySwipeLayout.handlerSwipeMenu(State.CLOSE);
                } else {
                    holder.bind.easySwipeLayout.handlerSwipeMenu(State.RIGHTOPEN);
                }
            }
        });

        holder.bind.edit.setOnClickListener(clickListener);
        holder.bind.delete.setOnClickListener(clickListener);
    }

    @Override
    public int getItemCount() {
        return list==null?0:list.size();
    }

    class Holder extends RecyclerView.ViewHolder{
        public ItemRecordListBinding bind;
        public Holder(@NonNull View itemView) {
            super(itemView);
            bind=DataBindingUtil.bind(itemView);
        }
    }

    public void setListener(EditAndDeleteListener listener) {
        this.listener = listener;
    }

    public interface EditAndDeleteListener{
        void delete(int pos);
        void edit(int pos);
    }
}
