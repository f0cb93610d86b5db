/*
 * Decodes external part-time job records: unlike the insert reply, data here is directly a list of
 * ResultData rows, each with id, subid and the a511 fields.
 */
package com.milemex.mall.bean;

import android.databinding.BaseObservable;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 查询外聘兼职返回的结果集实体类
 */
public class QueryExternalPartTimeJobResultBean extends BaseSerializable {
    public   String         code;
    public   ArrayList<ResultData>     data;
/*    、a511000 公司名称
    、a511200 企业性质
    、a511201 技术等级
    、a511202 从事岗位
    、a511203 兼职时长
    、a511204 公司地址
    、a511205 证明人
    、a511206 证明人电话*/
    public   String         msg;
    public   String         requestFlowId;

    /**
     * These fields line up with InsertOrUpdateExternalPartTimeJobRequestBean, which adds only
     * app_userId, so an edited row maps straight into that constructor.
     */
    public static class ResultData extends BaseObservable implements Serializable {
        public   String         id;
        public   String         subid;
        public   String         a511000;
        public   String         a511200;
        public   String         a511201;
        public   String         a511202;
        public   String         a511203;
        public   String         a511204;
        public   String         a511205;
        public   String         a511206;
    }
}
