/*
 * Parses the reply to deleting a relation, where the record list sits two levels deep in the JSON,
 * as data.data.
 */
package com.milemex.mall.bean;

import android.databinding.BaseObservable;

import java.io.Serializable;
import java.util.ArrayList;

public class DeleteRelaResultBean  extends BaseSerializable {
    public String code;
    public String msg;
    public String requestFlowId;
    public ResultData data;

    /**
     * Wraps the array, so the reply's data object holds its own data list; implementing
     * Serializable lets it travel in an Intent extra.
     */
    public static class ResultData extends BaseObservable implements Serializable{
        public ArrayList<Data> data;
    }
    /**
     * One record of the list; fastjson fills fields by matching names to JSON keys, so renaming a
     * field stops it being filled.
     */
    public static class Data extends BaseObservable implements Serializable{
        public String EDUCATION;
        public String A246200;
        public String A246201;
        public String A246202;
        public String A246203;
        public String A246204;
        public String A246205;
        public String A246206;
        public String SCHOOL;
        public String ID;
        public String SUBID;
        public String DEGREE;
        public String MAJOR;
    }
}
