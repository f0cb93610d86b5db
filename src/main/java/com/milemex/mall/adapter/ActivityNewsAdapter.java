/*
 * List adapter that draws one row per notice from the list given to the constructor, showing its
 * title, content, creation time and a thumbnail loaded with Glide. The adapter keeps the caller's
 * list rather than a copy, so the caller changes that list and then calls notifyDataSetChanged to
 * refresh. Rows are recycled: a new row is inflated only when no old view is offered, and its
 * child views are cached in a ViewHolder kept as the view's tag.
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
import com.milemex.mall.bean.QuerySysNoticesResultBean;
import com.bumptech.glide.Glide;

import java.util.List;

public class ActivityNewsAdapter extends BaseAdapter {
    private Context mContext;
    private List<QuerySysNoticesResultBean.List> list = null;

    public ActivityNewsAdapter(Context mContext, List<QuerySysNoticesResultBean.List> list) {
        this.mContext = mContext;
        this.list = list;
    }


    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The item id is just the position, so ids are not stable across data changes.
        return i;

    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        final QuerySysNoticesResultBean.List data = list.get(position);
        ViewHolder viewHolder;
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_listview_activity_news, parent, false);
            viewHolder = new ViewHolder();
            viewHolder.tvNewsTitle = (TextView) view.findViewById(R.id.tv_news_title);
            viewHolder.tvNewsDescribe = (TextView) view.findViewById(R.id.tv_news_describe);
            viewHolder.tvNewsTime = (TextView) view.findViewById(R.id.tv_a_news_time);
            viewHolder.ivNewsHead = (ImageView) view.findViewById(R.id.iv_news_img);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        viewHolder.tvNewsTitle.setText(data.title);
        viewHolder.tvNewsDescribe.setText(data.content);
        viewHolder.tvNewsTime.setText(data.createTime);
        // policyThumbnail is a path appended to a fixed server base address; the grey color fills
        // the image while it loads or if loading fails.
        String pics = "http://shop.example:7001/insight" + data.policyThumbnail;
        Glide.with(mContext).load(pics)
                .asBitmap()
                .centerCrop()
                .placeholder(R.color.grey)
                .error(R.color.grey)
                .into(viewHolder.ivNewsHead);

        return view;
    }

    static class ViewHolder {
        TextView tvNewsTitle;
        TextView tvNewsDescribe;
        TextView tvNewsTime;
        ImageView ivNewsHead;
    }

}
