/*
 * Lists service shops either near the device's location within a chosen distance, or inside a
 * chosen region, with pull-to-refresh and load-more paging. onCreate builds the popup data,
 * registers the location listener and asks the server for the area tree; that reply picks the
 * starting mode and loads the first page. A three-column popup then switches mode: the first
 * column chooses nearby, area search or an area; the second shows distances or that area's cities;
 * the third shows a city's districts. The flags isAreaFind and isAreaType, plus distance, code and
 * lat/lng, are shared by the listeners and decide what queryShop sends.
 */
package com.tellaza.cn.mine.mvp.view;

import android.Manifest;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.qrcode.rxtools.RxToast;
import com.qrcode.rxtools.RxTool;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.tellaza.cn.R;
import com.tellaza.cn.base.BaseApp;
import com.tellaza.cn.base.MyBaseActivity;
import com.tellaza.cn.databinding.ActivityServiceOutletsctivityBinding;
import com.tellaza.cn.mine.adapter.AdapterServerShop;
import com.tellaza.cn.mine.adapter.AdapterServiceOne;
import com.tellaza.cn.mine.bean.AreaBean;
import com.tellaza.cn.mine.bean.BaseAreaBean;
import com.tellaza.cn.mine.bean.ChildCityBean;
import com.tellaza.cn.mine.bean.ServerShopBean;
import com.tellaza.cn.mine.mvp.RouteOverlay.LocationUtils;
import com.tellaza.cn.mine.mvp.presenter.QueryServerShopAreaPresenterImpl;
import com.tellaza.cn.mine.mvp.presenter.QueryServerShopPresenterImpl;
import com.tellaza.cn.network.mvp.presenter.IHttpGetPresenter;
import com.tellaza.cn.util.DensityUtil;
import com.tellaza.cn.util.NoDoubleClickListener;
import com.tellaza.cn.util.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

public class ServiceOutletsActivity extends MyBaseActivity implements EasyPermissions.PermissionCallbacks {
    ActivityServiceOutletsctivityBinding binding;
    /**
     * Only fine location is asked for; request code 11 ties locationPermission to
     * onPermissionsGranted.
     */
    private final static String[] LOCATION_PERMISSION = {Manifest.permission.ACCESS_FINE_LOCATION};
    private AdapterServerShop adapter;
    /**
     * Backs the shop adapter: a refresh replaces its contents, load-more appends, and its last
     * item's id is the paging cursor.
     */
    private List<ServerShopBean> adapterList = new ArrayList<>();
    /**
     * The three popup columns; they are edited in place with clear/addAll because each adapter
     * keeps these list instances.
     */
    private List<BaseAreaBean> list1 = new ArrayList<>();
    private List<BaseAreaBean> list2 = new ArrayList<>();
    private List<BaseAreaBean> list3 = new ArrayList<>();
    /**
     * Staging lists whose contents are copied into list1 and list2 after each change.
     */
    private List<AreaBean> list11 = new ArrayList<>();
    private List<ChildCityBean> list22 = new ArrayList<>();
    /**
     * Fixed entries from initData: the two mode rows for column 1 and the four distance rows for
     * column 2.
     */
    private List<AreaBean> baseList1 = new ArrayList<>();
    private List<ChildCityBean> baseList2 = new ArrayList<>();
    /**
     * Areas from queryArea, each with child cities; in area-search mode they follow the two fixed
     * rows, so column-1 position p maps to result index p - 2.
     */
    private List<AreaBean> result = new ArrayList<>();
    private AdapterServiceOne adapter1, adapter2, adapter3;
    private PopupWindow mPopupWindow;
    private IHttpGetPresenter httpGetPresenter;
    /**
     * True when column 2 lists cities, false when it lists distances; listener2 branches on it.
     */
    private boolean isAreaFind;
    /**
     * Chooses the request shape in queryShop: true sends a region code, false sends coordinates
     * and a distance.
     */
    private boolean isAreaType;
    /**
     * Text copies of the stored fix made by updateLocation; they stay null until some fix has been
     * stored.
     */
    private String lat, lng;
    private LocationUtils locationUtils;
    /**
     * distance later takes the code of a distance row, and code the code of a district row.
     */
    private int distance = 50, code = 4201;//初始化数据为距离50千米、武汉市(区域)

