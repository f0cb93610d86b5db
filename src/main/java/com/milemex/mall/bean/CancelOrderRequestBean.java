/*
 * Carries the sub-order number and target order state for a cancel call, together with the signed
 * fields.
 */
package com.milemex.mall.bean;

public class CancelOrderRequestBean extends BaseRequestBean {



    public String empId;
    public String subOrderNo;
    public String orderState;


    public CancelOrderRequestBean(String empId, String subOrderNo,String orderState) {
        this.empId = empId;
        this.subOrderNo = subOrderNo;
        this.orderState = orderState;
    }
}
