/*
 * Holds the reply to a donate or purchase call: a flow id, a code and message, and a nested data
 * block.
 */
package com.milemex.mall.bean;

import android.databinding.BaseObservable;

import java.io.Serializable;

public class DonateAmountResultBean extends BaseSerializable{
	public String requestFlowId;
	public String code;
	public String msg;
	public ResultData data;

	public static class ResultData extends BaseObservable implements Serializable {//捐赠或购买返回的data
		public String msg;
		/**
		 * Kept as text, not a boolean, so callers compare its String value.
		 */
		public String success;
	}
}
