/*
 * Supplies device and app facts, such as version name and code, package name, screen width, the
 * MAC address and the OS release, and resolves storage paths for downloads. It also offers process
 * helpers to restart, kill and chmod. Version name and code are read from PackageManager and
 * cached in static fields, and later calls return the cached value. The path helpers prefer
 * mounted external storage and otherwise use the app's private files directory. Methods that need
 * a Context but take none get it from MallApplication.getInstance().
 */
package com.milemex.mall.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;
import android.os.Process;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.WindowManager;

import com.milemex.mall.MallApplication;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.Locale;
import java.util.UUID;

public class DeviceUtils {
    private static String versionName;//版本名

    private static String systemVersion;

    /**
     * Set only by initScreenSize, and stays 0 until that method runs with an Activity.
     */
    private static int mScreenWidth = 0;

    private static int mScreenHeight = 0;

    // 主界面应用图片本地下载目录
    public static final String SD_DIR_NAME = "milemex_apk";


    /**
     * 获取本地软件版本号。
     */
    private static int versionCode = 0;

    public static String getVersionName() {
        // A null or empty value triggers a lookup; a successful lookup is cached, while a failure
        // returns null and leaves the cache empty, so the next call tries again.
        if (!TextUtils.isEmpty(versionName)) {
            return versionName;
        } else {
            synchronized (DeviceUtils.class) {
                try {
                    Context mContext = MallApplication.getInstance();
                    versionName = mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), 0).versionName;
                    return versionName;
                } catch (Exception e) {
                    e.printStackTrace();
                    return null;
                }
            }
        }
    }

    public static String getPackageName() {
        try {
            return MallApplication.getInstance().getPackageName();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static int getVersionCode() {
        // 0 means not yet cached; a failed lookup returns 0 and is retried on the next call.
        if (versionCode > 0) {
            return versionCode;
        } else {
            synchronized (DeviceUtils.class) {
                try {
                    Context mContext = MallApplication.getInstance();
                    versionCode = mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), 0).versionCode;
                    return versionCode;
                } catch (Exception e) {
                    e.printStackTrace();
                    return 0;
                }
            }
        }
    }

    /**
     * 这里传递的是 Activity
     */
    private static void initScreenSize(Context context) {
        // Contexts that are not an Activity are ignored and leave the stored sizes unchanged.
        if (!(context instanceof Activity)) return;
        Activity activity = (Activity) context;
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        mScreenWidth = metrics.widthPixels;
        mScreenHeight = metrics.heightPixels;
    }


    public static String getScreenWidth(Context context) {
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            WindowManager wm = activity.getWindowManager();
            DisplayMetrics metrics = new DisplayMetrics();
            wm.getDefaultDisplay().getMetrics(metrics);
            float widthpx = metrics.widthPixels;
            float density = metrics.density;
            // Converts the width to density-independent pixels: 1080 px at density 3.0 gives
            // "360". A context that is not an Activity gets the fixed "300".
            return String.valueOf((int) (widthpx / density));
        } else {
            return String.valueOf(300);
        }
    }

    /***
     * 功能：获取外置SD卡路径
     * @return
     */
    public static String getSDPath() {
        String sdDir = null;
        // Uses mounted external storage when available and the internal files directory otherwise;
        // both results end with a separator.
        boolean sdCardExist = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
        if (sdCardExist) {
            sdDir = Environment.getExternalStorageDirectory().toString() + File.separator;
        } else {
            sdDir = MallApplication.getInstance().getFilesDir().toString() + File.separator;
        }
        return sdDir;
    }

    /***
     * 功能：获取外置SD卡路径
     * @return
     */
    public static String getSDOrDataPath() {
        String sdDir = null;
        sdDir = getSDPath();
        if (TextUtils.isEmpty(sdDir)) {
            return getPakgFilePath();
        }
        return sdDir;
    }

    public static String getPakgFilePath() {
        return MallApplication.getInstance().getFilesDir().toString() + File.separator;
    }

    public static final String getDownloadPath(String fileName) {
        String filePath = null;

        String sd = getSDPath();
        if (!TextUtils.isEmpty(sd)) {
            File appDirectory = new File(sd + File.separator + SD_DIR_NAME);
            filePath = appDirectory.toString();
            // mkdir creates only the last level, and the second exists check catches a failed
            // mkdir and switches to the app files directory.
            if (!appDirectory.exists()) {
                appDirectory.mkdir();
            }
            //如果下载路径不存在，重新设置ROOT目录为移动目录
            if (!appDirectory.exists()) {
                filePath = getPakgFilePath();
            }

        } else {
            filePath = getPakgFilePath();
        }

        // The file name is only appended here; the file itself is not created.
        return filePath + File.separator + fileName;
    }

    /**
     * 给文件添加可执行权限
     */
    public static boolean chmod(String path) {
        boolean res = false;
        try {
            String command = "chmod 755 " + path;
            Runtime runtime = Runtime.getRuntime();
            // Runs chmod as a child process and waits for it to finish; returns true only when the
            // exit status is 0, and false on any exception.
            int error = runtime.exec(command).waitFor();
            res = error == 0;
            Log.e("chmod", "" + error);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return res;
    }


    /**
     * 获取系统中的mac地址
     *
     * @return
     */
    public static String getMacAddress() {
        String macAddress = null;
        String mac = null;
        try {
            // Reads eth0's address from sysfs, upper-cases it and keeps 17 characters, the length
            // of six two-digit hex groups plus five colons (6 × 2 + 5 = 17). An IOException, such
            // as a missing eth0, returns null.
            mac = loadFileAsString("/sys/class/net/eth0/address")
                    .toUpperCase(Locale.ENGLISH).substring(0, 17);
            return mac;
        } catch (IOException e) {
        }
        return macAddress;
    }


    /**
     * 读取文件内容为字符串
     *
     * @param filePath
     * @return
     * @throws IOException
     */
    public static String loadFileAsString(String filePath) throws IOException {
        StringBuffer fileData = new StringBuffer(1000);
        BufferedReader reader = new BufferedReader(new FileReader(filePath));
        char[] buf = new char[1024];
        int numRead = 0;
        // Appends chunks of up to 1024 chars until read returns -1; the 1000 given to StringBuffer
        // is only its starting capacity, not a limit.
        while ((numRead = reader.read(buf)) != -1) {
            String readData = String.valueOf(buf, 0, numRead);
            fileData.append(readData);
        }
        reader.close();
        return fileData.toString();
    }


    public static String getReleaseVersion() {
        String release = android.os.Build.VERSION.RELEASE;
        // A null release string becomes "", so callers always get a non-null value.
        return release == null ? "" : release;
    }


    private static String getExternalRoomNumber(Context context, String packageName, String fileName) {
        try {
            // com.bsjtv.hotel  TvBox  data -machine_num
            // com.tvapp.main
            Context otherAppsContext = context.createPackageContext(packageName, Context.CONTEXT_IGNORE_SECURITY);
            SharedPreferences shared = otherAppsContext.getSharedPreferences(fileName, Context.MODE_WORLD_READABLE);
            return shared.getString("machine_num", "");
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "";
        }
    }

    private static String getExternalIP(Context context, String packageName, String fileName) {
        try {
            Context otherAppsContext = context.createPackageContext(packageName, Context.CONTEXT_IGNORE_SECURITY);
            SharedPreferences shared = otherAppsContext.getSharedPreferences(fileName, Context.MODE_WORLD_READABLE);
            return shared.getString("ip_address", "");
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "";
        }
    }

    public static String getExternalIp(Context context) {
        String ip = "";
        // Tries two other packages' preference files in turn and returns the first non-empty
        // "ip_address", or "" if neither has one; ip starts empty, so the first lookup always
        // runs.
        if (TextUtils.isEmpty(ip)) {
            ip = getExternalIP(context, "com.bsjtv.hotel", "data");
        }
        if (TextUtils.isEmpty(ip)) {
            ip = getExternalIP(context, "com.tvapp.main", "voddata");
        }
        return ip;
    }

    public static void restartApplication() {
        final Intent intent = MallApplication.getInstance().getPackageManager().getLaunchIntentForPackage(getPackageName());
        // CLEAR_TOP brings the launcher activity forward and closes the activities above it,
        // without ending the process.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        MallApplication.getInstance().startActivity(intent);
    }

    public static void restartApp() {
        final Intent intent = MallApplication.getInstance().getPackageManager().getLaunchIntentForPackage(getPackageName());
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        MallApplication.getInstance().startActivity(intent);
        // Unlike restartApplication, this starts the launcher activity in a new task and then
        // kills the current process, so the app comes back in a new process.
        Process.killProcess(Process.myPid());
    }

    public static void killProcess() {
        Process.killProcess(Process.myPid());
    }

    public static String getUUID() {
        // A random version-4 UUID as a 36-character string: 32 hex digits and four hyphens.
        return UUID.randomUUID().toString();
    }


}
