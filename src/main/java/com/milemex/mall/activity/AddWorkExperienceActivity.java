/*
 * Shows a work-experience form, filled in when a WorkInfo_Data record arrives in the intent, and
 * sends it to the server. Two text views open one shared date picker. Its callback writes the
 * chosen date, formatted by getTime, into whichever view opened it. The save button goes to
 * addWork with a URL built from the record's SUBID, or to editWork with the fixed add endpoint.
 * Both check four fields, show the progress dialog and post a result message to mHandler.
 * handlerMessage then dismisses the dialog, shows a toast and, on success, closes the screen.
 */
package com.milemex.mall.activity;

import android.app.Dialog;
import android.content.Context;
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
import com.milemex.mall.bean.EditWorkEntity;
import com.milemex.mall.bean.LoginResultBean;
import com.milemex.mall.bean.WorkInfoResultBean;
import com.milemex.mall.builder.TimePickerBuilder;
import com.milemex.mall.config.Constant;
import com.milemex.mall.listener.OnTimeSelectChangeListener;
import com.milemex.mall.listener.OnTimeSelectListener;
import com.milemex.mall.network.HttpCallback;
import com.milemex.mall.network.RequestManager;
import com.milemex.mall.utils.HandlerUtils;
import com.milemex.mall.utils.ProgressDialogFactory;
import com.milemex.mall.view.TimePickerView;

import java.text.SimpleDateFormat;
import java.util.Date;

import okhttp3.Call;

public class AddWorkExperienceActivity extends BaseActivity implements HandlerUtils.OnReceiveMessageListener {

    /**
     * Carries save results to handlerMessage and is cleared in onDestroy so nothing arrives after
     * destruction.
     */
    Handler mHandler = new HandlerUtils.HandlerHolder(this);
    private TextView tvLizhi;
    private TextView tvRuzhi;
    private EditText etCompany;
    private EditText etDiscribe;
    /**
     * A single picker serves both date fields. The view passed to show tells the callback which
     * one to fill.
     */
    private TimePickerView pvTime;
    private Button btnAddWork;
    private Dialog progressDialog;

