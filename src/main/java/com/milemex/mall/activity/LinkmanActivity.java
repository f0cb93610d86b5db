/*
 * Shows the address book as a list sorted by pinyin initial, with a letter side bar for jumping to
 * a section. onCreate styles the search view and calls queryAddressBook. The callback stores the
 * response and posts a message, and handlerMessage then assigns sort letters through filledData,
 * refills sortModelList and updates the count label. Submitting a query filters names by substring
 * through searchItem and shows the matches with updateLayout, and clearing the text fetches the
 * whole book again.
 */
package com.milemex.mall.activity;

import android.graphics.drawable.ColorDrawable;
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
import com.milemex.mall.adapter.SortAdapter;
import com.milemex.mall.bean.QueryAddressBookResultBean;
import com.milemex.mall.config.Constant;
import com.milemex.mall.network.HttpCallback;
import com.milemex.mall.network.RequestManager;
import com.milemex.mall.utils.HandlerUtils;
import com.milemex.mall.utils.LOG;
import com.milemex.mall.utils.PinYinKit;
import com.milemex.mall.utils.PinyinComparator;
import com.milemex.mall.view.SideBar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

import okhttp3.Call;

public class LinkmanActivity extends BaseActivity implements HandlerUtils.OnReceiveMessageListener, SearchView.OnQueryTextListener{

