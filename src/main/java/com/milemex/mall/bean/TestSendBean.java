/*
 * Plain holder shaped like a send-record reply: data wraps a list of entries with send time,
 * amount and an int remaining amount.
 */
package com.milemex.mall.bean;

import java.util.List;

/**
 * It extends nothing, and the nested fields are private with no accessors, so code outside this
 * class can reach them only by reflection.
 */
public class TestSendBean {

    public String requestFlowId;
    public DataBean data;
    public String code;
    public String msg;

    public static class DataBean {
        private List<SendAmountListBean> sendAmountList;

        public static class SendAmountListBean {
            /**
             * sendTime : 2017-11-18
             * sendAmount : 100
             * restAmount : 100
             */

            private String sendTime;
            private String sendAmount;
            private int restAmount;
        }
    }
}
