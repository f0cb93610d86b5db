/*
 * Decodes the reply to an add-or-change call; status appears twice, in the outer code and msg and
 * again in data.code and data.msg, and these are separate fields.
 */
package com.milemex.mall.bean;

import android.databinding.BaseObservable;

import java.io.Serializable;

/**
 * 外聘兼职添加或者修改返回的结果集实体类
 */
public class InsertOrUpdateExternalPartTimeJobResultBean extends BaseSerializable {
    public   String         code;
    public   ResultData     data;
    public   String         msg;
    public   String         requestFlowId;

    public static class ResultData extends BaseObservable implements Serializable {
        public   String         code;
        public   String         msg;
    }
}
