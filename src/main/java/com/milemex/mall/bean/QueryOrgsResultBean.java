/*
 * Holds the reply to an organization-structure query. code, msg and requestFlowId wrap data, a
 * list of ResultData entries, each carrying id, pid and person fields such as name, phone and
 * email.
 */
package com.milemex.mall.bean;

import android.databinding.BaseObservable;

import java.util.ArrayList;

/**
 * 组织结构查询返回
 */

public class QueryOrgsResultBean extends BaseSerializable {
    public String code;
    public ArrayList<ResultData> data;
    public String msg;
    public String requestFlowId;

    public static class ResultData extends BaseObservable {
        public String postid;
        public String email;
        public String pid;
        public String id;
        public String img;
        public String text;
        public String type;
        public String name;
        public String phone;
        public String gh;
        public String orgName;

        @Override
        public String toString() {
            // Prints only img, pid, id, text and type, so name, phone, email, gh and orgName never
            // show up in log lines built from this.
            return "ResultData{" +
                    "img='" + img + '\'' +
                    ", pid='" + pid + '\'' +
                    ", id='" + id + '\'' +
                    ", text='" + text + '\'' +
                    ", type='" + type + '\'' +
                    '}';
        }
    }
}