    private AdapterServiceOne.ItemClickListener listener1 = new AdapterServiceOne.ItemClickListener() {
        @Override
        public void clickItem(int position) {

            // Set before branching so both area branches leave column 2 in city mode; only
            // position 0 turns it off.
            isAreaFind = true;
            // Nearby: column 2 goes back to the four distances, and column 1 shrinks back to its
            // two fixed rows.
            if (position == 0) {
                isAreaFind = false;
                list22.clear();
                list22.addAll(baseList2);
                list2.clear();
                list2.addAll(new ArrayList<>(list22));
                adapter2.setSelectedIndex(-1);
                list11.clear();
                list11.addAll(baseList1);
                list1.clear();
                list1.addAll(new ArrayList<>(list11));
                adapter1.notifyDataSetChanged();
            } else if (position == 1) {
                list11.clear();
                list11.addAll(baseList1);
                list11.addAll(result);
                list1.clear();
                list1.addAll(new ArrayList<>(list11));
                list2.clear();
                adapter2.setSelectedIndex(-1);
                adapter1.notifyDataSetChanged();
            } else {
                // Example: position 3 reads result.get(1), the second area, whose cities then fill
                // column 2.
                AreaBean item = result.get(position - 2);
                list22.clear();
                list22.addAll(item.getChildCity());
                list2.clear();
                list2.addAll(new ArrayList<>(list22));
                adapter2.setSelectedIndex(-1);
            }
            // Any column-1 click empties column 3, so districts from an earlier city never remain
            // visible.
            list3.clear();
            adapter3.setSelectedIndex(-1);
        }
    };


    private AdapterServiceOne.ItemClickListener listener3 = new AdapterServiceOne.ItemClickListener() {
        @Override
        public void clickItem(int position) {
            // A district pick switches to region mode with that district's code; autoRefresh leads
            // to onRefresh and queryShop(0).
            binding.area.setText(list3.get(position).getName());
            code = list3.get(position).getCode();
            binding.smartRefreshLayout.autoRefresh();
            mPopupWindow.dismiss();
            isAreaType = true;
        }
    };
    private AdapterServiceOne.ItemClickListener listener2 = new AdapterServiceOne.ItemClickListener() {
        @Override
        public void clickItem(int position) {
            // In city mode a pick only fills column 3 with the city's districts and keeps the
            // popup open.
            if (isAreaFind) {
                list3.clear();
                ChildCityBean city = list22.get(position);
                list3.addAll(city.getChildArea());
                adapter3.setSelectedIndex(-1);
            } else {
                // Reads the stored fix first. If there is none, the chosen distance is kept and
                // location is started or requested; the location listener then refreshes in nearby
                // mode once a fix arrives.
                updateLocation();
                distance = list2.get(position).getCode();
                if (lat != null) {
                    isAreaType = false;
                    binding.area.setText(list2.get(position).getName());
                    binding.smartRefreshLayout.autoRefresh();
                } else {
                    locationPermission();
                }
                mPopupWindow.dismiss();
            }
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_service_outletsctivity);
        initView();
    }

