/*
 * Decodes a reply whose data holds a single String, managerFlag; data is null when unset, so check
 * it before reading the flag.
 */
package com.milemex.mall.bean;

import android.databinding.BaseObservable;

/**
 * 管理员标识查询返回结果集实体类
 */
public class QueryManagerFlagResultBean extends BaseSerializable {

    public   String         code;
    public   ResultData     data;
    public   String         msg;
    public   String         requestFlowId;



    public static class ResultData extends BaseObservable{
        public   String                             managerFlag;

    }
}
