/*
 * Carries a phone number, a code and a password; it extends BaseSerializable directly, so it has
 * none of the token, time or sign fields.
 */
package com.milemex.mall.bean;

public class AppRegistRequestBean extends BaseSerializable {
    public String phoneNum;
    public String code;
    public String passWord;


    public AppRegistRequestBean(String phoneNum, String code, String passWord) {
        this.phoneNum = phoneNum;
        this.code = code;
        this.passWord = passWord;
    }
}
