/*
 * Decodes a list reply whose items each carry url, img, subtitle and title, and supplies the
 * data-binding adapter that loads an item's img into a Fresco SimpleDraweeView. Unlike most
 * replies here, code is an int.
 */
package com.milemex.mall.bean;

import android.databinding.BaseObservable;
import android.databinding.BindingAdapter;

import com.milemex.mall.R;
import com.milemex.mall.utils.ImageUtils;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;

public class MingHZItemResultBean extends BaseSerializable {

    /**
     * code : 200
     * msg : SUCCESS
     * data : [{"url":"urlstring","img":"30431482715916000469431111_146977_97075.jpg","subtitle":"开始的开始","title":"开始的开始"},{"url":"urlstring","img":"30431482715916114333593715_527450_61408.jpg","subtitle":"开始的开始","title":"开始的开始"},{"url":"urlstring","img":"30431482715916161492234561_666628_77198.png","subtitle":"开始的开始","title":"开始的开始"}]
     */

    public int code;
    public String msg;
    public ArrayList<Data> data;

    public static class Data extends BaseObservable {
        /**
         * url : urlstring
         * img : 30431482715916000469431111_146977_97075.jpg
         * subtitle : 开始的开始
         * title : 开始的开始
         */

        public  String url;
        public  String img;
        public  String subtitle;
        public  String title;

        /**
         * Data binding calls this static method for a SimpleDraweeView whose layout binds the img
         * attribute; it reads R.dimen.px520, truncates it to int and passes it as both size
         * arguments to ImageUtils.showLow, so a 259.6-pixel dimension becomes 259 for each.
         */
        @BindingAdapter("img")
        public static void getImage(SimpleDraweeView simpleDraweeView, String img){
            ImageUtils.showLow(simpleDraweeView, img, (int) simpleDraweeView.getResources().getDimension(R.dimen.px520), (int) simpleDraweeView.getResources().getDimension(R.dimen.px520));
        }
    }
}
