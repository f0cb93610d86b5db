/*
 * Request carrying only the orgId whose staff are to be looked up.
 */
package com.milemex.mall.bean;

/**
 * 根据机构Id查询人员
 */
public class QueryPersonByDeptIdRequestBean extends BaseRequestBean {
    public String orgId;

    public QueryPersonByDeptIdRequestBean(String orgId) {
        this.orgId = orgId;
    }
}
