/*
 * Carries an id, a number and an empId, plus the signed fields from BaseRequestBean.
 */
package com.milemex.mall.bean;

public class AddcarRequestBean extends BaseRequestBean {


    public String id;
    public String number;
    public String empId;


    public AddcarRequestBean(String id, String number,String empId) {
        this.id = id;
        this.number = number;
        this.empId = empId;
    }
}
