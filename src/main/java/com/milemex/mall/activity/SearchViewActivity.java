/*
 * Shows a searchable list of schools loaded from the bundled education.json and returns the one
 * the user picks to the calling screen. The full parsed list is kept in listData, and the adapter
 * displays dataList, which is refilled either with every entry or with the matches found on
 * submit. Parsing and item clicks post numeric message codes to mHandler, and handlerMessage
 * refreshes the list or finishes with the chosen entry as the result.
 */
package com.milemex.mall.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SearchView;
import android.widget.TextView;

import com.milemex.mall.R;
import com.milemex.mall.adapter.SearchAdapter;
import com.milemex.mall.bean.SearchEntity;
import com.milemex.mall.utils.GetJsonDataUtil;
import com.milemex.mall.utils.HandlerUtils;
import com.milemex.mall.utils.LOG;
import com.google.gson.Gson;

import java.util.ArrayList;

import org.json.JSONArray;

public class SearchViewActivity extends BaseActivity implements HandlerUtils.OnReceiveMessageListener, SearchView.OnQueryTextListener {

    //SearchView
    private SearchView mSearchView;
    //ListView
    private ListView lListView;
    //适配器
    private SearchAdapter adapter;
    /**
     * 保存list里面的所有数据,根据它来填充listView
     */
    private ArrayList<SearchEntity> dataList;
    /**
     * Complete parsed entries; searchItem scans this list, and message 999 copies it back into
     * dataList to show everything again.
     */
    private ArrayList<SearchEntity> listData;
    private Thread thread;
    //保存选中的学校信息
    private SearchEntity school;
    Handler mHandler = new HandlerUtils.HandlerHolder(this);

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_searchview);
        initView();
        // The same initJson work runs twice: once directly on this thread before initData, and
        // again on this background thread, and each run replaces listData.
        thread = new Thread(new Runnable() {
            @Override
            public void run() {
                initJson();
            }
        });
        initJson();//初始化json
        thread.start();
        initData();//初始化数据

        if (mSearchView == null) {
            return;
        }
        // The SearchView's inner text field is looked up by its framework resource name, so its
        // size and colours can be set to 16 sp, black text and the divider colour for the hint.
        int searchSrcTextId = mSearchView.getContext().getResources().getIdentifier("android:id/search_src_text", null, null);
        TextView searchEditText = (TextView) mSearchView.findViewById(searchSrcTextId);
        searchEditText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        searchEditText.setTextColor(getResources().getColor(R.color.black));
        searchEditText.setHintTextColor(getResources().getColor(R.color.listview_divider));
        setupTitle();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }

    }

    private void initView() {
        mSearchView = (SearchView) findViewById(R.id.searchView);
        lListView = (ListView) findViewById(R.id.listView);
    }

    private void initData() {
        dataList = new ArrayList<SearchEntity>();
        adapter = new SearchAdapter(this, dataList);
        lListView.setAdapter(adapter);
        lListView.setTextFilterEnabled(true);
        mSearchView.setOnQueryTextListener(this);
        mSearchView.setSubmitButtonEnabled(false);
        lListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes dataList, the list currently shown, so after a search it
                // refers to the filtered entries rather than the full data.
                LOG.e("onItemClick = " + dataList.get(position).text);
                school = dataList.get(position);
                mHandler.sendEmptyMessage(7676);
            }
        });
    }

    //初始化数据
    public void initJson() {
        listData = parseData(new GetJsonDataUtil().getJson(this, "education.json"));//用Gson 转成实体

    }

    /**
     * Converts each element of the JSON array into a SearchEntity with Gson and collects them in
     * order.
     */
    public ArrayList<SearchEntity> parseData(String result) {//Gson 解析
        ArrayList<SearchEntity> detail = new ArrayList<SearchEntity>();
        try {
            JSONArray data = new JSONArray(result);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                SearchEntity entity = gson.fromJson(data.optJSONObject(i).toString(), SearchEntity.class);
                LOG.d("entity = " + entity.text);
                detail.add(entity);
            }
        } catch (Exception e) {
            // On a parse error, the entries read before the failure are still returned, and both
            // 444 and 999 are posted.
            mHandler.sendEmptyMessage(444);
            e.printStackTrace();
        }
        // Posted on success and failure alike, so the displayed list is always refreshed from
        // listData after a parse.
        mHandler.sendEmptyMessage(999);
        return detail;
    }
    private void setupTitle() {
        ImageView ibTitleBack = findViewById(R.id.ib_title_back);
        TextView tvTitleContent = findViewById(R.id.tv_title_content);
        ImageView tvTitleMsg = findViewById(R.id.tv_title_msg);

        ibTitleBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvTitleContent.setText("搜索学校");
        tvTitleMsg.setVisibility(View.GONE);

    }
    @Override
    public void handlerMessage(Message msg) {
        // Resets the display to the full list; this is used after parsing and when the query is
        // cleared.
        if(msg.what ==999){
            dataList.clear();
            dataList.addAll(listData);
            adapter.notifyDataSetChanged();
        }  else if(msg.what ==444){
            LOG.d("json解析失败");
        } else if(msg.what == 7676){
            //返回结果
            Intent intent = new Intent();
            intent.putExtra("result",school);
            // Hands the chosen entry back under the key "result" with result code 2.
            setResult(2,intent);
            finish();
        }
    }

    @Override
    public boolean onQueryTextSubmit(String query) {//点击搜索时会触发该事件
        ArrayList<SearchEntity> mlist = searchItem(query);
        updateLayout(mlist);

        // Returning false lets the SearchView carry on with its default handling after the list is
        // filtered.
        return false;
    }


    @Override
    public boolean onQueryTextChange(String newText) {//输入字符时会触发该事件
        // Typing does not filter the list; only an emptied query restores the full list, and
        // filtering happens on submit.
        if (TextUtils.isEmpty(newText)) {
            mHandler.sendEmptyMessage(999);
        }
        return false;
    }

    //通过遍历全部数据项，把匹配的项加入到新的list集合里面
    public ArrayList<SearchEntity> searchItem(String newText) {
        ArrayList<SearchEntity> mSearchItem = new ArrayList<SearchEntity>();  //创建一个集合，保存查找到得项。
        for (int i = 0; i < listData.size(); i++) {  //遍历list，根据关键字查询相应的item。
            // Case-sensitive substring match on text, in the order of listData; an empty query
            // matches every entry, because indexOf of an empty string returns 0.
            if (listData.get(i).text.indexOf(newText) != -1) {//模糊匹配
                mSearchItem.add(listData.get(i)); //添加查找出的数据。
            }
        }
        return mSearchItem;
    }

    //使用notifyDataSetChanged来更新视图
    public void updateLayout(ArrayList<SearchEntity> newlist) {
        dataList.clear();
        dataList.addAll(newlist);
        adapter.notifyDataSetChanged();
    }
}
