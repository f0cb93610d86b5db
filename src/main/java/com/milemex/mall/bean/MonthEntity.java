/*
 * Serializable holder for one month string, set once through the constructor.
 */
package com.milemex.mall.bean;

import java.io.Serializable;

public class MonthEntity implements Serializable {//月份
    public String month;

    public MonthEntity(String month) {
        this.month = month;
    }
}
