/*
 * Decodes person details with a double wrapper: the envelope's data is a ResultData whose own data
 * is the list of Data rows, so a caller reads result.data.data. Both nested types implement
 * Serializable as well as extending BaseObservable.
 */
package com.milemex.mall.bean;

import android.databinding.BaseObservable;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 人员信息返回的结果集实体类
 */
public class PersonInfoResultBean extends BaseSerializable {
    public   String         code;
    public   ResultData     data;
    public   String         msg;
    public   String         requestFlowId;

    public static class ResultData extends BaseObservable implements Serializable {
        public   ArrayList<Data>        data;
    }

    public static class  Data extends BaseObservable implements Serializable{
        /**
         * Field names are upper-case and must match the reply's keys exactly, including case.
         */
        public  String   DEPT;
        public  String   A282210;
        public  String   A001701;
        public  String   A001735;
        public  String   ORG;
        public  String   A001228;
        public  String   A001705;
        public  String   A001001;
        public  String   SEX;
        public  String   ISMARAGED;
        public  String   A001007;
        public  String   IDTYPE;
        public  String   A001219;
        public  String   A001223;
        public  String   A001225;
        public  String  MAXEDU;
        public  String  A701705;
        public  String  A001077;
        public  String  ID;
        public  String  A241208;

    }
}
