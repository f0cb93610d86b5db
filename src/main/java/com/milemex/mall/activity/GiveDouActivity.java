/*
 * Lets the user give one of two kinds of points to the employee whose id arrives in the
 * GiveDou_Data extra. The kind is picked from a two-entry options picker filled in onCreate. The
 * amount and message are read when the give button is pressed, and donateAmount checks them before
 * sending the request. The callback stores the response in resultBean and posts success or failure
 * to mHandler. handlerMessage then closes the progress dialog, shows the server's message if there
 * is one, and closes the screen only on success.
 */
package com.milemex.mall.activity;

import android.app.Dialog;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.milemex.mall.R;
import com.milemex.mall.bean.DonateAmountResultBean;
import com.milemex.mall.bean.XueLiEntity;
import com.milemex.mall.builder.OptionsPickerBuilder;
import com.milemex.mall.config.Constant;
import com.milemex.mall.databinding.ActivityGiveDouBinding;
import com.milemex.mall.listener.OnOptionsSelectListener;
import com.milemex.mall.network.HttpCallback;
import com.milemex.mall.network.RequestManager;
import com.milemex.mall.utils.HandlerUtils;
import com.milemex.mall.utils.ProgressDialogFactory;
import com.milemex.mall.view.OptionsPickerView;

import java.util.ArrayList;

import okhttp3.Call;

//赠送酒花
public class GiveDouActivity extends BaseActivity implements HandlerUtils.OnReceiveMessageListener {

    private ActivityGiveDouBinding binding;
    private String donateEmpId;
    /**
     * Null until the user picks an option in the picker; donateAmount refuses to send the request
     * while it is still null.
     */
    private XueLiEntity typeEntity;
    /**
     * The picker returns an index into this list, so the entries added in onCreate define both the
     * labels shown and the type ids ("1" or "2") sent to the server.
     */
    private ArrayList<XueLiEntity> optionsType = new ArrayList<>();
    private DonateAmountResultBean resultBean;
    private Dialog progressDialog;

    Handler mHandler = new HandlerUtils.HandlerHolder(this);

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(GiveDouActivity.this, R.layout.activity_give_dou);
        donateEmpId = getIntent().getStringExtra("GiveDou_Data");
        progressDialog = ProgressDialogFactory.createProgressDialog(mContext);
        progressDialog.setCanceledOnTouchOutside(false);
        addType("1", "专项酒花");
        addType("2", "自选酒花");
        initViews();
        setupTitle();
    }

    private void addType(String id, String text) {
        XueLiEntity entity = new XueLiEntity();
        entity.setId(id);
        entity.setText(text);
        optionsType.add(entity);
    }

    private void initViews() {
        binding.tvGiveType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new picker is built on every click. Only one column is set, so options1 is the
                // index into optionsType and the other two indexes are ignored.
                OptionsPickerView<XueLiEntity> pvOptions = new OptionsPickerBuilder(GiveDouActivity.this, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        typeEntity = optionsType.get(options1);
                        binding.tvGiveType.setText(typeEntity.getPickerViewText());
                    }
                }).setDividerColor(Color.BLACK).setTextColorCenter(Color.BLACK).setContentTextSize(20).build();
                pvOptions.setPicker(optionsType);
                pvOptions.show();
            }
        });
        binding.btnGive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both inputs are trimmed first, so an amount made only of spaces is caught by the
                // empty check.
                donateAmount(binding.etGiveNum.getText().toString().trim(), binding.etGiveMsg.getText().toString().trim());
            }
        });
    }

    private void donateAmount(String money, String fy) {
        if (typeEntity == null) {
            showToast("请选择酒花类型");
            return;
        }
        if (TextUtils.isEmpty(money)) {
            showToast("请输入赠送数量");
            return;
        }
        // Text that does not parse becomes 0 and is rejected by the same check as zero and
        // negatives: "abc" gives 0 and a toast, "-5" gives a toast, and "0.5" passes.
        double num;
        try {
            num = Double.parseDouble(money);
        } catch (NumberFormatException e) {
            num = 0;
        }
        if (num <= 0) {
            showToast("赠送数量必须大于0");
            return;
        }
        // The trimmed text, not the parsed number, is what gets sent as the amount, so "05" goes
        // to the server exactly as typed.
        progressDialog.show();
        RequestManager.getInstance().donateAmountService(this, Constant.DonateAmount_URL,
                Constant.USER_ID, typeEntity.getId(), donateEmpId, "1", money, fy,
                new HttpCallback<DonateAmountResultBean>(DonateAmountResultBean.class) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Cleared so that handlerMessage cannot show a message left over from an
                        // earlier attempt.
                        resultBean = null;
                        mHandler.sendEmptyMessage(Constant.DonateAmount_FAIL_MSG);
                    }

                    @Override
                    public void onResponse(DonateAmountResultBean response, int id) {
                        // Kept even when success is not "true", so a server message explaining a
                        // refusal can still be shown.
                        resultBean = response;
                        if (response != null && response.data != null && "true".equals(response.data.success)) {
                            mHandler.sendEmptyMessage(Constant.DonateAmount_SUCESS_MSG);
                        } else {
                            mHandler.sendEmptyMessage(Constant.DonateAmount_FAIL_MSG);
                        }
                    }
                });
    }

    private void setupTitle() {
        ImageView back = findViewById(R.id.ib_title_back);
        TextView title = findViewById(R.id.tv_title_content);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        title.setText("赠送酒花");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public void handlerMessage(Message msg) {
        progressDialog.dismiss();
        // The server's msg is shown first on either outcome, and the generic failure text appears
        // only when there is none. On success without a msg, nothing is shown before the screen
        // closes.
        if (resultBean != null && resultBean.data != null && resultBean.data.msg != null) {
            showToast(resultBean.data.msg);
        } else if (msg.what == Constant.DonateAmount_FAIL_MSG) {
            showToast("赠送失败");
        }
        if (msg.what == Constant.DonateAmount_SUCESS_MSG) {
            finish();
        }
    }
}
