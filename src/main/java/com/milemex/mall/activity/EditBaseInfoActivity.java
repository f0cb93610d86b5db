/*
 * Lets the user edit a person's base information and mobile number, then save both to the server.
 * onCreate reads the current values from the "PersonInfo_Data" intent extra, fills the form, and
 * wires the sex and certificate fields to option pickers. The save button starts two independent
 * requests: the mobile number first, then the base info. Their callbacks report only through
 * mHandler, sending success or failure message codes that handlerMessage turns into a toast and,
 * on success, closing the screen. The phoneSaveFailed flag is shared between the two requests: it
 * is reset at the start of each save and blocks the success path once the number's save has
 * failed.
 */
package com.milemex.mall.activity;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.milemex.mall.R;
import com.milemex.mall.bean.EditBaseInfoEntity;
import com.milemex.mall.bean.EditPhoneNumEntity;
import com.milemex.mall.bean.LoginResultBean;
import com.milemex.mall.bean.PersonInfoResultBean;
import com.milemex.mall.bean.XueLiEntity;
import com.milemex.mall.builder.OptionsPickerBuilder;
import com.milemex.mall.builder.TimePickerBuilder;
import com.milemex.mall.config.Constant;
import com.milemex.mall.listener.OnOptionsSelectListener;
import com.milemex.mall.listener.OnTimeSelectChangeListener;
import com.milemex.mall.listener.OnTimeSelectListener;
import com.milemex.mall.network.HttpCallback;
import com.milemex.mall.network.RequestManager;
import com.milemex.mall.utils.HandlerUtils;
import com.milemex.mall.utils.ProgressDialogFactory;
import com.milemex.mall.view.OptionsPickerView;
import com.milemex.mall.view.TimePickerView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okhttp3.Call;

