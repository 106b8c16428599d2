/*
 * Shows one shop's details. showActivity starts the screen with a shop id and name, the name
 * serves as a placeholder title, and the id is sent to the server in a detail request. When the
 * presenter reports success, upDateUI fills the address, phone, title, image banner, service text
 * and message list. It also keeps the bean, so that tapping the address row opens the map screen
 * with it. The banner's auto-play follows onStart and onStop.
 */
package com.tellaza.cn.mine.mvp.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.qrcode.rxtools.RxToast;
import com.qrcode.rxtools.RxTool;
import com.youth.banner.loader.ImageLoader;
import com.tellaza.cn.R;
import com.tellaza.cn.base.MyBaseActivity;
import com.tellaza.cn.databinding.ActivityShopDetailBinding;
import com.tellaza.cn.mine.bean.ShopDetailBean;
import com.tellaza.cn.mine.mvp.presenter.QueryShopDetailPresenterImpl;
import com.tellaza.cn.network.mvp.presenter.IHttpGetPresenter;
import com.tellaza.cn.patrol.adapter.AdapterMessage;
import com.tellaza.cn.patrol.bean.response.MessageBean;
import com.tellaza.cn.util.NoDoubleClickListener;
import com.tellaza.cn.util.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

//商家详情界面
public class ShopDetailActivity extends MyBaseActivity {

    ActivityShopDetailBinding binding;
    private int shopId;
    private String name;
    private  ShopDetailBean bean;
    private List<MessageBean> list = new ArrayList<>();
    private AdapterMessage adapter;
    private IHttpGetPresenter httpGetPresenter;
    /**
     * Puts the name and shopId extras that initView reads back.
     */
    public static void showActivity(Activity activity,int shopId,String name){
        Intent intent = new Intent(activity,ShopDetailActivity.class);
        intent.putExtra("name",name);
        intent.putExtra("shopId",shopId);
        activity.startActivity(intent);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_shop_detail);
        initView();
    }

    private void initView(){
        Intent intent = getIntent();
        if (intent!=null){
            name = intent.getStringExtra("name");
            // A missing shopId extra becomes 0, and that 0 is still sent in the query.
            shopId = intent.getIntExtra("shopId",0);
            binding.toolbar.tvToolbarTitle.setText(name);
        }
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new AdapterMessage(list,this);
        // The adapter holds the same list object as the list field, so upDateUI refills that list
        // and notifies the adapter rather than building a new adapter.
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setNestedScrollingEnabled(false);
        // bean is null until the request succeeds, so a tap on the address row before then passes
        // null to the map screen.
        binding.llAddress.setOnClickListener(new NoDoubleClickListener(){
            @Override
            public void onNoDoubleClick(View v) {
                //跳转地图界面
                MapViewActivity.showActivity(ShopDetailActivity.this,bean);
            }
        });
        queryShop();
    }

    //查询店铺的详情信息
    private void queryShop(){
        // On success the UI is rebuilt from the returned bean. Errors and timeouts only show a
        // toast, through two different toast helpers.
        httpGetPresenter = new QueryShopDetailPresenterImpl(new IHttpGetPresenter.QueryShopDetailCallback() {
            @Override
            public void onSuccess(ShopDetailBean bean) {
                upDateUI(bean);
            }

            @Override
            public void onError(String message) {
                ToastUtils.show(message);
            }

            @Override
            public void onTimeout(String message) {
                RxToast.showToast(message);
            }
        });
        Map<String,String> map = new HashMap<>();
        map.put("shopId",String.valueOf(shopId));
        // The request is tagged with this class's name, and the shop id is sent as the string form
        // of the int, e.g. 12 becomes "12".
        httpGetPresenter.requestData(getClass().getName(), RxTool.getContext(),map);
    }

    private void upDateUI(ShopDetailBean bean){
        this.bean = bean;
        binding.tvAddress.setText(bean.getAddress());
        binding.tvPhone.setText(bean.getTel());
        binding.toolbar.tvToolbarTitle.setText(bean.getName());
        // Each entry of getImages is handed unchanged to Glide's load as the image source.
        binding.banner.setImageLoader(new ImageLoader() {
            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                Glide.with(context).load(path).into(imageView);
            }
        });
        binding.banner.setImages(bean.getImages());
        // Images rotate every 2000 ms, i.e. every two seconds.
        binding.banner.setDelayTime(2000);
        binding.banner.start();
        binding.msg.setText(bean.getServiceContent());
        // Clearing before adding means a repeated success replaces the old messages instead of
        // appending to them. A null message list leaves the list empty.
        list.clear();
        if (bean.getShopMessages()!=null){
            list.addAll(bean.getShopMessages());
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Auto-play runs only while the activity is visible, and onStop halts it again.
        binding.banner.startAutoPlay();
    }

    @Override
    protected void onStop() {
        super.onStop();
        binding.banner.stopAutoPlay();
    }
}
