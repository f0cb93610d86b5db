/*
 * Form for adding or editing one record with four required text fields: org id, jianMa, name and
 * full name. Data from the extra "EditReceiveOrgProcess_Data" fills the fields and supplies subid;
 * without it subid stays empty and the title shows the add text. Tapping the title bar's
 * right-hand text checks and submits the fields through RequestManager. The callback posts a code,
 * which handlerMessage uses to hide the progress dialog and to finish on success.
 */
package com.milemex.mall.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.milemex.mall.R;
import com.milemex.mall.bean.InsertOrUpdateReceivingOrgProcessingResultBean;
import com.milemex.mall.bean.QueryReceivingOrgProcessingResultBean;
import com.milemex.mall.config.Constant;
import com.milemex.mall.network.HttpCallback;
import com.milemex.mall.network.RequestManager;
import com.milemex.mall.utils.HandlerUtils;
import com.milemex.mall.utils.ProgressDialogFactory;

import okhttp3.Call;

//受理机构处理
public class EditReceiveOrgProcess extends BaseActivity implements HandlerUtils.OnReceiveMessageListener {
    private EditText etEROPOrgId;
    private EditText etEROPJianMa;
    private EditText etEROPName;
    private EditText etEROPFullName;

    /**
     * Empty for a new record and taken from the intent data when editing. It is passed with every
     * save.
     */
    private String subid = "";
    /**
     * Null when adding; initData and setupTitle both branch on it.
     */
    private QueryReceivingOrgProcessingResultBean.ResultData receiveOrgIntentData;

    private Dialog progressDialog;

    Handler mHandler = new HandlerUtils.HandlerHolder(this);

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_receive_org_process);

        // Read before the views are set up so that initData and setupTitle can check it.
        receiveOrgIntentData = (QueryReceivingOrgProcessingResultBean.ResultData) getIntent().getSerializableExtra("EditReceiveOrgProcess_Data");

        initViewS();
        initData();
        setupTitle();
    }

    private void initData() {
        if (receiveOrgIntentData != null) {
            subid = receiveOrgIntentData.subid;

            // Fills the four fields from a510200-style properties a512000, a512200, a512201 and
            // a512202, in that order.
            etEROPOrgId.setText(receiveOrgIntentData.a512000);
            etEROPJianMa.setText(receiveOrgIntentData.a512200);
            etEROPName.setText(receiveOrgIntentData.a512201);
            etEROPFullName.setText(receiveOrgIntentData.a512202);
        }
    }

    private void initViewS() {
        progressDialog = ProgressDialogFactory.createProgressDialog(mContext);
        progressDialog.setCanceledOnTouchOutside(false);

        etEROPOrgId = findViewById(R.id.et_erop_org_id);
        etEROPJianMa = findViewById(R.id.et_erop_jianma);
        etEROPName = findViewById(R.id.et_erop_name);
        etEROPFullName = findViewById(R.id.et_erop_full_name);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mHandler != null) {
            // Clears pending messages so a reply arriving after finish does not reach
            // handlerMessage.
            mHandler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Checks the four values in order and stops at the first empty one with its own toast, before
     * any request is made.
     */
    private void editReceiveOrgProcess(String orgId, String jianMa, String name, String fullName) {
        if (TextUtils.isEmpty(orgId)) {
            showToast("请输入机构编号");
            return;
        }
        if (TextUtils.isEmpty(jianMa)) {
            showToast("请输入简码");
            return;
        }
        if (TextUtils.isEmpty(name)) {
            showToast("请输入名称");
            return;
        }
        if (TextUtils.isEmpty(fullName)) {
            showToast("请输入全称");
            return;
        }

        // The progress dialog is shown only after every field passes the check.
        progressDialog.show();
        RequestManager.getInstance().insertOrUpdateReceivingOrgProcessingService(
                this,
                Constant.InsertOrUpdateReceivingOrgProcessing,
                Constant.USER_ID,
                subid,
                Constant.USER_ID,
                orgId,
                jianMa,
                name,
                fullName,
                new HttpCallback<InsertOrUpdateReceivingOrgProcessingResultBean>(InsertOrUpdateReceivingOrgProcessingResultBean.class) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        mHandler.sendEmptyMessage(Constant.InsertOrUpdateReceivingOrgProcessing_FAIL_MSG);
                    }

                    @Override
                    public void onResponse(InsertOrUpdateReceivingOrgProcessingResultBean response, int id) {
                        // A reply is treated as success only when both the response and its data
                        // are non-null.
                        if (response != null && response.data != null) {
                            mHandler.sendEmptyMessage(Constant.InsertOrUpdateReceivingOrgProcessing_SUCESS_MSG);
                        } else {
                            mHandler.sendEmptyMessage(Constant.InsertOrUpdateReceivingOrgProcessing_FAIL_MSG);
                        }
                    }
                });
    }

    private void setupTitle() {
        ImageView back = findViewById(R.id.ib_title_back);
        TextView title = findViewById(R.id.tv_title_content);
        TextView tvRight = findViewById(R.id.tv_right_title);
        tvRight.setText("保存");
        if (receiveOrgIntentData != null) {
            title.setText("编辑受理机构处理");
        } else {
            title.setText("新增受理机构处理");
        }
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The fields are trimmed at click time, so surrounding spaces never reach the check or the
        // request.
        tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editReceiveOrgProcess(etEROPOrgId.getText().toString().trim(),
                        etEROPJianMa.getText().toString().trim(), etEROPName.getText().toString().trim(),
                        etEROPFullName.getText().toString().trim());
            }
        });
    }

    @Override
    public void handlerMessage(Message msg) {
        // The dialog is dismissed for every code. Only success closes the screen; a failure leaves
        // the entered values in place.
        progressDialog.dismiss();
        if (msg.what == Constant.InsertOrUpdateReceivingOrgProcessing_SUCESS_MSG) {
            finish();
        }
    }
}
