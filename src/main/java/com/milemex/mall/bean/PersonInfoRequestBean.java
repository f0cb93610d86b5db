/*
 * Carries only app_userId, the same field name other request beans here send.
 */
package com.milemex.mall.bean;

/**
 * 人员信息请求实体类
 */
public class PersonInfoRequestBean extends BaseRequestBean {

    public   String    app_userId;

    public PersonInfoRequestBean(String app_userId){
        this.app_userId = app_userId;
    }

}
