/*
 * Shows a form for adding or editing one external part-time job entry and sends it to the server.
 * A record passed in the launching intent prefills the form. Two date fields use a time picker
 * that slides up from the bottom as a dialog, and one field uses an options picker. On save, every
 * field is checked and sent through RequestManager. The network callback never touches views: it
 * posts a success or failure code to mHandler, and handlerMessage then dismisses the progress
 * dialog and, on success, closes the screen.
 */
package com.milemex.mall.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.milemex.mall.R;
import com.milemex.mall.bean.InsertOrUpdateOpenCompanyResultBean;
import com.milemex.mall.bean.QueryExternalPartTimeJobResultBean;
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

//外部兼职
public class EditExternalPartTimeJob extends BaseActivity implements HandlerUtils.OnReceiveMessageListener {
    private TextView tvEPTJStartTime;
    private TextView tvEPTJEndTime;
    private EditText etEPTJCompany;
    private EditText etEPTJRenZhiQingKuang;
    private EditText etEPTJSarly;
    private TextView etEPTJQuestion;
    private EditText etEPTJBeiZhu;

    /**
     * Stays empty for a new entry and is copied from the intent record when editing; it is sent
     * unchanged with every save.
     */
    private String subid = "";
    /**
     * Null when the screen opens for a new entry. This value picks the title and supplies the
     * fallback option id when saving.
     */
    private QueryExternalPartTimeJobResultBean.ResultData externalPartTimeJobIntentData;

    private TimePickerView pvTime;
    private Dialog progressDialog;
    /**
     * Set only when the user picks from the options picker. While it is null, saving falls back to
     * the intent record's a511205 or to "00900".
     */
    private XueLiEntity recordedEntity;

    /**
     * Built with this activity as the listener so that network callbacks can hand their result
     * codes to handlerMessage instead of touching views directly.
     */
    Handler mHandler = new HandlerUtils.HandlerHolder(this);


