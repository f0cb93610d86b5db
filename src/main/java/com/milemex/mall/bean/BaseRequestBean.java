/*
 * Base for signed requests: each instance fills in a device token, a timestamp, a user id and an
 * MD5 sign.
 */
package com.milemex.mall.bean;

import com.milemex.mall.config.Constant;
import com.milemex.mall.utils.DateUtils;
import com.milemex.mall.utils.DeviceUtils;
import com.milemex.mall.utils.MD5Utils;

/**
 * Description: pojo基类
 */
public class BaseRequestBean extends BaseSerializable {
    /**
     * Initializers run in order on each construction, so the sign sees the token and time already
     * set, and each new bean gets a fresh stamp.
     */
    public String CHECK_TOKEN = DeviceUtils.getUUID();
    public String app_userId = Constant.USER_ID;
    public String CHECK_TIME = DateUtils.getTimeStamp();
    public String CHECK_SIGN = MD5Utils.md5(CHECK_TOKEN
            + CHECK_TIME
            + "APP_SIGN_SECRET_PLACEHOLDER");
}
