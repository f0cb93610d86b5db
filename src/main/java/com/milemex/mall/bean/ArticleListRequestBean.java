/*
 * Requests an article list for a channel, with a limit on the count.
 */
package com.milemex.mall.bean;

public class ArticleListRequestBean extends BaseRequestBean  {

    /**
     * Hides the inherited app_userId, so inside this class the name refers to the constructor's
     * value.
     */
    public String app_userId;
    public String channel;
    public int limit;

    public ArticleListRequestBean(String app_userId, String channel, int limit) {
        this.app_userId = app_userId;
        this.channel = channel;
        this.limit = limit;
    }
}
