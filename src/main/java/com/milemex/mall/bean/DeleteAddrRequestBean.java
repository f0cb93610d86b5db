/*
 * Identifies an address by id and empId for deletion, along with the signed fields.
 */
package com.milemex.mall.bean;

public class DeleteAddrRequestBean  extends BaseRequestBean{

    public String empId;
    public String id;

    public DeleteAddrRequestBean(String empId, String id) {
        this.empId = empId;
        this.id = id;
    }
}
