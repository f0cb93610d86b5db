/*
 * Shows two totals for the current user: after inflating the view it requests MyFlIndex data for
 * Constant.USER_ID, and the callback stores the response and posts a success or failure code to
 * mHandler. handlerMessage then writes data.sumTotal and data.sumKY into the two text views. A
 * failure code is not handled, so the views keep their layout text.
 */
package com.milemex.mall.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.milemex.mall.R;
import com.milemex.mall.bean.MyFlIndexResultBean;
import com.milemex.mall.config.Constant;
import com.milemex.mall.network.HttpCallback;
import com.milemex.mall.network.RequestManager;
import com.milemex.mall.utils.HandlerUtils;

import okhttp3.Call;

public class TotalJHFragment extends Fragment implements HandlerUtils.OnReceiveMessageListener {

    /**
     * Captured in onCreate, which runs before onCreateView, so the request and showToast have a
     * context.
     */
    private Context mContext;
    private TextView tvFafTotalJh;
    private TextView tvReuseTotalJh;
    Handler mHandler = new HandlerUtils.HandlerHolder(this);
    private MyFlIndexResultBean myFlIndexResultBean;


    public TotalJHFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = getActivity();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_total_jh, container, false);
        initView(view);
        // Sent after initView so both text views exist by the time the success message is handled.
        myFlIndexService();
        return view;
    }

    private void initView(View view) {
        tvFafTotalJh = (TextView) view.findViewById(R.id.tv_faf_total_jh);
        tvReuseTotalJh = (TextView) view.findViewById(R.id.tv_reuse_total_jh);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }


    //获取我的信息
    private void myFlIndexService() {
        RequestManager.getInstance().myFlIndexService(mContext,
                "http://mall.example:7001/insight/api/clientshop/MyFlIndex?", Constant.USER_ID, new HttpCallback<MyFlIndexResultBean>(MyFlIndexResultBean.class) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        mHandler.sendEmptyMessage(Constant.MyFlIndex_FAIL_MSG);
                    }

                    @Override
                    public void onResponse(MyFlIndexResultBean response, int id) {
                        // Only a response with non-null data is stored; otherwise the failure code
                        // is posted.
                        if (response != null && response.data != null) {
                            myFlIndexResultBean = response;
                            mHandler.sendEmptyMessage(Constant.MyFlIndex_SUCESS_MSG);
                        } else {
                            mHandler.sendEmptyMessage(Constant.MyFlIndex_FAIL_MSG);
                        }
                    }
                });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        /**
         * 页面被销毁时移除未处理消息，避免内存泄漏
         */
        if (mHandler != null) {
            // A null token clears every pending message, so a late response is never written into
            // a destroyed view.
            mHandler.removeCallbacksAndMessages(null);
        }
    }

    public void showToast(String text) {
        Toast.makeText(mContext, text, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void handlerMessage(Message msg) {
        if (msg.what == Constant.MyFlIndex_SUCESS_MSG) {
            tvFafTotalJh.setText(myFlIndexResultBean.data.sumTotal);
            tvReuseTotalJh.setText(myFlIndexResultBean.data.sumKY);
        }
    }
}
