/*
 * Lists points allocation details from WelPlanAllotDetailResultBean.Data, one recycled row per
 * entry. Each row shows issued, used and remaining amounts, plan and item types, issue and end
 * times, and order info. The constructor flag isZiXuan picks one background for every row.
 * Per-entry checks on itemName and status decide which sections are visible and whether the
 * remaining amount and end time are drawn in red. Each check sets both outcomes, so a recycled row
 * never carries over the previous entry's visibility or colours.
 */
package com.milemex.mall.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.milemex.mall.R;
import com.milemex.mall.bean.WelPlanAllotDetailResultBean;

import java.util.List;

/**
 * 积分详情适配器
 */

public class IntegralDetailsAdapter extends BaseAdapter {

    private Context mContext;
    private List<WelPlanAllotDetailResultBean.Data> list = null;
    /**
     * Fixed for the adapter's lifetime, so showing rows with the other background needs a new
     * adapter.
     */
    private boolean isZiXuan;

    public IntegralDetailsAdapter(Context context, List<WelPlanAllotDetailResultBean.Data> data, boolean isZiXuan) {
        mContext = context;
        list = data;
        this.isZiXuan = isZiXuan;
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
        final WelPlanAllotDetailResultBean.Data bean = list.get(position);
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_listview_integral_details, parent, false);
            holder = new ViewHolder();

            holder.tvILWelfareTitle = (TextView) convertView.findViewById(R.id.tv_il_welfare_type);
            holder.tvILFFTotal = (TextView) convertView.findViewById(R.id.tv_fax_total);
            holder.tvILUseTotal = (TextView) convertView.findViewById(R.id.tv_use_total);
            holder.tvILSYTotal = (TextView) convertView.findViewById(R.id.tv_sx_total);
            holder.tvILUseType = (TextView) convertView.findViewById(R.id.tv_use_type);
            holder.tvILWelfareType = (TextView) convertView.findViewById(R.id.tv_welfare_type);
            holder.tvILFFTime = (TextView) convertView.findViewById(R.id.tv_ff_time);
            holder.tvILOutTime = (TextView) convertView.findViewById(R.id.tv_out_time);
            holder.viewId = convertView.findViewById(R.id.view_il);
            holder.tvRestTitle = (TextView) convertView.findViewById(R.id.tv_rest_title);
            holder.tvOutTitle = (TextView) convertView.findViewById(R.id.tv_out_title);
            // These later lookups use findViewById without casts and rely on its generic return
            // type. The three section views are kept as plain View because only their visibility
            // changes.
            holder.tvOrderSource = convertView.findViewById(R.id.tv_order_source);
            holder.tvOrderNum = convertView.findViewById(R.id.tv_order_num);
            holder.llWelTypeView = convertView.findViewById(R.id.ll_welfare_type);
            holder.orderSourceView = convertView.findViewById(R.id.ll_order_source);
            holder.orderNumView = convertView.findViewById(R.id.ll_order_num);

            //存
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tvILWelfareTitle.setText(bean.itemName);
        holder.tvILFFTotal.setText(bean.sendAmount);
        holder.tvILUseTotal.setText(bean.useAmount);
        // Concatenating with an empty string makes sure setText receives a String; if restAmount
        // is numeric, it is shown as text rather than taken as a resource id.
        holder.tvILSYTotal.setText(bean.restAmount + "");
        holder.tvILUseType.setText(bean.planType);
        holder.tvILWelfareType.setText(bean.itemTypeName);
        holder.tvILFFTime.setText(bean.sendTime);
        holder.tvILOutTime.setText(bean.endTime);
        // Order number and source are bound for every row, even though they are visible only for
        // rollback rows below.
        holder.tvOrderNum.setText(bean.orderId);
        holder.tvOrderSource.setText(bean.amountSource);

        // Rows named 回退积分 swap the welfare type section for order source and order number. The
        // literal must match itemName exactly, and calling equals on the literal sends a null
        // itemName to the else branch.
        if ("回退积分".equals(bean.itemName)) {
            holder.llWelTypeView.setVisibility(View.GONE);
            holder.orderSourceView.setVisibility(View.VISIBLE);
            holder.orderNumView.setVisibility(View.VISIBLE);
        } else {
            holder.llWelTypeView.setVisibility(View.VISIBLE);
            holder.orderSourceView.setVisibility(View.GONE);
            holder.orderNumView.setVisibility(View.GONE);
        }

        // The same background goes on all rows, because the flag belongs to the adapter and not to
        // each entry.
        if (isZiXuan) {
            //福利项是自选
            holder.viewId.setBackgroundResource(R.drawable.guding_welfare_layer);
        } else {
            //非自选
            holder.viewId.setBackgroundResource(R.drawable.feichanggui_welfare_layer);
        }

        // Status 00901 turns the remaining-amount and end-time titles and values red. Any other
        // status, null included, restores grey titles and black values.
        if ("00901".equals(bean.status)) {
            //过期
            holder.tvRestTitle.setTextColor(Color.parseColor("#F81D1D"));
            holder.tvILSYTotal.setTextColor(Color.parseColor("#F81D1D"));
            holder.tvILOutTime.setTextColor(Color.parseColor("#F81D1D"));
            holder.tvOutTitle.setTextColor(Color.parseColor("#F81D1D"));

        } else {
            holder.tvRestTitle.setTextColor(Color.parseColor("#757575"));
            holder.tvILSYTotal.setTextColor(Color.BLACK);
            holder.tvILOutTime.setTextColor(Color.BLACK);
            holder.tvOutTitle.setTextColor(Color.parseColor("#757575"));
        }

        return convertView;
    }

    static class ViewHolder {
        TextView tvILWelfareTitle;
        TextView tvILFFTotal;
        TextView tvILUseTotal;
        TextView tvILSYTotal;
        TextView tvILUseType;
        TextView tvILWelfareType;
        TextView tvILFFTime;
        TextView tvILOutTime;
        View viewId;
        TextView tvRestTitle;
        TextView tvOutTitle;
        TextView tvOrderSource;
        TextView tvOrderNum;
        View llWelTypeView;
        View orderSourceView;
        View orderNumView;
    }
}
