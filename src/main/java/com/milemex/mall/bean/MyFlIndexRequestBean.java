/*
 * Carries the single empId field; the constructor just stores it.
 */
package com.milemex.mall.bean;

/**
 * 我的法律首页请求实体类
 */
public class MyFlIndexRequestBean extends BaseRequestBean {

    public   String    empId;

    public MyFlIndexRequestBean(String empId){
        this.empId = empId;
    }

}
