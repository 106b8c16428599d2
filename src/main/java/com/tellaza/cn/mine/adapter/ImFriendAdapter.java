package com.tellaza.cn.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;

import androidx.databinding.DataBindingUtil;

import com.tellaza.cn.R;
import com.tellaza.cn.databinding.ItemChildImBinding;
import com.tellaza.cn.databinding.ItemGroupImBinding;
import com.tellaza.cn.mine.bean.ImLoginBean;

import java.util.List;

/**
 * Expandable list of users, each group row expanding to its server users; the list is held by
 * reference, so outside changes show only after the owner calls notifyDataSetChanged.
 */
public class ImFriendAdapter extends BaseExpandableListAdapter {

    private List<ImLoginBean.UsersBean> users;

    private Context context;

    public ImFriendAdapter(List<ImLoginBean.UsersBean> users, Context context) {
        this.users = users;
        this.context = context;
    }

    @Override
    public int getGroupCount() {
        // A null list gives zero groups, but the other lookups index users directly and assume it
        // is non-null whenever a group exists.
        return users != null ? users.size() : 0;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        ImLoginBean.UsersBean bean = users.get(groupPosition);
        // Only a null bean is guarded; a bean whose getServerUsers() returns null still throws
        // here.
        return bean != null ? bean.getServerUsers().size() : 0;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return users.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return users.get(groupPosition).getServerUsers().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are plain positions, so hasStableIds() returning true only holds while items are
        // never inserted, removed or reordered.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Child ids repeat across groups, e.g. the first child of every group has id 0.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        final ImLoginBean.UsersBean bean = users.get(groupPosition);
        // A recycled row keeps its holder in the view tag, set by the GroupHolder constructor, so
        // the binding is reused instead of bound again.
        GroupHolder holder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_group_im, parent, false);
            holder = new GroupHolder(convertView);
        } else {
            holder = (GroupHolder) convertView.getTag();
        }
        holder.binding.setBean(bean);

        // 箭头
        if (isExpanded) {
            holder.binding.image.setImageResource(R.drawable.ic_down);
        } else {
            holder.binding.image.setImageResource(R.drawable.ic_right_gray);
        }

        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ImLoginBean.UsersBean.ServerUsersBean bean = users.get(groupPosition).getServerUsers().get(childPosition);
        ChildHolder holder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_child_im, parent, false);
            holder = new ChildHolder(convertView);
        } else {
            holder = (ChildHolder) convertView.getTag();
        }
        holder.binding.setBean(bean);
        // A zero count hides the badge with INVISIBLE, not GONE, so the row layout keeps its width
        // either way.
        if (bean.getUnReadCount() == 0) {
            holder.binding.conversationUnread.setVisibility(View.INVISIBLE);
        } else {
            holder.binding.conversationUnread.setVisibility(View.VISIBLE);
            // Counts above 99 are capped for display, e.g. 150 shows "99+" and 42 shows "42".
            holder.binding.conversationUnread.setText(bean.getUnReadCount() > 99 ? "99+" : "" + bean.getUnReadCount());
        }

        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    public class GroupHolder {
        private ItemGroupImBinding binding;

        public GroupHolder(View view) {
            this.binding = DataBindingUtil.bind(view);
            view.setTag(this);
        }
    }

    public class ChildHolder {
        private ItemChildImBinding binding;

        public ChildHolder(View view) {
            this.binding = DataBindingUtil.bind(view);
            view.setTag(this);
        }
    }

}
