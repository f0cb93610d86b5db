/*
 * Reply to registration, with code and msg on the envelope and again inside the nested data
 * object, which is Serializable.
 */
package com.milemex.mall.bean;

import android.databinding.BaseObservable;

import java.io.Serializable;

public class AppRegistResultBean extends BaseSerializable {

    public String requestFlowId;
    public String msg;
    public String code;
    public ResultData data;

    public static class ResultData  extends BaseObservable implements Serializable {
        public String code;
        public String msg;
    }
}
