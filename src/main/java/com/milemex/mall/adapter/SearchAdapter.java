/*
 * Backs a ListView of search results: each SearchEntity becomes one row whose single text view
 * shows its text field, with rows recycled through a ViewHolder kept in the view's tag.
 */
package com.milemex.mall.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.milemex.mall.R;
import com.milemex.mall.bean.SearchEntity;

import java.util.List;

/**
 * 学校搜索结果
 */
public class SearchAdapter extends BaseAdapter {
    private Context mContext;
    private List<SearchEntity> list = null;

    public SearchAdapter(Context context, List<SearchEntity> list) {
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
        // The position doubles as the id, so ids shift when items are inserted or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_listview_search, parent, false);
            holder = new ViewHolder();
            holder.tvSearchName = (TextView) convertView.findViewById(R.id.tv_search_name);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Text is set on every bind so a recycled row always shows the current item, not the one
        // it was built for.
        holder.tvSearchName.setText(list.get(position).text);
        return convertView;
    }

    static class ViewHolder {
        TextView tvSearchName;
    }
}
