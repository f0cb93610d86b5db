/*
 * Holds one education entry of six coded String fields, filled in constructor order, for
 * EditEducationRequestBean to send.
 */
package com.milemex.mall.bean;

import java.io.Serializable;

public class EditEducationEntity implements Serializable {//edit教育经历
	/**
	 * All six are Strings, so a swapped argument still compiles.
	 */
	public EditEducationEntity(String a246202, String a246204, String a246200, String a246201, String a246205, String a246206) {
		A246202 = a246202;
		A246204 = a246204;
		A246200 = a246200;
		A246201 = a246201;
		A246205 = a246205;
		A246206 = a246206;
	}

	public String A246202;//开始时间
	public String A246204;//结束时间
	public String A246200;//学校
	public String A246201;//学历
	public String A246205;//专业
	public String A246206;//学位
}
