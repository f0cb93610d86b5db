/*
 * Acts as the app's process-wide entry point. On startup it stores itself in a static field,
 * initialises the push library and the Fresco image pipeline with separate main and small-image
 * disk caches, and registers activity callbacks. Those callbacks record the last resumed activity
 * and reset the launcher badge each time any activity starts. setBadgeNum chooses how to send the
 * badge: first by the default home app's package name from getLauncherMessage, then by
 * Build.MANUFACTURER. It always sends the static badgeNum value.
 */
package com.milemex.mall;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import cn.jpush.android.api.JPushInterface;

import com.facebook.cache.disk.DiskCacheConfig;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.facebook.imagepipeline.memory.DefaultBitmapPoolParams;
import com.facebook.imagepipeline.memory.PoolConfig;
import com.facebook.imagepipeline.memory.PoolFactory;

public class MallApplication extends Application {
    /**
     * Small-image disk cache limits, in bytes, for normal, low and very low disk space. For
     * example, 15m is 15 * 1024 * 1024 = 15,728,640 bytes.
     */
    public final int MAX_SMALL_DISK_VERYLOW_CACHE_SIZE = 15 * 1024 * 1024;//15m
    public final int MAX_SMALL_DISK_LOW_CACHE_SIZE = 20 * 1024 * 1024;//20m
    public final int MAX_SMALL_DISK_CACHE_SIZE = 30 * 1024 * 1024;//30m
    /**
     * Main-image cache limits, in bytes, on the same scheme. The 100m limit applies normally and
     * drops to 50m, then 20m, as free disk space shrinks.
     */
    private final int MAX_DISK_CACHE_VERYLOW_SIZE = 20 * 1024 * 1024;//20m
    private final int MAX_DISK_CACHE_LOW_SIZE = 50 * 1024 * 1024;//50m
    private final int MAX_DISK_CACHE_SIZE = 100 * 1024 * 1024;//100m

    /**
     * Separate base directory names for the two Fresco disk caches configured in initFresco.
     */
    private final String IMAGE_PIPELINE_SMALL_CACHE_DIR = "small_image_cache";
    private final String IMAGE_PIPELINE_CACHE_DIR = "main_image_cache";
    /**
     * Assigned in onCreate, so getInstance returns null until the application has been created.
     */
    private static MallApplication application;
    /**
     * Launcher package names are matched against getLauncherMessage's result, and manufacturer
     * names against Build.MANUFACTURER. Both are String switches in setBadgeNum, so the match is
     * exact and case-sensitive.
     */
    private static final String HUWEI_LAUNCHERNAME = "com.huawei.android.launcher";
    private static final String OPPO_MANUFACTURER_NANE = "OPPO";
    private static final String SAMSUNG_LAUNCHERNAME = "com.sec.android.app.launcher";
    private static final String VIVO_MANUFACTURER_NAME = "vivo";
    private static final String MIUI_LAUNCHERNAME = "com.miui.home";
    /**
     * Static count sent to the launcher by setBadgeNum. It is set back to 0 whenever any activity
     * starts.
     */
    public static int badgeNum=0;
    /**
     * Updated on every resume and never cleared on pause or destroy, so it can still point to an
     * activity that has finished.
     */
    private Activity topActivity;

    /**
     * Only written by setLoginActivity and only read by getSaveActivity.
     */
    private Activity saveLoginActivity;
    @Override
    public void onCreate() {
        super.onCreate();
        // Set before the init calls and callbacks below, so getInstance already works inside them;
        // setHuaweiBadgeNum relies on it.
        application = this;

        JPushInterface.init(this);
        // Fresco must be initialised before any Fresco view is inflated, and Application.onCreate
        // runs before any activity.
        initFresco();
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
                // Starting any activity clears the badge: the count becomes 0 and is then pushed
                // to the launcher.
                badgeNum=0;
                setBadgeNum();
            }

