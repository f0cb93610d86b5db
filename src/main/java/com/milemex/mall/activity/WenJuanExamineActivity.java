/*
 * Lists the available questionnaires and opens the tapped one in NewSHtmlActivity. onCreate binds
 * the list view to an adapter over dataList and starts the request. The callback keeps a non-empty
 * response in resultBean and posts success, or otherwise failure. handlerMessage then refills
 * dataList and refreshes the adapter, or shows a toast. The adapter holds this same list, so it is
 * cleared and refilled in place instead of being replaced.
 */
package com.milemex.mall.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.milemex.mall.R;
import com.milemex.mall.adapter.ExamineAdapter;
import com.milemex.mall.bean.QueryPublishListResultBean;
import com.milemex.mall.config.Constant;
import com.milemex.mall.network.HttpCallback;
import com.milemex.mall.network.RequestManager;
import com.milemex.mall.utils.HandlerUtils;
import com.milemex.mall.utils.ProgressDialogFactory;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class WenJuanExamineActivity extends BaseActivity implements HandlerUtils.OnReceiveMessageListener {
    Handler mHandler = new HandlerUtils.HandlerHolder(this);
    /**
     * Shared with ExamineAdapter, so it must be changed in place and followed by
     * notifyDataSetChanged.
     */
    private List<QueryPublishListResultBean.ResultData> dataList;
    private QueryPublishListResultBean resultBean;
    private ExamineAdapter adapter;
    private Dialog progressDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wen_juan_examine);
        progressDialog = ProgressDialogFactory.createProgressDialog(this);
        progressDialog.setCanceledOnTouchOutside(false);
        ListView listView = (ListView) findViewById(R.id.lv_wen_juan_examine);
        dataList = new ArrayList<>();
        adapter = new ExamineAdapter(this, dataList);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes dataList directly, which matches the adapter's rows because
                // no header views are added to the list.
                QueryPublishListResultBean.ResultData entity = dataList.get(position);
                Intent intent = new Intent(WenJuanExamineActivity.this, NewSHtmlActivity.class);
                // A non-empty customUrl is used as it is; otherwise htmlPath is appended to the
                // questionnaire base address. For example, an empty customUrl with htmlPath
                // "a.html" gives Examine_HTTP_HEAD + "a.html".
                intent.putExtra("ADDR_HTML_Data", TextUtils.isEmpty(entity.customUrl) ? Constant.Examine_HTTP_HEAD + entity.htmlPath : entity.customUrl);
                startActivity(intent);
            }
        });
        setupTitle();
        questionInterFace();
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
        titleTextView.setText("问卷调查");
        ivTitleMsg.setVisibility(View.GONE);
    }

    private void questionInterFace() {
        progressDialog.show();
        RequestManager.getInstance().questionInterFaceService(this, Constant.QuestionInterFace, Constant.USER_ID, new HttpCallback<QueryPublishListResultBean>(QueryPublishListResultBean.class) {
            @Override
            public void onError(Call call, Exception e, int id) {
                mHandler.sendEmptyMessage(Constant.QuestonInterFace_FAIL_MSG);
            }

            @Override
            public void onResponse(QueryPublishListResultBean response, int id) {
                // An empty list is reported the same way as an error, so the screen shows the "no
                // questionnaire" toast and keeps whatever rows it already has.
                if (response != null && response.data != null && response.data.size() > 0) {
                    resultBean = response;
                    mHandler.sendEmptyMessage(Constant.QuestonInterFace_SUCESS_MSG);
                } else {
                    mHandler.sendEmptyMessage(Constant.QuestonInterFace_FAIL_MSG);
                }
            }
        });
    }

    @Override
    public void handlerMessage(Message msg) {
        progressDialog.dismiss();
        if (msg.what == Constant.QuestonInterFace_SUCESS_MSG) {
            // Clearing first means a repeated load replaces the rows instead of appending
            // duplicates.
            dataList.clear();
            dataList.addAll(resultBean.data);
            adapter.notifyDataSetChanged();
        } else if (msg.what == Constant.QuestonInterFace_FAIL_MSG) {
            showToast("暂无问卷");
        }
    }
}
