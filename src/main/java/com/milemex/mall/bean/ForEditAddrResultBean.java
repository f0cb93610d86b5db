/*
 * Holds the stored addresses returned before an edit, as a list inside data named EmpAddrInfoBo.
 */
package com.milemex.mall.bean;

import android.databinding.BaseObservable;

import java.util.ArrayList;

public class ForEditAddrResultBean extends BaseSerializable {//获取编辑之前收货地址
	public String requestFlowId;
	public String code;
	public String msg;
	public ResultData data;

	public static class ResultData extends BaseObservable {//返回的data
		/**
		 * The field and its element type share the name EmpAddrInfoBo.
		 */
		public ArrayList<EmpAddrInfoBo> EmpAddrInfoBo;
	}

		/**
		 * Has the same fields as EditAddrRequestBean, plus receiverPhone.
		 */
		public static class EmpAddrInfoBo extends BaseObservable{//返回的详细data
			public String id;
			public String email;
			public String receiveArea;
			public String receiveProvince;
			public String receiver;
			public String zipcode;
			public String empId;
			public String receiveAddress;
			public String isdefault;
			public String receiverMobel;
			public String receiverPhone;
			public String receiveCity;
		}
}
