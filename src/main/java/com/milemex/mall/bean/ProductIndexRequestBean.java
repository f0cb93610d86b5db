/*
 * Holds userId and id for the product request; the constructor takes userId first.
 */
package com.milemex.mall.bean;

/**
 * 商品详情URL请求实体类
 */
public class ProductIndexRequestBean  extends BaseRequestBean {

    public   String    userId;
    public   String    id;

    public ProductIndexRequestBean(String userId ,String id){
        this.userId = userId;
        this.id = id;
    }


}
