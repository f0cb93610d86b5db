/*
 * Shows an organization chart of departments and people as an expandable tree, with a second tree
 * for search results. onCreate calls queryOrgs. Each network callback stores its response bean in
 * a field and posts a message code to mHandler, so all tree building runs in handlerMessage. For
 * the full list, handlerMessage turns the flat records into TreeNode objects. findParent then
 * picks the nodes whose pid is "-1" as roots, and treeRecursionDataList links each node's children
 * by matching pid to orgId. Message 9999 then puts the tree on screen, and the people of topNode
 * are fetched and attached under it. Typing in the search view follows the same path through
 * searchQueryOrgs, with separate lists and the codes 8888 and 6666, and Constant.treeLoadData is
 * true only while the full tree is shown.
 */
package com.milemex.mall.activity;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SearchView;
import android.widget.TextView;

import com.milemex.mall.R;
import com.milemex.mall.bean.QueryOrgsResultBean;
import com.milemex.mall.bean.QueryPersonsByDeptIdResultBean;
import com.milemex.mall.config.Constant;
import com.milemex.mall.network.HttpCallback;
import com.milemex.mall.network.RequestManager;
import com.milemex.mall.treeview.MyNodeViewFactory;
import com.milemex.mall.treeview.TreeNode;
import com.milemex.mall.treeview.TreeView;
import com.milemex.mall.utils.HandlerUtils;
import com.milemex.mall.utils.LOG;
import com.milemex.mall.utils.LogUtil;
import com.milemex.mall.utils.ProgressDialogFactory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.Call;

public class LinkManTreeActivity extends BaseActivity implements HandlerUtils.OnReceiveMessageListener, SearchView.OnQueryTextListener{

    /**
     * Holds the full tree, while search_ViewGroup holds the search results; onQueryTextChange
     * keeps exactly one of the two visible.
     */
    private ViewGroup viewGroup;
    private ViewGroup search_ViewGroup;
    /**
     * Each callback assigns its bean before posting the message code, so handlerMessage can read
     * the field when that code arrives.
     */
    private QueryOrgsResultBean queryOrgsResultBean;
    private QueryPersonsByDeptIdResultBean queryPersonsByDeptIdResultBean;
    private QueryOrgsResultBean searchQueryOrgsResultBean;
    /**
     * Set by findParent to the last node found with pid "-1"; its orgId is used to fetch people,
     * and the person nodes are attached under it.
     */
    private TreeNode topNode;
    private TreeView treeView;
    private TreeView searchTreeView;
    private View rootView;
    private View searchRootView;

    private Dialog progressDialog;
    private SearchView mSearchView;

