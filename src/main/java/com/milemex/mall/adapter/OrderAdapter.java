/*
 * Shows an order list in which each entry is one of three row kinds, chosen by its type: 1 is an
 * order-number header, 2 is a sub-order number, and 3 is a product line with count, title, price,
 * state text and image. The same type picks the layout to inflate and the holder fields to fill.
 * Because the ListView recycles views separately for each type, a reused view's holder always
 * matches its layout.
 */
package com.milemex.mall.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.milemex.mall.R;
import com.milemex.mall.bean.OrderEntity;
import com.bumptech.glide.Glide;

import java.util.List;

public class OrderAdapter extends BaseAdapter {

	private Context mContext;
	private List<OrderEntity> list = null;

	public OrderAdapter(Context context, List<OrderEntity> list) {
		this.mContext = context;
		this.list = list;
	}

	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public OrderEntity getItem(int position) {
		return list.get(position);
	}

	@Override
	public int getViewTypeCount() {
		// The ListView keeps one recycle bin per type, so every value from getItemViewType must
		// lie in 0..3; layouts exist only for 1, 2 and 3.
		return 4;
	}

	@Override
	public int getItemViewType(int position) {
		// The entity's own type is used as the view type without any mapping.
		return getItem(position).getType();
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		OrderEntity entity = list.get(position);

		ViewHolder holder = null;
		// Only the holder fields of this row's type are set; the fields of the other types stay
		// null and are never touched, because the binding switch below uses the same type.
		if (convertView == null) {
			holder = new ViewHolder();
			switch (getItemViewType(position)) {
				case 1:
					convertView = LayoutInflater.from(mContext).inflate(R.layout.item_listview_order_no, parent, false);
					holder.tvOrderNo = (TextView) convertView.findViewById(R.id.tv_order_no);
					break;
				case 2:
					convertView = LayoutInflater.from(mContext).inflate(R.layout.item_listview_sub_order_no, parent, false);
					holder.tvSubOrderNo = (TextView) convertView.findViewById(R.id.tv_sub_order_no);

					break;
				case 3:
					convertView = LayoutInflater.from(mContext).inflate(R.layout.item_listview_order_content, parent, false);
					holder.tvOrderNumber = (TextView) convertView.findViewById(R.id.tv_order_number);
					holder.tvOrderTitle = (TextView) convertView.findViewById(R.id.tv_order_title);
					holder.tvOrderPrice = (TextView) convertView.findViewById(R.id.tv_order_price);
					holder.ivOrderImg = (ImageView) convertView.findViewById(R.id.iv_order_img);
					holder.tvOrderState=(TextView)convertView.findViewById(R.id.tv_order_state);
					break;
			}
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		switch (getItemViewType(position)) {
			case 1:
				// Null or empty values are shown as an empty string, so a recycled row does not
				// keep old text.
				holder.tvOrderNo.setText(TextUtils.isEmpty(entity.getOrderNo()) ? "" : entity.getOrderNo());
				break;
			case 2:
				holder.tvSubOrderNo.setText(TextUtils.isEmpty(entity.getSubOrderNo()) ? "" : entity.getSubOrderNo());
				break;
			case 3:
				holder.tvOrderNumber.setText(TextUtils.isEmpty(entity.getNumber()) ? "" : entity.getNumber());
				holder.tvOrderTitle.setText(TextUtils.isEmpty(entity.getTitle()) ? "" : entity.getTitle());
				holder.tvOrderPrice.setText(TextUtils.isEmpty(entity.getPrice()) ? "" : entity.getPrice());
				String orderStr;
				try {
					// State codes map to labels, so "3" shows 待收货, both "6" and "7" show 已完成, and
					// any unlisted code shows nothing. A null state throws from equals; the catch
					// below logs it and clears the label.
					if (entity.getState().equals("1")) {
						orderStr = "待付款";
					} else if (entity.getState().equals("2")) {
						orderStr = "待发货";
					} else if (entity.getState().equals("3")) {
						orderStr = "待收货";
					} else if (entity.getState().equals("4")) {
						orderStr = "已收货";
					} else if (entity.getState().equals("5")) {
						orderStr = "已退货";
					} else if (entity.getState().equals("6")) {
						orderStr = "已完成";
					} else if (entity.getState().equals("7")) {
						orderStr = "已完成";
					} else if (entity.getState().equals("8")){
						orderStr = "已取消";
					}else{
						orderStr ="";
					}
					holder.tvOrderState.setText(orderStr);

				} catch (Exception e) {
					e.printStackTrace();
					holder.tvOrderState.setText("");
				}

				// Glide shows grey while loading and on failure; loading into a reused ImageView
				// replaces any request still pending for its previous row.
				Glide.with(mContext).
						load(entity.getProImg()).
						asBitmap().
						fitCenter().
						placeholder(R.color.grey).
						error(R.color.grey).
						into(holder.ivOrderImg);
				break;
		}
		return convertView;
	}

	static class ViewHolder {
		TextView tvOrderNo;
		TextView tvSubOrderNo;
		TextView tvOrderNumber;
		TextView tvOrderTitle;
		TextView tvOrderPrice;
		ImageView ivOrderImg;
		TextView tvOrderState;
	}
}
