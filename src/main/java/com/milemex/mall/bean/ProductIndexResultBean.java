/*
 * Decodes a reply whose data carries two boolean flags, allowLogin and isSelf, which read false
 * when never set, plus userId.
 */
package com.milemex.mall.bean;

import android.databinding.BaseObservable;

/**
 * 商品详情URL返回结果集实体类
 */
public class ProductIndexResultBean extends BaseSerializable{
    public     String      code;
    public     ResultData  data;
    public     String      msg;
    public     String      requestFlowId;

    public static class ResultData extends BaseObservable{
        public   boolean       allowLogin;
        public   boolean        isSelf;
        public   String         userId;

    }
}
