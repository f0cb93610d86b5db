/*
 * Holds app_userId plus questionId, questionTitle and questionContent for submitting a question.
 */
package com.milemex.mall.bean;

/**
 * 法律帮助请求实体类
 */
public class InsertQuestionHelpRequestBean extends BaseRequestBean {

    public   String    app_userId;
    public   String    questionId;
    public   String    questionTitle;
    public   String    questionContent;

    /**
     * Parameters are all Strings in the order user, questionId, title, content, so swapping title
     * and content compiles silently.
     */
    public InsertQuestionHelpRequestBean(String app_userId, String questionId, String questionTitle, String questionContent){

        this.app_userId = app_userId;
        this.questionId = questionId;
        this.questionTitle = questionTitle;
        this.questionContent = questionContent;
    }

}
