/*
 * Sends a subid with app_userId; this class's app_userId hides the inherited field set from
 * Constant.USER_ID.
 */
package com.milemex.mall.bean;

public class DeleteOpenCompanyRequestBean extends BaseRequestBean{

    public String app_userId;
    public String subid;

    public DeleteOpenCompanyRequestBean(String app_userId, String subid) {
        this.app_userId = app_userId;
        this.subid = subid;
    }
}
