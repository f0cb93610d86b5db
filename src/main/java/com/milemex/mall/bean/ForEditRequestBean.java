/*
 * Names a user and a record id to fetch that record before editing.
 */
package com.milemex.mall.bean;

public class ForEditRequestBean extends BaseRequestBean{
	public ForEditRequestBean(String userId, String id) {
		this.userId = userId;
		this.id = id;
	}

	public String userId;
	public String id;
}
