/*
 * Lists a machine's feeding jobs, lets the user add, edit or delete them, and keeps an empty-list
 * hint in step with the list. taskIntent passes the device id, oxygen-sensor flag and channel from
 * the starting intent on to every AddTaskActivity launch. Adding also passes the free task numbers
 * from the adapter, and editing passes the chosen job. The list is fetched in onResume, so coming
 * back from AddTaskActivity shows the change. A delete goes to the server after the adapter has
 * removed the row, and a failed delete fetches the list again.
 */
package com.tellaza.cn.pond.mvp.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.tellaza.cn.R;
import com.tellaza.cn.base.BaseActivity;
import com.tellaza.cn.equipment.mvp.presenter.DeleteTaskPresenterImpl;
import com.tellaza.cn.network.bean.response.BResponse;
import com.tellaza.cn.network.mvp.presenter.IHttpDeletePresenter;
import com.tellaza.cn.network.mvp.presenter.IHttpPostPresenter;
import com.tellaza.cn.patrol.adapter.FeedingAddAdapter;
import com.tellaza.cn.patrol.bean.response.WeighListResponse;
import com.tellaza.cn.patrol.mvp.presenter.GetWeighListPresenterImpl;
import com.tellaza.cn.util.NoDoubleClickListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The feeding jobs (task numbers 1 to 8) of a weigh-feeding machine, started by
 * FeedingMachineActivity with the extras "deviceId", "isOxygenSensor" and "channel". Jobs are
 * added and edited in AddTaskActivity and deleted from the row's menu; the list is loaded again
 * each time the screen is shown.
 */
public class FeedingListActivity extends BaseActivity {

    private int deviceId;
    private int isOxygenSensor;
    private int channel;
    private FeedingAddAdapter mAdapter;
    private TextView mTvNoData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feeding_list);
        // Missing extras fall back to -1, which is then passed on unchanged in requests and
        // launches.
        deviceId = getIntent().getIntExtra("deviceId", -1);
        isOxygenSensor = getIntent().getIntExtra("isOxygenSensor", -1);
        channel = getIntent().getIntExtra("channel", -1);

        ((TextView) findViewById(R.id.tv_toolbar_title)).setText(getString(R.string.text_feeding_list));
        findViewById(R.id.tl_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        TextView actionOk = findViewById(R.id.action_ok);
        actionOk.setVisibility(View.VISIBLE);
        actionOk.setText(getString(R.string.text_add_feeding_job));
        actionOk.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // A new job can only take a task number no other job of the machine uses.
                Intent intent = taskIntent();
                intent.putExtra("isEdit", false);
                intent.putIntegerArrayListExtra("job", mAdapter.getCanSelectTask());
                startActivity(intent);
            }
        });

        mTvNoData = findViewById(R.id.tv_no_data);
        // The adapter starts empty and is filled by queryJobs; getCanSelectTask reads whatever it
        // holds when the add button is pressed.
        mAdapter = new FeedingAddAdapter(this, new ArrayList<>());
        mAdapter.setDeleteListener(new FeedingAddAdapter.onDeleteClickListener() {
            @Override
            public void onDelete(WeighListResponse weighListResponse) {
                deleteJob(weighListResponse);
            }

            @Override
            public void onEdit(WeighListResponse weighListResponse) {
                editJob(weighListResponse);
            }

            // Tapping a row and choosing edit in its menu open the same screen.
            @Override
            public void onItemClick(WeighListResponse weighListResponse) {
                editJob(weighListResponse);
            }
        });
        ((ListView) findViewById(R.id.lv_feeding)).setAdapter(mAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This also runs on first display, since onResume follows onCreate, so onCreate does not
        // fetch the list itself.
        queryJobs();
    }

    private Intent taskIntent() {
        Intent intent = new Intent(this, AddTaskActivity.class);
        intent.putExtra(AddTaskActivity.ASSET_ID, deviceId);
        intent.putExtra("channel", channel);
        intent.putExtra("isOxygenSensor", isOxygenSensor);
        return intent;
    }

    private void editJob(WeighListResponse weighListResponse) {
        Intent intent = taskIntent();
        intent.putExtra("isEdit", true);
        // The whole job object goes into the extra, so WeighListResponse must be Serializable or
        // Parcelable for this putExtra to compile; AddTaskActivity tells edit from add by isEdit.
        intent.putExtra("id", weighListResponse);
        startActivity(intent);
    }

    private void queryJobs() {
        GetWeighListPresenterImpl presenter = new GetWeighListPresenterImpl(new IHttpPostPresenter.IWeighListCallback() {
            @Override
            public void onSuccess(List<WeighListResponse> response) {
                mAdapter.updata(response);
                // An empty answer shows the hint and any job hides it.
                mTvNoData.setVisibility(response.isEmpty() ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onError(String msg) {
                showToast(msg);
            }

            @Override
            public void onTimeout(String msg) {
                showToast(msg);
            }
        });
        // The activity's class name is used as the request tag.
        presenter.requestData(getClass().getName(), this, deviceId);
    }

    /**
     * The adapter has already taken the row away; a failed delete loads the list again so the job
     * shows once more.
     */
    private void deleteJob(WeighListResponse weighListResponse) {
        DeleteTaskPresenterImpl presenter = new DeleteTaskPresenterImpl(new IHttpDeletePresenter.IDeviceCallback() {
            @Override
            public void onSuccess(BResponse<Object> response) {
                // The adapter has already updated the list, so only the hint depends on how many
                // rows are left.
                mTvNoData.setVisibility(mAdapter.getCount() == 0 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onError(String msg) {
                showToast(msg);
                queryJobs();
            }

            @Override
            public void onTimeout(String msg) {
                showToast(msg);
                queryJobs();
            }
        });
        Map<String, String> map = new HashMap<>();
        map.put("deviceId", String.valueOf(deviceId));
        // jobId is the job's id as the server sent it in the list.
        map.put("jobId", weighListResponse.id);
        presenter.requestData(getClass().getName(), this, map);
    }
}
