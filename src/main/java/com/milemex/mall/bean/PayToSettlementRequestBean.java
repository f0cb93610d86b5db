/*
 * Holds empId and orderNo, taken by the constructor in that order as Strings, so a swap compiles.
 */
package com.milemex.mall.bean;

/**
 * 提交订单请求实体类
 */
public class PayToSettlementRequestBean extends BaseRequestBean {

    public   String    empId;
    public   String    orderNo;

    public PayToSettlementRequestBean(String empId , String orderNo){
        this.empId = empId;
        this.orderNo = orderNo;
    }

}
