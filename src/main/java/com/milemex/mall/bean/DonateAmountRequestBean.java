/*
 * Carries a donation request: empId and donateEmpId, a given type, a flag, a money amount and fy,
 * all held as strings, plus the signed fields that BaseRequestBean adds.
 */
package com.milemex.mall.bean;

public class DonateAmountRequestBean extends  BaseRequestBean{

    public String empId;
    public String givenType;
    public String donateEmpId;
    public String flag;
    public String money;
    public String fy;

    public DonateAmountRequestBean(String empId, String givenType, String donateEmpId, String flag, String money, String fy) {
        this.empId = empId;
        this.givenType = givenType;
        this.donateEmpId = donateEmpId;
        this.flag = flag;
        this.money = money;
        this.fy = fy;
    }
}
