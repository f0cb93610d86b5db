/*
 * Holds the reply for send records. data holds a list of entries, each with a send time, a sent
 * amount as text and a remaining amount as an int.
 */
package com.milemex.mall.bean;

import android.databinding.BaseObservable;

import java.util.ArrayList;

/**
 * 查询发放记录返回
 */
public class QueryWSendRecordResultBean extends BaseSerializable {


    public ResultData data;

    /**
     * These three are typed Object, not String, so readers must cast them or call toString before
     * comparing them as text.
     */
    public Object code;
    public Object msg;
    public Object requestFlowId;

    public static class ResultData extends BaseObservable{

        public ArrayList<SendAmountList> sendAmountList;

    }

    public static class SendAmountList extends BaseObservable{

        public String sendTime;



        public String sendAmount;
        /**
         * Held as an int while sendAmount is a String, so the remainder cannot keep a fraction.
         */
        public int restAmount;

    }
}
