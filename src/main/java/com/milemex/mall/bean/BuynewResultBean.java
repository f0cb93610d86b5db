/*
 * Reply to placing an order; its data holds a number, a time string, a total price, a message and
 * a flag that stays false when absent.
 */
package com.milemex.mall.bean;

import android.databinding.BaseObservable;

public class BuynewResultBean extends BaseSerializable {

    public String requestFlowId;
    public String msg;
    public String code;
    public ResultData data;

    public static class ResultData  extends BaseObservable {

        public String number;
        public String orderTimestr;
        public String msg;
        public String totalPrice;
        public boolean flag;

    }
}
