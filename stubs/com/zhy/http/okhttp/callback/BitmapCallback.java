package com.zhy.http.okhttp.callback;

// Stand-in for okhttputils (com.zhy:okhttputils, not served): decodes the body as a Bitmap.

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import okhttp3.Response;

public abstract class BitmapCallback extends Callback<Bitmap> {

    @Override
    public Bitmap parseNetworkResponse(Response response, int id) throws Exception {
        return BitmapFactory.decodeStream(response.body().byteStream());
    }
}
