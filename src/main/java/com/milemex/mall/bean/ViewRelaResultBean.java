/*
 * Response bean: code, msg and requestFlowId at the top level, and data wrapping a list of family
 * entries. The nested class is named List, so ArrayList<List> here holds these entries, not
 * java.util lists.
 */
package com.milemex.mall.bean;

import android.databinding.BaseObservable;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 查询家属返回
 */
public class ViewRelaResultBean extends BaseSerializable {
    public String code;
    public ResultData data;
    public String msg;
    public String requestFlowId;

    public static class ResultData extends BaseObservable implements Serializable {
        public ArrayList<List> list;
    }

    public static class List extends BaseObservable implements Serializable {
        public String id;
        public String familyName;
        public String relationship;
        public String familyGender;
        public String address;
        public String phone;
        public String email;
        public String empQuestion;
        public String empAnswer;
        public String image;//head_img_NN
    }
}
