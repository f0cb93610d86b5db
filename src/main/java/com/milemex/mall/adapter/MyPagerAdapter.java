/*
 * Backs a ViewPager with a fixed set of fragments and supplies titles and custom tab views for it.
 * The page count comes from list_Title, so fragmentList and ints must hold at least as many
 * entries, matched by position.
 */
package com.milemex.mall.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.milemex.mall.R;

import java.util.List;

public class MyPagerAdapter extends FragmentPagerAdapter {

    private List<String> list_Title;
    private Context context;
    private List<Fragment> fragmentList;
    private List<Integer> ints;

    public MyPagerAdapter(FragmentManager fm, Context context, List<Fragment> fragmentList, List<String> list_Title, List<Integer> ints) {
        super(fm);
        this.context = context;
        this.fragmentList = fragmentList;
        this.list_Title = list_Title;
        this.ints = ints;
    }

    @Override
    public Fragment getItem(int position) {
        return fragmentList.get(position);
    }

    @Override
    public int getCount() {
        return list_Title.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return list_Title.get(position);
    }

    public View getTabView(int position) {

        // Inflated without a parent, so the layout parameters on the root of tab_view are not
        // applied until the view is attached.
        View v = LayoutInflater.from(context).inflate(R.layout.tab_view, null);
        ImageView tv_iv = (ImageView) v.findViewById(R.id.iv);
        TextView tv_tv = (TextView) v.findViewById(R.id.tv);
        tv_iv.setBackgroundResource(ints.get(position));
        tv_tv.setText(list_Title.get(position));
        // Only the first tab starts with orange text; the others keep the colour from the layout.
        if (position == 0) {
            tv_tv.setTextColor(v.getResources().getColor(R.color.orange));
        }
        return v;
    }
}