    /**
     * Filters the full book for names containing the query and puts the matches into the list.
     */
    @Override
    public boolean onQueryTextSubmit(String query) {
        updateLayout(searchItem(query));
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        if(TextUtils.isEmpty(newText)) {
            queryAddressBook();
        }
        return false;
    }
    private SortAdapter adapter;
    private SideBar sideBar;
    private TextView dialogTxt;
    private ListView sortListView;
    private QueryAddressBookResultBean queryAddressBookResultBean;
    private TextView userListNumTxt;
    /**
     * The same list instance given to SortAdapter; updates clear and refill it instead of
     * replacing it, so the adapter sees the change.
     */
    private List<QueryAddressBookResultBean.ResultData> sortModelList;
    /**
     * 根据拼音来排列ListView里面的数据类
     */
    public PinyinComparator comparator = new PinyinComparator();
    /**
     * HandlerHolder delivers posted messages to handlerMessage, which this activity implements.
     */
    Handler mHandler = new HandlerUtils.HandlerHolder(this);
    private SearchView mSearchView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_linkman);
        mSearchView = (SearchView)findViewById(R.id.searchView);
        mSearchView.setOnQueryTextListener(this);

        mSearchView.setSubmitButtonEnabled(false);
        if(mSearchView == null){
            return;
        }

        // Looks up the platform's internal id of the SearchView text field by name in order to
        // restyle its size and colours.
        int id = mSearchView.getContext()
                            .getResources()
                            .getIdentifier("android:id/search_src_text", null, null);
        TextView textView = (TextView) mSearchView.findViewById(id);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        textView.setTextColor(getResources().getColor(R.color.black));
        textView.setHintTextColor(getResources().getColor(R.color.listview_divider));
        userListNumTxt = (TextView) findViewById(R.id.txt_user_list_user_num);

        queryAddressBook();
        sideBar = (SideBar) findViewById(R.id.sild_bar);
        dialogTxt = (TextView) findViewById(R.id.txt_dialog);
        sideBar.setmTextDialog(dialogTxt);
        // 设置右侧触摸监听
        sideBar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(String s) {
                // 该字母首次出现的位置
                int position = adapter.getPositionForSection(s.charAt(0));
                // When no item has that letter, the returned -1 leaves the list scroll position
                // unchanged.
                if (position != -1) {
                    sortListView.setSelection(position);
                }
            }
        });
        sortListView = (ListView) findViewById(R.id.list_view_user_list);
        // A ColorDrawable of 0 is fully transparent, so tapped rows show no highlight.
        sortListView.setSelector(new ColorDrawable(0));
        sortListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i,
                                    long l) {
            }
        });
        // Sorting the new empty list does nothing; the real sort happens in filledData.
        sortModelList = new ArrayList<QueryAddressBookResultBean.ResultData>();
        // 根据a-z进行排序源数据
        Collections.sort(sortModelList, comparator);
        adapter = new SortAdapter(this, sortModelList);
        sortListView.setAdapter(adapter);
        setupTitle();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
    }

    private void setupTitle() {
        ImageView ib_back = (ImageView)findViewById(R.id.ib_title_back);
        TextView tv_title = (TextView)findViewById(R.id.tv_title_content);
        ImageView tv_msg = (ImageView)findViewById(R.id.tv_title_msg);
        ib_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tv_title.setText("通讯录");
        tv_msg.setVisibility(View.GONE);
    }

    /**
     * 填充 ListView的数据
     *
     * @throws BadHanyuPinyinOutputFormatCombination
     */
    private List<QueryAddressBookResultBean.ResultData> filledData()
            throws BadHanyuPinyinOutputFormatCombination {
        // Takes the first character of PinYinKit.getPingYin's result for each name and uppercases
        // it; a letter A to Z becomes sortLetters, anything else becomes "#". For example, a name
        // starting with a digit is grouped under "#". An empty pinyin string makes substring
        // throw, and handlerMessage catches that exception.
        for (int i = 0; i < queryAddressBookResultBean.data.list.size(); i++) {
            LOG.e("name = "+queryAddressBookResultBean.data.list.get(i).name);
            String name = PinYinKit.getPingYin(queryAddressBookResultBean.data.list.get(i).name).substring(0, 1).toUpperCase();
            if (name.matches("[A-Z]")) {
                queryAddressBookResultBean.data.list.get(i).sortLetters = name.toUpperCase();
            } else {
                queryAddressBookResultBean.data.list.get(i).sortLetters = "#";
            }
        }
        // Sorts the response's own list in place, so searchItem later reads the sorted full book.
        Collections.sort(queryAddressBookResultBean.data.list, comparator);
        return queryAddressBookResultBean.data.list;
    }

    /**
     * 请求通讯录
     */
    private void queryAddressBook(){
        String url = "http://mall.example:7001/insight/api/appSelf/queryAddressBook";
        // Asks for page "0" with size "20" and an empty search name.
        String page = "0";
        String size = "20";
        String searchname = "";
        RequestManager.getInstance().queryAddressBookService(this, url, Constant.USER_ID, page, size, searchname, new HttpCallback<QueryAddressBookResultBean>(QueryAddressBookResultBean.class) {
            @Override
            public void onError(Call call, Exception e, int id) {
                mHandler.sendEmptyMessage(Constant.QueryAddressBook_FAIL_MSG);
            }

            @Override
            public void onResponse(QueryAddressBookResultBean response, int id) {
                // A null list fails, but an empty list is accepted, so an empty book shows a count
                // of 0.
                if(response != null && response.data != null && response.data.list != null) {
                    queryAddressBookResultBean = response;
                    mHandler.sendEmptyMessage(Constant.QueryAddressBook_SUCESS_MSG);
                } else {
                    mHandler.sendEmptyMessage(Constant.QueryAddressBook_FAIL_MSG);
                }
            }
        });
    }

    @Override
    public void handlerMessage(Message message) {
        // Only the success code is handled. If filledData throws, the exception is printed and
        // sortModelList stays cleared.
        if(message.what == Constant.QueryAddressBook_SUCESS_MSG) {
            try {
                sortModelList.clear();
                sortModelList.addAll(filledData());
                // The count is the number of entries just loaded.
                userListNumTxt.setText("全部："+"\t"+sortModelList.size()+"个联系人");
                adapter.notifyDataSetChanged();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 根据输入的关键字过滤搜索
     *
     * @param filterStr
     */
    public ArrayList<QueryAddressBookResultBean.ResultData> searchItem(String filterStr) {
        // The match is a case-sensitive substring test, and an empty filterStr matches every
        // entry. Before any response arrives, the search reads sortModelList instead.
        ArrayList<QueryAddressBookResultBean.ResultData> mSortList = new ArrayList<>();
        // the whole book, not the list an earlier search left
        List<QueryAddressBookResultBean.ResultData> allList = queryAddressBookResultBean == null ? sortModelList : queryAddressBookResultBean.data.list;
        for(int i = 0; i < allList.size(); i++) {
            if (allList.get(i).name.indexOf(filterStr) != -1) {
                mSortList.add(allList.get(i));
            }
        }
        return mSortList;
    }

    /**
     * 用过滤后的数据更新ListView
     *
     * @param filterDateList
     */
    public void updateLayout(ArrayList<QueryAddressBookResultBean.ResultData> filterDateList) {
        // sortModelList is a separate ArrayList filled by addAll, so clearing it leaves the full
        // book in queryAddressBookResultBean intact.
        sortModelList.clear();
        sortModelList.addAll(filterDateList);
        adapter.notifyDataSetChanged();
    }
}
