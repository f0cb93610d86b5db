/*
 * Holds the reply to an organization query: status fields around a list of organization entries
 * with id, subid and the a512 fields.
 */
package com.milemex.mall.bean;

import android.databinding.BaseObservable;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 查询组织结构返回
 */

public class QueryReceivingOrgProcessingResultBean extends BaseSerializable {
    public String code;
    public ArrayList<ResultData> data;
    public String msg;
    public String requestFlowId;

    /**
     * Entries implement Serializable, so a chosen organization can be stored or handed on as a
     * single object.
     */
    public static class ResultData extends BaseObservable implements Serializable{
        public String subid;

        public String a512000; //机构id
        public String a512200; //简码
        public String a512201; //名称
        public String a512202; //全称

        public String id;

    }
}
