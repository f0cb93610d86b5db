package com.milemex.mall.bean;

/**
 * 版本号请求实体类
 */
public class QueryAppVersionNumberRequestBean extends BaseRequestBean{
}
