/*
 * Lets the user pick a start month and an end month using two wheels, one for year and one for
 * month; the day wheel is hidden. Tapping either time label makes it the target. Each wheel change
 * or tap then writes the wheels' current year and month into that label as text. Wheel positions
 * are indexes into NumericAdapter ranges, so START_YEAR converts between a year index and the year
 * itself.
 */
package com.milemex.mall.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.milemex.mall.R;
import com.milemex.mall.adapter.WheelAdapter;
import com.milemex.mall.databinding.ActivityChooseTimeBinding;
import com.milemex.mall.listener.OnItemSelectedListener;

import java.util.Calendar;

//选择起止月份
public class ChooseTimeActivity extends BaseActivity {

    /**
     * The year wheel covers 2010 through 2060 inclusive, which is 51 items.
     */
    private static final int START_YEAR = 2010;
    private static final int END_YEAR = 2060;

    private ActivityChooseTimeBinding binding;
    /**
     * The label that receives the picked month. It starts as the start-time label and changes with
     * each tap.
     */
    private TextView tvCurrent;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(ChooseTimeActivity.this, R.layout.activity_choose_time);
        initViews();
        setupTitle();
    }

    private void initViews() {
        Calendar c = Calendar.getInstance();
        binding.year.setAdapter(new NumericAdapter(START_YEAR, END_YEAR));
        binding.year.setLabel("年");
        binding.year.setCyclic(false);
        // The index is the current year minus 2010; for example, 2024 becomes item 14.
        binding.year.setCurrentItem(c.get(Calendar.YEAR) - START_YEAR);
        binding.month.setAdapter(new NumericAdapter(1, 12));
        binding.month.setLabel("月");
        // Calendar.MONTH is zero-based, which matches the index on a 1..12 wheel. In March it is
        // 2, which selects item 2, the value 3.
        binding.month.setCurrentItem(c.get(Calendar.MONTH));
        binding.day.setVisibility(View.GONE);

        OnItemSelectedListener listener = new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int position) {
                showTime();
            }
        };
        binding.year.setOnItemSelectedListener(listener);
        binding.month.setOnItemSelectedListener(listener);

        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvCurrent = (TextView) v;
                showTime();
            }
        };
        binding.tvStartTime.setOnClickListener(clickListener);
        binding.tvEndTime.setOnClickListener(clickListener);
        tvCurrent = binding.tvStartTime;
    }

    private void showTime() {
        // Turns the indexes back into values; for example, year index 14 and month index 0 give
        // "2024-01".
        tvCurrent.setText(String.format("%d-%02d", START_YEAR + binding.year.getCurrentItem(),
                binding.month.getCurrentItem() + 1));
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
        title.setText("选择时间");
    }

    /**
     * Maps wheel indexes to consecutive integers from min to max inclusive, and back again.
     * NumericAdapter(1, 12) has 12 items, and item 0 is 1.
     */
    private static class NumericAdapter implements WheelAdapter<Integer> {
        private final int min;
        private final int max;

        NumericAdapter(int min, int max) {
            this.min = min;
            this.max = max;
        }

        @Override
        public int getItemsCount() {
            return max - min + 1;
        }

        @Override
        public Integer getItem(int index) {
            return min + index;
        }

        @Override
        public int indexOf(Integer item) {
            return item - min;
        }
    }
}
