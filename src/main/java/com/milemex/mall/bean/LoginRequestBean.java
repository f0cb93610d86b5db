/*
 * Holds loginName and loginPwd for sign-in; unlike the other request beans here, it extends
 * BaseSerializable rather than BaseRequestBean.
 */
package com.milemex.mall.bean;

/**
 * 登录请求实体类
 */
public class LoginRequestBean extends  BaseSerializable{

    public String loginName;
    public String loginPwd;

    public LoginRequestBean(String loginName,String loginPwd){
        this.loginName = loginName;
        this.loginPwd = loginPwd;
    }

}
