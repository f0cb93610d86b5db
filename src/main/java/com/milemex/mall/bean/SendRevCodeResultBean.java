/*
 * Holds the reply to a verification-code send. code and msg appear both at the top level and
 * inside data, so callers must pick which pair to read.
 */
package com.milemex.mall.bean;

import android.databinding.BaseObservable;

import java.io.Serializable;

/**
 * 发送验证码
 */

public class SendRevCodeResultBean extends BaseSerializable {

    public static class ResultData extends BaseObservable implements Serializable{
        public String code;
        public String msg;
    }

    public String code;
    public ResultData data;
    public String msg;
    public String requestFlowId;
}
