/*
 * Bundles four Strings for the list and search request; the constructor assigns them by position,
 * so swapping two arguments still compiles.
 */
package com.milemex.mall.bean;

/**
 * 获取精品商品列表信息 及搜索的请求实体类
 */
public class IndexDataSearchRequestBean extends BaseRequestBean {

    public String empId;
    public String search;
    public String flag;
    public String type;

    public IndexDataSearchRequestBean(String empId,String search,String flag,String type){
        this.empId = empId;
        this.search = search;
        this.flag = flag;
        this.type = type;
    }

}
