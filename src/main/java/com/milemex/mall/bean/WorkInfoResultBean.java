/*
 * Response bean whose work history entries sit two levels deep, at data.data; each entry has SUBID
 * and the A019 fields described below.
 */
package com.milemex.mall.bean;

import android.databinding.BaseObservable;

import java.io.Serializable;
import java.util.ArrayList;

public class WorkInfoResultBean extends BaseSerializable {//获取工作经历信息
    public String requestFlowId;
    public String code;
    public String msg;
    /**
     * A wrapper object rather than the list itself, so entries are read through data.data.
     */
    public ResultData data;

    public static class ResultData extends BaseObservable implements Serializable {
        public ArrayList<Data> data;
    }

    public static class Data extends BaseObservable implements Serializable {
        public String SUBID;
        public String A019005;//开始时间
        public String A019010;//结束时间
        public String A019015;//单位
        public String A019200;//工作描述
        public String A019205;//岗位
    }
}
