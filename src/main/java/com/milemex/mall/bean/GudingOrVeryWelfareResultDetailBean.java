/*
 * Holds one welfare item's detail reply: flow id, code, message, and a title and content pair.
 */
package com.milemex.mall.bean;

import android.databinding.BaseObservable;

public class GudingOrVeryWelfareResultDetailBean extends BaseSerializable {//获取福利详情
	public String requestFlowId;
	public String code;
	public String msg;
	public ResultData data;

	public static class ResultData extends BaseObservable {//返回的data
		public String title;
		public String content;
	}
}
