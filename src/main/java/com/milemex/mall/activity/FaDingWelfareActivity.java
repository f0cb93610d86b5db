/*
 * Shows one year of statutory welfare contributions for Constant.USER_ID, with a unit column and
 * an employee column for each item and a total for each. onCreate builds the progress dialog,
 * title and views, then requests the year from DateUtils.getBirthDayYear(). The arrow buttons step
 * that year within 2010 to 2060 and request it again. Each request shows the dialog, and its
 * callback stores the response and posts 7031 or 7032 to mHandler. handlerMessage then dismisses
 * the dialog and either fills the rows from the first entry of resultBean3 or resets every row to
 * 0.00.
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
import com.milemex.mall.bean.LegalWelfareBean;
import com.milemex.mall.bean.QueryWelfareAmountTotalResultBean;
import com.milemex.mall.config.Constant;
import com.milemex.mall.network.HttpCallback;
import com.milemex.mall.network.RequestManager;
import com.milemex.mall.utils.DateUtils;
import com.milemex.mall.utils.HandlerUtils;
import com.milemex.mall.utils.ProgressDialogFactory;
import com.milemex.mall.view.WaterMarkBg;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * Implementing OnReceiveMessageListener lets the HandlerHolder in mHandler hand posted messages
 * back to handlerMessage below.
 */
public class FaDingWelfareActivity extends BaseActivity implements HandlerUtils.OnReceiveMessageListener {


