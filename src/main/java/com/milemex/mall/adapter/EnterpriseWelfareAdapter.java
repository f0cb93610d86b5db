/*
 * Binds welfare entries to rows with a name, an amount and a second status line. Item types "A"
 * and "B" get fixed total labels, and every other type shows its own name. The amount line and the
 * status line both depend on whether sendAmount is empty, exactly "0", or any other value, and the
 * remark falls back to a fixed label when empty.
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

public class EnterpriseWelfareAdapter extends BaseAdapter {

    private Context mContext;
    private List<GudingOrVeryWelfareResultBean.ResultData> list = null;

    public EnterpriseWelfareAdapter(Context context, List<GudingOrVeryWelfareResultBean.ResultData> list) {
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
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        GudingOrVeryWelfareResultBean.ResultData entity = list.get(position);
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_listview_enterprise_welfare, parent, false);
            viewHolder = new ViewHolder();
            viewHolder.tvWelfareName = (TextView) convertView.findViewById(R.id.tv_welfare_name);
            viewHolder.tvWelfarePrice = (TextView) convertView.findViewById(R.id.tv_welfare_price);
            viewHolder.tvWelfareOldPrice = (TextView) convertView.findViewById(R.id.tv_fcg_welfare_old_price);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Type "A" gets the this-year total label and "B" the all-years total label; the
        // comparison ignores case, so "a" matches too.
        if (entity.itemTypeName.equalsIgnoreCase("A")) {
            viewHolder.tvWelfareName.setText("本年总计");
        } else if (entity.itemTypeName.equalsIgnoreCase("B")) {
            viewHolder.tvWelfareName.setText("历年总计");
        } else {
            viewHolder.tvWelfareName.setText(entity.itemName);
        }

        // An empty amount and the string "0" both show the dash placeholder, while "150" shows
        // "150(元)".
        if (!TextUtils.isEmpty(entity.sendAmount) && !entity.sendAmount.equals("0")) {
            viewHolder.tvWelfarePrice.setText(entity.sendAmount + "(元)");
        } else {
            viewHolder.tvWelfarePrice.setText("-     ");
        }

        // Only the exact string "0" gives the pending label, so "0.00" goes to the else branch.
        // Calling equals on the literal means a null amount gives no exception here.
        if ("0".equals(entity.sendAmount)) {
            viewHolder.tvWelfareOldPrice.setText("待发放");
        } else {
            // For example, amount "150" with remark "bonus" shows "150(bonus)"; with an empty
            // remark, the fixed fallback label goes inside the parentheses.
            viewHolder.tvWelfareOldPrice.setText(entity.sendAmount + "(" + ((TextUtils.isEmpty(entity.remark)) ? "酒花" : entity.remark) + ")");
        }
        return convertView;
    }

    static class ViewHolder {
        TextView tvWelfareName;
        TextView tvWelfarePrice;
        TextView tvWelfareOldPrice;
    }

}
