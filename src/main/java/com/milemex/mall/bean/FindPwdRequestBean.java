/*
 * Carries a phone number, a code and a new password for a password reset; it extends
 * BaseSerializable, not BaseRequestBean.
 */
package com.milemex.mall.bean;

public class FindPwdRequestBean extends BaseSerializable {
	public FindPwdRequestBean(String phoneNum, String code, String passWord) {
		this.phoneNum = phoneNum;
		this.code = code;
		this.passWord = passWord;
	}

	public String phoneNum;
	public String code;
	public String passWord;
}
