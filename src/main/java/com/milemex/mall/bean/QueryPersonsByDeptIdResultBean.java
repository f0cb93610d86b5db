/*
 * Holds the reply to a staff-by-organization query: status fields around a list of person records.
 */
package com.milemex.mall.bean;

import android.databinding.BaseObservable;

import java.util.ArrayList;

/**
 * 根据机构Id查询人员
 */
public class QueryPersonsByDeptIdResultBean extends BaseSerializable {
    public String code;
    public ArrayList<ResultData> data;
    public String msg;
    public String requestFlowId;

    public static class ResultData extends BaseObservable {
        /**
         * These upper-case names differ from the lower-case ones in
         * QueryOrgsResultBean.ResultData, so copying between the two needs field-by-field mapping.
         */
        public String POSTID;
        public String ORGNAME;
        public String NAME;
        public String PHONE;
        public String GH;
        public String EMAIL;
    }
}