    private TreeNode rootNode = null;
    /**
     * Working copies that the success branch of handlerMessage clears and rebuilds each time.
     */
    private List<QueryOrgsResultBean.ResultData> mResultList = new ArrayList<>();
    private List<QueryOrgsResultBean.ResultData> mSearchList = new ArrayList<>();
    private List<TreeNode> mDatas = new ArrayList<>();
    private List<TreeNode> mTops = new ArrayList<>();
    private List<TreeNode> mSearchDatas = new ArrayList<>();
    /**
     * Roots collected by findParent; the 9999 branch displays element 0.
     */
    private List<TreeNode> mRoot = new ArrayList<>();
    private List<TreeNode> mSearchRoot = new ArrayList<>();
    /**
     * HandlerHolder delivers posted messages to handlerMessage, which this activity implements.
     */
    Handler mHandler = new HandlerUtils.HandlerHolder(this);
    private TreeNode root;
    private List<QueryPersonsByDeptIdResultBean.ResultData> mTopList = new ArrayList<>();
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_linkman_tree);
        // Shown by both org queries and dismissed at the top of handlerMessage for every message
        // code.
        progressDialog = ProgressDialogFactory.createProgressDialog(mContext);
        progressDialog.setCanceledOnTouchOutside(false);
        initView();
        setupTitle();
        root = TreeNode.root();
        // The full tree is visible at start; onQueryTextChange flips this flag when the user
        // starts or clears a search.
        Constant.treeLoadData = true;
        // An empty query string asks for the complete org list.
        queryOrgs("");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mHandler != null) {
            // Drops any pending message codes so handlerMessage does not run after the activity is
            // destroyed.
            mHandler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Only a response with at least one record counts as success; an error or an empty list posts
     * the fail code, for which handlerMessage only dismisses the progress dialog.
     */
    private void queryOrgs(String queryStr){
        progressDialog.show();
        String url = "http://mall.example:7001/insight/api/appSelf/queryOrgs";
        RequestManager.getInstance().queryOrgsService(this, url, queryStr, new HttpCallback<QueryOrgsResultBean>(QueryOrgsResultBean.class) {
            @Override
            public void onError(Call call, Exception e, int id) {
                mHandler.sendEmptyMessage(Constant.QueryOrgs_FAIL_MSG);
            }

            @Override
            public void onResponse(QueryOrgsResultBean response, int id) {
                if(response != null && response.data != null && response.data.size() > 0) {
                    queryOrgsResultBean = response;
                    mHandler.sendEmptyMessage(Constant.QueryOrgs_SUCESS_MSG);
                } else {
                    mHandler.sendEmptyMessage(Constant.QueryOrgs_FAIL_MSG);
                }
            }
        });
    }

    /**
     * Uses the same request as queryOrgs but stores its result in searchQueryOrgsResultBean and
     * posts 8888, so the result builds the search tree and leaves the main tree untouched.
     */
    private void searchQueryOrgs(String queryStr){
        progressDialog.show();
        String url = "http://mall.example:7001/insight/api/appSelf/queryOrgs";
        RequestManager.getInstance().queryOrgsService(this, url, queryStr, new HttpCallback<QueryOrgsResultBean>(QueryOrgsResultBean.class) {
            @Override
            public void onError(Call call, Exception e, int id) {
                mHandler.sendEmptyMessage(Constant.QueryOrgs_FAIL_MSG);
            }

            @Override
            public void onResponse(QueryOrgsResultBean response, int id) {
                if(response != null && response.data != null && response.data.size() > 0) {
                    searchQueryOrgsResultBean = response;
                    mHandler.sendEmptyMessage(8888);
                } else {
                    mHandler.sendEmptyMessage(Constant.QueryOrgs_FAIL_MSG);
                }
            }
        });
    }

    /**
     * On API 23 and later it paints the status bar white and adds the light-status-bar flag, so
     * the status bar icons are drawn dark; on older versions nothing changes.
     */
    private void setLightStatusBar(@NonNull View view) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int flags = view.getSystemUiVisibility();
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            getWindow().setStatusBarColor(Color.WHITE);
            view.setSystemUiVisibility(flags);
        }
    }

    private void initView(){
        viewGroup = (RelativeLayout) findViewById(R.id.container);
        setLightStatusBar(viewGroup);
        search_ViewGroup = (RelativeLayout) findViewById(R.id.search_container);
        setLightStatusBar(search_ViewGroup);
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
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        textView.setTextColor(getResources().getColor(R.color.black));
        textView.setHintTextColor(getResources().getColor(R.color.listview_divider));
        // The magnifier icon is found the same way and resized to 40 by 40 pixels, centred
        // vertically; the null check skips this step when no icon is found.
        int sousuoId=mSearchView.getContext().getResources().getIdentifier("android:id/search_mag_icon",null,null);
        ImageView img=(ImageView)mSearchView.findViewById(sousuoId);
        LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(40,40);
        param.gravity=Gravity.CENTER_VERTICAL;
        if (img != null) {
            img.setLayoutParams(param);
        }
    }

    private void setupTitle() {
        ImageView ib_back = (ImageView)findViewById(R.id.ib_title_back);
        TextView tv_title = (TextView)findViewById(R.id.tv_title_content);
        ImageView tv_msg = (ImageView)findViewById(R.id.tv_title_msg);
        // The back arrow closes the activity, and the title bar's message icon is hidden.
        ib_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tv_title.setText("联系人");
        tv_msg.setVisibility(View.GONE);
    }

    @Override
    public void handlerMessage(Message message) {
        // Dismissed before dispatching, so any result, including a failure code, removes the
        // progress dialog.
        progressDialog.dismiss();
        if(message.what == Constant.QueryOrgs_SUCESS_MSG) {
            mResultList.clear();
            mDatas.clear();

            mResultList.addAll(queryOrgsResultBean.data);
            // The list is reversed because treeRecursionDataList inserts each child at the front.
            // For example, children A, B and C arrive, are reversed to C, B, A, and are then
            // inserted as [C], then [B, C], then [A, B, C], which restores the server's order.
            Collections.reverse(mResultList);

            for(int i = 0; i < mResultList.size(); i++) {
                TreeNode mTreeNode = new TreeNode();
                mTreeNode.setPid(mResultList.get(i).pid);
                mTreeNode.setOrgId(mResultList.get(i).id);
                mTreeNode.setText(mResultList.get(i).text);
                mTreeNode.setType(mResultList.get(i).type);
                mTreeNode.setName(mResultList.get(i).name);
                mDatas.add(mTreeNode);
            }
            // findParent builds the tree and posts 9999. The people of the top department are then
            // requested separately.
            findParent();
            if(topNode != null) {
                queryPersonsByDeptId(topNode.getOrgId());
            }

        } else if(message.what == 8888) {
            LogUtil.e("linkman", searchQueryOrgsResultBean.data.toString());
            mSearchList.clear();
            mSearchDatas.clear();
            mSearchRoot.clear();

            mSearchList.addAll(searchQueryOrgsResultBean.data);
            Collections.reverse(mSearchList);

            for(int i = 0; i < mSearchList.size(); i++) {
                TreeNode mTreeNode = new TreeNode();
                mTreeNode.setPid(mSearchList.get(i).pid);
                mTreeNode.setOrgId(mSearchList.get(i).id);
                // A node with empty text falls back to its name, so every search result has a
                // label.
                if(TextUtils.isEmpty(mSearchList.get(i).text)) {
                    mTreeNode.setText(mSearchList.get(i).name);
                } else {
                    mTreeNode.setText(mSearchList.get(i).text);
                }

                mTreeNode.setType(mSearchList.get(i).type);
                mTreeNode.setName(mSearchList.get(i).name);
                // Search records also carry contact details, which are copied onto the node.
                mTreeNode.setPHONE(mSearchList.get(i).phone);
                mTreeNode.setORGNAME(mSearchList.get(i).orgName);
                mTreeNode.setGH(mSearchList.get(i).gh);
                mTreeNode.setEMAIL(mSearchList.get(i).email);
                mTreeNode.setPOSTID(mSearchList.get(i).postid);
                mSearchDatas.add(mTreeNode);
            }
            findSearchParent();

        } else if(message.what == 6666){
            TreeNode mSearchRootNode = new TreeNode();
            // Wraps the first search root in a new parent node and swaps it in for the previous
            // results view, so repeated searches do not stack views. expandAll opens every level.
            TreeNode rNode = mSearchRoot.get(0);
            mSearchRootNode.addChild(rNode);
            searchTreeView = new TreeView(mSearchRootNode, this, new MyNodeViewFactory());
            search_ViewGroup.removeView(searchRootView);
            searchRootView = searchTreeView.getView();
            searchRootView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT));
            search_ViewGroup.addView(searchRootView);
            searchTreeView.expandAll();
        } else if(message.what == 9999) {
            TreeNode mTreeNode = new TreeNode();
            // This local variable shadows the topNode field. Only this node is expanded, so the
            // main tree opens one level deep.
            TreeNode topNode = mRoot.get(0);
            mTreeNode.addChild(topNode);
            treeView = new TreeView(mTreeNode, this, new MyNodeViewFactory());
            rootView = treeView.getView();
            rootView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT));
            viewGroup.addView(rootView);
            treeView.expandNode(topNode);
        } else {

        }
        // Kept as a separate if after the chain; this branch attaches the fetched people under
        // topNode.
        if(message.what == Constant.QueryPersonsByDeptId_SUCESS_MSG) {

            mTopList.clear();
            mTops.clear();
            mTopList.addAll(queryPersonsByDeptIdResultBean.data);

            for(int i = 0; i < mTopList.size(); i++) {
                TreeNode node = new TreeNode();
                // Person nodes get topNode's id as pid, an empty orgId and type "per", and sit one
                // level below topNode.
                node.setPid(topNode.getId());
                node.setOrgId("");
                node.setORGNAME(mTopList.get(i).ORGNAME);
                node.setPHONE(mTopList.get(i).PHONE);
                node.setGH(mTopList.get(i).GH);
                node.setText(mTopList.get(i).NAME);
                node.setEMAIL(mTopList.get(i).EMAIL);
                node.setPOSTID(mTopList.get(i).POSTID);
                node.setType("per");
                mTops.add(node);
            }

            for (int i = 0; i < mTops.size(); i++) {
                mTops.get(i).setLevel(topNode.getLevel() + 1);
                topNode.addChildByUser(mTops.get(i));
            }

            // After the children are added, the node's current expanded or collapsed state is
            // reapplied and the view is refreshed, so the new people appear.
            topNode.setIsload(true);
            topNode.setIsload(true);
            if (topNode.isExpanded()){
                treeView.expandNode(topNode);
            } else {
                treeView.collapseNode(topNode);
            }
            treeView.refreshTreeView();
        } else {

        }
    }

    /**
     * Every node with pid "-1" becomes a level-0 root in mRoot. Each time one is found, the whole
     * of mRoot is rebuilt and message 9999 is posted again.
     */
    private void findParent() {
        if(mDatas.size() > 0) {
            for(TreeNode treeNode : mDatas) {
                String pid = treeNode.getPid();
                if(!TextUtils.isEmpty(pid)) {
                    if(pid.equals("-1")) {
                        topNode = treeNode;
                        treeNode.setLevel(0);
                        mRoot.add(treeNode);
                        treeRecursionDataList(mRoot, 0);
                        LOG.d("parseData = "+mRoot.toString());
                        mHandler.sendEmptyMessage(9999);
                    }
                }
            }
        }
    }

    /**
     * Works like findParent over mSearchDatas, posting 6666 for each root found. It does not touch
     * topNode.
     */
    private void findSearchParent() {
        if(mSearchDatas.size() > 0) {
            for(TreeNode treeNode : mSearchDatas) {
                String pid = treeNode.getPid();
                if(!TextUtils.isEmpty(pid)) {
                    if(pid.equals("-1")) {
                        treeNode.setLevel(0);
                        mSearchRoot.add(treeNode);
                        searchTreeRecursionDataList(mSearchRoot, 0);
                        LOG.d("parseData = "+mSearchRoot.toString());
                        mHandler.sendEmptyMessage(6666);
                    }
                }
            }
        }
    }



    /**
     * For each node, scans all of mDatas for nodes whose pid equals its orgId. Each match gets
     * level parentLevel+1 and this node as parent, and the collected list becomes the node's
     * children. The method then recurses into those children, and returns the list it was given.
     */
    private List<TreeNode> treeRecursionDataList(List<TreeNode> treeNodeList, int parentLevel) {
        // 递归构造根据List构造树形结构的数据
        if(treeNodeList.size() > 0) {
            for(TreeNode treeNode : treeNodeList) {
                List<TreeNode> mList = new ArrayList<>();
                for(TreeNode nodeNext : mDatas) {
                    if(!TextUtils.isEmpty(nodeNext.getPid())) {
                        if(nodeNext.getPid().equals(treeNode.getOrgId())) {
                            nodeNext.setLevel(parentLevel + 1);
                            nodeNext.setParent(treeNode);
                            mList.add(0, nodeNext);
                            treeNode.setChildren(mList);
                        }
                    }
                }
                treeRecursionDataList(treeNode.getChildren(), parentLevel + 1);
            }
        }
        return treeNodeList;
    }

    /**
     * Uses the same algorithm as treeRecursionDataList but reads mSearchDatas, so the search tree
     * never mixes with the main tree.
     */
    private List<TreeNode> searchTreeRecursionDataList(List<TreeNode> treeNodeList, int parentLevel) {
        // 递归构造根据List构造树形结构的数据
        if(treeNodeList.size() > 0) {
            for(TreeNode treeNode : treeNodeList) {
                List<TreeNode> mList = new ArrayList<>();
                for(TreeNode nodeNext : mSearchDatas) {
                    if(!TextUtils.isEmpty(nodeNext.getPid())) {
                        if(nodeNext.getPid().equals(treeNode.getOrgId())) {
                            nodeNext.setLevel(parentLevel + 1);
                            nodeNext.setParent(treeNode);
                            mList.add(0, nodeNext);
                            treeNode.setChildren(mList);
                        }
                    }
                }
                searchTreeRecursionDataList(treeNode.getChildren(), parentLevel + 1);
            }
        }
        return treeNodeList;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        if(TextUtils.isEmpty(newText)) {
            Constant.treeLoadData = true;
            viewGroup.setVisibility(View.VISIBLE);
            search_ViewGroup.setVisibility(View.GONE);
        } else {
            Constant.treeLoadData = false;
            viewGroup.setVisibility(View.GONE);
            search_ViewGroup.setVisibility(View.VISIBLE);
            search_ViewGroup.removeView(searchRootView);
            searchQueryOrgs(newText);
        }
        return false;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        return false;
    }

    /**
     * Does not show the progress dialog itself. An empty person list counts as failure, and the
     * fail code only triggers a dialog dismissal in handlerMessage.
     */
    private void queryPersonsByDeptId(String deptId){
        String url = "http://mall.example:7001/insight/api/appSelf/queryPersonsByDeptId";
        RequestManager.getInstance().queryPersonsByDeptIdService(this, url, deptId, new HttpCallback<QueryPersonsByDeptIdResultBean>(QueryPersonsByDeptIdResultBean.class) {
            @Override
            public void onError(Call call, Exception e, int id) {
                mHandler.sendEmptyMessage(Constant.QueryPersonsByDeptId_FAIL_MSG);
            }

            @Override
            public void onResponse(QueryPersonsByDeptIdResultBean response, int id) {
                if(response != null && response.data != null && response.data.size() > 0) {
                    queryPersonsByDeptIdResultBean = response;
                    mHandler.sendEmptyMessage(Constant.QueryPersonsByDeptId_SUCESS_MSG);
                } else {
                    mHandler.sendEmptyMessage(Constant.QueryPersonsByDeptId_FAIL_MSG);
                }
            }
        });
    }
}
