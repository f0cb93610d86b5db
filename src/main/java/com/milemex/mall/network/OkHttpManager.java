/*
 * Configures the shared OkHttpUtils client and sends requests through it. init replaces the client
 * with one that has a 10 MiB disk cache in the app cache directory. It adds a network interceptor
 * that rewrites cache headers by connectivity, an application interceptor that repeats
 * unsuccessful responses up to five times, and 60-second timeouts. The request methods serialise a
 * request object with fastjson, as a JSON body or as form or query parameters. They then execute
 * it with a tag that cancelTag can later use.
 */
package com.milemex.mall.network;

import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.milemex.mall.MallApplication;
import com.milemex.mall.bean.BaseSerializable;
import com.milemex.mall.utils.CommonUtil;
import com.milemex.mall.utils.LOG;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.GetBuilder;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.callback.FileCallBack;

import java.io.File;
import java.io.IOException;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 网络服务管理类
 */

public class OkHttpManager
{
    protected void init()
    {
        int cacheSize = 10 * 1024 * 1024; // 10 MiB
        File cacheFile = new File(MallApplication.getInstance().getCacheDir(), "HttpCache");
        Cache cache = new Cache(cacheFile, cacheSize);

        // RetryIntercepter is an application interceptor, so each repeat it makes passes through
        // the cache and the network interceptor again. retryOnConnectionFailure is separate: it
        // lets OkHttp recover from connection failures, while the interceptor repeats completed
        // responses whose status is not successful.
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(60, TimeUnit.SECONDS)
                .cache(cache).addNetworkInterceptor(new CacheInterceptor())
                //错误重连
                .addInterceptor(new RetryIntercepter(5))
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .retryOnConnectionFailure(true)
                .build();
        //初始化okHttpUtils
        OkHttpUtils.initClient(okHttpClient);
    }

    /**
     * An empty or null url returns without doing anything, so the callback is never called. JSON
     * sends the serialised object as a body; PARAM and DEFALUT both end in postParam, whatever the
     * request's class.
     */
    protected void post(PostType type, @Nullable Object tag, String url, Object request, @Nullable HttpCallback callback)
    {
        if(TextUtils.isEmpty(url))
            return;

        if(type == PostType.JSON)
            postString(tag, url, request, callback);
        else if(type == PostType.PARAM)
            postParam(tag, url, request, callback);
        else
        if(request instanceof BaseSerializable)
            postParam(tag, url, request, callback);
        else
            postParam(tag, url, request, callback);
    }

    /**
     * The type is ignored; every non-empty url goes through getParam.
     */
    protected void get(PostType type, @Nullable Object tag, String url, Object request, @Nullable HttpCallback callback)
    {
        if(TextUtils.isEmpty(url))
            return;

        getParam(tag, url, request, callback);
    }


    /**
     * The whole request object becomes one JSON text sent as the body, instead of being split into
     * fields.
     */
    private void postString(@Nullable Object tag, String url, Object request, @Nullable HttpCallback callback)
    {
        OkHttpUtils
                .postString()
                .url(url)
                .content(JSON.toJSONString(request))
                .tag(tag)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .execute(callback);
    }

    private void postParam(@Nullable Object tag, String url, Object request, @Nullable HttpCallback callback)
    {
        PostFormBuilder build = OkHttpUtils
                .post()
                .url(url);
        // A JSON round trip turns each serialised property into one form field holding its value's
        // toString, so nested objects are sent as their JSON text. Null-valued properties are left
        // out by fastjson's default serialisation and so are not sent.
        JSONObject json = JSON.parseObject(JSON.toJSONString(request));
        Set<Map.Entry<String, Object>> set = json.entrySet();
        for(Map.Entry<String, Object> entry : set)
        {
            LOG.i("key = " + entry.getKey() + "  value = " + entry.getValue().toString());
            build = build.addParams(entry.getKey(), entry.getValue().toString());
        }

        build
                .tag(tag)
                .build()
                .execute(callback);
    }

    /**
     * Same flattening as postParam, but each property becomes a query parameter on the url.
     */
    private void getParam(@Nullable Object tag, String url, Object request, @Nullable HttpCallback callback)
    {
        GetBuilder build = OkHttpUtils
                .get()
                .url(url);
        JSONObject json = JSON.parseObject(JSON.toJSONString(request));
        Set<Map.Entry<String, Object>> set = json.entrySet();
        for(Map.Entry<String, Object> entry : set)
        {
            LOG.i("key = " + entry.getKey() + "  value = " + entry.getValue().toString());
            build = build.addParams(entry.getKey(), entry.getValue().toString());
        }
        build
                .tag(tag)
                .build()
                .execute(callback);
    }

