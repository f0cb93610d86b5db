/*
 * Lists the products of one order, showing each product's name, price and image while hiding the
 * quantity view. The flag given at construction picks which entity field supplies the image URL
 * for every row. Child views are found once per inflated row and reused through a ViewHolder kept
 * in the view's tag.
 */
package com.milemex.mall.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.milemex.mall.R;
import com.milemex.mall.bean.MyOrderDetailResultBean;
import com.bumptech.glide.Glide;

import java.util.List;

public class OrderDetailAdapter extends BaseAdapter {

	private Context mContext;
	private List<MyOrderDetailResultBean.OrderProList> list = null;
    /**
     * Compared with "df" on every bind, so a null flag passed to the constructor makes getView
     * throw.
     */
    private String flag="";
	public OrderDetailAdapter(Context context, List<MyOrderDetailResultBean.OrderProList> list,String flag) {
		this.mContext = context;
		this.list = list;
		this.flag=flag;
	}

	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public Object getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		MyOrderDetailResultBean.OrderProList entity = list.get(position);

		ViewHolder holder = null;
		if (convertView == null) {
			convertView = LayoutInflater.from(mContext).inflate(R.layout.item_listview_commit_order, parent, false);
			holder = new ViewHolder();
			holder.tvCODiscribe = (TextView) convertView.findViewById(R.id.tv_co_discribe);
			holder.tvCOPrice = (TextView) convertView.findViewById(R.id.tv_co_price);
			holder.tvCONum = (TextView) convertView.findViewById(R.id.tv_co_num);
			holder.ivCOImg = (ImageView) convertView.findViewById(R.id.iv_co_head);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		// The name and price are shown exactly as they come from the entity, with no formatting.
		holder.tvCODiscribe.setText(entity.PRO_NAME);
		holder.tvCOPrice.setText(entity.PRO_PRICE_EX);
		//先隐藏，需要显示的时候打开即可
		holder.tvCONum.setVisibility(View.GONE);

		// With flag "df" the image comes from proImg, and with any other flag it comes from key.
		// Both paths use grey as the placeholder and error image.
		if(flag.equals("df")){
			Glide.with(mContext).
					load(entity.proImg).
					asBitmap().
					fitCenter().
					placeholder(R.color.grey).
					error(R.color.grey).
					into(holder.ivCOImg);
		}else{

			Glide.with(mContext).
					load(entity.key).
					asBitmap().
					fitCenter().
					placeholder(R.color.grey).
					error(R.color.grey).
					into(holder.ivCOImg);
		}



		return convertView;
	}

	static class ViewHolder {
		TextView tvCODiscribe;
		TextView tvCOPrice;
		TextView tvCONum;
		ImageView ivCOImg;
	}
}
