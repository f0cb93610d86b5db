/*
 * Feeds a ListView with one row per yearly welfare record, showing the total, remaining and used
 * amounts, the points value and the year. Each row's child views are looked up once, when the row
 * is first inflated, and kept in a ViewHolder stored as the view's tag. Later binds of a recycled
 * row reuse that holder and overwrite every shown field.
 */
package com.milemex.mall.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.milemex.mall.R;
import com.milemex.mall.bean.YearWelfareResultBean;

import java.util.List;

public class NainJiaWelfareAdapter extends BaseAdapter {

	private Context mContext;
	/**
	 * Held by reference, so getCount and getView always read the list's current contents; a null
	 * list makes getCount throw.
	 */
	private List<YearWelfareResultBean.ResultData> list = null;

	public NainJiaWelfareAdapter(Context context, List<YearWelfareResultBean.ResultData> list) {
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
		YearWelfareResultBean.ResultData  entity= list.get(position);

		ViewHolder holder = null;
		// A null convertView means the ListView has no recycled row to offer, so a new row is
		// inflated and its holder is built; otherwise the holder saved in the tag is reused.
		if (convertView == null) {
			convertView = LayoutInflater.from(mContext).inflate(R.layout.item_listview_nianjia_welfare, parent, false);
			holder = new ViewHolder();
			holder.tvTotalAmount = (TextView) convertView.findViewById(R.id.tv_year_total_amount);
			holder.tvRestAmount = (TextView) convertView.findViewById(R.id.tv_year_reset_amount);
			holder.tvUsedAmount = (TextView) convertView.findViewById(R.id.tv_year_used_amount);
			holder.tvYear = (TextView) convertView.findViewById(R.id.tv_item_year);

			holder.tvJinFen = (TextView) convertView.findViewById(R.id.tv_year_jifen_num);
			holder.llJiFen=(LinearLayout)convertView.findViewById(R.id.ll_jifen);

			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		// The unit text is appended straight after each amount with no separator.
		holder.tvTotalAmount.setText(entity.totalAmount + entity.leaveUnit);
		holder.tvRestAmount.setText(entity.restAmount + entity.leaveUnit);
		holder.tvUsedAmount.setText(entity.usedAmount + entity.leaveUnit);

		// A null or empty points value falls back to "0", so a recycled row never keeps the points
		// of the record it showed before.
		if (!TextUtils.isEmpty(entity.integral)) {
			holder.tvJinFen.setText(entity.integral);
		}else{
			holder.tvJinFen.setText("0");
		}
		// The year is shown with 年 appended directly.
		holder.tvYear.setText(entity.year+"年");
		return convertView;
	}

	static class ViewHolder {
		TextView tvTotalAmount;
		TextView tvRestAmount;
		TextView tvUsedAmount;
		TextView tvYear;
		TextView tvJinFen;    //年积分
		LinearLayout llJiFen;
	}
}
