/*
 * Lets the user pick one pond water source from the locally stored dictionary entries and save it
 * for the pond shown by the hosting PondDetailActivity. newInstance stores the title and the
 * current water code as arguments. init loads the dictionary rows, pre-checks the ones whose code
 * matches, and gives the list to SelectPondWaterAdapter. Item clicks change the check flags on
 * that same list, and the save action turns the adapter's selected item into a ChangePondRequest
 * sent back through the activity.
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

public class PondInfoWaterParamFragment extends BaseFragment {

    /**
     * Argument keys read back by handleDefault and getTitleName.
     */
    private static final String WATERCODE = "waterCode";

    private static final String TITLE = "title";
    /**
     * Its check flags are the selection state: handleDefault and the item-click listener set them,
     * and the adapter is built on this same list object.
     */
    private List<Dictionary> dictionaryList;

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.tv_toolbar_title)
    TextView title;
    @BindView(R.id.action_ok)
    TextView rightOk;
    @BindView(R.id.lv_select)
    ListView mListView;
    private SelectPondWaterAdapter mAdapter;

    /**
     * Instances must come from here, because getArguments() is later dereferenced without a null
     * check.
     */
    public static PondInfoWaterParamFragment newInstance(String title, String waterCode){
        PondInfoWaterParamFragment fragment = new PondInfoWaterParamFragment();
        Bundle args = new Bundle();
        args.putString(TITLE, title);
        args.putString(WATERCODE, waterCode);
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

        // Rows are queried from SQLite by the DIC_WATERS type and then mapped to Dictionary
        // objects.
        dictionaryList = MapperUtils.from(DaoUtils.queryDicFromSqliteByType(DaoUtils.DIC_WATERS));
        // Runs before the adapter is created, so the first draw already shows the current water
        // source checked.
        handleDefault();
        mAdapter = new SelectPondWaterAdapter(getActivity(), dictionaryList);
        mListView.setAdapter(mAdapter);
        mListView.setOnItemClickListener(mOnItemClickListener);
    }

    @OnClick({R.id.action_ok})
    public void onViewClicked(View view) {
        int id = view.getId();
        // Taps on the same id that come too quickly after each other are dropped.
        if (ButtonClickUtils.isFastDoubleClick(id)) return;
        switch (id) {
            case R.id.action_ok:

                Dictionary selcteItem = mAdapter.getSelcteItem();
                // With nothing checked, a toast is shown and no request is built.
                if (selcteItem == null){
                    showToast("请选择池塘水源");
                    break;
                }

                // The cast needs PondDetailActivity as host; the activity provides the pond id and
                // receives this fragment together with the request.
                PondDetailActivity activity = (PondDetailActivity) getActivity();
                ChangePondRequest request = new ChangePondRequest();
                request.setId(activity.getPondId());
                request.setWaterCode(selcteItem.getCode());
                activity.savePondInfo(this,request);
                break;
        }
    }

    private AdapterView.OnItemClickListener mOnItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // Clears every flag first so only the tapped row stays checked; for example, tapping
            // position 2 of three rows leaves only index 2 true. The position indexes
            // dictionaryList directly.
            for (Dictionary dictionary : dictionaryList) {
                dictionary.setCheck(false);
            }
            dictionaryList.get(position).setCheck(true);
            mAdapter.notifyDataSetChanged();
        }
    };

    private void handleDefault(){
        // A missing argument gives "", which skips the default; the loop does not break, so every
        // entry with the matching code is checked.
        String code = getArguments().getString(WATERCODE, "");
        if (!TextUtils.isEmpty(code) && !dictionaryList.isEmpty()){
            for (Dictionary dictionary : dictionaryList) {
                if (code.equals(dictionary.getCode())){
                    dictionary.setCheck(true);
                }
            }
        }
    }

    private String getTitleName(){
        return getArguments().getString(TITLE, "");
    }
}
