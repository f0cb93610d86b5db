/*
 * Pairs the two user id fields with one EditFamilyEntity as the body of a family edit request.
 */
package com.milemex.mall.bean;

public class EditFamilyRequestBean extends BaseRequestBean{
	public EditFamilyRequestBean(String app_userId, String appUserId, EditFamilyEntity data) {
		this.app_userId = app_userId;
		this.appUserId = appUserId;
		this.data = data;
	}

	public String app_userId;
	public String appUserId;
	public EditFamilyEntity data;
}
