/*
 * Opens the contact screen, builds its list adapter over a list the activity owns, then sends the
 * sign-in request once per onCreate. The callback refills that same list and notifies the adapter,
 * so the list and the adapter must stay the same objects. Errors and timeouts only show a toast
 * and leave the list as it was.
 */
package com.tellaza.cn.mine.mvp.im;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.tellaza.cn.R;
import com.tellaza.cn.base.MyBaseActivity;
import com.tellaza.cn.databinding.ActivityImMainBinding;
import com.tellaza.cn.mine.adapter.ImFriendAdapter;
import com.tellaza.cn.mine.bean.ImLoginBean;
import com.tellaza.cn.mine.mvp.presenter.ImLoginPresenterImpl;
import com.tellaza.cn.network.mvp.presenter.IHttpPostPresenter;
import com.tellaza.cn.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Chat contacts: signs in to the IM service through the app's server and lists the service users
 * grouped by their type, each with its unread count.
 */
public class ImMainActivity extends MyBaseActivity {
    private ActivityImMainBinding binding;
    /**
     * Backing list handed to the adapter by reference. It is cleared and refilled in place rather
     * than replaced, so the adapter sees the new users.
     */
    private List<ImLoginBean.UsersBean> users = new ArrayList<>();
    private ImFriendAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_im_main);
        binding.toolbar.tvToolbarTitle.setText(getString(R.string.mine_im_title));
        binding.toolbar.tlClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        adapter = new ImFriendAdapter(users, this);
        binding.exListView.setAdapter(adapter);
        login();
    }

    private void login() {
        new ImLoginPresenterImpl(new IHttpPostPresenter.ImLoginCallback() {
            @Override
            public void onSuccess(ImLoginBean response) {
                // Cleared first, so a response with no users shows an empty list rather than stale
                // entries.
                users.clear();
                if (response != null && response.getUsers() != null) {
                    users.addAll(response.getUsers());
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onError(String msg) {
                ToastUtils.show(msg);
            }

            @Override
            public void onTimeout(String msg) {
                ToastUtils.show(msg);
            }
        }).requestData(getClass().getName(), this, null);
    }
}
