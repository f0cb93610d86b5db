/*
 * Request for one employee's plan allocation details, narrowed by plan type and year, all sent as
 * strings.
 */
package com.milemex.mall.bean;

/**
 * 查询积分计划明细请求
 */
public class WelPlanAllotDetailRequestBean extends BaseRequestBean {
    public String empId;
    public String type;//1 专项计划，2 自选计划
    public String year;

    public WelPlanAllotDetailRequestBean(String empId, String type, String year) {
        this.empId = empId;
        this.type = type;
        this.year = year;
    }
}
