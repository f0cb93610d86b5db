/*
 * Settings screen whose entries open the family-member, password and help screens, plus a logout
 * button. Logout removes the JPush alias and blanks the user fields that login wrote to shared
 * preferences. It then starts the login screen in a new, cleared task, so no earlier screen
 * remains to go back to.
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

/**
 * 个人设置
 */

public class SettingActivity extends BaseActivity {
    private ActivitySettingBinding binding;

    /**
     * Menu entries bound in initViews, each opening one screen through a fixed Intent.
     */
    ImageTextView tvFamily, tvChangPwd, tvHelpAndFaceBack;

    RelativeLayout rlInfo;

    private Button btnLoginOut;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        initViews();
        setupTitle();
    }

    private void initViews() {
        tvFamily = (ImageTextView) findViewById(R.id.tv_setting_fimaly);
        tvChangPwd = (ImageTextView) findViewById(R.id.tv_setting_change_pwd);
        tvHelpAndFaceBack = (ImageTextView) findViewById(R.id.tv_setting_help_and_faceback);
        rlInfo = (RelativeLayout) findViewById(R.id.rl_setting_info);
        btnLoginOut = (Button) findViewById(R.id.btn_login_out);

        tvFamily.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SettingActivity.this, FamilyMemberActivity.class);
                startActivity(intent);
            }
        });

        tvChangPwd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The change-password entry opens RetrievePwdActivity.
                Intent intent = new Intent(SettingActivity.this, RetrievePwdActivity.class);
                startActivity(intent);
            }
        });

        tvHelpAndFaceBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SettingActivity.this, HelpAndFacebackActivity.class);
                startActivity(intent);
            }
        });

        btnLoginOut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The second argument is the sequence number that JPush returns with the result of
                // this alias operation.
                JPushInterface.deleteAlias(getApplicationContext(),1);

                // The keys are overwritten with empty strings rather than removed. They are the
                // same keys the SMS login writes, so readers see "" after logout.
                SharedPreferencesUtils.put("EMPID", "");
                SharedPreferencesUtils.put("USERTYPE", "");
                SharedPreferencesUtils.put("GENDER", "");
                SharedPreferencesUtils.put("ORG", "");
                SharedPreferencesUtils.put("NAME", "");
                SharedPreferencesUtils.put("USER_APP_IMAGE", "");
                Intent intent = new Intent(SettingActivity.this, LoginActivity.class);
                // NEW_TASK combined with CLEAR_TASK empties the existing task before LoginActivity
                // starts, so Back cannot return to logged-in screens.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                finish();
            }
        });
    }

    private void setupTitle() {
        ImageView back;
        TextView title;
        ImageView msg;
        back = (ImageView) findViewById(R.id.ib_title_back);
        title = (TextView) findViewById(R.id.tv_title_content);
        msg = (ImageView) findViewById(R.id.tv_title_msg);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        title.setText("个人设置");
        msg.setVisibility(View.GONE);
    }


}
