/*
 * Decodes the sign-in reply: code, msg and requestFlowId form the envelope, and data holds the
 * user's profile fields and flags as one ResultData.
 */
package com.milemex.mall.bean;

import android.databinding.BaseObservable;

import java.io.Serializable;

/**
 * 登录返回的结果集实体类
 */
public class LoginResultBean extends BaseSerializable {
    public   String         code;
    public   ResultData     data;
    public   String         msg;
    public   String         requestFlowId;

    public static class ResultData extends BaseObservable implements Serializable {
        /**
         * allowLogin and isSelf are primitive booleans, so they read false when never set.
         */
        public  boolean     allowLogin;
        public  boolean     isSelf;
        public  String      gender;
        public  String      userId;
        public  String      loginName;
        public  String      idNum;
        public  String      name;
        public  String      adName;
        public  String      org;
        public  String      image;
        public  String      userType;
        /**
         * This msg sits inside data and is separate from the envelope's msg.
         */
        public  String      msg;
    }
}