            @Override
            public void onActivityResumed(Activity activity) {
                topActivity = activity;
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
                Log.d("TAG", "onActivityStopped: ");
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });

    }

    public void setBadgeNum() {
        // When no launcher package is resolved, getLauncherMessage returns "". That matches no
        // case and falls through to the manufacturer check.
        switch (getLauncherMessage()) {
            case HUWEI_LAUNCHERNAME:
                setHuaweiBadgeNum(badgeNum);
                break;

            case SAMSUNG_LAUNCHERNAME:
                setBadgeNumberSamsung(badgeNum);
                break;
            // For this launcher no badge is sent, and the manufacturer check in the default branch
            // is skipped.
            case MIUI_LAUNCHERNAME:
              break;
            // 其他桌面按厂商区分
            default:
                // Reached for launchers not matched above. Makers not listed here receive no badge
                // update.
                switch (Build.MANUFACTURER) {
                    case OPPO_MANUFACTURER_NANE:
                        setOPPOBadgeNum(badgeNum);
                        break;
                    case VIVO_MANUFACTURER_NAME:
                        setVIVOBadgeNum(badgeNum);
                        break;
                }
                break;
        }
    }
    // 三星
    private void setBadgeNumberSamsung(int num) {
        // The badge is set through a broadcast that names this package and its launcher activity
        // class, so it applies to that icon.
        Intent intent = new Intent("android.intent.action.BADGE_COUNT_UPDATE");
        intent.putExtra("badge_count", num);
        intent.putExtra("badge_count_package_name", "com.milemex.mall");
        intent.putExtra("badge_count_class_name", "com.milemex.mall.activity.SplashActivity");
        getApplicationContext().sendBroadcast(intent);

    }

    // 华为
    public void setHuaweiBadgeNum(int count) {
        // Sends the count to the launcher's settings provider through ContentResolver.call with
        // method "change_badge". Any exception, for example when that provider is absent, is
        // swallowed so the caller never fails.
        try {
            Bundle bunlde = new Bundle();
            bunlde.putString("package", "com.milemex.mall");
            bunlde.putString("class", "com.milemex.mall.activity.SplashActivity");
            bunlde.putInt("badgenumber", count);
            MallApplication.getInstance().getContentResolver().call(Uri.parse("content://com.huawei.android.launcher.settings/badge/"), "change_badge", null, bunlde);
        } catch (Exception e) {
        }


    }

    //OPPO
    public void setOPPOBadgeNum(int count){

    }
    public void setVIVOBadgeNum(int count) {

    }

    /**
     * Builds a notification and uses reflection to call setMessageCount on its extraNotification
     * field. Where that field or method does not exist, the exception is caught and its stack
     * trace printed.
     */
    public void setXiaomiBadgeNum(int badgeNum) {
        NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        Notification notification = new Notification.Builder(this)
                .setContentTitle("title")
                .setContentText("text")
                .setSmallIcon(R.mipmap.ic_launcher)
                .build();

        try {
            Field field = notification.getClass().getDeclaredField("extraNotification");
            Object extraNotification = field.get(notification);
            Method method = extraNotification.getClass().getDeclaredMethod("setMessageCount", int.class);
            method.invoke(extraNotification, badgeNum);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public static MallApplication getInstance() {
        return application;
    }

    private void initFresco() {
        // Bitmap pool built from Fresco's default pool parameters.
        PoolFactory factory = new PoolFactory(
                PoolConfig.newBuilder().setBitmapPoolParams(DefaultBitmapPoolParams.get())
                        .build());
                DiskCacheConfig mainDiskCacheConfig = DiskCacheConfig.newBuilder(this)
                .setBaseDirectoryName(IMAGE_PIPELINE_CACHE_DIR)
                .setMaxCacheSize(MAX_DISK_CACHE_SIZE)
                .setMaxCacheSizeOnLowDiskSpace(MAX_DISK_CACHE_LOW_SIZE)
                .setMaxCacheSizeOnVeryLowDiskSpace(MAX_DISK_CACHE_VERYLOW_SIZE)
                .build();
        DiskCacheConfig smallImageDiskCacheConfig = DiskCacheConfig.newBuilder(this)
        .setBaseDirectoryName(IMAGE_PIPELINE_SMALL_CACHE_DIR)
                .setMaxCacheSize(MAX_SMALL_DISK_CACHE_SIZE)
                .setMaxCacheSizeOnLowDiskSpace(MAX_SMALL_DISK_LOW_CACHE_SIZE)
                .setMaxCacheSizeOnVeryLowDiskSpace(MAX_SMALL_DISK_VERYLOW_CACHE_SIZE)
                .build();
        // Downsampling lets Fresco decode images smaller than their source. ARGB_8888 costs 4
        // bytes per pixel.
        ImagePipelineConfig config = ImagePipelineConfig.newBuilder(this)
                .setDownsampleEnabled(true)
                .setBitmapsConfig(Bitmap.Config.ARGB_8888)
                .setPoolFactory(factory)
                .setMainDiskCacheConfig(mainDiskCacheConfig)
                .setSmallImageDiskCacheConfig(smallImageDiskCacheConfig)
                .build();

        Fresco.initialize(this, config);
    }

    public Activity getTopActivity() {
        return topActivity;
    }

    public void setLoginActivity(Activity activity) {
        saveLoginActivity = activity;
    }

    public Activity getSaveActivity() {
        return saveLoginActivity;
    }

    /**
     * 获取当前手机系统桌面的包名
     */
    private String getLauncherMessage() {
        // "" is the result when there is no context, or when the resolved package equals the
        // R.string.android resource. setBadgeNum treats "" as an unknown launcher.
        String packageName="";
        // 默认桌面的Activity
        final Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_HOME);
        final Context context = getApplicationContext();
        if (context == null) {
            return packageName;
        }
        // 先获取手机手机系统默认的桌面
        final ResolveInfo res = context.getPackageManager().resolveActivity(intent, 0);
        if (res.activityInfo != null) {
            packageName = res.activityInfo.packageName;
            if (context.getString(R.string.android).equals(packageName)) {
                packageName = "";
            }
        }

        return packageName;
    }
}
