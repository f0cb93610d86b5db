/*
 * Carries a new shipping address to the server, together with the token, time, sign and user id
 * that BaseRequestBean fills in on each construction.
 */
package com.milemex.mall.bean;

public class AddAddrRequestBean extends BaseRequestBean{

    public String receiver;

    public String receiveAddress;

    public String receiveArea;

    public String receiveProvince;

    public String zipcode;

    public String receiveCity;

    public String empId;

    public String isdefault;

    public String receiverMobel;

    public String email;


    /**
     * The arguments do not follow the field order: empId comes last, after email, so callers must
     * pass it in that position.
     */
    public AddAddrRequestBean(String receiver, String receiveAddress, String receiveArea, String receiveProvince, String zipcode, String receiveCity, String isdefault, String receiverMobel, String email,String empId) {
        this.receiver = receiver;
        this.receiveAddress = receiveAddress;
        this.receiveArea = receiveArea;
        this.receiveProvince = receiveProvince;
        this.zipcode = zipcode;
        this.receiveCity = receiveCity;
        this.empId = empId;
        this.isdefault = isdefault;
        this.receiverMobel = receiverMobel;
        this.email = email;
    }
}
