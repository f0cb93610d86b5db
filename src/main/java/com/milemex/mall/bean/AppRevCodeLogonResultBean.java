/*
 * Reply to a code logon. Its Serializable data object carries the user's id, name, gender, org,
 * type and image, along with its own code, apart from the envelope's code and msg.
 */
package com.milemex.mall.bean;

import android.databinding.BaseObservable;

import java.io.Serializable;

public class AppRevCodeLogonResultBean extends BaseSerializable {


    public String requestFlowId;
    public String msg;
    public String code;
    public ResultData data;


    public static class ResultData  extends BaseObservable implements Serializable {

        public String code;
        public String gender;
        public String org;
        public String name;
        public String userType;
        public String userId;
        public String image;
    }
}
