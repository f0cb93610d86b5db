/*
 * Decodes one order's detail as a chain: the envelope's data holds ResultData, whose order holds
 * header fields such as receName, receAddress and orderState, and order.orderProList holds one
 * OrderProList per line item. Line items use upper-case keys with a few mixed-case extras, so each
 * name must match the reply's key exactly. Every value, prices and counts included, is a String.
 */
package com.milemex.mall.bean;

import android.databinding.BaseObservable;

import java.util.ArrayList;

/**
 * 订单详情返回结果集实体类
 */
public class MyOrderDetailResultBean extends BaseSerializable {
    public   String         code;
    public   ResultData     data;
    public   String         msg;
    public   String         requestFlowId;

    public static class ResultData extends BaseObservable {
        /**
         * Null when nothing fills it, so check it before reading its fields.
         */
        public   Order          order;
    }


    public static class Order extends BaseObservable{
        /**
         * Order has both state and orderState as separate fields; setting one leaves the other
         * unchanged.
         */
        public   String                 state;
        public   String                 totle;
        public   String                 zx;
        public   String                 hx;
        public   String                 xj;
        public   String                 xdt;
        public   String                 jst;
        public   String                 orderNo;
        public   String                 receMobile;
        public   String                 receAddress;
        public   String                 recePhone;
        public   String                 receArea;
        public   String                 receProvince;
        public   String                 receCity;
        public   String                 receName;
        public   String                 orderState;
        /**
         * The line-item list can be null, so guard it before looping.
         */
        public   ArrayList<OrderProList>                 orderProList;
    }


    public static class OrderProList extends BaseObservable{

        public	String      CUS_NAME;
        public	String      ID;
        public	String      ORDER_NO;
        public	String      PRO_POST;
        public	String      PRO_SUP_ID;
        public	String      PRO_NUM;
        public	String      FLOWING;
        public	String      PRO_MEMO;
        public	String      PRO_SERVICE;
        public	String      PRO_TABLE;
        public	String      ATTVALUE;
        public	String      PRO_NAME_US;
        public	String      PRO_EX_TIME;
        public	String      BUY_ID;
        /**
         * Prices and quantities are text: "12.50" times "3" needs parsing first, e.g. new
         * BigDecimal("12.50") multiplied by 3 gives 37.50.
         */
        public	String      PRO_PRICE;
        public	String      PRO_STATE;
        public	String      ORDER_EMP_ID;
        public	String      PRO_IS_VALID;
        public	String      CHANNEL;
        public	String      PRO_NO;
        public	String      PRO_SUB_NO;
        public	String      PRO_DISCOUNT;
        public	String      PRO_UNIT_NAME;
        public	String      PRO_UNIT;
        public	String      PRO_TYPE;
        public	String      PRO_SEND_TYPE;

        public	String      PRO_SEND_TIME;
        /**
         * PRO_PRICE_EX and the later pro_price_ex are distinct fields because Java names are
         * case-sensitive, so reading one never yields the other's value.
         */
        public	String      PRO_PRICE_EX;
        public	String      ORDER_COMMENT;
        public	String      PRO_PRICE_IN;
        public	String      PRO_SUP_NAME;
        public	String      ELEC_CODE;
        public	String      PRO_TYPE_NAMES;
        public	String      ORDER_ID;
        public	String      PRO_BAR_CODE;
        public	String      ORDER_IN_TYPE;
        public	String      ORDER_IS_IN;
        public	String      USER_NAME;
        public	String      USER_ID;
        public	String      PRO_PROCESS_TIME;
        public	String      RETURN_TIME;
        public	String      CUS_ID;
        public	String      BUY_NAME;
        public	String      PRO_ATT_VALUE;
        public	String      PRO_ATT_NAME;
        public	String      PRO_PROPERTY;
        public	String      ORDER_EMP_NAME;
        public	String      PRO_PRICE_TYPE;
        public	String      PRO_NAME;
        public	String      PRO_ID;
        public	String      POST_NO;
        public  String      proImg;
        public String ORDER_IN_TIEL;
        public String key;
        public String pro_price_ex;
        public String PRO_TAG_NAMES;
        public String TOTAL_AMOUNT;
        public String TAX_RATE;
        /**
         * ORDER_STATE on a line item is a separate field from Order.orderState and Order.state.
         */
        public String ORDER_STATE;
    }

}
