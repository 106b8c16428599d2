/*
 * Base fragment for pages hosted in a pager, turning the visibility hint and view creation into
 * one onFragmentVisibleChange callback for subclasses. onCreate resets the tracking flags,
 * setUserVisibleHint reports changes once a root view exists, and onViewCreated covers a page that
 * is already visible before any such hint ran. It also offers toast helpers, cancels tagged
 * network requests when the view is destroyed, and forwards back presses to HandleBackUtil.
 */
package com.tellaza.cn.base;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.zhy.http.okhttp.OkHttpUtils;
import com.tellaza.cn.network.mvp.presenter.IHttpDeletePresenter;
import com.tellaza.cn.network.mvp.presenter.IHttpGetPresenter;
import com.tellaza.cn.network.mvp.presenter.IHttpPostPresenter;
import com.tellaza.cn.util.HandleBackUtil;

public abstract class ViewPagerFragment extends Fragment implements HandleBackInterface {
    protected IHttpGetPresenter httpGetPresenter;
    protected IHttpPostPresenter httpPostPresenter;
    protected IHttpDeletePresenter httpDeletePresenter;
    
    protected boolean isFirstVisible = true;
    protected View rootView;
    private boolean isFragmentVisible;
    private boolean hasCreateView;
    private boolean isShowToast = true;
    
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Until a subclass stores its root view, the hint is only recorded by the superclass and
        // no callback fires; onViewCreated picks up the visible case later.
        if (rootView == null) {
            return;
        }
        // Marks that the hint was handled with a view in place, so onViewCreated does not report
        // visibility a second time.
        hasCreateView = true;
        // A true hint fires the callback each time, even when the page is already marked visible.
        if (isVisibleToUser) {
            onFragmentVisibleChange(true);
            isFragmentVisible = true;
            return;
        }
        // Hidden is reported only after a visible report, so a page that was never shown gets no
        // false callback.
        if (isFragmentVisible) {
            onFragmentVisibleChange(false);
            isFragmentVisible = false;
        }
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Resets the flags on each creation so visibility tracking starts fresh.
        initVariable();
    }
    
    /**
     * 如果这个fragment被使用在viewPager中，当有滚动时系统回自动调用setUserViewToHint方法
     * 如果没有使用在viewpager中，则需要手动调用setUserViewToHint方法
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Covers a page visible from the start, such as the first pager page, whose hint was set
        // before any view existed.
        if (!hasCreateView && getUserVisibleHint()) {
            onFragmentVisibleChange(true);
            isFragmentVisible = true;
        }
    }
    
    private void initVariable() {
        isFragmentVisible = false;
        hasCreateView = false;
    }
    
    /**
     * Hook for subclasses: true when the page is shown, false when it is hidden after having been
     * shown.
     */
    protected void onFragmentVisibleChange(boolean isVisible) {
    
    }
    
    /**
     * 子类调用此方法显示toast
     *
     * @param msg
     */
    public void showToast(String msg) {
        // Skips the toast while the fragment has no context, such as when it is detached.
        if (isShowToast && getContext() != null) {
            Toast.makeText(getContext(), msg,Toast.LENGTH_SHORT).show();
        }
    }
    
    /**
     * 子类调用此方法显示toast
     *
     * @param msg
     */
    public void showDubugToast(String msg) {
        if (isShowToast && getContext() != null) {
            Toast.makeText(getContext(), msg,Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
    }

    @Override
    public void onDestroyView() {
        String TAG = this.getTag();
        // Cancels OkHttp requests carrying this fragment's tag before the view is torn down; a
        // fragment without a tag cancels nothing.
        if(this.getTag() != null){
            OkHttpUtils.getInstance().cancelTag(TAG);
        }
        super.onDestroyView();
    }

    @Override
    public boolean onBackPressed() {
        // Delegates the back press to HandleBackUtil and returns its result.
        return HandleBackUtil.handleBackPress(this);
    }
}
