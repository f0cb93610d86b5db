/*
 * Lists welfare report items, one Data per row, with the item name, the amount and the sent
 * amount, each followed by "(元)". An empty amount shows as 0, and an empty or "0" sent amount
 * shows 待发放 instead of a figure.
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
import com.milemex.mall.bean.QueryWelfareAmountTotalResultBean;

import java.util.List;

/**
 * 福利报告明细
 */
public class WelfareBaoGaoAdapter extends BaseAdapter {
    private Context mContext;
    private List<QueryWelfareAmountTotalResultBean.Data> list = null;

    public WelfareBaoGaoAdapter(Context context, List<QueryWelfareAmountTotalResultBean.Data> list) {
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
        QueryWelfareAmountTotalResultBean.Data entity = list.get(position);
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_listview_gonghui_welfare, parent, false);
            holder = new ViewHolder();
            holder.tvWelfareName = (TextView) convertView.findViewById(R.id.tv_welfare_name);
            holder.tvWelfarePrice = (TextView) convertView.findViewById(R.id.tv_welfare_price);
            holder.tvWelfareSend = (TextView) convertView.findViewById(R.id.tv_fcg_welfare_old_price);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tvWelfareName.setText(entity.itemName);
        // TextUtils.isEmpty covers both null and "": amount "" gives "0(元)", amount "120" gives
        // "120(元)".
        holder.tvWelfarePrice.setText((TextUtils.isEmpty(entity.amount) ? "0" : entity.amount) + "(元)");
        // Only the exact string "0" counts as not yet sent, so "0.00" prints as "0.00(元)"; both
        // branches set text, so a recycled row never keeps the previous value.
        if (TextUtils.isEmpty(entity.sendAmount) || "0".equals(entity.sendAmount)) {
            holder.tvWelfareSend.setText("待发放");
        } else {
            holder.tvWelfareSend.setText(entity.sendAmount + "(元)");
        }
        return convertView;
    }

    static class ViewHolder {
        TextView tvWelfareName;
        TextView tvWelfarePrice;
        TextView tvWelfareSend;
    }
}
