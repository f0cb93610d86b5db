/*
 * Decodes a paged order list nested three deep: ResultData.list1 holds orders, each order's
 * subList holds sub-orders, and each sub-order's subOrderProList holds its product lines. Paging
 * figures are ints, while most descriptive values stay Strings. Each level has its own orderState
 * and type fields, read independently.
 */
package com.milemex.mall.bean;

import android.databinding.BaseObservable;

import java.util.ArrayList;

/**
 * 订单列表返回结果集实体类
 */
public class OrderListResultBean extends BaseSerializable{

    public   String         code;
    public   ResultData     data;
    public   String         msg;
    public   String         requestFlowId;


    public static class ResultData extends BaseObservable {
        public   String                             fulStr;
        public   String                             orderStatefil;
        public   String                             orderPro;
        public   String                             timeOrder;
        /**
         * These ints start at 0, so a missing value reads the same as a real zero.
         */
        public   int                                pageSize;
        public   int                                pageSizeCont;
        public   int                                pageIndex;
        public   int                                countSize;
        /**
         * Outer list of orders; like subList and subOrderProList below, it may be null, so each
         * level needs its own check before looping.
         */
        public   ArrayList<OneClassifyData>         list1;
    }

   //供应商类
    public static class  OneClassifyData extends BaseObservable {
        public String orderState;
        public String orderNo;
        public String receAddress;
        public String receCity;
        public String receArea;
        public String receProvince;
        public String receMobile;
        public String receName;
        public String orderNewId;
        public String orderTime;
        public String orderOne;
        /**
         * type is an int here and on both nested classes, defaulting to 0 on each.
         */
        public int type;
        public int subNm;
        public int subOrderNum;//供应商
        public ArrayList<TwoClassifyData> subList;//子订单

    }
    //子订单类
    public static  class TwoClassifyData extends BaseObservable{

        public String subOrderNo;
        public String nbtn;
        public String supOrderNewId;
        public int    subOrderNum;
        public int type;
        public String orderState;
        public String orderTime;
        public ArrayList<ThreeClassifyData> subOrderProList;//子订单list
    }
    //子订单商品类
    public static  class ThreeClassifyData extends BaseObservable{

        public String proImg;
        public String proName;
        public String zd;
        public String xd;
        public String hd;
        public String proId;
        public String orderDetailId;
        /**
         * proNum and proPriceEx are Strings; a line total such as "2" times "9.90" must be parsed
         * first, giving 19.80.
         */
        public String proNum;
        public String proPriceEx;
        public String proAttValue;
        public String orderState;
        public int type;
        public String rq;

    }






}
