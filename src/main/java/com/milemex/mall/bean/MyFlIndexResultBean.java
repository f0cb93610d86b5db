/*
 * Decodes a reply whose data holds thirteen String fields plus a two-level category tree:
 * ResultData.typeList lists OneClassifyData nodes, and each of those has its own typeList of
 * TwoClassifyData entries, which carry superType and typeLevel but no further list.
 */
package com.milemex.mall.bean;

import android.databinding.BaseObservable;

import java.util.ArrayList;

/**
 * 我的法律首页返回结果集实体类
 */
public class MyFlIndexResultBean extends BaseSerializable{

    public     String      code;
    public     ResultData  data;
    public     String      msg;
    public     String      requestFlowId;


    public static class ResultData extends BaseObservable {
        public   String                             sumZX_P;
        public   String                             sumHX_ff;
        public   String                             sumTotal;
        public   String                             hx_gq;
        public   String                             zx_gq;
        public   String                             sumHX_P;
        public   String                             zx_gqTime;
        public   String                             sumZX_ff;
        public   String                             sumKY_P;

        public   String                             sumKY;
        public   String                             sumHX_ky;
        public   String                             sumZX_ky;
        public   String                             hx_gqTime;


        /**
         * The name typeList is reused one level down with a different element type, so code
         * walking the tree must go by the declaring class to know which it holds.
         */
        public   ArrayList<OneClassifyData>         typeList;

    }

    public static class  OneClassifyData extends BaseObservable {

        public String id;
        public String typeName;
        public String cusId;
        public String typeDesc;

        /**
         * sortNum is text, so sorting on it directly puts "10" before "9"; parse it first.
         */
        public String sortNum;

        public ArrayList<TwoClassifyData> typeList;//二级分类

    }

    public static  class  TwoClassifyData extends BaseObservable {
        public  String id;
        public  String superType;
        public  String typeName;
        public  String typeLevel;
        public  String cusId;
        public  String typeDesc;
    }







}
