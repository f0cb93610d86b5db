/*
 * Sends several ids packed into one string, together with empId and the signed fields.
 */
package com.milemex.mall.bean;

public class DeleteAllRequestBean extends BaseRequestBean{

    public String empId;
    public String ids;

    public DeleteAllRequestBean(String empId, String ids) {
        this.empId = empId;
        this.ids = ids;
    }
}
