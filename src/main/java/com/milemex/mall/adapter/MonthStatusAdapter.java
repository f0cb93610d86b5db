/*
 * Renders month cells through BaseQuickAdapter using the item_salary_month layout, highlighting
 * each MonthStatusItem whose isSelected is true. convert builds a fresh rounded GradientDrawable
 * on every bind. As a result, the highlight shown always follows the item's flag at the time it is
 * bound.
 */
package com.milemex.mall.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.milemex.mall.R;
import com.milemex.mall.bean.MonthStatusItem;
import com.milemex.mall.utils.ScaleUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class MonthStatusAdapter extends BaseQuickAdapter<MonthStatusItem, BaseViewHolder> {

    private Context context;

    public MonthStatusAdapter(@Nullable List<MonthStatusItem> data, Context context) {
        super(R.layout.item_salary_month, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, MonthStatusItem item) {
        TextView tvMonth = (TextView) helper.getView(R.id.tv_month);
        tvMonth.setText(item.getTitle());
        if (item.isSelected()) {
            GradientDrawable drawable = new GradientDrawable();
            drawable.setShape(GradientDrawable.RECTANGLE);
            drawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
            // The corner radius comes from ScaleUtils.px2dip(context, 20) and is the same in both
            // branches.
            drawable.setCornerRadius(ScaleUtils.px2dip(context, 20));
            // Selected cells get an orange fill with white text.
            drawable.setColor(Color.parseColor("#ff9a0a"));
            tvMonth.setBackground(drawable);
            tvMonth.setTextColor(Color.parseColor("#ffffff"));

        } else {
            GradientDrawable drawable = new GradientDrawable();
            drawable.setShape(GradientDrawable.RECTANGLE);
            drawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
            drawable.setCornerRadius(ScaleUtils.px2dip(context, 20));
            // Unselected cells reset both the fill and the text colour, because views are reused
            // from cells that may have been selected.
            drawable.setColor(Color.parseColor("#ffffff"));
            tvMonth.setBackground(drawable);
            tvMonth.setTextColor(Color.parseColor("#333333"));
        }
    }
}
