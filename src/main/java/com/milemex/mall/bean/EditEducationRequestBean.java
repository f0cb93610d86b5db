/*
 * Pairs the two user id fields with one EditEducationEntity as the body of an education edit
 * request.
 */
package com.milemex.mall.bean;

public class EditEducationRequestBean extends BaseRequestBean{
	public EditEducationRequestBean(String app_userId, String appUserId, EditEducationEntity data) {
		this.app_userId = app_userId;
		this.appUserId = appUserId;
		this.data = data;
	}

	public String app_userId;
	public String appUserId;
	public EditEducationEntity data;
}
