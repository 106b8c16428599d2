package com.tellaza.cn.base;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

/**
 * Fragment of a ViewPager page that loads its data only when the page is first shown: fetchData
 * runs once the view exists and the page is visible to the user, and again after the view has
 * been rebuilt. Subclasses inflate their own view in onCreateView.
 */
public abstract class LazyLoadFragment extends Fragment {

    private boolean isViewInitiated;
    private boolean isDataInitiated;

    public abstract void fetchData();

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        isViewInitiated = true;
        prepareFetchData();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // This can come before the view exists. prepareFetchData then waits for onViewCreated.
        super.setUserVisibleHint(isVisibleToUser);
        prepareFetchData();
    }

    @Override
    public void onDestroyView() {
        isViewInitiated = false;
        // Both flags are reset so fetchData runs again for the rebuilt view.
        isDataInitiated = false;
        super.onDestroyView();
    }

    private void prepareFetchData() {
        if (isViewInitiated && getUserVisibleHint() && !isDataInitiated) {
            // The flag is set before fetchData, so a call made while it runs cannot load twice.
            isDataInitiated = true;
            fetchData();
        }
    }
}
