/*
 * Feedback form: the submit button trims the title and content and rejects either one if empty. It
 * then shows a progress dialog and posts both, with the current Constant.USER_ID, to the feedback
 * service. The callback maps a response with non-null data to a success code, and anything else,
 * including network errors, to a failure code. handlerMessage dismisses the dialog and shows a
 * toast, closing the screen only on success. onDestroy drops messages still queued when the screen
 * is destroyed.
 */
package com.milemex.mall.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.milemex.mall.R;
import com.milemex.mall.bean.OrderListResultBean;
import com.milemex.mall.config.Constant;
import com.milemex.mall.databinding.ActivitySettingBinding;
import com.milemex.mall.network.HttpCallback;
import com.milemex.mall.network.RequestManager;
import com.milemex.mall.utils.HandlerUtils;
import com.milemex.mall.utils.LOG;
import com.milemex.mall.utils.ProgressDialogFactory;

import okhttp3.Call;

/**
 * 我要反馈
 */
public class WantedFacebackActivity extends BaseActivity implements HandlerUtils.OnReceiveMessageListener  {
    private ActivitySettingBinding binding;
    Button btnCommit;
    EditText etTitle,etContent;
    private Dialog progressDialog;
    /**
     * Receives the success and failure codes posted by the request callback; handlerMessage is the
     * listener that reacts to them.
     */
    Handler mHandler = new HandlerUtils.HandlerHolder(this);
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wanted_faceback);
        // The dialog is created before initViews, so it exists by the time the submit button can
        // be tapped.
        progressDialog = ProgressDialogFactory.createProgressDialog(this);
        // Touches outside the dialog do not close it while the request is pending.
        progressDialog.setCanceledOnTouchOutside(false);
        initViews();
        setupTitle();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mHandler != null) mHandler.removeCallbacksAndMessages(null);
    }

    private void initViews() {
        etTitle = (EditText) findViewById(R.id.et_faceback_title);
        etContent = (EditText) findViewById(R.id.et_faceback_content);
        btnCommit = (Button) findViewById(R.id.btn_faceback_commit);

        btnCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both values are trimmed, so input of only spaces counts as empty below.
                insertQuestionHelp(etTitle.getText().toString().trim(),etContent.getText().toString().trim());
            }
        });
    }

    private void insertQuestionHelp(String title, String content) {

        if (TextUtils.isEmpty(title)){
            showToast("请输入反馈标题");
            return;
        }

        if (TextUtils.isEmpty(content)){
            showToast("请输入反馈内容");
            return;
        }
        progressDialog.show();
        // Constant.USER_ID, set by login, is passed for both of the first two id parameters,
        // followed by the title and content.
        RequestManager.getInstance().insertQuestionHelpService(this, "http://mall.example:7001/insight/api/appSelf/insertQuestionHelp", Constant.USER_ID, Constant.USER_ID,title,content, new HttpCallback<OrderListResultBean>(OrderListResultBean.class) {

            @Override
            public void onError(Call call, Exception e, int id) {
                LOG.d("insertQuestionHelpService = " + e.getMessage());
                mHandler.sendEmptyMessage(Constant.InsertQuestionHelp_FAIL_MSG);
            }

            @Override
            public void onResponse(OrderListResultBean response, int id) {
                LOG.d("insertQuestionHelpService = " + response);
                // Only a non-null data field matters here; the body is parsed as
                // OrderListResultBean.
                if (response != null && response.data != null) {
                    mHandler.sendEmptyMessage(Constant.InsertQuestionHelp_SUCESS_MSG);
                } else {
                    mHandler.sendEmptyMessage(Constant.InsertQuestionHelp_FAIL_MSG);
                }
            }
        });
    }

    @Override
    public void handlerMessage(Message msg) {
        if (msg.what == Constant.InsertQuestionHelp_SUCESS_MSG) {
            showToast("提交成功");
            finish();
            progressDialog.dismiss();
        } else if (msg.what == Constant.InsertQuestionHelp_FAIL_MSG) {
            // On failure the form stays open with its text intact, so the user can submit again.
            progressDialog.dismiss();
            showToast("提交失败");
        }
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
        title.setText("我要反馈");
        msg.setVisibility(View.GONE);
    }
}
