/*
 * Builds a request for a user's welfare-quota summary from a user id and a year string.
 */
package com.milemex.mall.bean;

/**
 * 查询福利额度总况请求码
 */

public class QueryWelfareAmountTotalRequestBean extends BaseRequestBean {
    public String app_userId;//查看指定用户的requestFlowId
    public String year; // 传输当前年

    /**
     * The year is stored as given, with no format check.
     */
    public QueryWelfareAmountTotalRequestBean(String app_userId, String year) {
        this.app_userId = app_userId;
        this.year = year;
    }
}
