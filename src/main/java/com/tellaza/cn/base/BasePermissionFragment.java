package com.tellaza.cn.base;

import android.Manifest;

import java.util.List;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * Fragment that asks for the storage and location permissions a share needs. Subclasses set
 * rationale before sharePermissionTask() and permissionsDenied before the base
 * onPermissionsDenied runs.
 */
public abstract class BasePermissionFragment extends BaseFragment implements EasyPermissions.PermissionCallbacks {

    private static final int RC_SHARE_PERM = 124;
    private static final String[] SHARE_PERMISSIONS = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.ACCESS_FINE_LOCATION};

    /**
     * Text shown when the permissions are asked for.
     */
    protected String rationale = "";

    /**
     * Text of the dialog that leads to the app settings once a permission is refused for good.
     */
    protected String permissionsDenied = "";

    protected boolean hasLocationAndContactsPermissions() {
        // True only when all three SHARE_PERMISSIONS are granted.
        return EasyPermissions.hasPermissions(getContext(), SHARE_PERMISSIONS);
    }

    /**
     * Asks for the missing permissions; after they are granted the user taps share again.
     */
    @AfterPermissionGranted(RC_SHARE_PERM)
    protected void sharePermissionTask() {
        // With everything already granted this does nothing.
        if (!hasLocationAndContactsPermissions()) {
            EasyPermissions.requestPermissions(this, rationale, RC_SHARE_PERM, SHARE_PERMISSIONS);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // EasyPermissions turns the result into onPermissionsGranted or onPermissionsDenied and
        // reruns the annotated method.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // Once a permission is refused for good, only the app settings can grant it, so that
        // dialog is offered.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this).setRationale(permissionsDenied).build().show();
        } else {
            // Otherwise only a toast is shown, and the next share asks again.
            showToast(permissionsDenied);
        }
    }
}
