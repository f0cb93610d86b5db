/*
 * Holds the decoded reply for a product list: code, msg and requestFlowId form the envelope,
 * data.productList holds the items, and each ProductList is one product with every attribute
 * stored as a String. The nested ResultData and ProductList types extend the data-binding
 * BaseObservable, so layouts can bind to them. Assigning one of their plain public fields does not
 * by itself notify bound views.
 */
package com.milemex.mall.bean;

import android.databinding.BaseObservable;

import java.util.ArrayList;

/**
 * <p/>
 * 首页精品更多商品列表返回数据实体类
 */
public class IndexDataResultBean extends BaseSerializable {

    /**
     * code is a String, so a status check needs equals(), not ==.
     */
    public String code;
    public ResultData data;
    public String msg;
    public String requestFlowId;


    public static class ResultData extends BaseObservable {
        public String flag;
        /**
         * count is text, so parse it before any arithmetic; it reads null if nothing sets it.
         */
        public String count;
        /**
         * Null, not empty, until filled, so check it before iterating.
         */
        public ArrayList<ProductList> productList;
    }

    public static class  ProductList extends  BaseObservable {
        public   String  isLoseEfficacy;
        public   String  key;
        public   String  detailList;
        public   String  newbase64EncodeId;

        public   String  titleList;
        public   String  propertyList;
        public   String  attValueList;
        public   String  tab;
        public   String  maxProSendTime;
        public   String  maxProTales;
        public   String  detail;
        /**
         * Prices here are Strings: compared as text, "9.5" sorts after "10", so parse them before
         * ordering or summing.
         */
        public   String  minPrice;
        public   String  price_a;
        public   String  price_b;
        public   String  buyName;
        public   String  typeId;
        public   String  imgName;
        public   String  buyId;
        public   String  base64EncodeId;
        public   String  id;
        public   String  cusId;
        public   String  type;
        public   String  imgTitele;
        public   String  favNum;
        public   String  titlePhotoPath;

        public String proIsValid;
        public String proProperty;
        public String proName;
        public String proType;
        public String proExTime;
        public String proState;
        public String proNo;
        public String proSubNo;
        public String proUnitName;
        public String proNum;
        public String proEndtime;
        public String proDiscount;
        public String proPrice;
        public String proTales;
        public String proService;
        public String proNameUs;
        public String proUnit;
        public String proSendType;
        public String proSendTime;
        public String proPriceEx;
        public String proSupName;
        public String proSupId;
        public String proAttName;
        public String proAttValue;
        public String proTable;
        public String proMemo;
        public String proPost;
        public String proPriceIn;
        public String proPriceType; //商品价属性（，号分割）


    }
}
