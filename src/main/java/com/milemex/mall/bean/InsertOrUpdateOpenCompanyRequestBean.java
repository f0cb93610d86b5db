/*
 * Bundles app_userId, subid, id and the a510 values for an add-or-change call. The a510 names
 * match QueryOpenCompanyResultBean.ResultData, so a fetched row can be passed back field by field.
 */
package com.milemex.mall.bean;

/**
 * 登记开办企业添加或者修改请求实体类
 */
public class InsertOrUpdateOpenCompanyRequestBean extends BaseRequestBean {

    public   String    app_userId;
    public   String    subid;
    public   String    id;
    public   String    a510000;
    public   String    a510200;
    public   String    a510201;
    public   String    a510202;
    public   String    a510203;
    public   String    a510204;
    public   String    a510205;
    public   String    a510206;

    /**
     * Eleven String parameters are bound by position; putting a510203 where a510202 belongs still
     * compiles and sends it under the wrong key.
     */
    public InsertOrUpdateOpenCompanyRequestBean(String app_userId, String subid, String id, String a510000, String a510200, String a510201, String a510202, String a510203, String a510204, String a510205, String a510206){

        this.app_userId = app_userId;
        this.subid = subid;
        this.id = id;
        this.a510000 = a510000;
        this.a510200 = a510200;
        this.a510201 = a510201;
        this.a510202 = a510202;
        this.a510203 = a510203;
        this.a510204 = a510204;
        this.a510205 = a510205;
        this.a510206 = a510206;
    }

}
