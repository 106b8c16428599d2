/*
 * Shows a scrollable list of messages for one message code, loaded page by page from a GET
 * request. showActivity passes a title and code through the Intent, and onCreate binds the layout
 * before initView reads them, wires the adapter and starts an automatic refresh. Pull-to-refresh
 * empties the list before querying, while load-more keeps it and asks for messages after the last
 * one held. Both gestures go through queryMessage, which appends into the one list the adapter
 * displays.
 */
package com.tellaza.cn.mine.mvp.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.tellaza.cn.R;
import com.tellaza.cn.base.MyBaseActivity;
import com.tellaza.cn.databinding.ActivityMessageTypeBinding;
import com.tellaza.cn.network.mvp.presenter.IHttpGetPresenter;
import com.tellaza.cn.patrol.adapter.AdapterMessage;
import com.tellaza.cn.patrol.bean.response.MessageBean;
import com.tellaza.cn.patrol.mvp.presenter.QuerySentMessagePresenterImpl;
import com.tellaza.cn.util.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MessageTypeActivity extends MyBaseActivity   {
    private ActivityMessageTypeBinding binding;
    /**
     * The adapter is built over this same instance, so it is changed in place and followed by
     * notifyDataSetChanged rather than being replaced.
     */
    private ArrayList<MessageBean> list = new ArrayList<>();
    private AdapterMessage adapter;
    private IHttpGetPresenter httpGetPresenter;
    private String title;
    private String code;

    /**
     * The extra keys "title" and "code" must match the ones initView reads back.
     */
    public static void showActivity(Activity activity, String title, String code) {
        Intent intent = new Intent(activity, MessageTypeActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("code", code);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_message_type);
        initView();
    }

    private void initView() {
        Intent intent = getIntent();
        if (intent != null) {
            title = intent.getStringExtra("title");
            code = intent.getStringExtra("code");

        }

        binding.toolbar.tvToolbarTitle.setText(title);

        adapter = new AdapterMessage(list, this);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));

        binding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                queryMessage();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Clearing first means queryMessage sends no sentId, so a refresh starts from the
                // first page instead of continuing after the old last item.
                list.clear();
                adapter.notifyDataSetChanged();
                queryMessage();
            }
        });
        // This runs onRefresh and so performs the first load; without it the screen stays empty
        // until the user pulls.
        binding.smartRefreshLayout.autoRefresh();

    }

    private void queryMessage() {
        httpGetPresenter = new QuerySentMessagePresenterImpl(new IHttpGetPresenter.MessageCallback() {
            @Override
            public void onSuccess(List<MessageBean> messageBeans) {
                // Example: a refresh that returns nothing while the list is empty shows the empty
                // view; a load-more that returns nothing while 20 items are held matches the next
                // check instead, so the list stays visible.
                if (list.isEmpty() && (messageBeans == null || messageBeans.isEmpty())) {
                    binding.empty.setVisibility(View.VISIBLE);
                    binding.recyclerView.setVisibility(View.GONE);
                }
                if (!list.isEmpty() || (messageBeans != null && !messageBeans.isEmpty())) {
                    binding.empty.setVisibility(View.GONE);
                    binding.recyclerView.setVisibility(View.VISIBLE);
                }
                if (messageBeans != null) {
                    list.addAll(messageBeans);
                }
                adapter.notifyDataSetChanged();
                // One callback serves both refresh and load-more, so both indicators are stopped
                // whichever gesture started the request.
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

        Map<String, String> paramsMap = new HashMap<>();
        // Cursor paging: when items are held, the sentId of the last one tells the server where to
        // continue. On an empty list the parameter is left out.
        if (list != null && list.size() != 0) {
            paramsMap.put("sentId", String.valueOf(list.get(list.size() - 1).getSentId()));
        }
        paramsMap.put("messageCode", code);

        httpGetPresenter.requestData(getClass().getName(), this, paramsMap);

    }

}
