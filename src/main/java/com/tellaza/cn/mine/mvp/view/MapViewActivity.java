/*
 * Shows one shop on an AMap map with its name, address and phone, and offers route planning from
 * the user's position. The shop arrives as a parcelable extra set by showActivity. The planning
 * button opens a driving, walking or transit chooser right away when a location is already cached
 * app-wide. Otherwise it checks or requests location permission, takes a single fix, caches it and
 * then opens the chooser. The chosen index and the shop go to RoutePlanActivity, and the map view
 * receives the activity's lifecycle callbacks.
 */
package com.tellaza.cn.mine.mvp.view;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.tellaza.cn.R;
import com.tellaza.cn.base.BaseApp;
import com.tellaza.cn.base.MyBaseActivity;
import com.tellaza.cn.databinding.ActivityMapViewBinding;
import com.tellaza.cn.dialog.SingleSelectorDialog;
import com.tellaza.cn.mine.bean.ShopDetailBean;
import com.tellaza.cn.mine.mvp.RouteOverlay.LocationUtils;
import com.tellaza.cn.util.NoDoubleClickListener;

import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

public class MapViewActivity extends MyBaseActivity implements EasyPermissions.PermissionCallbacks {
    private static final String[] LOCATION_PERMISSION = {Manifest.permission.ACCESS_FINE_LOCATION};
    ActivityMapViewBinding binding;
    private AMap aMap;
    private LocationUtils locationUtils;
    private ShopDetailBean bean;
    /**
     * True from starting a location request until the first usable fix, so onDestroy knows whether
     * locating still has to be stopped.
     */
    private boolean locating;

    public static void showActivity(Activity mContext, ShopDetailBean shopDetailBean) {
        Intent intent = new Intent(mContext, MapViewActivity.class);
        intent.putExtra("bean", shopDetailBean);
        mContext.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_map_view);
        // The MapView must get onCreate with the saved state before getMap is used; resume, pause,
        // save and destroy are forwarded the same way below.
        binding.mapView.onCreate(savedInstanceState);
        if (aMap == null) {
            aMap = binding.mapView.getMap();
        }
        initView();
    }

    private void initView() {
        // The "bean" extra must be present, since its name and coordinates are read straight away.
        bean = getIntent().getParcelableExtra("bean");
        binding.toolbar.tvToolbarTitle.setText(bean.getName());
        binding.planning.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // The location cache is app-wide, so a fix taken earlier skips locating here.
                if (BaseApp.getBaseApp().getMemoryData().getaMapLocation() != null) {
                    showDialog();
                } else {
                    locationPermission();
                }
            }
        });
        // Coordinates are stored as strings; text that does not parse throws
        // NumberFormatException.
        LatLng latLng = new LatLng(Double.parseDouble(bean.getLat()), Double.parseDouble(bean.getLng()));
        aMap.addMarker(new MarkerOptions().position(latLng).title(bean.getName())).showInfoWindow();
        AMap.OnMarkerClickListener listener = new AMap.OnMarkerClickListener() {
            // marker 对象被点击时回调的接口
            // 返回 true 则表示接口已响应事件，否则返回false
            @Override
            public boolean onMarkerClick(Marker marker) {
                if (marker.isInfoWindowShown()) {
                    marker.hideInfoWindow();
                } else {
                    marker.showInfoWindow();
                }
                // Returning true consumes the click, so only the info-window toggle above applies.
                return true;
            }
        };
        UiSettings uiSettings = aMap.getUiSettings();
        uiSettings.setScaleControlsEnabled(true);
        uiSettings.setZoomControlsEnabled(false);
        aMap.setOnMarkerClickListener(listener);
        // Centres on the shop at zoom 13 with no tilt and no bearing.
        CameraUpdate cameraUpdate = CameraUpdateFactory.newCameraPosition(new CameraPosition(latLng, 13, 0, 0));
        aMap.moveCamera(cameraUpdate);
        binding.name.setText(String.format(getString(R.string.format_shop_name), bean.getName()));
        binding.address.setText(String.format(getString(R.string.format_shop_address), bean.getAddress()));
        binding.phone.setText(bean.getTel());
        locationUtils = LocationUtils.getInstance();
        locationUtils.setLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                // A null result or a latitude of exactly 0 is taken as no fix yet; the listener
                // waits for the next callback.
                if (aMapLocation == null || aMapLocation.getLatitude() == 0d) {
                    return;
                }
                BaseApp.getBaseApp().getMemoryData().setaMapLocation(aMapLocation);
                locating = false;
                // Stopped and destroyed after the first good fix, so each tap on planning takes a
                // single fix.
                locationUtils.stopLocation();
                locationUtils.destroyLocation();
                showDialog();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops only a request still pending; after a fix the listener has already stopped and
        // destroyed it.
        if (locating) {
            locating = false;
            locationUtils.stopLocation();
            locationUtils.destroyLocation();
        }
        binding.mapView.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        binding.mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        binding.mapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        binding.mapView.onSaveInstanceState(outState);
    }

    /**
     * position indexes the options built in showDialog: 0 driving, 1 walking, 2 transit.
     */
    private SingleSelectorDialog.SelectListener listener = new SingleSelectorDialog.SelectListener<String>() {
        @Override
        public void select(String s, int position) {
            RoutePlanActivity.showActivity(MapViewActivity.this, position, bean);
        }

        @Override
        public void cancel() {
        }
    };

    private void showDialog() {
        List<String> lists = new ArrayList<>();
        lists.add("驾车查询");
        lists.add("步行查询");
        lists.add("公交查询");
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        Fragment previousFragment = getSupportFragmentManager().findFragmentByTag(SingleSelectorDialog.class.getName());
        if (previousFragment != null) {
            ft.remove(previousFragment);
        }
        SingleSelectorDialog dialog = new SingleSelectorDialog(lists, "路线规划");
        dialog.setSelecteListener(listener);
        dialog.show(getSupportFragmentManager(), SingleSelectorDialog.class.getName());
    }

    //定位权限申请
    private void locationPermission() {
        if (EasyPermissions.hasPermissions(MapViewActivity.this, LOCATION_PERMISSION)) {
            locating = true;
            locationUtils.startLocation();
        } else {
            // Request code 11 is the one onPermissionsGranted checks before it starts locating.
            EasyPermissions.requestPermissions(MapViewActivity.this,
                    "如果要使用路线规划，需要您授予定位权限,确认进行授权吗？\n" +
                            " 定位目的是: 添加设备获取设备位置信息用于该区域的售后跟踪维护设备",
                    11, LOCATION_PERMISSION);
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        if (requestCode == 11) {
            locating = true;
            locationUtils.startLocation();
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // The settings dialog appears only for a permanent denial; otherwise nothing happens and
        // the user can tap planning again.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this)
                    .setTitle("手动授权")
                    .setRationale("请前往“设置”-> “应用管理” -> “" + getString(R.string.app_name) + "” ->“权限”里授权定位所需权限")
                    .build().show();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes the system result to EasyPermissions, which then calls onPermissionsGranted or
        // onPermissionsDenied.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }
}
