/*
 * Request naming by a single id the record whose send history is wanted.
 */
package com.milemex.mall.bean;

/**
 * 查询发放记录请求
 */
public class QueryWSendRecordRequestBean extends BaseRequestBean {
    public String id;

    public QueryWSendRecordRequestBean(String id) {
        this.id = id;
    }
}