    /**
     * Replaced in initData by the list built from the two string arrays.
     */
    private ArrayList<XueLiEntity> optionsCom = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_external_parttime_job);

        // getSerializableExtra returns null when the extra is absent, which puts the screen in
        // new-entry mode.
        externalPartTimeJobIntentData = (QueryExternalPartTimeJobResultBean.ResultData) getIntent().getSerializableExtra("EditExternalPartTimeJob_Data");

        // The picker and the views must exist before initData writes into the views and setupTitle
        // reads the intent record.
        initTimePicker();//初始化时间选择器
        initViewS();
        initData();
        setupTitle();
    }


    private void initData() {
        // Pairs the two resource arrays by index, so entry i shows text i and carries id i.
        optionsCom = (ArrayList<XueLiEntity>) filledData(getResources().getStringArray(R.array.marry), getResources().getStringArray(R.array.company_beian_id));

        if(externalPartTimeJobIntentData!=null){
            subid = externalPartTimeJobIntentData.subid;

            tvEPTJStartTime.setText(externalPartTimeJobIntentData.a511200);
            tvEPTJEndTime.setText(externalPartTimeJobIntentData.a511201);
            etEPTJCompany.setText(externalPartTimeJobIntentData.a511202);
            etEPTJRenZhiQingKuang.setText(externalPartTimeJobIntentData.a511203);
            etEPTJSarly.setText(externalPartTimeJobIntentData.a511204);
            // Shows "是" only when a511205 equals "00900", otherwise "否". recordedEntity stays null
            // here, so an unchanged save reuses a511205.
            etEPTJQuestion.setText(externalPartTimeJobIntentData.a511205.equals("00900")?"是":"否");
            etEPTJBeiZhu.setText(externalPartTimeJobIntentData.a511206);

        }
    }

    /**
     * The loop runs over texts.length, so ids needs at least as many entries or indexing throws.
     * Any extra ids are ignored.
     */
    private List<XueLiEntity> filledData(String[] texts, String[] ids) {
        List<XueLiEntity> entities = new ArrayList<>();
        for (int i = 0; i < texts.length; i++) {
            XueLiEntity entity = new XueLiEntity();
            entity.setText(texts[i]);//名字
            entity.setId(ids[i]);
            entities.add(entity);
        }
        return entities;
    }


    /**
     * Builds a new picker on each call, loaded with the given options.
     */
    private void showPickerView(final ArrayList<XueLiEntity> options, final TextView tv) {// 弹出选择器
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // Only selections made for the question field are kept; for any other view the
                // pick is ignored.
                if (tv.getId() == R.id.et_eptj_question) {
                    // Keeps the whole entity so that saving sends its id, while the field only
                    // shows its display text.
                    recordedEntity = options.get(options1);
                    String tx = options.get(options1).getPickerViewText();
                    tv.setText(tx);

                }

                Toast.makeText(EditExternalPartTimeJob.this, "", Toast.LENGTH_SHORT);
            }
        })
                .setDividerColor(Color.BLACK).setTextColorCenter(Color.BLACK).setContentTextSize(20).build();
        pvOptions.setPicker(options);
        pvOptions.show();
    }

    private void initViewS() {
        // Created once and reused for every save. Touches outside the dialog do not close it while
        // a request is running.
        progressDialog = ProgressDialogFactory.createProgressDialog(mContext);
        progressDialog.setCanceledOnTouchOutside(false);

        tvEPTJStartTime = findViewById(R.id.tv_eptj_starttime);
        tvEPTJEndTime = findViewById(R.id.tv_eptj_endtime);
        etEPTJCompany = findViewById(R.id.et_eptj_company);
        etEPTJRenZhiQingKuang = findViewById(R.id.et_eptj_renzhiqingkuang);
        etEPTJSarly = findViewById(R.id.et_eptj_sarly);
        etEPTJQuestion = findViewById(R.id.et_eptj_question);
        etEPTJBeiZhu = findViewById(R.id.et_eptj_beizhu);

        tvEPTJStartTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Any exception while hiding the keyboard or showing the picker is printed, and
                // the click then does nothing.
                try {
                    InputMethodManager imm = (InputMethodManager)
                            getSystemService(INPUT_METHOD_SERVICE);
                    // Hides the keyboard first so it does not cover the picker at the bottom. The
                    // clicked view goes to show so that onTimeSelect can tell the two date fields
                    // apart by id.
                    imm.hideSoftInputFromWindow(tvEPTJStartTime.getWindowToken(), 0);
                    pvTime.show(view);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        tvEPTJEndTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    InputMethodManager imm = (InputMethodManager)
                            getSystemService(INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(tvEPTJEndTime.getWindowToken(), 0);
                    pvTime.show(view);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        etEPTJQuestion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                InputMethodManager imm = (InputMethodManager)
                        getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(etEPTJQuestion.getWindowToken(), 0);
                // Uses the list built in initData, so this click relies on initData having run.
                showPickerView(optionsCom, etEPTJQuestion);
            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops pending result messages so that a response arriving late does not dismiss the
        // dialog or finish an activity that is already destroyed.
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
    }

    //时间选择器
    private void initTimePicker() {
        //Dialog 模式下，在底部弹出
        pvTime = new TimePickerBuilder(EditExternalPartTimeJob.this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                Toast.makeText(EditExternalPartTimeJob.this, getTime(date), Toast.LENGTH_SHORT);
                // The view handed back by the picker decides which field is filled; a view with
                // any other id changes nothing.
                if (v.getId() == R.id.tv_eptj_starttime) {
                    tvEPTJStartTime.setText(getTime(date));
                } else if (v.getId() == R.id.tv_eptj_endtime) {
                    tvEPTJEndTime.setText(getTime(date));
                }
            }
        })
                .setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
                    @Override
                    public void onTimeSelectChanged(Date date) {
                        Log.i("pvTime", "onTimeSelectChanged");
                    }
                })
                .setType(new boolean[]{true, true, true, true, true, true})
                .isDialog(true)
                .build();

        // The dialog may be null, in which case the layout and window tweaks below are skipped.
        Dialog mDialog = pvTime.getDialog();
        if (mDialog != null) {

            // Makes the picker content full width and anchors it to the bottom of its container
            // with no side margins.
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
    private String getTime(Date date) {//可根据需要自行截取数据显示
        Log.d("getTime()", "choice date millis: " + date.getTime());
        // Keeps only year, month and day, so any time of day chosen in the picker is dropped from
        // the field and from the request.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    /**
     * Checks fields in a fixed order, and the first empty one shows its prompt and returns before
     * any request. Every field is required, including the remark. Callers pass trimmed text, so
     * input made only of spaces counts as empty.
     */
    private void editPartTimeJob(String company, String situation, String salary, String isRecorded, String startTime, String endTime, String remark) {
        if (TextUtils.isEmpty(company)) {
            showToast("请输入单位名称");
            return;
        }
        if (TextUtils.isEmpty(situation)) {
            showToast("请输入任职情况");
            return;
        }
        if (TextUtils.isEmpty(salary)) {
            showToast("请输入薪酬情况");
            return;
        }
        if (TextUtils.isEmpty(isRecorded)) {
            showToast("请输入是否在公司备案");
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
        if (TextUtils.isEmpty(remark)) {
            showToast("请输入备注");
            return;
        }

        // Shown before the request starts; only handlerMessage dismisses it.
        progressDialog.show();
        // Constant.USER_ID is passed in two argument positions and the fixed code "00900" comes
        // before the dates; RequestManager's parameter order gives each its meaning.
        RequestManager.getInstance().insertOrUpdateExternalPartTimeJobService(
                this,
                //公司外部兼职
                "http://api.example:7001/insight/api/appSelf/insertOrUpdateExternalPartTimeJob",
                Constant.USER_ID,
                subid,
                Constant.USER_ID,
                "00900",
                startTime,
                endTime,
                company,
                situation,
                salary,
                isRecorded,
                remark,
                new HttpCallback<InsertOrUpdateOpenCompanyResultBean>(InsertOrUpdateOpenCompanyResultBean.class) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Network errors send the same failure code as an empty response.
                        mHandler.sendEmptyMessage(Constant.InsertOrUpdateExternalPartTimeJob_FAIL_MSG);
                    }

                    @Override
                    public void onResponse(InsertOrUpdateOpenCompanyResultBean response, int id) {
                        // Counts as success only when both the response and its data are non-null.
                        if (response != null && response.data != null) {
                            mHandler.sendEmptyMessage(Constant.InsertOrUpdateExternalPartTimeJob_SUCESS_MSG);
                        } else {
                            mHandler.sendEmptyMessage(Constant.InsertOrUpdateExternalPartTimeJob_FAIL_MSG);
                        }

                    }
                });
    }


    private void setupTitle() {

        ImageView back = findViewById(R.id.ib_title_back);
        TextView title = findViewById(R.id.tv_title_content);
        TextView tvRight = findViewById(R.id.tv_right_title);
        tvRight.setText("保存");
        // The title follows the mode: editing when an intent record exists, adding otherwise.
        if(externalPartTimeJobIntentData!=null){
            title.setText("编辑公司外部兼职");
        }else {
            title.setText("新增公司外部兼职");
        }
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An option picked in this session takes priority over the value loaded from the
                // intent record.
                if (recordedEntity != null) {
                    editPartTimeJob(etEPTJCompany.getText().toString().trim(),
                            etEPTJRenZhiQingKuang.getText().toString().trim(), etEPTJSarly.getText().toString().trim(),
                            recordedEntity.getId(), tvEPTJStartTime.getText().toString().trim(), tvEPTJEndTime.getText().toString().trim(),
                            etEPTJBeiZhu.getText().toString().trim());
                } else {
                    editPartTimeJob(etEPTJCompany.getText().toString().trim(),
                            etEPTJRenZhiQingKuang.getText().toString().trim(), etEPTJSarly.getText().toString().trim(),
                            externalPartTimeJobIntentData != null ? externalPartTimeJobIntentData.a511205 : "00900",
                            tvEPTJStartTime.getText().toString().trim(), tvEPTJEndTime.getText().toString().trim(),
                            etEPTJBeiZhu.getText().toString().trim());
                }
            }
        });
    }

    @Override
    public void handlerMessage(Message msg) {
        // Success dismisses the dialog and closes the screen. Failure only dismisses it, leaving
        // the form filled so the user can save again, with no message shown.
        if (msg.what == Constant.InsertOrUpdateExternalPartTimeJob_SUCESS_MSG) {
            progressDialog.dismiss();
            finish();
        } else if (msg.what == Constant.InsertOrUpdateExternalPartTimeJob_FAIL_MSG) {
            progressDialog.dismiss();
        }

    }
}
