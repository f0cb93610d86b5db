/*
 * Handles sign-in and routes the user to the employee or family home screen. On create it may show
 * a first-launch explanation dialog. If a user id and user type are already stored in
 * SharedPreferences, it skips the form and opens the matching home screen. Otherwise the login
 * button sends the trimmed username and password through RequestManager. The callback saves the
 * returned profile into Constant and SharedPreferences, keeps the response in resultBean, and
 * posts a success or failure message to mHandler. handlerMessage then dismisses the progress
 * dialog, routes by userType, registers the push alias and finishes the activity.
 */
package com.milemex.mall.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.milemex.mall.MallApplication;
import com.milemex.mall.R;
import com.milemex.mall.bean.LoginResultBean;
import com.milemex.mall.config.Constant;
import com.milemex.mall.databinding.ActivityLoginPageBinding;
import com.milemex.mall.network.HttpCallback;
import com.milemex.mall.network.RequestManager;
import com.milemex.mall.utils.ApkController;
import com.milemex.mall.utils.HandlerUtils;
import com.milemex.mall.utils.LOG;
import com.milemex.mall.utils.ProgressDialogFactory;
import com.milemex.mall.utils.SharedPreferencesUtils;
import com.milemex.mall.view.LoginExplainDialog;

import java.util.Set;

import okhttp3.Call;

public class LoginActivity extends BaseActivity implements View.OnClickListener, HandlerUtils.OnReceiveMessageListener, LoginExplainDialog.OnDialogClickListener {

    private Context mContext;
    private EditText editTextUsername;
    private EditText editTextPwd;
    private Dialog progressDialog;
    /**
     * Written by the login callback before it posts a message and read by handlerMessage, so it
     * must be assigned before sendEmptyMessage is called; it is null if no response has ever
     * arrived.
     */
    private LoginResultBean resultBean;
    private LoginExplainDialog loginExplainDialog;

    private ActivityLoginPageBinding binding;

    private void init() {
    }
    /**
     * Delivers messages to handlerMessage through the OnReceiveMessageListener this activity
     * implements; pending messages are dropped in onDestroy.
     */
    Handler mHandler = new HandlerUtils.HandlerHolder(this);
    @Override
    public void handlerMessage(Message msg) {
        // Success is posted only after onResponse has checked that data and userId are non-null,
        // so data can be dereferenced here. userType "0" opens the employee home and "1" the
        // family home; any other value, including null, shows the server message or a generic
        // failure and stays on this screen.
        if (msg.what == Constant.LOGIN_SUCESS_MSG) {
            progressDialog.dismiss();
            if (resultBean.data.userType != null && resultBean.data.userType.equals("0")) {
                // 员工端
                Intent intent = new Intent(this, EmployeeHomeActivity.class);
                intent.putExtra("LOGIN_Data", resultBean.data);
                startActivity(intent);
                // The push alias is the server user id, so pushes can target this account; the
                // outcome is only reported to mAliasCallback.
                JPushInterface.setAlias(getApplicationContext(), resultBean.data.userId, mAliasCallback);
                finish();
            } else if (resultBean.data.userType != null && resultBean.data.userType.equals("1")) {
                // 家属端
                Intent intent = new Intent(this, FamilyHomeActivity.class);
                intent.putExtra("LOGIN_For_Family", "From Login For Family Data");
                startActivity(intent);
                JPushInterface.setAlias(getApplicationContext(), resultBean.data.userId, mAliasCallback);
                finish();
            } else if (resultBean.data.msg != null){
                showToast(resultBean.data.msg);
            }else{
                showToast("登陆失败");
            }
        } else if (msg.what == Constant.LOGIN_FAIL_MSG) {
            progressDialog.dismiss();
            // onError never assigns resultBean, so it may be null or still hold an earlier
            // response; each level is null-checked before its msg is shown.
            if (resultBean !=null && resultBean.data != null && resultBean.data.msg != null){
                showToast(resultBean.data.msg);
            }else{
                showToast("登陆失败");
            }
        }
    }
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(LoginActivity.this,R.layout.activity_login_page);

