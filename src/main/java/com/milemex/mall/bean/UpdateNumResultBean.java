package com.milemex.mall.bean;

import android.databinding.BaseObservable;

/**
 * 更新购物车数量返回
 * "	code 服务器状态码
 * 		msg  String 成功或错误信息
 * 		data Object
 * 			userId String 用户id
 * 			isSelf boolean 是否是自然人
 * 			allowLogin boolean 可否登录
 * "
 */

public class UpdateNumResultBean extends BaseSerializable {
    public String code;
    public ResultData data;
    public String msg;
    public String requestFlowId;


    public static class ResultData extends BaseObservable{
        public String userId;
        public boolean isSelf;
        public boolean allowLogin;

    }
}
