/*
 * Read-only list adapter for the items of an order being submitted, showing each item's name,
 * price, quantity and image. It draws straight from the list passed to the constructor, recycling
 * rows and caching their child views in a ViewHolder stored as the view's tag. Nothing in a row
 * responds to the user.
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
import com.milemex.mall.bean.SettlementResultBean;
import com.bumptech.glide.Glide;

import java.util.List;

public class CommitOrderAdapter extends BaseAdapter {
    private Context mContext;
    private List<SettlementResultBean.SettlList> list = null;

    public CommitOrderAdapter(Context mContext, List<SettlementResultBean.SettlList> list) {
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
        // Positions double as ids, so an item's id changes whenever the list changes.
        return i;

    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        final SettlementResultBean.SettlList data = list.get(position);
        ViewHolder viewHolder;
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_listview_commit_order, parent, false);
            viewHolder = new ViewHolder();
            viewHolder.tvCODiscribe = (TextView) view.findViewById(R.id.tv_co_discribe);
            viewHolder.tvCOPrice = (TextView) view.findViewById(R.id.tv_co_price);
            viewHolder.tvCONum = (TextView) view.findViewById(R.id.tv_co_num);
            viewHolder.ivCOImg = (ImageView) view.findViewById(R.id.iv_co_head);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }


        viewHolder.tvCODiscribe.setText(data.proName);
        viewHolder.tvCOPrice.setText(data.proPrice);
        viewHolder.tvCONum.setText(data.proNum);

        // imgTitele is loaded as given and scaled to fit inside the view without cropping, with
        // grey shown while it loads and if loading fails.
        Glide.with(mContext).load(data.imgTitele)
                .asBitmap()
                .fitCenter()
                .placeholder(R.color.grey)
                .error(R.color.grey)
                .into(viewHolder.ivCOImg);


        return view;
    }

    static class ViewHolder {
        ImageView ivCOImg;
        TextView tvCODiscribe;
        TextView tvCOPrice;
        TextView tvCONum;
    }

}