        mContext = this;
        // The dialog is created before the first-launch check below, because that check may need
        // to show it.
        loginExplainDialog = new LoginExplainDialog(this);
        loginExplainDialog.setOnDialogFragmentListener(this);
        // An empty FIRST_START value means the flag was never stored. Writing any non-empty value
        // makes the dialog appear only once for as long as these preferences persist.
        if(TextUtils.isEmpty(SharedPreferencesUtils.getString("FIRST_START"))){
            SharedPreferencesUtils.put("FIRST_START","jlinwood");
            loginExplainDialog.show();
        }
        // Auto-login needs both EMPID and USERTYPE, which the login callback writes. USER_ID and
        // AD_NAME are restored into Constant because those static fields do not survive a process
        // restart.
        if (!TextUtils.isEmpty(SharedPreferencesUtils.getString("EMPID")) && !TextUtils.isEmpty(SharedPreferencesUtils.getString("USERTYPE"))){
            Constant.USER_ID =  SharedPreferencesUtils.getString("EMPID");
            Constant.AD_NAME = SharedPreferencesUtils.getString("LogingAdName");
            if (SharedPreferencesUtils.getString("USERTYPE").equals("0")){
                // 员工端
                Intent intent = new Intent(this, EmployeeHomeActivity.class);
                // On auto-login the employee screen gets gender, org and name as separate extras,
                // unlike the LOGIN_Data object passed after a fresh login.
                intent.putExtra("GENDER_Data", (String) SharedPreferencesUtils.get("GENDER"));
                intent.putExtra("ORG_Data", (String) SharedPreferencesUtils.get("ORG"));
                intent.putExtra("NAME_Data", (String) SharedPreferencesUtils.get("NAME"));
                Constant.MarkName = SharedPreferencesUtils.get("NAME");
                startActivity(intent);
                // finish() does not return from onCreate, so the title and view setup below still
                // run before the activity is torn down.
                finish();

            }else if (SharedPreferencesUtils.getString("USERTYPE").equals("1")){
                // 家属端
                Intent intent = new Intent(this, FamilyHomeActivity.class);
                startActivity(intent);
                finish();
            }else{
                // An unrecognised stored type leaves the user on the login form.
                showToast("登陆失败");
            }
        }


