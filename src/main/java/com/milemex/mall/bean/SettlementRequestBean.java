/*
 * Settlement request carrying the product ids joined with commas and one employee id.
 */
package com.milemex.mall.bean;

/**
 * 结算接口请求
 */

public class SettlementRequestBean extends BaseRequestBean {
    public String proIds; //商品ID拼接字符串用逗号分割
    public String empId;

    /**
     * Joining is the caller's job: two products with ids a and b are passed as "a,b".
     */
    public SettlementRequestBean(String proIds, String empId) {
        this.proIds = proIds;
        this.empId = empId;
    }
}
