/*
 * Binds a list of welfare result rows to a ListView, one item per entry showing a name, an amount
 * and a tappable detail link. getView reuses each row's holder through the view tag. It picks the
 * name from the item type or the item name and formats the amount. Tapping the link opens the
 * detail screen with the row's itemId. The list is kept as passed, so the caller must call
 * notifyDataSetChanged after changing it.
 */
package com.milemex.mall.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.milemex.mall.R;
import com.milemex.mall.activity.FeiChangGuiWelfareDetailActivity;
import com.milemex.mall.bean.GudingOrVeryWelfareResultBean;

import java.util.List;

public class WelfareAdapter extends BaseAdapter {
	private Context mContext;


	private List<GudingOrVeryWelfareResultBean.ResultData> list = null;
	private String urlStr;
	private String title;


	public WelfareAdapter(Context mContext, List<GudingOrVeryWelfareResultBean.ResultData> list) {
		this.mContext = mContext;
		this.list = list;
	}


	@Override
	public int getCount() {
		// The list must be non-null, since its size is read here without a check.
		return this.list.size();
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
	public View getView(final int position, View view, ViewGroup parent) {
		final GudingOrVeryWelfareResultBean.ResultData entity = list.get(position);
		ViewHolder mHolder;
		// A recycled view already carries its holder in its tag, so inflation and view lookups
		// happen only for new rows.
		if (view == null) {
			view = LayoutInflater.from(mContext).inflate(R.layout.item_listview_welfare, parent, false);
			mHolder = new ViewHolder();

			mHolder.tvWelfareName = (TextView) view.findViewById(R.id.tv_welfare_name);
			mHolder.tvWelfarePrice = (TextView) view.findViewById(R.id.tv_welfare_price);
			mHolder.tvWelfareTell = (TextView) view.findViewById(R.id.tv_welfare_tell);

			view.setTag(mHolder);
		} else {
			mHolder = (ViewHolder) view.getTag();
		}
		// Type A shows the fixed label for this year's total and type B the label for the
		// all-years total; any other type shows itemName. itemTypeName must be non-null because
		// equalsIgnoreCase is called on it.
		if (entity.itemTypeName.equalsIgnoreCase("A"))
			mHolder.tvWelfareName.setText("本年总计");
		else if (entity.itemTypeName.equalsIgnoreCase("B"))
			mHolder.tvWelfareName.setText("历年总计");
		else
			mHolder.tvWelfareName.setText(entity.itemName);
		// An empty or null amount shows as 0, so 12.5 becomes 12.5(元) and a missing amount becomes
		// 0(元).
		mHolder.tvWelfarePrice.setText((TextUtils.isEmpty(entity.amount) ? "0" : entity.amount) + "(元)");

		// The listener is replaced on every bind, so a recycled row never opens the detail of the
		// entry it showed before.
		mHolder.tvWelfareTell.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(mContext, FeiChangGuiWelfareDetailActivity.class);
				intent.putExtra("itemId", entity.itemId);
				mContext.startActivity(intent);
			}
		});
		return view;
	}


	static class ViewHolder {
		TextView tvWelfareName;
		TextView tvWelfarePrice;
		TextView tvWelfareTell;
	}

}
