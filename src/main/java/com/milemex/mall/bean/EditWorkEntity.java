/*
 * Holds four coded work fields, filled in constructor order, for EditWorkRequestBean to send.
 */
package com.milemex.mall.bean;

import java.io.Serializable;

public class EditWorkEntity implements Serializable {//edit在职状态
	public EditWorkEntity(String a019015, String a019005, String a019010, String a019200) {
		A019015 = a019015;
		A019005 = a019005;
		A019010 = a019010;
		A019200 = a019200;
	}

	public String A019015;//工种
	public String A019005;//部门
	public String A019010;//岗位
	public String A019200;//办公电话
}
