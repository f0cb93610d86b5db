/*
 * Contact list adapter that groups rows by the first character of sortLetters and shows that
 * letter as a header only on the first row of each group. It implements SectionIndexer by using
 * the character code itself as the section number. getView finds a row's group start by mapping
 * position to section and section back to its first position. The headers only fall at group
 * boundaries when the list is already ordered by sortLetters.
 */
package com.milemex.mall.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.milemex.mall.R;
import com.milemex.mall.bean.QueryAddressBookResultBean;

import java.util.List;

/**
 * 通讯录，按首字母分组
 */
public class SortAdapter extends BaseAdapter implements SectionIndexer {
    private Context mContext;
    private List<QueryAddressBookResultBean.ResultData> list = null;

    public SortAdapter(Context context, List<QueryAddressBookResultBean.ResultData> list) {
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
        QueryAddressBookResultBean.ResultData entity = list.get(position);
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_listview_sort, parent, false);
            holder = new ViewHolder();
            holder.tvLetter = (TextView) convertView.findViewById(R.id.tv_catalog);
            holder.tvName = (TextView) convertView.findViewById(R.id.tv_sort_name);
            holder.tvOrg = (TextView) convertView.findViewById(R.id.tv_sort_org);
            holder.tvPhone = (TextView) convertView.findViewById(R.id.tv_sort_phone);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // 该分组第一项显示字母
        if (position == getPositionForSection(getSectionForPosition(position))) {
            holder.tvLetter.setVisibility(View.VISIBLE);
            holder.tvLetter.setText(entity.sortLetters);
        } else {
            // GONE rather than INVISIBLE so non-first rows take no header space, and a recycled
            // view that showed a letter loses it.
            holder.tvLetter.setVisibility(View.GONE);
        }
        holder.tvName.setText(entity.name);
        holder.tvOrg.setText(entity.orgname);
        holder.tvPhone.setText(entity.phone);
        return convertView;
    }

    @Override
    public Object[] getSections() {
        return null;
    }

    /**
     * 首字母为 section 的第一项位置，没有返回 -1
     */
    @Override
    public int getPositionForSection(int section) {
        // A linear scan on each call, so getView does O(n) work per row; charAt(0) needs a
        // non-empty sortLetters on every row it reaches.
        for (int i = 0; i < getCount(); i++) {
            if (list.get(i).sortLetters.toUpperCase().charAt(0) == section) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public int getSectionForPosition(int position) {
        // Returns the first character as an int, e.g. "Bob" gives 'B', which is 66.
        return list.get(position).sortLetters.charAt(0);
    }

    static class ViewHolder {
        TextView tvLetter;
        TextView tvName;
        TextView tvOrg;
        TextView tvPhone;
    }
}
