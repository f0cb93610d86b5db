/*
 * Shows a node tree as a flat scrolling list of the descendants of a hidden root, in depth-first
 * order. A child's children are listed only while that child is expanded. visibleNodes is the
 * shared state: refreshTreeView rebuilds it from the tree and notifies the adapter, which creates
 * and binds rows through the node view factory. getView builds the ListView on its first call and
 * passes each row click to the factory, which can call expandNode or collapseNode to flip a node
 * and rebuild the list.
 */
package com.milemex.mall.treeview;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 树形列表: 根节点不显示, 按层级缩进, 点击机构展开/收起
 */
public class TreeView {

    private final TreeNode root;
    private final Context context;
    private final MyNodeViewFactory nodeViewFactory;
    /**
     * Flattened rows that the adapter reads; it is rebuilt in full by each refreshTreeView and is
     * stale until then.
     */
    private final List<TreeNode> visibleNodes = new ArrayList<>();
    private ListView listView;
    private final BaseAdapter adapter = new BaseAdapter() {
        @Override
        public int getCount() {
            return visibleNodes.size();
        }

        @Override
        public Object getItem(int position) {
            return visibleNodes.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The position doubles as the id, so a row's id changes whenever nodes above it expand
            // or collapse.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Recycled rows are only rebound, so bindNodeView must reset every part of the row
            // that it sets.
            if (convertView == null) {
                convertView = nodeViewFactory.createNodeView(context);
            }
            nodeViewFactory.bindNodeView(convertView, visibleNodes.get(position));
            return convertView;
        }
    };

    public TreeView(TreeNode root, Context context, MyNodeViewFactory nodeViewFactory) {
        this.root = root;
        this.context = context;
        this.nodeViewFactory = nodeViewFactory;
    }

    public View getView() {
        // The ListView is built once, and later calls return the same instance with its click
        // listener already attached.
        if (listView == null) {
            listView = new ListView(context);
            listView.setAdapter(adapter);
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    nodeViewFactory.onNodeClick(TreeView.this, visibleNodes.get(position));
                }
            });
            // Fills the rows for the first display, since nothing has been added to visibleNodes
            // before this point.
            refreshTreeView();
        }
        return listView;
    }

    public void expandNode(TreeNode treeNode) {
        treeNode.setExpanded(true);
        refreshTreeView();
    }

    public void collapseNode(TreeNode treeNode) {
        treeNode.setExpanded(false);
        refreshTreeView();
    }

    public void expandAll() {
        // The root is marked expanded as well, although it never appears as a row itself.
        expandAll(root);
        refreshTreeView();
    }

    private void expandAll(TreeNode treeNode) {
        treeNode.setExpanded(true);
        for (TreeNode child : treeNode.getChildren()) {
            expandAll(child);
        }
    }

    public void refreshTreeView() {
        visibleNodes.clear();
        addVisible(root);
        adapter.notifyDataSetChanged();
    }

    /**
     * The node passed in is never added itself, only its children and, recursively, the children
     * of expanded ones. For example, a root with A (expanded, child A1) and B gives the rows A,
     * A1, B.
     */
    private void addVisible(TreeNode treeNode) {
        for (TreeNode child : treeNode.getChildren()) {
            visibleNodes.add(child);
            if (child.isExpanded()) {
                addVisible(child);
            }
        }
    }
}
