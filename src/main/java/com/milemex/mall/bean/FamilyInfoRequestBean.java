/*
 * Requests the family entries of the user given by app_userId.
 */
package com.milemex.mall.bean;

public class FamilyInfoRequestBean extends BaseRequestBean{
	public FamilyInfoRequestBean(String app_userId) {
		this.app_userId = app_userId;
	}

	public String app_userId;
}