    /**
     * Non-null switches the screen to editing. The title, the filled-in values and the SUBID URL
     * all depend on it.
     */
    private WorkInfoResultBean.Data workIntentData;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_work_experience);

        workIntentData = (WorkInfoResultBean.Data) getIntent().getSerializableExtra("WorkInfo_Data");

        progressDialog = ProgressDialogFactory.createProgressDialog(mContext);
        // Keeps a stray tap from dismissing the dialog during a save; only handlerMessage
        // dismisses it.
        progressDialog.setCanceledOnTouchOutside(false);

        setupTitle();
        initTimePicker();
        initViews();
        // Must follow initViews, which looks up the views this fills. setupTitle only needs
        // workIntentData, which is already read.
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
    }

    private void initData() {
        if (workIntentData != null) {
            // Dates show as stored in the record. A later pick replaces them with getTime's
            // yyyy-MM-dd text.
            tvLizhi.setText(workIntentData.A019010);
            tvRuzhi.setText(workIntentData.A019005);
            etCompany.setText(workIntentData.A019015);
            etDiscribe.setText(workIntentData.A019200);
        }
    }

    /**
     * 初始化控件
     */
    private void initViews() {
        tvLizhi = (TextView) findViewById(R.id.tv_add_work_lizhi_time);
        tvRuzhi = (TextView) findViewById(R.id.tv_add_work_ruzhi_time);
        etCompany = (EditText) findViewById(R.id.et_add_work_company);
        etDiscribe = (EditText) findViewById(R.id.et_add_work_discribe);
        btnAddWork = (Button) findViewById(R.id.btn_add_work);

        tvLizhi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    // Hides the keyboard so it does not sit over the picker dialog.
                    imm.hideSoftInputFromWindow(tvLizhi.getWindowToken(), 0);
                    // Passing the clicked view lets onTimeSelect tell which of the two fields to
                    // fill.
                    pvTime.show(v);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });

        tvRuzhi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(tvRuzhi.getWindowToken(), 0);
                    pvTime.show(v);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });

        btnAddWork.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (workIntentData != null) {
                    // tvRuzhi's text feeds entryTime and tvLizhi's feeds leaveTime in both
                    // branches, the order EditWorkEntity receives them.
                    addWork("http://mall.example:7001/insight/api/appSelf/A019/" + workIntentData.SUBID + "/saveMulEcord", etCompany.getText().toString().trim(), tvRuzhi.getText().toString().trim(), tvLizhi.getText().toString().trim(), etDiscribe.getText().toString().trim());
                } else {
                    editWork(etCompany.getText().toString().trim(), tvRuzhi.getText().toString().trim(), tvLizhi.getText().toString().trim(), etDiscribe.getText().toString().trim());
                }
            }
        });
    }

    /**
     * 保存新的工作经历
     */
    private void editWork(String company, String entryTime, String leaveTime, String description) {
        // Checks run in this order and the first empty field wins. With company and both dates
        // blank, only the company prompt appears and no request is sent.
        if (TextUtils.isEmpty(company)) {
            showToast("请输入单位名称");
            return;
        }
        if (TextUtils.isEmpty(entryTime)) {
            showToast("请输入入职时间");
            return;
        }
        if (TextUtils.isEmpty(leaveTime)) {
            showToast("请输入离职时间");
            return;
        }
        if (TextUtils.isEmpty(description)) {
            showToast("请输入工作描述");
            return;
        }

        // Shown only after every check passes, so an early return never leaves the dialog on
        // screen.
        progressDialog.show();
        RequestManager.getInstance().editWorkService(AddWorkExperienceActivity.this, "http://mall.example:7001/insight/api/appSelf/A019/add/saveMulEcord", Constant.USER_ID, Constant.USER_ID, new EditWorkEntity(company, entryTime, leaveTime, description), new HttpCallback<LoginResultBean>(LoginResultBean.class) {
            @Override
            public void onError(Call call, Exception e, int id) {
                mHandler.sendEmptyMessage(Constant.EditWork_FAIL_MSG);
            }

            @Override
            public void onResponse(LoginResultBean response, int id) {
                // A null reply or one without data counts as a failure.
                if (response == null || response.data == null) {
                    mHandler.sendEmptyMessage(Constant.EditWork_FAIL_MSG);
                } else {
                    mHandler.sendEmptyMessage(Constant.EditWork_SUCESS_MSG);
                }
            }
        });
    }

    /**
     * 保存对已有工作经历的修改
     */
    private void addWork(String url, String company, String entryTime, String leaveTime, String description) {
        // Same checks as editWork. Only the URL differs, and both send through editWorkService.
        if (TextUtils.isEmpty(company)) {
            showToast("请输入单位名称");
            return;
        }
        if (TextUtils.isEmpty(entryTime)) {
            showToast("请输入入职时间");
            return;
        }
        if (TextUtils.isEmpty(leaveTime)) {
            showToast("请输入离职时间");
            return;
        }
        if (TextUtils.isEmpty(description)) {
            showToast("请输入工作描述");
            return;
        }

        progressDialog.show();
        RequestManager.getInstance().editWorkService(AddWorkExperienceActivity.this, url, Constant.USER_ID, Constant.USER_ID, new EditWorkEntity(company, entryTime, leaveTime, description), new HttpCallback<LoginResultBean>(LoginResultBean.class) {
            @Override
            public void onError(Call call, Exception e, int id) {
                mHandler.sendEmptyMessage(Constant.EditWork_FAIL_MSG);
            }

            @Override
            public void onResponse(LoginResultBean response, int id) {
                if (response == null || response.data == null) {
                    mHandler.sendEmptyMessage(Constant.EditWork_FAIL_MSG);
                } else {
                    mHandler.sendEmptyMessage(Constant.EditWork_SUCESS_MSG);
                }
            }
        });
    }

    /**
     * 时间选择器
     */
    private void initTimePicker() {

        //时间选择器
        pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                Toast.makeText(AddWorkExperienceActivity.this, getTime(date), Toast.LENGTH_SHORT);
                // Matches the id of the view passed to pvTime.show. A view with any other id
                // leaves both fields unchanged.
                if (v.getId() == R.id.tv_add_work_lizhi_time) {
                    tvLizhi.setText(getTime(date));
                } else if (v.getId() == R.id.tv_add_work_ruzhi_time) {
                    tvRuzhi.setText(getTime(date));
                }
            }
        })
                .setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
                    @Override
                    public void onTimeSelectChanged(Date date) {
                        Log.i("pvTime", "onTimeSelectChanged");
                    }
                })
                .setType(new boolean[]{true, true, true, true, true, true})// 全部显示
                .isDialog(true)//是否显示为对话框样式
                .build();

        // Checked for null before restyling, so the picker is still built when no dialog is
        // returned.
        Dialog mDialog = pvTime.getDialog();
        if (mDialog != null) {

            // Full width with content height, pinned to the bottom of the dialog's container.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);

            // Zero side margins let the picker span the screen edge to edge.
            params.leftMargin = 0;
            params.rightMargin = 0;
            pvTime.getDialogContainerLayout().setLayoutParams(params);

            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                // The slide animation and bottom gravity make the dialog rise from the bottom of
                // the screen.
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
            }
        }
    }

    /**
     * 获取格式化时间
     */
    private String getTime(Date date) {
        Log.d("getTime()", "choice date millis: " + date.getTime());
        // Month and day are zero-padded. A time on the fifth of March gives the year followed by
        // -03-05, and the clock part is dropped. The default locale and time zone apply.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    /**
     * 设置标题栏
     */
    private void setupTitle() {
        ImageView ibBack = (ImageView) findViewById(R.id.ib_title_back);
        TextView tvTitle = (TextView) findViewById(R.id.tv_title_content);
        ImageView tvMsg = (ImageView) findViewById(R.id.tv_title_msg);

        ibBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Uses the same mode switch as the save button.
        if (workIntentData != null) {
            tvTitle.setText("编辑工作经历");
        } else {
            tvTitle.setText("添加工作经历");
        }
        tvMsg.setVisibility(View.GONE);
    }

    @Override
    public void handlerMessage(Message msg) {
        // Success closes the screen. Failure dismisses the dialog and shows a toast, leaving the
        // form filled for a retry. Any other message code is ignored.
        if (msg.what == Constant.EditWork_SUCESS_MSG) {
            progressDialog.dismiss();
            showToast("保存成功");
            finish();
        } else if (msg.what == Constant.EditWork_FAIL_MSG) {
            progressDialog.dismiss();
            showToast("保存失败");
        }
    }
}
