package com.milemex.mall.bean;

import android.databinding.BaseObservable;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 商品结算 返回
 * code 服务器状态码
 * msg  String 成功或错误信息
 * data Object
 */

public class SettlementResultBean extends BaseSerializable {
    public String code;
    public ResultData data;
    public String msg;
    public String requestFlowId;

    public static class ResultData extends BaseObservable implements Serializable {
        public int test; //0表示c端,1表示B端,2表示B端账户已停用
        public int xzf_Num; //总供件数
        public String xzf_Money; //总额
        public String xzf_Amount; //小计
        public String xzf_HX; //核心项目总额
        public String xzf_ZX;//可选项目总和
        public String str; //商品名拼接中间用逗号分割
        public String odi;//商品id拼接中间用逗号分割
        public String addId; //地址id
        public String buyNowNumber; //立即购买商品数量

        public ArrayList<SettlList> settlList;
        public ArrayList<EmpAddInfo> empAddInfo;
    }

    public static class SettlList extends BaseObservable implements Serializable {
        public String item;//类型名称
        public String id;// 商品身份ID
        public String userId;// 用户ID
        public String planType; //计划类型id
        public String imgTitele;	//typePhotoPath
        public String tabName; //货物类型名称
        public String proId; //serialNumber
        public String proName; //商品名称
        public String HX_checked; //核心项目是否选中，false未选中，true选中
        public String ZX_checked;//可选项目是否选中，false 未选中，true选中
        public String base64EncodeProId; //商品id
        public String proNum; //_q小计数量
        public String proPrice; //单价
        public String totalAmount; //小计金额
        public String HX_Id;  //核心商品的id号(可能为空)
        public String HX_subAmount; // 核心可发放额度
        public String HX_sendAmount; //核心商品自用额度
        public String HX_lastAmount; //核心赠送后剩余额度
        public String ZX_sendAmount; //可选项目的可用额度，个核心商品有关联性
        public String ZX_subAmount; // 可选可发送额度
        public String ZX_lastAmount;// 可选赠送后剩余额度

        public WelpAll welpAll;
        public ArrayList<OptionalList> optionalList; //可选项目数组
    }

    public static class EmpAddInfo extends BaseObservable implements Serializable {
        public String id; //地址id
        public String empId;  //员工id
        public String receiver; //收件人
        public String receiverPhone; //座机号
        public String receiverMobel; //手机号
        public String receiveProvince; //省
        public String receiveCity; //市
        public String receiveArea; //区
        public String receiveAddress; //详细地址
        public String zipcode;
        public String email; //邮箱
        public String isdefault; //是否是默认地址，0否1是
    }

    public static class WelpAll extends BaseObservable implements Serializable {
        public String id; //员工年福利编号
    }

    public static class OptionalList extends BaseObservable implements Serializable {
        public String id; //商品身份ID
        public String year; //年
        public String flag;//核心商品id拼接，中间用逗号分割
        public String proTypeState; //商品类型状态
        public String proTypeId; //商品类型id  年度福利清单表类型iD
        public String proTypeName; //商品类型名称  年度福利清单表类型名称
        public String quotaDonationId; //年度福利清单表id
        public String planTypeId; //计划类型id
        public int entTimes; //能用的次数
        public String planType; //计划类型
        public String planTypeState; // 付费状态
        public String sumSendAmount; //年度福利可用总额度
        public String sumUseAmount; //年度福利共消耗的额度
        public String sumRestAmount;//当前可用额度
        public String outType; //所需对象
        public String outType1;
        public String outType2;
        public String allotCommen; //计划说明
        public String planId; //计划id
        public String sendTime; //开始使用时间
        public String endTime; //结束使用时间
        public String sendUser;// 发放人id
        public String sendUserName; // 发放人名字
        public String givenEmpName; //被发放人名字
        public String empId; // 被发放人的id
        public String sendAmount; //发放额度
        public String useAmount; //使用额度
        public String restAmount; //剩余额度
        public String amountSource; //额度来源
        public String avaAmount; //可用额度
        public String giftEmpId; //受赠人id
        public String giftEmpName; //受赠人名字
        public String postScript; //赠言
        public String cusId; //客户id
        public String cusName; //客户名
        public String sendFlag; //发放标记
        public String perId; //个人id--员工id（接收人）
    }
}
