/*
 * Request for the joint questionnaire query, keyed only by the userIdHr given to the constructor.
 */
package com.milemex.mall.bean;

/**
 * 自服务联合问卷调查查询请求
 */

public class QuestionInterfaceRequestBean extends BaseRequestBean {
    public String userIdHr;
    public QuestionInterfaceRequestBean(String userIdHr) {
        this.userIdHr = userIdHr;
    }
}
