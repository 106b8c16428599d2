/*
 * RecyclerView adapter that shows each camera's serial number and mark name in a swipeable row.
 * Tapping the arrow opens or closes the row's swipe menu. Tapping the content hands the camera to
 * the registered item listener. Tapping the right-hand menu button removes that camera and
 * refreshes every row. The list is kept by reference, so removals also change the list the caller
 * passed in.
 */
package com.tellaza.cn.pond.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.tellaza.cn.R;
import com.tellaza.cn.bean.Request.CameraBean;
import com.tellaza.cn.custom.EasySwipeMenuLayout;
import com.tellaza.cn.custom.State;
import com.tellaza.cn.databinding.ItemCamereBinding;
import com.tellaza.cn.util.NoDoubleClickListener;

import java.util.List;

public class AdapterCamera extends RecyclerView.Adapter<AdapterCamera.MyHolder> {
    private List<CameraBean> list;
    private Context context;

    public AdapterCamera(List<CameraBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_camere, parent, false);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, int position) {
        CameraBean bean = list.get(position);
        holder.bind.addNum.setText(bean.getCameraSerialNumber());
        holder.bind.addName.setText(bean.getMarkName() == null ? "" : bean.getMarkName());
        holder.bind.imgToLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The choice reads EasySwipeMenuLayout's static mStateCache, which all rows share,
                // rather than this row's own layout. If it reads RIGHTOPEN this row's menu is
                // closed; otherwise it is opened to the right.
                if (EasySwipeMenuLayout.mStateCache == State.RIGHTOPEN) {
                    holder.bind.easySwipeLayout.handlerSwipeMenu(State.CLOSE);
                } else {
                    holder.bind.easySwipeLayout.handlerSwipeMenu(State.RIGHTOPEN);
                }
            }
        });
        holder.bind.content.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // Taps on the content do nothing until a listener has been set.
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(bean);
                }
            }
        });

        holder.bind.right.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // Removal is by object rather than by the bound position, so the right camera is
                // removed even after earlier removals have shifted positions. notifyDataSetChanged
                // then rebinds all rows.
                list.remove(bean);
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return list == null ? 0 : list.size();
    }

    private onItemClickListener onItemClickListener;

    public void setOnItemClickListener(AdapterCamera.onItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface onItemClickListener {
        void onItemClick(CameraBean cameraBean);
    }

    class MyHolder extends RecyclerView.ViewHolder {
        ItemCamereBinding bind;

        public MyHolder(@NonNull View itemView) {
            super(itemView);
            bind = DataBindingUtil.bind(itemView);
        }

    }
}
