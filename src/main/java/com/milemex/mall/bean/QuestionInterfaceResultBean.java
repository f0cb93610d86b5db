package com.milemex.mall.bean;

import java.io.Serializable;

/**
 * 自服务联合问卷调查查询结果
 */
public class QuestionInterfaceResultBean implements Serializable {
    public String id; //关联id
    public String createDate; //创建时间
    public String userId; //创建人id
    public String sid; //问卷详细表id
    public String surveyName; //调查名称
    public String surveyModel; //调查模式
    public String surveyState; //状态（0：发布 1：草稿）
    public String surveyQuNum; //总题数
    public String excerptNum; //已摘题
    public String surveyTag; //微信二维码标签
    public String isShare; //是否共享
    //    0所有人可查看最终结果、1:只能填报人查看
    public String viewAnswer; //是否查看答案
    //公开  部门  个人   0：公开  1：部门  2：个人
    public String visibility; //可视范围
    public String anItemLeastNum; //每题至少答数
    public String dirType; //职能分类  01：行政类 02：财务类 03：人力类
    public String userName;


}
