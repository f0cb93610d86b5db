/*
 * Carries the user id and the year for one query. The constructor is the only code here that
 * assigns them.
 */
package com.milemex.mall.bean;

/**
 * 查询年假福利请求
 */
public class YearWelfareRequestBean extends BaseRequestBean {
    public String app_userId;
    public String year;

    public YearWelfareRequestBean(String app_userId, String year) {
        this.app_userId = app_userId;
        this.year = year;
    }
}
