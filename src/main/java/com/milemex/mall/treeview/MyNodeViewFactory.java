/*
 * Builds and fills the rows of an organization tree and reacts to taps on them. createNodeView
 * makes a plain TextView row, and bindNodeView sets its indent and text from a TreeNode.
 * onNodeClick either shows a person's details dialog or toggles an organization node. The first
 * time an organization is expanded with Constant.treeLoadData on, it requests that organization's
 * people, appends them as child nodes and refreshes the TreeView. The node's isload flag blocks a
 * repeat request while one is pending or after one has succeeded.
 */
package com.milemex.mall.treeview;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.AbsListView;
import android.widget.TextView;

import com.milemex.mall.bean.QueryPersonsByDeptIdResultBean;
import com.milemex.mall.config.Constant;
import com.milemex.mall.network.HttpCallback;
import com.milemex.mall.network.RequestManager;

import okhttp3.Call;

/**
 * 通讯录树的行视图: 机构行可展开, 首次展开时加载该机构的人员; 点击人员显示详情, 可拨打电话
 */
public class MyNodeViewFactory {

    View createNodeView(Context context) {
        TextView tv = new TextView(context);
        tv.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.WRAP_CONTENT));
        tv.setGravity(Gravity.CENTER_VERTICAL);
        // The minimum height is 48 density-independent pixels; at density 2.0 that is 96 px.
        tv.setMinHeight((int) (48 * context.getResources().getDisplayMetrics().density));
        tv.setTextSize(15);
        return tv;
    }

    void bindNodeView(View view, TreeNode node) {
        TextView tv = (TextView) view;
        int dp = (int) (tv.getResources().getDisplayMetrics().density);
        // The indent grows by 20 dp per level; at density 3, a level 2 node gets a left padding of
        // (16 + 40) * 3 = 168 px.
        tv.setPadding((16 + node.getLevel() * 20) * dp, 8 * dp, 16 * dp, 8 * dp);
        if (node.isPerson()) {
            StringBuilder sb = new StringBuilder(node.getText() == null ? "" : node.getText());
            if (!TextUtils.isEmpty(node.getGH())) {
                sb.append("  ").append(node.getGH());
            }
            for (String s : new String[]{node.getPHONE(), node.getEMAIL(), node.getORGNAME()}) {
                if (!TextUtils.isEmpty(s)) {
                    // The first non-empty value among phone, email and org name starts a second
                    // line, and later ones follow after two spaces; for example, name A, GH 7,
                    // phone p, no email and org o give "A  7\np  o".
                    sb.append(sb.indexOf("\n") < 0 ? "\n" : "  ").append(s);
                }
            }
            tv.setText(sb);
            tv.setTextColor(Color.parseColor("#666666"));
        } else {
            // Organization rows show a down arrow when expanded and a right arrow when collapsed.
            tv.setText((node.isExpanded() ? "▼ " : "▶ ") + node.getText());
            tv.setTextColor(Color.parseColor("#333333"));
        }
    }

    void onNodeClick(final TreeView treeView, final TreeNode node) {
        if (node.isPerson()) {
            final Context context = treeView.getView().getContext();
            new AlertDialog.Builder(context).setTitle(node.getText())
                    .setMessage("工号：" + node.getGH() + "\n部门：" + node.getORGNAME() + "\n岗位：" + node.getPOSTID()
                            + "\n电话：" + node.getPHONE() + "\n邮箱：" + node.getEMAIL())
                    .setPositiveButton("拨打电话", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Places the call straight away through ACTION_CALL with a tel: URI
                            // built from the stored phone.
                            context.startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + node.getPHONE())));
                        }
                    })
                    .setNegativeButton("取消", null).show();
            return;
        }
        if (node.isExpanded()) {
            treeView.collapseNode(node);
            return;
        }
        treeView.expandNode(node);
        if (!node.isIsload() && Constant.treeLoadData) {
            // Set before the request, so collapsing and re-expanding while it is in flight does
            // not send it again.
            node.setIsload(true);
            String url = "http://mall.example:7001/insight/api/appSelf/queryPersonsByDeptId";
            RequestManager.getInstance().queryPersonsByDeptIdService(this, url, node.getOrgId(), new HttpCallback<QueryPersonsByDeptIdResultBean>(QueryPersonsByDeptIdResultBean.class) {
                @Override
                public void onError(Call call, Exception e, int id) {
                    // A failure clears the flag, so the next expand retries.
                    node.setIsload(false);
                }

                @Override
                public void onResponse(QueryPersonsByDeptIdResultBean response, int id) {
                    if (response == null || response.data == null) {
                        // A missing body or data list also clears the flag, allowing a retry.
                        node.setIsload(false);
                        return;
                    }
                    for (QueryPersonsByDeptIdResultBean.ResultData data : response.data) {
                        TreeNode person = new TreeNode();
                        // getId returns the organization id, so each person's pid points at its
                        // parent organization; type per makes isPerson true, and level + 1 indents
                        // the person one step.
                        person.setPid(node.getId());
                        person.setOrgId("");
                        person.setORGNAME(data.ORGNAME);
                        person.setPHONE(data.PHONE);
                        person.setGH(data.GH);
                        person.setText(data.NAME);
                        person.setEMAIL(data.EMAIL);
                        person.setPOSTID(data.POSTID);
                        person.setType("per");
                        person.setLevel(node.getLevel() + 1);
                        node.addChildByUser(person);
                    }
                    // Refreshes once after all children are added, so the new rows appear under
                    // the expanded node.
                    treeView.refreshTreeView();
                }
            });
        }
    }
}
