/*
 * Holds the reply after an address is saved: flow id, code, message and a data block with a user
 * id and two flags.
 */
package com.milemex.mall.bean;

import android.databinding.BaseObservable;

public class EditAddrResultBean extends BaseSerializable {//增加需要返回
	public String requestFlowId;
	public String code;
	public String msg;
	public ResultData data;

	public static class ResultData extends BaseObservable {//增加获取的data
		public String userId;
		public boolean isSelf;
		public boolean allowLogin;

	}
}
