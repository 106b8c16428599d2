/*
 * Lets the user find a pond by name among the ponds already held in the app's memory data, then
 * open it. Each text change re-filters: an empty field shows the stored history for the current
 * type, and any other text fills resultList with matching ponds and shows either the result list
 * or the no-result text. The search key or search button stores the keyword in the history first.
 * Tapping a result also stores it, then opens the patrol diary or the pond detail for that pond
 * id. resultList and historyList are the lists the two adapters hold, so they are refilled in
 * place and followed by notifyDataSetChanged.
 */
package com.tellaza.cn.patrol.mvp.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.tellaza.cn.R;
import com.tellaza.cn.base.BaseActivity;
import com.tellaza.cn.base.BaseApp;
import com.tellaza.cn.patrol.adapter.SearchPondAdapter;
import com.tellaza.cn.patrol.bean.response.PondCheckList;
import com.tellaza.cn.pond.mvp.view.PondDetailActivity;
import com.tellaza.cn.util.ButtonClickUtils;
import com.tellaza.cn.util.DaoUtils;
import com.tellaza.cn.util.KeyboardUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索池塘：按名称在已加载的池塘中查找，保存搜索历史。Started with the extra "type":
 * "patrol_type" (from the patrol tab, a result opens the patrol diary) or "pond_type" (from the
 * pond tab, a result opens the pond detail). Each type keeps its own history.
 */
public class SearchPondActivity extends BaseActivity {
    /**
     * Compared with the "type" extra; any other value, including a missing one, sends results to
     * the pond detail screen.
     */
    public static final String PATROL_TYPE = "patrol_type";

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.et_search)
    EditText mSearchEt;
    @BindView(R.id.ll_history)
    LinearLayout historyLayout;
    @BindView(R.id.lv_history)
    ListView mHistoryListView;
    @BindView(R.id.lv_search_result)
    ListView mResultListView;
    @BindView(R.id.tv_no_result)
    TextView noResultTv;

    /**
     * Held by mAdapter from initView on; searchPond clears and refills it rather than replacing
     * it, so the adapter keeps seeing the current results.
     */
    private List<PondCheckList> resultList = new ArrayList<>();
    /**
     * Held by mHistoryAdapter; showHistory reloads it from storage for the current type.
     */
    private List<String> historyList = new ArrayList<>();
    private SearchPondAdapter mAdapter;
    private ArrayAdapter<String> mHistoryAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_pond);
        initView();
        KeyboardUtils.showKeyboard(this, mSearchEt);
    }

    private void initView() {
        initToolBar(mToolbar, false, "");
        mAdapter = new SearchPondAdapter(this, resultList);
        mResultListView.setAdapter(mAdapter);
        mResultListView.setOnItemClickListener(mResultClickListener);
        mHistoryAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, historyList);
        mHistoryListView.setAdapter(mHistoryAdapter);
        mHistoryListView.setOnItemClickListener(mHistoryClickListener);
        // Every text change, whether typed or set by a history tap, re-runs the search with the
        // trimmed text, but only submitSearch and result taps write the history.
        mSearchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                searchPond(s.toString().trim());
            }
        });
        mSearchEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is consumed; returning false for other actions
                // leaves them to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    submitSearch();
                    return true;
                }
                return false;
            }
        });
        // Runs after both adapters exist because searchPond notifies mAdapter; the empty keyword
        // makes the screen open on the history.
        searchPond("");
    }

    /**
     * Read from the launching intent on each call; it is null when no "type" extra was given, and
     * that value is also the key the history is read, written and cleared under.
     */
    private String getType() {
        return getIntent().getStringExtra("type");
    }

    /**
     * An empty keyword shows the search history; otherwise the ponds whose name contains the
     * keyword (case ignored).
     */
    private void searchPond(String keyWord) {
        // Cleared first, so an empty keyword also leaves the result adapter with nothing.
        resultList.clear();
        if (TextUtils.isEmpty(keyWord)) {
            showHistory();
            mResultListView.setVisibility(View.GONE);
            noResultTv.setVisibility(View.GONE);
        } else {
            historyLayout.setVisibility(View.GONE);
            // Example: keyword "a1" matches a pond named "东A1塘" because both sides are lowercased;
            // ponds with a null name are skipped.
            for (PondCheckList pond : BaseApp.getBaseApp().getMemoryData().getPondList()) {
                if (pond.getName() != null && pond.getName().toLowerCase().contains(keyWord.toLowerCase())) {
                    resultList.add(pond);
                }
            }
            mResultListView.setVisibility(resultList.isEmpty() ? View.GONE : View.VISIBLE);
            noResultTv.setVisibility(resultList.isEmpty() ? View.VISIBLE : View.GONE);
        }
        // Runs for both branches so the adapter's keyword and list stay in step with the field.
        mAdapter.setKeyWord(keyWord);
        mAdapter.notifyDataSetChanged();
    }

    private void showHistory() {
        historyList.clear();
        historyList.addAll(DaoUtils.readHistory(this, getType()));
        mHistoryAdapter.notifyDataSetChanged();
        // With no stored entries the history block stays hidden.
        historyLayout.setVisibility(historyList.isEmpty() ? View.GONE : View.VISIBLE);
    }

    /**
     * The search key: an empty name is refused, any other is kept in the history.
     */
    private void submitSearch() {
        String keyWord = mSearchEt.getText().toString().trim();
        if (TextUtils.isEmpty(keyWord)) {
            showToast("请输入池塘名称");
            return;
        }
        // Stored before the search runs; how duplicates are handled is left to DaoUtils.
        DaoUtils.writeHistory(this, keyWord, getType());
        KeyboardUtils.hideKeyboard(this, mSearchEt);
        searchPond(keyWord);
    }

    private AdapterView.OnItemClickListener mHistoryClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // Setting the text fires afterTextChanged, which runs searchPond with it; the cursor
            // is then moved to the end.
            String word = historyList.get(position);
            mSearchEt.setText(word);
            mSearchEt.setSelection(word.length());
        }
    };

    private AdapterView.OnItemClickListener mResultClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            PondCheckList pond = resultList.get(position);
            // The field's trimmed text equals the keyword that filled resultList, since every text
            // change re-runs the search, so the text stored is the one that found this pond.
            DaoUtils.writeHistory(SearchPondActivity.this, mSearchEt.getText().toString().trim(), getType());
            Intent intent;
            if (PATROL_TYPE.equals(getType())) {
                intent = new Intent(SearchPondActivity.this, PatrolDetailActivity.class);
            } else {
                intent = new Intent(SearchPondActivity.this, PondDetailActivity.class);
            }
            // pond.getId() must be non-null here; the int id is the only data passed on.
            intent.putExtra("pondId", pond.getId().intValue());
            startActivity(intent);
        }
    };

    @OnClick({R.id.tv_search, R.id.clear_history})
    public void getClick(View view) {
        int viewId = view.getId();
        // Taps repeated too fast on the same view are dropped before either action runs.
        if (ButtonClickUtils.isFastDoubleClick(viewId)) {
            return;
        }
        switch (viewId) {
            case R.id.tv_search:
                submitSearch();
                break;
            case R.id.clear_history:
                // Clears only the history of the current type, then reloads it, which hides the
                // block once it is empty.
                DaoUtils.clearHistory(this, getType());
                showHistory();
                break;
        }
    }
}
