/*
 * Shows the static feedback layout under a titled bar whose back arrow closes the screen.
 */
package com.milemex.mall.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.milemex.mall.R;

public class ProblemFeedbackActivity extends BaseActivity {

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_problem_feedback);
		setupTitle();
	}
	
	/**
	 * Wires the shared title bar: back arrow finishes the activity, title set, message icon
	 * hidden.
	 */
	private void setupTitle() {
		ImageView ivBack = (ImageView) findViewById(R.id.ib_title_back);
		TextView tvTitle = (TextView) findViewById(R.id.tv_title_content);
		ImageView ivMsg = (ImageView) findViewById(R.id.tv_title_msg);

		ivBack.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
			}
		});

		tvTitle.setText("问题反馈");
		ivMsg.setVisibility(View.GONE);
	}
}
