/*
 * Manager self-report screen with three pull-to-refresh lists: opened companies, external
 * part-time posts and receiving-organisation processing. A radio tab keeps exactly one list
 * visible, and `isShowWhoView` records which one is showing. Each list is loaded by a request that
 * sends `Constant.USER_ID`. Its callback stores the response bean in a field and posts a message
 * id to `mHandler`, and `handlerMessage` then copies the bean's data into the list backing that
 * adapter. A separate switch request sets `isOK`, which gates the "新增" title button and is passed
 * to the company adapter. `onCreate` must find the three list views before `init`, because `init`
 * attaches adapters and refresh listeners to them.
 */
package com.milemex.mall.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.milemex.mall.R;
import com.milemex.mall.adapter.ExternalPartTimeJobAdapter;
import com.milemex.mall.adapter.OpenCompanyAdapter;
import com.milemex.mall.adapter.ReceivingOrgProcessingAdapter;
import com.milemex.mall.bean.DeleteOpenCompanyResultBean;
import com.milemex.mall.bean.GetAPPEditManagerSwitchResultBean;
import com.milemex.mall.bean.QueryExternalPartTimeJobResultBean;
import com.milemex.mall.bean.QueryOpenCompanyResultBean;
import com.milemex.mall.bean.QueryReceivingOrgProcessingResultBean;
import com.milemex.mall.common.pulltorefresh.library.PullToRefreshBase;
import com.milemex.mall.common.pulltorefresh.library.PullToRefreshListView;
import com.milemex.mall.config.Constant;
import com.milemex.mall.network.HttpCallback;
import com.milemex.mall.network.RequestManager;
import com.milemex.mall.utils.HandlerUtils;
import com.milemex.mall.utils.ProgressDialogFactory;
import com.milemex.mall.view.WaterMarkBg;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 经理人自报
 */

public class EditManagerActivity extends BaseActivity implements AdapterView.OnItemClickListener, HandlerUtils.OnReceiveMessageListener, RadioGroup.OnCheckedChangeListener {

    private PullToRefreshListView mListView;//添加公司
    private PullToRefreshListView ExternalPartTimeJobListView;//外部兼职职务
    private PullToRefreshListView ReceivingOrgProcessingListView;//受理机构处理

    private OpenCompanyAdapter adapter;
    private ExternalPartTimeJobAdapter externalPartTimeJobadapter;
    private ReceivingOrgProcessingAdapter receivingOrgProcessingadapter;

    private RadioGroup orderTab;
    /**
     * Backing lists for the three adapters. `handlerMessage` refills them in place (`clear` then
     * `addAll`) rather than assigning new lists, so the objects handed to the adapters in `init`
     * stay the ones being updated.
     */
    private List<QueryOpenCompanyResultBean.ResultData> dataList;
    private List<QueryExternalPartTimeJobResultBean.ResultData> externalPartTimeJobdataList;
    private List<QueryReceivingOrgProcessingResultBean.ResultData> receivingOrgProcessingdataList;

    private Dialog progressDialog;

    /**
     * Latest successful response for each list. The network callback writes it, and
     * `handlerMessage` reads it after the matching success message arrives. A failed request
     * leaves the previous bean in place.
     */
    private QueryOpenCompanyResultBean queryOpenCompanyResultBean;
    private QueryExternalPartTimeJobResultBean queryExternalPartTimeJobResultBean;
    private QueryReceivingOrgProcessingResultBean queryReceivingOrgProcessingResultBean;

    private LinearLayout waterMarkLayout;
    private GetAPPEditManagerSwitchResultBean getAPPEditManagerSwitchResultBean;

    /**
     * Every network callback in this class reports through this handler instead of touching views
     * directly. `handlerMessage` is where list contents, refresh state and `isOK` actually change.
     */
    Handler mHandler = new HandlerUtils.HandlerHolder(this);

