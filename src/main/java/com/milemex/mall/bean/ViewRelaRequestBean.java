/*
 * Request body carrying only the employee id whose family members are queried.
 */
package com.milemex.mall.bean;

/**
 * 查询家属请求
 */
public class ViewRelaRequestBean extends BaseRequestBean {
    public String empId;

    public ViewRelaRequestBean(String empId) {
        this.empId = empId;
    }
}
