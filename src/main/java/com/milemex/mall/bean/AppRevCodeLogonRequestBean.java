/*
 * Carries a phone number and a code without BaseRequestBean's signed fields, because it extends
 * BaseSerializable directly.
 */
package com.milemex.mall.bean;

public class AppRevCodeLogonRequestBean extends BaseSerializable {

    public String phoneNum;
    public String code;


    public AppRevCodeLogonRequestBean(String phoneNum, String code) {
        this.phoneNum = phoneNum;
        this.code = code;
    }
}
