/*
 * Carries a shipping address to add or edit, together with the employee id and the address record
 * id.
 */
package com.milemex.mall.bean;

public class EditAddrRequestBean extends BaseRequestBean{
	/**
	 * All eleven parameters are Strings, so two swapped arguments still compile; keep each call in
	 * this exact order. Null arguments are stored as given.
	 */
	public EditAddrRequestBean(String receiver, String receiveAddress, String receiveArea, String receiveProvince, String zipcode, String receiveCity, String isdefault, String receiverMobel, String email, String empId, String id) {
		this.receiver = receiver;
		this.receiveAddress = receiveAddress;
		this.receiveArea = receiveArea;
		this.receiveProvince = receiveProvince;
		this.zipcode = zipcode;
		this.receiveCity = receiveCity;
		this.isdefault = isdefault;
		this.receiverMobel = receiverMobel;
		this.email = email;
		this.empId = empId;
		this.id = id;
	}

	public String receiver;
	public String receiveAddress;
	public String receiveArea;
	public String receiveProvince;
	public String zipcode;
	public String receiveCity;
	public String isdefault;
	public String receiverMobel;
	public String email;
	public String empId;
	public String id;
}
