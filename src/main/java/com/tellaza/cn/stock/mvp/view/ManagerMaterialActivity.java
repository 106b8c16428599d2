/*
 * Lists materials in a pull-to-refresh list and lets the user edit, delete, restore or set a
 * warning on each one. Loading, deleting and restoring each build a new presenter per request.
 * Each presenter's callback updates the shared list, redraws the adapter and keeps a copy of the
 * material list in the app's memory data. That cached list is compared with later answers to
 * decide when to post EventHideOrVisbilityMaterialEmpty. Edits and warnings open other screens for
 * a result, which onActivityResult writes back by position, and an EventRefreshMaterial on the bus
 * triggers a reload.
 */
package com.tellaza.cn.stock.mvp.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tellaza.cn.R;
import com.tellaza.cn.base.BaseApp;
import com.tellaza.cn.base.MyBaseActivity;
import com.tellaza.cn.databinding.ActivityManagerMaterialBinding;
import com.tellaza.cn.network.mvp.presenter.IHttpGetPresenter;
import com.tellaza.cn.stock.bean.CommitMaterialBean;
import com.tellaza.cn.stock.bean.DeleteMaterialBean;
import com.tellaza.cn.stock.bean.EventHideOrVisbilityMaterialEmpty;
import com.tellaza.cn.stock.bean.EventRefreshMaterial;
import com.tellaza.cn.stock.bean.WarningInfoBean;
import com.tellaza.cn.stock.mvp.adapter.AdapterManagerMaterial;
import com.tellaza.cn.stock.mvp.presenter.DeleteMaterialPresenterImpl;
import com.tellaza.cn.stock.mvp.presenter.MaterialListPresenterImpl;
import com.tellaza.cn.stock.mvp.presenter.ResetMaterialPresenterImpl;
import com.tellaza.cn.util.NoDoubleClickListener;
import com.tellaza.cn.util.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ManagerMaterialActivity extends MyBaseActivity {

    /**
     * Backing data handed to the adapter in initView; it is filled and changed in place, and each
     * change is followed by notifyDataSetChanged. Deleted materials stay in it, marked only by a
     * delete time.
     */
    private List<CommitMaterialBean> list = new ArrayList<>();
    ActivityManagerMaterialBinding binding;
    private AdapterManagerMaterial adapter;
    /**
     * Holds only the presenter of the latest request; each query, delete or restore replaces it
     * with a new one.
     */
    private IHttpGetPresenter httpGetPresenter;

    /**
     * Starts this screen without expecting a result back.
     */
    public static void show(Activity activity) {
        Intent intent = new Intent(activity, ManagerMaterialActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_manager_material);
        // Registered before the first query so refresh events reach the screen for its whole life;
        // onDestroy unregisters it.
        EventBus.getDefault().register(this);
        initToolbar();
        initView();
        // Runs after initView because the query callback writes into the adapter and refresh
        // layout set up there.
        queryMaterial();
    }

    /**
     * Delivered on the main thread because it touches views; autoRefresh shows the refresh header
     * and runs the listener set in initView, so queryMaterial runs again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getRefreshEvent(EventRefreshMaterial eventRefreshMaterial) {
        binding.smartRefreshLayout.autoRefresh();
    }

    private void initView() {
        adapter = new AdapterManagerMaterial(this, list);
        binding.recyclerview.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerview.setAdapter(adapter);
        // Only pull-to-refresh is used; each refresh reloads the whole list in one request.
        binding.smartRefreshLayout.setEnableLoadMore(false);
        binding.smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                queryMaterial();
            }
        });
        adapter.setEditDeleteAndWarning(new AdapterManagerMaterial.EditDeleteAndWarning() {
            @Override
            public void edit(CommitMaterialBean bean, int position) {
                // Request code 3 marks an edit; onActivityResult replaces the item at position
                // with the returned bean.
                AddMaterialActivity.showActivityForResult(ManagerMaterialActivity.this, bean, 3, position);
            }

            @Override
            public void delete(int position,int materielId) {
                deleteMaterial(position, materielId);
            }

            @Override
            public void warning(CommitMaterialBean bean, int position) {
                // Request code 4 marks a warning change; onActivityResult attaches the returned
                // WarningInfoBean to the item at position.
                EarlyWarningActivity.showForResult(ManagerMaterialActivity.this, bean, 4, position);
            }

            @Override
            public void reset(CommitMaterialBean bean, int position) {
                resumeMaterial(bean.getMaterielId(), position);
            }
        });
    }

    private void initToolbar() {
        binding.toolbar.tvToolbarTitle.setText(getString(R.string.manager_material_text));
        binding.toolbar.tlClose.setImageDrawable(getResources().getDrawable(R.drawable.svg_white_back));
        binding.toolbar.tlClose.setOnClickListener(noDoubleClickListener);
        binding.toolbar.actionOk.setVisibility(View.VISIBLE);
        binding.toolbar.actionOk.setText(getString(R.string.add_material_text));
        binding.toolbar.actionOk.setOnClickListener(noDoubleClickListener);
    }

    private void queryMaterial() {
       HashMap<String,String> map=new HashMap<>();
       map.put("category","all");
       map.put("isNoLogic","1");
       httpGetPresenter=new MaterialListPresenterImpl(new IHttpGetPresenter.MaterialListCallback() {
           @Override
           public void onSuccess(List<CommitMaterialBean> commitMaterialBeans) {
               // Ends the refresh animation whether or not the answer has items.
               binding.smartRefreshLayout.finishRefresh();
               // A null or empty answer shows the empty view and posts the event with false.
               if (commitMaterialBeans==null||commitMaterialBeans.isEmpty()){
                   binding.empty.setVisibility(View.VISIBLE);
                   binding.recyclerview.setVisibility(View.GONE);
                   EventBus.getDefault().post(new EventHideOrVisbilityMaterialEmpty(false));
               }else {
                   binding.empty.setVisibility(View.GONE);
                   binding.recyclerview.setVisibility(View.VISIBLE);
                   list.clear();
                   list.addAll(commitMaterialBeans);
                   adapter.notifyDataSetChanged();
                   //判断当前状态
                   List<CommitMaterialBean> materialList = BaseApp.getBaseApp().getMemoryData().getMaterialList();
                   // Posts true when nothing was cached before this answer, or when the cached
                   // first material had a delete time and the new first one does not. For example,
                   // a deleted cached first and an active new first posts true, while two active
                   // firsts, or a deleted new first, post nothing. The cache still holds the
                   // previous answer here because it is replaced only below.
                   if (materialList==null||materialList.isEmpty()||(!TextUtils.isEmpty(materialList.get(0).getDeleteTime())&&TextUtils.isEmpty(commitMaterialBeans.get(0).getDeleteTime()))){
                       EventBus.getDefault().post(new EventHideOrVisbilityMaterialEmpty(true));
                   }
               }
               // Stored after the comparison above, even for a null or empty answer, so the next
               // query compares against this one.
               BaseApp.getBaseApp().getMemoryData().setMaterialList(commitMaterialBeans);
           }

           @Override
           public void onError(String str) {
               // finishRefresh(false) ends the animation as failed; the list keeps its previous
               // content.
               binding.smartRefreshLayout.finishRefresh(false);
               ToastUtils.show(str);
           }

           @Override
           public void onTimeout(String str) {
               binding.smartRefreshLayout.finishRefresh(false);
               ToastUtils.show(str);
           }
       });
        // Only sends the request; the result arrives later in the callback above.
        httpGetPresenter.requestData(getClass().getName(),this,map);
    }

    /**
     * Restores a deleted material: on success its delete time is cleared in the list so the
     * adapter shows it as active again.
     */
    private void resumeMaterial(int materielId, int position) {
        HashMap<String, String> map = new HashMap<>();
        map.put("materielId", String.valueOf(materielId));
        httpGetPresenter = new ResetMaterialPresenterImpl(new IHttpGetPresenter.MaterialResetCallback() {
            @Override
            public void onSuccess(String str) {
                List<CommitMaterialBean> materialList = BaseApp.getBaseApp().getMemoryData().getMaterialList();
                // Posts true when the cache is null or empty or its first material is deleted; a
                // restore does not update the cache.
                if (materialList==null||materialList.isEmpty()||(!TextUtils.isEmpty(materialList.get(0).getDeleteTime()))){
                    EventBus.getDefault().post(new EventHideOrVisbilityMaterialEmpty(true));
                }
                // position is the one captured when reset was tapped, so it must still index the
                // same item when the answer arrives.
                list.get(position).setDeleteTime(null);
                ToastUtils.show("恢复物料成功");
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onError(String str) {
                ToastUtils.show(str);
            }

            @Override
            public void onTimeout(String str) {
                ToastUtils.show(str);
            }
        });
        httpGetPresenter.requestData(getClass().getName(), this, map);
    }

    /**
     * Deletion is soft on this screen: the item stays in the list with the delete time from the
     * answer, and the cache is then rebuilt from the list.
     */
    private void deleteMaterial(int position, int materielId) {
        httpGetPresenter = new DeleteMaterialPresenterImpl(new IHttpGetPresenter.MaterialDeleteCallback() {
            @Override
            public void onSuccess(DeleteMaterialBean deleteMaterialBean) {
                ToastUtils.show("删除成功");
                list.get(position).setDeleteTime(deleteMaterialBean.getDeleteTime());
                // The cache takes a copy: a refresh refills list before it compares the cache's
                // first material with the answer's.
                BaseApp.getBaseApp().getMemoryData().setMaterialList(new ArrayList<>(list));
                adapter.notifyDataSetChanged();
                if (list.size() == 0) {
                    binding.recyclerview.setVisibility(View.GONE);
                    binding.empty.setVisibility(View.VISIBLE);
                }
                // The count comes from the delete answer, not from the list size; a count of 0
                // posts the event with false.
                if (deleteMaterialBean.getCount()==0){
                    EventBus.getDefault().post(new EventHideOrVisbilityMaterialEmpty(false));
                }
            }

            @Override
            public void onTimeout(String str) {
                ToastUtils.show(str);
            }

            @Override
            public void onError(String str) {
                ToastUtils.show(str);
            }
        });
        HashMap<String, String> map = new HashMap<>();
        map.put("materielId", String.valueOf(materielId));
        httpGetPresenter.requestData(getClass().getName(), this, map);
    }

    /**
     * Initialized with the instance, before onCreate, so initToolbar can attach it. One listener
     * serves both toolbar buttons, told apart by view id.
     */
    private NoDoubleClickListener noDoubleClickListener = new NoDoubleClickListener() {
        @Override
        public void onNoDoubleClick(View v) {
            switch (v.getId()) {
                case R.id.tl_close:
                    finish();
                    break;
                case R.id.action_ok:
                    // Started without a result, so the list changes only on a later refresh.
                    AddMaterialActivity.showActivity(ManagerMaterialActivity.this, false, null);
                    break;
            }
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled screens change nothing; on RESULT_OK, data must be non-null because both
        // branches read extras from it.
        if (resultCode == RESULT_OK) {
            if (requestCode == 3) {
                CommitMaterialBean bean = (CommitMaterialBean) data.getSerializableExtra("bean");
                // A missing position falls back to 0, the first item.
                int position = data.getIntExtra("position", 0);
                list.set(position, bean);
                adapter.notifyDataSetChanged();
            } else if (requestCode == 4) {
                WarningInfoBean bean = (WarningInfoBean) data.getSerializableExtra("bean");
                int position = data.getIntExtra("position", 0);
                list.get(position).setWarning(bean);
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate so the bus drops this activity once it is
        // destroyed.
        EventBus.getDefault().unregister(this);
    }
}
