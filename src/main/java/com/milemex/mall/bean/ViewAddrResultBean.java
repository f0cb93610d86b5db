/*
 * Holds the delivery-address reply. data carries pageVO paging records and a list of address
 * entries. Paging counts are ints, while every address field, isdefault included, is a string.
 */
package com.milemex.mall.bean;

import android.databinding.BaseObservable;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 查看收货地址返回
 */

public class ViewAddrResultBean  extends BaseSerializable {

    public String code;
    public ResultData data;
    public String msg;
    public String requestFlowId;

    public static class ResultData extends BaseObservable{
        /**
         * pageVO is a list, not a single object, so reading paging values means picking an element
         * after checking the list is non-null and non-empty.
         */
        public ArrayList<PageVO> pageVO;
        /**
         * List is the nested address class below, not java.util.List.
         */
        public ArrayList<List> list;
    }

    public static class PageVO extends BaseObservable{
        public String hash;
        public String isASC;
        public String sortPart;
        public String ASC;
        public String prefix;
        /**
         * pageSize, totalRecord, pageCount, currentPage, totalPage and pageIndex are ints, so a
         * value never assigned reads as 0, not null.
         */
        public int pageSize;
        public int totalRecord;
        public String sortField;
        public int pageCount;
        public int currentPage;
        public int totalPage;
        public String orderField;
        public int pageIndex;
        public String qrySql;
        public String showField;
        public String otherPara;
        public String hashSQL;
        public String orderPart;
        public String sortKeyword;
        public String filterStr;

    }

    public static class List extends BaseObservable implements Serializable{
        public String empId; // 员工ID
        public String receiver; // 收件人
        public String receiverPhone; // 座机号
        public String receiverMobel; // 收件人手机号
        public String receiveProvince; // 省
        public String receiveCity; // 市
        public String receiveArea; // 区
        public String receiveAddress; // 详细地址
        public String zipcode; // 邮编
        public String email; // 邮箱
        /**
         * Kept as text, so a default-address check must compare strings rather than test a
         * boolean.
         */
        public String isdefault; // 是否默认
        public String id; //地址id

    }
}