public class EditBaseInfoActivity extends BaseActivity implements HandlerUtils.OnReceiveMessageListener {
    private TextView tvSex;
    private TextView tvCertificate;
    private EditText tvName;
    private EditText tvCardNo;
    private EditText tvDrep;
    private EditText tvPhone;
    private EditText tvEmail;
    private Button btnBaseInfo;
    /**
     * Both start empty and initData replaces them with lists built from paired string resources;
     * each entry holds a display text and an id.
     */
    private ArrayList<XueLiEntity> optionsSex = new ArrayList<>();
    private ArrayList<XueLiEntity> optionsCertificate = new ArrayList<>();
    private TimePickerView pvTime;
    /**
     * Set by showPickerView to the entry picked for the sex field and the certificate field
     * respectively.
     */
    private XueLiEntity sexEntity;
    private XueLiEntity certificateEntity;
    /**
     * Current values passed in by the caller; when the extra is absent this is null and the form
     * starts blank.
     */
    private PersonInfoResultBean.Data personIntentData;
    private Dialog progressDialog;
    // the mobile number's save failed: the base info's answer then neither says saved nor closes the screen
    private boolean phoneSaveFailed;
    /**
     * Takes this activity as its message listener, so the network callbacks only send message
     * codes and handlerMessage does all the dialog, toast and finish work.
     */
    Handler mHandler = new HandlerUtils.HandlerHolder(this);
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_base_info);
        // Must be read before initData, which copies its fields into the form.
        personIntentData = (PersonInfoResultBean.Data) getIntent().getSerializableExtra("PersonInfo_Data");
        // Created here so editBaseInfo can show it and handlerMessage can dismiss it; touching
        // outside does not close it, so the user waits for an answer.
        progressDialog = ProgressDialogFactory.createProgressDialog(mContext);
        progressDialog.setCanceledOnTouchOutside(false);
        initTimePicker();
        // initViews must run before initData, which writes into the views it looks up.
        initViews();
        initData();
        setupTitle();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mHandler != null) {
            // Drops pending result messages so handlerMessage cannot dismiss the dialog, toast or
            // finish after the screen is destroyed.
            mHandler.removeCallbacksAndMessages(null);
        }
    }

    private void initData() {
        // Each list pairs the i-th text with the i-th id from the two arrays; see filledData for
        // the length rule.
        optionsSex = (ArrayList<XueLiEntity>) filledData(getResources().getStringArray(R.array.sex), getResources().getStringArray(R.array.sex_id));
        optionsCertificate = (ArrayList<XueLiEntity>) filledData(getResources().getStringArray(R.array.card), getResources().getStringArray(R.array.certificate_id));
        if (personIntentData != null) {
            // Sex and certificate are shown as plain text; the save button later maps this text
            // back to codes.
            tvSex.setText(personIntentData.SEX);
            tvCertificate.setText(personIntentData.IDTYPE);
            tvName.setText(personIntentData.A001001);
            tvCardNo.setText(personIntentData.A001077);
            tvDrep.setText(personIntentData.A001735);
            tvPhone.setText(personIntentData.A282210);
            tvEmail.setText(personIntentData.A001223);
        }

    }

    private void initViews() {
        tvSex = (TextView) findViewById(R.id.tv_dase_info_sex);
        tvCertificate = (TextView) findViewById(R.id.tv_dase_info_certificate);
        tvName = (EditText) findViewById(R.id.et_base_info_name);
        tvCardNo = (EditText) findViewById(R.id.et_base_info_card_no);
        tvDrep = (EditText) findViewById(R.id.et_base_info_card_derp);
        tvPhone = (EditText) findViewById(R.id.et_base_info_card_phone);
        tvEmail = (EditText) findViewById(R.id.et_base_info_card_email);
        btnBaseInfo = (Button) findViewById(R.id.btn_add_base_info);
        tvSex.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(tvSex.getWindowToken(), 0);
                showPickerView(optionsSex, tvSex);

            }
        });
        tvCertificate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(tvCertificate.getWindowToken(), 0);
                showPickerView(optionsCertificate, tvCertificate);
            }
        });
        btnBaseInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both stay empty when no choice is shown, and editBaseInfo then stops at its sex
                // or certificate check.
                String sex= "";
                String iDType= "";
                if (!TextUtils.isEmpty(tvSex.getText().toString().trim())){
                    // Any non-empty text other than 男 maps to 01002, so only that label (ignoring
                    // case) yields 01001.
                    sex= tvSex.getText().toString().trim().equalsIgnoreCase("男") ? "01001":"01002";
                }
                if (!TextUtils.isEmpty(tvCertificate.getText().toString().trim())){
                    // The label 身份证 gives 3133100225 and 护照 gives 3133100226; any other non-empty
                    // label falls through to 3133100328.
                    if (tvCertificate.getText().toString().trim().equalsIgnoreCase("身份证")){
                        iDType="3133100225";
                    }else  if (tvCertificate.getText().toString().trim().equalsIgnoreCase("护照")){
                        iDType="3133100226";
                    }else {
                        iDType="3133100328";
                    }
                }


                // The number goes first because editPhoneNumInfo resets phoneSaveFailed. An empty
                // number only shows a prompt, yet the base info below is still validated and sent;
                // neither call waits for the other.
                editPhoneNumInfo(tvPhone.getText().toString().trim());
                editBaseInfo(tvName.getText().toString().trim(),sex,tvDrep.getText().toString().trim(),iDType,tvCardNo.getText().toString().trim(),tvEmail.getText().toString().trim());
            }
        });

    }
    //弹出选择器
    private void showPickerView(final ArrayList<XueLiEntity> options, final TextView textView) {
        //条件选择器
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {

                // One listener body serves both fields, so the view id tells which one opened the
                // picker. options1 indexes the list passed in; only the first level is read.
                if (textView.getId() == R.id.tv_dase_info_sex) {
                    //返回的分别是三个级别的选中位置
                    sexEntity = options.get(options1);
                    String tx = options.get(options1).getPickerViewText();
                    textView.setText(tx);
                } else if (textView.getId() == R.id.tv_dase_info_certificate) {
                    //返回的分别是三个级别的选中位置
                    certificateEntity = options.get(options1);
                    String tx = options.get(options1).getPickerViewText();
                    textView.setText(tx);
                }
                Toast.makeText(EditBaseInfoActivity.this, "", Toast.LENGTH_SHORT);
            }
        }).setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20)
                .build();
        // Loads the list before show so the picker displays each entry's picker text.
        pvOptions.setPicker(options);
        pvOptions.show();
    }
    private void initTimePicker(){//初始化时间选择器
        //时间选择器
        pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                Toast.makeText(EditBaseInfoActivity.this, getTime(date), Toast.LENGTH_SHORT);
            }
        }).setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
            @Override
            public void onTimeSelectChanged(Date date) {
                Log.i("pvTime", "onTimeSelectChanged");
            }
        }).setType(new boolean[]{true, true, true, true, true, true})
                .isDialog(true)//是否显示为对话框样式
                .build();
        // getDialog may return null, in which case the layout and animation are left as built.
        Dialog mDialog = pvTime.getDialog();
        if (mDialog != null) {
            // Stretches the picker's container to full width with no side margins, anchored at the
            // bottom to match the bottom gravity set on the dialog window below.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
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
    private String getTime(Date date) {//可根据需要自行截取数据显示
        Log.d("getTime()", "choice date millis: " + date.getTime());
        // Keeps only the date part, as a four-digit year, month and day joined by hyphens; the
        // time of day is dropped even though the picker is built with all six flags set.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }


    /**
     * Builds one entry per text, taking the id at the same index. ids must be at least as long as
     * texts or the loop throws ArrayIndexOutOfBoundsException; extra ids are ignored, and an empty
     * texts array gives an empty list.
     */
    private List<XueLiEntity> filledData(String[] texts, String[] ids) {
        List<XueLiEntity> entities = new ArrayList<>();
        for (int i = 0; i < texts.length; i++) {
            XueLiEntity entity = new XueLiEntity();
            entity.setText(texts[i]);
            entity.setId(ids[i]);
            entities.add(entity);
        }
        return entities;
    }

    private void editBaseInfo(String name,String sex,String department,String iDType,String iDNumber,String email) {
        // Checks the fields in the order name, sex, certificate type, ID number, department,
        // email. The first empty one shows its prompt and returns before the progress dialog
        // appears, so no request is sent and no message reaches handlerMessage.
        if (TextUtils.isEmpty(name)) {
            showToast("请输入姓名");
            return;
        }
        if (TextUtils.isEmpty(sex)) {
            showToast("请输入性别");
            return;
        }
        if (TextUtils.isEmpty(iDType)) {
            showToast("请输入有效证件");
            return;
        }
        if (TextUtils.isEmpty(iDNumber)) {
            showToast("请输入证件号码");
            return;
        }
        if (TextUtils.isEmpty(department)) {
            showToast("请输入部门");
            return;
        }
        if (TextUtils.isEmpty(email)) {
            showToast("请输入邮箱");
            return;
        }
        progressDialog.show();
        // Constant.USER_ID fills both user-id positions; a reply counts as success only when it
        // and its data are non-null.
        RequestManager.getInstance().editBaseInfoService(EditBaseInfoActivity.this, "http://mall.example:7001/insight/api/appSelf/A001/saveEcord", Constant.USER_ID, Constant.USER_ID, new EditBaseInfoEntity(name,sex,department,iDType,iDNumber,email), new Object(), new HttpCallback<LoginResultBean>(LoginResultBean.class) {
            @Override
            public void onError(Call call, Exception e, int id) {
                // Errors and empty replies send the same failure code, so handlerMessage cannot
                // tell them apart.
                mHandler.sendEmptyMessage(Constant.EditBaseInfo_FAIL_MSG);

            }

            @Override
            public void onResponse(LoginResultBean response, int id) {
                if (response != null && response.data != null) {
                    mHandler.sendEmptyMessage(Constant.EditBaseInfo_SUCESS_MSG);
                } else {
                    mHandler.sendEmptyMessage(Constant.EditBaseInfo_FAIL_MSG);
                }
            }
        });
    }
    private void editPhoneNumInfo(String phoneNum) {
        // Reset on every save before validation, so a failure from an earlier attempt does not
        // block this one; with an empty number the flag stays false and no request goes out.
        phoneSaveFailed = false;
        if (TextUtils.isEmpty(phoneNum)) {
            showToast("请输入手机号");
            return;
        }
        RequestManager.getInstance().editPhoneNumService(EditBaseInfoActivity.this, "http://mall.example:7001/insight/api/appSelf/A282/saveEcord", Constant.USER_ID, Constant.USER_ID, new EditPhoneNumEntity(phoneNum), new Object(), new HttpCallback<LoginResultBean>(LoginResultBean.class) {
            @Override
            public void onError(Call call, Exception e, int id) {
                // The flag is set before the failure message is queued, so a base-info success
                // handled after it is ignored. Each request sends its own failure message, so when
                // both fail the failure toast appears twice.
                phoneSaveFailed = true;
                mHandler.sendEmptyMessage(Constant.EditBaseInfo_FAIL_MSG);
            }

            @Override
            public void onResponse(LoginResultBean response, int id) {
                // A reply with data sends no message; success of the whole save is reported only
                // by the base info request.
                if (response != null && response.data != null) {
                    LoginResultBean.ResultData resultData;
                    resultData = response.data;
                } else {
                    phoneSaveFailed = true;
                    mHandler.sendEmptyMessage(Constant.EditBaseInfo_FAIL_MSG);
                }
            }
        });
    }
    /**
     * 初始化标题栏
     */
    private void setupTitle() {
        // The back arrow closes the screen without saving, and the message icon is hidden on this
        // screen.
        ImageView ibBack = (ImageView) findViewById(R.id.ib_title_back);
        TextView titleName = (TextView) findViewById(R.id.tv_title_content);
        ImageView tvMsg = (ImageView) findViewById(R.id.tv_title_msg);
        ibBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        titleName.setText("基本信息修改");
        tvMsg.setVisibility(View.GONE);

    }

    @Override
    public void handlerMessage(Message msg) {
        // Success closes the screen only while phoneSaveFailed is false. A success code handled
        // after the number failed matches neither branch and does nothing, leaving the failure
        // message queued by the number's save to dismiss the dialog and show the toast.
        if (msg.what == Constant.EditBaseInfo_SUCESS_MSG && !phoneSaveFailed) {
            progressDialog.dismiss();
            showToast("保存成功");
            finish();
        } else if (msg.what == Constant.EditBaseInfo_FAIL_MSG) {
            progressDialog.dismiss();
            showToast("保存失败");

        }
    }
}
