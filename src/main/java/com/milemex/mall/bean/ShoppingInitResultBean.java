/*
 * Holds the cart reply. data.shopCartInfo lists cart lines carrying product, quantity, cached
 * price and count, subtotal, state, type and image fields, each with a nested titleList.
 */
package com.milemex.mall.bean;

import android.databinding.BaseObservable;

import java.util.ArrayList;

/**
 * 商品信息返回
 */

public class ShoppingInitResultBean extends BaseSerializable {

    public String code;
    public ResultData data;
    public String msg;
    public String requestFlowId;

    public static class ResultData extends BaseObservable {
        /**
         * proNum, proPrice, ficProNum, subTotal and totalAmount are strings, so any arithmetic on
         * them needs parsing first, and a missing value stays null.
         */
        public ArrayList<OneClassifyData> shopCartInfo;
    }

    public static class OneClassifyData extends BaseObservable {
        public String id; //关联表ID
        public String userId;//用户
        public String empId;//员工
        public String proId;//商品
        public String proNum; //数量
        /**
         * isLoseEfficacy and isOverdue are text, not booleans, so tests on them must compare
         * string values.
         */
        public String isLoseEfficacy; //是否失效
        public String isOverdue; //是否过期
        public String proPrice;  // 缓存价格
        public String ficProNum;  //缓存数量
        public String subTotal; // 小计
        public String modifyTime; //修改时间
        public String tabName; //商品类型
        public String proState; // 商品状态
        public String titlePhotoPath; //商品的photoPath
        public String imgTitele; //标题图片
        public String planType; //计划（商品）类型
        public String totalAmount; //总额度
        public String typeName; //类型名称指代speciality
        public String base64EncodeId; //用户id
        public String proName; // 商品名称
        public String key;

        public ArrayList<TwoClassifyData> titleList;
    }

    public static class TwoClassifyData extends BaseObservable {

    }
}
