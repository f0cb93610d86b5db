/*
 * Request to load an employee's shopping cart, keyed only by empId.
 */
package com.milemex.mall.bean;

/**
 * 商品信息请求
 */

public class ShoppingInitRequestBean extends BaseRequestBean {
    public String empId;

    public ShoppingInitRequestBean(String empId) {
        this.empId = empId;
    }
}
