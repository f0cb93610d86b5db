/*
 * Builds a paging request for system notices from a user id, page index and page size.
 */
package com.milemex.mall.bean;

public class QuerySysNoticesRequestBean extends BaseRequestBean{
    public String app_userId;//查看指定用户的requestFlowId
    public String pageIndex;//查看第几页
    public String pageSize;// 页码大小(大于0)


    /**
     * Has the same shape as QueryQuestionHelpRequestBean, and likewise keeps the paging numbers as
     * strings.
     */
    public QuerySysNoticesRequestBean(String app_userId, String pageIndex, String pageSize) {
        this.app_userId = app_userId;
        this.pageIndex = pageIndex;
        this.pageSize = pageSize;
    }
}
