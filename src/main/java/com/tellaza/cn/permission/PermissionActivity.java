/*
 * Base activity that checks a set of runtime permissions and, when any is missing, asks the system
 * for the ones still needed. mayRequestPermission reports whether all are already granted. If not,
 * it filters the list through findDeniedPermissions and starts the system request with code 0. A
 * false return therefore means a request is under way, and its answer comes back through the
 * activity's permission-result callback.
 */
package com.tellaza.cn.permission;

import android.content.pm.PackageManager;
import android.os.Build;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

public class PermissionActivity extends AppCompatActivity {

    private static final int PERMISSON_REQUESTCODE = 0;

    public boolean mayRequestPermission(String[] permissions) {
        //如果系统版本低于23，直接跳过权限检查
        if (Build.VERSION.SDK_INT < 23) {
            return true;
        }
        boolean isPermissions = false;//当前的权限是否全部获取成功
        // The flag stays true only if every permission is granted; the first one not granted ends
        // the loop with false.
        for (String permission : permissions) {
            int res = checkSelfPermission(permission);
            if (res != PackageManager.PERMISSION_GRANTED) {//有一个权限未获得
                isPermissions = false;
                break;
            } else {
                isPermissions = true;
            }
        }
        if (isPermissions) {
            //权限已有
            return true;
        } else {
            //申请权限，PERMISSON_REQUESTCODE为REQUEST_CODE，自定义
            checkPermissions(permissions);
            return false;
        }
    }

    //调用ActivityCompat.requestPermissions方法请求权限
    private void checkPermissions(String... neededPermissions) {
        // 逐个判断哪些权限未授予，未授予的权限存储到list中
        List<String> list = findDeniedPermissions(neededPermissions);
        if (list != null && list.size() > 0) {//有被拒绝的权限数据
            ActivityCompat.requestPermissions(this, list.toArray(new String[list.size()]), 0);
        }
    }

    //获取权限集中需要申请的权限
    private List<String> findDeniedPermissions(String[] permissions) {
        List<String> needRequestPermissionList = new ArrayList<>();
        for (String perm : permissions) {
            // A permission is kept if it is not granted, or if the system says a rationale should
            // be shown for it.
            if (ContextCompat.checkSelfPermission(this, perm) != PackageManager.PERMISSION_GRANTED
                    || ActivityCompat.shouldShowRequestPermissionRationale(this, perm)) {
                needRequestPermissionList.add(perm);
            }
        }
        return needRequestPermissionList;
    }

}
