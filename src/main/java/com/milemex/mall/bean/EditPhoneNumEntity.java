/*
 * Wraps one coded phone value as the serializable ecord1 record of EditPhoneNumRequestBean, with
 * the same field as EditPhoneEntity.
 */
package com.milemex.mall.bean;

import java.io.Serializable;

public class EditPhoneNumEntity implements Serializable {//ecord1
	private static final long serialVersionUID = 7000793770387902994L;

	public EditPhoneNumEntity(String a282210) {
		A282210 = a282210;
	}

	public String A282210;
}
