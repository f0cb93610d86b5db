/*
 * Decodes the reply to a question submission; status appears both in the outer code and msg and in
 * data.code and data.msg.
 */
package com.milemex.mall.bean;

import android.databinding.BaseObservable;

import java.io.Serializable;

/**
 * 法律帮助返回结果集实体类
 */
public class InsertQuestionHelpResultBean extends BaseSerializable {
    public   String         code;
    public   ResultData     data;
    public   String         msg;
    public   String         requestFlowId;

    public static class ResultData extends BaseObservable implements Serializable {
        public   String         code;
        public   String         msg;
    }
}
