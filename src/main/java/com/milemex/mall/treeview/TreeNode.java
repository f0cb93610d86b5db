/*
 * Node of the organization tree that is either an organization or, when its type is per, a person.
 * Each node keeps its parent, an ordered child list, its depth, expanded and loaded flags, and the
 * display fields shown by the row factory. Children are linked through addChild, which sets the
 * back reference before adding.
 */
package com.milemex.mall.treeview;

import java.util.ArrayList;
import java.util.List;

/**
 * 通讯录树节点: 机构或人员(type 为 "per")
 */
public class TreeNode {

    private int level;
    private TreeNode parent;
    /**
     * Starts empty, so addChild works on a new node without a setChildren call.
     */
    private List<TreeNode> children = new ArrayList<>();
    private boolean expanded;
    /**
     * Set once a request for this node's people has started; the click handler clears it again on
     * failure.
     */
    private boolean isload;

    private String pid;
    private String orgId;
    private String text;
    private String type;
    private String name;
    private String PHONE;
    private String ORGNAME;
    private String GH;
    private String EMAIL;
    private String POSTID;

    public static TreeNode root() {
        // A fresh node has level 0, no parent and no type, so it is not a person.
        return new TreeNode();
    }

    public void addChild(TreeNode treeNode) {
        treeNode.setParent(this);
        children.add(treeNode);
    }

    /** 按需加载出的人员 */
    public void addChildByUser(TreeNode treeNode) {
        addChild(treeNode);
    }

    public String getId() {
        // The id is the orgId itself, so person nodes created with an empty orgId all share the id
        // "".
        return orgId;
    }

    public boolean isPerson() {
        // Null-safe: a node whose type was never set counts as an organization.
        return "per".equals(type);
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setParent(TreeNode parent) {
        this.parent = parent;
    }

    public List<TreeNode> getChildren() {
        return children;
    }

    public void setChildren(List<TreeNode> children) {
        // Replaces the list as given; unlike addChild, it does not set each child's parent.
        this.children = children;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    public boolean isIsload() {
        return isload;
    }

    public void setIsload(boolean isload) {
        this.isload = isload;
    }

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public String getOrgId() {
        return orgId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPHONE() {
        return PHONE;
    }

    public void setPHONE(String PHONE) {
        this.PHONE = PHONE;
    }

    public String getORGNAME() {
        return ORGNAME;
    }

    public void setORGNAME(String ORGNAME) {
        this.ORGNAME = ORGNAME;
    }

    public String getGH() {
        return GH;
    }

    public void setGH(String GH) {
        this.GH = GH;
    }

    public String getEMAIL() {
        return EMAIL;
    }

    public void setEMAIL(String EMAIL) {
        this.EMAIL = EMAIL;
    }

    public String getPOSTID() {
        return POSTID;
    }

    public void setPOSTID(String POSTID) {
        this.POSTID = POSTID;
    }
}
