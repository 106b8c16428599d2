package com.tellaza.cn.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.tellaza.cn.network.mvp.presenter.IHttpDeletePresenter;
import com.tellaza.cn.network.mvp.presenter.IHttpGetPresenter;
import com.tellaza.cn.network.mvp.presenter.IHttpPostPresenter;
import com.tellaza.cn.util.HandleBackUtil;
import com.zhy.http.okhttp.OkHttpUtils;

/**
 * Base of the app's fragments: inflates getLayoutId(), binds its ButterKnife views and then calls
 * init(). The presenter fields are public because helper views of a fragment set and use them
 * too.
 */
public abstract class BaseFragment extends Fragment implements HandleBackInterface {

    public IHttpGetPresenter httpGetPresenter;
    public IHttpPostPresenter httpPostPresenter;
    public IHttpDeletePresenter httpDeletePresenter;

    private Unbinder mUnbinder;

    protected abstract int getLayoutId();

    /**
     * Runs once the view is inflated and bound, each time the view is created.
     */
    protected abstract void init();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the view to the container
        // itself.
        View view = inflater.inflate(getLayoutId(), container, false);
        // Bound before init(), so init can use the @BindView fields.
        mUnbinder = ButterKnife.bind(this, view);
        init();
        return view;
    }

    @Override
    public void onDestroyView() {
        // Requests sent with this fragment's tag are dropped, so no answer reaches a dead view.
        if (getTag() != null) {
            // A fragment added without a tag cancels nothing here.
            OkHttpUtils.getInstance().cancelTag(getTag());
        }
        // Unbound before super, while the view still exists.
        if (mUnbinder != null) {
            mUnbinder.unbind();
            mUnbinder = null;
        }
        super.onDestroyView();
    }

    public void showToast(String msg) {
        // Once the fragment is detached, getContext() is null and no toast is shown.
        if (getContext() != null) {
            Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
        }
    }

    public void showToastLong(String msg) {
        if (getContext() != null) {
            Toast.makeText(getContext(), msg, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Makes the toolbar's navigation icon (set by the layout, e.g. app:navigationIcon) act as the
     * back key of the activity; the title is shown only when showTitle is true (the layouts carry
     * their own title view).
     */
    protected void initToolBar(Toolbar toolbar, boolean showTitle, String title) {
        toolbar.setTitle(showTitle ? title : "");
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FragmentActivity activity = getActivity();
                // After detaching, getActivity() is null and the click does nothing.
                if (activity != null) {
                    activity.onBackPressed();
                }
            }
        });
    }

    /**
     * Sends the action to this app's own receivers, e.g. "com.zy.ui.ACTION_REFRESH_PATROL".
     */
    protected void sendRefreshBroadcast(Context context, String action) {
        Intent intent = new Intent(action);
        intent.setPackage(context.getPackageName());
        context.sendBroadcast(intent);
    }

    /**
     * Default: the visible child fragments may take the back key; false lets the activity pop
     * its back stack.
     */
    @Override
    public boolean onBackPressed() {
        // true means a child fragment took the key, and the activity does nothing more.
        return HandleBackUtil.handleBackPress(this);
    }
}
