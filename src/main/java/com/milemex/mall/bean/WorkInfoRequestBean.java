/*
 * Request carrying only app_userId for the work history query.
 */
package com.milemex.mall.bean;

public class WorkInfoRequestBean extends BaseRequestBean {
    public String app_userId;

    public WorkInfoRequestBean(String app_userId) {
        this.app_userId = app_userId;
    }
}
