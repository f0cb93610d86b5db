/*
 * Form for adding or editing one open-company record. A record in the extra "EditOpenCompany_Data"
 * fills the fields and supplies its subid; without it subid stays empty. Start and end dates come
 * from one shared date picker dialog shown at the bottom, whose callback uses the view passed to
 * show to decide which label to fill. The title bar's right-hand text submits every field through
 * editOpenCompany. Its network callback posts a message code, which handlerMessage uses to hide
 * the progress dialog and to close the screen on success.
 */
package com.milemex.mall.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.milemex.mall.R;
import com.milemex.mall.bean.InsertOrUpdateOpenCompanyResultBean;
import com.milemex.mall.bean.QueryOpenCompanyResultBean;
import com.milemex.mall.builder.TimePickerBuilder;
import com.milemex.mall.config.Constant;
import com.milemex.mall.listener.OnTimeSelectListener;
import com.milemex.mall.network.HttpCallback;
import com.milemex.mall.network.RequestManager;
import com.milemex.mall.utils.HandlerUtils;
import com.milemex.mall.utils.ProgressDialogFactory;
import com.milemex.mall.view.TimePickerView;

import java.text.SimpleDateFormat;
import java.util.Date;

import okhttp3.Call;

//开办企业
public class EditOpenCompany extends BaseActivity implements HandlerUtils.OnReceiveMessageListener {
    private TextView tvEOCStartTime;
    private TextView tvEOCEndTime;
    private EditText etEOCCompany;
    private EditText etEOCZhuCeZiBen;
    private EditText etEOCBenRenChuZi;
    private EditText etEOCGuFenZhanBi;
    private EditText etEOCBeiZhu;

    /**
     * Empty for a new record and set from the intent data when editing. It is sent with every save
     * request.
     */
    private String subid = "";
    /**
     * Null when adding; initData and setupTitle both branch on it.
     */
    private QueryOpenCompanyResultBean.ResultData openCompanyIntentData;

    /**
     * One picker serves both date labels. The label passed to show comes back as v in
     * onTimeSelect.
     */
    private TimePickerView pvTime;
    private Dialog progressDialog;

