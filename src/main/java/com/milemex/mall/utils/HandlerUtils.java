/*
 * Wraps Android's Handler so each message is passed to a listener reached only through a weak
 * reference; the handler never keeps the listener alive, and a message that arrives after the
 * listener has been collected is dropped.
 */
package com.milemex.mall.utils;

import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;

/**
 * 避免Handler内存泄漏
 */
public class HandlerUtils {

    private HandlerUtils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    //Handler静态内部类
    public static class HandlerHolder extends Handler {

        /**
         * Only link to the listener; it is cleared once the listener is garbage-collected.
         */
        WeakReference<OnReceiveMessageListener> mListenerWeakReference;

        public HandlerHolder(OnReceiveMessageListener listener) {
            mListenerWeakReference = new WeakReference<OnReceiveMessageListener>(listener);
        }

        @Override
        public void handleMessage(Message msg) {
            if (mListenerWeakReference != null && mListenerWeakReference.get() != null)
                mListenerWeakReference.get().handlerMessage(msg);
        }
    }

    public interface OnReceiveMessageListener {
        void handlerMessage(Message msg);
    }

}
