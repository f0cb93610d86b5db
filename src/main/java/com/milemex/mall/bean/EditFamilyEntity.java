/*
 * Holds one family member entry of five coded String fields for EditFamilyRequestBean to send.
 */
package com.milemex.mall.bean;

import java.io.Serializable;

public class EditFamilyEntity implements Serializable {//edit家庭经历
	/**
	 * All five are Strings, so a swapped argument still compiles.
	 */
	public EditFamilyEntity(String a079020, String a079202, String a079005, String a079200, String a079010) {
		A079020 = a079020;
		A079202 = a079202;
		A079005 = a079005;
		A079200 = a079200;
		A079010 = a079010;
	}

	public String A079020;//家庭成员姓名
	public String A079202;//家庭成员关系
	public String A079005;//家庭成员性别
	public String A079200;//家庭成员出生日期
	public String A079010;//家庭成员其他信息
}
