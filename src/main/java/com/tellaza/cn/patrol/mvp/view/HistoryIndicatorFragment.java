/*
 * Shows a pond's historical indicator charts for a chosen period. A radio group maps its four
 * buttons to period codes, and each change sends a query with the pond id and that period. Each
 * query replaces the inherited presenter, and a generation counter lets only the latest reply
 * refill keyList in place for the adapter. The pond id comes from the host PatrolDetailActivity.
 */
package com.tellaza.cn.patrol.mvp.view;

import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.google.common.collect.Lists;
import com.tellaza.cn.R;
import com.tellaza.cn.base.BaseFragment;
import com.tellaza.cn.network.mvp.presenter.IHttpGetPresenter;
import com.tellaza.cn.patrol.adapter.HistoryIndicatorAdapter;
import com.tellaza.cn.patrol.mvp.presenter.QueryHistoryKeyPresenterImpl;
import com.tellaza.cn.pond.bean.event.LineChartEvent;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HistoryIndicatorFragment extends BaseFragment {

    private HistoryIndicatorAdapter mAdapter;
    /**
     * The default matches span1, which init checks at startup.
     */
    private String period = "1w";
    /**
     * The adapter is given this same list object, so the success callback clears and refills it
     * rather than assigning a new list.
     */
    private List<LineChartEvent> keyList;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.tv_toolbar_title)
    TextView title;
    @BindView(R.id.spanRadio)
    RadioGroup mSpanRadio;
    @BindView(R.id.span1)
    RadioButton mRadioButton1;

    @BindView(R.id.linechartlistview)
    ListView mListView;

    public static HistoryIndicatorFragment newInstance() {
        return new HistoryIndicatorFragment();
    }

    @Override
    protected void init() {
        initToolBar(mToolbar,false,"");
        title.setText(getString(R.string.history_indicators));
        mSpanRadio.setOnCheckedChangeListener(mRadioGroupListener);
        // If span1 was not already checked, this fires the listener, which queries too. The
        // explicit call below then sends a second query, and only the later reply is kept.
        mRadioButton1.setChecked(true);
        queryHistorykey();

        keyList = Lists.newArrayList();
        mAdapter = new HistoryIndicatorAdapter(getContext(), keyList);
        mListView.setAdapter(mAdapter);
    }


    /**
     * Maps span1 to span4 onto the codes 1w, 1m, 3m and 1y. Any other id changes nothing and sends
     * nothing.
     */
    private RadioGroup.OnCheckedChangeListener mRadioGroupListener = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup view, int checkId) {
            switch (checkId) {
                case R.id.span1:
                    period = "1w";
                    queryHistorykey();
                    break;
                case R.id.span2:
                    period = "1m";
                    queryHistorykey();
                    break;
                case R.id.span3:
                    period = "3m";
                    queryHistorykey();
                    break;
                case R.id.span4:
                    period = "1y";
                    queryHistorykey();
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_indicator;
    }

    private String getPondId(){
        // Assumes the host is a PatrolDetailActivity and sends its pond id as a string.
        return ((PatrolDetailActivity)getActivity()).getPondId().toString();
    }

    /**
     * Counts queries sent. Each callback captures the value it was created with.
     */
    private int queryGeneration;

    private void queryHistorykey() {
        Map<String, String> params = new HashMap<>();
        params.put("pondId", getPondId());
        params.put("period", period);
        // Each query replaces the presenter; only the response to the latest query fills the list.
        final int generation = ++queryGeneration;
        httpGetPresenter = new QueryHistoryKeyPresenterImpl(new IHttpGetPresenter.IHistoryKeyPCallback() {
            @Override
            public void onSuccess(List<LineChartEvent> linearDatas) {
                // For example, if queries 1 and 2 are both pending and reply 1 arrives after query
                // 2 was sent, 1 differs from queryGeneration 2 and the reply is ignored.
                if (generation != queryGeneration) {
                    return;
                }
                keyList.clear();
                keyList.addAll(linearDatas);
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(String error) {
                // Errors and timeouts are not checked against the generation, so an outdated
                // request can still show a toast.
                showToast(error);
            }

            @Override
            public void onTimeout(String timeout) {
                showToast(timeout);
            }
        });

        httpGetPresenter.requestData(getTag(), getContext(), params);
    }
}
