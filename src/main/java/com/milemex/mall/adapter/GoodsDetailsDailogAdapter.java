/*
 * An adapter for a grid of product property images, with one cell per entry in the list given to
 * the constructor. getView reuses cells through a ViewHolder stored in the view tag. It then uses
 * Glide to load each entry's image file name, appended to a fixed base address.
 */
package com.milemex.mall.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.milemex.mall.R;
import com.milemex.mall.bean.EvaluationResultBean;
import com.bumptech.glide.Glide;

import java.util.List;

/**
 * 商品规格图片
 */
public class GoodsDetailsDailogAdapter extends BaseAdapter {
    private Context mContext;
    private List<EvaluationResultBean.PropertyList> list = null;

    public GoodsDetailsDailogAdapter(Context context, List<EvaluationResultBean.PropertyList> list) {
        this.mContext = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        // The list is used as passed in, so it must not be null; changes to it appear after
        // notifyDataSetChanged.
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
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_gridview_goods_property, parent, false);
            holder = new ViewHolder();
            holder.ivProperty = (ImageView) convertView.findViewById(R.id.iv_goods_property);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // A gray colour is shown while loading and on error. Glide ties each request to its target
        // view, so a recycled cell drops its earlier load when it is bound to a new position.
        Glide.with(mContext).load("http://mall.example/" + list.get(position).newFileName)
                .asBitmap()
                .fitCenter()
                .placeholder(R.color.gray)
                .error(R.color.gray)
                .into(holder.ivProperty);
        return convertView;
    }

    static class ViewHolder {
        ImageView ivProperty;
    }
}
