/*
 * List adapter that shows one swipeable row per patrol record, with its record time, a grid of
 * water readings and edit and delete actions. getView reuses the ViewHolder kept in the row's tag
 * and casts each data item to PatrolUtils.DisplayPatrol. It then wires click handlers that close
 * the swipe menu and pass the record and its position to the registered OperationClickListener.
 * The selected position is only stored and returned here.
 */
package com.tellaza.cn.patrol.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tellaza.cn.R;
import com.tellaza.cn.base.BaseCommonAdapter;
import com.tellaza.cn.custom.EasySwipeMenuLayout;
import com.tellaza.cn.custom.MyGridView;
import com.tellaza.cn.custom.State;
import com.tellaza.cn.pond.bean.response.WatersBean;
import com.tellaza.cn.util.PatrolUtils;

import java.util.List;

public class WaterPatrolAdapter<T> extends BaseCommonAdapter<T> {
    /**
     * -1 stands for no selection; getView does not read this value.
     */
    private int seletePosition=-1;
    private OperationClickListener mOperationClickListener;
    public WaterPatrolAdapter(Context context, List<T> datas) {
        super(context, datas);
    }

    public List<T> getAllData() {
        return this.datas;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder=null;
        // A row is inflated only when there is no recycled view; the ViewHolder constructor stores
        // itself as the view tag, which the else branch reads back.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.adapter_waterpatrol, parent, false);
            holder = new ViewHolder(convertView);
        }else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The cast assumes every item in datas is a DisplayPatrol whatever T is; any other item
        // type fails here with a ClassCastException.
        final PatrolUtils.DisplayPatrol patrol = (PatrolUtils.DisplayPatrol) datas.get(position);
        holder.tvIndex.setText(patrol.getRecordTime());
        // A new grid adapter is built on every bind, so a recycled row always shows the current
        // record's water list.
        KeyIndexAdapter adapter=new KeyIndexAdapter(mContext,patrol.getWaterlist());
        holder.gridView.setAdapter(adapter);
        // Edit is shown only when getPortable() returns 0; any other value hides it, while delete
        // stays available.
        if(patrol.getPortable()==0){
            holder.edit.setVisibility(View.VISIBLE);
        }else{
            holder.edit.setVisibility(View.GONE);
        }
        // holder is assigned more than once, so it is not effectively final and the anonymous
        // listeners need this final copy.
        final ViewHolder finalHolder = holder;
        // Listeners are replaced on every bind, so each one captures the current patrol and
        // position rather than those from the view's earlier use.
        holder.edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no listener registered, tapping edit does nothing, and the swipe menu is
                // not reset either.
                if (mOperationClickListener != null) {
                    finalHolder.easySwipeMenuLayout.resetStatus();
                    mOperationClickListener.editPatrol(patrol,position);
                }
            }
        });
        holder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // mStateCache is a static field, so the state tested here is shared by every
                // EasySwipeMenuLayout instance rather than read from this row's layout.
                if (EasySwipeMenuLayout.mStateCache == State.RIGHTOPEN) {
                    finalHolder.easySwipeMenuLayout.handlerSwipeMenu(State.CLOSE);
                } else {
                    finalHolder.easySwipeMenuLayout.handlerSwipeMenu(State.RIGHTOPEN);
                }
            }
        });
        holder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOperationClickListener != null) {
                    finalHolder.easySwipeMenuLayout.resetStatus();
                    mOperationClickListener.deletePatrol(patrol,position);
                }
            }
        });
        return convertView;
    }
    /**
     * Holds the row's views, which ButterKnife.bind fills through the generated binding class.
     */
    static class ViewHolder<T> {
        @BindView(R.id.easy_swipe_layout)
        EasySwipeMenuLayout easySwipeMenuLayout;
        @BindView(R.id.record_time)
        TextView tvIndex;
        @BindView(R.id.water_gridView)
        MyGridView gridView;
        @BindView(R.id.edit_record)
        TextView edit;
        @BindView(R.id.delete_recode)
        TextView delete;
        @BindView(R.id.img_to_left)
        ImageView imageView;
        public ViewHolder(View convertView) {
            ButterKnife.bind(this, convertView);
            // Storing the holder in the tag is what lets getView fetch it again when the row is
            // recycled.
            convertView.setTag(this);
        }
        void update(WatersBean peopleBean) {

        }
    }

    public int getSeletePosition() {
        return seletePosition;
    }

    public void setSeletePosition(int seletePosition) {
        this.seletePosition = seletePosition;
    }

    public void setOperationClickListener(OperationClickListener operationClickListener) {
        mOperationClickListener = operationClickListener;
    }
    /**
     * Row action callback; position is the adapter position captured when the row was last bound.
     */
    public interface OperationClickListener {
         void editPatrol(PatrolUtils.DisplayPatrol patrol,int position);
         void deletePatrol(PatrolUtils.DisplayPatrol patrol,int position);
    }
}
