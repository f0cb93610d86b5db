/*
 * Same layout as EditPhoneNumRequestBean, but it carries an EditPhoneEntity as ecord1; the two
 * entity types are not interchangeable.
 */
package com.milemex.mall.bean;

public class EditPhoneRequestBean extends BaseRequestBean{
	public EditPhoneRequestBean(String app_userId, String appUserId, EditPhoneEntity ecord1, Object ecord2) {
		this.app_userId = app_userId;
		this.appUserId = appUserId;
		this.ecord1 = ecord1;
		this.ecord2 = ecord2;
	}

	public String app_userId;
	public String appUserId;
	public EditPhoneEntity ecord1;
	public Object ecord2;
}
