/*
 * Holds the reply after base info is changed: flow id, code, message, and a user id with isSelf
 * and allowLogin flags.
 */
package com.milemex.mall.bean;

import android.databinding.BaseObservable;

public class EditBaseInfoResultBean extends BaseSerializable {//修改，添加完等需要返回
	public String requestFlowId;
	public String code;
	public String msg;
	public ResultData data;

	public static class ResultData extends BaseObservable {//返回的data
		public String userId;
		public boolean isSelf;
		public boolean allowLogin;

	}
}
