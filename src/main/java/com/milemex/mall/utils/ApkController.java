/*
 * Installs and uninstalls packages through system intents, and checks and requests runtime
 * permissions for the hosting Activity. Install and uninstall start system activities from the
 * application context, so each of their intents carries FLAG_ACTIVITY_NEW_TASK. Both permission
 * methods send their requests with Constant.REQUEST_CODE, so the Activity's permission-result
 * callback receives the same code from either one.
 */
package com.milemex.mall.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Process;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.widget.Toast;

import com.milemex.mall.MallApplication;
import com.milemex.mall.config.Constant;

import java.io.File;

public class ApkController {

    /**
     * 安装安装包，6.0及以上使用FileProvider
     *
     * @param path
     */
    public static void installDefault(String path) {
        try {
            // Sets the file to mode 755 before handing it to the installer; the boolean result is
            // not checked, so the install goes ahead either way.
            DeviceUtils.chmod(path);
            Intent intent = new Intent(Intent.ACTION_VIEW);
            /*** 安卓6.0以上 ****/
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                File file = new File(path);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // On API 23 and above the file is passed as a content URI from the FileProvider
                // with authority "com.milemex.mall.fileProvider". getUriForFile throws if no
                // provider with that authority is configured for the path, and the catch below
                // then logs the failure.
                Uri uriForFile = FileProvider.getUriForFile(MallApplication.getInstance(), "com.milemex.mall.fileProvider", file);
                // 给目标应用一个临时授权
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.setDataAndType(uriForFile, "application/vnd.android.package-archive");
            } else {
                intent.setDataAndType(Uri.parse("file://" + path), "application/vnd.android.package-archive");
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            MallApplication.getInstance().startActivity(intent);
            // The app's own process is killed right after the installer starts, so nothing the
            // caller runs after this call takes effect.
            Process.killProcess(Process.myPid());
        } catch (Exception e) {
            LOG.i("安装失败");
            e.printStackTrace();
        }
    }

    public static void unInstallDefault(String pkgName) {
        try {
            // The name is trimmed before it forms the package: URI; a null name throws
            // NullPointerException, which the catch prints.
            Uri packageUri = Uri.parse("package:" + pkgName.trim());
            Intent deleteIntent = new Intent(Intent.ACTION_DELETE, packageUri);
            deleteIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            MallApplication.getInstance().startActivity(deleteIntent);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public static void initPermission(Activity context) {
        String permissions[] = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
        /*检测是否有相机权限*/
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            /*没有权限，申请权限。*//*要申请的权限*/

            if (ActivityCompat.shouldShowRequestPermissionRationale(context, Manifest.permission.CAMERA)) {
                Toast.makeText(context, "用户曾拒绝打开相机权限", Toast.LENGTH_SHORT).show();/*这里写个弹框说你为什么要给他这个权限。。。*/
                ActivityCompat.requestPermissions(context, permissions, Constant.REQUEST_CODE);/*申请权限*/
            } else {
                ActivityCompat.requestPermissions(context, permissions, Constant.REQUEST_CODE);/*申请权限*/
            }
        }
    }


    /**
     * Android 6.0以上动态方式检查权限，并申请开启权限
     * 在AndroidManifest.xml文件中包含申请的权限
     */
    public static boolean checkPermission(Activity context) {
        // Starts true and is cleared by any of the seven checks that fails; below API 23 it stays
        // true and nothing is checked.
        boolean ans = true;
        /*Android 6.0 以下不用AP申请权限，可以直接授权*/
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (context.checkSelfPermission(
                    Manifest.permission.INTERNET)
                    != PackageManager.PERMISSION_GRANTED) {
                ans = false;
            }
            if (context.checkSelfPermission(
                    Manifest.permission.ACCESS_NETWORK_STATE)
                    != PackageManager.PERMISSION_GRANTED) {
                ans = false;
            }
            if (context.checkSelfPermission(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED) {
                ans = false;
            }
            if (context.checkSelfPermission(
                    Manifest.permission.READ_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED) {
                ans = false;
            }
            if (context.checkSelfPermission(
                    Manifest.permission.REQUEST_INSTALL_PACKAGES)
                    != PackageManager.PERMISSION_GRANTED) {
                ans = false;
            }
            if (context.checkSelfPermission(
                    Manifest.permission.CAMERA)
                    != PackageManager.PERMISSION_GRANTED) {
                ans = false;
            }
            if (context.checkSelfPermission(
                    Manifest.permission.CALL_PHONE)
                    != PackageManager.PERMISSION_GRANTED) {
                ans = false;
            }
            if (!ans) {
                // The request is asynchronous, so a false return means permissions were just
                // requested, not that the user refused them.
                context.requestPermissions((new String[]{
                                Manifest.permission.CAMERA,
                                Manifest.permission.INTERNET,
                                Manifest.permission.CALL_PHONE,
                                Manifest.permission.ACCESS_NETWORK_STATE,
                                Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.REQUEST_INSTALL_PACKAGES}),
                        Constant.REQUEST_CODE);
            }
        }
        return ans;
    }

}
