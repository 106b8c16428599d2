/*
 * Calls upDate(false) each time the fragment becomes visible to the user again, so subclasses can
 * refresh on return. The first visible hint only clears the flag and does not call upDate.
 */
package com.tellaza.cn.base;

public abstract class LazyLoadUpFragment extends LazyLoadFragment {
    private boolean isFirstUserVisible = true;
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isFirstUserVisible && isVisibleToUser) {
            isFirstUserVisible = false;
        } else if (!isFirstUserVisible && isVisibleToUser) {
            upDate(false);
        }
    }

    abstract public void upDate(boolean isFirst);
}
