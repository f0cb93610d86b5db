/*
 * Holds the reply for the published-survey list. code, msg and requestFlowId wrap data, a list of
 * survey entries whose counts, flags, ids and dates are all kept as strings.
 */
package com.milemex.mall.bean;

import android.databinding.BaseObservable;

import java.util.ArrayList;

/**
 * 查询发布结果返回
 */
public class QueryPublishListResultBean extends BaseSerializable {
    public String code;
    //列表
    public ArrayList<ResultData> data;
    public String msg;
    public String requestFlowId;

    public static class ResultData extends BaseObservable{
        /**
         * Counts such as answerSums, answerNum and surveyQuNum are text, so sums, comparisons or
         * sorting need parsing first, and a missing value stays null rather than 0.
         */
        public String answerSums;	//总答案数
        public String excerptNum;	//已摘数
        public String htmlPath;	//首页预览路径
        public String dirType;	//职能分类
        public String isShare;	//是否共享
        public String viewAnswer;	//是否查看答案
        public String surveyQuNum;	//调查总题数
        public String surveyName;	//调查名称
        public String surveyModel;	//调查模式
        public String id;	//关联id
        public String sid;
        public String surveyDetailId;
        public String surveyTag;	//微信二维码标签
        public String parentId;	//条目父id
        public String surveyState;	//0发布 1草稿
        public String customUrl;	//自定义连接
        public String createDate;
        public String visibility;	//可视范围
        public String userId;
        public String answerNum;	//已答数
        public String anItemLeastNum;	//每题至少答数
    }
}
