/*
 * Holds the reply for the help-question list. data holds a total, as a string, and one page of
 * entries, each pairing a question with its answer.
 */
package com.milemex.mall.bean;

import android.databinding.BaseObservable;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 查询帮助列表返回
 */

public class QueryQuestionHelpResultBean extends BaseSerializable {

    public String code;
    public ResultData data;
    public String msg;
    public String requestFlowId;

    public static class ResultData extends BaseObservable implements Serializable {
        public String total;
        /**
         * The element type is the nested List class below, not java.util.List, which this file
         * does not import, so code using both must qualify one of them.
         */
        public ArrayList<List> list;
    }

    /**
     * Implements Serializable, as ResultData does, so single entries and whole pages can be
     * serialized as one object.
     */
    public static class List extends BaseObservable implements Serializable {
        public String id;
        public String questionId;//提问的用户id
        public String questionName;//提问的用户姓名
        public String answerId;//回答者的用户Id
        public String answerName;//回答者的用户姓名
        public String questionTitle;//问题的标题
        public String questionContent;//问题描述
        public String questionImage;//问题图片
        public String questionTime;//提问时间
        public String answerContent;//回复内容
        public String answerTime;//回复时间
        public String state;//状态
    }
}
