/*
 * Shows the title and content of one welfare item, fetched by the itemId intent extra. onCreate
 * binds the layout, creates a progress dialog that outside touches cannot close, sets up the title
 * bar and starts the request. The callback stores a usable response in resultBean and posts a
 * success or failure message to mHandler. handlerMessage then closes the dialog and either fills
 * the two text views or shows a toast. resultBean is written before the success message is sent,
 * so handlerMessage can read it.
 */
package com.milemex.mall.activity;

import android.app.Dialog;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.milemex.mall.R;
import com.milemex.mall.bean.GudingOrVeryWelfareResultDetailBean;
import com.milemex.mall.config.Constant;
import com.milemex.mall.databinding.ActivityGudingWelfareBinding;
import com.milemex.mall.network.HttpCallback;
import com.milemex.mall.network.RequestManager;
import com.milemex.mall.utils.HandlerUtils;
import com.milemex.mall.utils.ProgressDialogFactory;

import okhttp3.Call;

public class FeiChangGuiWelfareDetailActivity extends BaseActivity implements HandlerUtils.OnReceiveMessageListener {
    /**
     * Carries the request's outcome to handlerMessage; onDestroy removes its pending messages so
     * none are handled after the screen is gone.
     */
    Handler mHandler = new HandlerUtils.HandlerHolder(this);
    private ActivityGudingWelfareBinding binding;
    /**
     * Set only when the response has non-null data, so the success branch of handlerMessage can
     * read data.title and data.content without a further check.
     */
    private GudingOrVeryWelfareResultDetailBean resultBean;
    private Dialog progressDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_guding_welfare);
        progressDialog = ProgressDialogFactory.createProgressDialog(this);
        progressDialog.setCanceledOnTouchOutside(false);
        setupTitle();
        // The id is appended to the detail address inside guDingORVeryWelfareDetail, so this extra
        // decides which item is shown.
        guDingORVeryWelfareDetail(getIntent().getStringExtra("itemId"));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
    }

    private void setupTitle() {
        ImageView backImageView = (ImageView) findViewById(R.id.ib_title_back);
        TextView titleTextView = (TextView) findViewById(R.id.tv_title_content);
        ImageView ivTitleMsg = (ImageView) findViewById(R.id.tv_title_msg);
        backImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        titleTextView.setText("福利详情");
        ivTitleMsg.setVisibility(View.GONE);
    }

    private void guDingORVeryWelfareDetail(String itemId) {
        progressDialog.show();
        // The item id is concatenated straight onto the detail URL, while the user id is passed to
        // the service as a separate argument.
        RequestManager.getInstance().guDingORVeryWelfareDetailService(this, Constant.GuDingORVeryWelfareDetail_URL + itemId, Constant.USER_ID, new HttpCallback<GudingOrVeryWelfareResultDetailBean>(GudingOrVeryWelfareResultDetailBean.class) {
            @Override
            public void onError(Call call, Exception e, int id) {
                mHandler.sendEmptyMessage(Constant.GuDingORVeryWelfareDetail_FAIL_MSG);
            }

            @Override
            public void onResponse(GudingOrVeryWelfareResultDetailBean response, int id) {
                // A response with no data is treated like a network error, so the user sees the
                // same "no welfare detail" toast in both cases.
                if (response != null && response.data != null) {
                    resultBean = response;
                    mHandler.sendEmptyMessage(Constant.GuDingORVeryWelfareDetail_SUCESS_MSG);
                } else {
                    mHandler.sendEmptyMessage(Constant.GuDingORVeryWelfareDetail_FAIL_MSG);
                }
            }
        });
    }

    @Override
    public void handlerMessage(Message msg) {
        // Dismissed on either outcome, because each callback path posts exactly one message.
        progressDialog.dismiss();
        if (msg.what == Constant.GuDingORVeryWelfareDetail_SUCESS_MSG) {
            binding.tvWelfareDetailTitle.setText(resultBean.data.title);
            binding.tvWelfareDetailContent.setText(resultBean.data.content);
        } else if (msg.what == Constant.GuDingORVeryWelfareDetail_FAIL_MSG) {
            showToast("暂无福利详情");
        }
    }
}
