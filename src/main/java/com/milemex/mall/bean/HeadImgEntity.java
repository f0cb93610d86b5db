/*
 * Wraps a drawable resource id and binds it into an ImageView with Glide.
 */
package com.milemex.mall.bean;

import android.databinding.BindingAdapter;
import android.widget.ImageView;

import com.milemex.mall.MallApplication;
import com.milemex.mall.R;
import com.bumptech.glide.Glide;

import java.io.Serializable;

public class HeadImgEntity implements Serializable {//图片
	private static final long serialVersionUID = 7000793770387902994L;

	public HeadImgEntity(int intRes) {
		this.intRes = intRes;
	}

	public int intRes;

	/**
	 * Data binding calls this for intRes; Glide loads with the application context, scales the
	 * bitmap with fitCenter and shows grey while loading or on error.
	 */
	@BindingAdapter(value = {"intRes"})
	public static void getImage(ImageView view, int intRes) {
		Glide.with(MallApplication.getInstance())
				.load(intRes)
				.asBitmap()
				.fitCenter()
				.placeholder(R.color.grey)
				.error(R.color.grey)
				.into(view);
	}
}
