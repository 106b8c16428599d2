/*
 * Shows feeding or medication patrol records as swipeable rows. Each row holds a nested
 * BaitIndexAdapter list of the record's details, an optional remark, and edit and delete buttons
 * in the swipe menu. A detail button or a double tap opens BMDPatrolDialog. Although the adapter
 * is generic, getView casts every item to InspectionFeedMedication. The photo grid appears only
 * when the item is also an InspectionDeath with images. Edit and delete go to an
 * OperationClickListener that the caller sets.
 */
package com.tellaza.cn.patrol.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPreviewActivity;
import cn.bingoogolapple.photopicker.widget.BGANinePhotoLayout;

import com.tellaza.cn.R;
import com.tellaza.cn.base.BaseCommonAdapter;
import com.tellaza.cn.bean.event.InspectionDeath;
import com.tellaza.cn.bean.event.InspectionFeedMedication;
import com.tellaza.cn.custom.EasySwipeMenuLayout;
import com.tellaza.cn.custom.MyListView;
import com.tellaza.cn.custom.State;
import com.tellaza.cn.dialog.BMDPatrolDialog;
import com.tellaza.cn.patrol.bean.PictureBean;
import com.tellaza.cn.pond.bean.response.WatersBean;
import com.tellaza.cn.util.GrowthLabelSpanHelper;
import com.tellaza.cn.util.NoDoubleClickListener;
import com.tellaza.cn.util.OnDoubleClickListener;

import java.util.ArrayList;
import java.util.List;

public class BaitPatrolAdapter<T> extends BaseCommonAdapter<T> {

    /**
     * While this is null, edit and delete taps do nothing, and the swipe menu is not reset either.
     */
    private OperationClickListener mOperationClickListener;
    /**
     * Starts at -1 and is only read or written through its accessors; getView does not use it.
     */
    private int seletePosition=-1;
    private String typeName;
    private Context context;

    public BaitPatrolAdapter(Context context, List<T> data, String typeName) {
        super(context, data);
        this.typeName = typeName;
        this.context = context;

    }

