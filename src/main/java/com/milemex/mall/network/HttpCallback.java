/*
 * Turns a raw okhttp Response into a typed result for subclasses. parseNetworkResponse reads the
 * body once and logs it. It returns the text as is when the target class is String, or parses it
 * into that class with fastjson when the parse type is JSON. Parse failures are logged and yield
 * null, so onResponse may receive null. onResponseFromNet forwards a result to onResponse for code
 * outside the okhttp flow.
 */
package com.milemex.mall.network;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.milemex.mall.utils.LOG;
import com.milemex.mall.utils.LogUtil;
import com.alibaba.fastjson.JSON;
import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Response;

/**
 * 通过该类将okhttp的callback与自定义的HttpResonse关联起来，在子类中直接编写逻辑代码，而无需关注数据解析类，将解析逻辑抽离至此类
 * okhttp callback ，解析类基础抽象类
 *
 * @param <T> 解析后的数据类型
 */
public abstract class HttpCallback<T> extends Callback<T> {
    /**
     * The target class for parsing; when it is null, the body is never read and the result is
     * null.
     */
    Class           clazz;
    ParseType       parseType;

    public HttpCallback(@NonNull Class clazz)
    {
        this.clazz = clazz;
        this.parseType = ParseType.JSON;
    }

    /**
     * A null type turns parsing off except for String targets, which are still returned as raw
     * text.
     */
    public HttpCallback(@NonNull Class clazz, @Nullable ParseType type)
    {
        this.clazz = clazz;
        this.parseType = type;
    }

    public Class getClazz()
    {
        return clazz;
    }

    public void setParseType(ParseType parseType)
    {
        this.parseType = parseType;
    }

    @Override
    public T parseNetworkResponse(Response response, int id) throws Exception
    {
        T t = null;

        if(clazz != null)
        {
            // A response body can be consumed only once, so the text is kept here for both logging
            // and parsing.
            String bodyStr = response.body().string();
            try
            {
                LOG.i("网络请求接口后返回的数据：" + bodyStr);
                LogUtil.i("网络请求接口后返回的数据：" + bodyStr);
                LogUtil.e("httplog",bodyStr);
                if(String.class == clazz)
                    return (T) bodyStr;
                // With XML or a null type nothing is parsed here and null is returned.
                if(parseType == ParseType.JSON)
                {
                    t =  (T) JSON.parseObject(bodyStr, clazz);
                }
            }
            catch (Exception e)
            {
                e.printStackTrace();
                LOG.i(bodyStr);
            }
        }

        return t;
    }

    public void onResponseFromNet(T response, int id)
    {
        onResponse(response, id);
    }

    public enum ParseType{
        JSON,
        XML
    }
}
