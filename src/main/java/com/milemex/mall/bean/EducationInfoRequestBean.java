/*
 * Requests the education entries of the user given by app_userId.
 */
package com.milemex.mall.bean;

public class EducationInfoRequestBean extends BaseRequestBean{
	public EducationInfoRequestBean(String app_userId) {
		this.app_userId = app_userId;
	}

	public String app_userId;
}
