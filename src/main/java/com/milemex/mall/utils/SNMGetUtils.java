/*
 * Runs one HTTP GET on a background thread and hands the response text to a callback on the main
 * thread; it also builds query URLs for update checks. The URL is fixed in the constructor, and
 * the strings passed to execute are ignored. setCallback calls onPrepare at once, so call it
 * before execute if onPrepare must come before loading. GetMsgToServer returns the body on HTTP
 * 200 and a fixed error JSON otherwise.
 */
package com.milemex.mall.utils;

import android.net.Uri;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

public class SNMGetUtils extends AsyncTask<String, Void, String> {

    private String mUrl;
    protected LoaderCallback callback;

    public SNMGetUtils(String url) {
        mUrl = url;
        LOG.i("接口地址=" + mUrl);
    }

    @Override
    protected void onPostExecute(String result) {
        // With no callback set, the result is dropped.
        if (callback != null) {
            callback.onLoadFinished(result);
        }
    }

    public void setCallback(LoaderCallback callback) {
        this.callback = callback;
        this.callback.onPrepare();
    }

    @Override
    protected String doInBackground(String... params) {
        // Runs on the worker thread, so the blocking network call belongs here.
        String object = GetMsgToServer(mUrl);
        System.out.println(mUrl + "  " + "返回" + object);
        return object;
    }

    /**
     * onPrepare runs inside setCallback on the caller's thread. onLoadFinished runs on the main
     * thread with either the body or the error JSON.
     */
    public interface LoaderCallback {
        void onPrepare();

        void onLoadFinished(String result);
    }

    /**
     * Each argument is appended only when non-empty, and statusCode only when non-zero;
     * Uri.Builder encodes the values. customerName is sent under the key card. With only strMac
     * set, the base URL gains just one mac parameter.
     */
    public static String getUpdateGetStr(String serviceStr, String strMac, String customer, String customerName, String screenParam, String romVer, int statusCode) {
        Uri.Builder builder = Uri.parse(serviceStr).buildUpon();
        if (!TextUtils.isEmpty(strMac)) {
            builder.appendQueryParameter("mac", strMac);
        }
        if (!TextUtils.isEmpty(customer)) {
            builder.appendQueryParameter("customer", customer);
        }
        if (!TextUtils.isEmpty(customerName)) {
            builder.appendQueryParameter("card", customerName);
        }
        if (!TextUtils.isEmpty(screenParam)) {
            builder.appendQueryParameter("screenparam", screenParam);
        }
        if (!TextUtils.isEmpty(romVer)) {
            builder.appendQueryParameter("romver", romVer);
        }
        if (statusCode != 0) {
            builder.appendQueryParameter("upgradestatus", statusCode + "");
        }
        return builder.build().toString();
    }

    /**
     * Same rule as the other overload: parameters follow the argument order, and empty arguments
     * are left out.
     */
    public static String getUpdateGetStr(String serviceStr, String houseNo, String appId,
                                         String customerId, String userCode, String terminalType,
                                         String versionCode, String strMac, String versionName,
                                         String language) {
        Uri.Builder builder = Uri.parse(serviceStr).buildUpon();
        if (!TextUtils.isEmpty(houseNo)) {
            builder.appendQueryParameter("houseNo", houseNo);
        }
        if (!TextUtils.isEmpty(appId)) {
            builder.appendQueryParameter("appId", appId);
        }
        if (!TextUtils.isEmpty(customerId)) {
            builder.appendQueryParameter("customerId", customerId);
        }
        if (!TextUtils.isEmpty(userCode)) {
            builder.appendQueryParameter("userCode", userCode);
        }
        if (!TextUtils.isEmpty(terminalType)) {
            builder.appendQueryParameter("terminalType", terminalType);
        }
        if (!TextUtils.isEmpty(versionCode)) {
            builder.appendQueryParameter("versionCode", versionCode);
        }
        if (!TextUtils.isEmpty(strMac)) {
            builder.appendQueryParameter("mac", strMac);
        }
        if (!TextUtils.isEmpty(versionName)) {
            builder.appendQueryParameter("versionName", versionName);
        }
        if (!TextUtils.isEmpty(language)) {
            builder.appendQueryParameter("language", language);
        }
        return builder.build().toString();
    }

    public static String GetMsgToServer(String httpUrl) {
        // 请求失败时返回的默认JSON字符串
        String strResult = "{\"Errorcode\":" + 1000 + "}";
        if (httpUrl == null) {
            Log.e("devuser", " Url is empty");
            return strResult;
        }
        try {
            Log.e("devuser", "GetMsgToServer url = " + httpUrl);
            URL url = new URL(httpUrl);
            // 创建连接
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            connection.setRequestMethod("GET");
            connection.setConnectTimeout(5000);
            connection.setReadTimeout(5000);
            connection.setRequestProperty("Content-Type", "text/html; charset=UTF-8");
            Log.e("devuser", "connection.getResponseCode() = " + connection.getResponseCode());
            // Only 200 counts as success; any other code, including other 2xx codes, falls through
            // to the error JSON.
            if (connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream()));
                StringBuffer sb = new StringBuffer("");
                String line = "";
                // readLine strips line breaks, so a multi-line body comes back joined into one
                // line.
                while ((line = reader.readLine()) != null) {
                    sb.append(new String(line.getBytes(), "UTF-8"));
                }
                System.out.println("XWSNM请求数据：" + sb);
                reader.close();
                // 断开连接
                connection.disconnect();
                strResult = sb.toString();
                return strResult;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return strResult;
    }
}
