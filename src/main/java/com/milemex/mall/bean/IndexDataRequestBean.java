/*
 * Sends an employee id and a fulStr value for the index data request.
 */
package com.milemex.mall.bean;

public class IndexDataRequestBean extends BaseRequestBean{
	public IndexDataRequestBean(String empId, String fulStr) {
		this.empId = empId;
		this.fulStr = fulStr;
	}

	public String empId;
	public String fulStr;
}
