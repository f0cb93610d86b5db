/*
 * Builds a request to change a cart line's quantity from the line id, new quantity, totals and
 * employee id.
 */
package com.milemex.mall.bean;

/**
 * 更新购物车商品数量请求
 */
public class UpdateNumRequestBean extends BaseRequestBean {
    public String id;
    public String proNum;//数量
    public String totals;
    public String empId;

    /**
     * The argument order is id, proNum, totals, empId. All are Strings, so a swap still compiles.
     */
    public UpdateNumRequestBean(String id, String proNum, String totals,String empId) {
        this.id = id;
        this.proNum = proNum;
        this.totals = totals;
        this.empId = empId;
    }
}
