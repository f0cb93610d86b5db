/*
 * Hosts the four-tab shop screen. A ViewPager holds the home, order, cart and personal-center
 * fragments and is linked to a TabLayout whose tabs use custom views from MyPagerAdapter. Titles,
 * icons and fragments are filled as parallel lists, so index i of each describes the same tab. A
 * tab listener swaps each tab's icon and text colour between selected and unselected states by
 * position.
 */
package com.milemex.mall.activity;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.milemex.mall.R;
import com.milemex.mall.adapter.MyPagerAdapter;
import com.milemex.mall.fragment.HomeFragment;
import com.milemex.mall.fragment.OrderFragment;
import com.milemex.mall.fragment.PersonalCenterFragment;
import com.milemex.mall.fragment.ShoppingCartFragment;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends AppCompatActivity {

    private TabLayout mTabLayout;
    private ViewPager mViewPager;
    private MyPagerAdapter fragmentPagerAdapter;
    private OrderFragment orderFragment;
    private ShoppingCartFragment shoppingCartFragment;
    private PersonalCenterFragment personalCenterFragment;
    private HomeFragment homeFragment;
    private List<String> listTitles;
    private List<Fragment> fragments;
    private List<Integer> listInts;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            View decorView = getWindow().getDecorView();
            // From Lollipop on, content is laid out under the status bar, which is painted white.
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.WHITE);
        }
        mViewPager = (ViewPager) findViewById(R.id.viewpager);
        mTabLayout = (TabLayout) findViewById(R.id.tablayout);
        initData();
    }

    private void initData() {
        listTitles = new ArrayList<>();
        fragments = new ArrayList<>();
        listInts = new ArrayList<>();
        homeFragment = new HomeFragment();
        orderFragment = new OrderFragment();
        personalCenterFragment = new PersonalCenterFragment();
        shoppingCartFragment = new ShoppingCartFragment();
        listTitles.add("首页");
        listTitles.add("订单");
        listTitles.add("购物车");
        listTitles.add("我的");
        // Tab 0 starts with its selected drawable and the others with selector drawables, so the
        // first page looks selected before any tab event fires.
        listInts.add(R.drawable.home_main_selected);
        listInts.add(R.drawable.navi_tab_order_selector);
        listInts.add(R.drawable.navi_tab_cart_selector);
        listInts.add(R.drawable.navi_tab_my_selector);

        // The order here fixes tab positions 0 to 3, which the switch cases in the listener below
        // rely on.
        fragments.add(homeFragment);
        fragments.add(orderFragment);
        fragments.add(shoppingCartFragment);
        fragments.add(personalCenterFragment);

        // With exactly four pages, a limit of 4 keeps every fragment alive while swiping.
        mViewPager.setOffscreenPageLimit(4);//viewpager的预加载
        mTabLayout.setTabMode(TabLayout.MODE_FIXED);
        fragmentPagerAdapter = new MyPagerAdapter(getSupportFragmentManager(), this, fragments, listTitles, listInts);
        mViewPager.setAdapter(fragmentPagerAdapter);
        mTabLayout.setupWithViewPager(mViewPager);
        // Custom views are applied only after the tabs have been created from the adapter, so they
        // land on the final tab objects.
        mTabLayout.setTabsFromPagerAdapter(fragmentPagerAdapter);
        for (int i = 0; i < mTabLayout.getTabCount(); i++) {
            // getTabView(i) builds each tab's icon-and-text view; its iv and tv children are what
            // the listener changes.
            mTabLayout.getTabAt(i).setCustomView(fragmentPagerAdapter.getTabView(i));
        }
        mTabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Positions must match the fragment order above. A fifth tab would get no icon
                // change, although its text colour would still switch.
                switch (tab.getPosition()) {
                    case 0:
                        tab.getCustomView().findViewById(R.id.iv).setBackgroundResource(R.drawable.home_main_selected);
                        break;
                    case 1:
                        tab.getCustomView().findViewById(R.id.iv).setBackgroundResource(R.drawable.home_order_selected);
                        break;
                    case 2:
                        tab.getCustomView().findViewById(R.id.iv).setBackgroundResource(R.drawable.home_cart_selected);
                        break;
                    case 3:
                        tab.getCustomView().findViewById(R.id.iv).setBackgroundResource(R.drawable.home_my_selected);
                        break;
                }

                TextView tv = (TextView) tab.getCustomView().findViewById(R.id.tv);
                // Text colour changes for every position, independent of the icon switch.
                tv.setTextColor(getResources().getColor(R.color.orange));
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                switch (tab.getPosition()) {
                    case 0:
                        tab.getCustomView().findViewById(R.id.iv).setBackgroundResource(R.drawable.home_main_unselect);
                        break;
                    case 1:
                        tab.getCustomView().findViewById(R.id.iv).setBackgroundResource(R.drawable.home_order_unselect);
                        break;
                    case 2:
                        tab.getCustomView().findViewById(R.id.iv).setBackgroundResource(R.drawable.home_cart_unselect);
                        break;
                    case 3:
                        tab.getCustomView().findViewById(R.id.iv).setBackgroundResource(R.drawable.home_my_unselect);
                        break;
                }
                TextView tv = (TextView) tab.getCustomView().findViewById(R.id.tv);
                tv.setTextColor(getResources().getColor(R.color.black));
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

    }
}
