/*
 * Wraps a phone number edit: two user id fields, an EditPhoneNumEntity, and a second record typed
 * Object that takes any value.
 */
package com.milemex.mall.bean;

public class EditPhoneNumRequestBean extends BaseRequestBean{
	public EditPhoneNumRequestBean(String app_userId, String appUserId, EditPhoneNumEntity ecord1, Object ecord2) {
		this.app_userId = app_userId;
		this.appUserId = appUserId;
		this.ecord1 = ecord1;
		this.ecord2 = ecord2;
	}

	public String app_userId;
	public String appUserId;
	public EditPhoneNumEntity ecord1;
	public Object ecord2;
}
