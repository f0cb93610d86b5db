/*
 * Lists work experience entries in a ListView, reusing the education item layout. A row can open
 * the edit screen or report a long press to a caller. getView fills three text views from the
 * entry's coded fields. The arrow's click sends the whole entry to AddWorkExperienceActivity. Long
 * presses are forwarded with the row position to the registered OnLongClickInterface.
 */
package com.milemex.mall.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.milemex.mall.R;
import com.milemex.mall.activity.AddWorkExperienceActivity;
import com.milemex.mall.bean.WorkInfoResultBean;

import java.util.List;

public class WorkAdapter extends BaseAdapter {
	private Context mContext;
	//接口变量
	private OnLongClickInterface onLongClickInterface;
	//设置setter方法
	public void setOnLongClickInterface(OnLongClickInterface onLongClickInterface) {
		this.onLongClickInterface = onLongClickInterface;
	}

	private List<WorkInfoResultBean.Data> list = null;
	
	public WorkAdapter(Context mContext, List<WorkInfoResultBean.Data> list) {
		this.mContext = mContext;
		this.list = list;
	}

	@Override
	public int getCount() {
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
		final  WorkInfoResultBean.Data entity = list.get(position);
		ViewHolder mHolder;
		if (view == null) {
			view = LayoutInflater.from(mContext).inflate(R.layout.item_listview_education, parent, false);
			mHolder = new ViewHolder();

			mHolder.tvWorkPerson = (TextView) view.findViewById(R.id.tv_education_name);
			mHolder.tvWorkTime = (TextView) view.findViewById(R.id.tv_education_time);
			mHolder.tvWorkContent = (TextView) view.findViewById(R.id.tv_education_major);
			mHolder.ivSkip = (ImageView) view.findViewById(R.id.iv_education_right);

			view.setTag(mHolder);
		} else {
			mHolder = (ViewHolder) view.getTag();
		}

		// The period reads start - end, built from A019005 and A019010, for example 2015.06 -
		// 2018.09.
		mHolder.tvWorkTime.setText(entity.A019005+" - "+entity.A019010);
		mHolder.tvWorkPerson.setText(entity.A019015);
		mHolder.tvWorkContent.setText(entity.A019200);
		// Listeners are set again on each bind, so a recycled row acts on the entry it now shows
		// and not on an earlier one.
		mHolder.ivSkip.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(mContext,AddWorkExperienceActivity.class);
				// The entry itself goes into the intent under the key WorkInfo_Data, and the
				// target screen reads it back from that key.
				intent.putExtra("WorkInfo_Data",entity);
				mContext.startActivity(intent);
			}
		});
		view.setOnLongClickListener(new View.OnLongClickListener() {

			@Override
			public boolean onLongClick(View v) {
				// Returning false leaves the long press unconsumed, so other long-click handling
				// of the view can still run.
				onLongClickInterface.onLongClick(position,v);
				return false;
			}
		});
		return view;
	}


	static class ViewHolder {
		TextView tvWorkPerson;
		TextView tvWorkTime;
		TextView tvWorkContent;
		ImageView ivSkip;
	}

	/**
	 * Callback for a long press on a row; it receives the row position and the row view.
	 */
	public interface OnLongClickInterface{
		 void onLongClick(int position, View view);
	}
}
