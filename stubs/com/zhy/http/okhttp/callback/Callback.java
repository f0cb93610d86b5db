package com.zhy.http.okhttp.callback;

// Stand-in for okhttputils (com.zhy:okhttputils, not served): parseNetworkResponse runs on the worker
// thread, onResponse/onError on the main thread.

import okhttp3.Call;
import okhttp3.Response;

public abstract class Callback<T> {

    public abstract T parseNetworkResponse(Response response, int id) throws Exception;

    public abstract void onError(Call call, Exception e, int id);

    public abstract void onResponse(T response, int id);
}