        setupTitle();
        init();
        initViews();
        // The shared static image path is cleared every time this screen is created.
        Constant.LOCAL_IMAGE_URL = null;
    }

    @Override
    protected void onDestroy() {

        super.onDestroy();
        if (mHandler != null) {
            // Clearing every queued message stops a late network reply from navigating after the
            // activity is gone.
            mHandler.removeCallbacksAndMessages(null);
        }
    }

    private void setupTitle() {

        ImageView backImg = (ImageView) findViewById(R.id.ib_title_back);
        TextView titleText = (TextView) findViewById(R.id.tv_title_content);
        ImageView titleMsg = (ImageView) findViewById(R.id.tv_title_msg);
        backImg.setVisibility(View.GONE);
        titleText.setText("登录");
        titleMsg.setVisibility(View.GONE);
    }

    private void initViews() {

        findViewById(R.id.btn_login).setOnClickListener(this);
        findViewById(R.id.tv_msg_login).setOnClickListener(this);
        findViewById(R.id.tv_register_user).setOnClickListener(this);
        findViewById(R.id.tv_retrieve_pwd).setOnClickListener(this);

        editTextUsername = (EditText) findViewById(R.id.et_login_username);
        editTextPwd = (EditText) findViewById(R.id.et_login_password);

        // handlerMessage and login both use this dialog, so initViews must run before any click or
        // message arrives.
        progressDialog = ProgressDialogFactory.createProgressDialog(mContext);
        // The dialog stays up until handlerMessage dismisses it on success or failure.
        progressDialog.setCanceledOnTouchOutside(false);

    }

    @Override
    public void onClick(View view) {

        // Both fields are read and trimmed on every click, although only the login case uses them.
        final String username = editTextUsername.getText().toString().trim();
        final String pwd = editTextPwd.getText().toString().trim();

        switch (view.getId()) {
            case R.id.btn_login:
                // On API 23 and later, login is refused until the storage permission is granted.
                // The user must tap again afterwards, because onRequestPermissionsResult only logs
                // the result.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    //判断是否有这个权限
                    if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            != PackageManager.PERMISSION_GRANTED) {
                        showToast("请通过权限认证或者到手机设置->应用管理选择应用开通相关权限");
                        ApkController.checkPermission(this);
                        return;
                    }
                }
                login(username,pwd);
                break;
            case R.id.tv_register_user:
                startActivity(new Intent(this, RegisterUserActivity.class));
                break;
            case R.id.tv_retrieve_pwd:
                startActivity(new Intent(this, RetrievePwdActivity.class));
                break;
            case R.id.tv_msg_login:
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    //判断是否有这个权限
                    if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            != PackageManager.PERMISSION_GRANTED) {
                        showToast("请通过权限认证或者到手机设置->应用管理选择应用开通相关权限");
                        ApkController.checkPermission(this);
                        return;
                    }
                }
                // This instance is handed to MallApplication before the code-login screen opens.
                MallApplication.getInstance().setLoginActivity(this);
                startActivity(new Intent(this, SendCodeLoginActivity.class));
                break;

        }

    }

    /**
     * 调用登陆接口
     *
     * @param userName
     * @param pwd
     */
    private void login(final String userName, final String pwd) {

        // Input is already trimmed, so a username of only spaces counts as empty and no request is
        // sent.
        if (TextUtils.isEmpty(userName)) {

            showToast("请输入用户名");
            return;
        }
        if (TextUtils.isEmpty(pwd)) {

            showToast("请输入密码");
            return;
        }
        // This dialog is shown before the request. Only handlerMessage dismisses it, for either
        // the success or the failure message.
        progressDialog.show();
        RequestManager.getInstance()
                .loginService(this,
                        "http://mall.example:7001/insight/api/login/logon?",
                        userName,
                        pwd,
                        new HttpCallback<LoginResultBean>(LoginResultBean.class) {
                            @Override
                            public void onError(Call call, Exception e, int id) {
                                LOG.d("LoginResultBean = " + e.getMessage());
                                // A transport error becomes a failure message and leaves
                                // resultBean untouched.
                                mHandler.sendEmptyMessage(Constant.LOGIN_FAIL_MSG);
                            }

                            @Override
                            public void onResponse(LoginResultBean response, int id) {
                                LOG.d("LoginResultBean = " + response);
                                // Success requires a non-null response, data and userId. Anything
                                // else is a failure, and the response is still kept so its msg can
                                // be shown.
                                if (response != null && response.data != null && response.data.userId != null) {
                                    // Assigned before the message is posted so handlerMessage sees
                                    // this response.
                                    resultBean = response;
                                    Constant.USER_ID = response.data.userId;
                                    Constant.USER_NAME = response.data.loginName;
                                    Constant.AD_NAME = response.data.adName;

                                    if (response.data.image!=null) {
                                        // DEFAULT flags append a line break, and '=' padding is
                                        // replaced by '-'. For example, the image string "ab"
                                        // encodes to "YWI=\n" and is stored as "YWI-\n". The raw
                                        // image string is also kept under a separate key.
                                        Constant.IMAGE = Base64.encodeToString(response.data.image.getBytes(), Base64.DEFAULT).replace("=", "-");
                                        SharedPreferencesUtils.put("USER_APP_IMAGE", Constant.IMAGE);
                                        SharedPreferencesUtils.put("USER_Famliy_IMAGE", response.data.image);
                                    }

                                    SharedPreferencesUtils.put("USER_NAME",userName);
                                    SharedPreferencesUtils.put("PWD",pwd);

                                    SharedPreferencesUtils.put("EMPID",response.data.userId);
                                    SharedPreferencesUtils.put("LogingAdName",response.data.adName);

                                    // An empty userType is stored as "0", so the next launch
                                    // auto-logs in as an employee; handlerMessage still routes
                                    // this login on the unmodified response value.
                                    SharedPreferencesUtils.put("USERTYPE", TextUtils.isEmpty(response.data.userType)?"0":response.data.userType);
                                    // Empty profile fields are stored as "" so later reads always
                                    // return a string.
                                    SharedPreferencesUtils.put("GENDER", TextUtils.isEmpty(response.data.gender)?"":response.data.gender);
                                    SharedPreferencesUtils.put("ORG", TextUtils.isEmpty(response.data.org)?"":response.data.org);
                                    SharedPreferencesUtils.put("NAME", TextUtils.isEmpty(response.data.name)?"":response.data.name);
                                    Constant.MarkName = TextUtils.isEmpty(response.data.name)?"":response.data.name;
                                    Constant.BirthDayNum = TextUtils.isEmpty(response.data.idNum)?"":response.data.idNum;

                                    // Navigation and toasts are left to handlerMessage by posting
                                    // to mHandler.
                                    mHandler.sendEmptyMessage(Constant.LOGIN_SUCESS_MSG);

                                } else {
                                    resultBean = response;
                                    mHandler.sendEmptyMessage(Constant.LOGIN_FAIL_MSG);
                                }
                            }
                        });
    }

    /**
     * The callback only logs the result: 0 means success, 6002 is the timeout case its own message
     * describes, and any other code is a generic failure. No retry is scheduled here.
     */
    private final TagAliasCallback mAliasCallback = new TagAliasCallback() {

        @Override
        public void gotResult(int code, String alias, Set<String> tags) {
            String logs;
            switch (code) {
                case 0:
                    logs = "Set tag and alias success" + "极光推送别名设置成功";
                    Log.e("TAG", logs);
                    break;

                case 6002:
                    logs = "Failed to set alias and tags due to timeout. Try again after 60s." + "极光推送别名设置失败，60秒后重试";
                    Log.e("TAG", logs);
                    break;

                default:
                    logs = "极光推送设置失败，" + "Failed with errorCode = " + code;
                    Log.e("TAG", logs);
                    break;
            }

        }

    };

    @Override
    public void onDialogClick(View view) {

        if (loginExplainDialog != null) {
            loginExplainDialog.dismiss();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // The result is only logged; a blocked login is not resumed automatically.
        if (requestCode == Constant.REQUEST_CODE) {
            // An empty grantResults array, as when the request is interrupted, is treated as a
            // denial.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                LOG.e("---通过权限----");
            } else {
                LOG.e("---权限拒接---");
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
