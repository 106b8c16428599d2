/*
 * Shows Dictionary entries as check boxes, each box mirroring its entry's isCheck flag on every
 * bind. The adapter never changes that flag itself. The selection therefore lives in the
 * Dictionary objects, and getSelcteItem reads it back by scanning the list in order.
 */
package com.tellaza.cn.patrol.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tellaza.cn.R;
import com.tellaza.cn.bean.event.Dictionary;

import java.util.List;

/**
 * 描述：选择池塘和选择水域
 */
public class SelectPondWaterAdapter extends BaseAdapter {
    private LayoutInflater mInflater;
    private List<Dictionary> data;
    private Context context;

    public SelectPondWaterAdapter(Context context, List<Dictionary> data) {
        //根据context上下文加载布局
        this.mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.data = data;
        this.context = context;
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows.
        return data == null ? 0 : data.size();
    }

    @Override
    public Object getItem(int i) {
        return data.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        //获得ListView中的view
        ViewHolder viewHolder;
        if (view == null) {
            view = mInflater.inflate(R.layout.adapter_type_name_item, viewGroup, false);
            // The holder sets itself as the view's tag in its constructor, which the else branch
            // reads back.
            viewHolder = new ViewHolder(view);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        Dictionary pl = data.get(i);
        viewHolder.mNameCb.setText(pl.getName());
        //如果是被选中状态，则让CheckBox呈被选中状态
        if (pl.isCheck()) {
            viewHolder.mNameCb.setChecked(true);
        } else {
            viewHolder.mNameCb.setChecked(false);
        }

        return view;
    }

    /**
     * 获取选中的内容
     *
     * @return 选中的内容，如果没有被选中则返回null
     */
    public Dictionary getSelcteItem() {
        // Returns the first checked entry in list order, so if several are flagged, the later ones
        // are ignored.
        for (Dictionary product : data) {
            if (product.isCheck()) {
                return product;
            }
        }
        return null;
    }

    static class ViewHolder {
        @BindView(R.id.cb_type_name)
        CheckBox mNameCb;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
            view.setTag(this);
        }
    }
}
