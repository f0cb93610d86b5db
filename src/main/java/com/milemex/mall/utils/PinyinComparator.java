/*
 * Orders address-book entries by sortLetters. "@" comes before every other value and "#" after
 * every other value, and the rest are compared as plain strings, giving "@" < "A" < "Z" < "#".
 */
package com.milemex.mall.utils;

import com.milemex.mall.bean.QueryAddressBookResultBean;

import java.util.Comparator;

public class PinyinComparator implements Comparator<QueryAddressBookResultBean.ResultData> {
    @Override
    public int compare(QueryAddressBookResultBean.ResultData o1, QueryAddressBookResultBean.ResultData o2) {
        if (o1.sortLetters.equals(o2.sortLetters)) {
            return 0;
        } else if (o1.sortLetters.equals("@")
                || o2.sortLetters.equals("#")) {
            return -1;
        } else if (o1.sortLetters.equals("#")
                || o2.sortLetters.equals("@")) {
            return 1;
        } else {
            return o1.sortLetters.compareTo(o2.sortLetters);
        }
    }
}
