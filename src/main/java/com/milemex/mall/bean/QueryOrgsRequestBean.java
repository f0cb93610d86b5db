/*
 * Carries one String, name, stored by the constructor as given.
 */
package com.milemex.mall.bean;

/**
 * 选择部门地区请求的实体类
 */
public class QueryOrgsRequestBean extends BaseRequestBean {
    public   String    name;

    public QueryOrgsRequestBean(String name){
        this.name = name;
    }

}
