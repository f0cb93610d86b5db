package com.zhy.http.okhttp.builder;

// Stand-in for okhttputils (com.zhy:okhttputils, not served): GET with the params as query parameters.

import com.zhy.http.okhttp.request.RequestCall;

import java.util.Map;

import okhttp3.HttpUrl;

public class GetBuilder extends OkHttpRequestBuilder<GetBuilder> {

    public GetBuilder addParams(String key, String val) {
        params.put(key, val);
        return this;
    }

    @Override
    public RequestCall build() {
        HttpUrl.Builder u = HttpUrl.get(url).newBuilder();
        for (Map.Entry<String, String> e : params.entrySet())
            u.addQueryParameter(e.getKey(), e.getValue());
        return new RequestCall(newRequest().url(u.build()).get().build());
    }
}
