/*
 * Carries only app_userId, which the constructor stores as given.
 */
package com.milemex.mall.bean;

/**
 * 登记开办企业请求实体类
 */
public class QueryOpenCompanyRequestBean extends BaseRequestBean {

    public   String    app_userId;

    public QueryOpenCompanyRequestBean(String app_userId){
        this.app_userId = app_userId;
    }

}
