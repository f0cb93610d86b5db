/*
 * Builds a request for one user's monthly pay detail from the user id and a date string.
 */
package com.milemex.mall.bean;

/**
 * 查询个人当月的薪酬发放详情
 */
public class QueryWagePayDetailRequestBean extends BaseRequestBean {
    public String app_userId;
    public String time;//当前日期，方便过滤比较

    /**
     * Both values are stored unchecked, so the date format is up to the caller.
     */
    public QueryWagePayDetailRequestBean(String app_userId, String time) {
        this.app_userId = app_userId;
        this.time = time;
    }
}
