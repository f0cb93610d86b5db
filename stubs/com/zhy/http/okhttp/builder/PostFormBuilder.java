package com.zhy.http.okhttp.builder;

// Stand-in for okhttputils (com.zhy:okhttputils, not served): POST of the params as a form body.

import com.zhy.http.okhttp.request.RequestCall;

import java.util.Map;

import okhttp3.FormBody;

public class PostFormBuilder extends OkHttpRequestBuilder<PostFormBuilder> {

    public PostFormBuilder addParams(String key, String val) {
        params.put(key, val);
        return this;
    }

    @Override
    public RequestCall build() {
        FormBody.Builder body = new FormBody.Builder();
        for (Map.Entry<String, String> e : params.entrySet())
            body.add(e.getKey(), e.getValue());
        return new RequestCall(newRequest().url(url).post(body.build()).build());
    }
}
