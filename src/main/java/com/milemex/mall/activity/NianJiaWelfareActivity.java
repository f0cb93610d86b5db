/*
 * Shows one year's vacation allowance (total, remaining, used) and an integral figure for the
 * current user, with arrows to step the year. yearWelfare requests the year shown in tvYear, and
 * its callback stores the response and posts a success or failure message. handlerMessage receives
 * that message through HandlerUtils.HandlerHolder. It fills the text views from the first result
 * entry via initData, or falls back to defaultView when the request fails or the result is empty.
 * The year text in tvYear is the only year state, read both when requesting and when handling the
 * response.
 */
package com.milemex.mall.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.milemex.mall.R;
import com.milemex.mall.bean.YearWelfareResultBean;
import com.milemex.mall.config.Constant;
import com.milemex.mall.network.HttpCallback;
import com.milemex.mall.network.RequestManager;
import com.milemex.mall.utils.DateUtils;
import com.milemex.mall.utils.HandlerUtils;
import com.milemex.mall.utils.ProgressDialogFactory;
import com.milemex.mall.view.WaterMarkBg;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class NianJiaWelfareActivity extends BaseActivity implements HandlerUtils.OnReceiveMessageListener{


    private Dialog progressDialog;
    private LinearLayout waterMarkLayout;
    private ImageView tvLeft;
    private ImageView tvRight;
    private TextView tvYear;
    TextView tvTotalAmount;
    TextView tvRestAmount;
    TextView tvUsedAmount;
    TextView tvItemYear;
    TextView tvJinFen;
    Handler mHandler = new HandlerUtils.HandlerHolder(this);
    /**
     * Latest response, written by the network callback and read by handlerMessage on the message
     * thread.
     */
    private YearWelfareResultBean resultBean;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nianjia_welfare);
        progressDialog = ProgressDialogFactory.createProgressDialog(mContext);
        progressDialog.setCanceledOnTouchOutside(false);
        initView();
        // tvYear was set in initView, which already sent the same request, so the screen starts
        // with two requests for the initial year.
        yearWelfare(tvYear.getText().toString().trim());
        setupTitle();
    }

    private void initData(YearWelfareResultBean.ResultData data){
        // Missing amounts show as "0" with the server's unit appended, e.g. restAmount "" and
        // leaveUnit "X" give "0X".
        tvTotalAmount.setText((TextUtils.isEmpty(data.totalAmount)?"0":data.totalAmount)+data.leaveUnit);
        tvRestAmount.setText((TextUtils.isEmpty(data.restAmount)?"0":data.restAmount)+data.leaveUnit);
        tvUsedAmount.setText((TextUtils.isEmpty(data.usedAmount)?"0":data.usedAmount)+data.leaveUnit);
        if (!TextUtils.isEmpty(data.integral)){
            tvJinFen.setText(data.integral);
        }else {
            tvJinFen.setText("0");
        }


    }

    private void initView(){
        tvLeft = (ImageView) findViewById(R.id.iv_to_left);
        tvRight = (ImageView) findViewById(R.id.iv_to_right);
        tvYear = (TextView) findViewById(R.id.tv_year);
        // The initial year comes from DateUtils.getBirthDayYear and is also the year sent in the
        // first request.
        tvYear.setText(DateUtils.getBirthDayYear());
        tvTotalAmount = (TextView) findViewById(R.id.tv_year_total_amount);
        tvRestAmount = (TextView) findViewById(R.id.tv_year_reset_amount);
        tvUsedAmount = (TextView) findViewById(R.id.tv_year_used_amount);
        tvItemYear = (TextView) findViewById(R.id.tv_item_year);
        tvJinFen = (TextView) findViewById(R.id.tv_year_jifen_num);
        tvItemYear.setText(DateUtils.getBirthDayYear());

        yearWelfare(tvYear.getText().toString().trim());

        tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The year is capped at 2060; at the cap the text stays the same but the request
                // below is still sent.
                if (Integer.valueOf(tvYear.getText().toString().trim())<2060) {
                    tvYear.setText(String.valueOf((Integer.valueOf(tvYear.getText().toString().trim()) + 1)));
                    // The secondary label gets the "年" suffix only after an arrow press; initView
                    // sets it without the suffix.
                    tvItemYear.setText(Integer.valueOf(tvYear.getText().toString().trim()) + "年");
                }
                yearWelfare(tvYear.getText().toString().trim());
            }
        });
        tvLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The lower bound is 2010, mirroring the upper bound on the right arrow.
                if (Integer.valueOf(tvYear.getText().toString().trim())>2010) {
                    tvYear.setText(String.valueOf((Integer.valueOf(tvYear.getText().toString().trim()) - 1)));
                    tvItemYear.setText(Integer.valueOf(tvYear.getText().toString().trim()) + "年");
                }
                yearWelfare(tvYear.getText().toString().trim());
            }
        });

        waterMarkLayout = (LinearLayout) findViewById(R.id.layout);
        List<String> list = new ArrayList<>();
        list.add(Constant.MarkName);
        // The watermark background draws Constant.MarkName with the two numeric arguments passed
        // straight to WaterMarkBg.
        waterMarkLayout.setBackgroundDrawable(new WaterMarkBg(this, list, 30, 13));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mHandler!=null)
            mHandler.removeCallbacksAndMessages(null);
    }

    private void setupTitle() {
        ImageView leftIcon = (ImageView) findViewById(R.id.ib_title_back);
        leftIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        TextView titleContent = (TextView) findViewById(R.id.tv_title_content);
        titleContent.setText("年假福利");
        ImageView rightIcon = (ImageView) findViewById(R.id.tv_title_msg);
        rightIcon.setVisibility(View.GONE);
    }

    private void yearWelfare(String year){
        progressDialog.show();
        RequestManager.getInstance().yearWelfareService(this, "http://api-host.example:7001/insight/api/appWelfare/queryVacaTionAmount", Constant.USER_ID,year, new HttpCallback<YearWelfareResultBean>(YearWelfareResultBean.class) {

            @Override
            public void onError(Call call, Exception e, int id) {
                mHandler.sendEmptyMessage(Constant.YearWelfare_FAIL_MSG);
            }

            @Override
            public void onResponse(YearWelfareResultBean response, int id) {
                // Only a null response or null data counts as failure here; an empty data list is
                // treated as success and handled in handlerMessage.
                if (response!=null&&response.data!=null) {
                    resultBean = response;
                    mHandler.sendEmptyMessage(Constant.YearWelfare_SUCESS_MSG);
                }else {
                    mHandler.sendEmptyMessage(Constant.YearWelfare_FAIL_MSG);
                }
            }
        });
    }

    @Override
    public void handlerMessage(Message msg) {
        if (msg.what==Constant.YearWelfare_SUCESS_MSG){
            progressDialog.dismiss();
            // Only the first entry is used; an empty list or a null first entry shows the zero
            // view instead.
            if (resultBean.data!=null&&resultBean.data.size()>0&&resultBean.data.get(0)!=null){
                // Stamps the entry with the year currently displayed, which can differ from the
                // requested year if the arrows were pressed while a request was pending.
                resultBean.data.get(0).year = tvYear.getText().toString().trim();
                initData(resultBean.data.get(0));
            }else {
                defaultView();
            }
        }else if (msg.what==Constant.YearWelfare_FAIL_MSG){
            progressDialog.dismiss();
            defaultView();
        }
    }


    /**
     * Zero state for failure or no data, with the "天" unit written literally instead of taken from
     * the server.
     */
    private void defaultView(){
        tvTotalAmount.setText("0天");
        tvRestAmount.setText("0天");
        tvUsedAmount.setText("0天");
        tvJinFen.setText("0");
    }
}
