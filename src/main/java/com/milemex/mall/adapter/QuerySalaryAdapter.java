/*
 * Lists salary records, with one row per Salary entry showing the period, five totals and four
 * nested lists of wage items. getView reuses the row's data binding when a view is recycled. It
 * fills the totals through amount() so that empty values show as 0. Each nested ListView gets a
 * new WageItemAdapter built from that entry's item list.
 */
package com.milemex.mall.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.milemex.mall.R;
import com.milemex.mall.bean.QueryWagePayDetailResultBean;
import com.milemex.mall.databinding.ItemListviewQuerySalaryBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 薪资明细：每个账套一行，含应发、应扣、计税、人工成本明细
 */
public class QuerySalaryAdapter extends BaseAdapter {
    private Context mContext;
    private List<QueryWagePayDetailResultBean.Salary> list = null;

    public QuerySalaryAdapter(Context context, List<QueryWagePayDetailResultBean.Salary> list) {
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
        QueryWagePayDetailResultBean.Salary entity = list.get(position);
        ItemListviewQuerySalaryBinding binding;
        if (convertView == null) {
            binding = ItemListviewQuerySalaryBinding.inflate(LayoutInflater.from(mContext), parent, false);
            convertView = binding.getRoot();
        } else {
            // Recycled views were created by the binding inflate above, so getBinding finds their
            // binding.
            binding = DataBindingUtil.getBinding(convertView);
        }
        binding.tvTime.setText(entity.wageTime);
        binding.itemTitleValue0.setText(amount(entity.wageTotal));
        binding.itemTitleValue1.setText(amount(entity.withWageCount));
        binding.itemTitleValue2.setText(amount(entity.holdWageCount));
        binding.itemTitleValue3.setText(amount(entity.taxWageCount));
        binding.itemTitleValue4.setText(amount(entity.personWageCount));
        // New adapters are made on every bind, so a recycled row never keeps the previous entry's
        // items.
        binding.yinfaListView.setAdapter(new WageItemAdapter(entity.withWageItemList));
        binding.yinkouListView.setAdapter(new WageItemAdapter(entity.holdWageItemList));
        binding.jishuiListView.setAdapter(new WageItemAdapter(entity.taxWageItemList));
        binding.rengongListView.setAdapter(new WageItemAdapter(entity.personWageItemList));
        return convertView;
    }

    /**
     * Null or empty becomes "0" and anything else is passed through unchanged: null gives "0", ""
     * gives "0", and "12.5" gives "12.5".
     */
    private static String amount(String value) {
        return TextUtils.isEmpty(value) ? "0" : value;
    }

    /**
     * 工资项明细
     */
    private class WageItemAdapter extends BaseAdapter {
        /**
         * The inner class is not static because it inflates rows with the outer adapter's
         * mContext. A null list is replaced with an empty one in the constructor, so getCount
         * returns 0 instead of failing.
         */
        private List<QueryWagePayDetailResultBean.WageItem> items;

        WageItemAdapter(List<QueryWagePayDetailResultBean.WageItem> items) {
            this.items = items == null ? new ArrayList<QueryWagePayDetailResultBean.WageItem>() : items;
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // There is no holder, so every bind looks up both text views again by id.
            if (convertView == null) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.item_listview_salary_item, parent, false);
            }
            QueryWagePayDetailResultBean.WageItem item = items.get(position);
            ((TextView) convertView.findViewById(R.id.tv_salary_item_name)).setText(item.itemName);
            ((TextView) convertView.findViewById(R.id.tv_salary_item_value)).setText(amount(item.value));
            return convertView;
        }
    }
}
