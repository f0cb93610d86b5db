/*
 * Pairs the two user id fields with one EditWorkEntity as the body of a work info edit request.
 */
package com.milemex.mall.bean;

public class EditWorkRequestBean extends BaseRequestBean{
	public EditWorkRequestBean(String app_userId, String appUserId, EditWorkEntity data) {
		this.app_userId = app_userId;
		this.appUserId = appUserId;
		this.data = data;
	}

	public String app_userId;
	public String appUserId;
	public EditWorkEntity data;
}