    public List<T> getAllData() {
        return datas;
    }


    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        // holder2 is the same object as holder; the listeners below reach the row's views through
        // it.
        final ViewHolder holder2;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.adapter_baitpatrol, parent, false);
            holder = new ViewHolder(convertView);
            holder2 = holder;
        } else {
            holder = (ViewHolder) convertView.getTag();
            holder2 = holder;
        }

        // Items that are not InspectionFeedMedication fail here with a ClassCastException, so the
        // list must hold only that type or its subtypes.
        final InspectionFeedMedication record = (InspectionFeedMedication) datas.get(position);

        holder.tvIndex.setText(record.dispalyRecordTime());
        // A new nested adapter is built on every bind, so a recycled row always lists the details
        // of the record now shown.
        BaitIndexAdapter baitIndexAdapter = new BaitIndexAdapter(mContext, record.getDetails(), typeName);
        holder.listView.setAdapter(baitIndexAdapter);

        // The remark is hidden when the description is null or empty. It is made visible again
        // otherwise, because a recycled row may still be hidden.
        if (TextUtils.isEmpty(record.getDescription())) {
            holder.remake.setVisibility(View.GONE);
        } else {
            holder.remake.setVisibility(View.VISIBLE);
            holder.remake.setText(GrowthLabelSpanHelper.styleFirstLabel(context, String.format(context.getString(R.string.remake), record.getDescription())));
        }


        //编辑
        holder.edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listeners are replaced on every bind and capture this call's record and
                // position. A recycled row therefore acts on what it currently displays.
                if (mOperationClickListener != null) {
                    // The swipe menu is closed before the callback runs, so the row is not left
                    // open after an edit.
                    holder2.easySwipeMenuLayout.resetStatus();
                    mOperationClickListener.editPatrol(record, position);
                }
            }
        });

        //查看详情
        holder.detail.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // The dialog receives the record and the type name; the swipe menu closes after
                // the dialog is shown.
                BMDPatrolDialog<InspectionFeedMedication> dialog = new BMDPatrolDialog(context, record, typeName);
                dialog.show();
                holder2.easySwipeMenuLayout.resetStatus();
            }
        });

        //点击图标展开 左拉菜单
        holder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // mStateCache is read through the class, so the toggle checks a class-wide cached
                // state rather than this row's own layout.
                if (EasySwipeMenuLayout.mStateCache == State.RIGHTOPEN) {
                    holder2.easySwipeMenuLayout.handlerSwipeMenu(State.CLOSE);
                } else {
                    holder2.easySwipeMenuLayout.handlerSwipeMenu(State.RIGHTOPEN);
                }
            }
        });
        //delete
        holder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (mOperationClickListener != null) {
                    holder2.easySwipeMenuLayout.resetStatus();
                    // The position passed is the adapter position at bind time.
                    mOperationClickListener.deletePatrol(record, position);
                }
            }
        });

        //双击事件

        holder.content.setOnTouchListener(new OnDoubleClickListener(new OnDoubleClickListener.DoubleClickCallback() {
            @Override
            public void onDoubleClick() {
                // Double-tapping the content area opens the same dialog as the detail button but
                // leaves the swipe menu as it is.
                BMDPatrolDialog<InspectionFeedMedication> dialog = new BMDPatrolDialog(context, record,typeName);
                dialog.show();
            }
        }));

        //使listView 在listview 内部不可点击
        holder.listView.setFocusable(false);
        // Together with the focus change above, these calls stop the nested list from taking focus
        // or reacting to clicks.
        holder.listView.setClickable(false);
        holder.listView.setPressed(false);
        holder.listView.setEnabled(false);

        T t = datas.get(position);
        // Only InspectionDeath items can show photos. Every other case hides the grid, which also
        // clears photos left over from a recycled row.
        if (t instanceof InspectionDeath) {
            InspectionDeath in = (InspectionDeath) t;
            if (in.getDeathImages() == null || in.getDeathImages().size() == 0) {
                holder.photo.setVisibility(View.GONE);
            } else {
                // The grid gets the image URLs in their original order, and its delegate is set
                // again on each bind.
                holder.photo.setData(getPath(in.getDeathImages()));
                holder.photo.setVisibility(View.VISIBLE);
                holder.photo.setDelegate(new BGANinePhotoLayout.Delegate() {
                    @Override
                    public void onClickNinePhotoItem(BGANinePhotoLayout ninePhotoLayout, View view, int position, String model, List<String> models) {
                        BGAPhotoPreviewActivity.IntentBuilder builder = new BGAPhotoPreviewActivity.IntentBuilder(context);
                        // With one photo, only the clicked photo is previewed. With several, the
                        // whole list is passed along with the clicked index; for example, tapping
                        // the second of three photos opens the preview at index 1.
                        if (holder.photo.getItemCount() == 1) {
                            // 预览单张图片
                            builder.previewPhoto(holder.photo.getCurrentClickItem());
                        } else if (holder.photo.getItemCount() > 1) {
                            // 预览多张图片
                            builder.previewPhotos(holder.photo.getData()) // 当前页预览图片地址集合
                                    .currentPosition(holder.photo.getCurrentClickItemPosition()); // 当前页图片的索引
                        }
                        context.startActivity(builder.build());
                    }

                    @Override
                    public void onClickExpand(BGANinePhotoLayout ninePhotoLayout, View view, int position, String model, List<String> models) {

                    }
                });
            }
        } else {
            holder.photo.setVisibility(View.GONE);
        }

        return convertView;
    }

    /**
     * Maps each picture to its image URL, keeping order; an empty list gives an empty result.
     */
    private ArrayList<String> getPath(List<PictureBean> beans) {
        ArrayList<String> list = new ArrayList<>();
        for (PictureBean bean : beans) {
            list.add(bean.getImageUrl());
        }
        return list;
    }

    public int getSeletePosition() {
        return seletePosition;
    }

    public void setSeletePosition(int seletePosition) {
        this.seletePosition = seletePosition;
    }

    public void setOperationClickListener(OperationClickListener mOperationClickListener) {
        this.mOperationClickListener = mOperationClickListener;
    }

    static class ViewHolder<T> {


        @BindView(R.id.easy_swipe_layout)
        EasySwipeMenuLayout easySwipeMenuLayout;
        @BindView(R.id.record_time)
        TextView tvIndex;
        @BindView(R.id.bait_listView)
        MyListView listView;
        //编辑
        @BindView(R.id.edit_record)
        TextView edit;
        //删除
        @BindView(R.id.delete_recode)
        TextView delete;
        //备注内容
        @BindView(R.id.remake_text)
        TextView remake;
        @BindView(R.id.img_to_left)
        ImageView imageView;
        //查看详情
        @BindView(R.id.detail_record)
        TextView detail;
        @BindView(R.id.ll1)
        LinearLayout content;
        //图片
        @BindView(R.id.npl_item_moment_photos)
        BGANinePhotoLayout photo;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
            view.setTag(this);
        }

        void update(WatersBean watersBean) {

        }

    }

    /**
     * Callbacks receive the record and its position; the swipe menu has already been reset when
     * they run.
     */
    public interface OperationClickListener {

        void editPatrol(InspectionFeedMedication mPatrolRecord, int position);

        void deletePatrol(InspectionFeedMedication mPatrolRecord, int position);

    }


}
