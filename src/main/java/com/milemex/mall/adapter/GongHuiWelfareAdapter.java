/*
 * Shows welfare amount rows from GudingOrVeryWelfareResultBean.ResultData, one recycled row per
 * entry with a name, an amount in 元 and a sent amount. Entries whose itemTypeName is A or B are
 * summary rows and get fixed total labels instead of their itemName. All other entries show their
 * itemName.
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
import com.milemex.mall.bean.GudingOrVeryWelfareResultBean;

import java.util.List;

/**
 * 工会福利列表适配器
 */

public class GongHuiWelfareAdapter extends BaseAdapter {

    private Context mContext;
    private List<GudingOrVeryWelfareResultBean.ResultData> list = null;

    public GongHuiWelfareAdapter(Context context, List<GudingOrVeryWelfareResultBean.ResultData> data) {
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
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        final GudingOrVeryWelfareResultBean.ResultData bean = list.get(position);
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_listview_gonghui_welfare, parent, false);
            holder = new ViewHolder();

            holder.tvWelfareName = (TextView) convertView.findViewById(R.id.tv_welfare_name);
            holder.tvWelfarePrice = (TextView) convertView.findViewById(R.id.tv_welfare_price);
            holder.tvWelfareOldPrice = (TextView) convertView.findViewById(R.id.tv_fcg_welfare_old_price);
            //存
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Matching ignores case, so a or b also select the summary labels; itemTypeName must not
        // be null here.
        if (bean.itemTypeName.equalsIgnoreCase("A")) {
            holder.tvWelfareName.setText("本年总计");
        } else if (bean.itemTypeName.equalsIgnoreCase("B")) {
            holder.tvWelfareName.setText("历年总计");
        } else {
            holder.tvWelfareName.setText(bean.itemName);
        }
        // A null or empty amount shows as 0. For example, amount "" gives 0(元) and amount "12.5"
        // gives 12.5(元).
        holder.tvWelfarePrice.setText((TextUtils.isEmpty(bean.amount) ? "0" : bean.amount) + "(元)");

        // Only the exact string 0 means nothing has been sent yet and shows the pending label; any
        // other value, such as 150, shows as 150(酒花). sendAmount must not be null, and a value
        // like 0.00 is not treated as zero.
        if (bean.sendAmount.equals("0")) {
            holder.tvWelfareOldPrice.setText("待发放");
        } else {
            holder.tvWelfareOldPrice.setText(bean.sendAmount + "(酒花)");
        }

        return convertView;
    }

    static class ViewHolder {
        TextView tvWelfareName;
        TextView tvWelfarePrice;
        TextView tvWelfareOldPrice;
    }
}
