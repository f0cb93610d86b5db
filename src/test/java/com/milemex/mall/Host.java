package com.milemex.mall;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.milemex.mall.server.BackendServer;
import com.zhy.http.okhttp.OkHttpUtils;

import okhttp3.Dispatcher;

/** Robolectric as the app's host: runs the main looper until the backend stand-in has answered every call. */
public final class Host {
    private Host() {}

    /** Runs posted work until no call of the app is in flight and the stand-in has been quiet for a while. */
    public static void settle() {
        long end = System.currentTimeMillis() + 15000;
        int calm = 0;
        while (calm < 2 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(40);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
            Dispatcher calls = OkHttpUtils.getInstance().getOkHttpClient().dispatcher();
            boolean busy = calls.runningCallsCount() + calls.queuedCallsCount() > 0 || !BackendServer.quietFor(200);
            calm = busy ? 0 : calm + 1;
        }
    }
}
