/*
 * Feeds a ListView with family detail rows: each FamilyInfoResultBean.Data in the supplied list
 * becomes one inflated row showing its A079005, A079020 and A079200 values. getView inflates a row
 * only when the list offers no recycled view. It caches the row's TextViews in a ViewHolder stored
 * as the view's tag, so later binds skip findViewById. The list is held by reference, so changes
 * to it show only after the owner calls notifyDataSetChanged.
 */
package com.milemex.mall.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.milemex.mall.R;
import com.milemex.mall.bean.FamilyInfoResultBean;

import java.util.List;

/**
 * 家庭详情
 */

public class FamilyInfoAdapter extends BaseAdapter {

    private Context mContext;
    /**
     * Shared with the caller and must not be null, since getCount and getView read it directly.
     */
    private List<FamilyInfoResultBean.Data> list = null;

    public FamilyInfoAdapter(Context context, List<FamilyInfoResultBean.Data> data) {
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
        final FamilyInfoResultBean.Data bean = list.get(position);
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_listview_change_family_info, parent, false);
            holder = new ViewHolder();

            holder.tvFamilyInfoName = (TextView) convertView.findViewById(R.id.tv_family_info_name);
            holder.tvFamilyInfoCompant = (TextView) convertView.findViewById(R.id.tv_family_info_company);
            holder.tvFamilyInfoPhone = (TextView) convertView.findViewById(R.id.tv_family_info_phone);
            holder.tvFamilyInfoWork = (TextView) convertView.findViewById(R.id.tv_family_info_work);
            //存
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Every bind overwrites these texts, so a recycled row never keeps another position's
        // values.
        holder.tvFamilyInfoName.setText(bean.A079005);
        holder.tvFamilyInfoCompant.setText(bean.A079020);
        holder.tvFamilyInfoPhone.setText(bean.A079200);

        return convertView;
    }

    static class ViewHolder {
        TextView tvFamilyInfoName;
        TextView tvFamilyInfoCompant;
        TextView tvFamilyInfoPhone;
        TextView tvFamilyInfoWork;
    }
}
