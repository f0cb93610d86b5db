/*
 * Welfare menu screen: each of six ImageTextView tiles opens its own detail activity when tapped,
 * and the title bar's back button finishes the screen. All wiring happens in onCreate, and no
 * state is kept beyond the view references.
 */
package com.milemex.mall.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.milemex.mall.R;
import com.milemex.mall.view.ImageTextView;

public class MyWelfareActivity extends BaseActivity {
    /**
     * View references looked up in onCreate from the activity_my_welfare layout; each is used only
     * to attach its click listener.
     */
    private ImageTextView tvFading,tvGuding,tvFeiChang,tvWelfareBaoGao,tvNianJia,tvGongHui;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_welfare);
        tvFading = (ImageTextView) findViewById(R.id.tv_fading_welfare);
        tvGuding = (ImageTextView) findViewById(R.id.tv_guding_welfare);
        tvFeiChang = (ImageTextView) findViewById(R.id.tv_feichanggui_welfare);
        tvWelfareBaoGao = (ImageTextView) findViewById(R.id.tv_welfare_baogao);
        tvNianJia = (ImageTextView) findViewById(R.id.tv_welfare_nianjia);
        tvGongHui = (ImageTextView) findViewById(R.id.tv_gonghui_welfare);

        // Each tile starts its target with a plain explicit intent carrying no extras, so the
        // opened screens get no data from here.
        tvFading.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MyWelfareActivity.this, FaDingWelfareActivity.class);
                startActivity(intent);
            }
        });
        tvGuding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MyWelfareActivity.this, EnterpriseWelfareActivity.class);
                startActivity(intent);
            }
        });
        tvFeiChang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MyWelfareActivity.this, FeiChangGuiWelfareActivity.class);
                startActivity(intent);
            }
        });
        tvWelfareBaoGao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // tvWelfareBaoGao opens ChartCountActivity, not a welfare detail screen like the
                // other tiles.
                Intent intent = new Intent(MyWelfareActivity.this, ChartCountActivity.class);
                startActivity(intent);
            }
        });
        tvNianJia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MyWelfareActivity.this, NianJiaWelfareActivity.class);
                startActivity(intent);
            }
        });
        tvGongHui.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MyWelfareActivity.this, GongHuiWelfareActivity.class);
                startActivity(intent);
            }
        });
        // setupTitle runs after setContentView because it looks up the title-bar views in this
        // layout; calling it earlier would find no views.
        setupTitle();
    }

    private void setupTitle() {
        // The back icon finishes the activity, the title text is set, and the message icon is
        // hidden.
        ImageView backView = (ImageView) findViewById(R.id.ib_title_back);
        TextView titleView = (TextView) findViewById(R.id.tv_title_content);
        ImageView msgView = (ImageView) findViewById(R.id.tv_title_msg);
        backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        titleView.setText("我的福利");
        // GONE rather than INVISIBLE, so the hidden icon takes no space in the title bar.
        msgView.setVisibility(View.GONE);
    }

}
