/*
 * Activity that only inflates activity_chart_countt_tt when created, with no further logic.
 */
package com.milemex.mall.activity;

import android.os.Bundle;

import com.milemex.mall.R;

public class ChartCounttTTActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chart_countt_tt);
    }
}
