package com.tellaza.cn.stock.mvp.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.tellaza.cn.R;
import com.tellaza.cn.databinding.FragmentChooseMaterialBinding;
import com.tellaza.cn.stock.bean.CommitMaterialBean;
import com.tellaza.cn.stock.mvp.adapter.AdapterChooseMaterial;

import java.util.List;

/**
 * One category page of ChooseMaterialActivity. The list is the activity's own list object, filled
 * by the activity after its query, so the page only redraws when told through adapterNotify.
 */
public class ChooseMaterialFragment extends Fragment {

    private FragmentChooseMaterialBinding binding;
    private AdapterChooseMaterial adapter;
    private List<CommitMaterialBean> list;
    private boolean isInStock;

    /**
     * @param list      the activity's list of this category, shared by reference
     * @param isInStock true入库 false出库
     */
    public static ChooseMaterialFragment newInstance(List<CommitMaterialBean> list, boolean isInStock) {
        ChooseMaterialFragment fragment = new ChooseMaterialFragment();
        // The same list object as the activity's, so entries the activity adds later appear here
        // after adapterNotify.
        fragment.list = list;
        fragment.isInStock = isInStock;
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_choose_material, container, false);
        initView();
        return binding.getRoot();
    }

    private void initView() {
        // The host must be ChooseMaterialActivity, or this cast throws.
        boolean isEdit = ((ChooseMaterialActivity) getActivity()).isEdit();
        // The adapter reads the shared list directly; changes show only after
        // notifyDataSetChanged.
        adapter = new AdapterChooseMaterial(getFragmentManager(), getContext(), list, isInStock, isEdit);
        binding.recyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerview.setAdapter(adapter);
        // The list may already be filled before the view exists, so the empty state is set when
        // the view is made.
        showEmpty();
    }

    /**
     * Redraws the page after the shared list or the selection changed. The page's view may not
     * exist yet when the activity's query answers first; it then shows the list when it is made.
     */
    public void adapterNotify() {
        // The adapter is null until onCreateView; a call before then does nothing, and initView
        // shows the list later.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
            showEmpty();
        }
    }

    private void showEmpty() {
        // A null list counts as empty: the empty view shows and the list is hidden.
        boolean isEmpty = list == null || list.isEmpty();
        binding.empty.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
        binding.recyclerview.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
    }
}