    /**
     * Asks OkHttpUtils to cancel calls started with this tag; calls sent without a tag, such as
     * downLoadFile, cannot be reached this way.
     */
    protected void cancelTag(Object tag){
        OkHttpUtils.getInstance().cancelTag(tag);
    }


    /**
     * Unlike the typed post, this skips the empty-url check and adds the given headers to a JSON
     * body.
     */
    protected void post(@Nullable Object tag, String url, Object request, @Nullable HttpCallback callback, Map<String, String> mapHeader)
    {
        OkHttpUtils
                .postString()
                .url(url)
                .headers(mapHeader)
                .content(JSON.toJSONString(request))
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .tag(tag)
                .build()
                .execute(callback);
    }

    /**
     * The url is sent as given, with no parameters added.
     */
    public void get(@Nullable Object tag, String url, @Nullable HttpCallback callback)
    {
        LOG.i("get = " + url);
        OkHttpUtils
                .get()
                .url(url)
                .tag(tag)
                .build()
                .execute(callback);
    }

    /**
     * No tag is set, so cancelTag cannot stop this download; the FileCallBack handles the received
     * bytes.
     */
    public void downLoadFile(String url, FileCallBack back)
    {
        OkHttpUtils
                .get()
                .url(url)
                .build()
                .execute(back);
    }

    /**
     * 错误拦截器
     */
    public class RetryIntercepter implements Interceptor {

        /**
         * The count of extra attempts after the first; init passes 5, so a request is sent at most
         * 6 times.
         */
        public int maxRetry;//最大重试次数

        public RetryIntercepter(int maxRetry) {
            this.maxRetry = maxRetry;
        }

        @Override
        public Response intercept(Chain chain) throws IOException {
            Response response = null;
            Request request = chain.request();
            int retryNum = 0;//假如设置为3次重试的话，则最大可能请求4次（默认1次+3次重试）

            System.out.println("retryNum=" + retryNum);
            response = chain.proceed(request);

            // Any status outside 200 to 299 repeats the identical request. The previous response
            // is closed first so its body and connection are released. An IOException from proceed
            // is not caught, so it ends the loop and reaches the caller at once.
            while (!response.isSuccessful() && retryNum < maxRetry) 
            {
                retryNum++;
                System.out.println("retryNum=" + retryNum);
                response.close();
                response = chain.proceed(request);
            }
            // Once maxRetry is used up, the last unsuccessful response is returned rather than an
            // exception.
            return response;
        }

    }

    /**
     * 缓存拦截器
     */
    public static class CacheInterceptor implements Interceptor
    {
        public CacheInterceptor()
        {

        }

        @Override
        public Response intercept(Chain chain) throws IOException
        {
            // Offline requests get FORCE_CACHE and online ones FORCE_NETWORK. Because this runs as
            // a network interceptor, after OkHttp has already consulted the cache, the change only
            // affects the request actually sent over the network.
            Request request = chain.request();
            if(!CommonUtil.isNetworkAvailable(MallApplication.getInstance()))
            {
                request = request.newBuilder()
                        .cacheControl(CacheControl.FORCE_CACHE)
                        .build();
            }else
            {
                request = request.newBuilder()
                        .cacheControl(CacheControl.FORCE_NETWORK)
                        .build();
            }
            Response originalResponse = chain.proceed(request);
            if(CommonUtil.isNetworkAvailable(MallApplication.getInstance()))
            {
                int maxAge = 60*60;
                // 有网络时, 最大保存时长为1小时
                return originalResponse.newBuilder()
                        .removeHeader("Pragma")
                        .header("Cache-Control", "public, max-age=" + maxAge)
                        .build();
            }else
            {
                // 无网络时，设置超时为1天
                int maxStale = 60*60*24 ;
                // Offline, max-stale is 60*60*24 = 86400 seconds, one day.
                return originalResponse.newBuilder()
                        .removeHeader("Pragma")
                        .header("Cache-Control", "public, only-if-cached, max-stale=" + maxStale)
                        .build();
            }
        }


    }

    /**
     * The enum is package-private, so only classes in this package can choose a type for post and
     * get.
     */
    enum PostType
    {
        DEFALUT,
        JSON,
        PARAM
    }
}
