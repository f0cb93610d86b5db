/*
 * Holds the family members returned for a user as a list of coded rows inside data.data.
 */
package com.milemex.mall.bean;

import android.databinding.BaseObservable;

import java.io.Serializable;
import java.util.ArrayList;

public class FamilyInfoResultBean extends BaseSerializable {//获取家庭信息
	public String requestFlowId;
	public String code;
	public String msg;
	public ResultData data;

	public static class ResultData extends BaseObservable implements Serializable{//返回的data
		public ArrayList<Data> data;
	}

		/**
		 * Data is nested in FamilyInfoResultBean, not in ResultData, despite the indent; every
		 * field, including dates and flags, is a String.
		 */
		public static class Data extends BaseObservable implements Serializable {//返回的详细data
			public String A079202;//关系
			public String ID;
			public String SUBID;
			public String A079200;//出生年月日
			public String A079010;//工作单位
			public String A079005;//性别
			public String A079203;//有效标志
			public String RELATION;//关系表代码
			public String A079020;//姓名
		}
}
