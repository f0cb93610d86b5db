/*
 * Settings screen whose rows open the family-member and password screens and whose button logs the
 * user out. Logout removes the push alias, blanks the stored profile keys, and restarts at
 * LoginActivity on a fresh task so no signed-in screen remains reachable.
 */
package com.milemex.mall.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;

import com.milemex.mall.R;
import com.milemex.mall.databinding.ActivitySettingBinding;
import com.milemex.mall.utils.SharedPreferencesUtils;
import com.milemex.mall.view.ImageTextView;

public class FMHSettingActivity extends BaseActivity {
    RelativeLayout rlInfo;
    ImageTextView tvFamily;
    ImageTextView tvChangPwd;
    ImageTextView tvHelpAndFaceBack;
    private Button btnLoginOut;
    private ActivitySettingBinding binding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fmh_setting);
        initViews();
        setupTitle();
    }

    private void initViews() {
        tvFamily = findViewById(R.id.tv_setting_fimaly);
        tvChangPwd = findViewById(R.id.tv_fmh_change_pwd);
        tvHelpAndFaceBack = findViewById(R.id.tv_setting_help_and_faceback);
        rlInfo = findViewById(R.id.rl_setting_info);
        btnLoginOut = (Button) findViewById(R.id.btn_fmh_login_out);
        tvFamily.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the family-member screen; this activity stays on the back stack.
                Intent intent = new Intent(FMHSettingActivity.this, FamilyMemberActivity.class);
                startActivity(intent);
            }
        });
        tvChangPwd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(FMHSettingActivity.this, RetrievePwdActivity.class);
                startActivity(intent);
            }
        });
        btnLoginOut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The second argument is the JPush sequence number that tags this alias request in
                // its result callback.
                JPushInterface.deleteAlias(getApplicationContext(), 1);
                // Each profile key is overwritten with an empty string instead of being removed.
                SharedPreferencesUtils.put("EMPID", "");
                SharedPreferencesUtils.put("USERTYPE", "");
                SharedPreferencesUtils.put("GENDER", "");
                SharedPreferencesUtils.put("ORG", "");
                SharedPreferencesUtils.put("NAME", "");
                SharedPreferencesUtils.put("USER_APP_IMAGE", "");
                SharedPreferencesUtils.put("LOGIN_For_Family", "");
                Intent intent = new Intent(FMHSettingActivity.this, LoginActivity.class);
                // CLEAR_TASK with NEW_TASK removes every existing activity in the task, so Back
                // from the login screen cannot return to signed-in screens.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK|Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                finish();
            }
        });
    }

    private void setupTitle() {
        ImageView backImageView = (ImageView) findViewById(R.id.ib_title_back);
        TextView titleTextView = (TextView) findViewById(R.id.tv_title_content);
        ImageView ivTitleMsg = (ImageView) findViewById(R.id.tv_title_msg);
        backImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FMHSettingActivity.this.finish();
            }
        });
        titleTextView.setText("个人设置");
        // The title bar's message icon is hidden on this screen.
        ivTitleMsg.setVisibility(View.GONE);
    }
}
