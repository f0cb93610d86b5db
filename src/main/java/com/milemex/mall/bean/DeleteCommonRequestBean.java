/*
 * Sends app_userId and appUserId; its own app_userId hides the inherited one taken from
 * Constant.USER_ID.
 */
package com.milemex.mall.bean;

public class DeleteCommonRequestBean extends BaseRequestBean {

    public String app_userId;
    public String appUserId;

    public DeleteCommonRequestBean(String app_userId, String appUserId) {
        this.app_userId = app_userId;
        this.appUserId = appUserId;
    }
}
