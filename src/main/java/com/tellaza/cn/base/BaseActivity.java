package com.tellaza.cn.base;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.tellaza.cn.R;
import com.tellaza.cn.network.mvp.presenter.IHttpGetPresenter;
import com.tellaza.cn.network.mvp.presenter.IHttpPostPresenter;
import com.tellaza.cn.util.HandleBackUtil;
import com.zhy.http.okhttp.OkHttpUtils;

/**
 * Base of the app's screens: binds ButterKnife views in setContentView, registers the activity
 * with BaseApp, swaps fragments in a container (fragments are tagged with their class name) and
 * passes the back key to the visible fragments first. Requests tagged with the class name are
 * cancelled when the activity is destroyed.
 */
public abstract class BaseActivity extends AppCompatActivity {

    public IHttpGetPresenter httpGetPresenter;
    public IHttpPostPresenter httpPostPresenter;

    /**
     * The fragment changeFragment2 last showed.
     */
    public Fragment mCurrentFragment;

    private Unbinder mUnbinder;
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getBaseApp() may return null. Then the activity is not registered, and onDestroy skips
        // deleteActivity in the same way.
        BaseApp app = BaseApp.getBaseApp();
        if (app != null) {
            app.addActivity(this);
        }
    }

    /**
     * Also binds the @BindView fields and @OnClick methods of the subclass. DataBindingUtil
     * .setContentView comes through here as well.
     */
    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Binding comes after super.setContentView because the views must exist first.
        // setContentView(View) is not overridden, so it binds nothing.
        mUnbinder = ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        // Pending posts are dropped first, so no runnable runs against views that are about to be
        // unbound.
        mMainHandler.removeCallbacksAndMessages(null);
        // This matches only requests tagged with the exact class name of the concrete subclass.
        OkHttpUtils.getInstance().cancelTag(getClass().getName());
        if (mUnbinder != null) {
            mUnbinder.unbind();
            mUnbinder = null;
        }
        BaseApp app = BaseApp.getBaseApp();
        if (app != null) {
            app.deleteActivity(this);
        }
        // super runs last, after this class's own cleanup.
        super.onDestroy();
    }

    /**
     * A visible fragment may take the back key first. With only the first fragment left on the
     * back stack the activity closes instead of showing an empty container.
     */
    @Override
    public void onBackPressed() {
        if (HandleBackUtil.handleBackPress(this)) {
            return;
        }
        if (getSupportFragmentManager().getBackStackEntryCount() == 1) {
            finish();
            return;
        }
        super.onBackPressed();
    }

    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Makes the toolbar's navigation icon (set by the layout, e.g. app:navigationIcon) act as the
     * back key; the title is shown only when showTitle is true (the layouts carry their own title
     * view).
     */
    protected void initToolBar(Toolbar toolbar, boolean showTitle, String title) {
        // When showTitle is false, "" clears any title the toolbar already had.
        toolbar.setTitle(showTitle ? title : "");
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Routes through onBackPressed, so subclass overrides, fragments and page history
                // all apply.
                onBackPressed();
            }
        });
    }

    /**
     * Shows the fragment in the container and puts it on the back stack, so back (or
     * popBackStack) returns to the previous one.
     */
    public void putFragment(int containerId, Fragment fragment) {
        pushFragment(containerId, fragment, true);
    }

    /**
     * Replaces what the container shows by the fragment, tagged with its class name.
     */
    public void pushFragment(int containerId, Fragment fragment, boolean addToBackStack) {
        String tag = fragment.getClass().getName();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // replace takes out whatever the container showed, so the old fragment's view is
        // destroyed.
        transaction.replace(containerId, fragment, tag);
        if (addToBackStack) {
            transaction.addToBackStack(tag);
        }
        // This does not throw after onSaveInstanceState, but the change can be lost if the state
        // is then restored.
        transaction.commitAllowingStateLoss();
    }

    /**
     * The fragment of this class put by putFragment/pushFragment/changeFragment2, or null.
     */
    @SuppressWarnings("unchecked")
    public <T extends Fragment> T findFragment(Class<T> fragmentClass) {
        // The cast is unchecked. It holds only while every tag is the class name, as the methods
        // here set it.
        return (T) getSupportFragmentManager().findFragmentByTag(fragmentClass.getName());
    }

    /**
     * Tab switch: hides from and shows to in R.id.fl_main_container, adding to there the first
     * time, so each tab keeps its state. to becomes mCurrentFragment.
     */
    public void changeFragment2(Fragment from, Fragment to) {
        // With a null target or the same fragment, nothing changes, and mCurrentFragment is left
        // as it was.
        if (to == null || from == to) {
            return;
        }
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        if (from != null) {
            transaction.hide(from);
        }
        if (to.isAdded()) {
            transaction.show(to);
        } else {
            // The container is always R.id.fl_main_container, so the activity's layout must
            // contain it.
            transaction.add(R.id.fl_main_container, to, to.getClass().getName());
        }
        transaction.commitAllowingStateLoss();
        // Set at once, even though the transaction is carried out later.
        mCurrentFragment = to;
    }

    /**
     * Runs the runnable on the main thread; it is dropped if the activity is destroyed first.
     */
    public void postMainThread(Runnable runnable) {
        // Posting to the main looper works from any thread.
        mMainHandler.post(runnable);
    }

    public void postMaiThreadDelay(Runnable runnable, long delayMillis) {
        // Uses the same handler, so a delayed runnable is also dropped in onDestroy.
        mMainHandler.postDelayed(runnable, delayMillis);
    }
}
