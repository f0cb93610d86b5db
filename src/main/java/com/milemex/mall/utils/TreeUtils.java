/*
 * Finds a node's depth by following parent IDs through a map of nodes. A node whose parent is "-1"
 * or absent from the map is level 0, so with A at the top, B under A and C under B, C is level 2.
 */
package com.milemex.mall.utils;

import android.util.Log;

import com.milemex.mall.bean.TreePoint;

import java.util.HashMap;

public class TreeUtils {


    public static int getLevel(TreePoint point, HashMap<String, TreePoint> map) {
        if ("-1".equals(point.getPARENTID()) || !map.containsKey(point.getPARENTID())) {
            return 0;
        }

        return getLevel(getTreePoint(point.getPARENTID(), map), map) + 1;
    }


    public static TreePoint getTreePoint(String id, HashMap<String, TreePoint> map) {
        if (map.containsKey(id)) {
            return map.get(id);
        }
        Log.e("treeuser","ID:" + id);
        return null;
    }
}
