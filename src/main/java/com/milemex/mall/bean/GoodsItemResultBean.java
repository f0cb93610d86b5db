/*
 * Holds a page of new goods: paging numbers, and a response with an int code and a result that
 * lists Goods. Goods also supplies a data binding adapter that loads list_image into a
 * SimpleDraweeView through ImageUtils.
 */
package com.milemex.mall.bean;

import android.databinding.BaseObservable;
import android.databinding.BindingAdapter;

import com.milemex.mall.R;
import com.milemex.mall.utils.ImageUtils;
import com.facebook.drawee.view.SimpleDraweeView;

import java.io.Serializable;
import java.util.ArrayList;

public class GoodsItemResultBean extends BaseSerializable {//新品列表
	public Response response;
	public String request;
	public int page_nums;
	public int curr_page;
	public static class Result extends BaseObservable implements Serializable {
		public int totalnum;
		public ArrayList<Goods> goods;
	}

	public static class Response extends BaseObservable implements Serializable {
		public String msg;
		/**
		 * An int here, unlike the String code used by the other result beans.
		 */
		public int code;
		public Result result;
	}
	//新品列表
	public static class Goods extends BaseObservable {
		public String wine_id;//商品id
		public String name_en;//商品英文名称
		public String name;//商品名称
		public String sell_price;//商品价格
		public int product_pid;
		public String list_image;//列表图片
		public String url;
	
		/**
		 * Data binding calls this for any SimpleDraweeView bound with the list_image attribute;
		 * both width and height come from the px520 dimension, whose float pixel value is cut down
		 * to an int.
		 */
		@BindingAdapter("list_image")
		public static void getImage(SimpleDraweeView simpleDraweeView, String url) {
			ImageUtils.showLow(simpleDraweeView, url, (int) simpleDraweeView.getResources().getDimension(R.dimen.px520), (int) simpleDraweeView.getResources().getDimension(R.dimen.px520));
		}
	}
}
