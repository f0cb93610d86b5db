/*
 * Names an employee and an item id for an evaluation request.
 */
package com.milemex.mall.bean;

public class EvaluationRequestBean extends BaseRequestBean{
	public EvaluationRequestBean(String empId, String id) {
		this.empId = empId;
		this.id = id;
	}

	public String empId;
	public String id;
}
