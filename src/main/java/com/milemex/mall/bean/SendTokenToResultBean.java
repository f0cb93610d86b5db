/*
 * Holds the reply to the push-token upload. Here data is a plain string.
 */
package com.milemex.mall.bean;

/**
 * 发送推送token返回
 */

public class SendTokenToResultBean extends BaseSerializable {
    public String code;
    public String msg;
    public String data;
    public String requestFlowId;
}
