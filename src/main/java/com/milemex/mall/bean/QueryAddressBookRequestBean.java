/*
 * Sends app_userId, paging values and a name filter; pageIndex and pageSize are Strings, so a
 * caller converts numbers first, e.g. String.valueOf(2).
 */
package com.milemex.mall.bean;

/**
 * 通讯录搜索获取列表请求实体类
 */
public class QueryAddressBookRequestBean extends BaseRequestBean{

    public   String    app_userId;
    public   String    pageIndex;
    public   String    pageSize;
    public   String    name;





    public QueryAddressBookRequestBean(String app_userId, String pageIndex, String pageSize, String name){

        this.app_userId = app_userId;
        this.pageIndex = pageIndex;
        this.pageSize = pageSize;
        this.name = name;
    }

}
