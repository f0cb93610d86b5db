/*
 * Holds the reply telling whether editing is allowed.
 */
package com.milemex.mall.bean;

import android.databinding.BaseObservable;

public class GetAPPEditManagerSwitchResultBean extends BaseSerializable {//获取是否有编辑权限
	public String requestFlowId;
	public String code;
	public String msg;
	public ResultData data;

	public static class ResultData extends BaseObservable {//新增需要返回的data
		/**
		 * A String, so test it by text, for example "true".equals(flag).
		 */
		public String flag;//当为true时表示可编辑, false表示无编辑权限
	}
}