    private void initView() {
        binding.toolbar.tvToolbarTitle.setText(getString(R.string.service_outlets));
        // initData must run before the popup is ever built because it creates the adapters;
        // initLocation only registers the listener, and tracking starts from locationPermission or
        // onPermissionsGranted.
        initData();
        initLocation();

        binding.area.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {

                showPopupWindow();
            }
        });

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new AdapterServerShop(adapterList, this);
        binding.recyclerView.setAdapter(adapter);
        // Refresh calls queryShop(0), which replaces the list; load-more calls queryShop(1), which
        // appends.
        binding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                queryShop(1);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                queryShop(0);
            }
        });

        // The shop list is first requested from this call's success callback, after the area tree
        // is known.
        queryArea();
    }

    private void initLocation() {
        locationUtils = LocationUtils.getInstance();
        locationUtils.setLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                if (aMapLocation != null) {
                    // A latitude of 0 is treated as no fix. The first real fix is stored app-wide,
                    // tracking stops, and a nearby refresh runs with the new position.
                    if (aMapLocation.getLatitude() != 0) {
                        BaseApp.getBaseApp().getMemoryData().setaMapLocation(aMapLocation);
                        locationUtils.stopLocation();
                        updateLocation();
                        isAreaType = false;
                        binding.smartRefreshLayout.autoRefresh();
                    }
                }
            }
        });
    }

    private void initData() {

        // listener1 branches on the positions of these two rows, 0 and 1, not on the codes passed
        // here.
        baseList1.add(new AreaBean("我的附近", 0, null));
        baseList1.add(new AreaBean("区域查找", 1, null));

        // The code becomes the request distance; for example, picking the row with code 10 sets
        // distance to 10.
        baseList2.add(new ChildCityBean("5千米", 5, null));
        baseList2.add(new ChildCityBean("10千米", 10, null));
        baseList2.add(new ChildCityBean("20千米", 20, null));
        baseList2.add(new ChildCityBean("50千米", 50, null));

        list11.addAll(baseList1);
        // list1 is replaced by a fresh copy before adapter1 is built, so adapter1 holds this
        // instance, which the listeners later edit in place.
        list1 = new ArrayList<>(list11);
        adapter1 = new AdapterServiceOne(list1, this, true);
        adapter2 = new AdapterServiceOne(list2, this, false);
        adapter3 = new AdapterServiceOne(list3, this, false);

    }

    private void showPopupWindow() {
        // 一个自定义的布局，作为显示的内容
        if (mPopupWindow == null) {
            View contentView = LayoutInflater.from(this).inflate(R.layout.popupwindow_area, null);
            mPopupWindow = new PopupWindow(contentView,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, true);

            mPopupWindow.setContentView(contentView);
            mPopupWindow.setWidth(getWindowManager().getDefaultDisplay().getWidth());
            // The height comes from a dimension resource passed through DensityUtil.dp2px; the
            // width is the full display width.
            mPopupWindow.setHeight(DensityUtil.dp2px(getResources().getDimension(R.dimen.dimem_100dp)));
            RecyclerView recyclerView1 = contentView.findViewById(R.id.recyclerView1);
            RecyclerView recyclerView2 = contentView.findViewById(R.id.recyclerView2);
            RecyclerView recyclerView3 = contentView.findViewById(R.id.recyclerView3);

            recyclerView1.setAdapter(adapter1);
            recyclerView2.setAdapter(adapter2);
            recyclerView3.setAdapter(adapter3);

            recyclerView1.setLayoutManager(new LinearLayoutManager(this));
            recyclerView2.setLayoutManager(new LinearLayoutManager(this));
            recyclerView3.setLayoutManager(new LinearLayoutManager(this));

            adapter1.setItemClickListener(listener1);
            adapter2.setItemClickListener(listener2);
            adapter3.setItemClickListener(listener3);

            // 设置好参数之后再show
            mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
            // Together with the background drawable, this lets a touch outside the popup dismiss
            // it.
            mPopupWindow.setOutsideTouchable(true);
        }

        WindowManager wm = (WindowManager) getSystemService(WINDOW_SERVICE);
        //wm.getDefaultDisplay().getWidth()是获得屏幕宽度
        int xPos = wm.getDefaultDisplay().getWidth() / 2
                - mPopupWindow.getWidth() / 2;
        mPopupWindow.showAsDropDown(binding.area);

        // The window is dimmed each time the popup appears, and the dismiss listener set there
        // undoes it.
        setBackgroundGrey();
    }

    private void setBackgroundGrey() {
        // 设置背景灰度整个activity
        final Window window = getWindow();
        final WindowManager.LayoutParams lp = window.getAttributes();
        // Dims the whole activity to 70% opacity; each call installs a new dismiss listener that
        // restores full opacity with the same attributes object.
        lp.alpha = 0.7f;
        window.setAttributes(lp);
        if (mPopupWindow != null) {
            mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    lp.alpha = 1f;
                    window.setAttributes(lp);
                }
            });
        }
    }

    private void queryArea() {
        httpGetPresenter = new QueryServerShopAreaPresenterImpl(new IHttpGetPresenter.QueryShopAreaCallback() {
            @Override
            public void onSuccess(List<AreaBean> list) {
                result.clear();
                result.addAll(list);
                updateLocation();
                // Starting mode: nearby if a fix was already stored, otherwise region mode with
                // the default code.
                if (lat != null) {
                    isAreaType = false;
                    binding.area.setText(R.string.string_near);
                } else {
                    isAreaType = true;
                    binding.area.setText("武汉市");
                }
                queryShop(0);
            }

            @Override
            public void onError(String errorMsg) {
                ToastUtils.show(errorMsg);
            }

            @Override
            public void onTimeout(String errorMsg) {
                RxToast.showToast(errorMsg);
            }
        });
        // The area request takes no parameters.
        httpGetPresenter.requestData(this.getClass().getName(), RxTool.getContext(), null);
    }

    /**
     * Leaves lat/lng unchanged when no fix has been stored, so an earlier value persists.
     */
    private void updateLocation() {
        AMapLocation location = BaseApp.getBaseApp().getMemoryData().getaMapLocation();
        if (location != null) {
            lat = String.valueOf(location.getLatitude());
            lng = String.valueOf(location.getLongitude());
        }
    }


    /**
     * type 0 is a refresh that replaces the list, type 1 a load-more that appends; each call swaps
     * in a new presenter held in httpGetPresenter.
     */
    private void queryShop(int type) {
        httpGetPresenter = new QueryServerShopPresenterImpl(new IHttpGetPresenter.QueryShopCallback() {
            @Override
            public void onSuccess(List<ServerShopBean> serverShopBeans) {
                // Clearing happens before the empty check, so a refresh that returns nothing shows
                // the empty view even if rows were visible before.
                if (type == 0) {
                    adapterList.clear();
                    binding.smartRefreshLayout.finishRefresh();
                } else {
                    binding.smartRefreshLayout.finishLoadMore();
                }
                // An empty page hides the refresh layout only when no earlier results remain.
                if (adapterList.isEmpty() && (serverShopBeans == null || serverShopBeans.size() == 0)) {
                    binding.empty.setVisibility(View.VISIBLE);
                    binding.smartRefreshLayout.setVisibility(View.GONE);
                } else {
                    binding.empty.setVisibility(View.GONE);
                    binding.smartRefreshLayout.setVisibility(View.VISIBLE);
                }
                // The new page is appended after the visibility check; a null page adds nothing
                // but still notifies the adapter.
                if (serverShopBeans != null) {
                    adapterList.addAll(serverShopBeans);
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onError(String errorMsg) {
                ToastUtils.show(errorMsg);
                // The refresh or load-more indicator is finished on failure too, so the layout
                // does not stay in its loading state.
                if (type == 0) {
                    binding.smartRefreshLayout.finishRefresh();
                } else {
                    binding.smartRefreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onTimeout(String errorMsg) {
                RxToast.showToast(errorMsg);
                if (type == 0) {
                    binding.smartRefreshLayout.finishRefresh();
                } else {
                    binding.smartRefreshLayout.finishLoadMore();
                }
            }
        });
        Map<String, String> map = new HashMap<>();
        // Region mode sends only regionCode; nearby mode sends lat, lng and distance instead.
        if (isAreaType) {
            map.put("rangeType", "1");
            map.put("regionCode", String.valueOf(code));
        } else {
            map.put("rangeType", "0");
            map.put("lat", lat);
            map.put("lng", lng);
            map.put("distance", String.valueOf(distance));
        }
        // Load-more sends the last shop's id as the cursor; for example, a last id of 37 sends
        // shopId "37". With an empty list no cursor is sent.
        if (type == 1) {
            if (adapterList != null && adapterList.size() != 0){
                map.put("shopId", String.valueOf(adapterList.get(adapterList.size() - 1).getId()));
            }
        }
        httpGetPresenter.requestData(this.getClass().getName(), RxTool.getContext(), map);
    }

    /**
     * 定位权限
     */
    private void locationPermission() {
        String[] permission = LOCATION_PERMISSION;
        // With permission already granted, tracking starts at once; otherwise the system prompt is
        // requested under code 11.
        if (EasyPermissions.hasPermissions(this, permission)) {
            locationUtils.startLocation();
        } else {
            EasyPermissions.requestPermissions(this, "如果要附近查找，需要您授予定位权限,确认进行授权吗？", 11, permission);
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // Only request code 11 starts tracking; the first fix then refreshes the list through the
        // listener from initLocation.
        if (requestCode == 11) {
            locationUtils.startLocation();
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // Check whether the user denied any permissions and checked "NEVER ASK AGAIN."
        // This will display a dialog directing them to enable the permission in app settings.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            // The dialog sends the user to the app's settings screen to grant the permission
            // there.
            new AppSettingsDialog.Builder(this)
                    .setTitle("手动授权")
                    .setRationale("请前往“设置”-> “应用管理” -> “" + getString(R.string.app_name) + "” ->“权限”里授权定位所需权限")
                    .build()
                    .show();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions,
                                           int[] grantResults) {
        // Forwarding lets EasyPermissions call onPermissionsGranted or onPermissionsDenied for
        // this request.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forward results to EasyPermissions
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Location tracking is torn down through LocationUtils when the activity is destroyed.
        locationUtils.destroyLocation();
    }
}
