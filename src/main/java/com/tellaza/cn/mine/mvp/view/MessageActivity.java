/*
 * Lists sent messages in a RecyclerView with pull-to-refresh and paging, and offers a menu that
 * opens the system, activity or alert message categories. A refresh clears the list and asks for
 * the first page. A load-more asks for the messages after the sentId of the last item held.
 * Results are appended to the list the adapter shows, and an empty placeholder replaces the list
 * while nothing is loaded.
 */
package com.tellaza.cn.mine.mvp.view;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.tellaza.cn.R;
import com.tellaza.cn.base.MyBaseActivity;
import com.tellaza.cn.databinding.ActivityMessageBinding;
import com.tellaza.cn.dialog.MenuDialog;
import com.tellaza.cn.dialog.bean.MenuBean;
import com.tellaza.cn.network.mvp.presenter.IHttpGetPresenter;
import com.tellaza.cn.patrol.adapter.AdapterMessage;
import com.tellaza.cn.patrol.bean.response.MessageBean;
import com.tellaza.cn.patrol.mvp.presenter.QuerySentMessagePresenterImpl;
import com.tellaza.cn.util.NoDoubleClickListener;
import com.tellaza.cn.util.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MessageActivity extends MyBaseActivity {

    private ActivityMessageBinding binding;
    /**
     * The adapter is built on this same list object, so adding to it or clearing it and then
     * calling notifyDataSetChanged is how the screen updates.
     */
    private ArrayList<MessageBean> list = new ArrayList<>();
    private AdapterMessage adapter;
    private IHttpGetPresenter httpGetPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_message);
        initView();
    }

    private void initView() {
        binding.toolbar.tvToolbarTitle.setText(getString(R.string.string_message));
        binding.toolbar.actionOk.setText(getString(R.string.menu));
        binding.toolbar.actionOk.setVisibility(View.VISIBLE);
        binding.toolbar.actionOk.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                showMenuDialog();
            }
        });
        adapter = new AdapterMessage(list, MessageActivity.this);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                queryMessage();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Clearing first means queryMessage sends no sentId, so the first page is fetched
                // again.
                list.clear();
                adapter.notifyDataSetChanged();
                queryMessage();
            }
        });
        // Starts the first load by triggering onRefresh.
        binding.smartRefreshLayout.autoRefresh();
    }

    private void queryMessage() {
        // A new presenter and callback are created for every request.
        httpGetPresenter = new QuerySentMessagePresenterImpl(new IHttpGetPresenter.MessageCallback() {
            @Override
            public void onSuccess(List<MessageBean> beanList) {
                // The placeholder shows only when nothing is held and nothing came back; a
                // load-more that returns nothing while 20 items are shown keeps the list visible.
                if (list.isEmpty() && (beanList == null || beanList.isEmpty())) {
                    binding.empty.setVisibility(View.VISIBLE);
                    binding.recyclerView.setVisibility(View.GONE);
                }
                if (!list.isEmpty() || (beanList != null && !beanList.isEmpty())) {
                    binding.empty.setVisibility(View.GONE);
                    binding.recyclerView.setVisibility(View.VISIBLE);
                }
                if (beanList != null && !beanList.isEmpty()) {
                    list.addAll(beanList);
                }
                adapter.notifyDataSetChanged();
                // Both finish calls run because this callback serves refresh and load-more alike,
                // and either spinner may be active.
                binding.smartRefreshLayout.finishRefresh();
                binding.smartRefreshLayout.finishLoadMore();
            }

            @Override
            public void onError(String msg) {
                ToastUtils.show(msg);
                binding.smartRefreshLayout.finishRefresh();
                binding.smartRefreshLayout.finishLoadMore();
            }

            @Override
            public void onTimeout(String msg) {
                ToastUtils.show(msg);
                binding.smartRefreshLayout.finishRefresh();
                binding.smartRefreshLayout.finishLoadMore();
            }
        });
        Map<String, String> map = new HashMap<>();
        // Paging cursor: if the last item's sentId is 57, the request carries sentId=57; an empty
        // list sends an empty map, which fetches the first page.
        if (list != null && list.size() != 0) {
            map.put("sentId", String.valueOf(list.get(list.size() - 1).getSentId()));
        }
        httpGetPresenter.requestData(getClass().getName(), this, map);
    }

    private MenuDialog menuDialog;

    private void showMenuDialog() {

        // The menu is built once and reused on later taps.
        if (menuDialog == null) {
            List<MenuBean> list = new ArrayList<>();
            list.add(new MenuBean(getString(R.string.string_message_system), R.mipmap.systemmsg_icon));
            list.add(new MenuBean(getString(R.string.string_message_activity), R.mipmap.hudongmsg_icon));
            list.add(new MenuBean(getString(R.string.string_message_alert), R.mipmap.alertmsg_icon));
            menuDialog = new MenuDialog(this, list);
            menuDialog.setMenuClickListener(new MenuDialog.MenuClickListener() {
                @Override
                public void click(int which, Object object) {
                    // which follows the order of the menu items added above; each opens
                    // MessageTypeActivity with the item's title and a type key.
                    if (which == 0) {
                        MessageTypeActivity.showActivity(MessageActivity.this, getString(R.string.string_message_system), "SYSTEM_MESSAGE");
                    } else if (which == 1) {
                        MessageTypeActivity.showActivity(MessageActivity.this, getString(R.string.string_message_activity), "SHOP_MESSAGE");
                    } else if (which == 2) {
                        MessageTypeActivity.showActivity(MessageActivity.this, getString(R.string.string_message_alert), "ALERT_MESSAGE");
                    }
                }
            });
        }
        menuDialog.show();
    }

    private void showWarningMessage() {
        MessageTypeActivity.showActivity(MessageActivity.this, getString(R.string.string_message_alert), "ALERT_MESSAGE");
    }
}