    private TextView tvYangLaoUnit;
    private TextView tvYangLaoEmp;
    private TextView tvYiLiaoUnit;
    private TextView tvYiLiaoEmp;
    private TextView tvBCYiLiaoUnit;
    private TextView tvBCYiLiaoEmp;
    private TextView tvShengYuUnit;
    private TextView tvShengYuEmp;
    private TextView tvGongSUnit;
    private TextView tvGongSEmp;
    private TextView tvShiYeUnit;
    private TextView tvShiYeEmp;
    private TextView tvGongJinJiUnit;
    private TextView tvGongJinJiEmp;
    private TextView tvComMoneyUnit;
    private TextView tvComMoneyEmp;
    private TextView tvTotalUnit;
    private TextView tvTotalEmp;
    /**
     * Arrow that steps the shown year back by one and reloads; its click handler is set in
     * initViews.
     */
    private ImageView tvLeft;
    private ImageView tvRight;
    /**
     * The displayed year is also the only record of the selected year: both arrow handlers parse
     * this text, so it must always hold a plain integer.
     */
    private TextView tvYear;
    /**
     * Written by the queryLegalWelfareAmount callback just before it posts 7031, and read by
     * handleView2 when that message arrives.
     */
    private LegalWelfareBean resultBean3;
    /**
     * Written by the queryWelfareAmountTotal callback and read by handleView.
     */
    private QueryWelfareAmountTotalResultBean resultBean;
    /**
     * Shown at the start of each query and dismissed by both cases in handlerMessage; it is made
     * non-cancellable by outside touches in onCreate.
     */
    private Dialog progressDialog;
    private LinearLayout waterMarkLayout;
    /**
     * Network callbacks post 7031 or 7032 here instead of touching views, so every view update
     * happens in handlerMessage.
     */
    Handler mHandler = new HandlerUtils.HandlerHolder(this);

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fading_welfare);
        // The dialog has to exist before the first queryLegalWelfareAmount call, because that call
        // shows it straight away.
        progressDialog = ProgressDialogFactory.createProgressDialog(mContext);
        progressDialog.setCanceledOnTouchOutside(false);
        setupTitle();
        // Views must be bound before the first query, because a fast reply can reach handleView2
        // or defaultView, which write to all of them.
        initViews();
        // Both the initial request and the initial tvYear text come from
        // DateUtils.getBirthDayYear(), so the shown year matches the first data loaded.
        queryLegalWelfareAmount(DateUtils.getBirthDayYear());
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mHandler != null) {
            // Passing null drops every pending 7031/7032 message, so a reply that arrives late is
            // not rendered into a destroyed activity.
            mHandler.removeCallbacksAndMessages(null);
        }
    }

    private void initViews() {
        tvYangLaoUnit = (TextView) findViewById(R.id.tv_yanglao_unit);
        tvYangLaoEmp = (TextView) findViewById(R.id.tv_yanglao_emp);
        tvYiLiaoUnit = (TextView) findViewById(R.id.tv_yiliao_unit);
        tvYiLiaoEmp = (TextView) findViewById(R.id.tv_yiliao_emp);
        tvBCYiLiaoUnit = (TextView) findViewById(R.id.tv_bcyiliao_unit);
        tvBCYiLiaoEmp = (TextView) findViewById(R.id.tv_bcyiliao_emp);
        tvShengYuUnit = (TextView) findViewById(R.id.tv_shengyu_unit);
        tvShengYuEmp = (TextView) findViewById(R.id.tv_shengyu_emp);
        tvGongSUnit = (TextView) findViewById(R.id.tv_gongshang_unit);
        tvGongSEmp = (TextView) findViewById(R.id.tv_gongshang_emp);
        tvShiYeUnit = (TextView) findViewById(R.id.tv_shiye_unit);
        tvShiYeEmp = (TextView) findViewById(R.id.tv_shiye_emp);
        tvGongJinJiUnit = (TextView) findViewById(R.id.tv_gongjijin_unit);
        tvGongJinJiEmp = (TextView) findViewById(R.id.tv_gongjijin_emp);
        tvComMoneyUnit = (TextView) findViewById(R.id.tv_companymoney_unit);
        tvComMoneyEmp = (TextView) findViewById(R.id.tv_companymoney_emp);
        tvTotalUnit = (TextView) findViewById(R.id.tv_total_unit);
        tvTotalEmp = (TextView) findViewById(R.id.tv_total_emp);

        tvLeft = findViewById(R.id.iv_to_left);
        tvRight = findViewById(R.id.iv_to_right);
        tvYear = findViewById(R.id.tv_welfare_year);
        // Sets the starting year that the arrow handlers later parse and step from.
        tvYear.setText(DateUtils.getBirthDayYear());

        tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Upper bound check, for example: from 2059 the text becomes 2060 and that year is
                // queried; at 2060 the click does nothing, so 2060 is the highest reachable year.
                if (Integer.valueOf(tvYear.getText().toString().trim()) < 2060) {
                    tvYear.setText(String.valueOf(Integer.valueOf(tvYear.getText().toString().trim()) + 1));
                    // Reads the text back after it was updated, so the query uses the new year and
                    // not the one before the click.
                    queryLegalWelfareAmount(tvYear.getText().toString().trim());
                }
            }
        });

        tvLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Lower bound mirror of the right arrow: from 2011 the year becomes 2010 and is
                // queried, and at 2010 clicks are ignored.
                if (Integer.valueOf(tvYear.getText().toString().trim()) > 2010) {
                    tvYear.setText(String.valueOf(Integer.valueOf(tvYear.getText().toString().trim()) - 1));
                    queryLegalWelfareAmount(tvYear.getText().toString().trim());
                }
            }
        });

        final List<String> lists = new ArrayList<>();
        waterMarkLayout = findViewById(R.id.layout);
        lists.add(Constant.MarkName);
        // The watermark drawable gets a one-item list holding Constant.MarkName and is set as the
        // background of the root layout.
        waterMarkLayout.setBackgroundDrawable(new WaterMarkBg(this, lists, 30, 13));
    }

    /**
     * The pattern has no required integer digit, so 1335.0f gives "1335.00" but 0.5f gives ".50"
     * and 0 gives ".00".
     */
    DecimalFormat df2 = new DecimalFormat("###.00");

    private void handleView() {
        try {
            // Each total is a float sum of six items: endowment, medical, birth, injury, outwork
            // and fund. Supplementary medical and enterprise annuity are not included. An empty or
            // null string counts as "0", and text that is not a number throws and is caught below.
            tvTotalUnit.setText(df2.format((Float.valueOf(!TextUtils.isEmpty(resultBean.data.LegalWelfareAmount.endowmentUnitCost)?resultBean.data.LegalWelfareAmount.endowmentUnitCost:"0")) +
                    (Float.valueOf(!TextUtils.isEmpty(resultBean.data.LegalWelfareAmount.medicalUnitCost)?resultBean.data.LegalWelfareAmount.medicalUnitCost:"0")) +
                    (Float.valueOf(!TextUtils.isEmpty(resultBean.data.LegalWelfareAmount.birthUnitCost)?resultBean.data.LegalWelfareAmount.birthUnitCost:"0")) +
                    (Float.valueOf(!TextUtils.isEmpty(resultBean.data.LegalWelfareAmount.injuryUnitCost)?resultBean.data.LegalWelfareAmount.injuryUnitCost:"0")) +
                    (Float.valueOf(!TextUtils.isEmpty(resultBean.data.LegalWelfareAmount.outworkUnitCost)?resultBean.data.LegalWelfareAmount.outworkUnitCost:"0")) +
                    (Float.valueOf(!TextUtils.isEmpty(resultBean.data.LegalWelfareAmount.fundUnitCost)?resultBean.data.LegalWelfareAmount.fundUnitCost:"0"))) + "(元)");
            tvTotalEmp.setText(df2.format((Float.valueOf(!TextUtils.isEmpty(resultBean.data.LegalWelfareAmount.endowmentEmpCost)?resultBean.data.LegalWelfareAmount.endowmentEmpCost:"0")) +
                    (Float.valueOf(!TextUtils.isEmpty(resultBean.data.LegalWelfareAmount.medicalEmpCost)?resultBean.data.LegalWelfareAmount.medicalEmpCost:"0")) +
                    (Float.valueOf(!TextUtils.isEmpty(resultBean.data.LegalWelfareAmount.birthEmpCost)?resultBean.data.LegalWelfareAmount.birthEmpCost:"0")) +
                    (Float.valueOf(!TextUtils.isEmpty(resultBean.data.LegalWelfareAmount.injuryEmpCost)?resultBean.data.LegalWelfareAmount.injuryEmpCost:"0")) +
                    (Float.valueOf(!TextUtils.isEmpty(resultBean.data.LegalWelfareAmount.outworkEmpCost)?resultBean.data.LegalWelfareAmount.outworkEmpCost:"0")) +
                    (Float.valueOf(!TextUtils.isEmpty(resultBean.data.LegalWelfareAmount.fundEmpCost)?resultBean.data.LegalWelfareAmount.fundEmpCost:"0"))) + "(元)");
            // The per-item rows show the raw server strings with the unit suffix and are not
            // formatted by df2, so the row text follows whatever precision the server sends.
            tvYangLaoUnit.setText(resultBean.data.LegalWelfareAmount.endowmentUnitCost + "(元)");
            tvYangLaoEmp.setText(resultBean.data.LegalWelfareAmount.endowmentEmpCost + "(元)");
            tvYiLiaoUnit.setText(resultBean.data.LegalWelfareAmount.medicalUnitCost + "(元)");
            tvYiLiaoEmp.setText(resultBean.data.LegalWelfareAmount.medicalEmpCost + "(元)");
            tvBCYiLiaoUnit.setText(resultBean.data.LegalWelfareAmount.supplyMedicalUnitCost + "(元)");
            tvBCYiLiaoEmp.setText(resultBean.data.LegalWelfareAmount.supplyMedicalEmpCost + "(元)");
            tvShengYuUnit.setText(resultBean.data.LegalWelfareAmount.birthUnitCost + "(元)");
            tvShengYuEmp.setText(resultBean.data.LegalWelfareAmount.birthEmpCost + "(元)");
            tvGongSUnit.setText(resultBean.data.LegalWelfareAmount.injuryUnitCost + "(元)");
            tvGongSEmp.setText(resultBean.data.LegalWelfareAmount.injuryEmpCost + "(元)");
            tvShiYeUnit.setText(resultBean.data.LegalWelfareAmount.outworkUnitCost + "(元)");
            tvShiYeEmp.setText(resultBean.data.LegalWelfareAmount.outworkEmpCost + "(元)");
            tvGongJinJiUnit.setText(resultBean.data.LegalWelfareAmount.fundUnitCost + "(元)");
            tvGongJinJiEmp.setText(resultBean.data.LegalWelfareAmount.fundEmpCost + "(元)");
            tvComMoneyUnit.setText(resultBean.data.LegalWelfareAmount.entpAnnuityUnitCost + "(元)");
            tvComMoneyEmp.setText(resultBean.data.LegalWelfareAmount.entpAnnuityEmpCost + "(元)");
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    private void handleView2() {
        try {
            // Only the first entry of the list is shown. The callback posts 7031 only when the
            // list is non-empty, so get(0) has an element to return.
            LegalWelfareBean.DataBean dataBean = resultBean3.data.get(0);
            // Example: unit costs "800", "200", "10", "5", "20" and "300" add up to 1335.0f, shown
            // as "1335.00(元)". If one of them were "", it would add 0 instead.
            Float unitAmount = (Float.valueOf(!TextUtils.isEmpty(dataBean.endowmentUnitCost)?dataBean.endowmentUnitCost:"0")) +
                    (Float.valueOf(!TextUtils.isEmpty(dataBean.medicalUnitCost)?dataBean.medicalUnitCost:"0")) +
                    (Float.valueOf(!TextUtils.isEmpty(dataBean.birthUnitCost)?dataBean.birthUnitCost:"0")) +
                    (Float.valueOf(!TextUtils.isEmpty(dataBean.injuryUnitCost)?dataBean.injuryUnitCost:"0")) +
                    (Float.valueOf(!TextUtils.isEmpty(dataBean.outworkUnitCost)?dataBean.outworkUnitCost:"0")) +
                    (Float.valueOf(!TextUtils.isEmpty(dataBean.fundUnitCost)?dataBean.fundUnitCost:"0"));
            Float empAmount =(Float.valueOf(!TextUtils.isEmpty(dataBean.endowmentEmpCost)?dataBean.endowmentEmpCost:"0")) +
                    (Float.valueOf(!TextUtils.isEmpty(dataBean.medicalEmpCost)?dataBean.medicalEmpCost:"0")) +
                    (Float.valueOf(!TextUtils.isEmpty(dataBean.birthEmpCost)?dataBean.birthEmpCost:"0")) +
                    (Float.valueOf(!TextUtils.isEmpty(dataBean.injuryEmpCost)?dataBean.injuryEmpCost:"0")) +
                    (Float.valueOf(!TextUtils.isEmpty(dataBean.outworkEmpCost)?dataBean.outworkEmpCost:"0")) +
                    (Float.valueOf(!TextUtils.isEmpty(dataBean.fundEmpCost)?dataBean.fundEmpCost:"0"));
            // Sums of zero or below are written as a literal "0.00" instead of going through df2,
            // which would give ".00" for zero.
            if (unitAmount > 0) {
                tvTotalUnit.setText(df2.format(unitAmount) + "(元)");
            } else {
                tvTotalUnit.setText("0.00" + "(元)");
            }

            if (empAmount > 0) {
                tvTotalEmp.setText(df2.format(empAmount) + "(元)");
            } else {
                tvTotalEmp.setText("0.00" + "(元)");
            }
            // Supplementary medical and enterprise annuity rows are not set here, so after a
            // successful load they keep their previous text, such as the 0.00 from defaultView.
            tvYangLaoUnit.setText(dataBean.endowmentUnitCost + "(元)");
            tvYangLaoEmp.setText(dataBean.endowmentEmpCost + "(元)");
            tvYiLiaoUnit.setText(dataBean.medicalUnitCost + "(元)");
            tvYiLiaoEmp.setText(dataBean.medicalEmpCost + "(元)");
            tvShengYuUnit.setText(dataBean.birthUnitCost + "(元)");
            tvShengYuEmp.setText(dataBean.birthEmpCost + "(元)");
            tvGongSUnit.setText(dataBean.injuryUnitCost + "(元)");
            tvGongSEmp.setText(dataBean.injuryEmpCost + "(元)");
            tvShiYeUnit.setText(dataBean.outworkUnitCost + "(元)");
            tvShiYeEmp.setText(dataBean.outworkEmpCost + "(元)");
            tvGongJinJiUnit.setText(dataBean.fundUnitCost + "(元)");
            tvGongJinJiEmp.setText(dataBean.fundEmpCost + "(元)");
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Used on error or empty data, so a failed year never shows figures left over from the year
     * shown before it.
     */
    private void defaultView() {
        tvYangLaoUnit.setText("0.00(元)");
        tvYangLaoEmp.setText("0.00(元)");
        tvYiLiaoUnit.setText("0.00(元)");
        tvYiLiaoEmp.setText("0.00(元)");
        tvBCYiLiaoUnit.setText("0.00(元)");
        tvBCYiLiaoEmp.setText("0.00(元)");
        tvShengYuUnit.setText("0.00(元)");
        tvShengYuEmp.setText("0.00(元)");
        tvGongSUnit.setText("0.00(元)");
        tvGongSEmp.setText("0.00(元)");
        tvShiYeUnit.setText("0.00(元)");
        tvShiYeEmp.setText("0.00(元)");
        tvGongJinJiUnit.setText("0.00(元)");
        tvGongJinJiEmp.setText("0.00(元)");
        tvComMoneyUnit.setText("0.00(元)");
        tvComMoneyEmp.setText("0.00(元)");
        tvTotalUnit.setText("0.00(元)");
        tvTotalEmp.setText("0.00(元)");
    }

    private void queryLegalWelfareAmount(String year) {
        // Shown before the request so the user cannot fire overlapping year changes while the
        // dialog covers the screen.
        progressDialog.show();
        RequestManager.getInstance().queryLegalWelfareAmountService(FaDingWelfareActivity.this, "http://welfare.example:7001/insight/api/appWelfare/queryLegalWelfareAmount", Constant.USER_ID, year, new HttpCallback<LegalWelfareBean>(LegalWelfareBean.class) {
            @Override
            public void onError(Call call, Exception e, int id) {
                // A network failure is treated the same as an empty result, and the screen falls
                // back to zeros.
                mHandler.sendEmptyMessage(7032);
            }

            @Override
            public void onResponse(LegalWelfareBean response, int id) {
                if (null != response ) {
                    // A null or empty data list is not stored, so resultBean3 keeps the last
                    // successful response while the screen shows zeros.
                    if (null != response.data && response.data.size() > 0) {
                        // Assigned before the message is sent, so handleView2 reads this response
                        // when 7031 is handled.
                        resultBean3 = response;
                        mHandler.sendEmptyMessage(7031);
                    } else {
                        mHandler.sendEmptyMessage(7032);
                    }

                } else {
                    mHandler.sendEmptyMessage(7032);
                }
            }
        });
    }
    private void queryWelfareAmountTotal(String year){
        // Follows the same pattern as queryLegalWelfareAmount: show the dialog, then report
        // through 7031 or 7032.
        progressDialog.show();
        RequestManager.getInstance().queryWelfareAmountTotalService(FaDingWelfareActivity.this, "http://welfare.example:7001/insight/api/appWelfare/queryWelfareAmountTotal", Constant.USER_ID, year, new HttpCallback<QueryWelfareAmountTotalResultBean>(QueryWelfareAmountTotalResultBean.class) {
            @Override
            public void onError(Call call, Exception e, int id) {
                mHandler.sendEmptyMessage(7032);
            }

            @Override
            public void onResponse(QueryWelfareAmountTotalResultBean response, int id) {
                // Only a response with a non-null data object is stored; anything else posts 7032
                // and keeps the previous resultBean.
                if (null != response && null != response.data) {
                    if (null != response) {
                        resultBean = response;
                        mHandler.sendEmptyMessage(7031);
                    } else {
                        mHandler.sendEmptyMessage(7032);
                    }

                } else {
                    mHandler.sendEmptyMessage(7032);
                }
            }
        });
    }

    private void setupTitle() {
        ImageView ibBack = findViewById(R.id.ib_title_back);
        TextView tvTitle = findViewById(R.id.tv_title_content);
        ImageView tv_title_msg = findViewById(R.id.tv_title_msg);
        ibBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back button in the title bar closes the screen, and onDestroy then clears
                // any pending messages.
                finish();
            }
        });
        tvTitle.setText("法定福利");
        // The title bar's message icon is hidden on this screen.
        tv_title_msg.setVisibility(View.GONE);
    }



    // 7031: data loaded, 7032: request failed or empty
    @Override
    public void handlerMessage(Message msg) {
        // Both cases dismiss the progress dialog first, so it closes whether the load succeeded or
        // not. Message codes that are not listed are ignored.
        switch (msg.what) {
            case 7031:
                progressDialog.dismiss();
                handleView2();
                break;
            case 7032:
                progressDialog.dismiss();
                defaultView();
                break;
        }
    }
}
