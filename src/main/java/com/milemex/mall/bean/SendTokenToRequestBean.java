package com.milemex.mall.bean;

public class SendTokenToRequestBean extends BaseRequestBean{
    public String app_userId; //	true	string	查看指定用户的requestFlowId (必填)
    public String channel; //	true	string	渠道   1 ios  0 android

    public SendTokenToRequestBean(String app_userId, String channel) {
        this.app_userId = app_userId;
        this.channel = channel;
    }
}
