/*
 * Shows family information rows from LookFMEntity objects, each with a title taken from getMame
 * and a description taken from getTitle. getView inflates a row only when no recycled view is
 * offered and caches its views in a ViewHolder tag. The image view is looked up, but its content
 * comes only from the layout.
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
import com.milemex.mall.bean.LookFMEntity;

import java.util.List;

/**
 * 查看家人信息
 */

public class LookFMAdapter extends BaseAdapter {

    private Context mContext;
    /**
     * Held by reference and read on every getCount and getView call, so it must be non-null, and
     * changes need notifyDataSetChanged.
     */
    private List<LookFMEntity> list = null;

    public LookFMAdapter(Context context, List<LookFMEntity> data) {
        mContext = context;
        list = data;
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
        ViewHolder holder = null;
        final LookFMEntity entity = list.get(position);
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_listview_look_fm, parent, false);
            holder = new ViewHolder();

            holder.tvLookFMTitle = (TextView) convertView.findViewById(R.id.tv_look_fm_title);
            holder.tvLookFMDiscribe = (TextView) convertView.findViewById(R.id.tv_look_fm_describe);
            holder.ivLookFMImg = (ImageView) convertView.findViewById(R.id.iv_look_fm_img);


            //存
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Note that the title view shows getMame while the description view shows getTitle.
        holder.tvLookFMTitle.setText(entity.getMame());
        holder.tvLookFMDiscribe.setText(entity.getTitle());


        return convertView;
    }

    static class ViewHolder {
        TextView tvLookFMTitle;
        TextView tvLookFMDiscribe;
        ImageView ivLookFMImg;
    }
}
