/*
 * Shows work history entries read-only in a ListView, one row per entry with a time range and
 * three text fields. Rows reuse their holder through the view tag. A blank start or end date
 * prints as nothing.
 */
package com.milemex.mall.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.milemex.mall.R;
import com.milemex.mall.bean.WorkInfoResultBean;

import java.util.List;

public class WorkInfoAdapter extends BaseAdapter {
	private Context mContext;

	private List<WorkInfoResultBean.Data> list = null;
	public WorkInfoAdapter(Context mContext, List<WorkInfoResultBean.Data> list) {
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
		 final WorkInfoResultBean.Data entity  = list.get(position);
		ViewHolder mHolder;
		// Only new rows inflate the layout and look up the four text views; recycled rows take the
		// holder from the tag.
		if (view == null) {
			view = LayoutInflater.from(mContext).inflate(R.layout.item_listview_change_work_info, parent, false);
			mHolder = new ViewHolder();

			mHolder.tvWorkInfoTime = (TextView) view.findViewById(R.id.tv_work_info_time);
			mHolder.tvWorkInfoPerson = (TextView) view.findViewById(R.id.tv_work_info_person);
			mHolder.tvWorkInfoContent = (TextView) view.findViewById(R.id.tv_work_info_content);
			mHolder.tvWorkInfoJob = (TextView) view.findViewById(R.id.tv_work_info_job);

			view.setTag(mHolder);
		} else {
			mHolder = (ViewHolder) view.getTag();
		}
		String startTime = entity.A019005;
		String endTime = entity.A019010;
		// TextUtils.isEmpty is also true for null, so a missing date becomes an empty string
		// instead of the text null; a start of 2015.06 with no end shows 2015.06 - .
		startTime = TextUtils.isEmpty(startTime)?"":startTime;
		endTime = TextUtils.isEmpty(endTime)?"":endTime;
		mHolder.tvWorkInfoTime.setText(startTime+" - "+endTime);
		// These three fields are set as they are, with no empty check.
		mHolder.tvWorkInfoPerson.setText(entity.A019015);
		mHolder.tvWorkInfoContent.setText(entity.A019200);
		mHolder.tvWorkInfoJob.setText(entity.A019205);
		return view;
	}


	static class ViewHolder {
		TextView tvWorkInfoTime;
		TextView tvWorkInfoPerson;
		TextView tvWorkInfoContent;
		TextView tvWorkInfoJob;
	}

}
