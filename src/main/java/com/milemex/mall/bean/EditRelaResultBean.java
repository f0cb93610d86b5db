/*
 * Holds the reply that returns a record before editing, where data wraps a list of rows with coded
 * and named study fields.
 */
package com.milemex.mall.bean;

import android.databinding.BaseObservable;

import java.io.Serializable;
import java.util.ArrayList;

public class EditRelaResultBean extends BaseSerializable {//获取编辑之前信息
	public String requestFlowId;
	public String code;
	public String msg;
	public ResultData data;

	public static class ResultData extends BaseObservable implements Serializable{//返回的data
		public ArrayList<Data> data;
	}

		/**
		 * Despite its indent, Data is nested in EditRelaResultBean, not in ResultData, so refer to
		 * it as EditRelaResultBean.Data.
		 */
		public static class Data extends BaseObservable implements Serializable {//返回的详细data
			public String DEGREE;
			public String ID;
			public String SUBID;
			public String A246200;//学校名称
			public String EDUCATION;//学历
			public String A246201;//学位类别
			public String A246202;//开始时间
			public String A246203;//结束时间
			public String A246204;
			public String A246205;//专业
			public String A246206;//学习形式
			public String SCHOOL;
			public String MAJOR;
		}
}
