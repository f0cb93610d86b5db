package com.milemex.mall.bean;

import android.databinding.BaseObservable;

/**
 * Holds the delete reply: a code, a message, a request flow id and a data object whose booleans
 * stay false when omitted.
 */
public class DeleteAddrResultBean extends BaseSerializable {

    public String requestFlowId;
    public String msg;
    public String code;
    public ResultData data;

    public static class ResultData  extends BaseObservable {

        public boolean isSelf;
        public String userId;
        public boolean allowLogin;

    }
}
