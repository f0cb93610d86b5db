/*
 * Identifies a relation by id and empId for deletion, along with the signed fields.
 */
package com.milemex.mall.bean;

public class DeleteRelaRequestBean extends BaseRequestBean {

    public String empId;
    public String id;

    public DeleteRelaRequestBean(String empId, String id) {

        this.empId = empId;
        this.id = id;
    }
}
