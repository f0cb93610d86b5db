/*
 * Asks for one user's welfare items of one item type for one year; all three values are Strings.
 */
package com.milemex.mall.bean;

public class GuDingOrVeryWelfareRequestBean extends BaseRequestBean{
	public GuDingOrVeryWelfareRequestBean(String app_userId, String itemType, String year) {
		this.app_userId = app_userId;
		this.itemType = itemType;
		this.year = year;
	}

	public String app_userId;
	public String itemType;//类型  0为固定  1为非固定
	public String year;
}
