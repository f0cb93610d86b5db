/*
 * Lists saved delivery addresses, showing the receiver's name, the address on one line and the
 * phone number. Each row also has an edit link that opens AddAddressActivity with that row's
 * address entity under the extra key "ADDR_DATA". Child views are found once per inflated row and
 * reused through a ViewHolder stored in the view's tag.
 */
package com.milemex.mall.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.milemex.mall.R;
import com.milemex.mall.activity.AddAddressActivity;
import com.milemex.mall.bean.ViewAddrResultBean;

import java.util.List;

public class PersonlCenterAdapter extends BaseAdapter {

	private Context mContext;
	private List<ViewAddrResultBean.List> list = null;

	public PersonlCenterAdapter(Context context, List<ViewAddrResultBean.List> list) {
		this.mContext = context;
		this.list = list;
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
		// Declared final so the edit listener below can capture this row's entity.
		final ViewAddrResultBean.List entity = list.get(position);

		ViewHolder holder = null;
		if (convertView == null) {
			convertView = LayoutInflater.from(mContext).inflate(R.layout.item_listview_pc, parent, false);
			holder = new ViewHolder();
			holder.tvPCName = (TextView) convertView.findViewById(R.id.tv_pc_name);
			holder.tvPCAddr = (TextView) convertView.findViewById(R.id.tv_pc_addr);
			holder.tvPCPhone = (TextView) convertView.findViewById(R.id.tv_pc_phone);
			holder.tvPCEdit = (TextView) convertView.findViewById(R.id.tv_pc_edit);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		holder.tvPCName.setText(entity.receiver);
		// Province, city, area and street address are joined with no separators.
		holder.tvPCAddr.setText(entity.receiveProvince + entity.receiveCity + entity.receiveArea + entity.receiveAddress);
		holder.tvPCPhone.setText(entity.receiverMobel);
		// A new listener is set on every bind, so a recycled row opens the editor for its current
		// address and not the one it showed before.
		holder.tvPCEdit.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				Intent intent = new Intent(mContext, AddAddressActivity.class);
				// Passing the entity as an extra requires it to be Serializable or Parcelable; the
				// editor gets it under "ADDR_DATA".
				intent.putExtra("ADDR_DATA", entity);
				mContext.startActivity(intent);
			}
		});
		return convertView;
	}

	static class ViewHolder {
		TextView tvPCName;
		TextView tvPCAddr;
		TextView tvPCPhone;
		TextView tvPCEdit;
	}
}
