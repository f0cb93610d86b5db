/*
 * Lets a user log in with a phone number and an SMS code. The send-code link checks the number,
 * starts a 60-second countdown and requests a code. The login button sends the phone together with
 * an MD5 signature of phone, code and a fixed suffix. Each network callback only stores its
 * response in a field and posts a message code to mHandler. handlerMessage then dismisses the
 * progress dialog and, after a successful login, opens the home screen that matches userType. Each
 * callback sets its result field before posting the success code, because handlerMessage reads
 * those fields.
 */
package com.milemex.mall.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.milemex.mall.MallApplication;
import com.milemex.mall.R;
import com.milemex.mall.bean.AppRevCodeLogonResultBean;
import com.milemex.mall.bean.SendRevCodeResultBean;
import com.milemex.mall.config.Constant;
import com.milemex.mall.network.HttpCallback;
import com.milemex.mall.network.RequestManager;
import com.milemex.mall.utils.HandlerUtils;
import com.milemex.mall.utils.LOG;
import com.milemex.mall.utils.MD5Utils;
import com.milemex.mall.utils.ProgressDialogFactory;
import com.milemex.mall.utils.RegExpUtil;
import com.milemex.mall.utils.SharedPreferencesUtils;

import okhttp3.Call;

public class SendCodeLoginActivity extends BaseActivity implements View.OnClickListener, HandlerUtils.OnReceiveMessageListener {
    private Context mContext;
    private EditText etSendCodePhone;
    private EditText etSendCodeCode;
    /**
     * Set by the login callback just before it posts AppRevCodeLogon_SUCESS_MSG; handlerMessage
     * reads its data to choose the home screen.
     */
    private AppRevCodeLogonResultBean resultBean;
    /**
     * Set by the send-code callback before it posts SendRevCode_SUCESS_MSG, so handlerMessage can
     * show the server's message.
     */
    private SendRevCodeResultBean sendRevCodeResultBean;
    private TextView btnCode;
    /**
     * Created in init and cancelled in onDestroy; when it finishes, it makes the send-code link
     * clickable again.
     */
    private TimeCount timeCount;
    private Dialog progressDialog;
    /**
     * Receives the message codes posted by both network callbacks and passes them to
     * handlerMessage, since this activity is its listener.
     */
    Handler mHandler = new HandlerUtils.HandlerHolder(this);

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_send_code_login);
        mContext = this;
        setupTitle();
        // init runs before any click can arrive, so timeCount exists when sendRevCode starts it.
        init();
        initViews();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops further ticks so the countdown no longer updates btnCode after the screen is gone.
        timeCount.cancel();
        // Drops any result messages still queued, so handlerMessage is not called for a destroyed
        // screen.
        if (mHandler != null) mHandler.removeCallbacksAndMessages(null);
    }

    private void init() {
        // 60 000 ms in total with a tick every 1 000 ms, so the link counts down about once per
        // second for one minute.
        timeCount = new TimeCount(60 * 1000, 1000); // 构造CountDownTimer对象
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
        title.setText("短信动态码登录");
        msg.setVisibility(View.GONE);
    }

    private void initViews() {
        findViewById(R.id.btn_send_code_login).setOnClickListener(this);
        findViewById(R.id.tv_send_code).setOnClickListener(this);
        btnCode = (TextView) findViewById(R.id.tv_send_code);
        etSendCodePhone = (EditText) findViewById(R.id.et_send_code_phone);
        etSendCodeCode = (EditText) findViewById(R.id.et_send_code_code);
        progressDialog = ProgressDialogFactory.createProgressDialog(mContext);
        progressDialog.setCanceledOnTouchOutside(false);
    }

    @Override
    public void onClick(View v) {
        // Both fields are read for either button, and each handler then checks only the values it
        // needs.
        String phone = etSendCodePhone.getText().toString().trim();
        String code = etSendCodeCode.getText().toString().trim();
        switch (v.getId()) {
            case R.id.btn_send_code_login:
                appRevCodeLogon(phone, code);
                break;
            case R.id.tv_send_code:
                // The type "0" is passed unchanged to sendRevCodeService as the code's purpose.
                sendRevCode(phone, "0");
                break;
        }
    }

    private void appRevCodeLogon(String phone, String code) {
        // Login only checks that both fields are non-empty; the phone format is checked only when
        // a code is requested.
        if (TextUtils.isEmpty(phone)) {
            showToast("请输入手机号");
            return;
        }

        if (TextUtils.isEmpty(code)) {
            showToast("请输入验证码");
            return;
        }
        progressDialog.show();
        // The code is not sent on its own; the server receives the phone and an MD5 of the phone,
        // the code and a fixed suffix joined in that order.
        RequestManager.getInstance().appRevCodeLogonService(this, "http://mall.example:7001/insight/api/login/appRevCodeLogon", phone, MD5Utils.md5(phone + code + "YOUR_SIGN_SALT"), new HttpCallback<AppRevCodeLogonResultBean>(AppRevCodeLogonResultBean.class) {

            @Override
            public void onError(Call call, Exception e, int id) {
                LOG.d("AppRevCodeLogonResultBean = " + e.getMessage());
                mHandler.sendEmptyMessage(Constant.AppRevCodeLogon_FAIL_MSG);
            }

            @Override
            public void onResponse(AppRevCodeLogonResultBean response, int id) {
                LOG.d("AppRevCodeLogonResultBean = " + response);
                // A login counts as successful only when the response carries a userId; anything
                // else, including a null body, is reported as a failure.
                if (response != null && response.data != null && response.data.userId != null) {
                    resultBean = response;
                    // Constant.USER_ID is the global user id that other screens send, for example
                    // the feedback form.
                    Constant.USER_ID = response.data.userId;
                    SharedPreferencesUtils.put("EMPID", response.data.userId);
                    // An empty userType is stored as "0". The other profile fields are stored as
                    // "" so that later reads never see null.
                    SharedPreferencesUtils.put("USERTYPE", TextUtils.isEmpty(response.data.userType) ? "0" : response.data.userType);
                    SharedPreferencesUtils.put("GENDER", TextUtils.isEmpty(response.data.gender) ? "" : response.data.gender);
                    SharedPreferencesUtils.put("ORG", TextUtils.isEmpty(response.data.org) ? "" : response.data.org);
                    SharedPreferencesUtils.put("NAME", TextUtils.isEmpty(response.data.name) ? "" : response.data.name);
                    if (response.data.image != null) {
                        // The image string is Base64-encoded and its '=' padding is replaced with
                        // '-'. For example, "ab" becomes "YWI=" and is stored as "YWI-".
                        Constant.IMAGE = Base64.encodeToString(response.data.image.getBytes(), Base64.DEFAULT).replace("=", "-");
                        SharedPreferencesUtils.put("USER_APP_IMAGE", Constant.IMAGE);
                        // The raw image string is kept under a separate key next to the encoded
                        // form.
                        SharedPreferencesUtils.put("USER_Famliy_IMAGE", response.data.image);
                    }

                    mHandler.sendEmptyMessage(Constant.AppRevCodeLogon_SUCESS_MSG);
                } else {
                    mHandler.sendEmptyMessage(Constant.AppRevCodeLogon_FAIL_MSG);
                }
            }
        });
    }

    private void sendRevCode(String phone, String type) {
        if (TextUtils.isEmpty(phone)) {
            showToast("请输入用户名");
            return;
        }
        // Requires 11 digits: a 1, then 3 to 9, then eight more digits. For example, "13812345678"
        // passes and "12812345678" fails.
        if (!RegExpUtil.match("^((14[0-9])|(13[0-9])|(16[0-9])|(19[0-9])|(15[0-9])|(17[0-9])|(18[0-9]))\\d{8}$", phone)) {
            showToast("手机格式不正确");
            return;
        }
        // The countdown starts and the link is disabled before the request. A failed request
        // therefore leaves the link disabled until onFinish.
        timeCount.start();
        btnCode.setTextColor(Color.GRAY);
        btnCode.setClickable(false);
        progressDialog.show();
        RequestManager.getInstance().sendRevCodeService(this, "http://mall.example:7001/insight/api/login/sendRevCode", phone, type, new HttpCallback<SendRevCodeResultBean>(SendRevCodeResultBean.class) {

            @Override
            public void onError(Call call, Exception e, int id) {
                LOG.d("SendRevCodeResultBean = " + e.getMessage());
                mHandler.sendEmptyMessage(Constant.SendRevCode_FAIL_MSG);
            }

            @Override
            public void onResponse(SendRevCodeResultBean response, int id) {
                LOG.d("SendRevCodeResultBean = " + response);
                // Any response with non-null data counts as sent; its msg, if present, is shown
                // later.
                if (response != null && response.data != null) {
                    sendRevCodeResultBean = response;
                    mHandler.sendEmptyMessage(Constant.SendRevCode_SUCESS_MSG);
                } else {
                    mHandler.sendEmptyMessage(Constant.SendRevCode_FAIL_MSG);
                }
            }
        });
    }

    @Override
    public void handlerMessage(Message msg) {
        if (msg.what == Constant.AppRevCodeLogon_SUCESS_MSG) {
            progressDialog.dismiss();
            // A userType of "0" opens the employee home with the login data as an extra, and "1"
            // opens the family home with a fixed marker string. Any other value stays on this
            // screen.
            if (resultBean.data.userType != null && resultBean.data.userType.equals("0")) {
                Intent intent = new Intent(this, EmployeeHomeActivity.class);
                intent.putExtra("Send_Code_LOGIN_Data", resultBean.data);
                startActivity(intent);
                finish();
            } else if (resultBean.data.userType != null && resultBean.data.userType.equals("1")) {
                Intent intent = new Intent(this, FamilyMembersHomeActivity.class);
                intent.putExtra("LOGIN_For_Family", "From Login For Family Data");
                startActivity(intent);
                finish();
            }

            // Also closes the activity the application has saved, so going back does not return to
            // it after login.
            if (MallApplication.getInstance().getSaveActivity() != null) {
                MallApplication.getInstance().getSaveActivity().finish();
            }
        } else if (msg.what == Constant.AppRevCodeLogon_FAIL_MSG) {
            progressDialog.dismiss();
        } else if (msg.what == Constant.SendRevCode_SUCESS_MSG) {
            // The toast shows the server's own text; if data.msg is null, only the dialog is
            // dismissed.
            if (sendRevCodeResultBean.data.msg != null) {
                showToast(sendRevCodeResultBean.data.msg);
            }
            progressDialog.dismiss();
        } else if (msg.what == Constant.SendRevCode_FAIL_MSG) {
            progressDialog.dismiss();
        }
    }


    /**
     * Inner, non-static class, so it can update this activity's btnCode directly.
     */
    class TimeCount extends CountDownTimer {

        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            btnCode.setText("重新获取");
            btnCode.setClickable(true);
            btnCode.setTextColor(Color.parseColor("#ff8c00"));
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Whole seconds left, rounded down. For example, 45 300 ms remaining shows "重新获取(45)".
            btnCode.setText("重新获取" + "(" + millisUntilFinished / 1000 + ")");
        }
    }
}
