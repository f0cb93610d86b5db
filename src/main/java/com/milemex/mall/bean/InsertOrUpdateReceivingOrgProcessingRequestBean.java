/*
 * Bundles app_userId, subid, id and four a512 values for an add-or-change call.
 */
package com.milemex.mall.bean;

/**
 * 收文交办处置添加或者修改请求实体类
 */
public class InsertOrUpdateReceivingOrgProcessingRequestBean extends BaseRequestBean {

    public   String    app_userId;
    public   String    subid;
    public   String    id;
    public   String    a512000;
    public   String    a512200;
    public   String    a512201;
    public   String    a512202;

    /**
     * All seven parameters are Strings taken by position, so the compiler cannot catch two swapped
     * values such as a512200 and a512201.
     */
    public InsertOrUpdateReceivingOrgProcessingRequestBean(String app_userId, String subid, String id, String a512000, String a512200, String a512201, String a512202){

        this.app_userId = app_userId;
        this.subid = subid;
        this.id = id;
        this.a512000 = a512000;
        this.a512200 = a512200;
        this.a512201 = a512201;
        this.a512202 = a512202;
    }

}
