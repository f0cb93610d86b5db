/*
 * Registers a new account from a phone number, an SMS verification code and a password typed
 * twice. The send-code view checks the phone number, starts a 60-second countdown that disables
 * it, and requests a code with type "1". The register button checks every field and sends the
 * phone, an MD5 token built from phone and code, and the password. Both requests report back
 * through mHandler to handlerMessage, which dismisses the progress dialog, shows any server
 * message, and closes the screen only after a successful registration. Two check boxes switch the
 * password fields between hidden and plain text.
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
import com.milemex.mall.bean.AppRegistResultBean;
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

public class RegisterUserActivity extends BaseActivity implements View.OnClickListener,
        HandlerUtils.OnReceiveMessageListener{
    private Dialog progressDialog;
    /**
     * Set to this in onCreate before initViews, which uses it to build the progress dialog and to
     * start requests.
     */
    private Context mContext;
    /**
     * Filled by the registration callback just before the success message, which handlerMessage
     * then reads.
     */
    private AppRegistResultBean resultBean;
    private SendRevCodeResultBean sendRevCodeResultBean;

    private EditText editRegisterPhone;
    private EditText editRegisterCode;
    private EditText editRegisterNewPwd;
    private EditText editRegisterCommitPwd;
    private TextView btnCode;
    private CheckBox cbIsNew;
    private CheckBox cbIsCommit;

    /**
     * Drives the send-code view's countdown text and its disabled period; created in init before
     * any click can reach sendRevCode.
     */
    private TimeCount timeCount;
    Handler mHandler = new HandlerUtils.HandlerHolder(this);

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_register);
        mContext = this;
        setupTitle();
        init();
        initViews();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dropping pending messages stops a late request result from touching the dialog or
        // finishing a destroyed activity.
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
    }

    private void init() {
        // 60 000 ms in total with a tick each 1 000 ms; onTick shows the remaining seconds and
        // onFinish re-enables the view.
        timeCount = new TimeCount(60 * 1000, 1000);
    }

    private void setupTitle() {
        ImageView ibTitleBack = (ImageView) findViewById(R.id.ib_title_back);
        TextView tvTitleContent = (TextView) findViewById(R.id.tv_title_content);
        ImageView tvRightMsg = (ImageView) findViewById(R.id.tv_title_msg);
        ibTitleBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvTitleContent.setText("用户注册");
        tvRightMsg.setVisibility(View.GONE);
    }

    private void initViews() {
        findViewById(R.id.btn_register_new_code).setOnClickListener(this);
        findViewById(R.id.tv_register_send_code).setOnClickListener(this);

        // The same view registered with the click listener just above, kept so the countdown can
        // change its text, color and clickability.
        btnCode = (TextView) findViewById(R.id.tv_register_send_code);

        editRegisterPhone = (EditText) findViewById(R.id.et_register_phone);
        editRegisterCode = (EditText) findViewById(R.id.et_register_code);
        editRegisterNewPwd = (EditText) findViewById(R.id.et_register_new_code);
        editRegisterCommitPwd = (EditText) findViewById(R.id.et_register_commit_code);

        cbIsNew = (CheckBox) findViewById(R.id.cb_is_new);
        cbIsCommit = (CheckBox) findViewById(R.id.cb_is_commit);

        progressDialog = ProgressDialogFactory.createProgressDialog(mContext);
        progressDialog.setCanceledOnTouchOutside(false);

        cbIsNew.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Checked shows the password as plain text; unchecked masks it again.
                if (isChecked) {
                    editRegisterNewPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    editRegisterNewPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                // After changing the display mode, let the cursor stay at the end of the word
                if (editRegisterNewPwd.getText().toString() != null) {
                    editRegisterNewPwd.setSelection(editRegisterNewPwd.getText().toString().length());
                }
            }
        });

        cbIsCommit.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    editRegisterCommitPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    editRegisterCommitPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                // Same cursor handling as the new-password field, so the caret stays at the end
                // after switching display mode.
                if (editRegisterCommitPwd.getText().toString() != null) {
                    editRegisterCommitPwd.setSelection(editRegisterCommitPwd.getText().toString().length());
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        // All four fields are read on every click; trimming makes whitespace-only input count as
        // empty in the checks that follow.
        String phone = editRegisterPhone.getText().toString().trim();
        String code = editRegisterCode.getText().toString().trim();
        String newPwd = editRegisterNewPwd.getText().toString().trim();
        String commitPwd = editRegisterCommitPwd.getText().toString().trim();
        switch (v.getId()) {
            case R.id.btn_register_new_code:
                appRegist(phone,code,newPwd,commitPwd);
                break;
            case R.id.tv_register_send_code:
                sendRevCode(phone,"1");
                break;
        }
    }

    private void sendRevCode(String phone,String type) {
        // Validation comes before the countdown starts, so a rejected number does not lock the
        // send-code view for 60 seconds.
        if (TextUtils.isEmpty(phone)) {
            showToast("请输入手机号");
            return;
        }
        // Accepts 11 digits starting with 1 and a second digit from 3 to 9, e.g. 13812345678
        // passes while 12812345678 and 1381234567 fail.
        if (!RegExpUtil.match("^((14[0-9])|(13[0-9])|(16[0-9])|(19[0-9])|(15[0-9])|(17[0-9])|(18[0-9]))\\d{8}$", phone)) {
            showToast("手机格式不正确");
            return;
        }
        // The countdown starts before the request is sent, so the view stays disabled for the full
        // minute even if the request fails.
        timeCount.start();
        btnCode.setTextColor(Color.GRAY);
        btnCode.setClickable(false);
        progressDialog.show();
        RequestManager.getInstance().sendRevCodeService(mContext, "http://mall.example:7001/insight/api/login/sendRevCode",
                phone,type, new HttpCallback<SendRevCodeResultBean>(SendRevCodeResultBean.class) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        LOG.d("SendRevCodeResultBean = " + e.getMessage());
                        mHandler.sendEmptyMessage(Constant.SendRevCode_FAIL_MSG);
                    }
                    @Override
                    public void onResponse(SendRevCodeResultBean response, int id) {
                        LOG.d("SendRevCodeResultBean = " + response);
                        // A response without data counts as failure; handlerMessage only reads
                        // sendRevCodeResultBean after a success message.
                        if (response == null ||response.data == null) {
                            mHandler.sendEmptyMessage(Constant.SendRevCode_FAIL_MSG);
                            return;
                        }
                        sendRevCodeResultBean = response;
                        mHandler.sendEmptyMessage(Constant.SendRevCode_SUCESS_MSG);
                    }
                });
    }

    private void appRegist(String phone,String revCode,String pwd,String commitPwd) {
        // Checks run in order and stop at the first problem, so only one toast appears per tap.
        if (TextUtils.isEmpty(phone)) {
            showToast("请输入手机号");
            return;
        }
        if (TextUtils.isEmpty(revCode)) {
            showToast("请输入验证码");
            return;
        }
        if (TextUtils.isEmpty(pwd)) {
            showToast("请输入新密码");
            return;
        }
        if (TextUtils.isEmpty(commitPwd)) {
            showToast("请输入确认密码");
            return;
        }
        // Exact, case-sensitive comparison of the trimmed strings; any difference stops
        // registration before a request is sent.
        if (!pwd.contentEquals(commitPwd)) {
            showToast("确认密码与新密码不一致");
            return;
        }
        progressDialog.show();
        // The verification code is not sent by itself; it only reaches the server inside this MD5
        // digest of phone, code and a fixed suffix.
        String token = MD5Utils.md5(phone + revCode + "YOUR_REGISTER_SALT");
        RequestManager.getInstance().appRegistService(mContext, "http://mall.example:7001/insight/api/login/appRegist",
                phone,token,commitPwd,new HttpCallback<AppRegistResultBean>(AppRegistResultBean.class) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        LOG.d("AppRegistResultBean = " + e.getMessage());
                        mHandler.sendEmptyMessage(Constant.AppRegist_FAIL_MSG);
                    }
                    @Override
                    public void onResponse(AppRegistResultBean response, int id) {
                        LOG.d("AppRegistResultBean = " + response);
                        // A response without data goes down the failure path, so the success
                        // branch can read resultBean.data without a null check.
                        if (response == null ||response.data == null) {
                            mHandler.sendEmptyMessage(Constant.AppRegist_FAIL_MSG);
                            return;
                        }
                        resultBean = response;
                        mHandler.sendEmptyMessage(Constant.AppRegist_SUCESS_MSG);
                    }
                });
    }

    @Override
    public void handlerMessage(Message msg) {
        int what = msg.what;
        if (what == Constant.AppRegist_SUCESS_MSG) {
            // An empty or null server message is skipped, so no blank toast appears.
            if (!TextUtils.isEmpty(resultBean.data.msg)) {
                showToast(resultBean.data.msg);
            }
            progressDialog.dismiss();
            // Only success closes the screen; on failure the filled-in form stays for another try.
            finish();
        } else if (what == Constant.AppRegist_FAIL_MSG) {
            progressDialog.dismiss();
        } else if (what == Constant.SendRevCode_SUCESS_MSG) {
            // Any non-null message from the send-code response is shown, then the dialog is
            // dismissed.
            if (sendRevCodeResultBean.data.msg != null) {
                showToast(sendRevCodeResultBean.data.msg);
            }
            progressDialog.dismiss();
        } else if (what == Constant.SendRevCode_FAIL_MSG) {
            progressDialog.dismiss();
        }
    }

    /**
     * Inner class so its callbacks can reach btnCode in the enclosing activity.
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            // At the end of the countdown the view becomes clickable again with its text and
            // orange color restored.
            btnCode.setText("重新获取");
            btnCode.setClickable(true);
            btnCode.setTextColor(Color.parseColor("#ff8c00"));
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division drops the fraction, e.g. 59 400 ms remaining shows as 59.
            btnCode.setText("重新获取" + "(" + millisUntilFinished / 1000 + ")");
        }
    }

}
