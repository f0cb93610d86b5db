/*
 * Base adapter for a collapsible tree in a ListView. The constructor reads each data object's
 * fields marked @TreeNodeId, @TreeNodePid and @TreeNodeLabel by reflection and links nodes whose
 * pId equals another node's id. It then flattens the tree depth-first into mAllNodes, expanding
 * nodes whose level is below defaultExpandLevel. mNodes, the visible subset, is rebuilt from
 * mAllNodes after every toggle, and ListView positions index into it. Subclasses supply only
 * getConvertView; getView adds indentation by level.
 */
package com.milemex.mall.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;

import com.milemex.mall.bean.Node;
import com.milemex.mall.interfaces.TreeNodeId;
import com.milemex.mall.interfaces.TreeNodeLabel;
import com.milemex.mall.interfaces.TreeNodePid;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * 多级树形列表：由 @TreeNodeId/@TreeNodePid/@TreeNodeLabel 字段建树，点击展开/收起
 */
public abstract class TreeListViewAdapter<T> extends BaseAdapter {

    protected Context mContext;
    protected LayoutInflater mInflater;
    /**
     * All nodes in depth-first order: each parent before its children, roots and siblings in input
     * order.
     */
    protected List<Node> mAllNodes;
    protected List<Node> mNodes;//可见结点
    private OnTreeNodeClickListener onTreeNodeClickListener;

    public interface OnTreeNodeClickListener {
        void onClick(Node node, int position);
    }

    public void setOnTreeNodeClickListener(OnTreeNodeClickListener onTreeNodeClickListener) {
        this.onTreeNodeClickListener = onTreeNodeClickListener;
    }

    public TreeListViewAdapter(ListView mTree, Context context, List<T> datas, int defaultExpandLevel) throws IllegalAccessException {
        mContext = context;
        mInflater = LayoutInflater.from(context);
        mAllNodes = getSortedNodes(datas, defaultExpandLevel);
        mNodes = filterVisibleNode(mAllNodes);
        // The adapter installs the ListView's item click listener itself; another
        // setOnItemClickListener on the same ListView would replace it.
        mTree.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The node is toggled before the listener runs, so the listener sees the new
                // expand state, while position is the one clicked before the visible list changed.
                Node node = mNodes.get(position);
                expandOrCollapse(node);
                if (onTreeNodeClickListener != null) {
                    onTreeNodeClickListener.onClick(node, position);
                }
            }
        });
    }

    public void expandOrCollapse(Node node) {
        // A leaf has nothing to show or hide, so clicking it neither toggles nor refreshes.
        if (!node.isLeaf()) {
            node.setExpand(!node.isExpand());
            // Rebuilt from the full list rather than patched, which works because collapsing
            // cascades to all descendants.
            mNodes = filterVisibleNode(mAllNodes);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        return mNodes.size();
    }

    @Override
    public Object getItem(int position) {
        return mNodes.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Node node = mNodes.get(position);
        convertView = getConvertView(node, position, convertView, parent);
        // 30 px per level, so a level-2 node gets 60 px of left padding; it is set on every bind
        // so a recycled row never keeps another node's indent.
        convertView.setPadding(node.getLevel() * 30, 3, 3, 3);// 按层级缩进
        return convertView;
    }

    public abstract View getConvertView(Node node, int position, View convertView, ViewGroup parent);

    /**
     * Only fields declared on the data class itself are read, not inherited ones; String.valueOf
     * turns a null field value into the text "null".
     */
    private static <T> List<Node> getSortedNodes(List<T> datas, int defaultExpandLevel) throws IllegalAccessException {
        List<Node> nodes = new ArrayList<Node>();
        for (T t : datas) {
            String id = null;
            String pId = null;
            String label = null;
            for (Field f : t.getClass().getDeclaredFields()) {
                if (f.getAnnotation(TreeNodeId.class) != null) {
                    f.setAccessible(true);
                    id = String.valueOf(f.get(t));
                } else if (f.getAnnotation(TreeNodePid.class) != null) {
                    f.setAccessible(true);
                    pId = String.valueOf(f.get(t));
                } else if (f.getAnnotation(TreeNodeLabel.class) != null) {
                    f.setAccessible(true);
                    label = String.valueOf(f.get(t));
                }
            }
            nodes.add(new Node(id, pId, label));
        }
        // Each node is paired with every other node whose id equals its pId, which is quadratic; a
        // pId matching no id leaves the node a root, and with duplicate ids the node joins each
        // match's children but keeps the last match as parent.
        for (Node n : nodes) {
            for (Node m : nodes) {
                if (m != n && m.getId().equals(n.getpId())) {
                    m.getChildren().add(n);
                    n.setParent(m);
                }
            }
        }
        // Only roots start the walk, so nodes whose parent chain loops back on itself have no root
        // and are left out of the result.
        List<Node> result = new ArrayList<Node>();
        for (Node node : nodes) {
            if (node.isRoot()) {
                addNode(result, node, defaultExpandLevel);
            }
        }
        return result;
    }

    private static void addNode(List<Node> result, Node node, int defaultExpandLevel) {
        result.add(node);
        // Example with defaultExpandLevel 1: roots (level 0) start expanded, so their children
        // show and deeper nodes stay hidden; 0 leaves everything collapsed.
        if (node.getLevel() < defaultExpandLevel) {
            node.setExpand(true);
        }
        for (Node child : node.getChildren()) {
            addNode(result, child, defaultExpandLevel);
        }
    }

    private static List<Node> filterVisibleNode(List<Node> nodes) {
        List<Node> result = new ArrayList<Node>();
        for (Node node : nodes) {
            // Checking only the direct parent is enough, because a collapsed ancestor has already
            // collapsed every node below it.
            if (node.isRoot() || node.isParentExpand()) {
                result.add(node);
            }
        }
        return result;
    }
}
