/*
 * Holds the reply for system notices. data holds a total and one page of notice entries with
 * title, content, creator, belonger and organization fields.
 */
package com.milemex.mall.bean;

import android.databinding.BaseObservable;

import java.util.ArrayList;

/**
 * 系统通知返回
 */

public class QuerySysNoticesResultBean extends BaseSerializable {

    public String code;
    public ResultData data;
    public String msg;
    public String requestFlowId;


    public static class ResultData extends BaseObservable {
        public String total;
        /**
         * List here is the nested notice class below, not java.util.List.
         */
        public ArrayList<List> list;
    }

    /**
     * Unlike QueryQuestionHelpResultBean.List, neither this class nor ResultData declares
     * Serializable.
     */
    public static class List extends BaseObservable {
        public String id;
        public String createUser;
        public String createTime;
        public String belonger;
        public String belongerName;
        public String enclosure;
        public String title;
        public String content;
        public String policyThumbnail;
        public String state;
        public String remark;
        public String orgId;
        public String orgName;
    }
}
