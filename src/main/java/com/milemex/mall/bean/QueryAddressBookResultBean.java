/*
 * Decodes one page of contacts: the envelope's data is a Data holding total and list, and each
 * ResultData in list is one contact row.
 */
package com.milemex.mall.bean;

import android.databinding.BaseObservable;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 通讯录搜索获取列表返回结果集实体类
 */
public class QueryAddressBookResultBean extends BaseSerializable {

    public   String         code;
    public   Data           data;
    public   String         msg;
    public   String         requestFlowId;



    public static class ResultData extends BaseObservable implements Serializable {
        public   String         name;
        public   String         orgname;
        public   String         phone;
        public   String         rowId;
        public   String         gh;
        public   String         sortLetters;//字母
    }

    public static class Data extends BaseObservable implements Serializable{
        /**
         * total is an int, 0 by default, and is kept apart from list; the rows actually held are
         * list.size().
         */
        public    int                        total;
        public    ArrayList<ResultData>      list;
    }



}
