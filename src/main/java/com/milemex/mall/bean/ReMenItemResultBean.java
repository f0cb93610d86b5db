/*
 * Holds the reply for recommended items, with image, link, title and subtitle per entry. Data also
 * supplies a data-binding adapter that loads the image into a view. Unlike most replies here, code
 * is an int.
 */
package com.milemex.mall.bean;

import android.databinding.BaseObservable;
import android.databinding.BindingAdapter;

import com.milemex.mall.R;
import com.milemex.mall.utils.ImageUtils;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;

/**
 * 热门推荐条目返回
 */

public class ReMenItemResultBean extends BaseSerializable {
    public int code;
    public String msg;
    public ArrayList<Data> data;

    public static class Data extends BaseObservable {
        public String img;
        public String url;
        public String title;
        public String subtitle;


        /**
         * Layouts that set the img attribute on a SimpleDraweeView call this adapter. It passes
         * the URL to ImageUtils.showLow, using the px520 dimension for both width and height, so
         * the request is square.
         */
        @BindingAdapter("img")
        public static void getImage(SimpleDraweeView mView, String imgUrl) {
            ImageUtils.showLow(mView, imgUrl, (int) mView.getResources().getDimension(R.dimen.px520),
                    (int) mView.getResources().getDimension(R.dimen.px520));
        }
    }
}
