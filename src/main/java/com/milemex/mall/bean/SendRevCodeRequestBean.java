/*
 * Request to send a verification code to phoneNum, with flag passed along as given.
 */
package com.milemex.mall.bean;

/**
 * 发送验证码
 */

public class SendRevCodeRequestBean extends BaseRequestBean {
    public String phoneNum;
    public String flag;

    public SendRevCodeRequestBean(String phoneNum, String flag) {
        this.phoneNum = phoneNum;
        this.flag = flag;
    }
}