    Handler mHandler = new HandlerUtils.HandlerHolder(this);

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_open_company);

        openCompanyIntentData = (QueryOpenCompanyResultBean.ResultData) getIntent().getSerializableExtra("EditOpenCompany_Data");

        initTimePicker();//初始化时间选择器
        initViewS();
        initData();
        setupTitle();
    }

    private void initData() {
        if (openCompanyIntentData != null) {
            // subid is taken before the fields are filled, so a later save targets the record that
            // was passed in.
            subid = openCompanyIntentData.subid;

            tvEOCStartTime.setText(openCompanyIntentData.a510200);
            tvEOCEndTime.setText(openCompanyIntentData.a510201);
            etEOCCompany.setText(openCompanyIntentData.a510202);
            etEOCZhuCeZiBen.setText(openCompanyIntentData.a510203);
            etEOCBenRenChuZi.setText(openCompanyIntentData.a510204);
            etEOCGuFenZhanBi.setText(openCompanyIntentData.a510205);
            etEOCBeiZhu.setText(openCompanyIntentData.a510206);
        }
    }

    private void initViewS() {
        progressDialog = ProgressDialogFactory.createProgressDialog(mContext);
        progressDialog.setCanceledOnTouchOutside(false);

        tvEOCStartTime = findViewById(R.id.tv_eoc_starttime);
        tvEOCEndTime = findViewById(R.id.tv_eoc_endtime);
        etEOCCompany = findViewById(R.id.et_eoc_company);
        etEOCZhuCeZiBen = findViewById(R.id.et_eoc_zhuceziben);
        etEOCBenRenChuZi = findViewById(R.id.et_eoc_benrenchuzi);
        etEOCGuFenZhanBi = findViewById(R.id.et_eoc_gufenzhanbi);
        etEOCBeiZhu = findViewById(R.id.et_eoc_beizhu);

        View.OnClickListener timeListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Hides the soft keyboard before opening the picker, so the keyboard is not left
                // open over the bottom dialog.
                InputMethodManager imm = (InputMethodManager)
                        getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                pvTime.show(view);
            }
        };
        tvEOCStartTime.setOnClickListener(timeListener);
        tvEOCEndTime.setOnClickListener(timeListener);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dropping queued messages stops a late reply from reaching handlerMessage after the
        // screen has closed.
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
    }

    //时间选择器
    private void initTimePicker() {
        //Dialog 模式下，在底部弹出
        pvTime = new TimePickerBuilder(EditOpenCompany.this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // The id of the view passed to pvTime.show selects the start or end label; any
                // other view is ignored.
                if (v.getId() == R.id.tv_eoc_starttime) {
                    tvEOCStartTime.setText(getTime(date));
                } else if (v.getId() == R.id.tv_eoc_endtime) {
                    tvEOCEndTime.setText(getTime(date));
                }
            }
        })
                .setType(new boolean[]{true, true, true, true, true, true})
                .isDialog(true)
                .build();

        // The layout is adjusted only when the builder produced a dialog.
        Dialog mDialog = pvTime.getDialog();
        if (mDialog != null) {

            // The container fills the width, sits at the bottom and has zero side margins.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);

            params.leftMargin = 0;
            params.rightMargin = 0;
            pvTime.getDialogContainerLayout().setLayoutParams(params);

            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
            }
        }
    }

    @SuppressLint("SimpleDateFormat")
    private String getTime(Date date) {
        // Keeps only the date part and drops the time of day; for example, 5 March 2024 at 14:30
        // shows "2024-03-05".
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    /**
     * Checks the fields in form order and stops at the first empty one with a toast; all seven are
     * required, including the remark. Only then does it show the progress dialog and send one
     * insert-or-update request that carries subid.
     */
    private void editOpenCompany(String company, String startTime, String endTime, String zhuCeZiBen,
                                 String benRenChuZi, String guFenZhanBi, String remark) {
        if (TextUtils.isEmpty(company)) {
            showToast("请输入公司名称");
            return;
        }
        if (TextUtils.isEmpty(startTime)) {
            showToast("请输入开始时间");
            return;
        }
        if (TextUtils.isEmpty(endTime)) {
            showToast("请输入结束时间");
            return;
        }
        if (TextUtils.isEmpty(zhuCeZiBen)) {
            showToast("请输入注册资本");
            return;
        }
        if (TextUtils.isEmpty(benRenChuZi)) {
            showToast("请输入本人出资");
            return;
        }
        if (TextUtils.isEmpty(guFenZhanBi)) {
            showToast("请输入股份占比");
            return;
        }
        if (TextUtils.isEmpty(remark)) {
            showToast("请输入备注");
            return;
        }

        progressDialog.show();
        // The same Constant.USER_ID fills two parameter slots, with subid between them.
        RequestManager.getInstance().insertOrUpdateOpenCompanyService(
                this,
                Constant.InsertOrUpdateOpenCompany,
                Constant.USER_ID,
                subid,
                Constant.USER_ID,
                "00900",
                startTime,
                endTime,
                company,
                zhuCeZiBen,
                benRenChuZi,
                guFenZhanBi,
                remark,
                new HttpCallback<InsertOrUpdateOpenCompanyResultBean>(InsertOrUpdateOpenCompanyResultBean.class) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        mHandler.sendEmptyMessage(Constant.InsertOrUpdateOpenCompany_FAIL_MSG);
                    }

                    @Override
                    public void onResponse(InsertOrUpdateOpenCompanyResultBean response, int id) {
                        // Success requires a non-null response with non-null data; anything else
                        // posts the failure code.
                        if (response != null && response.data != null) {
                            mHandler.sendEmptyMessage(Constant.InsertOrUpdateOpenCompany_SUCESS_MSG);
                        } else {
                            mHandler.sendEmptyMessage(Constant.InsertOrUpdateOpenCompany_FAIL_MSG);
                        }
                    }
                });
    }

    private void setupTitle() {
        ImageView back = findViewById(R.id.ib_title_back);
        TextView title = findViewById(R.id.tv_title_content);
        TextView tvRight = findViewById(R.id.tv_right_title);
        tvRight.setText("保存");
        // The title follows the mode: the edit text when data was passed in, the add text
        // otherwise.
        if (openCompanyIntentData != null) {
            title.setText("编辑开办企业");
        } else {
            title.setText("新增开办企业");
        }
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Every field's trimmed text is read at click time, so whatever was last typed or picked
        // is what gets sent.
        tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editOpenCompany(etEOCCompany.getText().toString().trim(),
                        tvEOCStartTime.getText().toString().trim(), tvEOCEndTime.getText().toString().trim(),
                        etEOCZhuCeZiBen.getText().toString().trim(), etEOCBenRenChuZi.getText().toString().trim(),
                        etEOCGuFenZhanBi.getText().toString().trim(), etEOCBeiZhu.getText().toString().trim());
            }
        });
    }

    @Override
    public void handlerMessage(Message msg) {
        // The dialog is dismissed for any code. Only success closes the screen; a failure leaves
        // the form open for another save.
        progressDialog.dismiss();
        if (msg.what == Constant.InsertOrUpdateOpenCompany_SUCESS_MSG) {
            finish();
        }
    }
}
