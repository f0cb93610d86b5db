/*
 * Carries one family contact record to edit, with contact details, a security question and answer,
 * an image value and the owning employee id.
 */
package com.milemex.mall.bean;

public class EditRelaRequestBean extends BaseRequestBean{
	/**
	 * Eleven String parameters, with id first and image last; swapped arguments still compile, so
	 * match this order exactly.
	 */
	public EditRelaRequestBean(String id, String familyName, String relationship, String familyGender, String address, String phone, String email, String empQuestion, String empAnswer, String empId, String image) {
		this.id = id;
		this.familyName = familyName;
		this.relationship = relationship;
		this.familyGender = familyGender;
		this.address = address;
		this.phone = phone;
		this.email = email;
		this.empQuestion = empQuestion;
		this.empAnswer = empAnswer;
		this.empId = empId;
		this.image = image;
	}

	public String id;
	public String familyName;
	public String relationship;
	public String familyGender;
	public String address;
	public String phone;
	public String email;
	public String empQuestion;
	public String empAnswer;
	public String empId;
	public String image;
}
