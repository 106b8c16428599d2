package com.tellaza.cn.util;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.tellaza.cn.base.HandleBackInterface;

import java.util.List;

/**
 * Hands a back press to the visible fragments that implement HandleBackInterface, topmost first.
 */
public class HandleBackUtil {

    /**
     * For a fragment: asks its visible child fragments, then pops its child back stack. True when
     * the press was used.
     */
    public static boolean handleBackPress(Fragment fragment) {
        FragmentManager manager = fragment.getChildFragmentManager();
        if (dispatch(manager)) {
            return true;
        }
        // The back stack is popped only when no child fragment used the press.
        if (manager.getBackStackEntryCount() > 0) {
            manager.popBackStack();
            return true;
        }
        return false;
    }

    /**
     * For an activity: asks only its visible fragments; popping the back stack is left to the
     * activity.
     */
    public static boolean handleBackPress(FragmentActivity activity) {
        return dispatch(activity.getSupportFragmentManager());
    }

    private static boolean dispatch(FragmentManager manager) {
        List<Fragment> fragments = manager.getFragments();
        // The list runs from the end, so the most recently added fragment is asked first.
        for (int i = fragments.size() - 1; i >= 0; i--) {
            Fragment child = fragments.get(i);
            // Pages of a pager that are not shown fail getUserVisibleHint. onBackPressed comes
            // last, so it is called only on visible handlers.
            if (child instanceof HandleBackInterface && child.isVisible() && child.getUserVisibleHint()
                    && ((HandleBackInterface) child).onBackPressed()) {
                return true;
            }
        }
        return false;
    }
}
