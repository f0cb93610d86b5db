/*
 * Holds the reply's code, message and request flow id, plus a list of yearly records. Each record
 * keeps its amounts, unit, integral and year as strings, so any arithmetic on them needs parsing
 * first.
 */
package com.milemex.mall.bean;

import android.databinding.BaseObservable;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 查询年假福利返回
 */
public class YearWelfareResultBean extends BaseSerializable {
    public String code;
    public ArrayList<ResultData> data;
    public String msg;
    public String requestFlowId;

    public static class ResultData extends BaseObservable implements Serializable {
        public String totalAmount;
        public String usedAmount;
        public String restAmount;
        public String leaveUnit;
        public String integral;
        public String year;
    }
}
