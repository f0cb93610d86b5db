/*
 * Collects the device's MAC address, version code, package name and version name, chooses the
 * upgrade endpoint, and builds a request string with SNMGetUtils.getUpdateGetStr. It then runs
 * that request through an SNMGetUtils loader. The callback reads an APK path and checksum from the
 * reply's "result" object and only logs them. Constant.REQUEST_IP and Constant.REQUEST_URL are
 * shared static state that this method overwrites before the request is built. Exceptions from
 * setup and from the callback are caught and printed, so callers get no failure signal.
 */
package com.milemex.mall.utils;

import android.content.Context;
import android.text.TextUtils;

import com.milemex.mall.config.Constant;

import org.json.JSONObject;

public class APKUpdate {

    public static void Update(Context mContext) {
        try {
            String mac = DeviceUtils.getMacAddress();
            String versionCode = String.valueOf(DeviceUtils.getVersionCode());
            String packageName = DeviceUtils.getPackageName();
            String versionName = DeviceUtils.getVersionName();
            LOG.e("versionCode =  " + versionCode);
            LOG.e("packagename =  " + packageName);
            LOG.e("versionName =  " + versionName);
            LOG.e("mac =  " + mac);
            // The stored server address replaces Constant.REQUEST_IP on every call, even when it
            // is empty; an empty value leaves Constant.REQUEST_URL at whatever it already held.
            Constant.REQUEST_IP = SharedPreferencesUtils.getString("serverAddr_chong");
            if (!TextUtils.isEmpty(Constant.REQUEST_IP)) {
                Constant.REQUEST_URL = "http://mall.example:7001/" + Constant.REQUEST_IP + "/nav/user!upgrade?";
            }
            String snm = SNMGetUtils.getUpdateGetStr(Constant.REQUEST_URL, "", packageName,
                    "", "defaultAcc01", "1",
                    versionCode, mac, versionName, "");
            SNMGetUtils getUtils = new SNMGetUtils(snm);
            getUtils.setCallback(new SNMGetUtils.LoaderCallback() {
                @Override
                public void onPrepare() {

                }

                @Override
                public void onLoadFinished(String content) {
                    LOG.i("UPGRADE RESULT = " + content);
                    try {
                        // The reply must be a JSON object whose "result" object has string fields
                        // "path" and "checkSum"; a missing field throws JSONException, which is
                        // printed below.
                        JSONObject jsonObject = new JSONObject(content);
                        JSONObject result = jsonObject.getJSONObject("result");
                        String apkPath = result.getString("path");
                        String checkSum = result.getString("checkSum");
                        LOG.i("SNM_SERVER apkPath = " + apkPath);
                        LOG.i("SNM_SERVER checkSum = " + checkSum);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            getUtils.execute();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
