/*
 * Decodes the version reply, whose data holds ios and andriod as Strings; compared as text, "1.10"
 * sorts before "1.9".
 */
package com.milemex.mall.bean;

import android.databinding.BaseObservable;

/**
 * 版本号返回的结果集实体类
 */
public class QueryAppVersionNumberResultBean extends BaseSerializable  {

    public     String      code;
    public     ResultData  data;
    public     String      msg;
    public     String      requestFlowId;

    public static class ResultData extends BaseObservable {
        public   String     ios;
        public   String     andriod;
    }
}
