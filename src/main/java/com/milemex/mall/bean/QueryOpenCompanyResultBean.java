package com.milemex.mall.bean;

import android.databinding.BaseObservable;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 登记开办企业返回的结果集实体类
 */
public class QueryOpenCompanyResultBean extends BaseSerializable {
    public   String         code;
    public   ArrayList<ResultData>     data;
/*    京签信息id	id
    外聘人员id	subid
    申请人姓名	a510000
    公司预选名称	a510200
    企业性质	a510201
    注册类型	a510202
    投资人	a510203
    注册资本	a510204
    公司类型	a510205
    证明人	a510206*/
    public   String         msg;
    public   String         requestFlowId;

    public static class ResultData extends BaseObservable implements Serializable {
        public   String         id;
        public   String         subid;
        public   String         a510000;
        public   String         a510200;
        public   String         a510201;
        public   String         a510202;
        public   String         a510203;
        public   String         a510204;
        public   String         a510205;
        public   String         a510206;
    }
}
