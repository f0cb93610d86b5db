/*
 * Runs a password-recovery screen where the user enters a phone number, requests a verification
 * code, and submits a new password typed twice. Clicks go through onClick, which validates input
 * in sendRevCode or findPwd, shows the shared progress dialog and starts a network request. Each
 * network callback stores its response in a field and posts a message code to mHandler;
 * handlerMessage then reads that field, dismisses the dialog and shows feedback or finishes.
 * TimeCount locks the code button for sixty seconds after each accepted request.
 */
package com.milemex.mall.activity;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.milemex.mall.R;
import com.milemex.mall.bean.FindPwdResultBean;
import com.milemex.mall.bean.SendRevCodeResultBean;
import com.milemex.mall.config.Constant;
import com.milemex.mall.network.HttpCallback;
import com.milemex.mall.network.RequestManager;
import com.milemex.mall.utils.HandlerUtils;
import com.milemex.mall.utils.LOG;
import com.milemex.mall.utils.MD5Utils;
import com.milemex.mall.utils.ProgressDialogFactory;
import com.milemex.mall.utils.RegExpUtil;

import okhttp3.Call;

/**
 * 通过验证修改密码页面
 */

public class RetrievePwdActivity extends BaseActivity implements View.OnClickListener, HandlerUtils.OnReceiveMessageListener {

