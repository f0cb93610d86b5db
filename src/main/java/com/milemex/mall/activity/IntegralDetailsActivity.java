/*
 * Shows points details in three swipeable tabs, one fragment each for the total, self-selected and
 * special kinds. initData builds matching title and fragment lists and hands them to
 * MyPagerAdapter. It then links the TabLayout to the ViewPager so that tabs and pages stay in
 * step.
 */
package com.milemex.mall.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.milemex.mall.R;
import com.milemex.mall.adapter.MyPagerAdapter;
import com.milemex.mall.fragment.TotalJHFragment;
import com.milemex.mall.fragment.ZhuanXJHFragment;
import com.milemex.mall.fragment.ZiXuanJHFragment;

import java.util.ArrayList;
import java.util.List;

//酒花明细
public class IntegralDetailsActivity extends BaseActivity {

    private TabLayout mTabLayout;
    private ViewPager mViewPager;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_integral_details);
        mViewPager = (ViewPager) findViewById(R.id.viewpager);
        mTabLayout = (TabLayout) findViewById(R.id.tablayout);
        initData();
        setupTitle();
    }

    private void initData() {
        // The two lists are paired by index, so each title must be added at the same position as
        // its fragment.
        List<String> listTitles = new ArrayList<>();
        List<Fragment> fragments = new ArrayList<>();
        listTitles.add("总酒花");
        listTitles.add("自选酒花");
        listTitles.add("专项酒花");
        fragments.add(new TotalJHFragment());
        fragments.add(new ZiXuanJHFragment());
        fragments.add(new ZhuanXJHFragment());

        // With three pages, a limit of 3 keeps every page alive when it is off screen, so
        // switching tabs does not recreate the fragments.
        mViewPager.setOffscreenPageLimit(3);
        mTabLayout.setTabMode(TabLayout.MODE_FIXED);
        mViewPager.setAdapter(new MyPagerAdapter(getSupportFragmentManager(), this, fragments, listTitles, null));
        // Called after setAdapter so the tabs are built from the adapter's pages.
        mTabLayout.setupWithViewPager(mViewPager);
    }

    private void setupTitle() {
        ImageView back = findViewById(R.id.ib_title_back);
        TextView title = findViewById(R.id.tv_title_content);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        title.setText("酒花明细");
    }
}
