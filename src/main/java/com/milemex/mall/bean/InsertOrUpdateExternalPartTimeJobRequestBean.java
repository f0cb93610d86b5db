/*
 * Bundles app_userId, subid, id and the a511 values for an add-or-change call. The a511 names
 * match QueryExternalPartTimeJobResultBean.ResultData one for one, so a queried row can be copied
 * back field by field.
 */
package com.milemex.mall.bean;

/**
 * 外聘兼职添加或者修改请求实体类
 */
public class InsertOrUpdateExternalPartTimeJobRequestBean extends BaseRequestBean {

    public   String    app_userId;
    public   String    subid;
    public   String    id;
    public   String    a511000;
    public   String    a511200;
    public   String    a511201;
    public   String    a511202;
    public   String    a511203;
    public   String    a511204;
    public   String    a511205;
    public   String    a511206;

    /**
     * All eleven parameters are Strings taken by position; passing a511201 in the a511200 slot
     * compiles and sends the wrong value.
     */
    public InsertOrUpdateExternalPartTimeJobRequestBean(String app_userId,String subid,String id,String a511000,String a511200,String a511201,String a511202,String a511203,String a511204,String a511205,String a511206){

        this.app_userId = app_userId;
        this.subid = subid;
        this.id = id;
        this.a511000 = a511000;
        this.a511200 = a511200;
        this.a511201 = a511201;
        this.a511202 = a511202;
        this.a511203 = a511203;
        this.a511204 = a511204;
        this.a511205 = a511205;
        this.a511206 = a511206;
    }

}
