/*
 * Sends empId, orderOrSubNo and flg; the constructor takes them in that order as plain Strings, so
 * a swap still compiles.
 */
package com.milemex.mall.bean;

/**
 * 获取订单详细请求实体类
 */
public class MyOrderDetailRequestBean extends BaseRequestBean {

    public   String    empId;
    public   String    orderOrSubNo;
    public   String    flg;

    public MyOrderDetailRequestBean(String empId,String orderOrSubNo,String flg){
        this.empId = empId;
        this.orderOrSubNo = orderOrSubNo;
        this.flg = flg;
    }

}
