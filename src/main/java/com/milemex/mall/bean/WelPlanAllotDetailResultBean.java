/*
 * Response bean whose data is a flat list of plan entries. Each entry holds amounts sent, used and
 * remaining, dates, source and status, all kept as strings.
 */
package com.milemex.mall.bean;

import android.databinding.BaseObservable;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 查询积分计划明细返回
 */
public class WelPlanAllotDetailResultBean extends BaseSerializable {
    public String code;
    public ArrayList<Data> data;
    public String msg;
    public String requestFlowId;

    public static class Data extends BaseObservable implements Serializable {
        public String itemName;
        public String sendAmount;
        public String useAmount;
        /**
         * Amounts are strings, so any arithmetic on them needs parsing first.
         */
        public String restAmount;
        public String planType;
        public String itemTypeName;
        public String sendTime;
        public String endTime;
        public String orderId;
        public String amountSource;
        public String status;//00901 已过期
    }
}
