/*
 * Tree node for TreeListViewAdapter: id and pId link nodes, the adapter fills in parent and
 * children, and each node's expand state decides which rows are visible.
 */
package com.milemex.mall.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Node implements Serializable {//树结点
    private String id;
    private String pId;
    private String name;
    private boolean isExpand = false;
    private Node parent;
    private List<Node> children = new ArrayList<Node>();

    public Node(String id, String pId, String name) {
        this.id = id;
        this.pId = pId;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getpId() {
        return pId;
    }

    public String getName() {
        return name;
    }

    public Node getParent() {
        return parent;
    }

    public void setParent(Node parent) {
        this.parent = parent;
    }

    public List<Node> getChildren() {
        return children;
    }

    public boolean isRoot() {
        return parent == null;
    }

    /**
     * Decided by children count, so a node becomes a leaf or branch only after the adapter links
     * children.
     */
    public boolean isLeaf() {
        return children.size() == 0;
    }

    /**
     * Recomputed on each call by walking up the parent chain: a root is 0, its child 1, a
     * grandchild 2.
     */
    public int getLevel() {
        return parent == null ? 0 : parent.getLevel() + 1;
    }

    public boolean isExpand() {
        return isExpand;
    }

    public boolean isParentExpand() {
        return parent != null && parent.isExpand();
    }

    public void setExpand(boolean isExpand) {//收起时子结点一并收起
        this.isExpand = isExpand;
        // Collapsing recurses through all descendants, so re-expanding this node later shows only
        // its direct children; expanding does not cascade.
        if (!isExpand) {
            for (Node node : children) {
                node.setExpand(false);
            }
        }
    }
}
