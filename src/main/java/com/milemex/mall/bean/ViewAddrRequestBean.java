/*
 * Request for an employee's saved delivery addresses, keyed by empId.
 */
package com.milemex.mall.bean;

/**
 * 查看收货地址请求
 */

public class ViewAddrRequestBean extends BaseRequestBean {
    public String empId;

    public ViewAddrRequestBean(String empId) {
        this.empId = empId;
    }
}
