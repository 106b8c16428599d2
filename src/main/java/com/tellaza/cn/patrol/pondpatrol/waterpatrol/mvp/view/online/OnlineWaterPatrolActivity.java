/*
 * Hosts the online water-patrol screen and gets one location fix for the fragment it contains.
 * onCreate sets up the LocationUtils listener and adds OnlinePatrolFragment to the container.
 * onStart then starts location at once below Android 6.0, or on newer devices checks both location
 * permissions and either starts location, offers a dialog that requests them, or offers a dialog
 * that opens the app's settings page. The first usable fix is stored and location is shut down;
 * the fragment reads that fix through getLocation and reads pond and record details from the
 * launching Intent's extras.
 */
package com.tellaza.cn.patrol.pondpatrol.waterpatrol.mvp.view.online;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.tellaza.cn.R;
import com.tellaza.cn.base.BaseActivity;
import com.tellaza.cn.mine.mvp.RouteOverlay.LocationUtils;
import com.tellaza.cn.util.DialogUtils;
import com.tellaza.cn.util.IndicatorUtils;

import java.util.List;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

public class OnlineWaterPatrolActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks {
    private static final String[] LOCATION_PERMISSION = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
    /**
     * Request code given to requestPermissions in requestPermDialog and matched again in
     * onRequestPermissionsResult.
     */
    private final int PERMISSION_REQUEST_COARSE_LOCATION = 2817;
    private LocationUtils locationUtils;
    /**
     * Stays null until the listener accepts a fix, so getLocation can return null and callers must
     * handle that.
     */
    private AMapLocation aMapLocation;//位置信息

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        initView();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runtime permissions only exist from API 23 (M); below that they are granted at install,
        // so location can start immediately.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            permission();
        else
            locationUtils.startLocation();
    }

    private void permission() {
        // Both coarse and fine must be granted; if either is missing, control falls through to one
        // of the dialogs.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            locationUtils.startLocation();
        } else {
            // The rationale flag is true after an earlier denial without "don't ask again", so a
            // user who already refused is sent towards settings, while a first request goes
            // through requestPermDialog.
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.ACCESS_COARSE_LOCATION) || ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.ACCESS_FINE_LOCATION)) {
                gotoSetPermDialog();
            } else {
                requestPermDialog();
            }
        }
    }

    public void requestPermDialog() {
        Dialog dialog = DialogUtils.getCustomerDialog(this, R.layout.dialog_permissions);
        TextView tv_context = (TextView) dialog.findViewById(R.id.content);
        tv_context.setText(getString(R.string.goto_location_per));
        TextView set = (TextView) dialog.findViewById(R.id.set);
        set.setText("确认");
        set.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Coarse is requested before fine, so in onRequestPermissionsResult
                // grantResults[0] is coarse and grantResults[1] is fine.
                ActivityCompat.requestPermissions(OnlineWaterPatrolActivity.this, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION}, PERMISSION_REQUEST_COARSE_LOCATION);
                dialog.dismiss();
            }
        });
    }

    public void gotoSetPermDialog() {
        Dialog dialog = DialogUtils.getCustomerDialog(this, R.layout.dialog_permissions);
        TextView tv_context = (TextView) dialog.findViewById(R.id.content);
        tv_context.setText(getString(R.string.goto_location_per));
        dialog.findViewById(R.id.set).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // This action string is the system "application details" settings page; with the
                // "package:" URI it opens this app's own page, where permissions can be granted by
                // hand.
                intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                Uri uri = Uri.fromParts("package", getPackageName(), null);
                intent.setData(uri);
                startActivity(intent);
                dialog.dismiss();
            }
        });

    }


    private void initView() {
        // locationUtils is assigned here during onCreate, and onStart, onStop and the permission
        // paths all call it, so it must be set before onStart runs.
        locationUtils = LocationUtils.getInstance();
        locationUtils.setLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation location) {
                // A latitude of exactly 0 is treated as no fix; once one fix is accepted, location
                // is stopped and destroyed so later updates never replace it.
                if (location != null && location.getLatitude() != 0) {
                    aMapLocation = location;
                    locationUtils.stopLocation();
                    locationUtils.destroyLocation();
                }
            }
        });


        putOnlinePatrolFragment();
    }

    //发放fragment
    private void putOnlinePatrolFragment() {
        // Skips adding when a fragment of this class is already present, e.g. restored after
        // recreation, so two copies are not stacked.
        if (findFragment(OnlinePatrolFragment.class) == null) {
            pushFragment(R.id.fl_login_container, OnlinePatrolFragment.newInstance(), true);
        }
    }

    //获取池塘ID
    public Integer getPondId() {
        // Returns -1 when the launching Intent has no "pondId" extra.
        return getIntent().getIntExtra("pondId", -1);
    }

    //获取池塘名字
    public String getPondName() {
        return getIntent().getStringExtra("pondName");
    }

    //是否是编辑
    public boolean isEdit() {
        return getIntent().getBooleanExtra("isEdit", false);
    }

    //获取水质ID
    public Integer getWaterId() {
        // Returns -1 when the "waterId" extra is absent.
        return getIntent().getIntExtra("waterId", -1);
    }

    //获取巡塘记录时间
    public String getRecordTime() {
        return getIntent().getStringExtra("recordTime");
    }

    //获取水质列表
    public List<IndicatorUtils.DisplayIndicator> getWaterList() {
        // Null when the "recordData" extra is absent.
        return getIntent().getParcelableArrayListExtra("recordData");
    }


    @Override
    public void onBackPressed() {
        finish();
        super.onBackPressed();
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == PERMISSION_REQUEST_COARSE_LOCATION) {//请求访问位置权限
            // Location starts only when both coarse (index 0) and fine (index 1) were granted.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                locationUtils.startLocation();
            } else {   // Permission was denied 权限被拒绝
                // If both permissions can still be asked for again, the user only sees a toast; if
                // either was denied with "don't ask again", the settings dialog is shown instead.
                if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission
                        .ACCESS_COARSE_LOCATION)
                        && ActivityCompat.shouldShowRequestPermissionRationale(this,
                        Manifest.permission.ACCESS_FINE_LOCATION)) {
                    showToast("拒绝授权");
                } else {
                    gotoSetPermDialog();
                }
            }
        }
    }

    //获取位置信息
    public AMapLocation getLocation() {
        return aMapLocation;
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Updates stop while the screen is hidden; the next onStart goes through the permission
        // check and starts location again.
        locationUtils.stopLocation();
    }


    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        String rationle = "请前往“设置”-> “应用管理” ->" + " “" + getString(R.string.app_name) + "” ->“权限”里授权定位所需权限";
        // The settings dialog appears only when a listed permission is permanently denied; a plain
        // denial does nothing here.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            //拒绝权限的列表
            new AppSettingsDialog.Builder(this)
                    .setTitle("手动授权")
                    .setRationale(rationle)
                    .build()
                    .show();
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {

    }

}
