/*
 * Treats a null list and a list with no elements alike as empty.
 */
package com.milemex.mall.utils;

import java.util.List;

/**
 * @Description: List 判断工具类
 */

public class ListUtils {


    public static boolean isEmpty(List list) {
        if (list == null) return true;
        return list.size() == 0;
    }

}
