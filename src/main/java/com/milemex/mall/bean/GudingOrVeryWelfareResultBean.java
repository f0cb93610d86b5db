/*
 * Holds the welfare items returned for a type and year.
 */
package com.milemex.mall.bean;

import android.databinding.BaseObservable;

import java.util.ArrayList;

public class GudingOrVeryWelfareResultBean extends BaseSerializable {//获取固定或非固定福利列表
	public String requestFlowId;
	public String code;
	public String msg;
	/**
	 * A list held directly, not an object wrapping a list as in most other result beans; amounts
	 * stay as Strings.
	 */
	public ArrayList<ResultData> data;

	public static class ResultData extends BaseObservable {//返回的data
		public String itemId;
		public String remark;
		public String sendAmount;
		public String itemTypeName;
		public String itemName;
		public String amount;
	}
}
