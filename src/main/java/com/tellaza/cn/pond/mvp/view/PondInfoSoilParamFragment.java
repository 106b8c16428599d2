/*
 * Shows the soil types from the local dictionary table as a single-choice list and saves the
 * chosen code for the pond through the hosting PondDetailActivity. init loads the SOILS dictionary
 * entries, marks the entry that matches the code passed to newInstance, and only then builds the
 * adapter over the same list. The item-click listener and the save action share dictionaryList and
 * mAdapter through each entry's check flag, so both fields must be set by init before the user can
 * click.
 */
package com.tellaza.cn.pond.mvp.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.tellaza.cn.R;
import com.tellaza.cn.base.BaseFragment;
import com.tellaza.cn.bean.event.Dictionary;
import com.tellaza.cn.patrol.adapter.SelectPondWaterAdapter;
import com.tellaza.cn.pond.bean.request.ChangePondRequest;
import com.tellaza.cn.util.ButtonClickUtils;
import com.tellaza.cn.util.DaoUtils;
import com.tellaza.cn.util.MapperUtils;

import java.util.List;

public class PondInfoSoilParamFragment extends BaseFragment {
    private static final String TITLE = "title";
    private static final String SOILCODE = "soilCode";
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.tv_toolbar_title)
    TextView title;
    @BindView(R.id.action_ok)
    TextView rightOk;
    @BindView(R.id.lv_select)
    ListView mListView;

    /**
     * The adapter wraps dictionaryList itself, so flag changes made on the list appear after
     * notifyDataSetChanged.
     */
    private SelectPondWaterAdapter mAdapter;
    private List<Dictionary> dictionaryList;

    public static PondInfoSoilParamFragment newInstance(String title, String soilCode) {
        Bundle args = new Bundle();
        PondInfoSoilParamFragment fragment = new PondInfoSoilParamFragment();
        args.putString(TITLE, title);
        args.putString(SOILCODE, soilCode);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_pond_info_param;
    }

    @Override
    protected void init() {
        initToolBar(mToolbar, false, "");
        title.setText(getTitleName());
        rightOk.setText("保存");
        rightOk.setVisibility(View.VISIBLE);
        // The list is read from SQLite on the calling thread each time init runs, and it is then
        // mapped into Dictionary objects.
        dictionaryList = MapperUtils.from(DaoUtils.queryDicFromSqliteByType(DaoUtils.DIC_SOILS));
        // Preselection must run before the adapter is created, so that the first draw already
        // shows the current soil type as checked.
        handleDefault();
        mAdapter = new SelectPondWaterAdapter(getActivity(), dictionaryList);
        mListView.setAdapter(mAdapter);
        mListView.setOnItemClickListener(mOnItemClickListener);
    }

    @OnClick(R.id.action_ok)
    public void onViewClicked(View view) {
        final int resId = view.getId();
        if (ButtonClickUtils.isFastDoubleClick(resId)) {
            return;
        }
        switch (resId) {
            case R.id.action_ok:
                // The selection comes from the adapter rather than from this fragment; a null
                // result means nothing is checked and only a toast is shown.
                Dictionary dictionary = mAdapter.getSelcteItem();
                if (dictionary == null) {
                    showToast("请选择池塘底质");
                } else {
                    PondDetailActivity activity = (PondDetailActivity) getActivity();
                    ChangePondRequest request = new ChangePondRequest();
                    request.setId(activity.getPondId());
                    request.setSoilCode(dictionary.getCode());
                    activity.savePondInfo(this, request);
                }
                break;

        }
    }

    /**
     * An empty code leaves every entry unchecked; a code with no matching entry has the same
     * effect.
     */
    private void handleDefault() {
        String code = getArguments().getString(SOILCODE, "");
        if (!TextUtils.isEmpty(code)) {
            if (!dictionaryList.isEmpty()) {
                for (Dictionary dictionary : dictionaryList) {
                    if (code.equals(dictionary.getCode())) {
                        dictionary.setCheck(true);
                    }
                }
            }
        }
    }

    private String getTitleName() {
        String title = getArguments().getString(TITLE, "");
        return title;
    }

    /**
     * Single choice is kept by clearing every flag before the tapped row is checked; for three
     * rows and a tap on position 2, only entry 2 ends up checked.
     */
    private AdapterView.OnItemClickListener mOnItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            for (Dictionary dictionary : dictionaryList) {
                dictionary.setCheck(false);
            }
            dictionaryList.get(position).setCheck(true);
            // Without this refresh the list would keep showing the old check marks.
            mAdapter.notifyDataSetChanged();
        }
    };
}