    //1----查询添加公司列表；2----外部兼职职务；3----受理机构处理
    private int isShowWhoView=1;
    /**
     * Permission flag for adding entries. It starts false and stays false until the switch request
     * succeeds with the expected flag value, so taps on "新增" before that answer arrives only show
     * the no-permission toast.
     */
    private boolean isOK=false;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_edit_manager);
        mListView = (PullToRefreshListView) findViewById(R.id.open_company_listview);
        mListView.setMode(PullToRefreshBase.Mode.BOTH);
        mListView.setOnItemClickListener(this);


        ExternalPartTimeJobListView = (PullToRefreshListView) findViewById(R.id.external_parttime_job_listview);
        ExternalPartTimeJobListView.setMode(PullToRefreshBase.Mode.BOTH);
        ExternalPartTimeJobListView.setOnItemClickListener(this);


        ReceivingOrgProcessingListView = (PullToRefreshListView) findViewById(R.id.receiving_org_process_listview);
        ReceivingOrgProcessingListView.setMode(PullToRefreshBase.Mode.BOTH);
        ReceivingOrgProcessingListView.setOnItemClickListener(this);

        /**标题*/
        this.setupTitle();

        // `init` is called after the three `findViewById` calls above because it sets adapters and
        // refresh listeners on those list views; swapping the order would dereference null fields.
        this.init();


        //获取经理人开关状态
        getAPPEditManagerSwitch();

        // Starts on the company tab: only its list is loaded and made visible, and `isShowWhoView`
        // is set to 1 to match, so "新增" opens the company editor.
        queryOpenCompany();
        mListView.setVisibility(View.VISIBLE);
        ExternalPartTimeJobListView.setVisibility(View.GONE);
        ReceivingOrgProcessingListView.setVisibility(View.GONE);
        isShowWhoView=1;

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mHandler != null) {
            // Drops any query or switch messages still queued. This stops `handlerMessage` from
            // touching adapters and dialogs after the activity is destroyed.
            mHandler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * onResume
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the screen, including right after `onCreate`, and puts all three
        // lists into their refreshing state whether or not they are visible.
        startRefreshing();
    }

    private void init() {
        // One dialog is shared by every request in this class. Outside touches cannot cancel it,
        // so it stays up until a query result message dismisses it.
        progressDialog = ProgressDialogFactory.createProgressDialog(this.mContext);
        progressDialog.setCanceledOnTouchOutside(false);
        orderTab = (RadioGroup) findViewById(R.id.radioGroup_order_tab);
        orderTab.setOnCheckedChangeListener(this);
        dataList = new ArrayList<>();
        externalPartTimeJobdataList = new ArrayList<>();
        receivingOrgProcessingdataList = new ArrayList<>();

        adapter = new OpenCompanyAdapter(this, dataList);
        externalPartTimeJobadapter = new ExternalPartTimeJobAdapter(this, externalPartTimeJobdataList);
        receivingOrgProcessingadapter = new ReceivingOrgProcessingAdapter(this, receivingOrgProcessingdataList);

        mListView.setAdapter(adapter);
        // `setRefreshing` is called here before this list's listener is attached, and
        // `onRefreshComplete` right after the listener is set. The company list therefore does not
        // stay in the refreshing state from this step.
        mListView.setRefreshing();
        mListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                queryOpenCompany();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                queryOpenCompany();
            }
        });
        mListView.onRefreshComplete();

        ExternalPartTimeJobListView.setAdapter(externalPartTimeJobadapter);
        // Unlike the company list, this list and the next are left in the refreshing state here.
        // They only leave it when their own query posts a success or failure message.
        ExternalPartTimeJobListView.setRefreshing();
        ExternalPartTimeJobListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                queryExternalPartTimeJob();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                queryExternalPartTimeJob();
            }
        });

        ReceivingOrgProcessingListView.setAdapter(receivingOrgProcessingadapter);
        ReceivingOrgProcessingListView.setRefreshing();
        ReceivingOrgProcessingListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                queryReceivingOrgProcessing();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                queryReceivingOrgProcessing();
            }
        });

        /**水印*/
        waterMarkLayout = (LinearLayout) findViewById(R.id.layout);
        // Watermark background for the page, built from the single text in `Constant.MarkName`.
        List<String> waterContent = new ArrayList<String>();//水印
        waterContent.add(Constant.MarkName);
        waterMarkLayout.setBackgroundDrawable(new WaterMarkBg(this, waterContent, 30, 13));
    }

    /**
     * Sets all three lists refreshing at once, including the two hidden ones.
     */
    public void startRefreshing() {
        mListView.setRefreshing();
        ExternalPartTimeJobListView.setRefreshing();
        ReceivingOrgProcessingListView.setRefreshing();
    }

    private void setupTitle() {

        ImageView back = (ImageView) findViewById(R.id.ib_title_back);// 返回按钮
        TextView titleContent = (TextView) findViewById(R.id.tv_title_content);// 标题
        TextView newWrite = (TextView) findViewById(R.id.tv_right_title);// 新增
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        newWrite.setText("新增");
        titleContent.setText("经理人填报");
        newWrite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tab decides which editor opens. For example, after picking the part-time tab
                // `isShowWhoView` is 2, so a tap with `isOK` true starts
                // `EditExternalPartTimeJob`. With `isOK` false only the toast appears, whatever
                // tab is selected.
                if(isOK){
                    if(isShowWhoView==1){
                        Intent intent=new Intent(mContext, EditOpenCompany.class);
                        startActivity(intent);
                    }else if(isShowWhoView==2){
                        Intent intent=new Intent(mContext, EditExternalPartTimeJob.class);
                        startActivity(intent);
                    }else if(isShowWhoView==3){
                        Intent intent=new Intent(mContext, EditReceiveOrgProcess.class);
                        startActivity(intent);
                    }
                }else{
                    Toast.makeText(mContext, "您暂无权限操作，请联系管理员", Toast.LENGTH_SHORT).show();
                }

            }
        });

    }

    //----------------------------------------------------------------------------------------------------Service---------------------------

    /**
     * 获取经理人开关
     */
    private void getAPPEditManagerSwitch() {
        // Shows the shared dialog, but neither switch message dismisses it; a later query result
        // does.
        progressDialog.show();
        RequestManager.getInstance().getAPPEditManagerSwitchService(this, "http://wines.example:7001/insight/api/appSelf/getAPPEditManagerSwitch", Constant.USER_ID,
                new HttpCallback<GetAPPEditManagerSwitchResultBean>(GetAPPEditManagerSwitchResultBean.class) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        mHandler.sendEmptyMessage(Constant.EtAPPEditManagerSwitch_FAIL_MSG);
                    }

                    @Override
                    public void onResponse(GetAPPEditManagerSwitchResultBean response, int id) {
                        // A reply without `data` counts as failure, the same as a network error,
                        // so `isOK` is then set false.
                        if (null != response && null != response.data) {
                            getAPPEditManagerSwitchResultBean = response;
                            mHandler.sendEmptyMessage(Constant.EtAPPEditManagerSwitch_SUCESS_MSG);
                        } else {
                            mHandler.sendEmptyMessage(Constant.EtAPPEditManagerSwitch_FAIL_MSG);
                        }

                    }
                });
    }

    //查询添加公司
    private void queryOpenCompany() {
        progressDialog.show();
        RequestManager.getInstance().queryOpenCompanyService(this, "http://wines.example:7001/insight/api/appSelf/queryOpenCompany", Constant.USER_ID,
                new HttpCallback<QueryOpenCompanyResultBean>(QueryOpenCompanyResultBean.class) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        mHandler.sendEmptyMessage(Constant.QueryOpenCompany_FAIL_MSG);
                    }

                    @Override
                    public void onResponse(QueryOpenCompanyResultBean response, int id) {
                        // Only a reply with non-null `data` is stored. This is why
                        // `handlerMessage` can call `addAll` on `queryOpenCompanyResultBean.data`
                        // without a null check.
                        if (null != response && null != response.data) {
                            queryOpenCompanyResultBean = response;
                            mHandler.sendEmptyMessage(Constant.QueryOpenCompany_SUCESS_MSG);
                        } else {
                            mHandler.sendEmptyMessage(Constant.QueryOpenCompany_FAIL_MSG);
                        }

                    }
                });
    }

    //查询外部兼职职务
    private void queryExternalPartTimeJob() {
        progressDialog.show();
        // Reuses the `queryOpenCompanyService` request helper, passing this list's own URL and
        // response type.
        RequestManager.getInstance().queryOpenCompanyService(this, "http://wines.example:7001/insight/api/appSelf/queryExternalPartTimeJob", Constant.USER_ID,
                new HttpCallback<QueryExternalPartTimeJobResultBean>(QueryExternalPartTimeJobResultBean.class) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        mHandler.sendEmptyMessage(Constant.QueryExternalPartTimeJob_FAIL_MSG);
                    }

                    @Override
                    public void onResponse(QueryExternalPartTimeJobResultBean response, int id) {
                        if (null != response && null != response.data) {
                            queryExternalPartTimeJobResultBean = response;
                            mHandler.sendEmptyMessage(Constant.QueryExternalPartTimeJob_SUCESS_MSG);
                        } else {
                            mHandler.sendEmptyMessage(Constant.QueryExternalPartTimeJob_FAIL_MSG);
                        }

                    }
                });
    }

    //查询受理机构处理
    private void queryReceivingOrgProcessing() {
        progressDialog.show();
        // Same pattern as the part-time query: the shared helper with this list's URL and bean
        // class, reporting through the processing message ids.
        RequestManager.getInstance().queryOpenCompanyService(this, "http://wines.example:7001/insight/api/appSelf/queryReceivingOrgProcessing", Constant.USER_ID,
                new HttpCallback<QueryReceivingOrgProcessingResultBean>(QueryReceivingOrgProcessingResultBean.class) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        mHandler.sendEmptyMessage(Constant.QueryReceivingOrgProcessing_FAIL_MSG);
                    }

                    @Override
                    public void onResponse(QueryReceivingOrgProcessingResultBean response, int id) {
                        if (null != response && null != response.data) {
                            queryReceivingOrgProcessingResultBean = response;
                            mHandler.sendEmptyMessage(Constant.QueryReceivingOrgProcessing_SUCESS_MSG);
                        } else {
                            mHandler.sendEmptyMessage(Constant.QueryReceivingOrgProcessing_FAIL_MSG);
                        }

                    }
                });
    }
    /**
     * 删除----公共
     * @param url
     * @param id
     */
    private void deleteService(String url,String id) {
        // Sends the URL given by the caller together with `Constant.USER_ID` and the item id. The
        // result is reported only as a success or failure message id; nothing from the response
        // body is kept.
        RequestManager.getInstance().deleteOpenCompanyService(this, url, Constant.USER_ID,
                id,
                new HttpCallback<DeleteOpenCompanyResultBean>(DeleteOpenCompanyResultBean.class) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        mHandler.sendEmptyMessage(Constant.DeleteOpenCompany_FAIL_MSG);
                    }

                    @Override
                    public void onResponse(DeleteOpenCompanyResultBean response, int id) {
                        if (null != response && null != response.data) {
                            //删除成功
                            mHandler.sendEmptyMessage(Constant.DeleteOpenCompany_SUCESS_MSG);
                        } else {
                            mHandler.sendEmptyMessage(Constant.DeleteOpenCompany_FAIL_MSG);  //删除失败
                        }
                    }
                });
    }

    @Override
    public void handlerMessage(Message msg) {
        // Runs on the handler's thread. The three success branches share one shape: dismiss the
        // dialog, replace the list contents with the stored bean's data, notify the adapter, end
        // the refresh.
        if (msg.what == Constant.QueryOpenCompany_SUCESS_MSG) {
            progressDialog.dismiss();
//            获取查询添加公司列表
            dataList.clear();
            dataList.addAll(queryOpenCompanyResultBean.data);
            adapter.notifyDataSetChanged();
            mListView.onRefreshComplete();
        } else if (msg.what == Constant.QueryOpenCompany_FAIL_MSG) {
            progressDialog.dismiss();
            mListView.onRefreshComplete();

        } else if (msg.what == Constant.QueryExternalPartTimeJob_SUCESS_MSG) {
            progressDialog.dismiss();
//            获取查询外部兼职职务列表
            externalPartTimeJobdataList.clear();
            externalPartTimeJobdataList.addAll(queryExternalPartTimeJobResultBean.data);
            externalPartTimeJobadapter.notifyDataSetChanged();
            ExternalPartTimeJobListView.onRefreshComplete();

        } else if (msg.what == Constant.QueryExternalPartTimeJob_FAIL_MSG) {
            progressDialog.dismiss();
            ExternalPartTimeJobListView.onRefreshComplete();

        } else if (msg.what == Constant.QueryReceivingOrgProcessing_SUCESS_MSG) {
            progressDialog.dismiss();
//            获取查询受理机构处理
            receivingOrgProcessingdataList.clear();
            receivingOrgProcessingdataList.addAll(queryReceivingOrgProcessingResultBean.data);
            receivingOrgProcessingadapter.notifyDataSetChanged();
            ReceivingOrgProcessingListView.onRefreshComplete();

        } else if (msg.what == Constant.QueryReceivingOrgProcessing_FAIL_MSG) {
            progressDialog.dismiss();
            ReceivingOrgProcessingListView.onRefreshComplete();
        }else if (msg.what == Constant.EtAPPEditManagerSwitch_SUCESS_MSG) {
            // `isOK` becomes true only when the returned flag equals this literal; any other value
            // turns it off.
            if(getAPPEditManagerSwitchResultBean.data.flag.equals("00901")){
                isOK=true;
            }else{
                isOK=false;
            }
            // Only the company adapter is told about the permission; the other two adapters never
            // receive it.
            if(adapter!=null){
                adapter.setOk(isOK);
            }
        }else if (msg.what == Constant.EtAPPEditManagerSwitch_FAIL_MSG) {
            isOK=false;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Each tab change shows one list, hides the other two and re-queries the chosen list. Ids
        // other than the three tabs leave `isShowWhoView` and visibility unchanged.
        switch (checkedId) {
            case R.id.radio_open_company:
                isShowWhoView=1;

                mListView.setVisibility(View.VISIBLE);
                ExternalPartTimeJobListView.setVisibility(View.GONE);
                ReceivingOrgProcessingListView.setVisibility(View.GONE);
                // Switching tabs always reloads from the server, so returning to a tab refreshes
                // its rows even when data was already shown.
                queryOpenCompany();
                break;
            case R.id.radio_external_parttime_job:
                isShowWhoView=2;
                mListView.setVisibility(View.GONE);
                ExternalPartTimeJobListView.setVisibility(View.VISIBLE);
                ReceivingOrgProcessingListView.setVisibility(View.GONE);
                queryExternalPartTimeJob();
                break;
            case R.id.radio_receiving_org_process:
                isShowWhoView=3;
                mListView.setVisibility(View.GONE);
                ExternalPartTimeJobListView.setVisibility(View.GONE);
                ReceivingOrgProcessingListView.setVisibility(View.VISIBLE);
                queryReceivingOrgProcessing();
                break;


        }
    }
}
