/*
 * Reply for the article list, whose data arrives as one raw string.
 */
package com.milemex.mall.bean;

public class ArticleListResultBean extends BaseSerializable {

    public String requestFlowId;
    public String msg;
    public String code;

    public String data;


}
