/*
 * Feeds a ListView with news rows, copying each entry's time, title and description into text
 * views. The views are found once per inflated row and kept in a ViewHolder stored as the view's
 * tag for reuse.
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
import com.milemex.mall.bean.NewsEntity;

import java.util.List;

public class NewsAdapter extends BaseAdapter {

	private Context mContext;
	private List<NewsEntity> list = null;

	public NewsAdapter(Context context, List<NewsEntity> list) {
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
		NewsEntity entity = list.get(position);

		ViewHolder holder = null;
		// The row is inflated with attachToRoot false because the ListView adds the returned row
		// itself. The holder goes into the tag so later binds of a recycled row skip the
		// findViewById lookups.
		if (convertView == null) {
			convertView = LayoutInflater.from(mContext).inflate(R.layout.item_listview_news, parent, false);
			holder = new ViewHolder();
			holder.tvNewsTime = (TextView) convertView.findViewById(R.id.tv_news_time);
			holder.tvNewsTitle = (TextView) convertView.findViewById(R.id.tv_news_title);
			holder.tvNewsDiscribe = (TextView) convertView.findViewById(R.id.tv_news_describe);
			holder.ivNewsImg = (ImageView) convertView.findViewById(R.id.iv_news_img);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		// All three texts are set on every call, because a recycled view still carries the text of
		// the row it last showed.
		holder.tvNewsTime.setText(entity.getTime());
		holder.tvNewsTitle.setText(entity.getTitle());
		holder.tvNewsDiscribe.setText(entity.getDiscribe());

		return convertView;
	}

	static class ViewHolder {
		ImageView ivNewsImg;
		TextView tvNewsTime;
		TextView tvNewsTitle;
		TextView tvNewsDiscribe;
	}
}