    private EditText etRetrieveCommitPwd;//确定密码
    private EditText etRetrieveNewPwd;//新密码
    private EditText etRetrieveCode;//验证码
    private EditText etRetrievePhone;//手机号
    private CheckBox cbIsNew;//新密码是否可见
    private CheckBox cbIsCommit;//确定密码是否可见
    private TextView btnCode;//获取验证码
    /**
     * Written by the send-code callback just before it posts the success message, so
     * handlerMessage can read the server text from it.
     */
    private SendRevCodeResultBean sendRevCodeResultBean;
    /**
     * Holds the last successful password-reset response; it is set before the success message is
     * posted, and handlerMessage dereferences it without its own null check.
     */
    private FindPwdResultBean resultBean;
    private Context mContext;
    private Dialog progressDialog;
    /**
     * Created once in init and restarted on every accepted code request; it drives the countdown
     * label and re-enables btnCode when it finishes.
     */
    private TimeCount timeCount;
    /**
     * Receives the success and fail codes posted by both network callbacks, which arrive in
     * handlerMessage through the OnReceiveMessageListener this activity implements.
     */
    Handler mHandler = new HandlerUtils.HandlerHolder(this);

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_retrieve_pwd);
        mContext=this;
        setupTitle();
        init();
        initViews();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Drops any queued messages, so none that are still pending reach handlerMessage after the
        // activity is destroyed.
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }

    }

    private void init() {
        // Sixty seconds in total with one-second ticks, so onTick fires about once per second
        // while the code button stays locked.
        timeCount = new TimeCount(60000, 1000);//构造CountDownTimer对象
    }

    private void setupTitle() {
        ImageView ibTitleBack = findViewById(R.id.ib_title_back);
        TextView tvTitleContent = findViewById(R.id.tv_title_content);
        ImageView tvTitleMsg = findViewById(R.id.tv_title_msg);

        ibTitleBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvTitleContent.setText("找回密码");
        tvTitleMsg.setVisibility(View.GONE);

    }

    private void initViews() {
        findViewById(R.id.btn_retrieve_commit).setOnClickListener(this);
        findViewById(R.id.tv_retrieve_code).setOnClickListener(this);
        btnCode=findViewById(R.id.tv_retrieve_code);
        cbIsNew = findViewById(R.id.cb_is_new);
        cbIsCommit = findViewById(R.id.cb_is_commit);
        etRetrievePhone=findViewById(R.id.et_retrieve_phone);
        etRetrieveCode=findViewById(R.id.et_retrieve_code);
        etRetrieveCommitPwd = findViewById(R.id.et_retrieve_commit_pwd);
        etRetrieveNewPwd = findViewById(R.id.et_retrieve_new_pwd);
        // One dialog is shared by both requests; every success and fail branch in handlerMessage
        // dismisses it, and touching outside cannot close it while a request is running.
        progressDialog = ProgressDialogFactory.createProgressDialog(mContext);
        progressDialog.setCanceledOnTouchOutside(false);
        cbIsNew.setOnCheckedChangeListener(new CheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    //显示
                    etRetrieveNewPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    //隐藏
                    etRetrieveNewPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                // Changing the transformation method moves the cursor, so it is put back at the
                // end of the current text.
                if (etRetrieveNewPwd.getText().toString() != null) {
                    etRetrieveNewPwd.setSelection(etRetrieveNewPwd.getText().toString().length());
                }
            }
        });
        cbIsCommit.setOnCheckedChangeListener(new CheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    //显示
                    etRetrieveCommitPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    //隐藏
                    etRetrieveCommitPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                // Same cursor fix as for the new-password field.
                if (etRetrieveCommitPwd.getText().toString() != null) {
                    etRetrieveCommitPwd.setSelection(etRetrieveCommitPwd.getText().toString().length());
                }
            }
        });


    }

    @Override
    public void onClick(View v) {
        // All four fields are read and trimmed on every click, whichever view was pressed, so
        // leading and trailing spaces never reach validation or the request.
        String phone = etRetrievePhone.getText().toString().trim();
        String code = etRetrieveCode.getText().toString().trim();
        String rNewPwd = etRetrieveNewPwd.getText().toString().trim();
        String rCommitPwd = etRetrieveCommitPwd.getText().toString().trim();
        switch (v.getId()) {
            case R.id.btn_retrieve_commit:
                findPwd(phone, code, rNewPwd, rCommitPwd);
                break;
            case R.id.tv_retrieve_code:
                // The code type "0" is passed through unchanged to the send-code request.
                sendRevCode(phone, "0");
                break;

        }
    }


    //获取验证码操作
    private void sendRevCode(String phone, String codeType) {
        if (TextUtils.isEmpty(phone)) {
            showToast("请输入手机号");
            return;
        }
        // Accepts exactly 11 digits starting with 13 through 19; for example, 13812345678 passes,
        // while 12812345678 or a 10-digit number is rejected before any request.
        boolean isMobile = RegExpUtil.match("^((14[0-9])|(13[0-9])|(16[0-9])|(19[0-9])|(15[0-9])|(17[0-9])|(18[0-9]))\\d{8}$", phone);
        if (!isMobile) {
            showToast("手机格式不正确");
            return;
        }
        //点击获取验证码之后需要过60秒才能重新点击
        timeCount.start();
        btnCode.setTextColor(Color.GRAY);
        btnCode.setClickable(false);
        //获取验证码流程
        progressDialog.show();
        RequestManager.getInstance().sendRevCodeService(this, "http://api.mall.example:7001/insight/api/login/sendRevCode",
                phone, codeType, new HttpCallback<SendRevCodeResultBean>(SendRevCodeResultBean.class) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        LOG.d("SendRevCodeResultBean = " + e.getMessage());
                        mHandler.sendEmptyMessage(Constant.SendRevCode_FAIL_MSG);
                    }

                    @Override
                    public void onResponse(SendRevCodeResultBean response, int id) {
                        LOG.d("SendRevCodeResultBean = " + response);

                        // A response counts as success only when both it and its data are
                        // non-null; anything else is reported like a network error with the fail
                        // message.
                        if (response != null && response.data != null) {
                            sendRevCodeResultBean = response;
                            mHandler.sendEmptyMessage(Constant.SendRevCode_SUCESS_MSG);
                        } else {
                            mHandler.sendEmptyMessage(Constant.SendRevCode_FAIL_MSG);
                        }
                    }
                });
    }


    //提交操作
    private void findPwd(String phone, String code, String rNewPwd, String rCommitPwd) {
        //判断手机号
        if (TextUtils.isEmpty(phone)) {
            showToast("请输入手机号");
            return;
        }
        //判断验证码
        if (TextUtils.isEmpty(code)) {
            showToast("请输入验证码");
            return;
        }
        //判断新密码
        if (TextUtils.isEmpty(rNewPwd)) {
            showToast("请输入新密码");
            return;
        }
        //判断确认密码
        if (TextUtils.isEmpty(rCommitPwd)) {
            showToast("请输入确认密码");
            return;
        }
        // Compares the trimmed strings, so two entries that differ only in surrounding spaces are
        // treated as equal.
        if (!rNewPwd.contentEquals(rCommitPwd)) {
            showToast("确认密码与新密码不一致");
            return;
        }
        progressDialog.show();
        // The code is not sent as typed; the request carries an MD5 hash of phone, code and a
        // fixed string concatenated in that order, together with the confirmed password.
        RequestManager.getInstance().findPwdService(this,"http://api.mall.example:7001/insight/api/login/findPwd",phone,MD5Utils.md5(phone + code + "YOUR_API_SECRET"),
                rCommitPwd, new HttpCallback<FindPwdResultBean>(FindPwdResultBean.class) {

            @Override
            public void onError(Call call, Exception e, int id) {
                LOG.d("FindPwdResultBean = " + e.getMessage());
                mHandler.sendEmptyMessage(Constant.FindPwd_FAIL_MSG);
            }
            @Override
            public void onResponse(FindPwdResultBean response, int id) {
                LOG.d("FindPwdResultBean = " + response);
                if(response !=null && response.data!=null){
                    resultBean = response;
                    mHandler.sendEmptyMessage(Constant.FindPwd_SUCESS_MSG);
                }else{
                    mHandler.sendEmptyMessage(Constant.FindPwd_FAIL_MSG);
                }
            }
        });
    }


    /**
     * Each branch dismisses the progress dialog; a successful reset also closes the screen, while
     * a successful code request leaves it open for the user to type the code.
     */
    @Override
    public void handlerMessage(Message msg) {
        if(msg.what==Constant.FindPwd_SUCESS_MSG){
            // The server message is shown only when it is non-empty; the screen finishes either
            // way.
            if(resultBean.data.msg !=null&& !TextUtils.isEmpty(resultBean.data.msg)){
                showToast(resultBean.data.msg);
            }
            progressDialog.dismiss();
            finish();
        }else if(msg.what==Constant.FindPwd_FAIL_MSG){
            progressDialog.dismiss();
            showToast("修改失败");
        }  else if(msg.what==Constant.SendRevCode_SUCESS_MSG){
            //获取验证码的返回结果
            if(sendRevCodeResultBean.data.msg!=null){
                showToast(sendRevCodeResultBean.data.msg);
            }
            progressDialog.dismiss();
        }   else if(msg.what==Constant.SendRevCode_FAIL_MSG){
            progressDialog.dismiss();
            showToast("获取失败");

        }     }


    //倒计时
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {//计时完毕时触发
            // When the countdown ends, the button is re-enabled and its highlight colour restored,
            // undoing the grey locked state set in sendRevCode.
            btnCode.setText("重新获取");
            btnCode.setClickable(true);
            btnCode.setTextColor(Color.parseColor("#ff8c00"));

        }

        @Override
        public void onTick(long millisUntilFinished) {//计时过程显示
            // Integer division truncates the remaining time; for example, 59800 ms left shows 59
            // in the brackets.
            btnCode.setText("重新获取" + "(" + millisUntilFinished / 1000 + ")");
        }
    }

}
