/*
 * Data row for the tree adapter: its three annotated fields give each node's id, parent id and
 * label.
 */
package com.milemex.mall.bean;

import com.milemex.mall.interfaces.TreeNodeId;
import com.milemex.mall.interfaces.TreeNodeLabel;
import com.milemex.mall.interfaces.TreeNodePid;

public class TreeNodeEntity {//专业
    @TreeNodeId
    public String id;
    @TreeNodePid
    public String pId;
    @TreeNodeLabel
    public String name;
}
