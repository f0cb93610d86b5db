package cn.jpush.android.api;

// Stand-in for the JPush Android SDK (cn.jpush.android, not served): push is not rebuilt; the alias is
// kept and the callback told of success on the main thread.

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class JPushInterface {
    private static String alias;

    public static void init(Context context) {
    }

    public static void setAlias(Context context, final String alias, final TagAliasCallback callback) {
        JPushInterface.alias = alias;
        if (callback != null)
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    callback.gotResult(0, alias, null);
                }
            });
    }

    public static void deleteAlias(Context context, int sequence) {
        alias = null;
    }
}
