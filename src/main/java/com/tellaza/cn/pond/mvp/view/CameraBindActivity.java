/*
 * Lets the user pick cameras to bind to one pond and saves that binding. onCreate builds the views
 * and then fetches every available camera into videoList. The add button and taps on a row open a
 * VideoDialog over that list, and confirmed additions go into dataList, which the adapter
 * displays. The save button posts pondId together with dataList and closes the screen on success.
 * Adding needs the fetch to have returned a non-empty list first; otherwise a toast is shown
 * instead of the dialog.
 */
package com.tellaza.cn.pond.mvp.view;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.qrcode.rxtools.RxToast;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.tellaza.cn.R;
import com.tellaza.cn.base.MyBaseActivity;
import com.tellaza.cn.bean.Request.CameraBean;
import com.tellaza.cn.databinding.ActivityCameraBindBinding;
import com.tellaza.cn.network.mvp.presenter.IHttpGetPresenter;
import com.tellaza.cn.network.mvp.presenter.IHttpPostPresenter;
import com.tellaza.cn.pond.adapter.AdapterCamera;
import com.tellaza.cn.pond.bean.request.PondVideoRequest;
import com.tellaza.cn.pond.dialog.VideoDialog;
import com.tellaza.cn.pond.mvp.presenter.BindVideoPresenterImpl;
import com.tellaza.cn.pond.mvp.presenter.VideoListPresenterImpl;
import com.tellaza.cn.util.NoDoubleClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 绑定摄像机
 */
public class CameraBindActivity extends MyBaseActivity {

    private ActivityCameraBindBinding bind;
    private int pondId; //塘id
    /**
     * Filled only by the fetch in videoList(); it is the choice offered in the dialog, not what
     * gets saved.
     */
    private List<CameraBean> videoList = new ArrayList<>(); //全部设备
    /**
     * The adapter holds this same instance, so it must be changed in place and followed by
     * notifyDataSetChanged; assigning a new list would leave the adapter showing the old one.
     */
    private List<CameraBean> dataList = new ArrayList<>(); //塘中要绑定的监控
    private AdapterCamera adapter;
    private IHttpGetPresenter httpGetPresenter;
    private IHttpPostPresenter httpPostPresenter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bind = DataBindingUtil.setContentView(CameraBindActivity.this, R.layout.activity_camera_bind);

        // Views and pondId are set up before the fetch, because the fetch callback touches
        // bind.toolbar, bind.ll and bind.emptyView.
        initView();

        videoList();
    }

    private void initView() {

        bind.toolbar.actionOk.setText("保存");
        bind.toolbar.tvToolbarTitle.setText(getString(R.string.text_bind_camera));

        // Both buttons share one listener that routes by view id; the field initializer has
        // already run by now, so the listener is non-null.
        bind.toolbar.actionOk.setOnClickListener(noDoubleClickListener);
        bind.add.setOnClickListener(noDoubleClickListener);

        bind.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        bind.recyclerView.setNestedScrollingEnabled(false);
        adapter = new AdapterCamera(dataList, CameraBindActivity.this);
        adapter.setOnItemClickListener(new AdapterCamera.onItemClickListener() {
            @Override
            public void onItemClick(CameraBean cameraBean) {
                // Tapping an existing row opens the dialog with isAdd false, so nothing is
                // appended to dataList.
                showDialog(cameraBean,false);
            }
        });
        bind.recyclerView.setAdapter(adapter);

        // Falls back to -1 when the caller passed no pondId; save() sends whatever value ends up
        // here.
        pondId = getIntent().getIntExtra("pondId", -1);
    }

    private void videoList() {
        httpGetPresenter = new VideoListPresenterImpl(new IHttpGetPresenter.VideoListCallback() {
            @Override
            public void onSuccess(List<CameraBean> cameraBeanList) {
                // A null or empty result hides the form and shows the empty view; the save button
                // is made visible only when cameras were returned.
                if ( cameraBeanList!= null  && !cameraBeanList.isEmpty() ){
                    videoList.clear();
                    videoList.addAll(cameraBeanList);
                    bind.toolbar.actionOk.setVisibility(View.VISIBLE);
                }else {
                    bind.ll.setVisibility(View.GONE);
                    bind.emptyView.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onError(String msg) {
                RxToast.showToast(msg);
            }

            @Override
            public void onTimeout(String msg) {
                RxToast.showToast(msg);
            }
        });
        // No parameters are passed for this list request.
        httpGetPresenter.requestData(getClass().getName(), this, null);
    }

    /**
     * With isAdd true the confirmed camera is appended; with false dataList is left unchanged and
     * only redrawn. Until the fetch has filled videoList, both paths end in the toast below.
     */
    private void showDialog(CameraBean cameraBean, boolean isAdd) {
        if (videoList != null && !videoList.isEmpty()) {
            VideoDialog videoDialog = new VideoDialog(CameraBindActivity.this, videoList,cameraBean);
            videoDialog.setOnConfirmClickListener(new VideoDialog.OnConfirmClickListener() {
                @Override
                public void confirm( CameraBean camera) {
                    if ( isAdd ){   //添加
                        dataList.add(camera);
                    }
                    adapter.notifyDataSetChanged();
                }
            });
            videoDialog.show();
            return;
        }
        ToastUtil.toastShortMessage("未发现有绑定的监控设备！");
    }

    private void save() {
        // An empty selection is rejected here, so no request is sent.
        if ( dataList == null || dataList.size() == 0 ){
            ToastUtil.toastShortMessage("请先添加要绑定的监控");
            return;
        }
        // dataList is handed over directly, so the request carries the same list the adapter
        // shows.
        PondVideoRequest request = new PondVideoRequest(pondId, dataList);
        httpPostPresenter = new BindVideoPresenterImpl(new IHttpPostPresenter.NoCallback() {
            @Override
            public void onSuccess() {
                // The screen closes only on success, so after an error or timeout the selection
                // stays on screen and can be saved again.
                finish();
            }

            @Override
            public void onError(String msg) {
                RxToast.showToast(msg);
            }

            @Override
            public void onTimeout(String msg) {
                RxToast.showToast(msg);
            }
        });
        httpPostPresenter.requestData(getClass().getName(),this,request);
    }

    private NoDoubleClickListener noDoubleClickListener = new NoDoubleClickListener(){
        @Override
        public void onNoDoubleClick( View view) {
            switch (view.getId()){
                case R.id.action_ok:
                    save();
                    break;
                case R.id.add:
                    showDialog(null,true);
                    break;
            }
        }
    };

}
