/*
 * A menu screen that opens one of three feedback screens, depending on which row was tapped. The
 * activity itself is the click listener for all three rows, and onClick chooses the target
 * activity by the tapped view's id.
 */
package com.milemex.mall.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.milemex.mall.R;

public class HelpAndFacebackActivity extends BaseActivity implements View.OnClickListener {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help_and_faceback);
        findViewById(R.id.tv_help_wanted_faceback).setOnClickListener(this);
        findViewById(R.id.tv_help_my_faceback).setOnClickListener(this);
        findViewById(R.id.tv_help_problem).setOnClickListener(this);
        setupTitle();
    }

    private void setupTitle() {
        ImageView back = findViewById(R.id.ib_title_back);
        TextView title = findViewById(R.id.tv_title_content);
        ImageView msg = findViewById(R.id.tv_title_msg);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        title.setText("帮助与反馈");
        msg.setVisibility(View.GONE);
    }

    /**
     * Any id other than the first two opens ProblemFeedbackActivity. This holds only because
     * exactly three views register this listener in onCreate, so a new row would need its own
     * branch here.
     */
    @Override
    public void onClick(View v) {
        Intent intent;
        if (v.getId() == R.id.tv_help_wanted_faceback) {
            intent = new Intent(HelpAndFacebackActivity.this, WantedFacebackActivity.class);
        } else if (v.getId() == R.id.tv_help_my_faceback) {
            intent = new Intent(HelpAndFacebackActivity.this, MyFacebackActivity.class);
        } else {
            intent = new Intent(HelpAndFacebackActivity.this, ProblemFeedbackActivity.class);
        }
        startActivity(intent);
    }
}
