/*
 * Lists send records, one SendAmountList per row, with the send time, the amount sent and the
 * remaining amount, each put into its own text view without formatting. Rows are recycled through
 * a ViewHolder kept in the view's tag.
 */
package com.milemex.mall.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.milemex.mall.R;
import com.milemex.mall.bean.QueryWSendRecordResultBean;

import java.util.List;

/**
 * 酒花赠送记录
 */
public class WelfareSendRecordAdapter extends BaseAdapter {
    private Context mContext;
    private List<QueryWSendRecordResultBean.SendAmountList> list = null;

    public WelfareSendRecordAdapter(Context context, List<QueryWSendRecordResultBean.SendAmountList> list) {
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
        QueryWSendRecordResultBean.SendAmountList entity = list.get(position);
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_listview_send_record, parent, false);
            holder = new ViewHolder();
            holder.tvSendTime = (TextView) convertView.findViewById(R.id.tv_send_time);
            holder.tvSendAmount = (TextView) convertView.findViewById(R.id.tv_send_amount);
            holder.tvRestAmount = (TextView) convertView.findViewById(R.id.tv_rest_amount);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tvSendTime.setText(entity.sendTime);
        // sendAmount is shown exactly as received, with no unit or default, so an empty value
        // leaves the view blank.
        holder.tvSendAmount.setText(entity.sendAmount);
        // restAmount goes through String.valueOf so setText always gets text, whatever its type;
        // an int passed straight to setText would be read as a string resource id.
        holder.tvRestAmount.setText(String.valueOf(entity.restAmount));
        return convertView;
    }

    static class ViewHolder {
        TextView tvSendTime;
        TextView tvSendAmount;
        TextView tvRestAmount;
    }
}
