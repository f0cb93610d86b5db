/*
 * Shows a multi-level tree list read from major.json through GetJsonDataUtil and returns the
 * chosen leaf node to the caller. onCreate shows a progress dialog and starts a worker thread that
 * parses the JSON with Gson into mDatas. Meanwhile it binds a SimpleTreeAdapter over the
 * still-empty list. The worker posts message codes through mHandler, and handlerMessage handles
 * them on the main thread: one refreshes the adapter, and one posted after 3000 ms dismisses the
 * dialog and builds a fresh adapter over the parsed data. Tapping a leaf stores it in majorNode
 * and posts a message whose handler sets result code 1 with the node under "result" and finishes.
 */
package com.milemex.mall.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.milemex.mall.R;
import com.milemex.mall.adapter.SimpleTreeAdapter;
import com.milemex.mall.adapter.TreeListViewAdapter;
import com.milemex.mall.bean.Node;
import com.milemex.mall.bean.TreeNodeEntity;
import com.milemex.mall.utils.GetJsonDataUtil;
import com.milemex.mall.utils.HandlerUtils;
import com.milemex.mall.utils.LOG;
import com.milemex.mall.utils.ProgressDialogFactory;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public class MultilevelListActivity extends BaseActivity implements HandlerUtils.OnReceiveMessageListener {

    private ListView listView;
    private SimpleTreeAdapter mAdapter;
    private Thread thread;
    private Dialog progressDialog;
    private EditText et_filter;
    private ArrayList<TreeNodeEntity> listData = new ArrayList<TreeNodeEntity>();
    /**
     * Messages posted here, from the worker thread and from click listeners, are handled in
     * handlerMessage below.
     */
    Handler mHandler = new HandlerUtils.HandlerHolder(this);
    /**
     * Last node clicked; the 6767 branch of handlerMessage reads it to build the result intent.
     */
    private Node majorNode;

    /**
     * Starts empty and is replaced in initJson by the parsed list, so the adapter built in
     * onCreate still holds the original empty list.
     */
    private List<TreeNodeEntity> mDatas = new ArrayList<TreeNodeEntity>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_multilevel_list);

        listView = (ListView) findViewById(R.id.list_view);

        progressDialog = ProgressDialogFactory.createProgressDialog(mContext);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();

        LOG.e("--oncreate---");
        // Parsing runs off the main thread; its results reach the UI only through mHandler
        // messages.
        thread = new Thread(new Runnable() {
            @Override
            public void run() {
                initJson();
            }
        });
        thread.start();
        try {
            // The adapter calls in this block declare IllegalAccessException; if one throws, the
            // stack trace is printed and the list has no adapter until message 6666 arrives.
            mAdapter = new SimpleTreeAdapter<TreeNodeEntity>(listView, this, mDatas, 3);
            listView.setAdapter(mAdapter);
            mAdapter.setOnTreeNodeClickListener(new TreeListViewAdapter.OnTreeNodeClickListener() {
                @Override
                public void onClick(Node node, int position) {
                    LOG.e("data = " + node.getName());
                    majorNode = node;
                    // Only a leaf ends the selection; clicking a branch node just records it in
                    // majorNode.
                    if (node.isLeaf()) {
                        mHandler.sendEmptyMessage(6767);
                    }
                }
            });
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        setupTitle();
    }

    @Override
    protected void onDestroy() {
        if (mHandler != null) {
            // A null token drops every pending message, including the delayed 6666, so none
            // reaches handlerMessage after the activity is gone.
            mHandler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    public void initJson() {
        LOG.d("initJson = ");
        GetJsonDataUtil getJsonDataUtil = new GetJsonDataUtil();
        String JsonData = getJsonDataUtil.getJson(this, "major.json");
        LOG.d("parseData = " + JsonData);
        // mDatas is written here on the worker thread and read by the 6666 branch on the main
        // thread.
        mDatas = parseData(JsonData);//用Gson 转成实体
        // The 3000 ms delay keeps the progress dialog up before the adapter is rebuilt over the
        // parsed list.
        mHandler.sendEmptyMessageDelayed(6666, 3000);
    }

    public ArrayList<TreeNodeEntity> parseData(String result) {//Gson 解析
        LOG.d("parseData = ");
        ArrayList<TreeNodeEntity> detail = new ArrayList<TreeNodeEntity>();
        try {
            JSONArray data = new JSONArray(result);
            Gson gson = new Gson();
            // Each array element is turned back into a string and mapped by Gson to one
            // TreeNodeEntity, keeping the array order.
            for (int i = 0; i < data.length(); i++) {
                TreeNodeEntity entity = gson.fromJson(data.optJSONObject(i).toString(), TreeNodeEntity.class);
                detail.add(entity);
            }
        } catch (Exception e) {
            // On any parse failure the entities parsed so far are returned; 444 is posted, and 999
            // still follows.
            mHandler.sendEmptyMessage(444);
            e.printStackTrace();
        }
        // Sent on success and failure alike; its branch only calls notifyDataSetChanged on
        // whichever adapter is current.
        mHandler.sendEmptyMessage(999);
        return detail;
    }

    private void setupTitle() {
        ImageView backView = (ImageView) findViewById(R.id.ib_title_back);
        TextView titleView = (TextView) findViewById(R.id.tv_title_content);
        ImageView msgView = (ImageView) findViewById(R.id.tv_title_msg);
        backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        titleView.setText("专业选择");
        msgView.setVisibility(View.GONE);
    }

    @Override
    public void handlerMessage(Message message) {
        if (message.what == 999) {
            mAdapter.notifyDataSetChanged();
        } else if (message.what == 444) {
            LOG.d("json解析失败");
        } else if (message.what == 888) {
            // ignored
        } else if (message.what == 6767) {
            Intent intent = new Intent();
            intent.putExtra("result", majorNode);
            // Result code 1, with the chosen node under the "result" extra.
            setResult(1, intent);
            finish();
        }else if(message.what == 6666) {
            // A new adapter is built because mDatas now refers to the parsed list rather than the
            // one the first adapter was given, so the click listener has to be attached again.
            progressDialog.dismiss();
            try {
                mAdapter = new SimpleTreeAdapter<TreeNodeEntity>(listView, this, mDatas, 3);
                listView.setAdapter(mAdapter);
                mAdapter.setOnTreeNodeClickListener(new TreeListViewAdapter.OnTreeNodeClickListener() {
                    @Override
                    public void onClick(Node node, int position) {
                        LOG.e("data = " + node.getName());
                        majorNode = node;
                        if (node.isLeaf()) {
                            mHandler.sendEmptyMessage(6767);
                        }
                    }
                });
            } catch (
                    IllegalAccessException e)

            {
                e.printStackTrace();
            }
        }
    }
}
