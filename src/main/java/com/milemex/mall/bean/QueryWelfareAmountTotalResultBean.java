package com.milemex.mall.bean;

import android.databinding.BaseObservable;

import java.util.ArrayList;

/**
 * 查询福利额度总况返回
 * “totalnj” : 总年节福利额度
 “total” : 总可用福利额度
 “LegalWelfareAmount” : 法定福利额度（社保公积金）
 “totalLegalWelfareAmountList”法定福利总额度
 “thoseLegalWelfareAmountList” : 法定福利已用额度
 “gdlist” : 关怀金
 “totalAmount” : 总额度
 “thoseAmount” : 已用额度
 “data” : 数组
 	        “itemName” : 类型名称  描述：化妆品
 	        “sendAmount” :  发放额度  描述：2012.00
 	        “amount” : 额度  描述：1000.00
 	        “itemId” ：类型id
 	        “remark”  : 备注
 	        “itemTypeName” : 类型竟
 “njlist” : 年节福利
 “leaveName” : 声明人
 “leaveUnit” : 声明单位
 “a001001” : 职工姓名
 “totalAmount” : 总额度  描述：1000.00
 “usedAmount” : 已用额度  描述：500.00
 “restAmount” : 剩余额度  描述：500.00
 “integral” : 积分  描述：1.50
 “fchglist” : 劳动补充
 “totalAmount” : 总额度
 “thoseAmount” : 已用额度
 “data” : 数组
 	        “itemName” : 类型名称  描述：体检
 	        “sendAmount” :  发放额度  描述：2012.00
 	        “amount” : 额度  描述：1000.00
 	        “itemId” ：类型id
 	        “remark”  : 备注
 	        “itemTypeName” : 类型竟
 “ghlist” : 客户关怀
 “totalAmount” : 总额度
 “thoseAmount” : 已用额度
 “data” : 数组
 	        “itemName” : 类型名称  描述：化妆品
 	        “sendAmount” :  发放额度  描述：2012.00
 	        “amount” : 额度  描述：1000.00
 	        “itemId” ：类型id
 	        “remark”  : 备注
 	        “itemTypeName” : 类型竟
 “LegalWelfareAmount” : 员工的法定福利额度
 “personid” ： 员工ID
 “a001001” : 员工姓名
 ‘fundEmpCost” : 地方公积金个人部分
 “fundUnitCost” ：地方公积金单位部分
 “medicalEmpCost” : 基本医疗保险个人部分
 “medicalUnitCost”：基本医疗保险单位部分
 “supplyMedicalEmpCost” : 子女补充医疗个人部分
 “supplyMedicalUnitCost”：子女补充医疗单位部分
 “endowmentEmpCost” : 养老保险个人部分
 “endowmentUnitCost” : 养老保险单位部分
 “injuryEmpCost” :工伤保险个人部分
 “injuryUnitCost” : 工伤保险单位部分
 “birthEmpCost” : 生育保险个人部分
 “birthUnitCost” : 生育保险单位部分
 “outworkEmpCost”：失业保险个人部分
 “outworkUnitCost” : 失业保险单位部分
 “entpAnnuityEmpCost”：企业年金个人部分
 “entpAnnuityUnitCost”：企业年金单位部分
 */

public class QueryWelfareAmountTotalResultBean extends BaseSerializable {
    public String code;
    public ResultData data;
    public String msg;
    public String requestFlowId;

    public static class ResultData extends BaseObservable {
        public String total;
        public String totalnj;
        public String thoseLegalWelfareAmountList;
        public String totalLegalWelfareAmountList;
        public Gdlist gdlist;
        public Njlist njlist;
        public Fchglist fchglist;
        public Ghlist ghlist;
        public LegalWelfareAmountObj LegalWelfareAmount;

    }

    public static class Gdlist extends BaseObservable {
        public String totalAmount;
        public String thoseAmount;
        public ArrayList<Data> data;

    }

    public static class Njlist extends BaseObservable {
        public String leaveName;
        public String leaveUnit;
        public String a001001;
        public String totalAmount;
        public String usedAmount;
        public String restAmount;
        public String integral;
        public String year;  ///年份

    }

    public static class Fchglist extends BaseObservable {
        public String totalAmount;
        public String thoseAmount;
        public ArrayList<Data> data;
    }

    public static class Ghlist extends BaseObservable {
        public String totalAmount;
        public String thoseAmount;
        public ArrayList<Data> data;
    }

    public static class Data extends BaseObservable {
        public String itemName;
        public String sendAmount;
        public String amount;
        public String itemId;
        public String itemTypeName;
        public String remark;
    }

    public static class LegalWelfareAmountObj extends BaseObservable {
        public String personid;
        public String a001001;
        public String fundEmpCost;
        public String fundUnitCost;
        public String medicalEmpCost;
        public String medicalUnitCost;
        public String supplyMedicalEmpCost;
        public String supplyMedicalUnitCost;
        public String endowmentEmpCost;
        public String endowmentUnitCost;
        public String injuryEmpCost;
        public String injuryUnitCost;
        public String birthEmpCost;
        public String birthUnitCost;
        public String outworkEmpCost;
        public String outworkUnitCost;
        public String entpAnnuityEmpCost;
        public String entpAnnuityUnitCost;
    }
}
