/*
 * Shows a cancelable dialog listing farming equipment types and reports the user's pick to a
 * registered OnItemClick listener. newInstance stores a channel position in the arguments.
 * onCreateView inflates and binds the layout, and onActivityCreated then fills the list from the
 * local dictionary table, headed by an entry named from the not_distribution string. Every click
 * path dismisses the dialog afterwards. The listener must be set through onItemClick before the
 * user taps, or the choice is not delivered.
 */
package com.tellaza.cn.equipment.customview;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tellaza.cn.R;
import com.tellaza.cn.base.BaseCommonAdapter;
import com.tellaza.cn.base.BaseDialogFragment;
import com.tellaza.cn.dao.Dictionaries;
import com.tellaza.cn.util.DaoUtils;
import com.tellaza.cn.util.DensityUtil;
import com.tellaza.cn.util.ListViewUtils;

import java.util.ArrayList;
import java.util.List;

public class PassDialogFragment extends BaseDialogFragment {

    /**
     * Bundle key shared by newInstance and setTitleName.
     */
    private static final String EQUIP_POSITION = "equipment_positon";  //配置相关通道上的养殖设备

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.sensor_list)
    ListView mListView;

    /**
     * Stores equipPosition under EQUIP_POSITION in the fragment arguments, which are kept when the
     * fragment is recreated.
     */
    public static PassDialogFragment newInstance(int equipPosition){
        PassDialogFragment dialogFragment = new PassDialogFragment();
        Bundle args = new Bundle();
        args.putInt(EQUIP_POSITION, equipPosition);
        dialogFragment.setArguments(args);
        return dialogFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCancelable(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view_layout = inflater.inflate(R.layout.fragment_pass_list, container, false);
        // Binding has to happen here because initView, called later from onActivityCreated, uses
        // tvTitle and mListView.
        ButterKnife.bind(this, view_layout);
        return view_layout;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The CustomDialog style sets the window look. The view returned by onCreateView becomes
        // the dialog's content.
        return new Dialog(getActivity(), R.style.CustomDialog);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle bundle) {
        super.onActivityCreated(bundle);
        initView();
    }

    private void setTitleName(){
        // A position of zero or below, including a missing argument, leaves the title unchanged.
        // For example, 3 gives a title that names channel 3.
        int equipPosition = getArguments().getInt(EQUIP_POSITION, 0);
        if (equipPosition > 0){
            tvTitle.setText("请为通道" + equipPosition + "选择养殖设备");
        }
    }

    @OnClick({R.id.tv_title, R.id.tv_cancel})
    public void itemClick(View view){
        // Only the title id calls the listener, and it passes null. The cancel id goes straight to
        // dismiss without notifying anyone.
        if (view.getId() == R.id.tv_title){
            if (mListener != null){
                mListener.setItemText(null);
            }
        }
        dismiss();
    }

    private void initView(){
        tvTitle.setText("请选择养殖设备类型");
        // Position 0 is the placeholder entry, which has only a name set, so query results start
        // at position 1. A listener receives this placeholder when the user picks it.
        List<Dictionaries> equipments = new ArrayList<>();
        Dictionaries dic = new Dictionaries();
        dic.setName(getString(R.string.not_distribution));
        equipments.add(dic);
        List<Dictionaries> equipTempList = DaoUtils.queryDicFromSqliteByType(DaoUtils.DIC_FARMING_EQUIPMENTS);
        // A null query result leaves just the placeholder row.
        if (equipTempList != null){
            equipments.addAll(equipTempList);
        }
        SensorAdapter adapter = new SensorAdapter(getContext(), equipments);
        mListView.setAdapter(adapter);
        // With the placeholder added, the list has at least one entry.
        // ListViewUtils.setListViewMaxHeight is called with 4 to limit the list's height.
        if (!adapter.isEmpty()){
            ListViewUtils.setListViewMaxHeight(mListView, 4);
        }
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (equipments != null){
                    // position indexes the same list that was given to the adapter, so the tapped
                    // row and the returned entry match.
                    Dictionaries dic = equipments.get(position);
                    if (mListener != null){
                        mListener.setItemText(dic);
                    }
                }
                dismiss();
            }
        });
    }

    /**
     * Renders each Dictionaries entry as a plain centered TextView built in code. It keeps its own
     * reference to the list so getView can read entries by position.
     */
    private class SensorAdapter extends BaseCommonAdapter<Dictionaries>{
        private List<Dictionaries> datas;
        public SensorAdapter(Context context, List<Dictionaries> datas){
            super(context, datas);
            this.datas = datas;
        }
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // A new row creates a TextView and a ViewHolder that tags the view with itself. A
            // recycled row gets its holder back from that tag.
            if (convertView == null){
                convertView = new TextView(mContext);
                holder = new ViewHolder(convertView);
            }else {
                holder = (ViewHolder) convertView.getTag();
            }
            Dictionaries dic = datas.get(position);
            holder.tvSensorName.setText(dic.getName());
            // getDimension returns pixels, and DensityUtil.dimension2dp converts that value before
            // setTextSize, which reads its argument in scaled pixels. The size, color, padding and
            // gravity are reapplied on every bind.
            int size = DensityUtil.dimension2dp(getResources().getDimension(R.dimen.dimem_16dp));
            holder.tvSensorName.setTextSize(size);
            holder.tvSensorName.setTextColor(getResources().getColor(R.color.text_color_3));
            int padding = (int) getResources().getDimension(R.dimen.dimem_15dp);
            holder.tvSensorName.setPadding(padding, padding, padding, padding);
            holder.tvSensorName.setGravity(Gravity.CENTER);
            return convertView;
        }
    }

    static class ViewHolder{
        TextView tvSensorName;
        public ViewHolder(View view){
            tvSensorName = (TextView) view;
            view.setTag(this);
        }
    }

    /**
     * Single listener slot. A later onItemClick call replaces the earlier listener, and while it
     * is null, clicks only dismiss.
     */
    private OnItemClick mListener;

    public void onItemClick(OnItemClick listener) {
        this.mListener = listener;
    }

    /**
     * item is the chosen Dictionaries row, or null when the title was tapped.
     */
    public interface OnItemClick {
        void setItemText(Dictionaries item);
    }
}
