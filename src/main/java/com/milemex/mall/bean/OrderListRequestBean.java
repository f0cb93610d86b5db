/*
 * Constructor takes fulStr first, then empId; both Strings, so a swap still compiles.
 */
package com.milemex.mall.bean;

/**
 * 订单列表请求实体类
 */
public class OrderListRequestBean extends BaseRequestBean{

    public String fulStr;
    public String empId;

    public OrderListRequestBean(String fulStr,String empId){
        this.fulStr = fulStr;
        this.empId = empId;
    }
}
