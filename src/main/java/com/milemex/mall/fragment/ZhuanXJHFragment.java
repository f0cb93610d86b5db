/*
 * Loads the records returned by queryWelPlanAllotDetailService for type "1" and the year shown in
 * tvYear, and lists them in a pull-to-refresh list whose arrow buttons step that year between 2010
 * and 2060. initView sets the starting year and fires the first query, and the year arrows and
 * both pull directions all re-run queryWelPlanAllotDetail with the year text as it then stands.
 * Each network callback stores its result in a field and posts a message to mHandler.
 * handlerMessage then refills dataList, which IntegralDetailsAdapter displays, and ends the
 * refresh animation; onDestroy drops any messages still queued.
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
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.milemex.mall.R;
import com.milemex.mall.adapter.IntegralDetailsAdapter;
import com.milemex.mall.bean.WelPlanAllotDetailResultBean;
import com.milemex.mall.common.pulltorefresh.library.PullToRefreshBase;
import com.milemex.mall.common.pulltorefresh.library.PullToRefreshListView;
import com.milemex.mall.config.Constant;
import com.milemex.mall.network.HttpCallback;
import com.milemex.mall.network.RequestManager;
import com.milemex.mall.utils.DateUtils;
import com.milemex.mall.utils.HandlerUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class ZhuanXJHFragment extends Fragment implements HandlerUtils.OnReceiveMessageListener {

    private Context mContext;
    private PullToRefreshListView mListView;
    /**
     * Latest accepted response: onResponse writes it before posting the success message, and
     * handlerMessage reads it, so the list shows whichever successful response was stored last.
     */
    private WelPlanAllotDetailResultBean welPlanAllotDetailResultBean;
    /**
     * The adapter is given this very list, so it is cleared and refilled in place and never
     * replaced.
     */
    private List<WelPlanAllotDetailResultBean.Data> dataList;
    private IntegralDetailsAdapter adapter;
    private ImageView tvLeft;
    private ImageView tvRight;
    private TextView tvYear;


    /**
     * Holder given this fragment as its OnReceiveMessageListener; the network callbacks only post
     * here, leaving list and view changes to handlerMessage.
     */
    Handler mHandler = new HandlerUtils.HandlerHolder(this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = getActivity();
        // Must exist before onActivityCreated hands it to the adapter.
        dataList = new ArrayList<>();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View root = inflater
                .inflate(R.layout.fragment_zhuanx_jh, container, false);
        initView(root);
        return root;
    }

    private void initView(View root) {
        mListView = (PullToRefreshListView) root.findViewById(R.id.zhuangx_jh_listview);
        mListView.setMode(PullToRefreshBase.Mode.BOTH);
        tvLeft = (ImageView) root.findViewById(R.id.iv_to_left);
        tvRight = (ImageView) root.findViewById(R.id.iv_to_right);
        tvYear = (TextView) root.findViewById(R.id.tv_year);
        // tvYear's text is the only record of the selected year; every query reads it back, and
        // the arrows parse it as an integer.
        tvYear.setText(DateUtils.getBirthDayYear());

        // First load for the starting year; it is sent before the adapter exists, since that is
        // only built in onActivityCreated.
        queryWelPlanAllotDetail("1", tvYear.getText().toString().trim());
        //下一年（最多到 2060）
        tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Steps up only while below 2060: 2059 becomes 2060, and a further tap leaves 2060
                // but still re-queries it below.
                if (Integer.valueOf(tvYear.getText().toString().trim()) < 2060) {
                    tvYear.setText(String.valueOf(Integer.valueOf(tvYear.getText().toString().trim()) + 1));
                }
                queryWelPlanAllotDetail("1", tvYear.getText().toString().trim());
            }
        });
        //上一年（最早到 2010）
        tvLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same guard downward: 2011 becomes 2010, and a tap at 2010 keeps 2010 and only
                // reloads it.
                if (Integer.valueOf(tvYear.getText().toString().trim()) > 2010) {
                    tvYear.setText(String.valueOf(Integer.valueOf(tvYear.getText().toString().trim()) - 1));
                }
                queryWelPlanAllotDetail("1", tvYear.getText().toString().trim());
            }
        });

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Built over the shared dataList with the flag false.
        adapter = new IntegralDetailsAdapter(mContext,
                dataList, false);
        mListView.setAdapter(adapter);
        // Shows the refresh indicator at once; onRefreshComplete in handlerMessage hides it on
        // either the success or the failure message.
        mListView.setRefreshing();
        // Both pull directions reload the same year; nothing pages or appends.
        mListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(
                    PullToRefreshBase<ListView> refreshView) {
                queryWelPlanAllotDetail("1", tvYear.getText().toString().trim());
            }

            @Override
            public void onPullUpToRefresh(
                    PullToRefreshBase<ListView> refreshView) {
                queryWelPlanAllotDetail("1", tvYear.getText().toString().trim());
            }
        });
    }


    /**
     * 获取指定类型的详情
     *
     * @param type
     * @param year
     */
    private void queryWelPlanAllotDetail(String type, String year) {
        // Success means a non-null response with non-null data; a null result, a null data field
        // or onError all post the failure message, so the indicator is stopped in every case.
        RequestManager.getInstance().queryWelPlanAllotDetailService(mContext,
                "http://mall.example:7001/insight/api/clientshop/queryWelPlanAllotDetail", Constant.USER_ID, type, year, new HttpCallback<WelPlanAllotDetailResultBean>(WelPlanAllotDetailResultBean.class) {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        mHandler.sendEmptyMessage(Constant.QueryWelPlanAllotDetail_FAIL_MSG);
                    }

                    @Override
                    public void onResponse(WelPlanAllotDetailResultBean response, int i) {
                        if (response != null && response.data != null) {
                            welPlanAllotDetailResultBean = response;
                            mHandler.sendEmptyMessage(Constant.QueryWelPlanAllotDetail_SUCESS_MSG);
                        } else {
                            mHandler.sendEmptyMessage(Constant.QueryWelPlanAllotDetail_FAIL_MSG);
                        }
                    }
                });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing every queued callback and message keeps a late network result from updating
        // views after destruction.
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
    }

    public void showToast(String text) {
        Toast.makeText(mContext, text, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void handlerMessage(Message msg) {
        if (msg.what == Constant.QueryWelPlanAllotDetail_SUCESS_MSG) {
            // Contents are replaced rather than appended, so switching years never mixes records
            // from two years.
            dataList.clear();
            dataList.addAll(welPlanAllotDetailResultBean.data);
            adapter.notifyDataSetChanged();
            mListView.onRefreshComplete();
        } else if (msg.what == Constant.QueryWelPlanAllotDetail_FAIL_MSG) {
            // On failure the previous records stay listed; only the refresh animation ends.
            mListView.onRefreshComplete();
        }
    }
}
