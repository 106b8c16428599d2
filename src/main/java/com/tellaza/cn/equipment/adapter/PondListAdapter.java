/*
 * Shows ponds as a single-choice list of checkboxes whose state lives in each PondCheckList's
 * check flag. A click clears every pond's flag, sets the clicked pond to the box's new state and
 * redraws the list. getSelectedPond returns that pond, or null.
 */
package com.tellaza.cn.equipment.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tellaza.cn.R;
import com.tellaza.cn.base.BaseCommonAdapter;
import com.tellaza.cn.patrol.bean.response.PondCheckList;

import java.util.List;

public class PondListAdapter extends BaseCommonAdapter<PondCheckList> {

    private List<PondCheckList> datas;
    private Context context;

    public PondListAdapter(Context context, List<PondCheckList> datas) {
        super(context, datas);
        this.datas = datas;
        this.context = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.adapter_all_device_item, parent, false);
            viewHolder = new ViewHolder(convertView);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        final ViewHolder holder = viewHolder;
        final PondCheckList item = datas.get(position);

        viewHolder.nameCb.setText(item.getName());
        // Checked state comes from the model on each bind, so recycled rows show the right box.
        viewHolder.nameCb.setChecked(item.isCheck());

        viewHolder.nameCb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing first keeps at most one pond checked; clicking the pond that is already
                // checked leaves none checked, because the box has toggled to unchecked before
                // this runs.
                cancelAllCheck();
                item.setCheck(holder.nameCb.isChecked());
                notifyDataSetChanged();
            }
        });

        return convertView;
    }

    private void cancelAllCheck() {
        if (datas != null) {
            for (PondCheckList checkList : datas) {
                checkList.setCheck(false);
            }
        }
    }

    /**
     * Returns the first checked pond, or null for a null list or when no pond is checked.
     */
    public PondCheckList getSelectedPond() {
        if (datas == null) {
            return null;
        }
        for (PondCheckList list : datas) {
            if (list.isCheck()) {
                return list;
            }
        }
        return null;
    }

    static class ViewHolder {

        @BindView(R.id.cb_wiredProbe)
        CheckBox nameCb;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
            view.setTag(this);
        }
    }

}
